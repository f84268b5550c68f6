/*
 * Looks up the orderListAssociationTbl rows for one order and list on an AsyncTask's background
 * thread. The caller supplies order, list, customer and user but no species. doInBackground binds
 * these with the species into a five-placeholder query, walks the cursor and builds one
 * OrderListLogEntity per row. On a normal return the list may be empty but is not null.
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

public final class FindByOrderAndListTask extends AsyncTask<Void, Void, List<OrderListLogEntity>> {
    public final String customerId;
    public final int listId;
    public final int orderId;
    public final MireNixRepository repository;
    public final String speciesId;
    public final String userId;

    public FindByOrderAndListTask(int orderId, int listId, MireNixRepository mireNixRepository, String customerId, String userId) {
        this.repository = mireNixRepository;
        this.orderId = orderId;
        // this lookup always uses the same fixed species
        this.speciesId = "074dc82b-2b82-4ee6-99c6-f9691937394d";
        this.customerId = customerId;
        this.userId = userId;
        this.listId = listId;
    }

    @Override
    public final List<OrderListLogEntity> doInBackground(Void[] voids) {
        MireNixDao mireNixDao = this.repository.dao;
        int orderId = this.orderId;
        String speciesId = this.speciesId;
        String customerId = this.customerId;
        String userId = this.userId;
        int listId = this.listId;
        // Placeholder order differs from the constructor's: 1 orderId, 2 speciesId, 3 customerId,
        // 4 userId, 5 listId. The query has no ORDER BY, so rows come back in whatever order
        // SQLite yields.
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM orderListAssociationTbl WHERE orderId=? AND speciesId=? AND customerId=? AND userId=? AND listId=?", 5);
        roomSQLiteQueryAcquire.bindLong(1, orderId);
        if (speciesId == null) {
            roomSQLiteQueryAcquire.bindNull(2);
        } else {
            roomSQLiteQueryAcquire.bindString(2, speciesId);
        }
        // Null strings are bound as SQL NULL; since =NULL is never true, such a lookup returns an
        // empty list.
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
        roomSQLiteQueryAcquire.bindLong(5, listId);
        RoomDatabase roomDatabase = mireNixDao.database;
        roomDatabase.assertNotSuspendingTransaction();
        // No cursor copy is made and no cancellation signal is passed; the cursor is read in place
        // and closed in the finally.
        Cursor cursorQuery = DBUtil.query(roomDatabase, roomSQLiteQueryAcquire, false, null);
        try {
            // Columns are found by name, so the column order of SELECT * does not matter. A
            // missing column makes getColumnIndexOrThrow throw before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "primaryId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "listId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "orderId");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "speciesId");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "customerId");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "userId");
            // Sized from the row count so the list does not regrow while filling.
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                int rowPrimaryId = cursorQuery.getInt(columnIndexOrThrow);
                int rowListId = cursorQuery.getInt(columnIndexOrThrow2);
                int rowOrderId = cursorQuery.getInt(columnIndexOrThrow3);
                // The constructor order is primaryId, listId, orderId, then the three strings.
                // NULL text columns stay null rather than becoming empty strings.
                arrayList.add(new OrderListLogEntity(rowPrimaryId, rowListId, rowOrderId, cursorQuery.isNull(columnIndexOrThrow4) ? null : cursorQuery.getString(columnIndexOrThrow4), cursorQuery.isNull(columnIndexOrThrow5) ? null : cursorQuery.getString(columnIndexOrThrow5), cursorQuery.isNull(columnIndexOrThrow6) ? null : cursorQuery.getString(columnIndexOrThrow6)));
            }
            return arrayList;
        } finally {
            // Closing the cursor and releasing the query in the finally keeps both from leaking
            // when mapping throws. release returns the RoomSQLiteQuery to Room's pool, so it must
            // not be touched afterwards.
            cursorQuery.close();
            roomSQLiteQueryAcquire.release();
        }
    }
}
