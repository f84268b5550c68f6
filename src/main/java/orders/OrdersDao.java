/*
 * Dispatches order-tracking reads and writes by kind to the matching background task, which
 * reaches the DAO it needs through this holder's fields. The tracked orders themselves go through
 * a fresh OrdersRepository instead. getUserRecords and loadOrders block on AsyncTask.get, and
 * replaceAll returns at once. insert queues work on the singleton's executor, while getZenbeNor
 * and getSampleDetails run the task body on the calling thread. Every DAO is taken from
 * ApplicationClass.roomSingleton in the constructor, so that field must be set before any
 * OrdersDao is built.
 */
package orders;

import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass;
import com.norlevio.enlightmobile.rooms.RoomSingleton;
import com.norlevio.enlightmobile.rooms.orderTracking.orderSampleDetails.SampleDetailEntity;
import com.norlevio.enlightmobile.rooms.orderTracking.orders.OrdersEntity;
import com.norlevio.enlightmobile.rooms.orderTracking.zenbeNor.ZenbeNorEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import data.datalog.DataListLogInsertTask;
import data.datalog.SampleDetailsByUserTask;
import data.conflicts.ConflictsFetchTask;
import data.datalog.SampleDetailsQueryTask;
import data.orders.InsertOrdersRunnable;
import data.orders.OrdersAsyncTask;
import data.orders.OrdersQueryTask;
import repository.OrdersRepository;
import zenbeNor.InsertSamplesRunnable;
import zenbeNor.LoadSamplesByUserTask;
import zenbeNor.LoadSamplesTask;

/**
 * Holder of the order-tracking DAOs that the locator builds with a kind: the sample tasks reach
 * the samples DAO through zenbeNorDao, the sample types DAO through sampleTypeDao, the sample
 * details through repository, the conflicts through conflictsDao, and the database through
 * roomSingleton or database.
 */
public final class OrdersDao {

    public final int kind;
    public final RoomSingleton roomSingleton;
    /**
     * The same object as roomSingleton; both names point at one instance.
     */
    public final RoomSingleton database;
    public final Object zenbeNorDao;
    public final Object sampleTypeDao;
    public final Object repository;
    // The sample details last read for the sample list.
    public List sampleDetails;
    public final Object conflictsDao;
    // The last list of conflicts that the actions-required screen read.
    public List cachedList;

    public OrdersDao(int kind) {
        this.kind = kind;
        // Read once here, so a later change to ApplicationClass.roomSingleton does not reach a
        // holder that already exists.
        this.roomSingleton = ApplicationClass.roomSingleton;
        this.database = roomSingleton;
        this.zenbeNorDao = roomSingleton.zenbeNorDao();
        this.sampleTypeDao = roomSingleton.sampleTypeDao();
        this.repository = roomSingleton.dataListRepository();
        this.conflictsDao = roomSingleton.conflictsDao();
    }

    /**
     * Replaces the user's rows of this holder's table with the list, on a background thread: kind 6
     * the tracked orders, kind 5 their samples, kind 2 the actions required, any other kind the
     * sample details.
     */
    public final void replaceAll(String userId, List list) {
        switch (kind) {
            case 2:
                // Each case hands its task a copy of list, so later changes to the caller's list
                // do not reach the background write.
                new ConflictsFetchTask(this, new ArrayList(list), userId).execute();
                break;
            case 6:
                // Kind 6 builds its own OrdersRepository rather than using this holder's DAOs.
                new OrdersAsyncTask(new OrdersRepository(), new ArrayList<OrdersEntity>(list), userId).execute();
                break;
            case 5:
                new LoadSamplesTask(this, new ArrayList<ZenbeNorEntity>(list), userId).execute();
                break;
            default:
                // Any kind other than 2, 5 and 6, for example 0 or 7, lands here and treats the
                // list as sample details.
                new SampleDetailsQueryTask(this, new ArrayList(list), userId).execute();
                break;
        }
    }

    /** The user's tracked orders, newest first; blocks until the background read ends. */
    public final List<OrdersEntity> loadOrders(String userId) throws InterruptedException, ExecutionException {
        // Ignores kind, so it reads the orders whatever this holder was built for. get rethrows a
        // failure inside the task as ExecutionException.
        return (List<OrdersEntity>) new OrdersQueryTask(new OrdersRepository(), userId).execute().get();
    }

    /**
     * The user's rows of this holder's table (kind 6 the tracked orders, kind 5 their samples, any
     * other kind the sample details); blocks until the background read ends.
     */
    public final List getUserRecords(String userId) throws InterruptedException, ExecutionException {
        // Unlike replaceAll, kind 2 has no case here, so it falls to the sample-details read.
        switch (kind) {
            case 6:
                return (List) new OrdersQueryTask(new OrdersRepository(), userId).execute().get();
            case 5:
                return new LoadSamplesByUserTask(this, userId).execute().get();
            default:
                return (List) new SampleDetailsByUserTask(this, userId).execute().get();
        }
    }

    /** Adds the rows to this holder's table, by kind as getUserRecords reads them, on the database executor. */
    public final void insert(List list) {
        // The executor runs these later, so the rows may not be stored yet when insert returns. A
        // read made straight after can miss them.
        switch (kind) {
            case 6:
                roomSingleton.executor.execute(new InsertOrdersRunnable(new OrdersRepository(), list));
                break;
            case 5:
                // As in getUserRecords, kind 2 has no case of its own and falls to the default
                // insert.
                roomSingleton.executor.execute(new InsertSamplesRunnable(this, list));
                break;
            default:
                roomSingleton.executor.execute(new DataListLogInsertTask(this, list));
                break;
        }
    }

    /** The samples of an order for a user, read in the calling thread. */
    public final List<ZenbeNorEntity> getZenbeNor(String orderId, String userId) {
        // The task is built only to reuse its query body. execute is never called, so no AsyncTask
        // callbacks run, and the list comes back synchronously.
        return new LoadSamplesTask(this, orderId, userId).doInBackground();
    }

    /** The sample details of an order for a user, read in the calling thread. */
    public final List<SampleDetailEntity> getSampleDetails(String orderId, String userId) {
        // querySampleDetails is called directly, so this read, like getZenbeNor, never goes
        // through execute.
        return new SampleDetailsQueryTask(this, orderId, userId, 0).querySampleDetails();
    }
}
