/*
 * Sets pageNumber on one customer's resultRequestTbl rows in a single Room transaction, through
 * the shared update statement of the ResultsRequestDao in the manager's database field.
 */
package results.requests.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.sampletype.SampleTypeDao;

public final class UpdatePageNumberTask implements Runnable {

    public final SampleTypeDao mgr;

    public final int pageNumber;

    public final String customerId;

    public UpdatePageNumberTask(SampleTypeDao mgr, int pageNumber, String customerId) {
        this.mgr = mgr;
        this.pageNumber = pageNumber;
        this.customerId = customerId;
    }

    @Override
    public final void run() {
        ResultsRequestDao daoImpl = (ResultsRequestDao) this.mgr.database;
        RoomDatabase db = daoImpl.database;
        db.assertNotSuspendingTransaction();
        ResultsRequestStatement stmt = daoImpl.updatePageNumberStatement;
        SupportSQLiteStatement sqlStatement = stmt.acquire();
        // Positions follow the variant 1 SQL: position 1 is the new pageNumber, widened to long,
        // and position 2 is customerId; a null id matches no row.
        sqlStatement.bindLong(1, this.pageNumber);
        String customerId = this.customerId;
        if (customerId == null) {
            sqlStatement.bindNull(2);
        } else {
            sqlStatement.bindString(2, customerId);
        }
        db.beginTransaction();
        try {
            sqlStatement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // Released in finally so the shared statement is returned even if the update throws.
            stmt.release(sqlStatement);
        }
    }
}
