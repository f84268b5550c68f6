/*
 * Deletes every row of animalListAssociationTbl through the DAO held by an AnimalRepository, on
 * whichever thread runs it.
 */
package app.db.animallist;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.herd.AnimalRepository;

public final class DeleteAllAssociationsRunnable implements Runnable {
    public final AnimalRepository owner;

    public DeleteAllAssociationsRunnable(AnimalRepository animalRepository) {
        this.owner = animalRepository;
    }

    @Override
    public final void run() {
        // The repository's holder must be an AnimalListAssociationDao built from a RoomDatabase,
        // because both casts below depend on it.
        AnimalListAssociationDao animalListAssociationDao = (AnimalListAssociationDao) this.owner.holder;
        Object database = animalListAssociationDao.database;
        RoomDatabase roomDatabase = (RoomDatabase) database;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedSQLiteStatement = (SharedSQLiteStatement) animalListAssociationDao.deleteAllStatement;
        SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        roomDatabase.beginTransaction();
        // If the delete throws, endTransaction runs without setTransactionSuccessful and the
        // delete is rolled back. Either way, the statement is released back to its shared slot.
        try {
            statement.executeUpdateDelete();
            ((RoomDatabase) database).setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            sharedSQLiteStatement.release(statement);
        }
    }
}
