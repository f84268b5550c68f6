/*
 * Loads in the background every resultFilterSelectionTbl row whose customerId equals the given id.
 * It returns them as an ArrayList of ResultFilterSelectionEntity, which is empty when no row
 * matches. A null id is bound as SQL NULL, which customerId=? never matches, so it also yields an
 * empty list.
 */
package resultfilter;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.templates.data.FilterRepository;

import com.norlevio.enlightmobile.rooms.results.filter.ResultFilterSelectionEntity;

import java.util.ArrayList;

public final class SelectionQueryTask extends AsyncTask {
    public final String customerId;
    public final FilterRepository repository;

    public SelectionQueryTask(FilterRepository filterRepository, String str) {
        super();
        this.repository = filterRepository;
        this.customerId = str;
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] params) {
        // Only null fits a Void array, so calling execute with any non-null argument fails here
        // with ArrayStoreException.
        Void[] voidArr = java.util.Arrays.copyOf(params, params.length, Void[].class);
        ResultFilterDao resultFilterDao = (ResultFilterDao) this.repository.dao;
        // Throws NullPointerException here if the repository holds no DAO.
        resultFilterDao.getClass();
        // Takes a pooled query with one bind slot; the finally block returns it to the pool.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM resultFilterSelectionTbl WHERE customerId=?", 1);
        String str = this.customerId;
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        RoomDatabase roomDatabase = resultFilterDao.__db;
        roomDatabase.assertNotSuspendingTransaction();
        // No cursor copy is made and no cancellation signal is passed.
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            // Each column index is looked up once by name before the loop, and the lookup throws
            // if the table lacks that column.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "customerId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "providerId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "breedId");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "breedIds");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "isHerdity");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "header");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "trait");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "fromDate");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "toDate");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "sex");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "pageNumber");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "pageSize");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "selectedField");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "selectedOrder");
            // Sized from the row count, so the list never grows while filling.
            ArrayList<ResultFilterSelectionEntity> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // Text columns are null-checked, so SQL NULL becomes a Java null rather than an
                // error.
                String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String string4 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                // Integer columns skip the null check, and on SQLite cursors a NULL there reads as
                // 0.
                int i2 = query.getInt(columnIndexOrThrow5);
                String string5 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                String string6 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                String string7 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                String string8 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                String string9 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                int i3 = query.getInt(columnIndexOrThrow11);
                int i4 = query.getInt(columnIndexOrThrow12);
                int i5 = query.getInt(columnIndexOrThrow13);
                int i6 = query.getInt(columnIndexOrThrow14);
                // Arguments follow the order of the index lookups above, from customerId through
                // selectedOrder. Reordering the constructor parameters would silently swap fields.
                arrayList.add(new ResultFilterSelectionEntity(string, string2, string3, string4, i2, string5, string6, string7, string8, string9, i3, i4, i5, i6));
            }
            return arrayList;
        } finally {
            // Closes the cursor and releases the query even when reading a row throws.
            query.close();
            acquire.release();
        }
    }
}
