/*
 * Deletes every row of the animal groups table by running the DAO's shared delete-all statement
 * inside a transaction.
 */
package app.results.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.market.data2.ProviderMarketRepository;

public final class DeleteAllAnimalGroupsTask implements Runnable {
    public final ProviderMarketRepository daoHolder;

    public DeleteAllAnimalGroupsTask(ProviderMarketRepository daoHolder) {

        this.daoHolder = daoHolder;
    }

    public final void run() {
        AnimalGroupsDao dao = (AnimalGroupsDao)daoHolder.database;
        RoomDatabase db = (RoomDatabase)dao.database;
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement deleteStatement = (SharedSQLiteStatement)dao.deleteAllStatement;
        // acquire hands out a compiled statement shared through this DAO, so it must be released
        // after use, which the finally block does even when the delete fails.
        SupportSQLiteStatement statement = deleteStatement.acquire();
        db = (RoomDatabase)dao.database;
        db.beginTransaction();

        try {
            statement.executeUpdateDelete();
            db = (RoomDatabase)dao.database;
            // Without this call endTransaction rolls the delete back.
            db.setTransactionSuccessful();
        } finally {
            db = (RoomDatabase)dao.database;
            db.endTransaction();
            deleteStatement = (SharedSQLiteStatement)dao.deleteAllStatement;
            deleteStatement.release(statement);
        }

    }

}
