package animals.query;

import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass;
import com.norlevio.enlightmobile.rooms.RoomSingleton;
import com.norlevio.enlightmobile.rooms.animals.AnimalEntity;

import java.util.List;

/**
 * Repository over the animals master table. Its tasks reach the DAO through dao or animalDao
 * (the same object), the database through database, and the animal list associations through
 * holder. The kind only tells the locator's instances apart.
 */
public final class AnimalRepository {

    public final int kind;
    public final RoomSingleton database;
    public final Object dao;
    public final Object animalDao;
    public final Object holder;
    // The last list that a caller looked up through this repository.
    public List fetchedAnimals;

    public AnimalRepository(int kind) {
        this.kind = kind;
        this.database = ApplicationClass.roomSingleton;
        this.dao = database.animalDao();
        this.animalDao = dao;
        this.holder = database.animalListAssociationDao();
    }

    /**
     * Saves the animals on the calling thread, in one transaction.
     */
    public void save(List<AnimalEntity> animals) {
        ((AnimalDao) dao).insertAll(animals);
    }
}
