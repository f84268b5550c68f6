package app.storage.priorityBreeds;

import masterdata.dao.NominatorDao;

import com.norlevio.enlightmobile.rooms.masterData.priorityBreeds.PriorityBreedEntity;

import java.util.List;

/**
 * Inserts a list of priority breeds into the database.
 */
public final class NominatorBulkInsertRunnable implements Runnable {

    public final NominatorDao dao;
    public final List<PriorityBreedEntity> entities;

    /**
     * Initialize the instance with the two required values.
     *
     * @param nominatorDao   To perform the database action
     * @param populatedPriorityBreedEntities The entities to be inserted
     */
    public NominatorBulkInsertRunnable(
            NominatorDao nominatorDao,
            List<PriorityBreedEntity> populatedPriorityBreedEntities) {
        // The list is kept by reference, so entries the caller changes before run() executes are
        // inserted in their changed form.
        dao = nominatorDao;
        entities = populatedPriorityBreedEntities;
    }

    @Override
    public final void run() {
        ((PriorityBreedDao) dao.database).insertAll(entities);
    }
}
