package beeforders;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Data access for beef orders (beefOrderTbl), built by RoomSingleton from the database alone.
 */
public final class BeefOrderDao {

    public final RoomDatabase database;

    public final SharedSQLiteStatement deleteByOrderStatement;

    public BeefOrderDao(RoomDatabase database) {
        this.database = database;
        this.deleteByOrderStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM beefOrderTbl WHERE OrderId=?";
            }
        };
    }

    public void deleteByOrder(final int orderId) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteByOrderStatement.acquire();
        _stmt.bindLong(1, orderId);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByOrderStatement.release(_stmt);
        }
    }
}
