/*
 * Front for the order-list log table. deleteByOrder queues a DeleteByOrderRunnable on the database
 * executor, and findByOrder runs a FindByOrderTask and waits for its list. Both use the DAO taken
 * from the application's RoomSingleton when the repository is built.
 */
package app.mirenix;

import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass;
import com.norlevio.enlightmobile.rooms.RoomSingleton;
import com.norlevio.enlightmobile.rooms.transactionMaster.orderListLog.OrderListLogEntity;

import java.util.List;

/**
 * Writes go to the database executor and return before they finish. Reads block the caller until their
 * AsyncTask completes.
 */
public final class MireNixRepository {
    public List cachedResult;
    public final MireNixDao dao;
    /**
     * Holds the list from the latest successful findByOrder; it stays unchanged when that call
     * throws.
     */
    public List<OrderListLogEntity> lastResult;
    /**
     * Field initializers run before the constructor body, so roomSingleton is already set when the
     * constructor asks it for the DAO.
     */
    public final RoomSingleton roomSingleton = ApplicationClass.roomSingleton;

    public MireNixRepository() {
        this.dao = this.roomSingleton.mireNixDao();
    }

    public final void deleteByOrder(int orderId, String speciesId, String customerId, String userId) {
        // Returns once the runnable is queued, so a findByOrder made straight after may still see
        // the rows.
        this.roomSingleton.executor.execute(new DeleteByOrderRunnable(this, orderId, speciesId, customerId, userId));
    }

    public final List<OrderListLogEntity> findByOrder(int orderId, String speciesId, String customerId, String userId) {
        try {
            // get() blocks until doInBackground finishes, so calling this on the main thread holds
            // that thread for the whole query.
            List<OrderListLogEntity> list = new FindByOrderTask(this, orderId, speciesId, customerId, userId).execute(new Void[0]).get();
            this.lastResult = list;
            return list;
        } catch (Throwable th) {
            // Failures from get() pass through rethrow unchanged, including an ExecutionException
            // that wraps any error from the query.
            throw rethrow(th);
        }
    }

    // rethrows checked exceptions from get() without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so a checked
        // exception is thrown as is. The method never returns normally, which lets the caller
        // write throw rethrow(th).
        throw (T) thrown;
    }
}
