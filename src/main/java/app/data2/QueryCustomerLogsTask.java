/*
 * Fetches, on an AsyncTask background thread, every data list log row that matches both a customer
 * id and an animal id. Each cursor row is mapped into a DataListLogEntity and collected in an
 * ArrayList. The query goes through the Room database held by the RoomSingleton-built
 * RepositoryProvider. The cursor and pooled query are released in a finally block, even when
 * mapping throws.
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

public final class QueryCustomerLogsTask extends AsyncTask {
    public final int animalId;
    public final String customerId;
    public final DataListRepository daoHolder;

    public QueryCustomerLogsTask(int i, DataListRepository dataListRepository, String str) {
        this.animalId = i;
        this.daoHolder = dataListRepository;
        this.customerId = str;
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] objArr) {
        RepositoryProvider repositoryProvider = (RepositoryProvider) this.daoHolder.database;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM dataListLogTbl WHERE customerId=? AND animalId=?", 2);
        String str = this.customerId;
        // A null customer id binds SQL NULL. Because customerId=NULL matches no row in SQL, the
        // result is then an empty list.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // animalId fills the second placeholder and widens from int to long.
        acquire.bindLong(2, this.animalId);
        RoomDatabase roomDatabase = (RoomDatabase) repositoryProvider.database;
        roomDatabase.assertNotSuspendingTransaction();
        // With false the cursor is read directly and not copied into memory first.
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "primaryId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "listId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "animalId");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "onlineId");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "actionId");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "customerId");
            // The capacity equals the row count, so the list never has to grow while it is filled.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new DataListLogEntity(query.getInt(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
