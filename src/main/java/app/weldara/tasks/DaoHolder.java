package app.weldara.tasks;

import android.os.AsyncTask;

import app.dairy.animals.DairyAnimalLoadTask;

import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass;
import com.norlevio.enlightmobile.rooms.RoomSingleton;
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity;
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.weldaRa.BeefAnimalEntity;

import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Holds one DAO of the application's database for the tasks and runnables that take it: kind 0
 * the beef animals DAO, kind 1 the dairy animals DAO. The tasks read the DAO from dao; callers
 * that wait for a task keep its result in cachedResult.
 */
public final class DaoHolder {

    public final int kind;
    public final RoomSingleton roomSingleton;
    public final Object dao;
    public Object cachedResult;

    public DaoHolder(int kind) {
        this.kind = kind;
        this.roomSingleton = ApplicationClass.roomSingleton;
        this.dao = kind == 0 ? roomSingleton.beefAnimalDao() : roomSingleton.dairyAnimalDao();
    }

    // Kind 0: the beef animals with this online id.
    @SuppressWarnings("unchecked")
    public final List<BeefAnimalEntity> findWeldaRa(String onlineId) {
        return (List<BeefAnimalEntity>) waitFor(new LoadWeldaRaTask(this, onlineId, 0));
    }

    // Kind 1: the dairy animals with this online id.
    @SuppressWarnings("unchecked")
    public final List<DairyAnimalEntity> findDairyAnimals(String onlineId) {
        return (List<DairyAnimalEntity>) waitFor(new DairyAnimalLoadTask(this, onlineId, 1));
    }

    // Runs the query task and waits for it; the result is kept in cachedResult.
    private Object waitFor(AsyncTask task) {
        try {
            return cachedResult = task.execute().get();
        } catch (InterruptedException | ExecutionException e) {
            throw new RuntimeException(e);
        }
    }
}
