/*
 * Binds three stored strings to the results DAO's shared updateNotes statement and executes it in
 * a transaction, as a Runnable. The fields feed placeholders 1 to 3 in the order customerId,
 * animalId, resultKey. The acquired statement goes back to the shared pool after the transaction
 * ends, on success or failure.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

//--------------------------------------------------------------------------------------------------
// Class variables
//--------------------------------------------------------------------------------------------------
public final class DeleteResultRunnable implements Runnable
{
    public final AnimalsRepository dao;

    public final String customerId;
    public final String animalId;
    public final String resultKey;

    //----------------------------------------------------------------------------------------------
    // Constructor
    //----------------------------------------------------------------------------------------------
    public DeleteResultRunnable(AnimalsRepository animalsDao, String custId, String animId, String resId)
    {
        this.dao = animalsDao;
        this.customerId = custId;
        this.animalId = animId;
        this.resultKey = resId;
    }

    @Override
    public final void run()
    {
        ResultAnimalsDao resultsDao = dao.resultsDao;
        RoomDatabase database = resultsDao.database;
        // Throws IllegalStateException when the thread is inside a suspending Room transaction,
        // before any statement is acquired.
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement deleteStatement = resultsDao.updateNotes;
        SupportSQLiteStatement statement = deleteStatement.acquire();
        // The notes update: slot 1 the notes text (held in customerId), 2 the animal, 3 the
        // customer or user key (resultKey); a null binds SQL NULL, which matches no row under "=".
        if (customerId == null)
        {
            statement.bindNull(1);
        }
        else
        {
            statement.bindString(1, customerId);
        }
        if (animalId == null)
        {
            statement.bindNull(2);
        }
        else
        {
            statement.bindString(2, animalId);
        }
        if (resultKey == null)
        {
            statement.bindNull(3);
        }
        else
        {
            statement.bindString(3, resultKey);
        }
        // The transaction starts only after all three placeholders are bound.
        database.beginTransaction();
        try
        {
            statement.executeUpdateDelete();
            // Marks success; endTransaction in the finally block commits only if this line was
            // reached.
            database.setTransactionSuccessful();
        }
        finally
        {
            database.endTransaction();
            // Released after endTransaction, so the shared statement is free again for the next
            // caller.
            deleteStatement.release(statement);
        }
    }

}//END CLASS
