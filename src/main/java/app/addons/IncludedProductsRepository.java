/*
 * Keeps the add-on table in step with given lists, either directly on a Room database or by
 * handing each job to background workers, picked by which constructor built the instance. The
 * direct form holds the database, an insertion adapter and a shared delete statement, and wraps
 * each write in a transaction. The background form holds the app-wide singleton and posts work to
 * its executor or to AddOnInfoTask. loadAddOns blocks its caller until its task returns.
 */
package app.addons;

import addOnInfo.AddOnInfoRunnable;
import addOnInfo.AddOnInfoTask;
import addOnInfo.AddOnInsertRunnable;

import animals.query.MultiEntityInserter;

import app.common.Intrinsics;

import app.rooms.queries.DeleteStatement;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass;
import com.norlevio.enlightmobile.rooms.RoomSingleton;

import java.util.List;
import java.util.concurrent.ExecutionException;

public final class IncludedProductsRepository {

    // 0: works on the database directly, 1: hands the work to background threads
    public final int mode;
    /**
     * The mode 0 constructor sets this to the delete statement that clearAll acquires and
     * releases.
     */
    public Object mAddOnInfoRunnable;
    /**
     * The Room database in mode 0; the singleton's addOnInfoDao in mode 1.
     */
    public final Object mRoomDatabase;
    /**
     * An insertion adapter in mode 0; the singleton whose executor runs the jobs in mode 1.
     */
    public final Object mRoomSingleton;

    public IncludedProductsRepository(RoomSingleton roomSingleton) {
        this.mode = 0;
        this.mRoomDatabase = roomSingleton;
        this.mRoomSingleton = new MultiEntityInserter(this, roomSingleton, 11);
        this.mAddOnInfoRunnable = new DeleteStatement(this, roomSingleton, 9);
    }

    public IncludedProductsRepository() {
        this.mode = 1;
        RoomSingleton roomSingleton = ApplicationClass.roomSingleton;
        this.mRoomSingleton = roomSingleton;
        this.mRoomDatabase = roomSingleton.addOnInfoDao();
    }

    public final void clearAll() {
        switch (this.mode) {
            case 0:
                RoomDatabase roomDatabase = (RoomDatabase) this.mRoomDatabase;
                roomDatabase.assertNotSuspendingTransaction();
                // The statement is taken before the transaction opens and handed back only after
                // it ends, so the pooled statement is not returned while still in use.
                SupportSQLiteStatement acquire = ((SharedSQLiteStatement) this.mAddOnInfoRunnable).acquire();
                roomDatabase.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    ((RoomDatabase) this.mRoomDatabase).setTransactionSuccessful();

                    return;
                } finally {
                    roomDatabase.endTransaction();
                    ((SharedSQLiteStatement) this.mAddOnInfoRunnable).release(acquire);
                }
            default:
                ((RoomSingleton) this.mRoomSingleton).executor.execute(new AddOnInfoRunnable(this, 0));
        }
    }

    public final List loadAddOns(String str) {
        try {
            // get() blocks the calling thread until the task finishes and yields its list.
            return (List) (this.mAddOnInfoRunnable = (List) new AddOnInfoTask(this, str, 0).execute(new Void[0]).get());

        } catch (InterruptedException | ExecutionException e) {
            throw rethrow(e);
        }
    }

    public final void insertAll(List list) {
        int i = this.mode;
        Object obj = this.mRoomSingleton;
        switch (i) {
            case 0:
                RoomDatabase roomDatabase = (RoomDatabase) this.mRoomDatabase;
                roomDatabase.assertNotSuspendingTransaction();
                roomDatabase.beginTransaction();
                try {
                    ((EntityInsertionAdapter) obj).insert(list);
                    ((RoomDatabase) this.mRoomDatabase).setTransactionSuccessful();

                    return;
                } finally {
                    roomDatabase.endTransaction();
                }
            default:
                ((RoomSingleton) obj).executor.execute(new AddOnInsertRunnable(this, list));
        }
    }

    public final void replaceAll(List list) {
        switch (this.mode) {
            case 0:
                RoomDatabase roomDatabase = (RoomDatabase) this.mRoomDatabase;
                // Android nests transactions, so the ones begun by clearAll and insertAll join
                // this one; if any step throws before setTransactionSuccessful, endTransaction
                // rolls back the delete too, and a failed insert does not leave the table cleared.
                roomDatabase.beginTransaction();
                try {
                    Intrinsics.checkNotNullParameter(list, "entities");
                    clearAll();
                    insertAll(list);

                    ((RoomDatabase) this.mRoomDatabase).setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                }
                return;
            default:
                new AddOnInfoTask(this, list, 1).execute(new Void[0]);
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception object is thrown unchanged; the
        // declared RuntimeException return lets callers write throw rethrow(e), though the method
        // never returns.
        throw (T) thrown;
    }
}
