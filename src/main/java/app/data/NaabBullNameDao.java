/*
 * Serves NaabBullName rows in two modes chosen by the constructor. Mode 0, built from a
 * RoomDatabase, runs the SQL itself, with holder as the entity inserter and sharedStatement as the
 * delete statement. Mode 1, built with no arguments, uses a RoomSingleton as holder and the DAO
 * from its naabBullNameDao() as database, and routes each call to that DAO off the caller's
 * thread. In mode 1 only getAll waits for its result; deleteAll, insertAll and replaceAll return
 * before their work runs.
 */
package app.data;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import animals.query.MultiEntityInserter;
import app.common.Checks;
import kotlin.jvm.internal.Intrinsics;
import app.rooms.queries.DeleteStatement;

import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass;
import com.norlevio.enlightmobile.rooms.RoomSingleton;
import com.norlevio.enlightmobile.rooms.masterData.naabBullName.NaabBullNameEntity;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.scheduling.i_2;

public final class NaabBullNameDao {

    /**
     * 0 runs queries on the database directly and 1 delegates; the mode is fixed at construction.
     */
    public final int mode;
    /**
     * In mode 0 this is the inserter used by insertAll; in mode 1 it is the RoomSingleton whose
     * executor and transactions are used.
     */
    public final Object holder;
    /**
     * In mode 0 this is the RoomDatabase; in mode 1 it is the inner NaabBullNameDao that does the
     * SQL.
     */
    public final Object database;
    /**
     * In mode 0 this is the shared statement that deleteAll acquires and runs; in mode 1 it holds
     * the last list loaded by getAll.
     */
    public Object sharedStatement;

    public NaabBullNameDao() {
        this.mode = 1;
        RoomSingleton roomSingleton = ApplicationClass.roomSingleton;
        // The result of i_2.i() is cast to RoomSingleton on the next line, so it must be one.
        this.holder = i_2.i();
        this.database = ((RoomSingleton) this.holder).naabBullNameDao();
    }

    public final void deleteAll() {
        switch (mode) {
            case 0:
                Object obj = this.database;
                RoomDatabase roomDatabase = (RoomDatabase) obj;
                // Throws if called inside a suspending transaction, where this blocking statement
                // cannot run.
                roomDatabase.assertNotSuspendingTransaction();
                // The statement is acquired before the transaction and released on both paths, so
                // it returns to the shared pool even when the delete throws.
                SupportSQLiteStatement statementAcquire = ((SharedSQLiteStatement) this.sharedStatement).acquire();
                roomDatabase.beginTransaction();
                try {
                    statementAcquire.executeUpdateDelete();
                    ((RoomDatabase) obj).setTransactionSuccessful();
                    roomDatabase.endTransaction();
                    ((SharedSQLiteStatement) this.sharedStatement).release(statementAcquire);
                    return;
                } catch (Throwable th) {
                    roomDatabase.endTransaction();
                    ((SharedSQLiteStatement) this.sharedStatement).release(statementAcquire);
                    throw th;
                }
            // Queues the work on the RoomSingleton executor and returns at once; the caller is not
            // told when it finishes.
            default:
                ((RoomSingleton) this.holder).executor.execute(new androidx.constraintlayout.helper.widget.a_2(this, 11));
                return;
        }
    }

    public final List getAll() {
        switch (mode) {
            case 0:
                // The query takes zero bind arguments; the query and cursor are released in
                // finally even if mapping a row throws.
                RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM naabBullNameTbl", 0);
                RoomDatabase roomDatabase = (RoomDatabase) this.database;
                roomDatabase.assertNotSuspendingTransaction();
                Cursor cursorQuery = DBUtil.query(roomDatabase, roomSQLiteQueryAcquire, false, null);
                try {
                    // Columns are found by name, so their order in the table does not matter; a
                    // missing column throws.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "Id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "sireName");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "sireNationalID");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "bullID");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "srcLine");
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        // Each text column turns SQL NULL into a Java null.
                        arrayList.add(new NaabBullNameEntity(cursorQuery.getInt(columnIndexOrThrow), cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2), cursorQuery.isNull(columnIndexOrThrow3) ? null : cursorQuery.getString(columnIndexOrThrow3), cursorQuery.isNull(columnIndexOrThrow4) ? null : cursorQuery.getString(columnIndexOrThrow4), cursorQuery.isNull(columnIndexOrThrow5) ? null : cursorQuery.getString(columnIndexOrThrow5)));
                    }
                    return arrayList;
                } finally {
                    cursorQuery.close();
                    roomSQLiteQueryAcquire.release();
                }
            default:
                try {
                    // The query runs on the AsyncTask's background thread, and get blocks this
                    // thread until it finishes.
                    this.sharedStatement = (List) new FetchNaabBullNamesTask(this).execute(new Void[0]).get();
                } catch (Throwable th) {
                    // InterruptedException or ExecutionException from get propagates as it is, not
                    // wrapped.
                    throw sneakyThrow(th);
                }
                List list = (List) this.sharedStatement;
                // Throws if the background query produced null.
                Intrinsics.checkNotNull(list);
                return list;
        }
    }

    public final void insertAll(List list) {
        int i2 = this.mode;
        Object obj = this.holder;
        switch (i2) {
            case 0:
                Object obj2 = this.database;
                RoomDatabase roomDatabase = (RoomDatabase) obj2;
                roomDatabase.assertNotSuspendingTransaction();
                // The insert and its success mark share one transaction, so if the insert throws,
                // endTransaction without the mark rolls it back.
                roomDatabase.beginTransaction();
                try {
                    ((EntityInsertionAdapter) obj).insert(list);
                    ((RoomDatabase) obj2).setTransactionSuccessful();
                    roomDatabase.endTransaction();
                    return;
                } catch (Throwable th) {
                    roomDatabase.endTransaction();
                    throw th;
                }
            // Queues a kind-0 EntityInsertRunnable, which calls insertAll on the inner DAO on the
            // executor thread; a null list does nothing there.
            default:
                ((RoomSingleton) obj).executor.execute(new EntityInsertRunnable(list, this));
                return;
        }
    }

    public final void replaceAll(List list) {
        switch (mode) {
            case 0:
                Object obj = this.database;
                ((RoomDatabase) obj).beginTransaction();
                try {
                    // deleteAll and insertAll open their own transactions nested in this one, so
                    // the delete and the insert commit together or not at all.
                    deleteAll();
                    insertAll(list);
                    ((RoomDatabase) obj).setTransactionSuccessful();
                    ((RoomDatabase) obj).endTransaction();
                    return;
                } catch (Throwable th) {
                    ((RoomDatabase) obj).endTransaction();
                    throw th;
                }
            default:
                // Hands the list to an InsertNaabBullNamesTask, which runs replaceAll on the inner
                // DAO inside a RoomSingleton transaction on a background thread.
                new InsertNaabBullNamesTask(this, list).execute(new Void[0]);
                return;
        }
    }

    public NaabBullNameDao(RoomDatabase roomDatabase) {
        this.mode = 0;
        this.database = roomDatabase;
        this.holder = new MultiEntityInserter(this, roomDatabase, 12);
        this.sharedStatement = new DeleteStatement(this, roomDatabase, 10);
    }

    // Rethrows checked exceptions from the background task unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable is thrown unchanged and the
        // declared RuntimeException return is never reached.
        throw (T) thrown;
    }
}
