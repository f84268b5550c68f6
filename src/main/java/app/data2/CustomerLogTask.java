/*
 * Runs one of two read queries on the data list log table on an AsyncTask background thread,
 * chosen by kind. Kind 0 returns every row for the customer as DataListLogEntity objects. Any
 * other kind returns the highest listId for the customer. Both branches reach the Room database
 * through the RepositoryProvider held in the repository's database field. Each binds the customer
 * id, runs the query, and releases the cursor and pooled query in a finally block.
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

public final class CustomerLogTask extends AsyncTask {
    /**
     * This is bound as the only query parameter. A null id binds SQL NULL, and customerId=NULL
     * matches no row in SQL, so a null id gives an empty list or no real maximum.
     */
    public final String customerId;
    public final int kind;
    public final DataListRepository daoHolder;

    public CustomerLogTask(int i, DataListRepository dataListRepository, String str) {
        this.kind = i;
        this.daoHolder = dataListRepository;
        this.customerId = str;
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] objArr) {
        switch (this.kind) {
            // All log rows of the customer.
            case 0:
                // The repository's database field must hold a RepositoryProvider built with the
                // RoomSingleton constructor, whose own database field is the Room database; any
                // other object fails this cast.
                RepositoryProvider repositoryProvider = (RepositoryProvider) this.daoHolder.database;
                // This acquires a pooled query with one argument slot. It is handed back to the
                // pool by release in the finally block.
                RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM dataListLogTbl WHERE customerId=?", 1);
                String str = this.customerId;
                if (str == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, str);
                }
                RoomDatabase roomDatabase = (RoomDatabase) repositoryProvider.database;
                // Room fails fast here if the thread is inside a suspending transaction, instead
                // of running a blocking query there.
                roomDatabase.assertNotSuspendingTransaction();
                // With false the cursor is read directly rather than copied first, and no
                // cancellation signal is passed.
                Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
                try {
                    // Columns are looked up by name once, before any row is read, so a missing
                    // column throws at this point. The lookup stays correct whatever order SELECT
                    // * returns the columns in.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "primaryId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "listId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "animalId");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "onlineId");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "actionId");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "customerId");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // onlineId and customerId are the only columns checked for null; the four
                        // int columns are read with getInt directly.
                        arrayList.add(new DataListLogEntity(query.getInt(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6)));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed before the query goes back to the pool, including when
                    // mapping a row throws.
                    query.close();
                    acquire.release();
                }
            // Highest list id of the customer, 0 when there is none.
            default:
                RepositoryProvider repositoryProvider2 = (RepositoryProvider) this.daoHolder.database;
                RoomSQLiteQuery acquire2 = RoomSQLiteQuery.acquire("SELECT MAX(listId) FROM dataListLogTbl WHERE customerId=?", 1);
                String str2 = this.customerId;
                if (str2 == null) {
                    acquire2.bindNull(1);
                } else {
                    acquire2.bindString(1, str2);
                }
                RoomDatabase roomDatabase2 = (RoomDatabase) repositoryProvider2.database;
                roomDatabase2.assertNotSuspendingTransaction();
                Cursor query2 = DBUtil.query(roomDatabase2, acquire2, false, null);
                try {
                    // A MAX aggregate always yields one row in SQLite, so the value comes from
                    // getInt on that row. The 0 in the ternary applies only when the cursor has no
                    // row at all.
                    return Integer.valueOf(query2.moveToFirst() ? query2.getInt(0) : 0);
                } finally {
                    query2.close();
                    acquire2.release();
                }
        }
    }
}
