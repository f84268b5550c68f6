/*
 * Holds the Room database and the compiled statements that write rows of customerSettingsTbl: one
 * statement per updated column, plus a delete of all rows. Each update follows the same order:
 * assert, acquire a shared statement, bind the new value, userId and customerId to positions 1–3,
 * run it in a transaction, then end the transaction and release the statement in finally. The task
 * classes in this package reach these statements and the database through the repository's dao
 * field and open transactions on it directly.
 */
package app.customersettings;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.EntityInsertAdapter;

public final class CustomerSettingsDao {
    /**
     * Shared by every statement here and by the task classes, which begin and end transactions on
     * it themselves.
     */
    public final RoomDatabase database;

    /**
     * Used by CustomerSettingsInsertTask to insert whole entities.
     */
    public final EntityInsertAdapter insertAdapter;

    /**
     * Each statement field is built with a statementType that picks its SQL in
     * CustomerSettingsStatement.createQuery; for example, type 4 selects the nominatorId update.
     */
    public final CustomerSettingsStatement nominatorStatement;

    public final CustomerSettingsStatement dateFormatStatement;

    public final CustomerSettingsStatement viewByStatement;

    public final CustomerSettingsStatement keyboardStatement;

    public final CustomerSettingsStatement scannerStatement;

    public final CustomerSettingsStatement speciesStatement;

    public final CustomerSettingsStatement dobInputStatement;

    public final CustomerSettingsStatement productGroupingStatement;

    /**
     * Type 2: a DELETE with no WHERE clause, run by CustomerSettingsClearTask.
     */
    public final CustomerSettingsStatement clearAllStatement;


    public CustomerSettingsDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;

        this.insertAdapter = new EntityInsertAdapter(this, roomDatabase, 28);
        // The provider update statement is created but not kept.
        new CustomerSettingsStatement(roomDatabase, 3);
        this.nominatorStatement = new CustomerSettingsStatement(roomDatabase, 4);
        this.dateFormatStatement = new CustomerSettingsStatement(roomDatabase, 5);
        this.viewByStatement = new CustomerSettingsStatement(roomDatabase, 6);
        this.keyboardStatement = new CustomerSettingsStatement(roomDatabase, 7);
        this.scannerStatement = new CustomerSettingsStatement(roomDatabase, 8);
        this.speciesStatement = new CustomerSettingsStatement(roomDatabase, 9);
        this.dobInputStatement = new CustomerSettingsStatement(roomDatabase, 10);
        // The type numbers do not follow field order: 0 is the productGroupingId update, not the
        // first statement built.
        this.productGroupingStatement = new CustomerSettingsStatement(roomDatabase, 0);
        // The per-user delete statement is created but not kept.
        new CustomerSettingsStatement(roomDatabase, 1);
        this.clearAllStatement = new CustomerSettingsStatement(roomDatabase, 2);
    }

    /**
     * The parameters arrive as (value, customerId, userId) but are bound as value, userId,
     * customerId to match the SQL; userId goes straight to bindString, with no null branch as the
     * other methods have.
     */
    public final void updateDateFormatId(int dateFormatId, int customerId, String userId) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();

        CustomerSettingsStatement customerSettingsStatement = this.dateFormatStatement;
        SupportSQLiteStatement supportSQLiteStatement = customerSettingsStatement.acquire();

        supportSQLiteStatement.bindLong(1, dateFormatId);
        supportSQLiteStatement.bindString(2, userId);
        supportSQLiteStatement.bindLong(3, customerId);

        roomDatabase.beginTransaction();
        try {
            supportSQLiteStatement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            customerSettingsStatement.release(supportSQLiteStatement);
        }
    }

    /** The nominator chosen in the settings, for the user's customer. */
    public final void updateSelectedNominator(String nominatorID, String userId, int id) {
        // runUpdate binds nominatorID as a string, or NULL when it is null, and id as the
        // customerId in position 3.
        runUpdate(nominatorStatement, nominatorID, userId, id);
    }

    /** Whether animals are shown by farm id or by RFID (the viewById column). */
    public final void updateRFIDOrder(int viewById, String userId, int customerId) {
        // viewById is boxed to Integer, so runUpdate binds it with bindLong.
        runUpdate(viewByStatement, viewById, userId, customerId);
    }

    // Binds value, userId and customerId to one of the "SET column=? WHERE userId=? AND
    // customerId=?" statements and runs it in a transaction.
    private void runUpdate(CustomerSettingsStatement statement, Object value, String userId, int customerId) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement sqLiteStatement = statement.acquire();
        // The runtime type of value picks the binder: null goes to bindNull, Integer to bindLong,
        // and anything else is cast to String, so passing a Long, for example, throws
        // ClassCastException.
        if (value == null) {
            sqLiteStatement.bindNull(1);
        } else if (value instanceof Integer) {
            sqLiteStatement.bindLong(1, (Integer) value);
        } else {
            sqLiteStatement.bindString(1, (String) value);
        }
        if (userId == null) {
            sqLiteStatement.bindNull(2);
        } else {
            sqLiteStatement.bindString(2, userId);
        }
        sqLiteStatement.bindLong(3, customerId);
        // The transaction starts only after all three positions are bound.
        database.beginTransaction();
        try {
            sqLiteStatement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            statement.release(sqLiteStatement);
        }
    }

    /**
     * customerId comes first in the argument list; productGroupingId is bound to position 1.
     * CustomerSettingsTwoStringTask also calls this method for any operation other than 0.
     */
    public final void updateProductGroupingId(int customerId, String productGroupingId, String userId) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();

        CustomerSettingsStatement customerSettingsStatement = this.productGroupingStatement;
        SupportSQLiteStatement supportSQLiteStatement = customerSettingsStatement.acquire();

        if (productGroupingId == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, productGroupingId);
        }

        if (userId == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, userId);
        }

        supportSQLiteStatement.bindLong(3, customerId);

        roomDatabase.beginTransaction();
        try {
            supportSQLiteStatement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            customerSettingsStatement.release(supportSQLiteStatement);
        }
    }
}
