/*
 * Reads every sampleTypeTbl row into SampletypeEntity objects on AsyncTask's background thread,
 * using the sample-type DAO held by an OrdersDao. doInBackground queries the DAO's RoomDatabase
 * directly and maps columns the same way SampleTypeDao.getAll does. It returns the list as the
 * task result.
 */
package app.sampletype;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import orders.OrdersDao;

import com.norlevio.enlightmobile.rooms.masterData.sampleType.SampletypeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads every row of the sampleTypeTbl table on a background thread.
 */
public final class SampleTypeLoadTask extends AsyncTask<Void, Void, List<SampletypeEntity>> {

    public final OrdersDao owner;

    public SampleTypeLoadTask(OrdersDao owner) {
        this.owner = owner;
    }

    @Override
    public final List<SampletypeEntity> doInBackground(Void... unused) {
        // owner.sampleTypeDao must be a SampleTypeDao whose database is a RoomDatabase, as the
        // mode-0 constructor sets; otherwise the casts throw ClassCastException.
        SampleTypeDao dao = (SampleTypeDao) owner.sampleTypeDao;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM sampleTypeTbl", 0);
        RoomDatabase room = (RoomDatabase) dao.database;
        room.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(room, acquire, false, null);
        ArrayList<SampletypeEntity> list;
        try {
            // Indices are looked up by name once per query; a missing column throws
            // IllegalArgumentException before any row is read.
            int keyIndex = CursorUtil.getColumnIndexOrThrow(query, "SampleTypeKey");
            int idIndex = CursorUtil.getColumnIndexOrThrow(query, "SampleTypeId");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(query, "SampleTypeName");
            int providerIndex = CursorUtil.getColumnIndexOrThrow(query, "ProviderId");
            int defaultIndex = CursorUtil.getColumnIndexOrThrow(query, "isDefault");
            list = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                int key = query.getInt(keyIndex);
                String sampleTypeId = query.isNull(idIndex) ? null : query.getString(idIndex);
                String sampleTypeName = query.isNull(nameIndex) ? null : query.getString(nameIndex);
                String providerId = query.isNull(providerIndex) ? null : query.getString(providerIndex);
                // Any nonzero isDefault, e.g. 1, maps to true; 0 maps to false.
                boolean isDefault = query.getInt(defaultIndex) != 0;
                list.add(new SampletypeEntity(sampleTypeId, sampleTypeName, providerId, isDefault, key));
            }
        } finally {
            // Cursor and query are released even when mapping throws; the exception then
            // propagates out of doInBackground.
            query.close();
            acquire.release();
        }
        // An empty table gives an empty list, not null.
        return list;
    }
}
