/*
 * Loads a customer's markets on a background task and waits for it, so callers get a plain list on
 * their own thread. The repository field holds whatever the chosen constructor supplied, and
 * CustomerMarketQueryTask reads it back through this holder. Each load also leaves its result in
 * dalveTro.
 */
package marketholder;

import androidx.room.RoomDatabase;

import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass;
import com.norlevio.enlightmobile.rooms.RoomSingleton;
import com.norlevio.enlightmobile.rooms.usersData.dalveTro.CustomerMarketEntity;

import java.util.List;

import dalveTro.CustomerMarketQueryTask;

/**
 * The markets of the customers (dalveTroTbl). The locator's instance reads them through the
 * customer markets DAO of the application's database, kept in repository; RoomSingleton builds
 * the other form from the database alone.
 */
public final class CustomerMarketHolder {

    public final Object repository;
    // The last list that getDalveTro loaded.
    public List dalveTro;

    public CustomerMarketHolder() {
        RoomSingleton roomSingleton = ApplicationClass.roomSingleton;
        this.repository = roomSingleton.customerMarketRepository();
    }

    /**
     * In this form repository holds the RoomDatabase itself, so code reading repository must cope
     * with both types.
     */
    public CustomerMarketHolder(RoomDatabase database) {
        this.repository = database;
    }

    /**
     * Blocks until the markets of the customer that the user sees are loaded.
     */
    public final List<CustomerMarketEntity> getDalveTro(int customerId, String userId) {
        try {
            // execute starts the task, and get blocks whichever thread calls this until the query
            // ends.
            dalveTro = (List) new CustomerMarketQueryTask(this, userId, customerId).execute().get();
            return dalveTro;
        } catch (Throwable thrown) {
            // Interruption and task failures reach the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /** The same markets for a customer id kept as text; parseInt throws if it is not numeric. */
    public final List<CustomerMarketEntity> getMarkets(String customerId, String userId) {
        return getDalveTro(Integer.parseInt(customerId), userId);
    }

    /**
     * Casting to the inferred type parameter lets a checked exception such as InterruptedException
     * or ExecutionException leave without being declared or wrapped. The RuntimeException return
     * type only lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
