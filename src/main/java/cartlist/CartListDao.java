/*
 * Removes an order's rows in one transaction, using a compiled DELETE shared between calls.
 */
package cartlist;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Data access for the products chosen per animal of a beef order (beefCalviLioTbl), built by
 * RoomSingleton from the database alone.
 */
public final class CartListDao {

    public final RoomDatabase database;

    /**
     * Acquired and released on every deleteById, so the same compiled statement serves each call.
     */
    public final SharedSQLiteStatement deleteByIdStatement;

    public CartListDao(RoomDatabase database) {
        this.database = database;
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM beefCalviLioTbl WHERE OrderId=?";
            }
        };
    }

    // Deletes the rows of one beef order.
    public void deleteById(final int orderId) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
        // Bound before the transaction starts. Every row with that OrderId is deleted, and an
        // order with no rows deletes nothing.
        _stmt.bindLong(1, orderId);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released in finally, so the statement comes back for reuse even when the delete
            // throws.
            deleteByIdStatement.release(_stmt);
        }
    }
}
