/*
 * Reads one user's customers from customersTbl as an AsyncTask. Kind 0 returns full
 * CustomersEntity rows sorted by name, and any other kind returns only the customer ids. Both
 * branches bind the user id, query the repository's RoomDatabase through DBUtil, copy every row
 * into an ArrayList sized to the cursor count, and then close the cursor and release the query in
 * finally.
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

import java.util.ArrayList;

public final class CustomersByUserTask extends AsyncTask {

    // 0 loads the user's customers, any other value loads only their ids
    public final int kind;
    public final CustomerService service;
    public final String userId;

    public CustomersByUserTask(CustomerService service, String userId, int kind) {
        this.kind = kind;
        this.service = service;
        this.userId = userId;
    }

    /**
     * Runs the query on whatever thread calls it. Through doInBackground that is the task's worker
     * thread; called directly, it blocks the caller.
     */
    public final ArrayList load() {
        switch (kind) {
            case 0:
                {
                    CustomerRepository repository = (CustomerRepository) service.dao;
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM customersTbl WHERE UserId=? ORDER BY customerName ASC",
                            1);
                    // A null user id binds SQL NULL, which matches no row, so the result is an
                    // empty list rather than null.
                    if (userId == null) {
                        query.bindNull(1);
                    } else {
                        query.bindString(1, userId);
                    }
                    RoomDatabase database = (RoomDatabase) repository.dataAccess;
                    database.assertNotSuspendingTransaction();
                    // The same assertion and query path as the single-customer lookup, but every
                    // row is kept.
                    Cursor cursor = DBUtil.query(database, query, false, null);
                    ArrayList list;
                    try {
                        // A missing column throws here, before the list exists, and the finally
                        // block still frees the cursor and the query.
                        int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
                        int customerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customerId");
                        int customerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customerName");
                        int billToCustomerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "billToCustomerId");
                        int billToCustomerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "billToCustomerName");
                        int hausaAuthorizedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isHausaAuthorized");
                        int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "UserId");
                        // The list is presized from getCount, so a user with no customers gets an
                        // empty list.
                        list = new ArrayList<>(cursor.getCount());
                        // moveToNext starts before the first row, so the loop visits every row in
                        // ascending customerName order.
                        while (cursor.moveToNext()) {
                            String key = cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex);
                            int customerId = cursor.getInt(customerIdIndex);
                            String customerName = cursor.isNull(customerNameIndex) ? null
                                    : cursor.getString(customerNameIndex);
                            int billToCustomerId = cursor.getInt(billToCustomerIdIndex);
                            String billToCustomerName = cursor.isNull(billToCustomerNameIndex) ? null
                                    : cursor.getString(billToCustomerNameIndex);
                            // Any non-zero integer counts as authorized: 1 gives true, 0 gives
                            // false.
                            boolean hausaAuthorized = cursor.getInt(hausaAuthorizedIndex) != 0;
                            String rowUserId = cursor.isNull(userIdIndex) ? null
                                    : cursor.getString(userIdIndex);
                            list.add(new CustomersEntity(key, customerId, customerName, billToCustomerId,
                                    billToCustomerName, hausaAuthorized, rowUserId));
                        }
                    } finally {
                        cursor.close();
                        query.release();
                    }
                    return list;
                }
            default:
                {
                    // This branch selects a single column and reads it by index 0 instead of by
                    // name.
                    CustomerRepository repository = (CustomerRepository) service.dao;
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT customerId FROM customersTbl WHERE UserId=?",
                            1);
                    if (userId == null) {
                        query.bindNull(1);
                    } else {
                        query.bindString(1, userId);
                    }
                    RoomDatabase database = (RoomDatabase) repository.dataAccess;
                    database.assertNotSuspendingTransaction();
                    Cursor cursor = DBUtil.query(database, query, false, null);
                    ArrayList list;
                    try {
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // A NULL id becomes a null element instead of 0. With no ORDER BY, ids
                            // such as 5 and 9 come back as [5, 9] or in whatever order SQLite
                            // returns them.
                            list.add(cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)));
                        }
                    } finally {
                        cursor.close();
                        query.release();
                    }
                    return list;
                }
        }
    }

    /**
     * The params array is ignored; all the inputs come from the constructor.
     */
    @Override
    public final Object doInBackground(Object[] params) {
        return load();
    }
}
