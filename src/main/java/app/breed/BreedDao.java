/*
 * Reads and writes the breedTbl table of a Room database. A bulk insert and a shared delete
 * statement each run inside a transaction. Each query method acquires a RoomSQLiteQuery, binds its
 * arguments and reads the cursor, then closes the cursor and releases the query in a finally
 * block. The row readers look up the eight breed columns by name and build one BreedEntity per
 * row, with SQL NULL read as Java null. Every filter compares with =, so an argument bound as NULL
 * matches no row, and such calls give 0 or an empty list.
 */
package app.breed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import animals.query.MultiEntityInserter;
import app.detector.AlignmentCandidate;
import app.rooms.queries.DeleteStatement;

import com.norlevio.enlightmobile.rooms.masterData.breed.BreedEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no connection of its own: every method works through the three final fields below. The
 * constructor used decides what the casts in the methods find.
 */
public final class BreedDao{
    /**
     * Cast to RoomDatabase by every method, so whatever is stored here must be one for any call to
     * work.
     */
    public final Object database;
    /**
     * Cast to EntityInsertionAdapter, and only by insertBreeds.
     */
    public final Object insertAdapter;
    /**
     * Cast to SharedSQLiteStatement, and only by deleteAll; each use pairs acquire with release.
     */
    public final Object deleteStatement;
    // The breeds that a screen last loaded through this DAO.
    public List breedList;

    /**
     * Wires the insert adapter and the shared delete statement to the same database that the
     * queries use.
     */
    public BreedDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new MultiEntityInserter(this, database,7);
        this.deleteStatement = new DeleteStatement(this, database,5);
    }

    /**
     * Inserts the whole list in a single transaction. If any row throws, setTransactionSuccessful
     * is not reached and endTransaction rolls back the batch, so no part of it stays in the table.
     */
    public void insertBreeds(List<BreedEntity> breeds) {
        RoomDatabase db = (RoomDatabase) this.database;
        // Room's check that this blocking call is not made from inside a suspending transaction;
        // every method here runs it before touching the database.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            ((EntityInsertionAdapter) this.insertAdapter).insert(breeds);
            db.setTransactionSuccessful();
        } finally {
            // Sits in finally so the transaction is closed on both paths; it commits only when it
            // was marked successful.
            db.endTransaction();
        }
    }

    /**
     * Runs the shared statement once inside a transaction; which rows go is fixed by that
     * statement's own SQL.
     */
    public void deleteAll() {
        RoomDatabase db = (RoomDatabase) this.database;
        SharedSQLiteStatement statement = (SharedSQLiteStatement) this.deleteStatement;
        db.assertNotSuspendingTransaction();
        // Acquired before the transaction begins and released in finally after it ends, so the
        // statement is handed back even if the update throws.
        SupportSQLiteStatement acquire = statement.acquire();
        db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            statement.release(acquire);
        }
    }

    /**
     * Counts the rows that match both ids. A null breedId is bound as NULL, and because NULL =
     * NULL is not true in SQL, the count is then 0; providerId has no null branch and goes
     * straight to bindString.
     */
    public int countBreeds(String providerId, String breedId) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM breedTbl WHERE ProviderId=? AND BreedId=?", 2);
        acquire.bindString(1, providerId);
        if (breedId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, breedId);
        }
        RoomDatabase db = (RoomDatabase) this.database;
        db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(db, acquire, false, null);
        try {
            // COUNT(*) yields one row, so moveToFirst normally succeeds; the 0 covers an empty
            // cursor.
            return query.moveToFirst() ? query.getInt(0) : 0;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Returns full rows for one provider and breed; a null breedId gives an empty list, for the
     * same NULL reason as countBreeds.
     */
    public ArrayList<BreedEntity> getBreedsForProvider(String providerId, String breedId) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM breedTbl WHERE ProviderId=? AND BreedId=?", 2);
        acquire.bindString(1, providerId);
        if (breedId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, breedId);
        }
        RoomDatabase db = (RoomDatabase) this.database;
        db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(db, acquire, false, null);
        try {
            // Column positions are looked up by name once, before the loop, because SELECT *
            // leaves their order to the table. A missing column throws IllegalArgumentException
            // before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "BreedKey");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "BreedId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "BreedName");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "BreedDisplayName");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "ProviderId");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "SpeciesId");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "ProductId");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "ThreeCharCode");
            // getCount presizes the list to the row count, so filling it needs no regrowth.
            ArrayList<BreedEntity> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                String str = null;
                // Arguments go in the order BreedKey, BreedId, BreedName, BreedDisplayName,
                // ProviderId, SpeciesId, ProductId, ThreeCharCode, which every row reader in this
                // class repeats; each NULL column becomes null.
                arrayList.add(new BreedEntity(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? str : query.getString(columnIndexOrThrow8)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Lists the BreedId of each row of a provider, one entry per row, so duplicates stay; a null
     * providerId gives an empty list.
     */
    public ArrayList<String> getBreedIdsForProvider(String providerId) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT BreedId FROM breedTbl WHERE ProviderId=?", 1);
        if (providerId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, providerId);
        }
        RoomDatabase db = (RoomDatabase) this.database;
        db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(db, acquire, false, null);
        try {
            ArrayList<String> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // Index 0 is the single selected column; a NULL BreedId is kept as a null element.
                arrayList.add(query.isNull(0) ? null : query.getString(0));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Returns the BreedDisplayName of every row with that id across all providers, so the list can
     * hold several names or none.
     */
    public ArrayList<String> getDisplayNamesById(String breedId) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT BreedDisplayName FROM breedTbl WHERE BreedId=?", 1);
        if (breedId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, breedId);
        }
        RoomDatabase db = (RoomDatabase) this.database;
        db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(db, acquire, false, null);
        try {
            ArrayList<String> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(query.isNull(0) ? null : query.getString(0));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    // Every breed of every provider, read as getAllBreedsForProvider reads them.
    public ArrayList<BreedEntity> getAll() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM breedTbl", 0);
        RoomDatabase db = (RoomDatabase) this.database;
        db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(db, acquire, false, null);
        try {
            // Holds the same eight columns in constructor order. at[i] keeps the cursor index of
            // names[i], so v[i] below lines up with the BreedEntity argument at position i.
            String[] names = {"BreedKey", "BreedId", "BreedName", "BreedDisplayName", "ProviderId", "SpeciesId", "ProductId", "ThreeCharCode"};
            int[] at = new int[names.length];
            for (int i = 0; i < names.length; i++) {
                at[i] = CursorUtil.getColumnIndexOrThrow(query, names[i]);
            }
            ArrayList<BreedEntity> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                String[] v = new String[names.length];
                for (int i = 0; i < names.length; i++) {
                    // Reads NULL as null, as the other row readers do.
                    v[i] = query.isNull(at[i]) ? null : query.getString(at[i]);
                }
                arrayList.add(new BreedEntity(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7]));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Returns every row of the provider whatever the breed, or an empty list when providerId is
     * null.
     */
    public ArrayList<BreedEntity> getAllBreedsForProvider(String providerId) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM breedTbl WHERE ProviderId=?", 1);
        if (providerId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, providerId);
        }
        RoomDatabase db = (RoomDatabase) this.database;
        db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(db, acquire, false, null);
        try {
            // Uses the same name lookup and row mapping as getBreedsForProvider; a change to the
            // columns has to be repeated in each copy and in getAll.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "BreedKey");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "BreedId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "BreedName");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "BreedDisplayName");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "ProviderId");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "SpeciesId");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "ProductId");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "ThreeCharCode");
            ArrayList<BreedEntity> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                String str = null;
                arrayList.add(new BreedEntity(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? str : query.getString(columnIndexOrThrow8)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Works like getBreedsForProvider with breedId fixed to the literal bound below, so it returns
     * that one breed's rows for the provider. providerId is again bound without a null branch.
     */
    public ArrayList<BreedEntity> getBreedsByProviderAndDefaultId(String providerId) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM breedTbl WHERE ProviderId=? AND BreedId=?", 2);
        acquire.bindString(1, providerId);
        acquire.bindString(2, "ea9b9e1b-cde8-4b7e-9207-5f699ad7df53");
        RoomDatabase db = (RoomDatabase) this.database;
        db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "BreedKey");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "BreedId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "BreedName");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "BreedDisplayName");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "ProviderId");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "SpeciesId");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "ProductId");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "ThreeCharCode");
            ArrayList<BreedEntity> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                String str = null;
                arrayList.add(new BreedEntity(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? str : query.getString(columnIndexOrThrow8)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Maps rows in the same column order as getBreedsForProvider; providerId has no null branch
     * here either.
     */
    public ArrayList<BreedEntity> getBreedsByProviderAndSpecies(String providerId, String speciesId) {
        // The breeds of the provider for one species; a null speciesId matches nothing.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM breedTbl WHERE ProviderId=? AND SpeciesId=?", 2);
        acquire.bindString(1, providerId);
        if (speciesId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, speciesId);
        }
        RoomDatabase db = (RoomDatabase) this.database;
        db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "BreedKey");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "BreedId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "BreedName");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "BreedDisplayName");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "ProviderId");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "SpeciesId");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "ProductId");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "ThreeCharCode");
            ArrayList<BreedEntity> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                String str = null;
                arrayList.add(new BreedEntity(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? str : query.getString(columnIndexOrThrow8)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Uses the same filter as getBreedsByProviderAndSpecies, so a null speciesId gives 0, and
     * falls back to 0 on an empty cursor like countBreeds.
     */
    public int countBreedsByProviderAndSpecies(String providerId, String speciesId) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM breedTbl WHERE ProviderId=? AND SpeciesId=?", 2);
        acquire.bindString(1, providerId);
        if (speciesId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, speciesId);
        }
        RoomDatabase db = (RoomDatabase) this.database;
        db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(db, acquire, false, null);
        try {
            return query.moveToFirst() ? query.getInt(0) : 0;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Takes the first three array elements as they are, in the order database, insert adapter,
     * delete statement. An array shorter than three throws ArrayIndexOutOfBoundsException, and
     * each element must pass the casts the methods make before any call can run.
     */
    public BreedDao(AlignmentCandidate[] candidates) {
        this.database = candidates[0];
        this.insertAdapter = candidates[1];
        this.deleteStatement = candidates[2];
    }
}
