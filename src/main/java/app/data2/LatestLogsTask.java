/*
 * Runs a LIMIT query on the AsyncTask's background thread and turns each cursor row into a
 * DataListLogEntity. The result is an untyped list.
 */
package app.data2;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.norlevio.enlightmobile.rooms.transactionMaster.dataListLog.DataListLogEntity;

import java.util.ArrayList;

import data.datalog.DataListRepository;

/**
 * Loads the newest data list log rows, at most count of them, newest first.
 */
public final class LatestLogsTask extends AsyncTask {
    public final DataListRepository daoHolder;
    public final int count;

    public LatestLogsTask(DataListRepository daoHolder, int count) {
        this.daoHolder = daoHolder;
        this.count = count;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        RepositoryProvider repositoryProvider = (RepositoryProvider) this.daoHolder.database;
        // The single bind argument is the LIMIT. primaryId DESC puts the newest rows first: for
        // example, count 5 over ids 1 to 8 yields 8, 7, 6, 5, 4. A count of 0 yields an empty
        // list.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM dataListLogTbl ORDER BY primaryId DESC LIMIT ?", 1);
        acquire.bindLong(1, this.count);
        RoomDatabase roomDatabase = (RoomDatabase) repositoryProvider.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            // Column indexes are looked up once by name, so column order does not matter. A
            // missing column throws before any row is read.
            int primaryId = CursorUtil.getColumnIndexOrThrow(query, "primaryId");
            int listId = CursorUtil.getColumnIndexOrThrow(query, "listId");
            int animalId = CursorUtil.getColumnIndexOrThrow(query, "animalId");
            int onlineId = CursorUtil.getColumnIndexOrThrow(query, "onlineId");
            int actionId = CursorUtil.getColumnIndexOrThrow(query, "actionId");
            int customerId = CursorUtil.getColumnIndexOrThrow(query, "customerId");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Only onlineId and customerId are null-checked; they stay null when the column is
                // NULL.
                arrayList.add(new DataListLogEntity(query.getInt(primaryId), query.getInt(listId), query.getInt(animalId), query.isNull(onlineId) ? null : query.getString(onlineId), query.getInt(actionId), query.isNull(customerId) ? null : query.getString(customerId)));
            }
            return arrayList;
        } finally {
            // The cursor and the pooled query are both released even if reading fails.
            query.close();
            acquire.release();
        }
    }
}
