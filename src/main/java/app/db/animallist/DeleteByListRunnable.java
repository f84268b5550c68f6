/*
 * Deletes all association rows of one list through the DAO held by an AnimalRepository, inside a
 * single transaction.
 */
package app.db.animallist;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.herd.AnimalRepository;

public final class DeleteByListRunnable implements Runnable {
    public final AnimalRepository owner;
    public final int listId;

    public DeleteByListRunnable(AnimalRepository animalRepository, int listId) {
        this.owner = animalRepository;
        this.listId = listId;
    }

    @Override
    public final void run() {
        // holder must be an AnimalListAssociationDao built from a RoomDatabase. The list id fills
        // the only placeholder, so for listId 4 every row with listId 4 is removed, and an id with
        // no rows deletes nothing.
        AnimalListAssociationDao animalListAssociationDao = (AnimalListAssociationDao) this.owner.holder;
        Object database = animalListAssociationDao.database;
        RoomDatabase roomDatabase = (RoomDatabase) database;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedSQLiteStatement = (SharedSQLiteStatement) animalListAssociationDao.deleteByListStatement;
        SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        statement.bindLong(1, this.listId);
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((RoomDatabase) database).setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            sharedSQLiteStatement.release(statement);
        }
    }
}
