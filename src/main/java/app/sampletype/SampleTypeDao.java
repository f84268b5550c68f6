package app.sampletype;

import results.requests.dao.ResultsRequestDao;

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
import com.norlevio.enlightmobile.rooms.masterData.sampleType.SampletypeEntity;

import animals.query.MultiEntityInserter;
import app.rooms.queries.DeleteStatement;
import results.requests.dao.DeleteAllTask;
import results.requests.dao.ResultsRequestQueryTask;
import results.requests.dao.UpdatePageNumberTask;

import java.util.ArrayList;
import java.util.List;

/**
 * The constructor sets the mode. Mode 0 uses the given RoomDatabase: roomSingleton holds a
 * MultiEntityInserter and pendingResult holds a DeleteStatement. Mode 1 reads
 * ApplicationClass.roomSingleton and queues deletes on its executor. Methods that cast database to
 * RoomDatabase need mode 0.
 */
public final class SampleTypeDao {
    public final Object database;
    public Object pendingResult;
    public final Object roomSingleton;
    public final int mode;

    public SampleTypeDao() {
        mode = 1;
        roomSingleton = ApplicationClass.roomSingleton;
        this.database = ((RoomSingleton) roomSingleton).sampleTypeDao();
    }

    /**
     * A null sampleType binds SQL NULL. "= NULL" never matches, so the count is then 0.
     */
    public final int countByProviderAndSampleType(String providerId, String sampleType) {
        String sql = "SELECT COUNT(*) FROM sampleTypeTbl Where ProviderId = ? AND SampleTypeId=?";
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(sql, 2);
        acquire.bindString(1, providerId);
        if (sampleType == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, sampleType);
        }
        RoomDatabase room = (RoomDatabase) this.database;
        room.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(room, acquire, false, null);
        try {
            // If the cursor has no row, the result is 0.
            return query.moveToFirst() ? query.getInt(0) : 0;
        } finally {
            // The cursor is closed before the query is released back to Room's pool, on every
            // path.
            query.close();
            acquire.release();
        }
    }

    /**
     * Mode 0 deletes synchronously in its own transaction. Mode 1 only queues a DeleteAllTask and
     * returns before any row is removed.
     */
    public final void deleteAll() {
        switch (mode) {
            case 0: {
                RoomDatabase room = (RoomDatabase) this.database;
                room.assertNotSuspendingTransaction();
                // The shared statement is acquired before the transaction starts and released only
                // after it ends, so it can be reused.
                SupportSQLiteStatement sq = ((SharedSQLiteStatement) this.pendingResult).acquire();
                room.beginTransaction();
                try {
                    sq.executeUpdateDelete();
                    room.setTransactionSuccessful();
                } finally {
                    room.endTransaction();
                    ((SharedSQLiteStatement) this.pendingResult).release(sq);
                }
                return;
            }
            default: {
                ((RoomSingleton) this.roomSingleton).executor.execute(new DeleteAllTask(this));
                return;
            }
        }
    }

    /**
     * Blocks the caller until the task finishes and stores the result in pendingResult. Any
     * failure from get() is rethrown unchecked.
     */
    public final List loadByProvider(String providerId) {
        try {
            return (List) (this.pendingResult = (List) new ResultsRequestQueryTask(this, providerId).execute(new Void[0]).get());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // The customer's results requests, as the dashboard asks for them (the query is by customerId).
    public final List findByCustomer(String customerId) {
        return loadByProvider(customerId);
    }

    // Every stored sample type of every provider, read as getByProvider reads them.
    public final ArrayList<SampletypeEntity> getAll() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM sampleTypeTbl", 0);
        RoomDatabase room = (RoomDatabase) this.database;
        room.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(room, acquire, false, null);
        try {
            int keyIndex = CursorUtil.getColumnIndexOrThrow(query, "SampleTypeKey");
            int idIndex = CursorUtil.getColumnIndexOrThrow(query, "SampleTypeId");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(query, "SampleTypeName");
            int providerIndex = CursorUtil.getColumnIndexOrThrow(query, "ProviderId");
            int defaultIndex = CursorUtil.getColumnIndexOrThrow(query, "isDefault");
            ArrayList<SampletypeEntity> list = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                list.add(new SampletypeEntity(query.isNull(idIndex) ? null : query.getString(idIndex),
                        query.isNull(nameIndex) ? null : query.getString(nameIndex),
                        query.isNull(providerIndex) ? null : query.getString(providerIndex),
                        query.getInt(defaultIndex) != 0, query.getInt(keyIndex)));
            }
            return list;
        } finally {
            query.close();
            acquire.release();
        }
    }

    public final ArrayList<SampletypeEntity> getByProvider(String providerId) {
        String sql = "SELECT * FROM sampleTypeTbl Where ProviderId = ?";
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(sql, 1);
        acquire.bindString(1, providerId);
        RoomDatabase room = (RoomDatabase) this.database;
        room.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(room, acquire, false, null);
        try {
            int keyIndex = CursorUtil.getColumnIndexOrThrow(query, "SampleTypeKey");
            int idIndex = CursorUtil.getColumnIndexOrThrow(query, "SampleTypeId");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(query, "SampleTypeName");
            int providerIndex = CursorUtil.getColumnIndexOrThrow(query, "ProviderId");
            int defaultIndex = CursorUtil.getColumnIndexOrThrow(query, "isDefault");
            // The list is sized to the row count, so it does not grow while filling.
            ArrayList<SampletypeEntity> list = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                int key = query.getInt(keyIndex);
                String sampleTypeId = query.isNull(idIndex) ? null : query.getString(idIndex);
                String sampleTypeName = query.isNull(nameIndex) ? null : query.getString(nameIndex);
                String rowProviderId = query.isNull(providerIndex) ? null : query.getString(providerIndex);
                // isDefault is stored as an integer; any nonzero value reads as true.
                boolean isDefault = query.getInt(defaultIndex) != 0;
                list.add(new SampletypeEntity(sampleTypeId, sampleTypeName, rowProviderId, isDefault, key));
            }
            return list;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * A null providerId binds NULL and matches nothing, which gives an empty list.
     */
    public final ArrayList getSampleTypeIds(String providerId) {
        String sql = "SELECT SampleTypeId FROM sampleTypeTbl Where ProviderId = ?";
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(sql, 1);
        if (providerId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, providerId);
        }
        RoomDatabase room = (RoomDatabase) this.database;
        room.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(room, acquire, false, null);
        try {
            ArrayList list = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                String value = query.isNull(0) ? null : query.getString(0);
                list.add(value);
            }
            return list;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * All entities are written in one transaction. If any insert throws, none are kept.
     */
    public final void insertAll(List entities) {
        RoomDatabase room = (RoomDatabase) this.database;
        room.assertNotSuspendingTransaction();
        room.beginTransaction();
        try {
            ((EntityInsertionAdapter) this.roomSingleton).insert(entities);
            room.setTransactionSuccessful();
        } finally {
            room.endTransaction();
        }
    }

    /**
     * Queued on the executor; returns before the task runs.
     */
    public final void removeSampleType(int index, String subscriptionKey) {
        ((RoomSingleton) this.roomSingleton).executor.execute(new UpdatePageNumberTask(this, index, subscriptionKey));
    }

    /**
     * Mode 2 is the results requests' repository: database holds their DAO, which the tasks of
     * results.requests.dao read, and the app's RoomSingleton runs its writes.
     */
    public SampleTypeDao(ResultsRequestDao requestsDao) {
        mode = 2;
        roomSingleton = ApplicationClass.roomSingleton;
        this.database = requestsDao;
    }

    public SampleTypeDao(RoomDatabase database) {
        mode = 0;
        this.database = database;
        this.roomSingleton = new MultiEntityInserter(this, database, 23);
        this.pendingResult = new DeleteStatement(this, database, 20);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original exception is thrown unchanged. This method never
        // returns; its return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
