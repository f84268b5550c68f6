/*
 * Runs one write on animalListAssociationTbl for an AnimalRepository, chosen by kind. Kind 0
 * deletes the rows matching both a list and an animal; any other kind runs the whole-list update
 * of includedInOrder. Each run acquires the shared statement, binds it, executes it in a
 * transaction and releases it in finally.
 */
package app.db.animallist;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.herd.AnimalRepository;

public final class DeleteByListAndAnimalRunnable implements Runnable {
    public final int kind;
    public final AnimalRepository owner;
    public final int listId;
    public final int animalId;

    /**
     * The constructor takes repository, listId, animalId and kind, in that order.
     */
    public DeleteByListAndAnimalRunnable(AnimalRepository animalRepository, int listId, int animalId, int kind) {
        this.kind = kind;
        this.owner = animalRepository;
        this.listId = listId;
        this.animalId = animalId;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int animalId = this.animalId;
        int listId = this.listId;
        AnimalRepository animalRepository = this.owner;
        switch (kind) {
            case 0: {
                AnimalListAssociationDao animalListAssociationDao = (AnimalListAssociationDao) animalRepository.holder;
                Object database = animalListAssociationDao.database;
                RoomDatabase roomDatabase = (RoomDatabase) database;
                roomDatabase.assertNotSuspendingTransaction();
                SharedSQLiteStatement sharedSQLiteStatement = (SharedSQLiteStatement) animalListAssociationDao.deleteByListAndAnimalStatement;
                SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
                // The placeholders are listId then animalId, as in the DELETE's WHERE clause.
                statement.bindLong(1, listId);
                statement.bindLong(2, animalId);
                // A throw from executeUpdateDelete leaves the transaction unmarked, so
                // endTransaction rolls it back before the statement is released.
                roomDatabase.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    ((RoomDatabase) database).setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                    sharedSQLiteStatement.release(statement);
                }
                return;
            }
            default: {
                // Here the first value is the includedInOrder flag and the second the list id.
                AnimalListAssociationDao animalListAssociationDao = (AnimalListAssociationDao) animalRepository.holder;
                Object database = animalListAssociationDao.database;
                RoomDatabase roomDatabase = (RoomDatabase) database;
                roomDatabase.assertNotSuspendingTransaction();
                // Traced with listId 1 and animalId 7, the statement becomes SET includedInOrder=1
                // WHERE listId=7 and touches every row of list 7.
                SharedSQLiteStatement sharedSQLiteStatement = (SharedSQLiteStatement) animalListAssociationDao.updateByListStatement;
                SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
                statement.bindLong(1, listId);
                statement.bindLong(2, animalId);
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
    }
}
