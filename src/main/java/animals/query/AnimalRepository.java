package animals.query;

import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass;
import com.norlevio.enlightmobile.rooms.RoomSingleton;
import com.norlevio.enlightmobile.rooms.animals.AnimalEntity;

import java.util.List;

/**
 * Repository over the animals master table. Its tasks reach the DAO through dao or animalDao
 * (the same object), the database through database, the animal list associations through holder
 * and the breeds through breedDao. The kind only tells the locator's instances apart.
 */
public final class AnimalRepository {

    public final int kind;
    public final RoomSingleton database;
    public final Object dao;
    public final AnimalDao animalDao;
    public final Object holder;
    public final Object breedDao;
    // The last list that a caller looked up through this repository.
    public List fetchedAnimals;

    public AnimalRepository(int kind) {
        this.kind = kind;
        this.database = ApplicationClass.roomSingleton;
        this.animalDao = database.animalDao();
        this.dao = animalDao;
        this.holder = database.animalListAssociationDao();
        this.breedDao = database.breedDao();
    }

    /**
     * Sets the animal's selection flag (isSelection) on the calling thread.
     */
    public void updateSelection(int selection, int animalId) {
        new AnimalUpdateTask(this, selection, animalId, 1).runUpdate();
    }

    /**
     * Saves the animals on the calling thread, in one transaction.
     */
    public void save(List<AnimalEntity> animals) {
        ((AnimalDao) dao).insertAll(animals);
    }

    /** The animals of a customer and user, read on the calling thread. */
    public List<AnimalEntity> getAnimalsByCustomer(String customerId, String userId) {
        return new LoadAnimalsByCustomerTask(this, customerId, userId).doInBackground();
    }

    /** The animals of the species, customer and user whose on-farm id matches, ignoring case. */
    public List checkIfOnFarmIdExists(String speciesId, String customerId, String userId, String onFarmId) {
        return fetchedAnimals = new AnimalQueryTask(this, speciesId, customerId, userId, onFarmId, 2).loadAnimals();
    }

    /** The animals of the species, customer and user whose official (17-character) id matches, ignoring case. */
    public List checkIfId17Exists(String speciesId, String customerId, String userId, String id17) {
        return fetchedAnimals = new AnimalQueryTask(this, speciesId, customerId, userId, id17, 3).loadAnimals();
    }

    /** Writes an animal's ordered status (isOrdered) on the calling thread. */
    public void updateStatus(int status, int animalId) {
        new AnimalUpdateTask(this, status, animalId, 0).runUpdate();
    }
}
