/*
 * Inserts one settings entity into customerSettingsTbl when run, through the DAO's insert adapter
 * inside a Room transaction, after checking that the thread is not in a suspending transaction.
 */
package app.customersettings;

import androidx.room.RoomDatabase;

import com.norlevio.enlightmobile.rooms.usersData.customerSettings.CustomerSettingsEntity;

public final class CustomerSettingsInsertTask implements Runnable {

    public final CustomerSettingsRepository repository;
    public final CustomerSettingsEntity settings;

    public CustomerSettingsInsertTask(CustomerSettingsRepository repository, CustomerSettingsEntity settings) {
        this.repository = repository;
        this.settings = settings;
    }

    @Override
    public final void run() {
        CustomerSettingsDao customerSettingsDao = this.repository.dao;
        CustomerSettingsEntity customerSettingsEntity = this.settings;
        RoomDatabase roomDatabase = customerSettingsDao.database;

        roomDatabase.assertNotSuspendingTransaction();

        // If the insert throws, setTransactionSuccessful is skipped, so endTransaction in finally
        // rolls the insert back and the exception leaves run.
        roomDatabase.beginTransaction();
        try {
            customerSettingsDao.insertAdapter.insert(customerSettingsEntity);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

}
