/*
 * Loads, on an AsyncTask background thread, every resultRequestTbl row whose customerId equals the
 * given id, and maps each row to a ResultsRequestEntity. It reads the Room database through the
 * ResultsRequestDao in the holder's database field. It binds the id into a pooled query, walks the
 * cursor once and returns the list it built.
 */
package results.requests.dao;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.sampletype.SampleTypeDao;

import com.norlevio.enlightmobile.rooms.results.requests.ResultsRequestEntity;

import java.util.ArrayList;
import java.util.List;

public final class ResultsRequestQueryTask extends AsyncTask<Void, Void, List<? extends ResultsRequestEntity>> {
    public final SampleTypeDao daoHolder;
    public final String customerId;

    public ResultsRequestQueryTask(SampleTypeDao daoHolder, String customerId) {
        this.daoHolder = daoHolder;
        this.customerId = customerId;
    }

    @Override
    public final List<? extends ResultsRequestEntity> doInBackground(Void[] voids) {
        ResultsRequestDao dao = (ResultsRequestDao) daoHolder.database;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM resultRequestTbl WHERE customerId=?", 1);
        String customerId = this.customerId;
        // A null id is bound as SQL NULL, and since customerId=NULL is never true in SQL, the list
        // then comes back empty.
        if (customerId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, customerId);
        }
        RoomDatabase database = dao.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);

        try {
            // Column positions are looked up by name once, before the loop, and
            // getColumnIndexOrThrow throws if a column is missing from the result.
            int primaryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "primaryId");
            int customerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customerId");
            int totalAnimalsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalAnimals");
            int pageNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pageNumber");
            int pageSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pageSize");

            // Sized to the row count so the list does not need to grow.
            List list = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                int primaryId = cursor.getInt(primaryIdIndex);
                String rowCustomerId;
                if (cursor.isNull(customerIdIndex)) {
                    rowCustomerId = null;
                } else {
                    rowCustomerId = cursor.getString(customerIdIndex);
                }

                int totalAnimals = cursor.getInt(totalAnimalsIndex);
                int pageNumber = cursor.getInt(pageNumberIndex);

                int pageSize = cursor.getInt(pageSizeIndex);
                // The constructor takes customerId first, then primaryId, totalAnimals, pageNumber
                // and pageSize.
                list.add(new ResultsRequestEntity(rowCustomerId, primaryId, totalAnimals, pageNumber, pageSize));
            }

            return list;
        } finally {
            // Runs on success and on error, closing the cursor and handing the query back to
            // Room's pool.
            cursor.close();
            query.release();
        }
    }
}
