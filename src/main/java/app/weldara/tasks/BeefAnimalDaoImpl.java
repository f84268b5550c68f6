/*
 * Reads and writes the beefAnimalTbl table through Room. Each read acquires a RoomSQLiteQuery,
 * runs it as a cursor and closes the cursor and releases the query in a finally block;
 * lastWeldaRaByUserId chains two such reads, an id lookup followed by findByAnimalId. Writes go
 * either through the insert adapter or through a pooled BeefAnimalQueryStatement, executed inside
 * a transaction that commits only if execution completes. The constructor creates statements for
 * ids 0 to 14 and keeps 8, 12 and 6: BeefAnimalUpdateRunnable uses 8 and updateByOnlineId uses 6.
 * deleteAll instead runs raw SQL on the writable database.
 */
package app.weldara.tasks;

import app.database.EntityInsertAdapter;
import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.weldaRa.BeefAnimalEntity;

public final class BeefAnimalDaoImpl {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;
    /**
     * Statement 8, which binds the online id first and the animalId second;
     * BeefAnimalUpdateRunnable reaches it through this field.
     */
    public final BeefAnimalQueryStatement setOnlineIdStatement;
    /**
     * Statement 12, an unconditional delete of every row in the table.
     */
    public final BeefAnimalQueryStatement deleteAllStatement;
    /**
     * Statement 6, an update keyed on onlineId that updateByOnlineId binds and runs.
     */
    public final BeefAnimalQueryStatement updateOnlineStatement;

    public BeefAnimalDaoImpl(RoomDatabase database) {
        this.database = database;
        // The insert adapter receives this DAO and the database, and inserts go through it rather
        // than through a shared statement.
        this.insertAdapter = new EntityInsertAdapter(this, database, 11);
        new BeefAnimalQueryStatement(database, 7);
        this.setOnlineIdStatement = new BeefAnimalQueryStatement(database, 8);
        new BeefAnimalQueryStatement(database, 9);
        new BeefAnimalQueryStatement(database, 10);
        new BeefAnimalQueryStatement(database, 11);
        this.deleteAllStatement = new BeefAnimalQueryStatement(database, 12);
        new BeefAnimalQueryStatement(database, 13);
        new BeefAnimalQueryStatement(database, 14);
        new BeefAnimalQueryStatement(database, 0);
        new BeefAnimalQueryStatement(database, 1);
        new BeefAnimalQueryStatement(database, 2);
        new BeefAnimalQueryStatement(database, 3);
        new BeefAnimalQueryStatement(database, 4);
        new BeefAnimalQueryStatement(database, 5);
        this.updateOnlineStatement = new BeefAnimalQueryStatement(database, 6);
    }

    /**
     * The beef animal that the user added last (the highest animalId), or null when there is none.
     */
    public final BeefAnimalEntity lastWeldaRaByUserId(String userId) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT animalId FROM beefAnimalTbl WHERE userId=? ORDER BY animalId DESC LIMIT 1", 1);
        acquire.bindString(1, userId);
        // Room's assertion fails when this is called from within a suspending transaction on the
        // current thread.
        this.database.assertNotSuspendingTransaction();
        // false means Room does not copy the cursor into memory first, so the live cursor must be
        // closed in the finally block.
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // When the user has no rows, null is returned without running the second query.
            if (!query.moveToFirst()) {
                return null;
            }
            // The id feeds a second query that loads the full row; if that row is gone by then,
            // the result is null as well.
            return findByAnimalId(query.getInt(0));
        } finally {
            // The cursor is closed and then the query is released back to Room's shared pool;
            // neither may be used after this.
            query.close();
            acquire.release();
        }
    }

    /**
     * The local id of the beef animal that the server knows as onlineId, or 0 when none is stored.
     */
    public final int getIdByAnimalId(String onlineId) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT animalId FROM beefAnimalTbl WHERE onlineId=?", 1);
        if (onlineId == null) {
            // In SQL, onlineId=NULL compares as unknown and matches no row, so a null argument
            // always yields 0.
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, onlineId);
        }
        database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(database, acquire, false, null);
        try {
            // When several rows share the online id, the first row the cursor returns wins.
            return query.moveToFirst() ? query.getInt(0) : 0;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Loads the full row with the given animalId into a BeefAnimalEntity, or returns null when no
     * row matches.
     */
    public final BeefAnimalEntity findByAnimalId(int i) {
        BeefAnimalEntity beefAnimalEntity;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM beefAnimalTbl WHERE animalId=?", 1);
        acquire.bindLong(1, i);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            // Column positions are looked up by name, so the mapping does not depend on the
            // table's column order; a missing column makes getColumnIndexOrThrow throw.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "animalId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "earTag");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "EID");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "SecondaryId");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "animalTag");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "sampleTypeId");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "dob");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "sex");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "breedId");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "breedRegNumber");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "breedAssociationId");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "animalName");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "sireRegNumber");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "sireAssociationId");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "damRegNumber");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "damAssociationId");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "sireYOB");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "damId");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "damYOB");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "series");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "rgd");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "rgn");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "primaryGeno");
            int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "secondaryGeno");
            int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "productGroupingId");
            int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, "productId");
            int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query, "userId");
            int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query, "usedInOrder");
            int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query, "tempBarcode");
            int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query, "customerId");
            int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(query, "isFromMaster");
            int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(query, "listBarcode");
            int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(query, "onlineId");
            // Only the first matching row is read.
            if (query.moveToFirst()) {
                // The arguments follow the BeefAnimalEntity constructor order, 33 in all. Text
                // columns turn SQL NULL into null, usedInOrder and isFromMaster become true for
                // any nonzero value, and animalId and customerId are read as ints.
                beefAnimalEntity = new BeefAnimalEntity(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9), query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10), query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11), query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12), query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13), query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14), query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15), query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16), query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17), query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18), query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19), query.isNull(columnIndexOrThrow20) ? null : query.getString(columnIndexOrThrow20), query.isNull(columnIndexOrThrow21) ? null : query.getString(columnIndexOrThrow21), query.isNull(columnIndexOrThrow22) ? null : query.getString(columnIndexOrThrow22), query.isNull(columnIndexOrThrow23) ? null : query.getString(columnIndexOrThrow23), query.isNull(columnIndexOrThrow24) ? null : query.getString(columnIndexOrThrow24), query.isNull(columnIndexOrThrow25) ? null : query.getString(columnIndexOrThrow25), query.isNull(columnIndexOrThrow26) ? null : query.getString(columnIndexOrThrow26), query.isNull(columnIndexOrThrow27) ? null : query.getString(columnIndexOrThrow27), query.getInt(columnIndexOrThrow28) != 0, query.isNull(columnIndexOrThrow29) ? null : query.getString(columnIndexOrThrow29), query.getInt(columnIndexOrThrow30), query.getInt(columnIndexOrThrow31) != 0, query.isNull(columnIndexOrThrow32) ? null : query.getString(columnIndexOrThrow32), query.isNull(columnIndexOrThrow33) ? null : query.getString(columnIndexOrThrow33));
            } else {
                beefAnimalEntity = null;
            }
            return beefAnimalEntity;
        } finally {
            query.close();
            acquire.release();
        }
    }

    // Statement 6: the animal with the last value as its online id takes the others, in the
    // statement's column order.
    public final void updateByOnlineId(Object[] values) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = updateOnlineStatement.acquire();
        // Placeholders are numbered from 1, hence i + 1. Statement 6 has 28 of them, 27 SET
        // columns and then onlineId, so values needs 28 entries in that order, and an extra entry
        // makes binding fail.
        for (int i = 0; i < values.length; i++) {
            Object value = values[i];
            if (value == null) {
                statement.bindNull(i + 1);
            } else {
                // Non-null values are bound as their toString() text, so a number such as 5 goes
                // in as "5".
                statement.bindString(i + 1, value.toString());
            }
        }
        // Binding happens before the transaction opens, and only the execution runs inside it.
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Without this mark, endTransaction rolls the update back, which is what happens when
            // executeUpdateDelete throws.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // The statement returns to its shared pool only after the transaction has ended.
            updateOnlineStatement.release(statement);
        }
    }

    public final long insert(BeefAnimalEntity beefAnimalEntity) {
        long j;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // The id from the insert adapter becomes the result; if the insert throws,
            // setTransactionSuccessful is skipped and the insert is rolled back.
            j = this.insertAdapter.insertAndReturnId(beefAnimalEntity);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        return j;
    }

    // Removes every row of beefAnimalTbl (the dashboard's forced refresh).
    public void deleteAll() {
        // Runs directly on the open helper's writable database, outside any transaction and
        // without assertNotSuspendingTransaction.
        database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM beefAnimalTbl");
    }
    // The database, for callers that queue work on its executor.
    public RoomDatabase getDb() {
        return database;
    }
}
