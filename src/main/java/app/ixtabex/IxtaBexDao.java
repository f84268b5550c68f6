/*
 * Reads and writes filter rows in the resultsFiltersTbl table, with behaviour picked by the mode
 * field. In mode 0 it wraps a RoomDatabase and runs inserts, deletes and the two entity queries
 * itself, inside a transaction where it writes. Other modes post writes to the Room singleton's
 * executor and return at once, and hand the entity queries to AsyncTasks whose result they wait
 * for with get(). getAllFilters and the three load methods start a task in every mode and store
 * the result in customerStatement or clearStatement. A separate constructor fills all four fields
 * with providers, so that get() can build a FilterBundle.
 */
package app.ixtabex;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass;
import com.norlevio.enlightmobile.rooms.RoomSingleton;
import com.norlevio.enlightmobile.rooms.results.filters.IxtaBexEntity;

import addOnInfo.AddOnInfoDaoImpl;
import app.animals.batch.AppHelpers;
import app.database.EntityInsertAdapter;
import app.time.CustomerSource;
import app.market.data2.DeleteAllFiltersRunnable;
import app.market.data2.InsertFiltersRunnable;
import app.market.data2.LoadAllFiltersTask;
import app.market.data2.LoadFiltersByProviderTask;
import app.market.data2.LoadFiltersTask;
import app.di.DependencyProvider;
import kotlinx.coroutines.scheduling.i_2;
import model.FilterBundle;
import model.FilterSettings;
import model.LocalizedText;
import app.di.InstanceProvider;
import app.session.SessionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * The Class IxtaBexDao.
 */
public final class IxtaBexDao implements DependencyProvider {
    /**
     * Set to 0 by the RoomDatabase constructor, to 1 by the provider constructor, and to any value
     * by the int constructor. Every method treats 0 as direct database access, deleteAll also
     * singles out 2, and the int constructor singles out 3.
     */
    public final int mode;

    /**
     * The database.
     */
    public final Object database;

    /**
     * The singleton.
     */
    public final Object singleton;

    /**
     * The customer statement.
     */
    public Object customerStatement;

    /**
     * The clear statement.
     */
    public Object clearStatement;

    /**
     * Modes other than 3 take the provider markets repository from the application Room singleton
     * as the database field (the tasks they start cast it to that); mode 3 takes the results
     * filters DAO instead, which its tasks (CustomerFiltersTask, FiltersQueryTask) query. Both keep
     * the singleton for its executor.
     */
    public IxtaBexDao(int mode) {
        this.mode = mode;
        if (mode != 3) {
            RoomSingleton roomSingleton = ApplicationClass.roomSingleton;
            singleton = roomSingleton;
            database = roomSingleton.providerMarketRepository();
            return;
        }
        RoomSingleton roomSingleton = ApplicationClass.roomSingleton;
        singleton = roomSingleton;
        database = roomSingleton.ixtaBexDao();
    }

    /**
     * Fixes mode at 1. database, singleton and customerStatement take three scheduler values read
     * from static fields, and clearStatement takes the passed value; get() later casts all four to
     * InstanceProvider.
     */
    public IxtaBexDao(AddOnInfoDaoImpl clearStatementValue) {
        mode = 1;
        i_2 accountProvider = SessionUtils.accountScheduler;
        i_2 filterSettingsProvider = AppHelpers.defaultScheduling;
        i_2 filterSettingsProvider2 = SessionUtils.settingsScheduler;
        database = accountProvider;
        singleton = filterSettingsProvider;
        customerStatement = filterSettingsProvider2;

        clearStatement = clearStatementValue;
    }

    /**
     * Instantiates a new result filters dao.
     *
     * @param database the database
     */
    public IxtaBexDao(final RoomDatabase database) {
        // mode has to be assigned first, because the two statement constructors below read it.
        mode = 0;
        this.database = database;
        // singleton holds the insertion helper that insertAll casts to EntityInsertionAdapter in
        // mode 0.
        this.singleton = new EntityInsertAdapter(this, database, 3);
        // customerStatement gets mode 0, whose query is the delete with WHERE customerId=?.
        // clearStatement gets mode + 1 = 1, which falls to the default and deletes every row.
        this.customerStatement = new IxtaBexDeleteStatement(database,
                mode);
        this.clearStatement = new IxtaBexDeleteStatement(database,
                mode + 1);
    }

    /**
     * Mode 0 inserts on the calling thread; any other mode posts an InsertFiltersRunnable to the
     * Room singleton's executor and returns before the insert runs.
     */
    public void insertAll(final List<IxtaBexEntity> label) {
        switch (mode) {
            case 0:
                final RoomDatabase _db = (RoomDatabase) this.database;
                _db.assertNotSuspendingTransaction();
                // All rows go in as one transaction: if insert throws, setTransactionSuccessful is
                // skipped and endTransaction rolls back the whole batch.
                _db.beginTransaction();
                try {
                    ((EntityInsertionAdapter<IxtaBexEntity>) singleton).insert(label);
                    _db.setTransactionSuccessful();
                } finally {
                    _db.endTransaction();
                }
                break;
            // label must be an ArrayList in this branch, or the cast throws ClassCastException
            // before anything is queued.
            default:
                ((RoomSingleton) singleton).executor.execute(new InsertFiltersRunnable(this, (ArrayList<IxtaBexEntity>) label));
        }
    }

    /**
     * Mode 0 deletes at once with the shared customerId delete statement; other modes post a
     * DeleteByCustomerRunnable, which calls this method on the inner DAO from the executor thread.
     */
    public void deleteByCustomerId(final String customerId) {
        switch (mode) {
            case 0:
                final Object _stmtTotal = (Object) this.database;
                final RoomDatabase _db = (RoomDatabase) _stmtTotal;
                _db.assertNotSuspendingTransaction();
                final SupportSQLiteStatement _stmt = ((SharedSQLiteStatement) this.customerStatement).acquire();
                // A null id binds SQL NULL, and customerId=NULL is never true in SQLite, so a null
                // id deletes no rows.
                if (customerId == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, customerId);
                }
                _db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    ((RoomDatabase) _stmtTotal).setTransactionSuccessful();
                } finally {
                    // The statement is released after endTransaction inside finally, so it goes
                    // back to the shared statement even when the delete throws.
                    _db.endTransaction();
                    ((SharedSQLiteStatement) this.customerStatement).release(_stmt);
                }
                break;
            default:
                ((RoomSingleton) this.singleton).executor.execute(new DeleteByCustomerRunnable(this, customerId));
        }
    }

    /**
     * Mode 0 clears the table synchronously; mode 2 posts a DeleteAllFiltersRunnable; every other mode
     * posts a runnable that calls deleteAll on the wrapped DAO.
     */
    public void deleteAll() {
        switch (mode) {
            case 0:
                final Object _stmtTotal1 = (Object) this.database;
                final RoomDatabase _db = (RoomDatabase) _stmtTotal1;
                _db.assertNotSuspendingTransaction();
                // clearStatement was built with mode 1, so its query has no placeholder and
                // nothing is bound before it runs.
                final SupportSQLiteStatement _stmt = ((SharedSQLiteStatement) this.clearStatement).acquire();
                _db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    ((RoomDatabase) _stmtTotal1).setTransactionSuccessful();
                } finally {
                    _db.endTransaction();
                    ((SharedSQLiteStatement) this.clearStatement).release(_stmt);
                }
                break;
            // The unqualified DeleteAllFiltersRunnable resolves to the imported app.market.data2
            // class, because a single-type import shadows the same-named class in this package;
            // the default branch names the local class in full.
            case 2:
                ((RoomSingleton) this.singleton).executor.execute(
                        new DeleteAllFiltersRunnable(this, 1));
                break;
            default:
                ((RoomSingleton) this.singleton).executor.execute(
                        new app.ixtabex.DeleteAllFiltersRunnable(this));
        }
    }

    /**
     * Blocks the calling thread: execute() starts LoadAllFiltersTask and get() waits for its
     * result, which is also stored in customerStatement, replacing what that field held. A failure
     * inside the task reaches the caller as the ExecutionException from get(), thrown unchecked
     * through rethrow.
     */
    public List<IxtaBexEntity> getAllFilters() {
        try {
            return (List) (this.customerStatement = (List) new LoadAllFiltersTask(this).execute().get());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Mode 0 runs the query itself on the calling thread; other modes hand it to
     * CustomerFiltersTask and wait for the list that the inner DAO returns.
     */
    public List<IxtaBexEntity> getFiltersByCustomer(
            final String customerId) {
        switch (mode) {
            case 0:
                // DISTINCT * drops only rows that match in every column, id included, and the rows
                // come back sorted by breedId.
                final String _sql = "SELECT DISTINCT * FROM resultsFiltersTbl WHERE customerId=? ORDER BY breedId";
                final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
                if (customerId == null) {
                    _statement.bindNull(1);
                } else {
                    _statement.bindString(1, customerId);
                }
                final RoomDatabase _db = (RoomDatabase) this.database;
                _db.assertNotSuspendingTransaction();
                final Cursor _cursor = DBUtil.query(_db, _statement, false, null);
                try {
                    // Columns are found by name, so their order in the table does not matter;
                    // getColumnIndexOrThrow throws if any of the eleven names is missing from the
                    // result.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
                    final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
                    final int _cursorIndexOfProviderName = CursorUtil.getColumnIndexOrThrow(_cursor, "providerName");
                    final int _cursorIndexOfBreedId = CursorUtil.getColumnIndexOrThrow(_cursor, "breedId");
                    final int _cursorIndexOfBreed = CursorUtil.getColumnIndexOrThrow(_cursor, "breed");
                    final int _cursorIndexOfMaxDob = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDOB");
                    final int _cursorIndexOfMinDob = CursorUtil.getColumnIndexOrThrow(_cursor, "minDOB");
                    final int _cursorIndexOfYoungest = CursorUtil.getColumnIndexOrThrow(_cursor, "youngest");
                    final int _cursorIndexOfOldest = CursorUtil.getColumnIndexOrThrow(_cursor, "oldest");
                    final int _cursorIndexOfTotalAnimal = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAnimals");
                    // Sized from getCount, so the list never has to grow while rows are copied.
                    final List<IxtaBexEntity> _result = new ArrayList<IxtaBexEntity>(_cursor.getCount());
                    IxtaBexEntity _item;
                    while (_cursor.moveToNext()) {
                        final int _tmpId;
                        // id and totalAnimals are read as ints with no null check; each of the
                        // nine text columns maps SQL NULL to a null String.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpCustomerId;
                        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                            _tmpCustomerId = null;
                        } else {
                            _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
                        }
                        final String _tmpProviderId;
                        if (_cursor.isNull(_cursorIndexOfProviderId)) {
                            _tmpProviderId = null;
                        } else {
                            _tmpProviderId = _cursor.getString(_cursorIndexOfProviderId);
                        }
                        final String _tmpProviderName;
                        if (_cursor.isNull(_cursorIndexOfProviderName)) {
                            _tmpProviderName = null;
                        } else {
                            _tmpProviderName = _cursor.getString(_cursorIndexOfProviderName);
                        }
                        final String _tmpBreedId;
                        if (_cursor.isNull(_cursorIndexOfBreedId)) {
                            _tmpBreedId = null;
                        } else {
                            _tmpBreedId = _cursor.getString(_cursorIndexOfBreedId);
                        }
                        final String _tmpBreed;
                        if (_cursor.isNull(_cursorIndexOfBreed)) {
                            _tmpBreed = null;
                        } else {
                            _tmpBreed = _cursor.getString(_cursorIndexOfBreed);
                        }
                        final String _tmpMaxDob;
                        if (_cursor.isNull(_cursorIndexOfMaxDob)) {
                            _tmpMaxDob = null;
                        } else {
                            _tmpMaxDob = _cursor.getString(_cursorIndexOfMaxDob);
                        }
                        final String _tmpMinDob;
                        if (_cursor.isNull(_cursorIndexOfMinDob)) {
                            _tmpMinDob = null;
                        } else {
                            _tmpMinDob = _cursor.getString(_cursorIndexOfMinDob);
                        }
                        final String _tmpYoungest;
                        if (_cursor.isNull(_cursorIndexOfYoungest)) {
                            _tmpYoungest = null;
                        } else {
                            _tmpYoungest = _cursor.getString(_cursorIndexOfYoungest);
                        }
                        final String _tmpOldest;
                        if (_cursor.isNull(_cursorIndexOfOldest)) {
                            _tmpOldest = null;
                        } else {
                            _tmpOldest = _cursor.getString(_cursorIndexOfOldest);
                        }
                        final int _tmpTotalAnimal;
                        _tmpTotalAnimal = _cursor.getInt(_cursorIndexOfTotalAnimal);
                        // The entity takes id and totalAnimals first, then the nine strings in the
                        // order the columns were looked up.
                        _item = new IxtaBexEntity(_tmpId, _tmpTotalAnimal, _tmpCustomerId, _tmpProviderId, _tmpProviderName, _tmpBreedId, _tmpBreed, _tmpMaxDob, _tmpMinDob, _tmpYoungest, _tmpOldest);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The list is returned from inside try, and this finally still closes the
                    // cursor and gives the query object back to Room's pool.
                    _cursor.close();
                    _statement.release();
                }
            default:
                try {
                    // Blocks on CustomerFiltersTask. The list is also stored in customerStatement,
                    // and a failure comes out as get()'s ExecutionException, thrown unchecked.
                    return (List) (this.customerStatement = (List) new CustomerFiltersTask(this, customerId).execute().get());
                } catch (Throwable t) {
                    throw rethrow(t);
                }
        }
    }

    /**
     * Maps rows the same way as getFiltersByCustomer, narrowed to one provider as well as one
     * customer.
     */
    public List<IxtaBexEntity> getFiltersByProviderAndCustomer(
            final String providerId, final String customerId) {
        switch (mode) {
            case 0:
                final String _sql = "SELECT DISTINCT * FROM resultsFiltersTbl WHERE providerId=? AND customerId=? ORDER BY breedId";
                final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
                // providerId binds to placeholder 1 and customerId to 2, matching their order in
                // the WHERE clause; a null for either binds SQL NULL and so matches no rows.
                if (providerId == null) {
                    _statement.bindNull(1);
                } else {
                    _statement.bindString(1, providerId);
                }
                if (customerId == null) {
                    _statement.bindNull(2);
                } else {
                    _statement.bindString(2, customerId);
                }
                final RoomDatabase _db = (RoomDatabase) this.database;
                _db.assertNotSuspendingTransaction();
                final Cursor _cursor = DBUtil.query(_db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
                    final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
                    final int _cursorIndexOfProviderName = CursorUtil.getColumnIndexOrThrow(_cursor, "providerName");
                    final int _cursorIndexOfBreedId = CursorUtil.getColumnIndexOrThrow(_cursor, "breedId");
                    final int _cursorIndexOfBreed = CursorUtil.getColumnIndexOrThrow(_cursor, "breed");
                    final int _cursorIndexOfMaxDob = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDOB");
                    final int _cursorIndexOfMinDob = CursorUtil.getColumnIndexOrThrow(_cursor, "minDOB");
                    final int _cursorIndexOfYoungest = CursorUtil.getColumnIndexOrThrow(_cursor, "youngest");
                    final int _cursorIndexOfOldest = CursorUtil.getColumnIndexOrThrow(_cursor, "oldest");
                    final int _cursorIndexOfTotalAnimal = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAnimals");
                    final List<IxtaBexEntity> _result = new ArrayList<IxtaBexEntity>(_cursor.getCount());
                    IxtaBexEntity _item;
                    while (_cursor.moveToNext()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpCustomerId;
                        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                            _tmpCustomerId = null;
                        } else {
                            _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
                        }
                        final String _tmpProviderId;
                        if (_cursor.isNull(_cursorIndexOfProviderId)) {
                            _tmpProviderId = null;
                        } else {
                            _tmpProviderId = _cursor.getString(_cursorIndexOfProviderId);
                        }
                        final String _tmpProviderName;
                        if (_cursor.isNull(_cursorIndexOfProviderName)) {
                            _tmpProviderName = null;
                        } else {
                            _tmpProviderName = _cursor.getString(_cursorIndexOfProviderName);
                        }
                        final String _tmpBreedId;
                        if (_cursor.isNull(_cursorIndexOfBreedId)) {
                            _tmpBreedId = null;
                        } else {
                            _tmpBreedId = _cursor.getString(_cursorIndexOfBreedId);
                        }
                        final String _tmpBreed;
                        if (_cursor.isNull(_cursorIndexOfBreed)) {
                            _tmpBreed = null;
                        } else {
                            _tmpBreed = _cursor.getString(_cursorIndexOfBreed);
                        }
                        final String _tmpMaxDob;
                        if (_cursor.isNull(_cursorIndexOfMaxDob)) {
                            _tmpMaxDob = null;
                        } else {
                            _tmpMaxDob = _cursor.getString(_cursorIndexOfMaxDob);
                        }
                        final String _tmpMinDob;
                        if (_cursor.isNull(_cursorIndexOfMinDob)) {
                            _tmpMinDob = null;
                        } else {
                            _tmpMinDob = _cursor.getString(_cursorIndexOfMinDob);
                        }
                        final String _tmpYoungest;
                        if (_cursor.isNull(_cursorIndexOfYoungest)) {
                            _tmpYoungest = null;
                        } else {
                            _tmpYoungest = _cursor.getString(_cursorIndexOfYoungest);
                        }
                        final String _tmpOldest;
                        if (_cursor.isNull(_cursorIndexOfOldest)) {
                            _tmpOldest = null;
                        } else {
                            _tmpOldest = _cursor.getString(_cursorIndexOfOldest);
                        }
                        final int _tmpTotalAnimal;
                        _tmpTotalAnimal = _cursor.getInt(_cursorIndexOfTotalAnimal);
                        _item = new IxtaBexEntity(_tmpId, _tmpTotalAnimal, _tmpCustomerId, _tmpProviderId, _tmpProviderName, _tmpBreedId, _tmpBreed, _tmpMaxDob, _tmpMinDob, _tmpYoungest, _tmpOldest);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            default:
                try {
                    // FiltersQueryTask with mode 0 calls this method on the inner DAO, so a mode 3
                    // wrapper whose inner DAO is mode 0 ends up in the SQL branch above; the
                    // caller waits on get() throughout.
                    this.customerStatement =
                            (List) new FiltersQueryTask(this,
                                    providerId, customerId, 0).execute()
                                    .get();
                    return (List) this.customerStatement;
                } catch (Throwable t) {
                    throw rethrow(t);
                }
        }
    }

    /**
     * Starts LoadFiltersTask with mode 0 and waits on get() for its list before returning, keeping
     * that list in clearStatement as well.
     */
    public List<String> loadFiltersByCustomerAsync(
            final String customerId) {
        try {
            return (List) (this.clearStatement = (List) new LoadFiltersTask(this,
                    customerId, 0).execute().get());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Differs from loadFiltersByCustomerAsync only in passing mode 1 to LoadFiltersTask; it also
     * blocks on get() and overwrites clearStatement.
     */
    public List<String> loadFiltersByCustomer(
            final String customerId) {
        try {
            return (List) (this.clearStatement = (List) new LoadFiltersTask(this,
                    customerId, 1).execute().get());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Unlike the other blocking loaders, this one declares InterruptedException and
     * ExecutionException instead of passing them through rethrow, so callers must catch them.
     */
    public List<String> loadFiltersByProviderAsync(
            final String providerId, final String customerId) throws InterruptedException, ExecutionException {
        return (List) (this.clearStatement = (List) new LoadFiltersByProviderTask(this,
                providerId, customerId).execute().get());
    }

    /* (non-Javadoc)
     * @see inject.DependencyProvider#get()
     */
    @Override
    public final Object get() {
        // Builds a FilterBundle from the four fields, each cast to InstanceProvider and asked for
        // its value: database and singleton give CustomerSource values, customerStatement a
        // FilterSettings and clearStatement a LocalizedText. A field that does not hold an
        // InstanceProvider makes this throw ClassCastException.
        return new FilterBundle((CustomerSource) ((InstanceProvider) database).get(), (CustomerSource) ((InstanceProvider) singleton).get(), (FilterSettings) ((InstanceProvider) customerStatement).get(),  (LocalizedText) ((InstanceProvider) clearStatement).get());
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast do nothing at run time, so the original throwable is thrown
        // unchanged. T is inferred as RuntimeException at each throw rethrow(t), which spares
        // callers a throws clause, and the outer throw only tells the compiler that the branch
        // ends.
        throw (T) thrown;
    }
}
