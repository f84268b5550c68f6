/*
 * Looks up one customer by user id and customer id on an AsyncTask worker thread, and returns a
 * CustomersEntity, or null when no row matches. doInBackground takes the RoomDatabase from the
 * repository held by the service, binds both ids, reads at most one row through Room's DBUtil, and
 * maps its columns by name. The cursor and the pooled query are freed in a finally block.
 */
package app.customers.db;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.customers.CustomerService;

import com.norlevio.enlightmobile.rooms.usersData.customers.CustomersEntity;

public final class CustomerByIdTask extends AsyncTask {

    public final CustomerService service;
    public final String userId;
    public final int customerId;

    public CustomerByIdTask(CustomerService service, String userId, int customerId) {
        this.service = service;
        this.userId = userId;
        this.customerId = customerId;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        CustomerRepository repository = (CustomerRepository) this.service.dao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM customersTbl WHERE UserId=? AND customerId=?", 2);
        String userId = this.userId;
        // A null user id is bound as SQL NULL, and UserId=NULL is never true in SQL, so the query
        // returns no row and the task returns null.
        if (userId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, userId);
        }
        query.bindLong(2, customerId);
        RoomDatabase database = (RoomDatabase) repository.dataAccess;
        // This is Room's guard against running this blocking read inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        Object result = null;
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Column indexes are resolved before any row is read; a missing column throws here,
            // and the finally block still closes the cursor.
            int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
            int customerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customerId");
            int customerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customerName");
            int billToCustomerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "billToCustomerId");
            int billToCustomerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "billToCustomerName");
            int hausaAuthorizedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isHausaAuthorized");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "UserId");
            // Only the first row is used. Any further rows with the same user and customer id are
            // ignored, and an empty cursor leaves result null.
            if (cursor.moveToFirst()) {
                String key = cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex);
                int rowCustomerId = cursor.getInt(customerIdIndex);
                String customerName = cursor.isNull(customerNameIndex) ? null : cursor.getString(customerNameIndex);
                int billToCustomerId = cursor.getInt(billToCustomerIdIndex);
                String billToCustomerName = cursor.isNull(billToCustomerNameIndex) ? null
                        : cursor.getString(billToCustomerNameIndex);
                // The flag is stored as an integer, so any non-zero value reads as true: 1 gives
                // true, 0 gives false.
                boolean hausaAuthorized = cursor.getInt(hausaAuthorizedIndex) != 0;
                String rowUserId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                result = new CustomersEntity(key, rowCustomerId, customerName, billToCustomerId, billToCustomerName,
                        hausaAuthorized, rowUserId);
            }
        } finally {
            // The cursor is closed first, then the query is returned to Room's pool; the query
            // object must not be used after release.
            cursor.close();
            query.release();
        }
        return result;
    }
}
