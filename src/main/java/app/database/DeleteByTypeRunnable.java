/*
 * Captures a row type and a key at construction and, when run, passes them to the results DAO's
 * updateSelection, so the call can run away from the calling thread.
 */
package app.database;

//--------------------------------------------------------------------------------------------------
// Class variables
//--------------------------------------------------------------------------------------------------
public final class DeleteByTypeRunnable implements Runnable
{
    public final AnimalsRepository dao;

    public final int rowType;
    public final String key;

    //----------------------------------------------------------------------------------------------
    // Constructor
    //----------------------------------------------------------------------------------------------
    public DeleteByTypeRunnable(int rowType, AnimalsRepository animalsDao, String resultKey)
    {
        this.dao = animalsDao;
        this.rowType = rowType;
        this.key = resultKey;
    }

    @Override
    public final void run()
    {
        // Passes rowType first and key second, with no checking of either value here.
        dao.resultsDao.updateSelection(rowType, key);
    }

}//END CLASS
