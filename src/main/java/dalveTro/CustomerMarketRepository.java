package dalveTro;

import android.os.AsyncTask;

import androidx.room.RoomDatabase;

import app.database.EntityInsertAdapter;
import app.rooms.queries.DeleteStatement;
import app.billing.DalveTroLoadTask;

import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass;
import com.norlevio.enlightmobile.rooms.RoomSingleton;

import java.util.List;

/**
 * Two forms: the no-argument one takes the billing selections' DAO from the application's
 * RoomSingleton; the other holds a database, an insert adapter and a delete statement.
 */
public final class CustomerMarketRepository {
    public final Object database;
    public final Object singleton;
    public Object lastResult;

    public CustomerMarketRepository() {
        this.singleton = ApplicationClass.roomSingleton;
        // Its tasks read and write the stored billing selections through this DAO.
        this.database = ((RoomSingleton) this.singleton).selectionBillingContactDao();
    }

    public final List loadDalveTro(Integer id) {
        DalveTroLoadTask dalveTroLoadTask = new DalveTroLoadTask(this, id);
        try {
            // Runs the task and then blocks on get(), so calling this on the main thread stalls it
            // until the query ends.
            AsyncTask execute = dalveTroLoadTask.execute(new Void[0]);
            Object obj = execute.get();
            // Keeps the list for later reads; in the database form this field holds the delete
            // statement instead.
            this.lastResult = (List) obj;
            return (List) obj;
        } catch (Throwable throwable) {
            // Task failures such as InterruptedException or ExecutionException propagate
            // unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    public CustomerMarketRepository(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.singleton = new EntityInsertAdapter(this, roomDatabase, 26);
        this.lastResult = new DeleteStatement(this, roomDatabase, 27);
    }

    /** The database of the DAO form, for callers that wrap several writes in one transaction. */
    public final RoomDatabase getDatabase() {
        return (RoomDatabase) this.database;
    }

    // Rethrows any exception of the task, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The unchecked cast is erased, so this throws the original object whatever its type.
        throw (T) throwable;
    }

    // Removes every row of dalveTroTbl (the dashboard's forced refresh).
    public void deleteAll() {
        ((RoomDatabase) database).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM dalveTroTbl");
    }
}
