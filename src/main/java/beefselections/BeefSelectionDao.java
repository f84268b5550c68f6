/*
 * Keeps beef selections per user and per customer. Inserts go through an adapter that replaces a
 * row with the same key. The update and the delete compile their statement on each call and hand
 * it to run, which wraps it in a transaction.
 */
package beefselections;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.EntityInsertAdapter;
import com.norlevio.enlightmobile.rooms.usersData.beefSelections.BeefSelectionsEntity;

/**
 * Data access for the beef herd breed selections (beefSelectionsTbl), built by RoomSingleton from the database alone.
 */
public final class BeefSelectionDao {

    public final RoomDatabase database;
    // INSERT OR REPLACE of one selection row (type 22).
    public final EntityInsertAdapter insertAdapter;

    public BeefSelectionDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(this, database, 22);
    }

    /** Keeps the provider chosen for the user's customer; a row with the same key is replaced. */
    public final void insertBeefSelection(BeefSelectionsEntity selection) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(selection);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Sets the picked product of the user's selection for the customer (the callers pass "" to
     * clear it).
     */
    public void resetSelection(int userId, String productId, String customerId) {
        SupportSQLiteStatement statement = database.compileStatement(
                "UPDATE beefSelectionsTbl SET productId=? WHERE userId=? AND customerId=?");
        statement.bindString(1, productId);
        statement.bindLong(2, userId);
        statement.bindString(3, customerId);
        // Only rows matching both userId and customerId change; with no match the update touches
        // nothing and raises no error.
        run(statement);
    }

    /**
     * Deletes the user's selections for the customer.
     */
    public void deleteSelection(int userId, String customerId) {
        SupportSQLiteStatement statement = database.compileStatement(
                "DELETE FROM beefSelectionsTbl WHERE userId=? AND customerId=?");
        statement.bindLong(1, userId);
        statement.bindString(2, customerId);
        // Removes every row for that user and customer if several match, not just one.
        run(statement);
    }

    /**
     * Shared by the update and the delete: it puts the assertion, the transaction and
     * setTransactionSuccessful around a single executeUpdateDelete, so a statement that throws is
     * rolled back.
     */
    private void run(SupportSQLiteStatement statement) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
