/*
 * Finds, in the background, the distinct provider ids that offer a given market and species among
 * rows with isDefault 1, sorted ascending.
 */
package app.market.data2;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.ixtabex.IxtaBexDao;

import java.util.ArrayList;
import java.util.List;

public final class LoadFiltersByProviderTask extends AsyncTask<Void, Void, List<String>> {
    public final IxtaBexDao owner;
    public final String speciesId;
    public final String marketId;
    public final int isDefault;

    /**
     * The market comes before the species in this constructor. isDefault is always 1, so
     * non-default rows are never returned.
     */
    public LoadFiltersByProviderTask(IxtaBexDao resultsIdsDao, String market, String species) {
        this.owner = resultsIdsDao;
        this.marketId = market;
        this.speciesId = species;
        this.isDefault = 1;
    }

    @Override
    public List<String> doInBackground(Void... voids) {
        ProviderMarketRepository repository = (ProviderMarketRepository)owner.database;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT DISTINCT ProviderId FROM providerMarketTbl WHERE marketsId=? AND SpeciesId=? AND isDefault=? ORDER BY ProviderId ASC",3);
        // A null market or species binds SQL NULL. Since = never matches NULL, such a call returns
        // an empty list.
        if (marketId == null)
        {
            query.bindNull(1);
        }
        else
        {
            query.bindString(1,marketId);
        }
        if(speciesId == null)
        {
            query.bindNull(2);
        }
        else
        {
            query.bindString(2,speciesId);
        }
        // Placeholder indexes are 1-based and follow the SQL text: market, species, then
        // isDefault.
        query.bindLong(3,isDefault);
        RoomDatabase db = (RoomDatabase) repository.database;
        db.assertNotSuspendingTransaction();
        Cursor  cursor = DBUtil.query(db,query,false,null);
        List<String> result;
        try{
            result = new ArrayList<>(cursor.getCount());
            while(cursor.moveToNext()){
                String string;
                if(cursor.isNull(0)) {
                    string = null;
                } else {
                    string = cursor.getString(0);

                }
                result.add(string);
            }
        } finally {
            cursor.close();
            query.release();
        }
        // Example: market M1 and species S1, with default rows from providers B, A and A, give [A,
        // B].
        return result;
    }
}
