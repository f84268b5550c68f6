package customerdata;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Data access for the customers' data lists (customerDataListTbl), built by RoomSingleton from the database alone.
 */
public final class CustomerDataDao {

    public final RoomDatabase database;

    public CustomerDataDao(RoomDatabase database) {
        this.database = database;
    }

    // Removes one customer's saved data lists.
    public void deleteByCustomerId(String customerId) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = database.compileStatement("DELETE FROM customerDataListTbl WHERE customerId=?");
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
        SupportSQLiteStatement statement = database.compileStatement("DELETE FROM customerDataListTbl");
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
