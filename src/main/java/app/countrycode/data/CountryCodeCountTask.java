/*
 * Counts, on an AsyncTask background thread, the country-code rows whose NumericCode equals a
 * given number, using the DAO held by the repository. The pooled query is bound, run and released.
 * The count comes back boxed as an Integer: for example, 2 when two rows share the code.
 */
package app.countrycode.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import animals.query.AnimalRepository;

public final class CountryCodeCountTask extends android.os.AsyncTask {
    public final AnimalRepository repository;
    public final int code;
    
    public CountryCodeCountTask(AnimalRepository repository, int code) {
        super();
        this.repository = repository;
        this.code = code;
    }
    
    @java.lang.Override()
    public final Object doInBackground(Object[] params) {
        CountryCodeDao dao = (CountryCodeDao) repository.dao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM countryCodeTbl WHERE NumericCode=?", 1);
        query.bindLong(1, code);
        RoomDatabase database = (RoomDatabase) dao.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        int count;
        try {
            // If the cursor has no row the count is 0, although COUNT(*) normally yields exactly
            // one row.
            count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            // Runs even if reading throws, so the cursor is closed and the pooled query goes back
            // to its pool.
            cursor.close();
            query.release();
        }
        return count;
    }
}
