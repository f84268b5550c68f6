/*
 * Empties resultLogTbl by running the DAO's shared queryId 3 statement inside a Room transaction.
 */
package resultfilter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.templates.data.FilterRepository;

public final class DeleteLogTask implements Runnable {
    public final FilterRepository repository;

    public DeleteLogTask(FilterRepository filterRepository) {
        this.repository = filterRepository;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ResultFilterDao resultFilterDao = (ResultFilterDao) this.repository.dao;
        RoomDatabase roomDatabase = resultFilterDao.__db;
        // Room check that fails when called inside a suspending transaction.
        roomDatabase.assertNotSuspendingTransaction();
        // The statement is taken from the shared pool before the transaction begins, so the
        // finally block can always return it.
        SupportSQLiteStatement acquire = resultFilterDao.deleteLogStatement.acquire();
        roomDatabase.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            // Rolls back unless setTransactionSuccessful was reached, and releases the statement
            // even when the delete throws.
            roomDatabase.endTransaction();
            resultFilterDao.deleteLogStatement.release(acquire);
        }
    }
}
