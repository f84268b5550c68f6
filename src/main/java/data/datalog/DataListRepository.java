package data.datalog;

import androidx.room.EntityInsertionAdapter;
import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import animals.query.MultiEntityInserter;
import app.data2.DeleteByListRunnable;
import app.data2.InsertLogTask;
import app.data2.LatestLogsTask;
import app.data2.ListLogTask;
import app.data2.RepositoryProvider;
import app.data2.UpdateStatusTask;
import app.rooms.queries.DeleteStatement;

import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass;
import com.norlevio.enlightmobile.rooms.RoomSingleton;
import com.norlevio.enlightmobile.rooms.transactionMaster.dataListLog.DataListLogEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * This class has the same two forms as the species DAO. deleteByList, insert and updateStatus cast
 * insertAdapter to RoomSingleton, so they need the no-argument form. insertAll needs the
 * RoomSingleton form.
 */
public final class DataListRepository {
    public final Object insertAdapter;
    public final Object database;
    // The delete statement in the DAO form, the last query result in the repository form.
    public Object lastResult;

    // Repository form: insertAdapter holds the app database, database holds its data list log DAO.
    public DataListRepository() {
        insertAdapter = ApplicationClass.roomSingleton;
        database = ((RoomSingleton) insertAdapter).repositoryProvider();
    }

    /**
     * Queued on the database executor, so this returns at once and the delete may not have run
     * yet.
     */
    public final void deleteByList(int listId) {
        ((RoomSingleton) insertAdapter).executor.execute(new DeleteByListRunnable(this, listId));
    }

    // The same delete under the names the list screens and the sync use.
    public final void deleteByListId(int listId) {
        deleteByList(listId);
    }

    public final void reset(int listId) {
        deleteByList(listId);
    }

    public final void refresh(int listId) {
        deleteByList(listId);
    }

    /**
     * Blocks the calling thread until the background query finishes, then also stores the list in
     * lastResult. The same task class serves fetchLogsByListId with a different last argument.
     */
    public final List fetchLogsInRange(int start, int end) {
        try {
            return (List) (lastResult = (List) new ListLogTask(this, start, end, 0).execute(new Void[0]).get());
        } catch (Throwable thrown) {
            // Interrupted or execution failures from get() propagate unwrapped and unchecked.
            throw rethrow(thrown);
        }
    }

    public final List fetchLatestLogs(int count) {
        try {
            return (List) (lastResult = (List) new LatestLogsTask(this, count).execute(new Void[0]).get());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final List fetchLogsByListId(int listId) {
        try {
            return (List) (lastResult = (List) new ListLogTask(this, listId, 0, 1).execute(new Void[0]).get());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void insert(DataListLogEntity entity) {
        ((RoomSingleton) insertAdapter).executor.execute(new InsertLogTask(this, entity));
    }

    // The log calls under the names the list and order screens use.
    public final void insertLog(DataListLogEntity entity) {
        insert(entity);
    }

    public final List<DataListLogEntity> getLogs(int listId, int animalId) {
        return getLogsByListAndAnimal(listId, animalId);
    }

    public final List<DataListLogEntity> findLogs(int listId, int animalId) {
        return getLogsByListAndAnimal(listId, animalId);
    }

    // Every pending log row of the list (its callers ask whether the list has changes to sync);
    // fetchLogsByListId holds only the removals (action 0).
    public final List<DataListLogEntity> getLogsByList(int listId) {
        return findByList(listId);
    }

    public final void updateLog(int actionId, int listId, int animalId) {
        updateStatus(actionId, listId, animalId);
    }

    public final void insertAll(List list) {
        Object db = database;
        ((RoomDatabase) db).assertNotSuspendingTransaction();
        ((RoomDatabase) db).beginTransaction();
        try {
            ((EntityInsertionAdapter) insertAdapter).insert(list);
            ((RoomDatabase) db).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) db).endTransaction();
        }
    }

    // The DAO form: the user's sample details are replaced by the list, in the caller's transaction.
    public final void replaceSampleDetails(List list, String userId) {
        SupportSQLiteStatement statement = ((DeleteStatement) lastResult).acquire();
        statement.bindString(1, userId);
        try {
            statement.executeUpdateDelete();
        } finally {
            ((DeleteStatement) lastResult).release(statement);
        }
        insertAll(list);
    }

    // One list's log rows for one animal (ListLogTask kind 0), read on the calling thread.
    public final List<DataListLogEntity> getLogsByListAndAnimal(int listId, int animalId) { return new ListLogTask(this, listId, animalId, 0).getResults(); }

    // Every log row of one list, read on the calling thread.
    public final List<DataListLogEntity> findByList(int listId) {
        RoomDatabase db = (RoomDatabase) ((RepositoryProvider) database).database;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM dataListLogTbl WHERE listId=?", 1);
        query.bindLong(1, listId);
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            int primaryId = CursorUtil.getColumnIndexOrThrow(cursor, "primaryId");
            int listIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "listId");
            int animalId = CursorUtil.getColumnIndexOrThrow(cursor, "animalId");
            int onlineId = CursorUtil.getColumnIndexOrThrow(cursor, "onlineId");
            int actionId = CursorUtil.getColumnIndexOrThrow(cursor, "actionId");
            int customerId = CursorUtil.getColumnIndexOrThrow(cursor, "customerId");
            List<DataListLogEntity> logs = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                logs.add(new DataListLogEntity(cursor.getInt(primaryId), cursor.getInt(listIdColumn), cursor.getInt(animalId),
                        cursor.isNull(onlineId) ? null : cursor.getString(onlineId), cursor.getInt(actionId),
                        cursor.isNull(customerId) ? null : cursor.getString(customerId)));
            }
            return logs;
        } finally {
            cursor.close();
            query.release();
        }
    }

    // The log rows of one list whose animal has an online id, that is, was uploaded before.
    public final List<DataListLogEntity> getLogsWithOnlineIds(int listId) {
        List<DataListLogEntity> logs = new ArrayList<>();
        for (DataListLogEntity log : findByList(listId)) {
            if (log.onlineId != null && !log.onlineId.isEmpty()) logs.add(log);
        }
        return logs;
    }

    public final void deleteByCustomerId(int customerId) {
        deleteByCustomerId(String.valueOf(customerId));
    }

    // Deletes one customer's log rows, on the calling thread.
    public final void deleteByCustomerId(String customerId) {
        RoomDatabase database = (RoomDatabase) ((RepositoryProvider) this.database).database;
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = database.compileStatement("DELETE FROM dataListLogTbl WHERE customerId=?");
        statement.bindString(1, customerId);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final void updateStatus(int first, int second, int third) {
        ((RoomSingleton) insertAdapter).executor.execute(new UpdateStatusTask(this, first, second, third));
    }

    public DataListRepository(RoomSingleton db) {
        database = db;
        insertAdapter = new MultiEntityInserter(this, db, 25);
        lastResult = new DeleteStatement(this, db, 22);
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
