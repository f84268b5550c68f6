/*
 * Runs a one-parameter Room query in doInBackground and returns the matching codes as an
 * ArrayList, which AsyncTask then delivers on the main thread. The query and cursor are released
 * in finally whether reading succeeds or throws.
 */
package distribution;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;

import app.countrycode.data.CountryCodeDao;

/**
 * Reads the alpha codes of the country codes of one market (countryCodeTbl) off the main thread;
 * the dashboard waits for the list and keeps its first code as the default country code.
 */
public final class CountryCodesQueryTask extends android.os.AsyncTask {
    public final CountryCodeDao dao;
    public final Object marketId;
    // The caller's kind; the dashboard asks for kind 1, the codes of a market.
    public final int kind;

    public CountryCodesQueryTask(CountryCodeDao dao, Object marketId, int kind) {
        this.dao = dao;
        this.marketId = marketId;
        this.kind = kind;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT AlphaCode FROM countryCodeTbl WHERE marketId=?", 1);
        // A null marketId binds SQL NULL, and because marketId=NULL is never true in SQL the list
        // comes back empty; any other object is bound by its toString, e.g. an Integer 7 binds as
        // the text 7.
        if (marketId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, marketId.toString());
        }
        RoomDatabase database = (RoomDatabase) dao.database;
        // No cursor copy and no cancellation signal; rows are read straight from this cursor and
        // closed below.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            ArrayList<String> codes = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Null cells are added as null rather than skipped, so the list size always equals
                // the row count.
                codes.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return codes;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
