/*
 * Runs one of three country-code operations on an AsyncTask background thread, chosen by queryKind
 * when the task is built: count the rows with an alpha code, list the alpha codes of a market, or
 * replace the table. The single argument object is cast to suit that kind: a String for 0 and 1, a
 * list of entities otherwise. The result of doInBackground changes type to match: an Integer, a
 * list of strings, or null.
 */
package app.countrycode.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;

import animals.query.AnimalRepository;

public final class CountryCodeQueryTask extends android.os.AsyncTask {
    /**
     * 0 selects the count, 1 the market lookup, and any other value the replacement.
     */
    public final int queryKind;
    public final AnimalRepository context;
    public final Object argument;
    
    public CountryCodeQueryTask(AnimalRepository owner, Object argument, int queryKind) {
        super();
        this.queryKind = queryKind;
        context = owner;
        this.argument = argument;
    }
    
    @java.lang.Override()
    public final Object doInBackground(Object[] params) {
        switch (queryKind) {
            case 0:
                {
                    // Number of rows with the given alpha code
                    CountryCodeDao dao = (CountryCodeDao) context.dao;
                    String alphaCode = (String) argument;
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM countryCodeTbl WHERE AlphaCode=?",
                            1);
                    // A null argument is bound as SQL NULL; since AlphaCode=NULL is never true,
                    // the count is then 0.
                    if (alphaCode == null) {
                        query.bindNull(1);
                    } else {
                        query.bindString(1, alphaCode);
                    }
                    RoomDatabase database = (RoomDatabase) dao.database;
                    database.assertNotSuspendingTransaction();
                    Cursor cursor = DBUtil.query(database, query, false, null);
                    int count;
                    try {
                        // Returned boxed: an alpha code found in three rows gives 3.
                        count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
                    } finally {
                        cursor.close();
                        query.release();
                    }
                    return count;
                }
            case 1:
                {
                    // Alpha codes of the given market
                    CountryCodeDao dao = (CountryCodeDao) context.dao;
                    String marketId = (String) argument;
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT AlphaCode FROM countryCodeTbl WHERE marketId=?",
                            1);
                    if (marketId == null) {
                        // As in the count, a null market id matches no rows and gives an empty
                        // list.
                        query.bindNull(1);
                    } else {
                        query.bindString(1, marketId);
                    }
                    RoomDatabase database = (RoomDatabase) dao.database;
                    database.assertNotSuspendingTransaction();
                    Cursor cursor = DBUtil.query(database, query, false, null);
                    ArrayList list;
                    try {
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // A row whose AlphaCode is NULL adds a null element, so the list
                            // length equals the number of matching rows.
                            list.add(cursor.isNull(0) ? null : cursor.getString(0));
                        }
                    } finally {
                        cursor.close();
                        query.release();
                    }
                    return list;
                }
            default:
                {
                    // Replaces the table contents with the argument list
                    context.database.runInTransaction(new CountryCodeTask(this, 0));
                    return null;
                }
        }
    }
}
