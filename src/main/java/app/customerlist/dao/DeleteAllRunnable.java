/*
 * Empties customerListAnimalsTbl when run, reaching the CustomerListAnimalsDao through the
 * database field of the OrdersDao it was given. It acquires the DAO's shared delete-all statement,
 * runs it in a transaction, and in finally ends the transaction before releasing the statement, so
 * a failed delete rolls back and the statement is still returned.
 */
package app.customerlist.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import data.orders.OrdersDao;

public final class DeleteAllRunnable implements Runnable {
    public final OrdersDao owner;

    public DeleteAllRunnable(final OrdersDao owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // owner.database must be a mode 0 DAO, since its database and deleteAllStatement are cast to
        // Room types.
        final CustomerListAnimalsDao dao = (CustomerListAnimalsDao) owner.database;
        final RoomDatabase database = (RoomDatabase) dao.database;
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement stmt = ((SharedSQLiteStatement) dao.deleteAllStatement).acquire();
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            ((SharedSQLiteStatement) dao.deleteAllStatement).release(stmt);
        }
    }
}
