/*
 * Background query for all of one user's rows in ordersListTbl, newest orderedDate first, returned
 * from doInBackground as an ArrayList of OrdersEntity. It reaches the database by casting the
 * repository OrdersDao's database field to RoomDatabase, so the DAO must hold one there. The
 * query, binding and row mapping follow type 0 of OrdersAsyncTask, without the customer filter.
 */
package data.orders;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.norlevio.enlightmobile.rooms.orderTracking.orders.OrdersEntity;

import java.util.ArrayList;

import repository.OrdersRepository;

public final class OrdersQueryTask extends AsyncTask {

    public final OrdersRepository repository;
    public final String userId;

    public OrdersQueryTask(OrdersRepository repository, String userId) {
        this.repository = repository;
        this.userId = userId;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        OrdersDao dao = (OrdersDao) repository.dao;

        String sql = "SELECT * FROM ordersListTbl WHERE userId=? ORDER BY orderedDate DESC";

        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);

        // A null userId binds SQL NULL, which userId=? never matches, so the task returns an empty
        // list.
        if (userId == null)
            statement.bindNull(1);
        else
            statement.bindString(1, userId);

        RoomDatabase database = (RoomDatabase) dao.database;
        database.assertNotSuspendingTransaction();
        // The blocking read runs on the AsyncTask's worker thread, after the guard against a
        // suspending transaction.
        Cursor cursor = DBUtil.query(database, statement, false, null);

        try {
            // Column positions are found once by name; a missing column throws, and the finally
            // block still frees the cursor and statement.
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
                int id = cursor.getInt(idCol);
                String customerId = cursor.isNull(customerIdCol) ? null : cursor.getString(customerIdCol);
                String customerName = cursor.isNull(customerNameCol) ? null : cursor.getString(customerNameCol);
                String orderId = cursor.isNull(orderIdCol) ? null : cursor.getString(orderIdCol);
                String orderedDate = cursor.isNull(orderedDateCol) ? null : cursor.getString(orderedDateCol);
                // sampleCount, like id, is read as an int with no null check.
                int sampleCount = cursor.getInt(sampleCountCol);
                String latestSampleReceivedDate = cursor.isNull(latestSampleReceivedDateCol) ? null
                        : cursor.getString(latestSampleReceivedDateCol);
                String status = cursor.isNull(statusCol) ? null : cursor.getString(statusCol);
                // Named rowUserId so it does not shadow the userId field bound into the query.
                String rowUserId = cursor.isNull(userIdCol) ? null : cursor.getString(userIdCol);

                ordersList.add(new OrdersEntity(id, customerId, customerName, orderId, orderedDate,
                        sampleCount, latestSampleReceivedDate, status, rowUserId));
            }
            // No matching rows give an empty list, not null.
            return ordersList;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
