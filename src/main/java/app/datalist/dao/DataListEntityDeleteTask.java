/*
 * Deletes one data list row by id as a Runnable. It casts the ResultConfigDao's database field to
 * DataListDao, binds the id into that DAO's shared delete-by-id statement and runs the statement
 * inside a transaction. The statement is acquired first and released last, so later calls can
 * reuse it.
 */
package app.datalist.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import resultconfig.db.ResultConfigDao;

public final class DataListEntityDeleteTask implements Runnable {
    public final ResultConfigDao resultConfigDao;
    public final int listId;

    public DataListEntityDeleteTask(ResultConfigDao resultconfigDao, int listId) {
        this.resultConfigDao = resultconfigDao;
        this.listId = listId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DataListDao dataListDao = (DataListDao) this.resultConfigDao.database;
        int listId = this.listId;
        RoomDatabase roomDatabase = dataListDao.__db;
        roomDatabase.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = dataListDao.deleteByIdStatement.acquire();
        statement.bindLong(1, listId);
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran. If executeUpdateDelete
            // throws, the delete rolls back and the statement is still released.
            roomDatabase.endTransaction();
            dataListDao.deleteByIdStatement.release(statement);
        }
    }
}
