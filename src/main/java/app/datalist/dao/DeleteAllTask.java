/*
 * Runs the DataListDao's delete-all statement in a transaction as a Runnable. The statement takes
 * no bound arguments.
 */
package app.datalist.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import resultconfig.db.ResultConfigDao;

public final class DeleteAllTask implements Runnable {
    public final ResultConfigDao resultConfigDao;

    public DeleteAllTask(ResultConfigDao resultConfigDao) {
        this.resultConfigDao = resultConfigDao;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DataListDao dataListDao = (DataListDao) this.resultConfigDao.database;
        RoomDatabase roomDatabase = dataListDao.__db;
        roomDatabase.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = dataListDao.deleteAllStatement.acquire();
        roomDatabase.beginTransaction();
        try {
            // The transaction is marked successful only after executeUpdateDelete returns. On an
            // exception it rolls back, and the finally block still hands the statement back to the
            // DAO.
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            dataListDao.deleteAllStatement.release(statement);
        }
    }
}
