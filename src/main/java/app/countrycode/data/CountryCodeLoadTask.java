/*
 * Reads the whole country-code table on an AsyncTask background thread and returns it as a list of
 * CountryCodeEntity objects. It runs the same SELECT as CountryCodeDao.getAll against the DAO's
 * database, but checks each text column for NULL before reading it.
 */
package app.countrycode.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import animals.query.AnimalRepository;

import com.norlevio.enlightmobile.rooms.masterData.countryCode.CountryCodeEntity;

import java.util.ArrayList;

public final class CountryCodeLoadTask extends android.os.AsyncTask {
    public final AnimalRepository owner;
    
    public CountryCodeLoadTask(AnimalRepository owner) {
        super();
        this.owner = owner;
    }
    
    @java.lang.Override()
    public final Object doInBackground(Object[] params) {
        CountryCodeDao dao = (CountryCodeDao) owner.dao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM countryCodeTbl", 0);
        RoomDatabase database = (RoomDatabase) dao.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList list;
        try {
            // Column positions are found once before the loop and reused for every row; a missing
            // column throws here, before anything is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Id");
            int numericCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "NumericCode");
            int countryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "CountryName");
            int alphaCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "AlphaCode");
            int marketIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "marketId");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                int numericCode = cursor.getInt(numericCodeIndex);
                // A NULL country name, alpha code or market id becomes a Java null in the entity
                // instead of being read as text.
                String countryName = cursor.isNull(countryNameIndex) ? null : cursor.getString(countryNameIndex);
                String alphaCode = cursor.isNull(alphaCodeIndex) ? null : cursor.getString(alphaCodeIndex);
                String marketId = cursor.isNull(marketIdIndex) ? null : cursor.getString(marketIdIndex);
                list.add(new CountryCodeEntity(countryName, alphaCode, id, numericCode, marketId));
            }
        } finally {
            // Runs even when a lookup throws, so the cursor is closed and the pooled query
            // returned.
            cursor.close();
            query.release();
        }
        // An empty table gives an empty list.
        return list;
    }
}
