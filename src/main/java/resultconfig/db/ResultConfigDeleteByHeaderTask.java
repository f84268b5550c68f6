/*
 * Deletes a customer's result-config rows whose header matches, ignoring case, on whichever thread
 * runs it. It uses ResultConfigDao's kind-1 shared delete statement inside a single transaction.
 */
package resultconfig.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ResultConfigDeleteByHeaderTask implements Runnable {
    public final ResultConfigRepository dao;
    public final String header;
    public final String customerId;

    public ResultConfigDeleteByHeaderTask(final ResultConfigRepository dao, final String header, final String customerId) {
        this.dao = dao;
        this.header = header;
        this.customerId = customerId;
    }

    @Override
    public void run() {

        final ResultConfigDao resultConfigDao = dao.dao;

                ((RoomDatabase) resultConfigDao.database).assertNotSuspendingTransaction();
                final SupportSQLiteStatement stmt = ((SharedSQLiteStatement) resultConfigDao.deleteByHeaderStatement).acquire();

                // Placeholders are bound in SQL order, header first and then customerId. A null
                // binds SQL NULL, and a comparison with NULL is never true, so a null header or
                // customerId deletes nothing.
                int _argIndex = 1;
                if (header == null) {
                    stmt.bindNull(_argIndex);
                } else {
                    // Both sides of the header test are upper-cased, so a header of "weight" also
                    // removes a stored "Weight".
                    stmt.bindString(_argIndex, header);
                }
                _argIndex = 2;
                if (customerId == null) {
                    stmt.bindNull(_argIndex);
                } else {
                    stmt.bindString(_argIndex, customerId);
                }
                ((RoomDatabase) resultConfigDao.database).beginTransaction();
                try {
                    // If the delete throws, setTransactionSuccessful is skipped and endTransaction
                    // rolls back, while release still runs.
                    stmt.executeUpdateDelete();
                    ((RoomDatabase) resultConfigDao.database).setTransactionSuccessful();
                } finally {
                    ((RoomDatabase) resultConfigDao.database).endTransaction();
                    ((SharedSQLiteStatement) resultConfigDao.deleteByHeaderStatement).release(stmt);
                }
            }

}
