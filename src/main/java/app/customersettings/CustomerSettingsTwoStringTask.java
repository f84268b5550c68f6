/*
 * Writes one string-valued setting for a user's customer when run, with operation choosing the
 * column: 0 updates speciesId, and any other value updates productGroupingId through the DAO. In
 * both branches firstString is the new value, secondString is the user id, and customerId narrows
 * the row.
 */
package app.customersettings;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CustomerSettingsTwoStringTask implements Runnable {

    public final int operation;
    public final CustomerSettingsRepository repository;
    public final String firstString;
    public final String secondString;
    public final int customerId;

    public CustomerSettingsTwoStringTask(CustomerSettingsRepository repository, String firstString, String secondString, int customerId, int operation) {
        this.operation = operation;
        this.repository = repository;
        this.firstString = firstString;
        this.secondString = secondString;
        this.customerId = customerId;
    }

    @Override
    public final void run() {
        int operation = this.operation;
        int customerId2 = this.customerId;
        String secondString = this.secondString;
        String firstString = this.firstString;

        CustomerSettingsRepository repository = this.repository;

        switch (operation) {

            // This case repeats the DAO's update sequence inline on speciesStatement: bind value,
            // userId and customerId to positions 1–3, run inside a transaction, then end it and
            // release the statement in finally.
            case 0:
                CustomerSettingsDao customerSettingsDao = repository.dao;
                RoomDatabase roomDatabase = customerSettingsDao.database;

                roomDatabase.assertNotSuspendingTransaction();

                CustomerSettingsStatement customerSettingsStatement = customerSettingsDao.speciesStatement;
                SupportSQLiteStatement supportSQLiteStatement = customerSettingsStatement.acquire();

                // A null first string binds NULL and clears speciesId; a null second string binds
                // NULL as the user id and matches no row.
                if (firstString == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, firstString);
                }

                if (secondString == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, secondString);
                }

                supportSQLiteStatement.bindLong(3, customerId2);

                roomDatabase.beginTransaction();
                try {
                    supportSQLiteStatement.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                    customerSettingsStatement.release(supportSQLiteStatement);
                }
                break;

            default:
                // The DAO method takes (customerId, productGroupingId, userId), so firstString
                // becomes the value and secondString the user id; for example, operation 1 with
                // "G7", "u1" and 42 sets productGroupingId='G7' where userId='u1' and
                // customerId=42.
                repository.dao.updateProductGroupingId(customerId2, firstString, secondString);
                break;
        }
    }
}
