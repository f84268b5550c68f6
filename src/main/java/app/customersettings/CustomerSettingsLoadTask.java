/*
 * Loads the settings row for one user and customer on an AsyncTask background thread and turns it
 * into a CustomerSettingsEntity. doInBackground binds the ids to a pooled query, resolves every
 * column index by name, and copies the first row's values into the entity constructor. When no row
 * matches, the result is null.
 */
package app.customersettings;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.norlevio.enlightmobile.rooms.usersData.customerSettings.CustomerSettingsEntity;

public final class CustomerSettingsLoadTask extends AsyncTask<Void, Void, CustomerSettingsEntity> {

    public final CustomerSettingsRepository repository;
    public final String userId;
    public final int customerId;

    public CustomerSettingsLoadTask(CustomerSettingsRepository repository, String userId, int customerId) {
        this.repository = repository;
        this.userId = userId;
        this.customerId = customerId;
    }

    @Override
    public final CustomerSettingsEntity doInBackground(Void[] voidArray) {
        CustomerSettingsDao customerSettingsDao = this.repository.dao;

        // There is no LIMIT: if several rows match, only the first one the cursor returns is read.
        String localQuery = "SELECT * FROM customerSettingsTbl WHERE userId=? AND customerId=?";
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire(localQuery, 2);

        // A null userId binds SQL NULL, which "userId=?" never matches, so the task then returns
        // null.
        if (this.userId == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, this.userId);
        }

        roomSQLiteQuery.bindLong(2, this.customerId);

        RoomDatabase roomDatabase = customerSettingsDao.database;
        roomDatabase.assertNotSuspendingTransaction();

        CustomerSettingsEntity result = null;
        Cursor cursor = DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);

        try {
            // getColumnIndexOrThrow throws IllegalArgumentException for a missing column, so if
            // the table lacks any of these 13 columns the task fails before reading a row.
            int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int customerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customerId");
            int speciesIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "speciesId");
            int providerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "providerId");
            int productGroupingIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "productGroupingId");
            int nominatorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nominatorId");
            int dateFormatIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateFormatId");
            int viewByIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "viewById");
            int scannerSelectionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scannerSelection");
            int keyboardSelectionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keyboardSelection");
            int dobInputModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dobInputMode");
            int isSavedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSaved");

            // An empty cursor skips this block and leaves result null.
            if (cursor.moveToFirst()) {
                String key = cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex);
                String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                // customerId is bound as a long in the query but read back as text, because the
                // entity takes it as a String; SQLite returns the integer 42 as "42".
                String customerId = cursor.isNull(customerIdIndex) ? null : cursor.getString(customerIdIndex);
                String speciesId = cursor.isNull(speciesIdIndex) ? null : cursor.getString(speciesIdIndex);
                String providerId = cursor.isNull(providerIdIndex) ? null : cursor.getString(providerIdIndex);
                String productGroupingId = cursor.isNull(productGroupingIdIndex) ? null : cursor.getString(productGroupingIdIndex);
                String nominatorId = cursor.isNull(nominatorIdIndex) ? null : cursor.getString(nominatorIdIndex);
                // The integer columns are read without null checks, and the Android cursor returns
                // 0 for a NULL stored in them.
                int dateFormatId = cursor.getInt(dateFormatIdIndex);
                int viewById = cursor.getInt(viewByIdIndex);
                int scannerSelection = cursor.getInt(scannerSelectionIndex);
                int keyboardSelection = cursor.getInt(keyboardSelectionIndex);
                int dobInputMode = cursor.getInt(dobInputModeIndex);
                // Any non-zero stored value counts as saved: 1 gives true and 0 gives false.
                boolean isSaved = cursor.getInt(isSavedIndex) != 0;

                result = new CustomerSettingsEntity(
                        key, userId, customerId, speciesId, providerId,
                        productGroupingId, nominatorId, dateFormatId, viewById,
                        scannerSelection, keyboardSelection, dobInputMode, isSaved
                );
            }
        } finally {
            // Both run even on error, so the cursor is closed and the query goes back to Room's
            // pool.
            cursor.close();
            roomSQLiteQuery.release();
        }

        return result;
    }
}
