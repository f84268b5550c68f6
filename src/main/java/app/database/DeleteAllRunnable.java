/*
 * Runs the results DAO's shared deleteAll statement once inside a database transaction, as a
 * Runnable. The pooled statement is acquired before the transaction begins and released in the
 * finally block after the transaction ends.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

//--------------------------------------------------------------------------------------------------
// Class variables
//--------------------------------------------------------------------------------------------------
public final class DeleteAllRunnable implements Runnable
{
    public final AnimalsRepository dao;

    //----------------------------------------------------------------------------------------------
    // Constructor
    //----------------------------------------------------------------------------------------------
    public DeleteAllRunnable(AnimalsRepository animalsDao)
    {
        this.dao = animalsDao;
    }

    @Override
    public final void run()
    {
        ResultAnimalsDao resultsDao = dao.resultsDao;
        RoomDatabase database = resultsDao.database;
        database.assertNotSuspendingTransaction();
        // SharedSQLiteStatement reuses one compiled statement, so every acquire must be paired
        // with a release, as the finally block does.
        SharedSQLiteStatement deleteStatement = resultsDao.deleteAll;
        SupportSQLiteStatement statement = deleteStatement.acquire();
        database.beginTransaction();
        try
        {
            statement.executeUpdateDelete();
            // Without this call, endTransaction rolls the delete back.
            database.setTransactionSuccessful();
        }
        finally
        {
            database.endTransaction();
            deleteStatement.release(statement);
        }
    }

}//END CLASS
