/*
 * Empties the selections table as a Runnable, using the delete-all statement of the SelectionsDao
 * held by a DaoHolder inside its own transaction.
 */
package app.selections;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.weldara.tasks.DaoHolder;

public final class DeleteAllSelectionsTask implements Runnable {
    public final DaoHolder daoHolder;

    public DeleteAllSelectionsTask(DaoHolder holder) {
        this.daoHolder = holder;
    }

    @Override
    public final void run() {
        SelectionsDao selectionsDao = (SelectionsDao) this.daoHolder.dao;

        RoomDatabase roomDatabase = selectionsDao.database;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedSQLiteStatement = selectionsDao.deleteAllStatement;
        // Acquiring before beginTransaction and releasing after endTransaction keeps the shared
        // statement out of other callers' hands for the whole delete, even if it throws.
        SupportSQLiteStatement supportSQLiteStatementAcquire = sharedSQLiteStatement.acquire();
        roomDatabase.beginTransaction();
        try {
            supportSQLiteStatementAcquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            sharedSQLiteStatement.release(supportSQLiteStatementAcquire);
        }
    }
}
