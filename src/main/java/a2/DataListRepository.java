/*
 * Wraps the result-animals DAO taken from the static ApplicationClass.roomSingleton. Two loaders
 * run an ActivityResultHandler, block on its result and cache it in animals, and two mark methods
 * queue a ConfirmNeutralListener on the database executor with mode 0 or 1.
 */
package a2;

import app.database.ResultAnimalsDao;

import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass;
import com.norlevio.enlightmobile.rooms.RoomSingleton;

import java.util.List;

public final class DataListRepository {
    public List animals;
    public final ResultAnimalsDao dao;
    /**
     * Read from ApplicationClass when the object is built, before the constructor body runs, so
     * roomSingleton must already be set.
     */
    public final RoomSingleton database = ApplicationClass.roomSingleton;

    public DataListRepository() {
        this.dao = database.resultAnimalsDao();
    }

    public final List loadSelectedAnimals(String str) {
        try {
            // Type 1 takes the findSearchedAnimals path; get() blocks the calling thread until the
            // task finishes.
            this.animals = (List) new ActivityResultHandler(1, this, str).execute(new Void[0]).get();
            return this.animals;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final List loadUnselectedAnimals(String str) {
        try {
            this.animals = (List) new ActivityResultHandler(0, this, str).execute(new Void[0]).get();
            return this.animals;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void markSearched(int i, String str, String str2) {
        // Returns at once; the listener runs later on the executor.
        database.executor.execute(new ConfirmNeutralListener(this, i, str, str2, 0));
    }

    public final void markSelected(int i, String str, String str2) {
        database.executor.execute(new ConfirmNeutralListener(this, i, str, str2, 1));
    }

    // Rethrows checked exceptions from get() unchanged, without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
