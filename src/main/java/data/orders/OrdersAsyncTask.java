/*
 * Background work on the orders table, with the branch fixed by which constructor was used. After
 * the string constructor, doInBackground binds user and customer into a Room query and maps each
 * cursor row into an OrdersEntity, returning the newest orderedDate first. After the list
 * constructor, the list sits in customerId and doInBackground runs a TransactionRunnable inside
 * the repository RoomSingleton's transaction. That runnable reads the list and userId back from
 * this task's fields, so those fields are shared with that class.
 */
package data.orders;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.norlevio.enlightmobile.rooms.RoomSingleton;
import com.norlevio.enlightmobile.rooms.orderTracking.orders.OrdersEntity;

import java.util.ArrayList;

import repository.OrdersRepository;

// type 0 queries orders by user and customer, type 1 stores a list of orders in a transaction
public final class OrdersAsyncTask extends AsyncTask {

    public final int type;
    public final OrdersRepository repository;
    public final String userId;
    /**
     * Holds a String in type 0 and the ArrayList of orders in type 1; each reader casts it to the
     * type of its own branch, so changing what a constructor stores here breaks that reader.
     */
    public final Object customerId;

    public OrdersAsyncTask(OrdersRepository repository, String userId, String customerId) {
        this.type = 0;
        this.repository = repository;
        this.userId = userId;
        this.customerId = customerId;
    }

    public OrdersAsyncTask(OrdersRepository repository, ArrayList<OrdersEntity> ordersEntityArrayList, String userId){
        this.type = 1;
        this.repository = repository;
        this.customerId = ordersEntityArrayList;
        this.userId = userId;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // Any type other than 0 takes the default branch; case 0 returns from inside its try, so
        // it never falls into the default.
        switch (type) {
            case 0:
                {
                    OrdersDao dao = (OrdersDao) repository.dao;

                    String sql = "SELECT * FROM ordersListTbl WHERE userId=? AND customerId=? ORDER BY orderedDate DESC";

                    // Two binding slots for the two '?' placeholders, bound by 1-based index.
                    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 2);

                    // A null id binds SQL NULL, and since userId=NULL is never true in SQL, a null
                    // user or customer yields an empty list.
                    if (userId == null)
                        statement.bindNull(1);
                    else
                        statement.bindString(1, userId);

                    if (customerId == null)
                        statement.bindNull(2);
                    else
                        statement.bindString(2, (String) customerId);

                    RoomDatabase database = (RoomDatabase) dao.database;
                    database.assertNotSuspendingTransaction();
                    // false asks for no copied cursor and null gives no cancellation signal, so
                    // the cursor reads straight from the query.
                    Cursor cursor = DBUtil.query(database, statement, false, null);

                    try {
                        // Column positions are looked up by name once, before the loop; a missing
                        // column throws here, and the finally block still closes the cursor.
                        int idCol = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int customerIdCol = CursorUtil.getColumnIndexOrThrow(cursor, "customerId");
                        int customerNameCol = CursorUtil.getColumnIndexOrThrow(cursor, "customerName");
                        int orderIdCol = CursorUtil.getColumnIndexOrThrow(cursor, "orderId");
                        int orderedDateCol = CursorUtil.getColumnIndexOrThrow(cursor, "orderedDate");
                        int sampleCountCol = CursorUtil.getColumnIndexOrThrow(cursor, "sampleCount");
                        int latestSampleReceivedDateCol = CursorUtil.getColumnIndexOrThrow(cursor, "latestSampleReceivedDate");
                        int statusCol = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                        int userIdCol = CursorUtil.getColumnIndexOrThrow(cursor, "userId");

                        ArrayList<OrdersEntity> ordersList = new ArrayList<>(cursor.getCount());

                        while (cursor.moveToNext()) {
                            // id and sampleCount are read as ints without the isNull check the
                            // text columns get.
                            int id = cursor.getInt(idCol);
                            // These locals shadow the customerId and userId fields, which are no
                            // longer needed once bound.
                            String customerId;
                            if (cursor.isNull(customerIdCol))
                                customerId = null;
                            else customerId = cursor.getString(customerIdCol);

                            String customerName;
                            if (cursor.isNull(customerNameCol))
                                customerName = null;
                            else customerName = cursor.getString(customerNameCol);

                            String orderId;
                            if (cursor.isNull(orderIdCol))
                                orderId = null;
                            else orderId = cursor.getString(orderIdCol);

                            String orderedDate;
                            if (cursor.isNull(orderedDateCol))
                                orderedDate = null;
                            else orderedDate = cursor.getString(orderedDateCol);

                            int sampleCount;
                            sampleCount = cursor.getInt(sampleCountCol);

                            String latestSampleReceivedDate;
                            if (cursor.isNull(latestSampleReceivedDateCol))
                                latestSampleReceivedDate = null;
                            else latestSampleReceivedDate = cursor.getString(latestSampleReceivedDateCol);

                            String status;
                            if (cursor.isNull(statusCol))
                                status = null;
                            else status = cursor.getString(statusCol);

                            String userId;
                            if (cursor.isNull(userIdCol))
                                userId = null;
                            else userId = cursor.getString(userIdCol);

                            ordersList.add(new OrdersEntity(id, customerId, customerName, orderId, orderedDate,
                                    sampleCount, latestSampleReceivedDate, status, userId));


                        }
                        // No matching rows give an empty list, never null.
                        return ordersList;
                    } finally {
                        // The cursor is closed before the query is released back to Room's pool
                        // for reuse by a later acquire.
                        cursor.close();
                        statement.release();
                    }
                }
            // Type 1: the runnable runs inside the transaction opened by runInTransaction and
            // opens a nested one of its own; this branch always returns null.
            default:
                ((RoomSingleton) repository.database).runInTransaction(new TransactionRunnable(this));
                return null;
        }
    }
}
