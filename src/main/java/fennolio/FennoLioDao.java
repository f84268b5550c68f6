/*
 * Reads, inserts, clears and replaces every row of fennoLioTbl, and each method branches on the
 * mode fixed by the constructor. In mode 0 the methods run synchronously on the RoomDatabase held
 * in database, using the inserter in holder and the shared delete statement in value. In mode 1
 * they hand the work to the singleton's executor or to AsyncTasks built with this DAO, and value
 * caches the last list returned by getAll.
 */
package fennolio;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import animals.query.MultiEntityInserter;
import animals.sync.DeleteRunnable;
import animals.sync.InsertRunnable;
import animals.sync.LoadAllTask;

import app.valretix.dao.TransactionTask;
import kotlin.jvm.internal.Intrinsics;
import app.rooms.queries.DeleteStatement;

import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass;
import com.norlevio.enlightmobile.rooms.RoomSingleton;
import com.norlevio.enlightmobile.rooms.masterData.fennoLio.FennoLioEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Table-wide access to fennoLioTbl, either run directly on the Room database (mode 0) or
 * handed to background threads (mode 1); which fields hold what depends on the mode.
 */
public final class FennoLioDao {
    /**
     * Holds the RoomDatabase in mode 0 and the DAO returned by the singleton's fennoLioDao() in
     * mode 1.
     */
    public final Object database;

    /**
     * Holds the shared delete statement in mode 0; in mode 1 it holds the list last returned by
     * getAll and stays null until then.
     */
    public Object value;
    /**
     * Holds the entity inserter in mode 0 and the RoomSingleton in mode 1.
     */
    public final Object holder;
    // 0: works directly on the Room database; 1: hands the work to background threads
    public final int mode;

    public FennoLioDao() {
        mode = 1;
        holder = ApplicationClass.roomSingleton;
        database = ((RoomSingleton) holder).fennoLioDao();
    }

    public FennoLioDao(RoomSingleton roomSingleton) {
        mode = 0;
        database = roomSingleton;
        holder = new MultiEntityInserter(this, roomSingleton, 15);
        value = new DeleteStatement(this, roomSingleton, 13);
    }

    public final void deleteAll() {
        switch (mode) {
            case 0: {

                RoomDatabase roomDatabase = (RoomDatabase) database;
                // Room throws here if the call is made inside a suspending transaction, before the
                // statement is acquired.
                roomDatabase.assertNotSuspendingTransaction();
                SupportSQLiteStatement statement = ((SharedSQLiteStatement) value).acquire();
                roomDatabase.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    ((RoomDatabase) database).setTransactionSuccessful();

                } finally {
                    // Ending without setTransactionSuccessful rolls the delete back, and releasing
                    // in finally returns the shared statement even when the delete throws, so
                    // later acquire calls can reuse it.
                    roomDatabase.endTransaction();
                    ((SharedSQLiteStatement) value).release(statement);
                }

                break;

            }
            // Returns before any rows are gone, because the delete runs later on the singleton's
            // executor.
            default: {

                ((RoomSingleton) holder).executor.execute(new DeleteRunnable(this, 0));

                break;
            }
        }
    }

    public final List getAll() {
        try {
            switch (mode) {
                case 0: {

                    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM fennoLioTbl", 0);
                    RoomDatabase database = (RoomDatabase) this.database;
                    database.assertNotSuspendingTransaction();
                    Cursor cursor = DBUtil.query(database, _statement, false, null);
                    try {
                        // Columns are looked up by name, so their order in the table does not
                        // matter; a missing column throws.
                        final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "Id");
                        final int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, "productId");
                        final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "marketId");
                        final List list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // Id is read as an int, and a null productId or marketId stays null.
                            FennoLioEntity _item = new FennoLioEntity(cursor.getInt(columnIndexOrThrow), cursor.isNull(columnIndexOrThrow1) ? null : cursor.getString(columnIndexOrThrow1), cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2));
                            list.add(_item);
                        }
                        return list;
                    } finally {
                        // Cursor and query are released on both the return and an exception.
                        cursor.close();
                        _statement.release();
                    }

                }
                // An InterruptedException or ExecutionException from get() passes through the
                // catch below unwrapped.
                default: {

                    // blocks until the background load finishes and keeps the result
                    return (List) (value = (List) new LoadAllTask(this).execute(new Void[0]).get());
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public final void insertAll(List list) {

        switch (mode) {
            case 0: {

                RoomDatabase roomDatabase = (RoomDatabase) database;
                roomDatabase.assertNotSuspendingTransaction();
                roomDatabase.beginTransaction();
                // The whole list is inserted under one transaction, so if any row fails none of
                // the list is kept.
                try {
                    ((EntityInsertionAdapter) holder).insert(list);
                    ((RoomDatabase) database).setTransactionSuccessful();

                } finally {
                    roomDatabase.endTransaction();
                }

                break;

            }
            // Asynchronous, so the caller can return before the rows exist.
            default: {

                ((RoomSingleton) holder).executor.execute(new InsertRunnable(this, list));

                break;
            }
        }
    }

    public final void replaceAll(List list) {

        switch (mode) {
            case 0: {

                RoomDatabase roomDatabase = (RoomDatabase) database;
                // The outer transaction makes deleteAll and insertAll, which open nested
                // transactions of their own, commit together: if insertAll throws, endTransaction
                // below also undoes the delete.
                roomDatabase.beginTransaction();
                try {
                    // A null list throws here, before anything is deleted.
                    Intrinsics.checkNotNull(list, "entities");

                    deleteAll();
                    insertAll(list);
                    ((RoomDatabase) database).setTransactionSuccessful();

                } finally {
                    roomDatabase.endTransaction();
                }

                break;

            }
            default: {

                // Starts a TransactionTask and returns without waiting for the replacement to
                // finish.
                new TransactionTask(list, 3, this).execute(new Void[0]);

                break;

            }
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {

        // The cast to T is erased, so the original throwable leaves unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...) so the compiler
        // sees the branch end.
        throw (T) th;
    }
}
