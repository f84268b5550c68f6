/*
 * Deletes animal group rows by a single key. Mode 0 uses the DAO's by-customer statement, and any
 * other mode uses its by-group statement. Both branches take the same steps: check the transaction
 * context, acquire the shared statement, bind the key, run the delete in a transaction, then
 * release the statement in finally.
 */
package app.results.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.market.data2.ProviderMarketRepository;

public final class DeleteAnimalGroupsByKeyTask implements Runnable {
    /**
     * 0 deletes where customerId matches; any other value deletes where groupId matches.
     */
    public final int $mode;

    public final ProviderMarketRepository daoHolder;
    /**
     * Bound as the only parameter in both modes, so in a non-zero mode this value is compared with
     * groupId rather than customerId.
     */
    public final String customerKey;

    public DeleteAnimalGroupsByKeyTask(ProviderMarketRepository daoHolder, String customerKey, int mode) {

        this.$mode = mode;
        this.daoHolder = daoHolder;
        this.customerKey = customerKey;
    }

    public final void run() {
        AnimalGroupsDao dao;
        String key;
        switch($mode) {
            case 0: {
                dao = (AnimalGroupsDao)daoHolder.database;
                key = customerKey;
                RoomDatabase db = (RoomDatabase)dao.database;
                db.assertNotSuspendingTransaction();
                SharedSQLiteStatement deleteStatement = (SharedSQLiteStatement)dao.deleteByCustomerStatement;
                SupportSQLiteStatement statement = deleteStatement.acquire();
                // A null key binds SQL NULL, and customerId=NULL matches no row, so nothing is
                // deleted.
                if (key == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, key);
                }

                db = (RoomDatabase)dao.database;
                db.beginTransaction();

                try {
                    statement.executeUpdateDelete();
                    db = (RoomDatabase)dao.database;
                    db.setTransactionSuccessful();
                } finally {
                    db = (RoomDatabase)dao.database;
                    db.endTransaction();
                    deleteStatement = (SharedSQLiteStatement)dao.deleteByCustomerStatement;
                    deleteStatement.release(statement);
                }

                // Without this return, control would fall through into the default case and also
                // run the by-group delete with the same key.
                return;
            }
            default: {
                dao = (AnimalGroupsDao)daoHolder.database;
                key = customerKey;
                RoomDatabase db = (RoomDatabase)dao.database;
                db.assertNotSuspendingTransaction();
                SharedSQLiteStatement deleteStatement = (SharedSQLiteStatement)dao.deleteByGroupStatement;
                SupportSQLiteStatement statement = deleteStatement.acquire();
                // Same null handling as mode 0: a null key matches no groupId.
                if (key == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, key);
                }

                db = (RoomDatabase)dao.database;
                db.beginTransaction();

                try {
                    statement.executeUpdateDelete();
                    db = (RoomDatabase)dao.database;
                    db.setTransactionSuccessful();
                } finally {
                    db = (RoomDatabase)dao.database;
                    db.endTransaction();
                    deleteStatement = (SharedSQLiteStatement)dao.deleteByGroupStatement;
                    // Releasing in finally returns the shared statement to the DAO even if the
                    // delete or the end of the transaction throws.
                    deleteStatement.release(statement);
                }
            }

        }
    }

}
