/*
 * Room data access for the species table: clearing it, reading it in id order, inserting rows in
 * bulk, and listing the distinct species ids of a market from the provider market table. The
 * methods read and write through the form built by the database constructor, where database is the
 * Room database, insertAdapter the bulk inserter and deleteStatement the shared delete. All of
 * this work blocks and runs on the calling thread.
 */
package data.species;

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
import com.norlevio.enlightmobile.rooms.masterData.species.SpeciesEntity;

import java.util.ArrayList;
import java.util.List;

public final class SpeciesDao {
    public final Object insertAdapter;
    public final Object database;
    /**
     * Not final and only set by the database constructor, so the no-argument form leaves it null.
     */
    public Object deleteStatement;

    // Repository form: insertAdapter holds the app database, database holds its species DAO.
    public SpeciesDao() {
        insertAdapter = ApplicationClass.roomSingleton;
        database = ((RoomSingleton) insertAdapter).speciesTypeDao();
    }

    public final void deleteAll() {
        Object db = database;
        ((RoomDatabase) db).assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released only after the
        // transaction ends, so it goes back to Room even if the delete throws.
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) deleteStatement).acquire();
        ((RoomDatabase) db).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((RoomDatabase) db).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) db).endTransaction();
            ((SharedSQLiteStatement) deleteStatement).release(statement);
        }
    }

    public final ArrayList getAllSpecies() {
        // The query takes no parameters, hence the bind count of 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM speciesTbl ORDER BY SpeciesId", 0);
        RoomDatabase db = (RoomDatabase) database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        ArrayList list;
        try {
            int speciesIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "SpeciesId");
            int speciesNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "SpeciesName");
            int isDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String speciesId = cursor.isNull(speciesIdIndex) ? null : cursor.getString(speciesIdIndex);
                String speciesName = cursor.isNull(speciesNameIndex) ? null : cursor.getString(speciesNameIndex);
                // SQLite has no boolean type, so any non-zero stored value reads as true.
                boolean isDefault = cursor.getInt(isDefaultIndex) != 0;
                list.add(new SpeciesEntity(speciesId, speciesName, isDefault));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /** The species offered in one market (providerMarketTbl), read on the calling thread. */
    public final List<String> getSpeciesIds(String marketId) {
        // DISTINCT returns each species once even if several rows for the market name it. A null
        // market id binds as NULL and matches no row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT DISTINCT SpeciesId FROM providerMarketTbl WHERE marketsId=?", 1);
        if (marketId == null) query.bindNull(1); else query.bindString(1, marketId);
        RoomDatabase db = (RoomDatabase) database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            List<String> ids = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Index 0 is the only selected column, SpeciesId.
                ids.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return ids;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * The whole list goes in under one transaction, so a failing row leaves none of the list
     * written.
     */
    public final void insertAll(List list) {
        Object db = database;
        ((RoomDatabase) db).assertNotSuspendingTransaction();
        ((RoomDatabase) db).beginTransaction();
        try {
            ((EntityInsertionAdapter) insertAdapter).insert(list);
            ((RoomDatabase) db).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) db).endTransaction();
        }
    }

    /**
     * Database form: the inserter and the delete statement are bound to this DAO and the given
     * database.
     */
    public SpeciesDao(RoomDatabase db) {
        database = db;
        insertAdapter = new MultiEntityInserter(this, db, 24);
        deleteStatement = new DeleteStatement(this, db, 21);
    }
}
