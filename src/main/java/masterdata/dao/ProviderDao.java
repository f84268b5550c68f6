/*
 * Reads and writes providerTbl, branching on mode in each public method. In mode 0, delete holds
 * an entity inserter and query holds a shared delete statement, both built on the RoomDatabase;
 * reads map rows into ProviderEntity lists, writes run in transactions, and replaceAll wraps
 * deleteAll and insertAll in one outer transaction. In mode 1, delete holds the Room singleton and
 * database holds its product DAO: deleteAll and insertAll queue tasks on the singleton's executor,
 * replaceAll starts a TransactionTask, getAll waits on a ProductLoadTask, and name and filtered
 * lookups forward to the singleton's providerDao().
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
import masterdata.provider.tasks.ProductDaoTask;
import masterdata.provider.tasks.ProductInsertTask;
import masterdata.provider.tasks.ProductLoadTask;

import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass;
import com.norlevio.enlightmobile.rooms.RoomSingleton;
import com.norlevio.enlightmobile.rooms.masterData.provider.ProviderEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Mode 0 works directly on the Room database; mode 1 wraps that DAO and
 * runs its calls on background threads.
 */
public final class ProviderDao {
    /**
     * Mode 0: the RoomDatabase every query runs on. Mode 1: the singleton's productDao().
     */
    public final Object database;
    /**
     * Mode 0: the inserter that insertAll casts to EntityInsertionAdapter. Mode 1: the
     * RoomSingleton that supplies the executor and providerDao().
     */
    public final Object delete;
    public final int mode;
    /**
     * Mode 0: the DeleteStatement shared by deleteAll calls. Mode 1: null until getAll stores its
     * result here, after which it holds that list.
     */
    public Object query;

    public ProviderDao(RoomDatabase roomDatabase) {
        this.mode = 0;
        this.database = roomDatabase;
        this.delete = new MultiEntityInserter(this, roomDatabase, 18);
        this.query = new DeleteStatement(this, roomDatabase, 16);
    }

    /**
     * Mode 1 builds no inserter or delete statement, so every call is forwarded or queued through
     * the Room singleton.
     */
    public ProviderDao() {
        this.mode = 1;
        this.delete = ApplicationClass.roomSingleton;
        this.database = ((RoomSingleton)this.delete).productDao();
    }

    public void deleteAll() {
        int n = this.mode;
        Object object = this.delete;
        switch (n) {
            // Any non-zero mode queues ProductDaoTask with the constant 1 and returns before the
            // rows are gone.
            default: {
                ((RoomSingleton)object).executor.execute(new ProductDaoTask(this, 1));
                return;
            }
            case 0: {
                RoomDatabase roomDatabase = (RoomDatabase)this.database;
                roomDatabase.assertNotSuspendingTransaction();
                // Acquire happens before the transaction and release sits in finally, so the
                // pooled statement is returned even if the delete fails.
                SupportSQLiteStatement supportSQLiteStatement = ((SharedSQLiteStatement)this.query).acquire();
                roomDatabase.beginTransaction();
                try {
                    supportSQLiteStatement.executeUpdateDelete();
                    // If executeUpdateDelete throws, this mark is skipped and endTransaction rolls
                    // back.
                    roomDatabase.setTransactionSuccessful();
                }
                finally {
                    roomDatabase.endTransaction();
                    ((SharedSQLiteStatement)this.query).release(supportSQLiteStatement);
                }
                return;
            }
        }
    }

    /**
     * Returns the first matching ProviderName, or null when no row matches or its column is null;
     * mode 1 asks the singleton's providerDao().
     */
    public String getProviderName(String string) {
        if (this.mode != 0) {
            return ((RoomSingleton)this.delete).providerDao().getProviderName(string);
        }
        RoomSQLiteQuery nameQuery = RoomSQLiteQuery.acquire("SELECT ProviderName FROM providerTbl WHERE ProviderId=?", 1);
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
                // get() blocks this thread until ProductLoadTask ends; its list is kept in query
                // and returned.
                return (List)(this.query = (List)new ProductLoadTask(this).execute(new Void[0]).get());
            }
            catch (InterruptedException | ExecutionException exception) {
                // rethrow never returns normally; writing throw marks the branch as ending for the
                // compiler.
                throw rethrow(exception);
            }
        }
        RoomSQLiteQuery allQuery = RoomSQLiteQuery.acquire("SELECT * FROM providerTbl ORDER BY ProviderId", 0);
        RoomDatabase roomDatabase = (RoomDatabase)this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, allQuery, false, null);
        ArrayList<ProviderEntity> list;
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing, before
            // any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ProviderId");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ProviderName");
            int speciesIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "SpeciesId");
            int defaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
            list = new ArrayList<ProviderEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
                String providerId = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String providerName = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String speciesId = cursor.isNull(speciesIdIndex) ? null : cursor.getString(speciesIdIndex);
                // isDefault is an integer column: 0 becomes false, and any non-zero value, such as
                // 1, becomes true.
                boolean isDefault = cursor.getInt(defaultIndex) != 0;
                list.add(new ProviderEntity(providerId, providerName, speciesId, isDefault));
            }
        }
        finally {
            cursor.close();
            allQuery.release();
        }
        return list;
    }

    /** The providers of one species, ordered by ProviderId. */
    public ArrayList<ProviderEntity> all(String filterId) {
        if (this.mode != 0) {
            // Mode 1 calls the singleton's providerDao() directly on this thread.
            return ((RoomSingleton)this.delete).providerDao().all(filterId);
        }
        RoomSQLiteQuery allQuery = RoomSQLiteQuery.acquire("SELECT * FROM providerTbl WHERE SpeciesId=? ORDER BY ProviderId", 1);
        if (filterId == null) {
            // Binding NULL gives SpeciesId=NULL, which SQL never treats as true, so a null species
            // returns no providers.
            allQuery.bindNull(1);
        } else {
            allQuery.bindString(1, filterId);
        }
        RoomDatabase roomDatabase = (RoomDatabase)this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, allQuery, false, null);
        ArrayList<ProviderEntity> list;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ProviderId");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ProviderName");
            int speciesIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "SpeciesId");
            int defaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
            list = new ArrayList<ProviderEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
                String providerId = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String providerName = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String speciesId = cursor.isNull(speciesIdIndex) ? null : cursor.getString(speciesIdIndex);
                boolean isDefault = cursor.getInt(defaultIndex) != 0;
                list.add(new ProviderEntity(providerId, providerName, speciesId, isDefault));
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
        // object is the inserter in mode 0 and the RoomSingleton otherwise; non-zero modes queue
        // ProductInsertTask without waiting.
        Object object = this.delete;
        switch (n) {
            default: {
                ((RoomSingleton)object).executor.execute(new ProductInsertTask(this, list));
                return;
            }
            case 0: {
                RoomDatabase roomDatabase = (RoomDatabase)this.database;
                roomDatabase.assertNotSuspendingTransaction();
                roomDatabase.beginTransaction();
                try {
                    ((EntityInsertionAdapter)object).insert(list);
                    // An exception from insert skips this mark, so endTransaction rolls back every
                    // row of the list.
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
            // Mode 1 hands the list to a TransactionTask with the constant 6 and returns at once.
            new TransactionTask(list, 6, this).execute(new Void[0]);
            return;
        }
        RoomDatabase roomDatabase = (RoomDatabase)object;
        roomDatabase.beginTransaction();
        try {
            // In mode 0 both calls run here and now; their own transactions nest in this one, so a
            // failing insert also restores the deleted rows.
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
        // With T inferred as an unchecked type at the call site, the erased cast lets a checked
        // exception propagate unchanged.
        throw (T) thrown;
    }

}
