/*
 * Reads and writes the country-code table through Room. insertAll and deleteAll each run in their
 * own transaction, and getAll maps every row of countryCodeTbl to a CountryCodeEntity. The
 * Room-database constructor builds the insert adapter and the shared delete statement that the two
 * write methods use. Transactions nest, so calling deleteAll and insertAll inside an outer
 * transaction turns the pair into one atomic replacement.
 */
package app.countrycode.data;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import animals.query.MultiEntityInserter;

import app.rooms.queries.DeleteStatement;

import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass;
import com.norlevio.enlightmobile.rooms.RoomSingleton;
import com.norlevio.enlightmobile.rooms.masterData.countryCode.CountryCodeEntity;

import java.util.ArrayList;
import java.util.List;

public final class CountryCodeDao {
    public final Object insertionAdapter;
    public final Object database;
    public Object deleteStatement;
    // The alpha codes last read for a market (the dashboard's default country code).
    public java.util.List countryCodes;
    
    // In this form the fields hold the application database and one of its DAOs
    public CountryCodeDao() {
        super();
        insertionAdapter = ApplicationClass.roomSingleton;
        database = ((RoomSingleton) insertionAdapter).countryCodeDao();
    }
    
    public final void deleteAll() {
        RoomDatabase db = (RoomDatabase) database;
        // Throws if this blocking call is made from inside a suspending Room transaction.
        db.assertNotSuspendingTransaction();
        // Acquired before the transaction and handed back in finally, so the compiled statement
        // can be reused by the next call even after a failure.
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) deleteStatement).acquire();
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Without marking success, endTransaction rolls the delete back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            ((SharedSQLiteStatement) deleteStatement).release(statement);
        }
    }
    
    public final void insertAll(List list) {
        RoomDatabase db = (RoomDatabase) database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            ((EntityInsertionAdapter) insertionAdapter).insert(list);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
    
    // Every stored country.
    public final List<CountryCodeEntity> getAll() {
        RoomDatabase db = (RoomDatabase) database;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM countryCodeTbl", 0);
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // Each lookup throws when its column is missing, so a schema lacking any of these five
            // fails before a row is read.
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "Id");
            int numericCode = CursorUtil.getColumnIndexOrThrow(cursor, "NumericCode");
            int countryName = CursorUtil.getColumnIndexOrThrow(cursor, "CountryName");
            int alphaCode = CursorUtil.getColumnIndexOrThrow(cursor, "AlphaCode");
            int marketId = CursorUtil.getColumnIndexOrThrow(cursor, "marketId");
            // Presized to the row count; an empty table yields an empty list, not null.
            List<CountryCodeEntity> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Argument order follows the CountryCodeEntity constructor: name, alpha code, id,
                // numeric code, market id.
                rows.add(new CountryCodeEntity(cursor.getString(countryName), cursor.getString(alphaCode),
                        cursor.getInt(id), cursor.getInt(numericCode), cursor.getString(marketId)));
            }
            return rows;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public CountryCodeDao(RoomSingleton database) {
        this.database = database;
        insertionAdapter = new MultiEntityInserter(this, database, 9);
        deleteStatement = new DeleteStatement(this, database, 7);
    }
}
