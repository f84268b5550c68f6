/*
 * On an AsyncTask background thread, collects the listId of every dataListTbl row that matches
 * customerId and has isMergedList equal to 1, and returns them as an ArrayList of Integers. The
 * merged flag is fixed at 1 in the constructor, so only merged lists are returned. The query is
 * acquired, bound, run through Room's DBUtil and released within doInBackground.
 */
package app.datalist.dao;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;

import resultconfig.db.ResultConfigDao;

public final class FetchListsTask extends AsyncTask {
    public final String customerId;
    public final int isMergedList;
    public final ResultConfigDao resultConfigDao;

    public FetchListsTask(ResultConfigDao resultConfigDao, String customerId) {
        this.resultConfigDao = resultConfigDao;
        this.customerId = customerId;
        this.isMergedList = 1;
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] params) {
        DataListDao dataListDao = (DataListDao) this.resultConfigDao.database;
        String customerId = this.customerId;
        int isMergedList = this.isMergedList;
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT listId FROM dataListTbl WHERE customerId=? AND isMergedList=?", 2);
        // A null customerId is bound as SQL NULL. Under SQL rules, customerId=NULL is never true,
        // so the result is then an empty list.
        if (customerId == null) {
            roomQuery.bindNull(1);
        } else {
            roomQuery.bindString(1, customerId);
        }
        roomQuery.bindLong(2, isMergedList);
        RoomDatabase roomDatabase = dataListDao.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, roomQuery, false, null);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL listId becomes a null element, not 0.
                arrayList.add(cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)));
            }
            return arrayList;
        } finally {
            // This runs even if reading fails, so the cursor is closed and the RoomSQLiteQuery
            // goes back to Room's pool on every path.
            cursor.close();
            roomQuery.release();
        }
    }
}
