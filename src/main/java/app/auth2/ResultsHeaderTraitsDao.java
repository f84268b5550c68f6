/*
 * Routes every read and write of the results header traits table through one object whose kind
 * decides how each method works. The Room form runs SQL directly and reuses one insert adapter and
 * two shared statements built in its constructor. The repository forms pass the same calls to
 * AsyncTasks or the RoomSingleton executor, and only getAll waits for a result. In the Room form,
 * replaceAll is clearAll followed by insertAll inside one transaction.
 */
package app.auth2;

import app.valretix.dao.TransactionTask;

import app.animals.batch.AppHelpers;

import kotlin.jvm.internal.Intrinsics;
import app.db.DaoRunnable;

import app.di.ConfigProvider;
import app.di.DependencyProvider;
import app.di.InstanceProvider;
import app.di.RemoteDataSource;

import app.network.ApiService;

import app.time.CustomerSource;

import app.traits.TraitsQueryTask;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.media.InsertRunnable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import animals.query.MultiEntityInserter;

import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass;
import com.norlevio.enlightmobile.rooms.RoomSingleton;
import com.norlevio.enlightmobile.rooms.masterData.resultsHeaderTraits.ResultsHeaderTraitsEntity;

import data.species.SpeciesInsertTask;
import data.species.SpeciesQueryTask;
import data.species.SpeciesRefreshTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import kotlinx.coroutines.scheduling.i_2;

// One class serving several roles, selected by kind: 0 is the Room DAO, 1 a provider factory, others repositories.
public final class ResultsHeaderTraitsDao implements DependencyProvider {
    /**
     * The insert adapter in the Room form, the RoomSingleton whose executor runs background work
     * in the repository forms, and the API service provider in the provider form.
     */
    public final Object singleton;
    /**
     * Holds the RoomDatabase in the Room form, the fetched DAO in the repository forms and the
     * context provider in the provider form; the background tasks in this package cast it to
     * RoomDatabase.
     */
    public final Object database;

    /**
     * The shared DELETE statement in the Room form, the IO dispatcher in the provider form, and an
     * empty string otherwise.
     */
    public final Object extra;
    /**
     * Not final because the repository forms overwrite it with each list getAll returns; in the
     * Room form it holds the isHidden UPDATE statement, and in the provider form the config
     * provider.
     */
    public Object pending;
    public final int kind;

    /**
     * Repository form: kind 3 wraps the species DAO and every other value the results header
     * traits DAO. Both come from the application-wide RoomSingleton, which is kept in singleton for
     * its executor.
     */
    public ResultsHeaderTraitsDao(int kind) {
        this.kind = kind;
        if (kind != 3) {
            this.extra = "";
            RoomSingleton roomSingleton = ApplicationClass.roomSingleton;
            this.singleton = roomSingleton;
            this.database = roomSingleton.resultsHeaderTraitsDao();
        } else {
            this.extra = "";
            RoomSingleton roomSingleton = ApplicationClass.roomSingleton;
            this.singleton = roomSingleton;
            this.database = roomSingleton.speciesTypeDao();
        }
    }

    /**
     * Provider form: the three providers are kept so that get can resolve them on every call.
     */
    public ResultsHeaderTraitsDao(InstanceProvider instanceProvider, InstanceProvider instanceProvider2, InstanceProvider customerSource) {
        i_2 iODispatcher = AppHelpers.ioDispatcher;
        this.kind = 1;
        this.database = instanceProvider;
        this.singleton = instanceProvider2;
        this.pending = customerSource;
        this.extra = iODispatcher;
    }

    /**
     * Room form: the adapter and both statements are built once here and reused by every call.
     */
    public ResultsHeaderTraitsDao(RoomSingleton roomSingleton) {
        kind = 0;
        database = roomSingleton;
        singleton = new MultiEntityInserter(this, roomSingleton, 20);
        pending = new ResultsHeaderTraitsStatement(roomSingleton, 0);
        extra = new ResultsHeaderTraitsStatement(roomSingleton, 1);
    }

    public void clearAll() {
        switch (this.kind) {
            case 0 -> {
                RoomDatabase roomDatabase = (RoomDatabase) this.database;
                roomDatabase.assertNotSuspendingTransaction();
                // acquire lends out the compiled DELETE, and release in finally returns it for the
                // next call even when the delete throws.
                SupportSQLiteStatement acquire = ((SharedSQLiteStatement) this.extra).acquire();
                roomDatabase.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                    ((SharedSQLiteStatement) this.extra).release(acquire);
                }
            }
            // The repository forms return before the delete runs on the executor, so a read made
            // straight afterward may still see the old rows.
            case 2 -> ((RoomSingleton)this.singleton).executor.execute(new DaoRunnable(this, 3));
            default -> ((RoomSingleton)this.singleton).executor.execute(new SpeciesRefreshTask(this, 0));
        }
    }

    public List<ResultsHeaderTraitsEntity> getAll() {
        switch (this.kind) {
            case 0 -> {
                final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM resultsHeaderTraitsTbl", 0);
                RoomDatabase roomDatabase = (RoomDatabase) this.database;
                roomDatabase.assertNotSuspendingTransaction();
                final Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
                try {
                    final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "header");
                    final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "trait");
                    final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "isHidden");
                    final ArrayList list = new ArrayList<ResultsHeaderTraitsEntity>(query.getCount());
                    while (query.moveToNext()) {
                        // The constructor takes header, name, id, isHidden and trait in that
                        // order; each text column turns SQL NULL into null.
                        list.add(new ResultsHeaderTraitsEntity(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.getInt(columnIndexOrThrow), query.getInt(columnIndexOrThrow5), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4)));
                    }
                    return list;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
            case 2 -> {
                final TraitsQueryTask traitsQueryTask = new TraitsQueryTask(this);
                Void[] array = new Void[0];
                try {
                    // get blocks the caller until the background query finishes; the result is
                    // also left in pending.
                    this.pending = (List<ResultsHeaderTraitsEntity>) traitsQueryTask.execute(array).get();
                    return (List<ResultsHeaderTraitsEntity>) this.pending;
                } catch (InterruptedException | ExecutionException ex) {
                    // An interruption or a failure inside the task is rethrown unchanged and
                    // unchecked.
                    throw rethrow(ex);
                }
            }
            default -> {
                final SpeciesQueryTask speciesQueryTask = new SpeciesQueryTask(this);
                Void[] array2 = new Void[0];
                try {
                    this.pending = (List<ResultsHeaderTraitsEntity>) speciesQueryTask.execute(array2).get();
                    return (List<ResultsHeaderTraitsEntity>) this.pending;
                } catch (InterruptedException | ExecutionException ex2) {
                    throw rethrow(ex2);
                }
            }
        }
    }


    public void insertAll(final List<ResultsHeaderTraitsEntity> list) {
        switch (this.kind) {
            case 0 -> {
                final RoomDatabase roomDatabase = (RoomDatabase) this.database;
                roomDatabase.assertNotSuspendingTransaction();
                roomDatabase.beginTransaction();
                try {
                    ((EntityInsertionAdapter<ResultsHeaderTraitsEntity>) this.singleton).insert(list);
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                }
            }
            case 2 -> ((RoomSingleton)this.singleton).executor.execute(new InsertRunnable(this, list, 8));
            default -> ((RoomSingleton)this.singleton).executor.execute(new SpeciesInsertTask(this, list));
        }
    }

    public void replaceAll(final List<ResultsHeaderTraitsEntity> list) {
        switch (this.kind) {
            case 0 -> {
                final RoomDatabase roomDatabase = (RoomDatabase) this.database;
                roomDatabase.beginTransaction();
                try {
                    // Checked first so that a null list throws before any row is deleted.
                    Intrinsics.checkNotNullParameter(list, "entities");
                    // clearAll and insertAll each begin their own transaction, and these nest
                    // inside this one, so the delete and the insert commit together and a failed
                    // insert rolls the delete back too.
                    this.clearAll();
                    this.insertAll(list);
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                }
            }
            // The repository forms start a TransactionTask and return without waiting for it.
            case 2 -> new TransactionTask(list, 4, this).execute(new Void[0]);
            default -> new TransactionTask(list, 9, this).execute(new Void[0]);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable exception) throws T {
        // The cast to the erased T is unchecked, so the checked exception escapes as is; the
        // RuntimeException return type only lets callers write throw rethrow(ex).
        throw (T) exception;
    }

    /**
     * Provider form: each call resolves the context, API service and config from the stored
     * providers and builds a new RemoteDataSource from them.
     */
    @Override
    public final Object get() {
        Context context = (Context) ((InstanceProvider) this.database).get();
        ApiService apiService = (ApiService) ((InstanceProvider) this.singleton).get();
        ConfigProvider configProvider = (ConfigProvider) ((InstanceProvider) this.pending).get();
        return new RemoteDataSource(context, apiService, configProvider);
    }

    // The same delete under the name the dashboard's forced refresh calls.
    public void deleteAll() {
        clearAll();
    }
}
