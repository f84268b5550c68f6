package app.database;

import com.norlevio.enlightmobile.rooms.RoomSingleton;

import com.norlevio.enlightmobile.rooms.results.animals.ResultsAnimalsEntity;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.scheduling.i_2;

/**
 * Repository over the result animals (resultAnimalsTbl). Its runnables reach the DAO through
 * resultsDao and the executor through database; the screen keeps its last list in animals.
 */
public final class AnimalsRepository {

    public final RoomSingleton database;
    public final ResultAnimalsDao resultsDao;
    public List animals;

    public AnimalsRepository() {
        this.database = i_2.i();
        this.resultsDao = database.resultAnimalsDao();
    }

    /** The animals searched one by one (results by animal), newest search first. */
    public List loadSelectedAnimals(String customerId) {
        return resultsDao.findSearchedAnimals(customerId);
    }

    public List findByCustomerId(String customerId) {
        return resultsDao.findSearchedAnimals(customerId);
    }

    /** The animals of the customer's herd results. */
    public List loadUnselectedAnimals(String customerId) {
        return resultsDao.findHerdAnimals(customerId);
    }

    public List findByCustomer(String customerId) {
        return resultsDao.findHerdAnimals(customerId);
    }

    /** The stored searched copy of one animal. */
    public List getAnimalByIdSuspend(String customerId, String animalId) {
        ArrayList rows = new ArrayList();
        for (Object row : resultsDao.findSearchedAnimals(customerId)) {
            if (animalId.equals(((ResultsAnimalsEntity) row).animalId)) rows.add(row);
        }
        return rows;
    }

    public void deleteAnimalByIdSuspend(String customerId, String animalId) {
        resultsDao.deleteByAnimal(customerId, animalId);
    }
}
