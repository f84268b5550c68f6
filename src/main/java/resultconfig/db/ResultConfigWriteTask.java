/*
 * Performs one of two writes on the result-config table, picked by kind: kind 0 inserts the
 * ResultConfigEntity held in extra, and any other kind deletes every row for the customerId string
 * in extra. Both go through ResultConfigDao, reached via the repository, and run inside one
 * transaction, so a failure rolls the write back.
 */
package resultconfig.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norlevio.enlightmobile.rooms.results.config.ResultConfigEntity;

public final class ResultConfigWriteTask implements Runnable {
    public final int kind;
    public final ResultConfigRepository dao;
    /**
     * Its type must suit kind, an entity for 0 and a String otherwise, or the cast in run throws
     * ClassCastException.
     */
    public final Object extra;

    public ResultConfigWriteTask(ResultConfigRepository dao, Object extra, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.extra = extra;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        Object extra;
        switch (this.kind) {
            case 0: {
                extra = this.extra;
                ResultConfigDao resultConfigDao = this.dao.dao;
                ResultConfigEntity entity = (ResultConfigEntity) extra;

                ((RoomDatabase) resultConfigDao.database).assertNotSuspendingTransaction();
                ((RoomDatabase) resultConfigDao.database).beginTransaction();
                // The insert goes through the adapter that ResultConfigDao keeps in its singleton
                // field. If it throws, setTransactionSuccessful is skipped and endTransaction
                // rolls back.
                try {
                    ((EntityInsertionAdapter) resultConfigDao.singleton).insert(entity);
                    ((RoomDatabase) resultConfigDao.database).setTransactionSuccessful();
                } finally {
                    ((RoomDatabase) resultConfigDao.database).endTransaction();
                }
                return;
            }
            default: {
                extra = this.extra;

                ResultConfigDao resultConfigDao = this.dao.dao;
                String obj = (String) extra;

                ((RoomDatabase) resultConfigDao.database).assertNotSuspendingTransaction();

                // This is the kind-0 statement, DELETE FROM resultConfigTbl WHERE customerId=?, so
                // a null customerId binds NULL and removes nothing.
                final SupportSQLiteStatement stmt = ((SharedSQLiteStatement) resultConfigDao.deleteByCustomerStatement).acquire();
                if (obj == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, obj);
                }
                ((RoomDatabase) resultConfigDao.database).beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    ((RoomDatabase) resultConfigDao.database).setTransactionSuccessful();
                    // Returning inside try still runs the finally block, which ends the
                    // transaction and hands the statement back.
                    return;
                } finally {
                    ((RoomDatabase) resultConfigDao.database).endTransaction();
                    ((SharedSQLiteStatement) resultConfigDao.deleteByCustomerStatement).release(stmt);
                }
            }
        }
    }
}
