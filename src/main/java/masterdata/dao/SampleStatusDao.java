/*
 * Writes and reads sampleStatusTbl through Room's low-level helpers. Inserts go through the shared
 * MultiEntityInserter inside an explicit transaction. Reads run a raw SELECT and map each cursor
 * row into a SampleStatusEntity by column index. deleteAll sends its SQL straight to the writable
 * database, outside any transaction started here.
 */
package masterdata.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import animals.query.MultiEntityInserter;

import com.norlevio.enlightmobile.rooms.masterData.sampleStatus.SampleStatusEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The sample statuses of the master data (sampleStatusTbl): stored by the master-data load, read
 * back for its size log.
 */
public final class SampleStatusDao {
    public final RoomDatabase database;
    public final MultiEntityInserter insertAdapter;

    public SampleStatusDao(RoomDatabase database) {
        this.database = database;
        // Kind 22 of the shared inserter writes sample status rows.
        this.insertAdapter = new MultiEntityInserter(this, database, 22);
    }

    // The whole list in one transaction, so a failure leaves none of it stored.
    public void insertAll(List<SampleStatusEntity> list) {
        // Fails fast when called from inside a coroutine-held transaction, where opening a
        // blocking one on this thread is not allowed.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(list);
            // Marks the transaction to commit. If insert throws, this line is skipped and
            // endTransaction in the finally block rolls back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public List<SampleStatusEntity> getAll() {
        // A query with no bind arguments, taken from Room's pool; query.release in the finally
        // block returns it.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM sampleStatusTbl", 0);
        database.assertNotSuspendingTransaction();
        // false asks for no in-memory copy of the cursor, and null gives no cancellation signal.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Both indexes are looked up once by name. A renamed column makes this throw
            // IllegalArgumentException before any row is read.
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "sampleStatusId");
            int name = CursorUtil.getColumnIndexOrThrow(cursor, "sampleStatusName");
            List<SampleStatusEntity> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A null sampleStatusName stays null rather than becoming empty text. The id is
                // read with getInt, which gives 0 for a null value.
                rows.add(new SampleStatusEntity(cursor.getInt(id), cursor.isNull(name) ? null : cursor.getString(name)));
            }
            return rows;
        } finally {
            // This runs even when mapping throws, so on every path the cursor is closed and the
            // query goes back to the pool.
            cursor.close();
            query.release();
        }
    }

    // Removes every row of sampleStatusTbl (the dashboard's forced refresh).
    public void deleteAll() {
        database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM sampleStatusTbl");
    }
}
