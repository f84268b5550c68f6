/*
 * Carries an untyped payload and an operation code, and when run casts the payload to the type
 * that operation needs. Operation 0 treats the payload as a String key and runs the DAO's shared
 * purgeSearchedStatement with it. Any other value treats it as a list of ResultsAnimalsEntity and
 * inserts the list through the DAO's insertion adapter. Each branch works inside one database
 * transaction, so an exception leaves the table unchanged.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norlevio.enlightmobile.rooms.results.animals.ResultsAnimalsEntity;

import java.util.List;

//--------------------------------------------------------------------------------------------------
// Class variables
//--------------------------------------------------------------------------------------------------
public final class ReplaceResultsRunnable implements Runnable
{
    public final AnimalsRepository dao;

    /**
     * Operation 0 needs a String and any other value needs a List of ResultsAnimalsEntity. A
     * payload of the wrong class throws ClassCastException at the cast in run.
     */
    public final Object payload;

    public final int operation;

    //----------------------------------------------------------------------------------------------
    // Constructor
    //----------------------------------------------------------------------------------------------
    public ReplaceResultsRunnable(AnimalsRepository animalsDao, Object requestPayload, int requestParam)
    {
        this.operation = requestParam;
        this.dao = animalsDao;
        this.payload = requestPayload;
    }

    /**
     * Silences the unchecked warning from casting Object to List<ResultsAnimalsEntity>; Java
     * cannot check the element type at runtime because generics are erased.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final void run()
    {
        ResultAnimalsDao resultsDao = dao.resultsDao;

        //CAST Object back to expected object type
        switch (operation)
        {
            case 0:
            {
                // A null payload casts to null without error and reaches the null branch below.
                String key = (String) payload;
                RoomDatabase database = resultsDao.database;
                database.assertNotSuspendingTransaction();
                SharedSQLiteStatement purgeStatement = resultsDao.purgeSearchedStatement;
                SupportSQLiteStatement statement = purgeStatement.acquire();
                // A null key binds SQL NULL, so the purge matches no row.
                // The customer id fills both placeholders of the purge statement.
                if (key == null)
                {
                    statement.bindNull(1);
                    statement.bindNull(2);
                }
                else
                {
                    statement.bindString(1, key);
                    statement.bindString(2, key);
                }
                database.beginTransaction();
                try
                {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                }
                finally
                {
                    database.endTransaction();
                    purgeStatement.release(statement);
                }
                break;
            }
            default:
            {
                // Only the List class is checked by this cast, not the element type.
                List<ResultsAnimalsEntity> results = (List<ResultsAnimalsEntity>) payload;
                RoomDatabase database = resultsDao.database;
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try
                {
                    // Every row is inserted in this one transaction, so either the whole list is
                    // stored or, on an exception, none of it. The conflict rule for existing rows
                    // belongs to the insertion adapter.
                    resultsDao.insertion.insert(results);
                    database.setTransactionSuccessful();
                }
                finally
                {
                    database.endTransaction();
                }

                break;
            }
        }

    }

}//END CLASS
