/*
 * Writes one integer setting for a user's customer when run, with operation choosing the column: 0
 * updates keyboardSelection, 1 updates scannerSelection, and any other value updates dobInputMode.
 * Each branch repeats the DAO's update sequence on its own shared statement: check that no
 * suspending transaction is active, acquire the statement, bind value, userId and customerId to
 * positions 1–3, execute it in a Room transaction, then end the transaction and release the
 * statement in finally. Values are stored as given, with no range check.
 */
package app.customersettings;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CustomerSettingsUpdateTask implements Runnable {

    public final int operation;
    public final CustomerSettingsRepository repository;
    public final int value;
    public final String userId;
    public final int customerId;

    /**
     * value comes before userId here, while operation comes last.
     */
    public CustomerSettingsUpdateTask(CustomerSettingsRepository repository, int value, String userId, int customerId, int operation) {
        this.operation = operation;
        this.repository = repository;
        this.value = value;
        this.userId = userId;
        this.customerId = customerId;
    }

    @Override
    public final void run() {
        int operation = this.operation;
        int customerId2 = this.customerId;
        String userId2 = this.userId;
        int value2 = this.value;
        CustomerSettingsRepository repository = this.repository;

        // For example, operation 1 with value 2, "u1" and 42 runs the scannerSelection update,
        // setting it to 2 where userId='u1' and customerId=42.
        switch (operation) {
            case 0:
                CustomerSettingsDao customerSettingsDao = repository.dao;
                RoomDatabase roomDatabase = customerSettingsDao.database;

                roomDatabase.assertNotSuspendingTransaction();

                CustomerSettingsStatement customerSettingsStatement = customerSettingsDao.keyboardStatement;
                SupportSQLiteStatement supportSQLiteStatement = customerSettingsStatement.acquire();
                // The int widens to long for bindLong, so negative values are stored unchanged.
                supportSQLiteStatement.bindLong(1, value2);

                // A null user id binds NULL, which "userId= ?" never matches, so no row changes.
                if (userId2 == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, userId2);
                }

                supportSQLiteStatement.bindLong(3, customerId2);

                // The transaction begins only after binding; executeUpdateDelete returns the
                // number of changed rows, which is ignored here.
                roomDatabase.beginTransaction();
                try {
                    supportSQLiteStatement.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    // If the execute throws, setTransactionSuccessful is skipped, so
                    // endTransaction rolls the update back, the statement is still released, and
                    // the exception leaves run.
                    roomDatabase.endTransaction();
                    customerSettingsStatement.release(supportSQLiteStatement);
                }
                break;

            case 1:
                CustomerSettingsDao customerSettingsDao2 = repository.dao;
                RoomDatabase roomDatabase2 = customerSettingsDao2.database;

                roomDatabase2.assertNotSuspendingTransaction();

                CustomerSettingsStatement customerSettingsStatement2 = customerSettingsDao2.scannerStatement;
                SupportSQLiteStatement supportSQLiteStatement2 = customerSettingsStatement2.acquire();
                supportSQLiteStatement2.bindLong(1, value2);

                if (userId2 == null) {
                    supportSQLiteStatement2.bindNull(2);
                } else {
                    supportSQLiteStatement2.bindString(2, userId2);
                }

                supportSQLiteStatement2.bindLong(3, customerId2);

                roomDatabase2.beginTransaction();
                try {
                    supportSQLiteStatement2.executeUpdateDelete();
                    roomDatabase2.setTransactionSuccessful();
                } finally {
                    roomDatabase2.endTransaction();
                    customerSettingsStatement2.release(supportSQLiteStatement2);
                }
                break;

            // Besides 2, this also catches every other unlisted operation, which then writes
            // dobInputMode.
            default:
                CustomerSettingsDao customerSettingsDao3 = repository.dao;
                RoomDatabase roomDatabase3 = customerSettingsDao3.database;

                roomDatabase3.assertNotSuspendingTransaction();

                // dobInputStatement was built with type 10, which createQuery's default maps to
                // the dobInputMode update.
                CustomerSettingsStatement customerSettingsStatement3 = customerSettingsDao3.dobInputStatement;
                SupportSQLiteStatement supportSQLiteStatement3 = customerSettingsStatement3.acquire();
                supportSQLiteStatement3.bindLong(1, value2);

                if (userId2 == null) {
                    supportSQLiteStatement3.bindNull(2);
                } else {
                    supportSQLiteStatement3.bindString(2, userId2);
                }

                supportSQLiteStatement3.bindLong(3, customerId2);

                roomDatabase3.beginTransaction();
                try {
                    supportSQLiteStatement3.executeUpdateDelete();
                    roomDatabase3.setTransactionSuccessful();
                } finally {
                    roomDatabase3.endTransaction();
                    customerSettingsStatement3.release(supportSQLiteStatement3);
                }
                break;
        }
    }

}
