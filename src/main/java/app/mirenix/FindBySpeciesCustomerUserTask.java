/*
 * Gathers every orderListAssociationTbl row for one species, customer and user, across all orders
 * and lists, in primaryId order. It runs on an AsyncTask's background thread. The three ids are
 * fixed at construction; doInBackground binds them, runs the query and maps each cursor row into
 * an OrderListLogEntity. The returned list is empty when nothing matches.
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

public final class FindBySpeciesCustomerUserTask extends AsyncTask<Void, Void, List<OrderListLogEntity>> {
    public final String customerId;
    public final String speciesId;
    public final String userId;
    public final MireNixRepository repository;

    public FindBySpeciesCustomerUserTask(MireNixRepository mireNixRepository, String speciesId, String customerId, String userId) {
        this.repository = mireNixRepository;
        this.speciesId = speciesId;
        this.customerId = customerId;
        this.userId = userId;
    }

    @Override
    public final List<OrderListLogEntity> doInBackground(Void[] voids) {
        MireNixDao mireNixDao = this.repository.dao;
        String speciesId = this.speciesId;
        String customerId = this.customerId;
        String userId = this.userId;
        // The 3 passed to acquire is the placeholder count and must match the ? marks in the SQL:
        // 1 speciesId, 2 customerId, 3 userId.
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM orderListAssociationTbl WHERE speciesId=? AND customerId=? AND userId=? ORDER BY primaryId ASC", 3);
        // Null is bound as SQL NULL, which equality never matches, so a null id gives an empty
        // result rather than every row.
        if (speciesId == null) {
            roomSQLiteQueryAcquire.bindNull(1);
        } else {
            roomSQLiteQueryAcquire.bindString(1, speciesId);
        }
        if (customerId == null) {
            roomSQLiteQueryAcquire.bindNull(2);
        } else {
            roomSQLiteQueryAcquire.bindString(2, customerId);
        }
        if (userId == null) {
            roomSQLiteQueryAcquire.bindNull(3);
        } else {
            roomSQLiteQueryAcquire.bindString(3, userId);
        }
        RoomDatabase roomDatabase = mireNixDao.database;
        roomDatabase.assertNotSuspendingTransaction();
        // Runs the query on the calling thread, with no cursor copy and no cancellation signal.
        Cursor cursorQuery = DBUtil.query(roomDatabase, roomSQLiteQueryAcquire, false, null);
        try {
            // Looked up by name so the mapping does not depend on the table's column order; an
            // absent column throws IllegalArgumentException.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "primaryId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "listId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "orderId");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "speciesId");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "customerId");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "userId");
            // Capacity comes from getCount, the number of matching rows.
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                int rowPrimaryId = cursorQuery.getInt(columnIndexOrThrow);
                int rowListId = cursorQuery.getInt(columnIndexOrThrow2);
                int rowOrderId = cursorQuery.getInt(columnIndexOrThrow3);
                // One entity per row, with arguments in the entity constructor's order: primaryId,
                // listId, orderId, speciesId, customerId, userId.
                arrayList.add(new OrderListLogEntity(rowPrimaryId, rowListId, rowOrderId, cursorQuery.isNull(columnIndexOrThrow4) ? null : cursorQuery.getString(columnIndexOrThrow4), cursorQuery.isNull(columnIndexOrThrow5) ? null : cursorQuery.getString(columnIndexOrThrow5), cursorQuery.isNull(columnIndexOrThrow6) ? null : cursorQuery.getString(columnIndexOrThrow6)));
            }
            return arrayList;
        } finally {
            // The finally closes the cursor and returns the query to Room's pool even if mapping
            // fails.
            cursorQuery.close();
            roomSQLiteQueryAcquire.release();
        }
    }
}
