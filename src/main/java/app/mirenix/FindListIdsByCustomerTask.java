/*
 * Collects the listId of each orderListAssociationTbl row for one customer and user, in primaryId
 * order, on an AsyncTask's background thread. Only that one column is selected, so the result
 * holds boxed integers rather than entities. There is no DISTINCT, so a listId repeats when
 * several rows share it.
 */
package app.mirenix;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

public final class FindListIdsByCustomerTask extends AsyncTask<Void, Void, List<Integer>> {
    public final String customerId;
    public final String userId;
    public final MireNixRepository repository;

    public FindListIdsByCustomerTask(MireNixRepository mireNixRepository, String customerId, String userId) {
        this.repository = mireNixRepository;
        this.customerId = customerId;
        this.userId = userId;
    }

    @Override
    public final List<Integer> doInBackground(Void[] voids) {
        MireNixDao mireNixDao = this.repository.dao;
        String customerId = this.customerId;
        String userId = this.userId;
        // Placeholders are 1 customerId and 2 userId; a null is bound as SQL NULL and so matches
        // no row.
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT listId FROM orderListAssociationTbl WHERE customerId=? AND userId=? ORDER BY primaryId ASC", 2);
        if (customerId == null) {
            roomSQLiteQueryAcquire.bindNull(1);
        } else {
            roomSQLiteQueryAcquire.bindString(1, customerId);
        }
        if (userId == null) {
            roomSQLiteQueryAcquire.bindNull(2);
        } else {
            roomSQLiteQueryAcquire.bindString(2, userId);
        }
        RoomDatabase roomDatabase = mireNixDao.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(roomDatabase, roomSQLiteQueryAcquire, false, null);
        try {
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                // With a single selected column, its index is 0. A NULL listId is added as a null
                // element, so callers that unbox entries must allow for it.
                arrayList.add(cursorQuery.isNull(0) ? null : Integer.valueOf(cursorQuery.getInt(0)));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the pooled query released whatever happens in the loop.
            cursorQuery.close();
            roomSQLiteQueryAcquire.release();
        }
    }
}
