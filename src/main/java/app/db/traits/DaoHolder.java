/*
 * Reads and writes rows of the animalTraitsTbl table, and the kind field picks how each instance
 * does it. Kind 0 wraps a Room database and runs each query or statement directly on the calling
 * thread. Kind 1 only holds four providers, which get() turns into a new TraitsRepository. The int
 * constructor takes an inner DAO from ApplicationClass.roomSingleton and stores it in database.
 * The other methods then queue writes on the singleton's executor and return at once. Reads start
 * an AsyncTask and block until it returns a list. The task and runnable classes shown here reach
 * that inner DAO through the database field.
 */
package app.db.traits;

import static androidx.room.util.CursorUtil.getColumnIndexOrThrow;
import static androidx.room.util.DBUtil.query;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass;
import com.norlevio.enlightmobile.rooms.RoomSingleton;
import com.norlevio.enlightmobile.rooms.results.animalTraits.AnimalTraitsEntity;

import animals.query.MultiEntityInserter;

import app.auth2.ResultsHeaderTraitsDao;

import app.di.DependencyProvider;

import app.session.Session;
import repository.TraitsRepository;

import app.network.ApiService;

import app.storage.LocalStorage;

import app.di.InstanceProvider;

import fennolio.ActionRunnable;
import fennolio.InsertRunnable;
import fennolio.LoadAllTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class DaoHolder implements DependencyProvider {

    /**
     * The methods below, except get(), branch on this value. 0 runs SQL here. 1 is set only by the
     * provider constructor. Any other value takes the delegating branches, and 2 gets its own
     * runnables in deleteAll and insertAll.
     */
    public final int kind;
    /**
     * For kind 0 this is the RoomDatabase and for kind 1 the executor provider. With the int
     * constructor it is the inner DAO, which DaoRunnable, DeleteAllTask and the three AsyncTasks
     * cast to DaoHolder.
     */
    public final Object database;
    /**
     * For kind 0 this is the MultiEntityInserter that insertAll casts to EntityInsertionAdapter,
     * and for kind 1 the API service provider. With the int constructor it is the RoomSingleton
     * whose executor runs queued work.
     */
    public final Object holder;
    /**
     * For kind 0 this is the compiled per-customer DELETE, and for kind 1 the provider read as the
     * Session. On delegating kinds, findByCustomer, findAll and findByCustomerAnimalAndTrait
     * overwrite it with the list they return.
     */
    public Object deleteByCustomerStatement;
    /**
     * For kind 0 this is the compiled DELETE of every row, and for kind 1 the LocalStorage
     * provider. On delegating kinds, findTraitNames overwrites it with the names it read.
     */
    public Object deleteAllStatement;
    // The market ids that a product screen last loaded through this holder.
    public List marketIds;

    /**
     * Builds both shared statements once per holder, so repeated deletes reuse compiled SQL: mode
     * 0 deletes one customer's rows and mode 1 deletes everything. The inserter is given this
     * holder and the same database.
     */
    public DaoHolder(RoomDatabase database) {
        super();
        kind = 0;
        this.database = database;
        holder = new MultiEntityInserter(this, database, 29);
        deleteByCustomerStatement = new DeleteTraitsStatement(database, 0);
        deleteAllStatement = new DeleteTraitsStatement(database, 1);
    }

    @Override
    public Object get() {
        // Each call asks every provider for its current value and builds a new repository. The
        // four fields are cast to InstanceProvider, which is how the kind 1 constructor fills
        // them. The argument order is executor, API service, session, local storage.
        return new TraitsRepository((Executor) ((InstanceProvider) database).get(), (ApiService) ((InstanceProvider) holder).get(), (Session) ((InstanceProvider) deleteByCustomerStatement).get(), (LocalStorage) ((InstanceProvider) deleteAllStatement).get());
    }

    /**
     * A kind 1 holder keeps the four providers that get() reads and opens no database.
     */
    public DaoHolder(InstanceProvider database, InstanceProvider holder, ResultsHeaderTraitsDao deleteByCustomerStatement, InstanceProvider deleteAllStatement) {
        super();
        kind = 1;
        this.database = database;
        this.holder = holder;
        this.deleteByCustomerStatement = deleteByCustomerStatement;
        this.deleteAllStatement = deleteAllStatement;
    }

    /**
     * Kind 3 takes the traits DAO and every other value the fennoLio DAO (kind 2 runs the fennoLio
     * tasks). Neither statement field is set here.
     */
    public DaoHolder(int kind) {
        super();
        this.kind = kind;
        // Any kind except 3 takes its inner DAO from the singleton's other DAO accessor; kind 3
        // uses daoHolder(). ApplicationClass.roomSingleton must already be set, because a null
        // there fails on the accessor call.
        if (kind != 3) {
            RoomSingleton roomSingleton = ApplicationClass.roomSingleton;
            this.holder = roomSingleton;
            this.database = ((RoomSingleton) this.holder).fennoLioDao();
        } else {
            RoomSingleton app = ApplicationClass.roomSingleton;
            this.holder = app;
            this.database = ((RoomSingleton) this.holder).daoHolder();
        }
    }

    public void deleteAll() {
        switch (kind) {
            case 0:
                {
                    RoomDatabase db = (RoomDatabase) database;
                    // This is Room's guard against running this blocking call inside a suspending
                    // transaction.
                    db.assertNotSuspendingTransaction();
                    SharedSQLiteStatement statement = (SharedSQLiteStatement) deleteAllStatement;
                    // acquire() lends a compiled statement that must go back through release().
                    // The finally block returns it even when the delete throws.
                    SupportSQLiteStatement acquired = statement.acquire();
                    // The transaction makes the delete atomic. If setTransactionSuccessful is not
                    // reached, endTransaction rolls the delete back.
                    db.beginTransaction();
                    try {
                        acquired.executeUpdateDelete();
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                        (statement).release(acquired);
                    }
                } break;
            // Kind 2 queues an ActionRunnable built with 0 instead of DeleteAllTask. This method
            // returns before any row is removed.
            case 2:
                {
                    DaoHolder daoHolder = this;
                    Executor executor = ((RoomSingleton) holder).executor;
                    ActionRunnable actionRunnable = new ActionRunnable(daoHolder, 0);
                    Runnable runnable = (Runnable) (actionRunnable);
                    executor.execute(runnable);
                } break;
            // Every other non-zero kind queues DeleteAllTask, which calls deleteAll on the inner
            // DAO later, on an executor thread.
            default:
                {
                    DaoHolder daoHolder = this;
                    Executor executor = ((RoomSingleton) holder).executor;
                    DeleteAllTask deleteAllTask = new DeleteAllTask(daoHolder);
                    Runnable runnable = (Runnable) (deleteAllTask);
                    executor.execute(runnable);
                } break;
        }
    }


    /**
     * Deletes one customer's rows. A null id is bound as SQL NULL, and customerId=NULL is never
     * true, so a null id deletes nothing.
     */
    public void deleteByCustomerId(String customerId) {

        switch (kind) {
            case 0:
                RoomDatabase db = (RoomDatabase) database;
                db.assertNotSuspendingTransaction();
                String deletingId = customerId;
                SharedSQLiteStatement deleteByCustomerStatement = (SharedSQLiteStatement) this.deleteByCustomerStatement;
                SupportSQLiteStatement acquired = deleteByCustomerStatement.acquire();
                if (deletingId == null) {
                    acquired.bindNull(1);
                } else {
                    acquired.bindString(1, deletingId);
                }

                // Binding happens before the transaction begins. The delete and the commit share
                // one try, so a failure rolls back and the statement is still released.
                db.beginTransaction();
                try {
                    acquired.executeUpdateDelete();
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                    SharedSQLiteStatement statement = (SharedSQLiteStatement) this.deleteByCustomerStatement;
                    statement.release(acquired);
                }
                break;
            // Any kind but 0 queues a DaoRunnable with selector 1, which calls deleteByCustomerId
            // on the inner DAO. The caller does not wait for the delete.
            default:
                DaoHolder daoHolder = this;
                RoomSingleton rms = (RoomSingleton) holder;
                Executor executor = rms.executor;
                DaoRunnable daoRunnable = new DaoRunnable(daoHolder, customerId, 1);
                Runnable runnable = (Runnable) (daoRunnable);

                executor.execute(runnable);
                break;
        }
    }


    /**
     * Returns the customer's rows as AnimalTraitsEntity objects. There is no ORDER BY, so the
     * order is whatever SQLite yields. A null id matches no row and gives an empty list.
     */
    public List findByCustomer(String customerId) {

        try {
            RoomSQLiteQuery acquired;
            RoomDatabase db;
            switch (kind) {
                case 0:
                    // DISTINCT compares all columns, primaryId included. The 1 is the number of ?
                    // placeholders. acquire takes a pooled query object, which release() returns
                    // in the finally block.
                    acquired = RoomSQLiteQuery.acquire("SELECT DISTINCT * FROM animalTraitsTbl WHERE customerId=?", 1);

                    if (customerId == null) {
                        acquired.bindNull(1);
                    } else {
                        acquired.bindString(1, customerId);
                    }
                    db = (RoomDatabase) database;
                    db.assertNotSuspendingTransaction();

                    // Passing false for maybeCopy reads the live cursor directly, and null means
                    // no cancellation signal.
                    Cursor cursor = query((RoomDatabase) db, acquired, false, null);
                    try {

                        // Each column index is looked up once by name. A missing column throws
                        // before any row is read.
                        int primaryIndex = getColumnIndexOrThrow(cursor, "primaryId");
                        int customerIndex = getColumnIndexOrThrow(cursor, "customerId");
                        int animalIndex = getColumnIndexOrThrow(cursor, "animalId");
                        int traitIdIndex = getColumnIndexOrThrow(cursor, "traitId");
                        int traitIndex = getColumnIndexOrThrow(cursor, "trait");
                        int stringValueIndex = getColumnIndexOrThrow(cursor, "stringValue");
                        int numericValueIndex = getColumnIndexOrThrow(cursor, "numericValue");
                        int dateIndex = getColumnIndexOrThrow(cursor, "date");
                        int displayIndex = getColumnIndexOrThrow(cursor, "display");

                        // The list is sized from getCount() so it does not grow inside the loop.
                        ArrayList destination = new ArrayList(cursor.getCount());

                        while (cursor.moveToNext()) {
                            String customerId1;
                            String animalId;
                            String traitId;
                            String trait;
                            String stringValue;
                            String numericValue;
                            String date;
                            String display;
                            // primaryId is read without a null check. Each text column checks
                            // isNull first, so an SQL NULL arrives as a Java null rather than a
                            // string.
                            int primaryId = cursor.getInt(primaryIndex);
                            if (cursor.isNull(customerIndex)) {
                                customerId1 = null;
                            } else {
                                customerId1 = cursor.getString(customerIndex);
                            }

                            if (cursor.isNull(animalIndex)) {
                                animalId = null;
                            } else {
                                animalId = cursor.getString(animalIndex);
                            }

                            if (cursor.isNull(traitIdIndex)) {
                                traitId = null;
                            } else {
                                traitId = cursor.getString(traitIdIndex);
                            }

                            if (cursor.isNull(traitIndex)) {
                                trait = null;
                            } else {
                                trait = cursor.getString(traitIndex);
                            }

                            if (cursor.isNull(stringValueIndex)) {
                                stringValue = null;
                            } else {
                                stringValue = cursor.getString(stringValueIndex);
                            }

                            if (cursor.isNull(numericValueIndex)) {
                                numericValue = null;
                            } else {
                                numericValue = cursor.getString(numericValueIndex);
                            }

                            if (cursor.isNull(dateIndex)) {
                                date = null;
                            } else {
                                date = cursor.getString(dateIndex);
                            }

                            if (cursor.isNull(displayIndex)) {
                                display = null;
                            } else {
                                display = cursor.getString(displayIndex);
                            }

                            // The arguments follow the same order that readTraits uses when it
                            // builds an entity.
                            AnimalTraitsEntity entity = new AnimalTraitsEntity(primaryId, customerId1, animalId, traitId, trait, stringValue, numericValue, date, display);
                            destination.add(entity);
                        }

                        return destination;
                    } finally {
                        // The cursor is closed and the query released even when reading a row
                        // throws.
                        cursor.close();
                        acquired.release();
                    }

                default:
                    // Delegating kinds run FindByCustomerTask. execute starts it and get() blocks
                    // this thread until the inner DAO's list is ready. That list is also stored in
                    // deleteByCustomerStatement before it is returned.
                    return (List) (deleteByCustomerStatement = (List) new FindByCustomerTask(this, customerId).execute(new Void[0]).get());

            }

        } catch (Throwable throwable) {
            // AsyncTask.get throws checked exceptions. rethrow lets them, or any error from the
            // kind 0 path, leave this method unchanged even though it declares none.
            throw rethrow(throwable);
        }
    }

    /**
     * Returns every row of the table. Kind 0 shares readTraits with the three-key search.
     */
    public List findAll() {

        try {
            if (kind == 0) {
                // The query has no placeholders, hence an argument count of 0.
                RoomSQLiteQuery acquired = RoomSQLiteQuery.acquire("SELECT * FROM animalTraitsTbl", 0);
                RoomDatabase db = (RoomDatabase) database;
                db.assertNotSuspendingTransaction();

                Cursor result = query((RoomDatabase) db, acquired, false, null);
                try {
                    return readTraits(result);
                } finally {
                    result.close();
                    acquired.release();
                }
            }
            // Non-zero kinds go through LoadAllTask.
            LoadAllTask loadAllTask = new LoadAllTask(this);
            // The list from LoadAllTask is read with a blocking get() and also kept in
            // deleteByCustomerStatement.
            Void[] nothingData = new Void[0];
            AsyncTask task = loadAllTask.execute(nothingData);
            AsyncTask asyncTask = task;
            return (List) (deleteByCustomerStatement = (List) asyncTask.get());
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    /**
     * Returns only the trait column of rows that match both ids. A NULL trait stays null, and
     * duplicates remain because there is no DISTINCT. For example, two rows for one customer and
     * animal with traits Milk and Fat give a two-element list holding both.
     */
    public List findTraitNames(String customerId, String animalId) {

        try {

            RoomSQLiteQuery acquired;
            switch (kind) {
                case 0:
                    acquired = RoomSQLiteQuery.acquire("SELECT trait FROM animalTraitsTbl WHERE customerId=? AND animalId=?", 2);

                    if (customerId == null) {
                        acquired.bindNull(1);
                    } else {
                        acquired.bindString(1, customerId);
                    }
                    if (animalId == null) {
                        acquired.bindNull(2);
                    } else {
                        acquired.bindString(2, animalId);
                    }

                    RoomDatabase database2 = ((RoomDatabase) this.database);
                    database2.assertNotSuspendingTransaction();
                    // The query selects one column, so its value is at cursor index 0.
                    int index = 0;

                    Cursor result = query((RoomDatabase) database2, acquired, false, null);
                    try {

                        ArrayList traitNames = new ArrayList(result.getCount());
                        while (result.moveToNext()) {
                            String traitName;
                            if (!result.isNull(index)) {
                                traitName = result.getString(index);
                            } else {
                                traitName = null;
                            }

                            traitNames.add(traitName);
                        }

                        return traitNames;
                    } finally {
                        result.close();
                        acquired.release();
                    }

                default:
                    // Delegating kinds block on TraitNamesTask and keep its list in
                    // deleteAllStatement.
                    return (List) (deleteAllStatement = (List) new TraitNamesTask(this, customerId, animalId).execute(new Void[0]).get());
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Matches customer and animal exactly, and the trait without regard to case because UPPER
     * wraps both sides. A stored trait Milk is found by milk or MILK. SQLite's built-in UPPER
     * folds only ASCII letters.
     */
    public List findByCustomerAnimalAndTrait(String customerId, String animalId, String trait) {
        try {


            switch (kind) {
                case 0:
                    // The three placeholders are bound in order: customer, animal, trait. A null
                    // argument makes its comparison evaluate to NULL, so no row matches.
                    RoomSQLiteQuery acquired = RoomSQLiteQuery.acquire("SELECT DISTINCT * FROM animalTraitsTbl WHERE customerId=? AND animalId=? AND UPPER(trait)=UPPER(?)", 3);

                    if (customerId == null) {
                        acquired.bindNull(1);
                    } else {
                        acquired.bindString(1, customerId);
                    }

                    if (animalId == null) {
                        acquired.bindNull(2);
                    } else {
                        acquired.bindString(2, animalId);
                    }

                    if (trait == null) {
                        acquired.bindNull(3);
                    } else {
                        acquired.bindString(3, trait);
                    }

                    RoomDatabase db = ((RoomDatabase) this.database);
                    db.assertNotSuspendingTransaction();

                    Cursor result = query((RoomDatabase) db, acquired, false, null);
                    try {
                        return readTraits(result);
                    } finally {
                        result.close();
                        acquired.release();
                    }
                default:
                    // Delegating kinds block on FindByCustomerAnimalTask and keep the list in
                    // deleteByCustomerStatement.
                    return (List) (deleteByCustomerStatement = (List) new FindByCustomerAnimalTask(this, customerId, animalId, trait).execute(new Void[0]).get());

            }

        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Stores the given list of entities, either at once for kind 0 or later on the executor for
     * the delegating kinds.
     */
    public void insertAll(List entities) {
        switch (kind) {
            case 0:
                {
                    RoomDatabase db = (RoomDatabase) database;
                    db.assertNotSuspendingTransaction();
                    // All inserts share one transaction, so a failure on any row rolls back the
                    // whole batch.
                    db.beginTransaction();
                    try {
                        ((EntityInsertionAdapter) holder).insert(entities);
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                } break;
            // Kind 2 queues an InsertRunnable. Any other non-zero kind queues a DaoRunnable with
            // selector 0, which calls insertAll on the inner DAO. In both cases this method
            // returns before the write runs.
            case 2:
                {
                    Executor executor = ((RoomSingleton) holder).executor;
                    InsertRunnable insertRunnable = new InsertRunnable(this, entities);
                    executor.execute(insertRunnable);
                } break;
            default:
                {
                    Executor executor = ((RoomSingleton) holder).executor;
                    DaoRunnable daoRunnable = new DaoRunnable(this, entities, 0);
                    executor.execute(daoRunnable);
                } break;
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure turns the cast to T into a cast to Throwable, so the original throwable
        // is thrown as is. The RuntimeException return type only lets callers write "throw
        // rethrow(t)"; the method never returns.
        throw (T) thrown;

    }

    // The per-customer delete under the name the dashboard's results refresh calls.
    public void deleteForCustomer(String customerId) {
        // Uses the same kind-based dispatch, so on delegating kinds the delete happens later on
        // the executor.
        deleteByCustomerId(customerId);
    }

    /** Every row of an animalTraitsTbl cursor as an AnimalTraitsEntity; text columns read SQL NULL as null. */
    private static ArrayList readTraits(Cursor result) {
        // All nine columns must be present. findAll and findByCustomerAnimalAndTrait use this
        // helper, while findByCustomer reads the same columns in its own loop.
        int primaryIndex = getColumnIndexOrThrow(result, "primaryId");
        int customerIndex = getColumnIndexOrThrow(result, "customerId");
        int animalIndex = getColumnIndexOrThrow(result, "animalId");
        int traitIdIndex = getColumnIndexOrThrow(result, "traitId");
        int traitIndex = getColumnIndexOrThrow(result, "trait");
        int stringValueIndex = getColumnIndexOrThrow(result, "stringValue");
        int numericValueIndex = getColumnIndexOrThrow(result, "numericValue");
        int dateIndex = getColumnIndexOrThrow(result, "date");
        int displayIndex = getColumnIndexOrThrow(result, "display");

        ArrayList traits = new ArrayList(result.getCount());

        while (result.moveToNext()) {
            // The arguments follow the same order as findByCustomer: primary id, customer, animal,
            // trait id, trait, string value, numeric value, date, display.
            AnimalTraitsEntity entity = new AnimalTraitsEntity(result.getInt(primaryIndex), result.isNull(customerIndex) ? null : result.getString(customerIndex), result.isNull(animalIndex) ? null : result.getString(animalIndex), result.isNull(traitIdIndex) ? null : result.getString(traitIdIndex), result.isNull(traitIndex) ? null : result.getString(traitIndex), result.isNull(stringValueIndex) ? null : result.getString(stringValueIndex), result.isNull(numericValueIndex) ? null : result.getString(numericValueIndex), result.isNull(dateIndex) ? null : result.getString(dateIndex), result.isNull(displayIndex) ? null : result.getString(displayIndex));
            traits.add(entity);
        }

        return traits;
    }
}
