/*
 * Holds a Room database with an insert adapter and shared SQL statements for resultRequestTbl, and
 * the task classes in this package read these fields to run their writes. Each statement field is
 * a ResultsRequestStatement whose variant number picks its SQL text.
 */
package results.requests.dao;

import androidx.room.RoomDatabase;

import app.database.EntityInsertAdapter;
import com.norlevio.enlightmobile.rooms.results.requests.ResultsRequestEntity;

public final class ResultsRequestDao {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;
    public final ResultsRequestStatement updatePageNumberStatement;
    public final ResultsRequestStatement deleteByCustomerStatement;
    public final ResultsRequestStatement deleteAllStatement;

    public ResultsRequestDao(RoomDatabase database) {
        this.database = database;
        insertAdapter = new EntityInsertAdapter(this, database, 6);
        new ResultsRequestStatement(database, 0);
        // Variants 1, 2 and 3 give the page-number update, the per-customer delete and the
        // delete-all SQL.
        updatePageNumberStatement = new ResultsRequestStatement(database, 1);
        deleteByCustomerStatement = new ResultsRequestStatement(database, 2);
        deleteAllStatement = new ResultsRequestStatement(database, 3);
    }

    /** Keeps a results request that is still to be sent (INSERT OR REPLACE). */
    public final void addResultsRequest(ResultsRequestEntity request) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the insert back.
            insertAdapter.insert(request);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
