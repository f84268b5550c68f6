package app.storage.priorityBreeds;

import app.valretix.dao.TransactionTask;

import kotlin.jvm.internal.Intrinsics;

import app.rooms.masterdata.DatabaseRunnable;
import app.rooms.masterdata.InsertBreedSocietiesRunnable;
import app.rooms.masterdata.LoadBreedSocietiesTask;

import animals.query.MultiEntityInserter;

import app.rooms.queries.DeleteStatement;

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
import com.norlevio.enlightmobile.rooms.masterData.priorityBreeds.PriorityBreedEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Access to priorityBreedTbl. In mode 0 the queries run directly on the Room
 * database; in mode 1 they are handed to the DAO on background threads.
 */
public final class PriorityBreedDao {

    /** 0: direct database access, 1: asynchronous wrapper around the DAO. */
    public final int mode;

    /** Insertion adapter (mode 0) or the Room singleton (mode 1). */
    public final Object roomSingleton;

    /** Room database (mode 0) or the DAO (mode 1). */
    public final Object priorityBreedDao;

    /** Delete-all statement (mode 0) or the last loaded list (mode 1). */
    public Object mBreedSocietiesList;

    /**
     * Creates the asynchronous wrapper around the DAO of the application's
     * Room singleton.
     */
    public PriorityBreedDao() {
        // Mode 1 reuses the fields. roomSingleton holds the singleton whose executor runs the
        // writes, and priorityBreedDao holds the breed societies DAO that the background tasks call.
        mode = 1;
        roomSingleton = ApplicationClass.roomSingleton;
        priorityBreedDao = ((RoomSingleton) roomSingleton).breedSocietyDao();
    }

    /**
     * Delete all entities from the database.
     */
    public final void deleteAll() {
        switch (mode) {
            case 0: {
                RoomDatabase database = (RoomDatabase) priorityBreedDao;
                // Room rejects this blocking call when the thread is inside a suspending
                // transaction.
                database.assertNotSuspendingTransaction();
                // The shared statement is taken before the transaction starts and is always handed
                // back in finally, so later calls can reuse it.
                SupportSQLiteStatement statement = ((SharedSQLiteStatement) mBreedSocietiesList).acquire();
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    // Without setTransactionSuccessful, endTransaction rolls the delete back, so a
                    // failed delete leaves every row in place.
                    database.endTransaction();
                    ((SharedSQLiteStatement) mBreedSocietiesList).release(statement);
                }
                return;
            }
            // The delete is only queued on the executor. This method returns before any rows are
            // gone.
            default:
                ((RoomSingleton) roomSingleton).executor.execute(new DatabaseRunnable(this, 0));
                return;
        }
    }

    /**
     * Load all entities; in mode 1 this blocks until the background task is done.
     *
     * @return all rows of priorityBreedTbl
     */
    public final List loadAll() {
        try {
            switch (mode) {
                case 0: {
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM priorityBreedTbl", 0);
                    RoomDatabase database = (RoomDatabase) priorityBreedDao;
                    database.assertNotSuspendingTransaction();
                    // The query has no bind arguments, so the acquired query has 0 slots.
                    Cursor cursor = DBUtil.query(database, query, false, null);
                    ArrayList list;
                    try {
                        // Each column index is looked up once before the loop. A missing column
                        // throws here instead of inside the loop.
                        int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "PriorityBreedKey");
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "PriorityBreedId");
                        int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "PriorityBreedName");
                        int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Type");
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // Only id and name are null-checked. Key and type are always read as
                            // ints.
                            int key = cursor.getInt(keyIndex);
                            String id = cursor.isNull(idIndex) ? null
                                    : cursor.getString(idIndex);
                            String name = cursor.isNull(nameIndex) ? null
                                    : cursor.getString(nameIndex);
                            int type = cursor.getInt(typeIndex);
                            // The constructor takes key and type first, which is not the column
                            // order.
                            list.add(new PriorityBreedEntity(key, type, id, name));
                        }
                    } finally {
                        // The cursor is closed and the query returned to its pool even when
                        // reading a row throws.
                        cursor.close();
                        query.release();
                    }
                    return list;
                }
                default:
                    // Mode 1 blocks the calling thread until the background load finishes. It also
                    // keeps the result in mBreedSocietiesList.
                    return (List) (mBreedSocietiesList =
                            (List) new LoadBreedSocietiesTask(this).execute(new Void[0]).get());
            }
        } catch (Throwable throwable) {
            // Checked exceptions from get() are rethrown as they are, without being wrapped or
            // declared.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Insert a list of entities into the database.
     *
     * @param list entities to be inserted
     */
    public final void insertAll(List list) {
        switch (mode) {
            case 0: {
                RoomDatabase database = (RoomDatabase) priorityBreedDao;
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    ((EntityInsertionAdapter) roomSingleton).insert(list);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return;
            }
            // The insert is queued on the executor, and the list is used when the task runs, not
            // now.
            default:
                ((RoomSingleton) roomSingleton).executor.execute(new InsertBreedSocietiesRunnable(this, list));
                return;
        }
    }

    /**
     * Delete the existing records from the database and add new records.
     *
     * @param list entities to be inserted into the database
     */
    public final void replaceAll(List list) {
        switch (mode) {
            case 0: {
                RoomDatabase database = (RoomDatabase) priorityBreedDao;
                // This outer transaction joins the ones opened by deleteAll and insertAll. If
                // either fails, both the delete and the insert roll back together.
                database.beginTransaction();
                try {
                    // A null list is rejected before anything is deleted.
                    Intrinsics.checkNotNullParameter(list, "entities");
                    deleteAll();
                    insertAll(list);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return;
            }
            default: {
                new TransactionTask(list, 2, this).execute(new Void[0]);
                return;
            }
        }
    }

    /**
     * Creates the direct database access on the given Room database.
     *
     * @param database the Room database
     */
    public PriorityBreedDao(RoomSingleton database) {
        // Mode 0 builds its insertion adapter and delete statement on the given database.
        mode = 0;
        priorityBreedDao = database;
        roomSingleton = new MultiEntityInserter(this, database, 14);
        mBreedSocietiesList = new DeleteStatement(this, database, 12);
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so any Throwable passes through unchecked. The
        // return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
