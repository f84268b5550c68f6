/*
 * Runs one resultRequestTbl write, chosen by mode, against the ResultsRequestDao held in the
 * manager's database field. Each path wraps its change in a single Room transaction, which is
 * rolled back if the write throws.
 */
package results.requests.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.sampletype.SampleTypeDao;

import com.norlevio.enlightmobile.rooms.results.requests.ResultsRequestEntity;

public final class ResultsRequestWriteTask implements Runnable {
    /** 0 inserts the entity argument, any other value deletes the requests of the customer id argument. */
    public final int mode;
    public final SampleTypeDao mgr;
    /**
     * Its type depends on mode: a ResultsRequestEntity for 0 and a String customer id otherwise,
     * and a mismatch fails at the cast in run.
     */
    public final Object argument;

    public ResultsRequestWriteTask(SampleTypeDao mgr, Object argument, int mode) {
        this.mode = mode;
        this.mgr = mgr;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Object argument = this.argument;
        SampleTypeDao mgr = this.mgr;

        switch (mode) {
            case 0:
                ResultsRequestDao dao = (ResultsRequestDao) mgr.database;
                ResultsRequestEntity entity = (ResultsRequestEntity) argument;
                RoomDatabase database = dao.database;
                database.assertNotSuspendingTransaction();
                database.beginTransaction();

                try {
                    dao.insertAdapter.insert(entity);
                    database.setTransactionSuccessful();
                    // The return inside try still runs the finally block, and it keeps control
                    // from falling through into the delete branch.
                    return;
                } finally {
                    database.endTransaction();
                }
            default:
                ResultsRequestDao dao2 = (ResultsRequestDao) mgr.database;
                String customerId = (String) argument;
                RoomDatabase db = dao2.database;
                db.assertNotSuspendingTransaction();
                ResultsRequestStatement deleteStatement = dao2.deleteByCustomerStatement;
                SupportSQLiteStatement statement = deleteStatement.acquire();
                // A null id is bound as NULL, and customerId=NULL matches no row, so nothing is
                // deleted.
                if (customerId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, customerId);
                }

                db.beginTransaction();

                try {
                    statement.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return;
                } finally {
                    db.endTransaction();
                    // Released after endTransaction, even when the delete throws, so later calls
                    // can use the shared statement again.
                    deleteStatement.release(statement);
                }
        }
    }
}
