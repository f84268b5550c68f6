/*
 * Holds the Room database and the prepared statements that the resultfilter tasks reach through
 * FilterRepository.dao. These are the insert adapter, the queryId 0 page-number update and the
 * queryId 3 resultLogTbl delete.
 */
package resultfilter;

import androidx.room.RoomDatabase;

import app.database.EntityInsertAdapter;

import com.norlevio.enlightmobile.rooms.RoomSingleton;

public final class ResultFilterDao {
    public final RoomDatabase __db;
    public final ResultFilterStatement deleteLogStatement;
    public final EntityInsertAdapter insertAdapter;
    public final ResultFilterStatement updatePageStatement;

    public ResultFilterDao(RoomSingleton __db) {
        this.__db = __db;
        this.insertAdapter = new EntityInsertAdapter(this, __db, 2);
        this.updatePageStatement = new ResultFilterStatement(__db, 0);
        new ResultFilterStatement(__db, 1);
        new ResultFilterStatement(__db, 2);
        this.deleteLogStatement = new ResultFilterStatement(__db, 3);
    }

    // Removes every row of resultFilterSelectionTbl (the dashboard's forced refresh).
    public void deleteAll() {
        // Runs the SQL straight on the writable database, outside any Room transaction and without
        // the suspending-transaction check the tasks do.
        __db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM resultFilterSelectionTbl");
    }
    // The database, for callers that queue work on its executor.
    public RoomSingleton getDb() {
        // The cast always holds because the constructor accepts only a RoomSingleton.
        return (RoomSingleton) __db;
    }
}
