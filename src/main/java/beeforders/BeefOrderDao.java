/*
 * Reads and writes beef orders through Room. The insert and the delete by order run in explicit
 * transactions, and reads use pooled RoomSQLiteQuery objects released in finally. deleteAll
 * reaches below Room to the open helper, and getDb exposes the database itself. The unsynced read
 * returns one user's orders with both SyncFlag and IsOrderInProgress at 0, and getLatestOrderId
 * reads the highest OrderId.
 */
package beeforders;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.EntityInsertAdapter;

import com.norlevio.enlightmobile.rooms.transactionMaster.orderMaster.beefOrder.BeefOrderEntity;

import java.util.ArrayList;

/**
 * Data access for beef orders (beefOrderTbl), built by RoomSingleton from the database alone.
 */
public final class BeefOrderDao {

    public final RoomDatabase database;

    /**
     * Shared compiled DELETE; deleteByOrder pairs acquire with release so the statement is reused.
     */
    public final SharedSQLiteStatement deleteByOrderStatement;

    public final EntityInsertAdapter insertAdapter;

    public BeefOrderDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(this, database, 18);
        this.deleteByOrderStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM beefOrderTbl WHERE OrderId=?";
            }
        };
    }

    // Inserts through the adapter inside a transaction, as the dairy orders DAO does.
    public void insertOrder(BeefOrderEntity beefOrderEntity) {
        // Fails at once if called inside a suspending transaction, where this blocking call is not
        // allowed.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(beefOrderEntity);
            // Without this call endTransaction rolls back, so an exception from insert leaves the
            // table as it was.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void deleteByOrder(final int orderId) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteByOrderStatement.acquire();
        _stmt.bindLong(1, orderId);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released after endTransaction and in finally, so the statement comes back for reuse
            // even when the delete throws.
            deleteByOrderStatement.release(_stmt);
        }
    }

    /**
     * The finished beef orders of one user still waiting to be uploaded (neither synced nor in
     * progress), as the dairy orders DAO reads its own.
     */
    public ArrayList<BeefOrderEntity> getUnsyncedOrders(String addedBy) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM beefOrderTbl WHERE AddedBy=? AND SyncFlag=? AND IsOrderInProgress=?", 3);
        query.bindString(1, addedBy);
        // SyncFlag 0 and IsOrderInProgress 0 select orders that are neither uploaded nor still
        // being edited.
        query.bindLong(2, 0L);
        query.bindLong(3, 0L);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // An empty result gives an empty list.
            ArrayList<BeefOrderEntity> orders = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Columns are looked up by name on every row, and getColumnIndexOrThrow throws
                // IllegalArgumentException if a name is missing from the result. The int flag
                // columns become booleans through != 0, so any nonzero value reads as true.
                orders.add(new BeefOrderEntity(cursor.getInt(cursor.getColumnIndexOrThrow("OrderId")),
                        cursor.getString(cursor.getColumnIndexOrThrow("OnlineOrderId")),
                        cursor.getString(cursor.getColumnIndexOrThrow("ProductGroupingId")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("IsOrderInProgress")) != 0,
                        cursor.getInt(cursor.getColumnIndexOrThrow("SyncFlag")) != 0,
                        cursor.getString(cursor.getColumnIndexOrThrow("OrderDate")),
                        cursor.getString(cursor.getColumnIndexOrThrow("AddedBy")),
                        cursor.getString(cursor.getColumnIndexOrThrow("DeviceOrderId")),
                        cursor.getString(cursor.getColumnIndexOrThrow("OrderStatus")),
                        cursor.getString(cursor.getColumnIndexOrThrow("PackageRecieved")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("SampleCount")),
                        cursor.getString(cursor.getColumnIndexOrThrow("ActionRequired")),
                        cursor.getString(cursor.getColumnIndexOrThrow("LastBreedId")),
                        cursor.getString(cursor.getColumnIndexOrThrow("LastSampleId")),
                        cursor.getString(cursor.getColumnIndexOrThrow("breed1")),
                        cursor.getString(cursor.getColumnIndexOrThrow("breed2")),
                        cursor.getString(cursor.getColumnIndexOrThrow("breed3")),
                        cursor.getString(cursor.getColumnIndexOrThrow("customerId")),
                        cursor.getString(cursor.getColumnIndexOrThrow("billToCustomerId")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("isCompleteOrder")) != 0,
                        cursor.getString(cursor.getColumnIndexOrThrow("nominatorId"))));
            }
            return orders;
        } finally {
            cursor.close();
            query.release();
        }
    }

    // The highest stored beef order number, 0 with none, as the dairy orders DAO reads its own.
    public int getLatestOrderId() {
        // Takes no bind arguments; DESC with LIMIT 1 returns only the largest OrderId.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT OrderId FROM beefOrderTbl ORDER BY OrderId DESC LIMIT 1", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Orders 3, 9 and 4 give 9; an empty table gives 0.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    // Removes every row of beefOrderTbl (the dashboard's forced refresh).
    public void deleteAll() {
        // Runs straight on the writable database with execSQL, outside the begin and end
        // transaction that the other writes use.
        database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM beefOrderTbl");
    }
    // The database, for callers that queue work on its executor.
    public RoomDatabase getDb() {
        return database;
    }
}
