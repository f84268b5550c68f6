/*
 * Reads data list log rows for one listId on an AsyncTask background thread, narrowed by a second
 * id whose column depends on kind. doInBackground delegates to getResults, which picks one of two
 * matching Room queries. It binds listId and filterId and maps each cursor row to a
 * DataListLogEntity. The returned ArrayList may be empty but is never null. The cursor and pooled
 * query are released in finally blocks.
 */
package app.data2;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import data.datalog.DataListRepository;

import com.norlevio.enlightmobile.rooms.transactionMaster.dataListLog.DataListLogEntity;

import java.util.ArrayList;

public final class ListLogTask extends AsyncTask {
    public final int kind;
    public final int listId;
    /**
     * This is compared against animalId or actionId, depending on kind, and bound as a long.
     */
    public final int filterId;
    public final DataListRepository daoHolder;

    /**
     * The argument order differs from the field order: the first two ints are listId and filterId,
     * and the last one is the kind.
     */
    public ListLogTask(DataListRepository dataListRepository, int i, int i2, int i3) {
        this.kind = i3;
        this.daoHolder = dataListRepository;
        this.listId = i;
        this.filterId = i2;
    }

    // Kind 0 filters the list by animal id, any other kind by action id.
    public final ArrayList getResults() {
        switch (this.kind) {
            case 0:
                RepositoryProvider repositoryProvider = (RepositoryProvider) this.daoHolder.database;
                // There are two placeholders: index 1 takes listId and index 2 takes filterId,
                // since SQL parameter indices start at 1.
                RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM dataListLogTbl WHERE listId=? AND animalId=?", 2);
                acquire.bindLong(1, this.listId);
                acquire.bindLong(2, this.filterId);
                RoomDatabase roomDatabase = (RoomDatabase) repositoryProvider.database;
                roomDatabase.assertNotSuspendingTransaction();
                Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
                try {
                    // Name lookups keep the mapping right whatever column order SELECT * returns.
                    // A missing column throws before the loop starts.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "primaryId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "listId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "animalId");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "onlineId");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "actionId");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "customerId");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // For example, a row (5, 12, 7, NULL, 3, 'C1') becomes
                        // DataListLogEntity(5, 12, 7, null, 3, "C1"). Only onlineId and customerId
                        // may come out as null.
                        arrayList.add(new DataListLogEntity(query.getInt(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6)));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed before the pooled query is released, so the query is
                    // reused only after its results are no longer read.
                    query.close();
                    acquire.release();
                }
            default:
                RepositoryProvider repositoryProvider2 = (RepositoryProvider) this.daoHolder.database;
                // This is the same shape as the kind 0 query, but filterId is matched against
                // actionId instead of animalId.
                RoomSQLiteQuery acquire2 = RoomSQLiteQuery.acquire("SELECT * FROM dataListLogTbl WHERE listId=? AND actionId=?", 2);
                acquire2.bindLong(1, this.listId);
                acquire2.bindLong(2, this.filterId);
                RoomDatabase roomDatabase2 = (RoomDatabase) repositoryProvider2.database;
                roomDatabase2.assertNotSuspendingTransaction();
                Cursor query2 = DBUtil.query(roomDatabase2, acquire2, false, null);
                try {
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query2, "primaryId");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query2, "listId");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query2, "animalId");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query2, "onlineId");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query2, "actionId");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query2, "customerId");
                    ArrayList arrayList2 = new ArrayList(query2.getCount());
                    while (query2.moveToNext()) {
                        arrayList2.add(new DataListLogEntity(query2.getInt(columnIndexOrThrow7), query2.getInt(columnIndexOrThrow8), query2.getInt(columnIndexOrThrow9), query2.isNull(columnIndexOrThrow10) ? null : query2.getString(columnIndexOrThrow10), query2.getInt(columnIndexOrThrow11), query2.isNull(columnIndexOrThrow12) ? null : query2.getString(columnIndexOrThrow12)));
                    }
                    return arrayList2;
                } finally {
                    query2.close();
                    acquire2.release();
                }
        }
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] objArr) {
        // This runs on the AsyncTask worker thread. The parameters are ignored, and the list
        // becomes the task result.
        return getResults();
    }
}
