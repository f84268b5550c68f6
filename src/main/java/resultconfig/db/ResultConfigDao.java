package resultconfig.db;

import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass;
import com.norlevio.enlightmobile.rooms.RoomSingleton;
import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity;

import java.util.List;

import app.database.EntityInsertAdapter;
import app.datalist.dao.DataListEntityDeleteTask;
import app.datalist.dao.DataListEntityInsertTask;
import app.datalist.dao.FindListByIdTask;
import app.datalist.dao.ResultConfigCustomerQueryTask;
import app.datalist.dao.SelectListsByCustomerSpeciesProviderTask;
import app.datalist.dao.SelectListsByCustomerTask;
import app.datalist.dao.UpdateLastBreedTask;
import app.datalist.dao.UpdateListDetailsTask;
import app.datalist.dao.UpdateMergedFlagTask;

public final class ResultConfigDao
{
    // The fields serve two roles: the data-list repository (int constructor)
    // and the result-config statements (RoomSingleton constructor).
    public Object singleton;
    public Object database;
    public Object deleteByCustomerStatement;
    public Object deleteByHeaderStatement;
    public Object deleteAllStatement;

    /**
     * Only mode 2 fills the fields, from the application's RoomSingleton; any other mode leaves
     * them null, and every method then fails on the cast.
     */
    public ResultConfigDao(int mode)
    {
        if (mode != 2) {
            return;
        }
        RoomSingleton roomSingleton = ApplicationClass.roomSingleton;
        this.singleton = roomSingleton;
        this.database = roomSingleton.dataListDao();
    }

    /**
     * Sets up the result-config side: singleton holds the insert adapter and the three fields hold
     * delete statements of kinds 0, 1 and 2.
     */
    public ResultConfigDao(RoomSingleton database)
    {
        this.database = database;

        this.singleton = new EntityInsertAdapter(this, database, 1);

        this.deleteByCustomerStatement = new ResultConfigDeleteStatement(database, 0);

        this.deleteByHeaderStatement = new ResultConfigDeleteStatement(database, 1);

        this.deleteAllStatement = new ResultConfigDeleteStatement(database, 2);
    }

    /** The database of the result-config side, for callers that wrap several writes in one transaction. */
    public androidx.room.RoomDatabase getDatabase()
    {
        return (androidx.room.RoomDatabase) database;
    }

    /**
     * Runs on the database write executor, so it returns before the update is done.
     */
    public void saveResultConfig(String userId, String customerId, String trait, String header, int primaryId) {
        ((RoomSingleton) singleton).executor.execute(new UpdateListDetailsTask(this, userId, customerId, trait, header, primaryId));
    }

    // The list's last breed and sample type, written on the database executor.
    public void updateBreedInList(String lastBreedId, String lastSampleTypeId, int listId) {
        ((RoomSingleton) singleton).executor.execute(new UpdateLastBreedTask(this, lastBreedId, lastSampleTypeId, listId));
    }

    /**
     * Blocks the calling thread until the background lookup ends; the result is also kept in
     * deleteAllStatement.
     */
    public DataListEntity findById(int id)
    {
        try {
            DataListEntity entity = (DataListEntity) new FindListByIdTask(this, id).execute(new Void[0]).get();
            deleteAllStatement = entity;
            return entity;
        } catch (Throwable thrown) {
            // Failures from get(), including checked ones, reach the caller unwrapped by the cast.
            throw rethrow(thrown);
        }
    }

    public void insertEntity(DataListEntity entity)
    {
        ((RoomSingleton) singleton).executor.execute(new DataListEntityInsertTask(this, entity, 0));
    }

    public void deleteById(int primaryId)
    {
        ((RoomSingleton) singleton).executor.execute(new DataListEntityDeleteTask(this, primaryId));
    }

    /**
     * Blocks on get(); the list is also stored in deleteByCustomerStatement.
     */
    public List<DataListEntity> findByHeader(String header, String customerId)
    {
        try {
            return (List) (deleteByCustomerStatement = (List) new ResultConfigCustomerQueryTask(this, header, customerId).execute(new Void[0]).get());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    // Every list of one customer (SelectListsByCustomerTask), as the merge-lists screen offers them;
    // blocks until the lookup ends.
    public List<DataListEntity> findByCustomer(String customerId)
    {
        try {
            return new SelectListsByCustomerTask(this, customerId).execute(new Void[0]).get();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Clears the list's isMergedList flag once animals are merged into it (UpdateMergedFlagTask),
    // on the database executor.
    public void updateMergedFlagById(int listId) {
        ((RoomSingleton) singleton).executor.execute(new UpdateMergedFlagTask(this, listId));
    }

    // The customer's lists of this name (the name matched case-insensitively), as the order tasks
    // ask for them.
    public List<DataListEntity> findLists(String customerId, String listName)
    {
        return findByHeader(customerId, listName);
    }

    /**
     * Same blocking pattern as findByHeader, filtered by trait as well.
     */
    public List findByHeaderAndTrait(String header, String trait, String customerId)
    {
        try {
            return (List) (deleteByCustomerStatement = (List) new SelectListsByCustomerSpeciesProviderTask(this, header, trait, customerId).execute(new Void[0]).get());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions from the background task on unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable leave without a throws clause; nothing is
        // ever returned.
        throw (T) thrown;
    }

}
