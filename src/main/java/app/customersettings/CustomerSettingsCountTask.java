/*
 * Counts the rows of customerSettingsTbl that match a user id, a customer id and a saved flag, on
 * an AsyncTask background thread. doInBackground binds the three fields to a pooled
 * RoomSQLiteQuery and runs it against the DAO's database. The count it reads becomes the task's
 * result.
 */
package app.customersettings;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public final class CustomerSettingsCountTask extends AsyncTask<Void, Void, Integer> {

    public final CustomerSettingsRepository repository;
    public final String userId;
    public final int customerId;
    public final Boolean isSaved;

    public CustomerSettingsCountTask(CustomerSettingsRepository repository, String userId, int customerId, Boolean isSaved) {
        this.repository = repository;
        this.userId = userId;
        this.customerId = customerId;
        this.isSaved = isSaved;
    }

    @Override
    public final Integer doInBackground(Void... voidArray) {
        CustomerSettingsDao customerSettingsDao = this.repository.dao;

        // Unboxing a null isSaved throws NullPointerException; true binds 1 and false binds 0,
        // matching SQLite's integer booleans.
        int isSavedInt = this.isSaved ? 1 : 0;

        String query = "SELECT COUNT(*) FROM customerSettingsTbl WHERE userId=? AND customerId=? AND isSaved=?";
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire(query, 3);

        // A null user id binds SQL NULL, and "userId=?" never matches NULL, so the count is then
        // 0.
        if (this.userId == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, this.userId);
        }

        roomSQLiteQuery.bindLong(2, this.customerId);
        roomSQLiteQuery.bindLong(3, isSavedInt);

        RoomDatabase roomDatabase = customerSettingsDao.database;
        roomDatabase.assertNotSuspendingTransaction();

        Integer result = 0;
        Cursor cursor = DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);

        try {
            // COUNT(*) returns one row; result stays 0 only if the cursor is empty.
            if (cursor.moveToFirst()) {
                result = cursor.getInt(0);
            }
        } finally {
            // Both run even if reading throws, so the cursor is closed and the query goes back to
            // Room's pool.
            cursor.close();
            roomSQLiteQuery.release();
        }

        return result;
    }
}
