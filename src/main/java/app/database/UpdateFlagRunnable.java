/*
 * Runs the results DAO's shared updateDeleted statement for one primary id and customer id inside
 * a transaction. It binds a flag value that the constructor always sets to 0. The statement is
 * acquired, bound and executed, then released after the transaction ends.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

//--------------------------------------------------------------------------------------------------
// Class variables
//--------------------------------------------------------------------------------------------------
public final class UpdateFlagRunnable implements Runnable
{
    public final AnimalsRepository dao;

    public final String customerId;
    public final int primaryId;
    /**
     * Always 0, because the only constructor takes no flag and the field is final.
     */
    public final int flag;

    //----------------------------------------------------------------------------------------------
    // Constructor
    //----------------------------------------------------------------------------------------------
    public UpdateFlagRunnable(AnimalsRepository animalsDao, String custId, int primId)
    {
        this.dao = animalsDao;
        this.customerId = custId;
        this.primaryId = primId;
        this.flag = 0;

    }

    @Override
    public final void run()
    {
        ResultAnimalsDao resultsDao = dao.resultsDao;
        RoomDatabase database = resultsDao.database;
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement flagStatement = resultsDao.updateDeleted;
        SupportSQLiteStatement statement = flagStatement.acquire();
        // Placeholders: 1 is the primary id, 2 the flag (0), 3 the customer id; this order must
        // match updateDeleted's SQL.
        statement.bindLong(1, primaryId);
        statement.bindLong(2, flag);
        // A null customer id binds SQL NULL rather than passing null to bindString.
        if (customerId == null)
        {
            statement.bindNull(3);
        }
        else
        {
            statement.bindString(3, customerId);
        }
        database.beginTransaction();
        try
        {
            statement.executeUpdateDelete();
            // Reached only if the update did not throw; otherwise endTransaction rolls it back.
            database.setTransactionSuccessful();
        }
        finally
        {
            database.endTransaction();
            flagStatement.release(statement);
        }
    }

}//END CLASS
