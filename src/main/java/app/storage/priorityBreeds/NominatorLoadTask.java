package app.storage.priorityBreeds;

import masterdata.dao.NominatorDao;

import android.os.AsyncTask;

import com.norlevio.enlightmobile.rooms.masterData.priorityBreeds.PriorityBreedEntity;

import java.util.List;

/**
 * Loads all priority breeds from the database in the background.
 */
public final class NominatorLoadTask extends AsyncTask<Void, Void, List<PriorityBreedEntity>> {

    public final NominatorDao dao;

    /**
     * Set the NominatorDao instance.
     *
     * @param nominatorDao NominatorDao instance
     * @see NominatorDao
     */
    public NominatorLoadTask(NominatorDao nominatorDao) {
        this.dao = nominatorDao;
    }

    /**
     * Get all priority breeds from the DAO.
     *
     * @param voids List of void values
     * @return List of priority breed entities
     */
    @Override
    public final List<PriorityBreedEntity> doInBackground(
            Void... voids) {
        // This runs on the AsyncTask background thread. It throws ClassCastException if the
        // NominatorDao field does not hold a PriorityBreedDao.
        return ((PriorityBreedDao) this.dao.database).loadAll();
    }
}
