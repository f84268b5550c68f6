/*
 * Background task that runs a fixed seven-column SELECT over customersTbl. It builds one
 * CustomersEntity per row in cursor order and returns the list as the task's result. An empty
 * table yields an empty list, never null.
 */
package app.primary;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.customers.db.CustomerRepository;

import com.norlevio.enlightmobile.rooms.usersData.customers.CustomersEntity;

import java.util.ArrayList;
import java.util.List;

/** Loads every row of the customers table. */
public final class PrimaryLoadTask extends AsyncTask<Void, Void, List> {
    public final CustomerRepository repository;

    public PrimaryLoadTask(CustomerRepository repository) {
        this.repository = repository;
    }

    @Override
    public final List doInBackground(Void... params) {
        RoomDatabase database = (RoomDatabase) ((CustomerRepository) repository.dataAccess).dataAccess;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT `key`, customerId, customerName, billToCustomerId, billToCustomerName, isHausaAuthorized, UserId FROM customersTbl", 0);
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // The cursor's count only sizes the list up front; rows are still added one by one.
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Columns are read by position, so their order must match the SELECT.
                // isHausaAuthorized is stored as an integer, and any nonzero value becomes true,
                // for example 2 gives true and 0 gives false.
                list.add(new CustomersEntity(cursor.getString(0), cursor.getInt(1), cursor.getString(2), cursor.getInt(3),
                        cursor.getString(4), cursor.getInt(5) != 0, cursor.getString(6)));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
