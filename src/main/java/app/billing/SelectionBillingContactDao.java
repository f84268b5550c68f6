/*
 * Holds the Room database and two statement helpers built on it, and updates one customer's
 * selected customer id and contact name. Other classes in the document reach database and
 * insertionAdapter directly. update binds its three arguments into the shared statement, runs it
 * inside a transaction and hands the statement back for reuse.
 */
package app.billing;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.login.repo.UserEntityInsertAdapter;

import app.rooms.queries.DeleteStatement;

public final class SelectionBillingContactDao {
    public final RoomDatabase database;
    public final UserEntityInsertAdapter insertionAdapter;
    public final DeleteStatement updateStatement;

    public SelectionBillingContactDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new UserEntityInsertAdapter(this, database, 2);
        this.updateStatement = new DeleteStatement(this, database, 29);
    }

    public final void update(int customerId, String selectedCustomerId, String contactName) {
        this.database.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedSQLiteStatement = this.updateStatement;
        SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        // Positions 1 and 2 receive SQL NULL for a null argument instead of calling bindString
        // with null.
        if (selectedCustomerId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, selectedCustomerId);
        }
        if (contactName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, contactName);
        }
        // The customer id fills the third position, after the two text values.
        statement.bindLong(3, customerId);
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // The statement is released in the finally block, so it is returned to the shared
            // helper even when the update throws.
            sharedSQLiteStatement.release(statement);
        }
    }
}
