/*
 * Reads and writes nominatorTbl, with each public method branching on mode. A mode-0 instance owns
 * an entity inserter and a shared delete statement built on its RoomDatabase; its reads map cursor
 * columns into NominatorEntity lists, its writes run inside transactions, and replaceAll nests
 * deleteAll and insertAll in one outer transaction. A mode-1 instance keeps the Room singleton in
 * insertAdapter: writes go to that singleton's executor or to a TransactionTask, lookups forward
 * to its nominatorDao(), and getAll blocks on a NominatorLoadTask. The three Object fields hold
 * different types per mode, so each cast is valid only in its own branch.
 */
package masterdata.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.valretix.dao.TransactionTask;
import app.rooms.queries.DeleteStatement;
import animals.query.MultiEntityInserter;
import app.storage.priorityBreeds.NominatorBulkInsertRunnable;
import app.storage.priorityBreeds.NominatorDeleteRunnable;
import app.storage.priorityBreeds.NominatorLoadTask;

import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass;
import com.norlevio.enlightmobile.rooms.RoomSingleton;
import com.norlevio.enlightmobile.rooms.masterData.nominator.NominatorEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Mode 0 works directly on the Room database; mode 1 wraps that DAO and
 * runs its calls on background threads.
 */
public final class NominatorDao {
    /**
     * Mode 0: the RoomDatabase. Mode 1: the singleton's priority breed DAO.
     */
    public final Object database;
    /**
     * Mode 0: the inserter that insertAll casts to EntityInsertionAdapter. Mode 1: the
     * RoomSingleton whose executor and nominatorDao are used.
     */
    public final Object insertAdapter;
    /**
     * Mode 0: the DeleteStatement that deleteAll uses as a SharedSQLiteStatement. Mode 1: null
     * until getAll stores its loaded list here.
     */
    public Object modifier;
    public final int mode;

    public NominatorDao(RoomDatabase roomDatabase) {
        this.mode = 0;
        this.database = roomDatabase;
        this.insertAdapter = new MultiEntityInserter(this, roomDatabase, 17);
        this.modifier = new DeleteStatement(this, roomDatabase, 15);
    }

    /**
     * Mode 1 has no inserter or delete statement, so its calls forward to the priority breeds DAO
     * obtained from the Room singleton, which its tasks use.
     */
    public NominatorDao() {
        this.mode = 1;
        this.insertAdapter = ApplicationClass.roomSingleton;
        this.database = ((RoomSingleton)this.insertAdapter).priorityBreedDao();
    }

    public void deleteAll() {
        int n = this.mode;
        Object object = this.insertAdapter;
        switch (n) {
            // Any mode other than 0 queues NominatorDeleteRunnable and returns before the delete
            // has run.
            default: {
                ((RoomSingleton)object).executor.execute(new NominatorDeleteRunnable(this, 0));
                return;
            }
            case 0: {
                RoomDatabase roomDatabase = (RoomDatabase)this.database;
                // Room's check that this blocking call is not mixed with a suspending transaction
                // on this thread.
                roomDatabase.assertNotSuspendingTransaction();
                // The shared statement is acquired before the transaction and released in finally
                // after endTransaction, so it returns to Room even when the delete throws.
                SupportSQLiteStatement supportSQLiteStatement = ((SharedSQLiteStatement)this.modifier).acquire();
                roomDatabase.beginTransaction();
                try {
                    supportSQLiteStatement.executeUpdateDelete();
                    // Without this mark, endTransaction rolls the delete back.
                    roomDatabase.setTransactionSuccessful();
                }
                finally {
                    roomDatabase.endTransaction();
                    ((SharedSQLiteStatement)this.modifier).release(supportSQLiteStatement);
                }
                return;
            }
        }
    }

    /**
     * Returns null when no row matches or the name column is null, and only the first match is
     * used. A mode-1 DAO asks the Room singleton's nominator DAO.
     */
    public String getNominatorName(String string) {
        if (this.mode != 0) {
            return ((RoomSingleton)this.insertAdapter).nominatorDao().getNominatorName(string);
        }
        RoomSQLiteQuery nameQuery = RoomSQLiteQuery.acquire("SELECT NominatorName FROM nominatorTbl WHERE NominatorId=?", 1);
        nameQuery.bindString(1, string);
        RoomDatabase roomDatabase = (RoomDatabase)this.database;
        roomDatabase.assertNotSuspendingTransaction();
        String name = null;
        Cursor cursor = DBUtil.query(roomDatabase, nameQuery, false, null);
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                name = cursor.getString(0);
            }
            return name;
        }
        finally {
            cursor.close();
            nameQuery.release();
        }
    }

    public List getAll() {
        if (this.mode != 0) {
            try {
                // Blocks the calling thread until the task finishes, then caches the list in
                // modifier and returns that same list.
                return (List)(this.modifier = (List)new NominatorLoadTask(this).execute(new Void[0]).get());
            }
            catch (InterruptedException | ExecutionException exception) {
                // rethrow always throws; the throw keyword only lets the compiler see that this
                // branch ends.
                throw rethrow(exception);
            }
        }
        RoomSQLiteQuery allQuery = RoomSQLiteQuery.acquire("SELECT * FROM nominatorTbl ORDER BY NominatorId", 0);
        RoomDatabase roomDatabase = (RoomDatabase)this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, allQuery, false, null);
        ArrayList<NominatorEntity> list;
        try {
            // Columns are located by name once; getColumnIndexOrThrow throws
            // IllegalArgumentException if the table lacks one.
            int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "NominatorKey");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "NominatorName");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "NominatorId");
            int providerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ProviderId");
            int defaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
            // Presized to the row count; an empty table yields an empty list, never null.
            list = new ArrayList<NominatorEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
                int key = cursor.getInt(keyIndex);
                String nominatorName = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String nominatorId = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String providerId = cursor.isNull(providerIdIndex) ? null : cursor.getString(providerIdIndex);
                // isDefault is stored as an integer: 0 maps to false, and any other value, such as
                // 1, maps to true.
                boolean isDefault = cursor.getInt(defaultIndex) != 0;
                // NominatorKey is read first but passed last to the NominatorEntity constructor.
                list.add(new NominatorEntity(nominatorName, nominatorId, providerId, isDefault, key));
            }
        }
        finally {
            cursor.close();
            allQuery.release();
        }
        return list;
    }

    /** The nominators of one provider, ordered by NominatorId. */
    public ArrayList<NominatorEntity> all(String filterId) {
        if (this.mode != 0) {
            // Mode 1 forwards synchronously on the caller's thread, unlike getAll and the writes.
            return ((RoomSingleton)this.insertAdapter).nominatorDao().all(filterId);
        }
        RoomSQLiteQuery allQuery = RoomSQLiteQuery.acquire("SELECT * FROM nominatorTbl WHERE ProviderId=? ORDER BY NominatorId", 1);
        if (filterId == null) {
            // A null filter binds SQL NULL, and ProviderId=NULL is never true, so the result is an
            // empty list.
            allQuery.bindNull(1);
        } else {
            allQuery.bindString(1, filterId);
        }
        RoomDatabase roomDatabase = (RoomDatabase)this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, allQuery, false, null);
        ArrayList<NominatorEntity> list;
        try {
            int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "NominatorKey");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "NominatorName");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "NominatorId");
            int providerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ProviderId");
            int defaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
            list = new ArrayList<NominatorEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
                int key = cursor.getInt(keyIndex);
                String nominatorName = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String nominatorId = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String providerId = cursor.isNull(providerIdIndex) ? null : cursor.getString(providerIdIndex);
                boolean isDefault = cursor.getInt(defaultIndex) != 0;
                list.add(new NominatorEntity(nominatorName, nominatorId, providerId, isDefault, key));
            }
        }
        finally {
            cursor.close();
            allQuery.release();
        }
        return list;
    }

    public void insertAll(List list) {
        int n = this.mode;
        // object is the inserter in mode 0 and the RoomSingleton otherwise; the default branch
        // queues NominatorBulkInsertRunnable and returns at once.
        Object object = this.insertAdapter;
        switch (n) {
            default: {
                ((RoomSingleton)object).executor.execute(new NominatorBulkInsertRunnable(this, list));
                return;
            }
            case 0: {
                RoomDatabase roomDatabase = (RoomDatabase)this.database;
                roomDatabase.assertNotSuspendingTransaction();
                roomDatabase.beginTransaction();
                try {
                    ((EntityInsertionAdapter)object).insert(list);
                    // This mark commits the insert; an exception from insert skips it, and
                    // endTransaction then rolls back every row of the list.
                    roomDatabase.setTransactionSuccessful();
                }
                finally {
                    roomDatabase.endTransaction();
                }
                return;
            }
        }
    }

    public void replaceAll(List list) {
        int n = this.mode;
        Object object = this.database;
        if (n != 0) {
            // Mode 1 starts a TransactionTask with this list and the constant 5, and returns
            // without waiting.
            new TransactionTask(list, 5, this).execute(new Void[0]);
            return;
        }
        RoomDatabase roomDatabase = (RoomDatabase)object;
        roomDatabase.beginTransaction();
        try {
            // In mode 0, deleteAll and insertAll run synchronously and open nested transactions
            // that commit only with this outer one, so a failed insert also undoes the delete.
            this.deleteAll();
            this.insertAll(list);
            roomDatabase.setTransactionSuccessful();
        }
        finally {
            roomDatabase.endTransaction();
        }
    }

    // Rethrows the checked exceptions of AsyncTask.get() unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original checked exception escapes with
        // neither wrapping nor a throws clause at the call site.
        throw (T) thrown;
    }

}
