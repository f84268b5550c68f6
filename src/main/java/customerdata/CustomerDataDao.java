/*
 * Writes customerDataListTbl through Room. insertCustomer, deleteByCustomerId and clear each check
 * the thread, run their statement or batch inside their own transaction and commit it. deleteAll
 * instead sends raw SQL straight to the writable database.
 */
package customerdata;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norlevio.enlightmobile.rooms.usersData.customerDataLists.CustomerDataListEntity;

import java.util.List;

import app.database.EntityInsertAdapter;

/**
 * Data access for the customers' data lists (customerDataListTbl), built by RoomSingleton from the database alone.
 */
public final class CustomerDataDao {

    public final RoomDatabase database;
    // Insert-or-replace of a customer data list row (the adapter's type 24).
    public final EntityInsertionAdapter<Object> insertAdapter;

    public CustomerDataDao(RoomDatabase database) {
        this.database = database;
        // Built once and reused for every insert.
        this.insertAdapter = new EntityInsertAdapter(this, database, 24);
    }

    // Saves the server's data lists of the customer in one transaction.
    public void insertCustomer(List<CustomerDataListEntity> lists) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All lists go in one transaction. A throw skips setTransactionSuccessful, so
            // endTransaction rolls back the whole batch.
            insertAdapter.insert(lists);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // Removes one customer's saved data lists.
    public void deleteByCustomerId(String customerId) {
        database.assertNotSuspendingTransaction();
        // Compiled again on every call, rather than taken from a shared statement.
        SupportSQLiteStatement statement = database.compileStatement("DELETE FROM customerDataListTbl WHERE customerId=?");
        // The customer id fills the only placeholder; an id with no rows deletes nothing.
        statement.bindString(1, customerId);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // Removes every saved customer data list, before the server's lists are saved again.
    public void clear() {
        database.assertNotSuspendingTransaction();
        // Unlike deleteAll, this runs inside a Room transaction after the suspending-transaction
        // check.
        SupportSQLiteStatement statement = database.compileStatement("DELETE FROM customerDataListTbl");
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // Removes every row of customerDataListTbl (the dashboard's forced refresh).
    public void deleteAll() {
        // No transaction and no thread check; runs on the calling thread.
        database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM customerDataListTbl");
    }
}
