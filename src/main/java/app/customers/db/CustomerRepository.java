/*
 * Serves three kinds of customer data access from one class, and kind picks how the shared fields
 * are read. Kind 0, built from a RoomDatabase, writes to customersTbl on the calling thread. The
 * other kinds hold the RoomSingleton and one of its DAOs, and they queue work on its executor or
 * on AsyncTasks. Each method casts the fields for the kind it expects. Blocking loads wait on
 * AsyncTask.get, cache the result, and rethrow any failure without wrapping it.
 */
package app.customers.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.EntityInsertAdapter;
import app.primary.PrimaryDaoRunnable;
import app.primary.PrimaryDaoTask;
import app.primary.PrimaryInsertRunnable;
import app.primary.PrimaryLoadTask;

import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass;
import com.norlevio.enlightmobile.rooms.RoomSingleton;

import java.util.ArrayList;
import java.util.List;

import telnelix.dao.AnimalIdLookupTask;
import telnelix.dao.DaoTaskRunnable;
import telnelix.dao.InsertNaabCodesRunnable;
import telnelix.dao.LoadAllNaabCodesTask;

public final class CustomerRepository {

    // 0 is the customers table access over a RoomDatabase, 1 and 2 work on DAOs of the RoomSingleton
    public final int kind;
    // Update statement for kind 0, last loaded value otherwise
    public Object cachedValue;
    // Insertion adapter for kind 0, the RoomSingleton otherwise
    public final Object adapterOrRoom;
    // RoomDatabase for kind 0, a DAO otherwise
    public final Object dataAccess;
    // Delete statement for kind 0, last loaded list otherwise
    public Object cachedList;

    /**
     * Any kind other than 2 takes the customerRepository() DAO, and kind 2 takes telneLixDao().
     * The early return is needed because each path must assign every final field exactly once.
     * cachedList stays null until getAll runs.
     */
    public CustomerRepository(int kind) {
        this.kind = kind;
        if (kind != 2) {
            cachedValue = "";
            RoomSingleton room = ApplicationClass.roomSingleton;
            adapterOrRoom = room;
            dataAccess = room.customerRepository();
            return;
        }
        cachedValue = "";
        RoomSingleton room = ApplicationClass.roomSingleton;
        adapterOrRoom = room;
        dataAccess = room.telneLixDao();
    }

    /**
     * Queues the delete on the RoomSingleton executor and returns before it has run. Kind 1 uses
     * PrimaryDaoRunnable and any other kind uses DaoTaskRunnable, each given 0 as its selector.
     */
    public final void deleteAll() {
        switch (kind) {
            case 1:
                ((RoomSingleton) adapterOrRoom).executor.execute(new PrimaryDaoRunnable(this, 0));
                return;
            default:
                ((RoomSingleton) adapterOrRoom).executor.execute(new DaoTaskRunnable(this, 0));
                return;
        }
    }

    /**
     * Deletes one customer's row (customers table form, kind 0); it runs on the calling thread.
     */
    public final void deleteCustomer(int customerId) {
        RoomDatabase database = (RoomDatabase) dataAccess;
        database.assertNotSuspendingTransaction();
        // The statement is compiled on every call and bound to the given id. A customerId that
        // matches no row deletes nothing.
        SupportSQLiteStatement statement = database.compileStatement("DELETE FROM customersTbl WHERE customerId=?");
        statement.bindLong(1, customerId);
        // The delete runs in a transaction. If executeUpdateDelete throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the change back.
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Runs PrimaryDaoTask in mode 0 and blocks the calling thread on get() until it finishes. The
     * String result is cached in cachedValue and returned.
     */
    public final String loadValue(String key) {
        try {
            String value = (String) new PrimaryDaoTask(this, key, 0).execute(new Void[0]).get();
            cachedValue = value;
            return value;
        } catch (Throwable thrown) {
            // Exceptions thrown by get(), such as an interruption or a task failure, reach the
            // caller unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Blocks until the load task finishes: PrimaryLoadTask for kind 1, LoadAllNaabCodesTask
     * otherwise. The list is cached in cachedList.
     */
    public final List getAll() {
        try {
            switch (kind) {
                case 1:
                    cachedList = (List) new PrimaryLoadTask(this).execute(new Void[0]).get();
                    return (List) cachedList;
                default:
                    cachedList = (List) new LoadAllNaabCodesTask(this).execute(new Void[0]).get();
                    return (List) cachedList;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Kind 0 inserts synchronously in one transaction, so either all rows go in or none do. Kind 1
     * and other kinds queue the insert on the executor and return at once.
     */
    public final void insertAll(ArrayList list) {
        switch (kind) {
            case 0:
                {
                    RoomDatabase database = (RoomDatabase) dataAccess;
                    database.assertNotSuspendingTransaction();
                    database.beginTransaction();
                    try {
                        ((EntityInsertionAdapter) adapterOrRoom).insert(list);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return;
                }
            case 1:
                ((RoomSingleton) adapterOrRoom).executor.execute(new PrimaryInsertRunnable(this, list));
                return;
            default:
                ((RoomSingleton) adapterOrRoom).executor.execute(new InsertNaabCodesRunnable(this, list));
                return;
        }
    }

    /**
     * Starts the update task in mode 1 without waiting, so the caller gets no result and no error
     * from it.
     */
    public final void updateAll(ArrayList list) {
        switch (kind) {
            case 1:
                new PrimaryDaoTask(this, list, 1).execute(new Void[0]);
                return;
            default:
                new AnimalIdLookupTask(this, list, 1).execute(new Void[0]);
                return;
        }
    }

    /**
     * The kind-0 form: cachedList holds the delete-by-user statement and cachedValue holds the
     * flag-update statement, both shared over this database.
     */
    public CustomerRepository(RoomDatabase database) {
        kind = 0;
        dataAccess = database;
        adapterOrRoom = new EntityInsertAdapter(this, database, 29);
        cachedList = new CustomerSqlStatement(database, 0);
        cachedValue = new CustomerSqlStatement(database, 1);
    }

    /** The database of kind 0, for callers that wrap several writes in one transaction. */
    public final RoomDatabase getDatabase() {
        return (RoomDatabase) dataAccess;
    }

    // Rethrows checked exceptions from the task result without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked, so the original throwable passes through
        // as is. The RuntimeException return type lets callers write throw rethrow(...), which
        // ends the method for the compiler.
        throw (T) thrown;
    }
}
