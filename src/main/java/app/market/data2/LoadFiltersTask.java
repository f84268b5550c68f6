/*
 * Runs one of three jobs on providerMarketTbl in the background, chosen by mode. Mode 0 lists the
 * market ids of a provider, mode 1 lists the distinct species ids of a market, and any other mode
 * replaces the whole table with a list inside a transaction. The meaning of argument follows the
 * mode: a provider id string, a market id string, or the entity List. The owner IxtaBexDao
 * supplies the repository in its database field and the RoomSingleton in its singleton field.
 */
package app.market.data2;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.ixtabex.IxtaBexDao;

import com.norlevio.enlightmobile.rooms.RoomSingleton;

import java.util.ArrayList;

public final class LoadFiltersTask extends AsyncTask<Void, Void, Object> {
    public final int mode;
    public final Object argument;
    public final IxtaBexDao owner;

    public LoadFiltersTask(IxtaBexDao dao, Object argument, int mode) {
        this.mode = mode;
        owner = dao;
        this.argument = argument;
    }

    /**
     * Any mode other than 0 takes the species branch, so this method is meant to be reached only
     * through doInBackground with mode 0 or 1.
     */
    public final ArrayList queryMarkets(){
        switch(mode){
            case 0:{
                ProviderMarketRepository repo = (ProviderMarketRepository) owner.database;
               String providerId = (String) this.argument;
                // Unlike the species query this one has no DISTINCT, so a market listed twice for
                // the provider appears twice.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT marketsId FROM providerMarketTbl WHERE ProviderId=?",1);
                if (providerId == null) {
                    query.bindNull(1);
                } else {
                    query.bindString(1, providerId);
                }
                RoomDatabase db = (RoomDatabase) repo.database;
                db.assertNotSuspendingTransaction();
                // The cursor and the pooled query are released in finally, so an exception while
                // reading still frees both.
                Cursor cursor = DBUtil.query(db,query,false,null);
                ArrayList arrayList;
                try {
                    arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String string;
                        if(cursor.isNull(0))
                        {
                            string = null;
                        }
                         else
                        {
                            string = cursor.getString(0);
                        }
                        arrayList.add(string);
                    }
                }
                finally { cursor.close();
                    query.release();

                }
                return arrayList;
            }

            default:{

                ProviderMarketRepository repositorySpecies = ((ProviderMarketRepository)this.owner.database);
                String marketId = (String) this.argument;
                RoomSQLiteQuery querySpecies = RoomSQLiteQuery.acquire("SELECT DISTINCT SpeciesId FROM providerMarketTbl WHERE marketsId=?",1);
                // A null marketId binds NULL, which = never matches, so the result is an empty
                // list.
                if (marketId == null) {
                    querySpecies.bindNull(1);
                } else {
                    querySpecies.bindString(1, marketId);
                }
                RoomDatabase dbSpecies = (RoomDatabase) repositorySpecies.database;
                dbSpecies.assertNotSuspendingTransaction();
                Cursor cursorSpecies = DBUtil.query(dbSpecies,querySpecies,false,null);
                ArrayList arrayListSpecies;

                try {
                    arrayListSpecies = new ArrayList(cursorSpecies.getCount());
                    while (cursorSpecies.moveToNext()) {
                        String string;
                        if (cursorSpecies.isNull(0))
                        {
                            string = null;
                        } else {
                            string = cursorSpecies.getString(0);
                        }
                        arrayListSpecies.add(string);
                    }
                }
                finally{
                    cursorSpecies.close();
                    querySpecies.release();
                }
                return arrayListSpecies;
        }
        }
    }


    @Override
    public Object doInBackground(Void... voids) {
        switch(this.mode){
            case 0: {
                return this.queryMarkets();
            }
            case 1:{
                 return this.queryMarkets();
            }
            default:{
                // The replacement runs through DeleteAllFiltersRunnable kind 0, which reads the
                // owner and argument back from this task. The method returns null because there is
                // no list to report.
                RoomSingleton db = (RoomSingleton)owner.singleton;
                Runnable r = new DeleteAllFiltersRunnable(this, 0);
                db.runInTransaction(r);
                return null;
            }
        }
    }
}
