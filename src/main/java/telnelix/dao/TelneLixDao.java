/*
 * Provides delete-all, load-all, insert-all and replace-all for telneLixTbl in two modes, fixed by
 * the constructor. The database constructor wires an insertion adapter and a shared delete
 * statement, then runs SQL in transactions on the calling thread. The no-argument constructor
 * takes the application's RoomSingleton and the object from its addOnProductDao. It sends writes
 * to the singleton's executor or to async tasks, while getAll blocks on a task and caches the
 * list. Each Object field holds something different per mode, so every method casts it according
 * to mode.
 */
package telnelix.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.valretix.dao.InsertEntitiesRunnable;
import app.valretix.dao.LoadValreTixTask;
import app.valretix.dao.TransactionRunnable;
import app.valretix.dao.TransactionTask;
import kotlin.jvm.internal.Intrinsics;
import app.rooms.queries.DeleteStatement;
import animals.query.MultiEntityInserter;

import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass;
import com.norlevio.enlightmobile.rooms.RoomSingleton;
import com.norlevio.enlightmobile.rooms.masterData.telneLix.TelneLixEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Mode 0 runs the table operations directly on the Room database; mode 1 hands the same calls
 * to a DAO through background tasks.
 */
public final class TelneLixDao {
    /**
     * Set once by a constructor: 0 runs SQL directly, and any other value takes the default
     * forwarding branches.
     */
    public final int mode;
    // Mode 0: insertion adapter; mode 1: the Room database.
    public final Object adapterOrDatabase;
    // Mode 0: the Room database; mode 1: the DAO the calls are forwarded to.
    public final Object databaseOrDao;
    // Mode 0: delete statement; mode 1: last loaded list.
    public Object statementOrCache;

    /**
     * ApplicationClass.roomSingleton must be set first, or calling addOnProductDao on null throws
     * NullPointerException. statementOrCache stays null until getAll runs.
     */
    public TelneLixDao() {
        mode = 1;
        adapterOrDatabase = ApplicationClass.roomSingleton;
        databaseOrDao = ((RoomSingleton) adapterOrDatabase).addOnProductDao();
    }

    public final void deleteAll() {
        switch (mode) {
            case 0: {
                RoomDatabase database = (RoomDatabase) databaseOrDao;
                database.assertNotSuspendingTransaction();
                // Acquired before the transaction and released in finally, so the shared statement
                // goes back even if the delete throws.
                SupportSQLiteStatement statement = ((SharedSQLiteStatement) statementOrCache).acquire();
                // Inside replaceAll this transaction nests in the outer one, so the delete commits
                // only when the outer transaction succeeds.
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    ((SharedSQLiteStatement) statementOrCache).release(statement);
                }
                return;
            }
            default:
                ((RoomSingleton) adapterOrDatabase).executor.execute(new TransactionRunnable(this, 0));
                return;
        }
    }

    public final List getAll() {
        switch (mode) {
            case 0: {
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM telneLixTbl", 0);
                RoomDatabase database = (RoomDatabase) databaseOrDao;
                database.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(database, query, false, null);
                ArrayList<TelneLixEntity> list;
                try {
                    // Columns are resolved by name once and throw if missing. The loop then reads
                    // by index.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Id");
                    int telneLixIndex = CursorUtil.getColumnIndexOrThrow(cursor, "TelneLix");
                    int animalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "AnimalId");
                    // An empty table yields an empty list, never null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        // SQL NULL in either text column stays null in the entity.
                        String telneLix = cursor.isNull(telneLixIndex) ? null
                                : cursor.getString(telneLixIndex);
                        String animalId = cursor.isNull(animalIdIndex) ? null
                                : cursor.getString(animalIdIndex);
                        list.add(new TelneLixEntity(id, telneLix, animalId));
                    }
                } finally {
                    // Runs even if mapping a row throws, so the cursor and query are always freed.
                    cursor.close();
                    query.release();
                }
                return list;
            }
            default:
                try {
                    // get blocks the caller until the task's background work finishes. The list is
                    // then cached in statementOrCache and returned.
                    return (List) (statementOrCache = (List) new LoadValreTixTask(this).execute(new Void[0]).get());
                } catch (Throwable thrown) {
                    // get throws ExecutionException or InterruptedException. Both are rethrown
                    // unchanged without a throws clause.
                    throw sneakyThrow(thrown);
                }
        }
    }

    public final void insertAll(List list) {
        switch (mode) {
            case 0: {
                RoomDatabase database = (RoomDatabase) databaseOrDao;
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    ((EntityInsertionAdapter) adapterOrDatabase).insert(list);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return;
            }
            default:
                ((RoomSingleton) adapterOrDatabase).executor.execute(new InsertEntitiesRunnable(this, list));
                return;
        }
    }

    public final void replaceAll(List list) {
        switch (mode) {
            case 0: {
                RoomDatabase database = (RoomDatabase) databaseOrDao;
                // Makes the delete and the insert one unit: if inserting fails, the deleted rows
                // are restored on rollback.
                database.beginTransaction();
                try {
                    // A null list fails here before deleteAll runs, leaving the table intact.
                    Intrinsics.checkNotNullParameter(list, "entities");
                    // Deleting first makes the list replace the table's contents rather than add
                    // to them.
                    deleteAll();
                    insertAll(list);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return;
            }
            default:
                // Returns before the replacement happens; the task performs it asynchronously.
                new TransactionTask(list, 0, this).execute(new Void[0]);
                return;
        }
    }

    /**
     * In this mode getAll never writes statementOrCache, so it always holds the delete statement
     * that deleteAll casts.
     */
    public TelneLixDao(RoomSingleton database) {
        mode = 0;
        databaseOrDao = database;
        adapterOrDatabase = new MultiEntityInserter(this, database, 13);
        statementOrCache = new DeleteStatement(this, database, 11);
    }

    // Rethrows checked exceptions from the task result without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable propagates as is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
