/*
 * Reads every row of marketTbl on an AsyncTask background thread and returns them as MarketEntity
 * objects. Column positions are looked up once, and each text column is checked for NULL before
 * reading. The cursor and the pooled query are released whether or not reading succeeds.
 */
package app.market.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.rooms.billing.BillingContactRepository;

import com.norlevio.enlightmobile.rooms.usersData.market.MarketEntity;

import java.util.ArrayList;

public final class MarketLoadTask extends android.os.AsyncTask {
    public final BillingContactRepository owner;
    
    public MarketLoadTask(BillingContactRepository owner) {
        super();
        this.owner = owner;
    }
    
    @java.lang.Override()
    public final Object doInBackground(Object[] params) {
        MarketDao dao = (MarketDao) owner.dao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM marketTbl", 0);
        RoomDatabase database = (RoomDatabase) dao.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList list;
        try {
            // Throws if any of the four columns is missing, before any row is read.
            int marketKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "MarketKey");
            int marketIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "MarketId");
            int pricingUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "PricingUrl");
            int marketNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "MarketName");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int marketKey = cursor.getInt(marketKeyIndex);
                // NULL text columns become null fields in the entity instead of strings.
                String marketId = cursor.isNull(marketIdIndex) ? null : cursor.getString(marketIdIndex);
                String pricingUrl = cursor.isNull(pricingUrlIndex) ? null : cursor.getString(pricingUrlIndex);
                String marketName = cursor.isNull(marketNameIndex) ? null : cursor.getString(marketNameIndex);
                list.add(new MarketEntity(marketKey, marketId, pricingUrl, marketName));
            }
        } finally {
            cursor.close();
            query.release();
        }
        // An empty table gives an empty list.
        return list;
    }
}
