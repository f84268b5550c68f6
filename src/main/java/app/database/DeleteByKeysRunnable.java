/*
 * Wraps a single call to the results DAO's deleteByAnimal with a fixed customer id and animal id,
 * so the call can be handed to a thread or executor as a Runnable. The ids are captured at
 * construction and passed on unchanged, nulls included.
 */
package app.database;

//--------------------------------------------------------------------------------------------------
// Class variables
//--------------------------------------------------------------------------------------------------
public final class DeleteByKeysRunnable implements Runnable
{
    public final AnimalsRepository dao;

    public final String customerId;
    public final String animalId;

    //----------------------------------------------------------------------------------------------
    // Constructor
    //----------------------------------------------------------------------------------------------
    public DeleteByKeysRunnable(AnimalsRepository animalDao, String custId, String animId)
    {
        this.dao = animalDao;
        this.customerId = custId;
        this.animalId = animId;
    }

    @Override
    public final void run()
    {
        // Any transaction or threading rules come from deleteByAnimal; this class adds none.
        dao.resultsDao.deleteByAnimal(customerId, animalId);
    }

}//END CLASS
