package app.database;

import com.norlevio.enlightmobile.rooms.RoomSingleton;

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
}
