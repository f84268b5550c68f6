/*
 * Background task that returns every dalveTroTbl row for one user id and one customer id as a list
 * of CustomerMarketEntity. It takes the CustomerMarketRepository from the holder's repository
 * field and queries that repository's database field, so that field must hold a RoomDatabase. The
 * pooled query and the cursor are freed in a finally block whatever the outcome.
 */
package dalveTro;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.norlevio.enlightmobile.rooms.usersData.dalveTro.CustomerMarketEntity;

import marketholder.CustomerMarketHolder;

import java.util.ArrayList;

public final class CustomerMarketQueryTask extends AsyncTask {
    public final int customerId;
    public final CustomerMarketHolder holder;
    public final String userId;

    public CustomerMarketQueryTask(CustomerMarketHolder customerMarketHolder, String userId, int customerId) {
        this.holder = customerMarketHolder;
        this.userId = userId;
        this.customerId = customerId;
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] params) {
        Void[] voids = java.util.Arrays.copyOf(params, params.length, Void[].class);
        CustomerMarketRepository customerMarketRepository = (CustomerMarketRepository) this.holder.repository;
        customerMarketRepository.getClass();
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM dalveTroTbl WHERE UserId=? AND customerId=?", 2);
        String userIdArg = this.userId;
        // A null user id binds SQL NULL, which UserId=? never matches, so no rows come back.
        if (userIdArg == null) {
            roomQuery.bindNull(1);
        } else {
            roomQuery.bindString(1, userIdArg);
        }
        // customerId is widened to long for binding; for example, 42 is bound as 42L to the second
        // placeholder.
        roomQuery.bindLong(2, (long) this.customerId);
        RoomDatabase roomDatabase = (RoomDatabase) customerMarketRepository.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, roomQuery, false, null);
        try {
            int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
            int customerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customerId");
            int marketIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "marketId");
            int marketCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "marketCode");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "UserId");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // The entity takes customerId first, then key, marketId, marketCode and UserId,
                // which differs from the order the indexes were read in. Only customerId is read
                // as an int.
                arrayList.add(new CustomerMarketEntity(cursor.getInt(customerIdIndex), cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex), cursor.isNull(marketIdIndex) ? null : cursor.getString(marketIdIndex), cursor.isNull(marketCodeIndex) ? null : cursor.getString(marketCodeIndex), cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            roomQuery.release();
        }
    }
}
