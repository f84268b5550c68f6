/*
 * Picks one of two shared update statements from the results DAO by the operation value. It binds
 * the primary id, customer id and animal id to the statement's three placeholders and executes it
 * in a transaction. The statement goes back to its SharedSQLiteStatement after the transaction
 * ends, even when execution throws.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

//--------------------------------------------------------------------------------------------------
// Class variables
//--------------------------------------------------------------------------------------------------
public final class DeleteByIdRunnable implements Runnable
{
    public final AnimalsRepository dao;

    public final int primaryId;
    public final String customerId;
    public final String animalId;

    /**
     * Any value other than 0, negatives included, selects updateNotesAvail.
     */
    public final int operation;

    //----------------------------------------------------------------------------------------------
    // Constructor
    //----------------------------------------------------------------------------------------------
    public DeleteByIdRunnable(AnimalsRepository animalDao, int primaryId, String custId, String animId, int requestParam)
    {
        this.operation = requestParam;
        this.dao = animalDao;
        this.primaryId = primaryId;
        this.customerId = custId;
        this.animalId = animId;
    }

    //----------------------------------------------------------------------------------------------
    // Operation 0 runs the photos statement, any other operation the notes statement
    //----------------------------------------------------------------------------------------------
    @Override
    public final void run()
    {
        ResultAnimalsDao resultsDao = dao.resultsDao;
        RoomDatabase database = resultsDao.database;
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement updateStatement;
        switch (operation)
        {
            case 0:
                updateStatement = resultsDao.updatePhotosAvail;
                break;
            default:
                updateStatement = resultsDao.updateNotesAvail;
                break;
        }
        // acquire returns the shared compiled statement, so the bindings below overwrite whatever
        // a previous caller left on it.
        SupportSQLiteStatement statement = updateStatement.acquire();
        // Placeholder order is fixed: 1 is the primary id (widened to long), 2 the customer id, 3
        // the animal id.
        statement.bindLong(1, primaryId);
        // A null customer or animal id binds SQL NULL instead of going to bindString, which
        // rejects null with IllegalArgumentException.
        if (customerId == null)
        {
            statement.bindNull(2);
        }
        else
        {
            statement.bindString(2, customerId);
        }
        if (animalId == null)
        {
            statement.bindNull(3);
        }
        else
        {
            statement.bindString(3, animalId);
        }
        database.beginTransaction();
        try
        {
            statement.executeUpdateDelete();
            // Commits. If executeUpdateDelete throws, this line is skipped and endTransaction
            // rolls the update back.
            database.setTransactionSuccessful();
        }
        finally
        {
            database.endTransaction();
            updateStatement.release(statement);
        }

    }

}//END CLASS
