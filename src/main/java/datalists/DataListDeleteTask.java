/*
 * Runs one parameterised delete inside a transaction, using a shared prepared statement held by
 * the data list DAO. The statement is acquired, bound to listName, executed, and released in
 * finally, so it goes back to the DAO even when the delete throws.
 */
package datalists;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.datalist.dao.DataListDao;
import resultconfig.db.ResultConfigDao;

/**
 * Deletes a data list by its name (any letter case), on the database executor. MainActivity runs
 * it for the lists that the server reports as deleted; kind 1 is the by-name delete.
 */
public final class DataListDeleteTask implements Runnable {
    public final ResultConfigDao repository;
    public final String listName;
    public final int kind;

    public DataListDeleteTask(ResultConfigDao repository, String listName, int kind) {
        this.repository = repository;
        this.listName = listName;
        this.kind = kind;
    }

    @Override
    public final void run() {
        DataListDao dataListDao = (DataListDao) this.repository.database;
        RoomDatabase roomDatabase = dataListDao.__db;
        // Throws if this thread is inside a suspending transaction, where a blocking statement
        // could deadlock.
        roomDatabase.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = dataListDao.deleteByNameStatement.acquire();
        // bindString rejects null, so listName must not be null.
        statement.bindString(1, listName);
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            // Without setTransactionSuccessful having run, ending the transaction rolls a failed
            // delete back.
            roomDatabase.endTransaction();
            dataListDao.deleteByNameStatement.release(statement);
        }
    }
}
