/*
 * Deletes every row of customerSettingsTbl when run. It reaches the DAO through the repository,
 * borrows the DAO's shared clear-all statement, executes it inside a Room transaction, and gives
 * the statement back to the shared pool afterwards.
 */
package app.customersettings;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CustomerSettingsClearTask implements Runnable {

    public final CustomerSettingsRepository repository;

    public CustomerSettingsClearTask(CustomerSettingsRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void run() {
        CustomerSettingsDao customerSettingsDao = this.repository.dao;
        RoomDatabase roomDatabase = customerSettingsDao.database;

        // Room throws here if the thread is inside a suspending (coroutine) transaction, before
        // any statement is borrowed.
        roomDatabase.assertNotSuspendingTransaction();

        CustomerSettingsStatement customerSettingsStatement = customerSettingsDao.clearAllStatement;
        SupportSQLiteStatement supportSQLiteStatement = customerSettingsStatement.acquire();

        roomDatabase.beginTransaction();
        try {
            supportSQLiteStatement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            // Release sits in the finally block after endTransaction, so the statement returns to
            // the pool even when the delete throws.
            customerSettingsStatement.release(supportSQLiteStatement);
        }
    }
}
