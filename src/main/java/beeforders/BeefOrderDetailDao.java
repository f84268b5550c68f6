/*
 * Deletes the product-detail rows of beef orders, either for one order inside a transaction or all
 * at once with a single execSQL.
 */
package beeforders;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Data access for the product details of beef orders' animals (beefCalviLioTbl).
 */
public final class BeefOrderDetailDao {

    public final RoomDatabase database;

    public BeefOrderDetailDao(RoomDatabase database) {
        this.database = database;
    }

    public void deleteByOrder(final int orderId) {
        database.assertNotSuspendingTransaction();
        // Compiled anew on every call, where the other DAOs here reuse a SharedSQLiteStatement.
        final SupportSQLiteStatement statement = database.compileStatement("DELETE FROM beefCalviLioTbl WHERE OrderId=?");
        statement.bindLong(1, orderId);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Marks success so that endTransaction commits; an exception from the delete skips
            // this line and the delete is rolled back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // Removes every row of beefCalviLioTbl (the dashboard's forced refresh).
    public void deleteAll() {
        database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM beefCalviLioTbl");
    }
}
