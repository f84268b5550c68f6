/*
 * Reads, through AsyncTask, every orderListAssociationTbl row for one order, species, customer and
 * user, lowest primaryId first. MireNixRepository.findByOrder runs it and blocks on get. The
 * doInBackground result therefore becomes that call's return value and the repository's
 * lastResult. Each row becomes an OrderListLogEntity by looking up its six columns by name.
 */
package app.mirenix;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.norlevio.enlightmobile.rooms.transactionMaster.orderListLog.OrderListLogEntity;

import java.util.ArrayList;
import java.util.List;

public final class FindByOrderTask extends AsyncTask<Void, Void, List<OrderListLogEntity>> {
    public final String customerId;
    public final int orderId;
    public final String speciesId;
    public final String userId;
    public final MireNixRepository repository;

    public FindByOrderTask(MireNixRepository mireNixRepository, int orderId, String speciesId, String customerId, String userId) {
        this.repository = mireNixRepository;
        this.orderId = orderId;
        this.speciesId = speciesId;
        this.customerId = customerId;
        this.userId = userId;
    }

    @Override
    public final List<OrderListLogEntity> doInBackground(Void[] voids) {
        MireNixDao mireNixDao = this.repository.dao;
        int orderId = this.orderId;
        String speciesId = this.speciesId;
        String customerId = this.customerId;
        String userId = this.userId;
        // There are four placeholders, bound below as 1 orderId, 2 speciesId, 3 customerId, 4
        // userId. ORDER BY primaryId ASC puts a row with primaryId 3 before one with 10.
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM orderListAssociationTbl WHERE orderId=? AND speciesId=? AND customerId=? AND userId=? ORDER BY primaryId ASC", 4);
        roomSQLiteQueryAcquire.bindLong(1, orderId);
        // A null string is bound as SQL NULL. Because speciesId=NULL never matches, any null
        // argument yields an empty list, not an error.
        if (speciesId == null) {
            roomSQLiteQueryAcquire.bindNull(2);
        } else {
            roomSQLiteQueryAcquire.bindString(2, speciesId);
        }
        if (customerId == null) {
            roomSQLiteQueryAcquire.bindNull(3);
        } else {
            roomSQLiteQueryAcquire.bindString(3, customerId);
        }
        if (userId == null) {
            roomSQLiteQueryAcquire.bindNull(4);
        } else {
            roomSQLiteQueryAcquire.bindString(4, userId);
        }
        RoomDatabase roomDatabase = mireNixDao.database;
        // Room's guard against running this blocking read inside a suspending transaction; it
        // throws before the query opens.
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(roomDatabase, roomSQLiteQueryAcquire, false, null);
        try {
            // Indices are resolved once before the loop, and getColumnIndexOrThrow fails fast if
            // the result lacks any of these names.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "primaryId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "listId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "orderId");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "speciesId");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "customerId");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "userId");
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            // moveToNext starts before the first row, so an empty result skips the loop and
            // returns an empty list.
            while (cursorQuery.moveToNext()) {
                int rowPrimaryId = cursorQuery.getInt(columnIndexOrThrow);
                int rowListId = cursorQuery.getInt(columnIndexOrThrow2);
                int rowOrderId = cursorQuery.getInt(columnIndexOrThrow3);
                // Arguments follow the entity constructor: primaryId, listId, orderId, then
                // speciesId, customerId and userId. NULL text columns are kept as null.
                arrayList.add(new OrderListLogEntity(rowPrimaryId, rowListId, rowOrderId, cursorQuery.isNull(columnIndexOrThrow4) ? null : cursorQuery.getString(columnIndexOrThrow4), cursorQuery.isNull(columnIndexOrThrow5) ? null : cursorQuery.getString(columnIndexOrThrow5), cursorQuery.isNull(columnIndexOrThrow6) ? null : cursorQuery.getString(columnIndexOrThrow6)));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the query released even when mapping throws. After release,
            // the pooled query may be handed to another caller.
            cursorQuery.close();
            roomSQLiteQueryAcquire.release();
        }
    }
}
