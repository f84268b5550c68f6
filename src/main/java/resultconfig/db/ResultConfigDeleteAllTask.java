/*
 * Empties resultLogTbl on whichever thread runs it. It runs the kind-2 statement that
 * ResultConfigDao builds in its RoomSingleton constructor, reached through the repository's dao
 * field, inside one transaction.
 */
package resultconfig.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ResultConfigDeleteAllTask implements Runnable {
    public final ResultConfigRepository dao;

    public ResultConfigDeleteAllTask(final ResultConfigRepository dao) {
        this.dao = dao;
    }

    @Override
    public void run() {
            final ResultConfigDao resultConfigDao = dao.dao;

                ((RoomDatabase) resultConfigDao.database).assertNotSuspendingTransaction();
                // The shared statement is acquired before the transaction and released in the
                // finally block, so it goes back for reuse even when the delete throws.
                final SupportSQLiteStatement stmt = ((SharedSQLiteStatement) resultConfigDao.deleteAllStatement).acquire();

                ((RoomDatabase) resultConfigDao.database).beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    ((RoomDatabase) resultConfigDao.database).setTransactionSuccessful();
                } finally {
                    ((RoomDatabase) resultConfigDao.database).endTransaction();
                    ((SharedSQLiteStatement) resultConfigDao.deleteAllStatement).release(stmt);
                }

            }

}
