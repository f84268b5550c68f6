/*
 * Wraps two unrelated stores in one class; the constructor picks which and records it in kind.
 * Kind 0 works on providerMarketTbl synchronously inside Room transactions, using an insertion
 * adapter and a shared delete statement. Kind 1 takes the application RoomSingleton and its
 * animalGroupsDao, and sends each write as a task to the singleton's executor, returning before it
 * runs. The fields are typed Object and cast inside each method, so each method works only with
 * the kind whose objects it casts to.
 */
package app.market.data2;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import animals.query.MultiEntityInserter;
import app.results.db.AnimalGroupInsertTask;
import app.results.db.DeleteAllAnimalGroupsTask;
import app.results.db.DeleteAnimalGroupTask;
import app.results.db.DistinctIdsTask;
import app.rooms.queries.DeleteStatement;

import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass;
import com.norlevio.enlightmobile.rooms.RoomSingleton;
import com.norlevio.enlightmobile.rooms.results.animalGroups.AnimalGroupsEntity;

import java.util.ArrayList;
import java.util.List;

public final class ProviderMarketRepository {
    public final int kind;
    /**
     * Meaning depends on kind. For kind 0, singleton is the MultiEntityInserter and database is
     * the RoomSingleton; for kind 1, singleton is the RoomSingleton and database is its
     * animalGroupsDao.
     */
    public final Object singleton;
    public final Object database; ;
    /**
     * Holds the DeleteStatement for kind 0 and is left null for kind 1. The last list returned by
     * getProviderMarkets(String, String) overwrites it.
     */
    public Object statement;

    public ProviderMarketRepository(RoomSingleton space) {
        this.kind = 0;
        this.database = space;
        this.singleton = new MultiEntityInserter(this,space, 19);
        this.statement = new DeleteStatement(this, space, 17);
    }

    public ProviderMarketRepository(){
        this.kind = 1;
        this.singleton = ApplicationClass.roomSingleton;
        database = ((RoomSingleton) singleton).animalGroupsDao();
    }

    public final void deleteAll() {
        switch (kind) {
            case 0: {
                RoomDatabase db = (RoomDatabase) database;
                db.assertNotSuspendingTransaction();
                // The statement is acquired before the transaction and released in finally after
                // endTransaction, so it returns to the shared pool even when the delete throws.
                SupportSQLiteStatement stmt = ((SharedSQLiteStatement)statement).acquire();
                db.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                    ((SharedSQLiteStatement)statement).release(stmt);
                }
                break;
            }
            default: {
                ((RoomSingleton) singleton).executor.execute(new DeleteAllAnimalGroupsTask(this));
                break;
            }
        }
    }

    public final void insertAll(List entities) {
        switch (kind) {
            case 0: {
                RoomDatabase db = (RoomDatabase) database;
                db.assertNotSuspendingTransaction();
                db.beginTransaction();
                try {
                    ((EntityInsertionAdapter)singleton).insert(entities);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                break;
            }
            default: {
                ((RoomSingleton) singleton).executor.execute(new AnimalGroupInsertTask(this, entities, 0));
                break;
            }
        }
    }

    public final void saveAnimalGroup(AnimalGroupsEntity animalGroup) {
        ((RoomSingleton) singleton).executor.execute(new AnimalGroupInsertTask(this, animalGroup, 1));
    }

    public final List getProviderMarkets(String customerGroup, String searchTerm) {
        try {
            // Any failure from execute or get, checked exceptions included, is passed on unchanged
            // through rethrow.
            DistinctIdsTask myCallable = new DistinctIdsTask(this, customerGroup, searchTerm, 0);
            // blocks until the background task has finished
            List list = (List) myCallable.execute(new Void[0]).get();
            statement = list;
            return list;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Kind 0: the market ids that a provider serves, read on the calling thread.
     */
    public final List<String> getProviderMarkets(String providerId) {
        // Reads on the calling thread and keeps duplicate market ids as stored, with NULL columns
        // as null entries.
        RoomDatabase db = (RoomDatabase) database;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT marketsId FROM providerMarketTbl WHERE ProviderId=?", 1);
        if (providerId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, providerId);
        }
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            List<String> marketIds = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                marketIds.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return marketIds;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public final void saveMarket(String groupId, String marketId, String notificationId) {
        ((RoomSingleton) singleton).executor.execute(new DeleteAnimalGroupTask(this, groupId, marketId, notificationId));
    }

    /**
     * Generic erasure makes the cast unchecked, so the original Throwable is thrown without
     * wrapping. The RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable tmp) throws T { throw (T) tmp;}
}
