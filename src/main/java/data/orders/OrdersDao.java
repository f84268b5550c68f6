/*
 * Order-table operations whose three fields take different types depending on the constructor, so
 * each method works only with the constructor whose types it casts to. With the no-argument
 * constructor, removeAllOrders hands a DeleteAllRunnable to the singleton's executor and returns,
 * while loadOrders blocks on a LoadByListNameTask and keeps its result. With the RoomSingleton
 * constructor, insertOrdersForUser runs the prepared delete and then insertOrders, whose
 * transaction nests inside the caller's. getOrders reads rows on the calling thread.
 */
package data.orders;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass;
import com.norlevio.enlightmobile.rooms.RoomSingleton;
import com.norlevio.enlightmobile.rooms.orderTracking.orders.OrdersEntity;
import com.norlevio.enlightmobile.rooms.usersData.customerListAnimals.CustomerListAnimalsEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import animals.query.MultiEntityInserter;
import app.customerlist.dao.DeleteAllRunnable;
import app.customerlist.dao.LoadByListNameTask;
import app.rooms.queries.DeleteStatement;

// Works either over the application's database or as a DAO bound to a given database.
public final class OrdersDao {

    // the application's RoomSingleton, or the insertion adapter when bound to a database
    public final Object source;
    // the DAO from the RoomSingleton, or the bound database
    public final Object database;
    // the last loaded list, or the delete statement when bound to a database
    public Object cachedOrders;

    /**
     * Reads ApplicationClass.roomSingleton at construction, so it must already be set;
     * cachedOrders stays null until loadOrders runs.
     */
    public OrdersDao() {
        source = ApplicationClass.roomSingleton;
        database = ((RoomSingleton) source).customerListAnimalsDao();
    }

    public final void removeAllOrders() {
        ((RoomSingleton) source).executor.execute(new DeleteAllRunnable(this));
    }

    /**
     * get() blocks the caller until the task finishes, and a failure inside the task surfaces as
     * ExecutionException; the result is also kept in cachedOrders.
     */
    public final List<CustomerListAnimalsEntity> loadOrders(String userId) throws InterruptedException, ExecutionException {
        return (List<CustomerListAnimalsEntity>) (cachedOrders = new LoadByListNameTask(this, userId).execute(new Void[0]).get());
    }

    public final void insertOrders(List ordersList) {
        RoomDatabase roomDatabase = (RoomDatabase) database;
        roomDatabase.assertNotSuspendingTransaction();
        // The insert is committed only if it returns normally: an exception skips
        // setTransactionSuccessful, so endTransaction rolls it back; inside an outer transaction
        // the outcome rests with that outer one.
        roomDatabase.beginTransaction();
        try {
            ((EntityInsertionAdapter) source).insert(ordersList);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /**
     * Valid only for the bound constructor: the user's orders are deleted (cachedOrders holds the
     * "DELETE FROM ordersListTbl WHERE userId=?" statement) and the list inserted, in the caller's
     * transaction.
     */
    public final void insertOrdersForUser(List orders, String userId) {
        DeleteStatement delete = (DeleteStatement) cachedOrders;
        // The acquired statement is handed back in finally, so it can be reused even when the
        // delete throws.
        SupportSQLiteStatement statement = delete.acquire();
        if (userId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, userId);
        }
        try {
            // Deleting first makes the call a replace: the user's old rows go, and an empty list
            // leaves the user with none.
            statement.executeUpdateDelete();
        } finally {
            delete.release(statement);
        }
        insertOrders(orders);
    }

    /**
     * Valid only for the bound constructor: the user's stored rows of one order, read on the
     * calling thread.
     */
    public final List<OrdersEntity> getOrders(String orderId, String userId) {
        RoomDatabase roomDatabase = (RoomDatabase) database;
        // Two slots for orderId and userId; unlike the task queries there is no ORDER BY, so the
        // row order is not defined.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM ordersListTbl WHERE orderId=? AND userId=?", 2);
        if (orderId == null) statement.bindNull(1); else statement.bindString(1, orderId);
        if (userId == null) statement.bindNull(2); else statement.bindString(2, userId);
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, statement, false, null);
        try {
            int idCol = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int customerIdCol = CursorUtil.getColumnIndexOrThrow(cursor, "customerId");
            int customerNameCol = CursorUtil.getColumnIndexOrThrow(cursor, "customerName");
            int orderIdCol = CursorUtil.getColumnIndexOrThrow(cursor, "orderId");
            int orderedDateCol = CursorUtil.getColumnIndexOrThrow(cursor, "orderedDate");
            int sampleCountCol = CursorUtil.getColumnIndexOrThrow(cursor, "sampleCount");
            int receivedCol = CursorUtil.getColumnIndexOrThrow(cursor, "latestSampleReceivedDate");
            int statusCol = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int userIdCol = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            List<OrdersEntity> orders = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Text columns are read with getString directly, without the isNull checks the
                // tasks use.
                orders.add(new OrdersEntity(cursor.getInt(idCol), cursor.getString(customerIdCol),
                        cursor.getString(customerNameCol), cursor.getString(orderIdCol), cursor.getString(orderedDateCol),
                        cursor.getInt(sampleCountCol), cursor.getString(receivedCol), cursor.getString(statusCol),
                        cursor.getString(userIdCol)));
            }
            return orders;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    public OrdersDao(RoomSingleton roomSingleton) {
        database = roomSingleton;
        // database is assigned first; the inserter and delete statement are then built with this
        // DAO and the same RoomSingleton.
        source = new MultiEntityInserter(this, roomSingleton, 27);
        cachedOrders = new DeleteStatement(this, roomSingleton, 24);
    }

}
