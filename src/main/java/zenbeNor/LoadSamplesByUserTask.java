/*
 * Reads every sample row of one user from zenbeNorTbl on an AsyncTask background thread and turns
 * each row into a ZenbeNorEntity. doInBackground reaches the database through the owner's
 * zenbeNorDao field and builds a one-parameter Room query. It walks the cursor once, then frees
 * both the cursor and the statement before returning. Nothing is kept between runs; the task reads
 * only the two fields its constructor sets.
 */
package zenbeNor;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.norlevio.enlightmobile.rooms.orderTracking.zenbeNor.ZenbeNorEntity;

import java.util.ArrayList;
import java.util.List;

import orders.OrdersDao;

public final class LoadSamplesByUserTask extends AsyncTask<Void, Void, List<ZenbeNorEntity>> {
    public final OrdersDao owner;
    /**
     * Bound as the query's only parameter. A null here is bound as SQL NULL, and userId=NULL is
     * never true in SQL, so the task then returns an empty list.
     */
    public final String userId;

    public LoadSamplesByUserTask(OrdersDao owner, String userId) {
        this.owner = owner;
        this.userId = userId;
    }

    @Override
    public List<ZenbeNorEntity> doInBackground(Void... voidArr) {
        ZenbeNorDao zenbeNorDao = (ZenbeNorDao) owner.zenbeNorDao;
        // The casts need owner.zenbeNorDao to be the database form of ZenbeNorDao, whose database
        // field holds the Room database itself.
        RoomDatabase roomDatabase = (RoomDatabase) zenbeNorDao.database;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM zenbeNorTbl WHERE userId=?", 1);
        if (this.userId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, this.userId);
        }
        roomDatabase.assertNotSuspendingTransaction();
        // With maybeCopy false the live cursor is read directly, and with a null cancellation
        // signal the query cannot be cancelled from here.
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            // Column positions are looked up once by name, before the loop. A missing column makes
            // getColumnIndexOrThrow throw, and the finally block still closes the cursor and
            // releases the statement.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "orderId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "sampleId");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "receivedDate");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "reportedDate");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "sampleBarCode");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "sampleStatusId");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "sampleStatus");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "onFarmId");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "officialTag");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "earTag");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "officialId");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "speciesId");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "species");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "userId");
            // Sized to the row count so the list does not grow while it fills.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // id, and sampleStatusId at the later getInt, are read without a null check, so a
                // NULL there becomes 0. Every text column is null-checked instead.
                int i2 = query.getInt(columnIndexOrThrow);
                String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                String string2 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String string3 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                String string4 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                String string5 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                int i3 = query.getInt(columnIndexOrThrow7);
                String string6 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                String string7 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                String string8 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                String string9 = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                String string10 = query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12);
                String string11 = query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13);
                String string12 = query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14);
                String string13 = query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15);
                // The constructor takes the two ints first, then the thirteen strings in column
                // order from orderId to userId. Swapping any two of them moves values into the
                // wrong fields.
                arrayList.add(new ZenbeNorEntity(i2, i3, string, string2, string3, string4, string5, string6, string7, string8, string9, string10, string11, string12, string13));
            }
            return arrayList;
        } finally {
            // Runs on both return and exception. release hands the statement back to Room's pool,
            // so it must not be used after this.
            query.close();
            acquire.release();
        }
    }


}
