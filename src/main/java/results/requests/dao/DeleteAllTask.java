/*
 * Deletes every resultRequestTbl row in one Room transaction, through the delete-all statement of
 * the ResultsRequestDao held in the holder's database field.
 */
package results.requests.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.sampletype.SampleTypeDao;

public final class DeleteAllTask implements Runnable {
    public final SampleTypeDao daoHolder;

    public DeleteAllTask(SampleTypeDao daoHolder) {
        this.daoHolder = daoHolder;
    }

    @Override
    public final void run() {
        ResultsRequestDao dao = (ResultsRequestDao) this.daoHolder.database;
        RoomDatabase database = dao.database;
        database.assertNotSuspendingTransaction();
        ResultsRequestStatement deleteAll = dao.deleteAllStatement;
        // Acquired before the transaction and released in finally, so the shared statement goes
        // back even if the delete throws.
        SupportSQLiteStatement statement = deleteAll.acquire();
        database.beginTransaction();

        try {
            statement.executeUpdateDelete();
            // Reached only when the delete succeeds; otherwise endTransaction rolls it back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAll.release(statement);
        }

    }
}
