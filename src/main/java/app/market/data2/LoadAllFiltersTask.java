/*
 * Reads every row of providerMarketTbl in the background and returns them as ProviderMarketEntity
 * objects, querying the RoomDatabase held by the owner's repository directly.
 */
package app.market.data2;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.ixtabex.IxtaBexDao;

import com.norlevio.enlightmobile.rooms.masterData.providerMarkets.ProviderMarketEntity;

import java.util.ArrayList;
import java.util.List;

public final class LoadAllFiltersTask extends AsyncTask<Void, Void, List<ProviderMarketEntity>> {
    public final IxtaBexDao owner;

    public LoadAllFiltersTask(IxtaBexDao resultsIdsDao) {
        this.owner = resultsIdsDao;
    }

    @Override
    public List<ProviderMarketEntity> doInBackground(Void... voids) {
        ProviderMarketRepository repository = (ProviderMarketRepository)owner.database;
        // The query has no bound arguments. The cursor and the pooled query are both given back in
        // the finally block, even when a column lookup throws.
        RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT * FROM providerMarketTbl",0);
        RoomDatabase db = (RoomDatabase) repository.database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db,sql,false,null);
        List<ProviderMarketEntity> result;
        try{
            // Column positions are resolved once by name before the loop. A missing column throws
            // IllegalArgumentException rather than reading the wrong column.
            int n1 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int n2 = CursorUtil.getColumnIndexOrThrow(cursor, "ProviderId");
            int n3 = CursorUtil.getColumnIndexOrThrow(cursor, "SpeciesId");
            int n4 = CursorUtil.getColumnIndexOrThrow(cursor, "marketsId");
            int n5 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int n6 = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
            result = new ArrayList<>(cursor.getCount());
            while(cursor.moveToNext()){
                String string1;
                 int n7 = cursor.getInt(n1);
                // Text columns turn SQL NULL into Java null by checking isNull first, so getString
                // is never called on a null value.
                String string2 = (String)(cursor.isNull(n2) ? null : cursor.getString(n2));
                 string1 = (String)(cursor.isNull(n3) ? null : cursor.getString(n3));
                  String string3 = (String)(cursor.isNull(n4) ? null : cursor.getString(n4));
                   String string4 = (String)(cursor.isNull(n5) ? null : cursor.getString(n5));
                  int n8 = cursor.getInt(n6);
                // The constructor takes id and isDefault first, then provider, species, market and
                // name. This is not the column order, so keep these arguments in step with the
                // entity.
                result.add(new ProviderMarketEntity(n7,n8, string2, string1, string3, string4));
            }
            return result;
        } finally {
            cursor.close();
            sql.release();
        }
    }
}
