/*
 * An AsyncTask whose doInBackground runs one Room query on the repository's database and turns
 * each row into a ResultNotificationsEntity. The cursor and query are released whether or not the
 * mapping succeeds.
 */
package customerdata;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.norlevio.enlightmobile.rooms.results.notifications.ResultNotificationsEntity;

import java.util.ArrayList;

/**
 * Reads one customer's result notifications, newest first, off the main thread.
 */
public final class NotificationsQueryTask extends AsyncTask<Void, Void, ArrayList<ResultNotificationsEntity>> {
    public final ResultNotificationsRepository repository;
    public final String customerId;

    public NotificationsQueryTask(ResultNotificationsRepository repository, String customerId) {
        this.repository = repository;
        this.customerId = customerId;
    }

    @Override
    protected ArrayList<ResultNotificationsEntity> doInBackground(Void... params) {
        // The second argument reserves one bind slot, for the customer id. Newest first holds as
        // long as later rows get larger primary ids.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM resultNotificationsTbl WHERE customerId=? ORDER BY primaryId DESC", 1);
        query.bindString(1, customerId);
        // false means the cursor is not copied into memory first; null means no cancellation
        // signal.
        Cursor cursor = DBUtil.query(repository.db, query, false, null);
        try {
            // Column indexes are looked up once by name; a missing column throws
            // IllegalArgumentException.
            int primaryId = CursorUtil.getColumnIndexOrThrow(cursor, "primaryId");
            int customer = CursorUtil.getColumnIndexOrThrow(cursor, "customerId");
            int insertTime = CursorUtil.getColumnIndexOrThrow(cursor, "insertTime");
            // Sized to the row count, so the list does not grow while it fills.
            ArrayList<ResultNotificationsEntity> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                rows.add(new ResultNotificationsEntity(cursor.getInt(primaryId), cursor.getString(customer),
                        cursor.getString(insertTime)));
            }
            return rows;
        } finally {
            cursor.close();
            // Returns the query object to Room's shared pool, so it must not be used afterwards.
            query.release();
        }
    }
}
