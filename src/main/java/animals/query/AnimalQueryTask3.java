/*
 * Runs one of two filtered reads of animalsMasterTbl on an AsyncTask background thread and returns
 * the matching rows as AnimalEntity objects. queryMode chooses the query, and the four string keys
 * fill its placeholders in order. The meaning of each key depends on the mode, and extra is a
 * Boolean in mode 0 and a String in every other mode. doInBackground always delegates to
 * queryAnimals. That method switches on the mode again, binds the values, runs the query, maps
 * each row, then closes the cursor and releases the statement.
 */
package animals.query;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.norlevio.enlightmobile.rooms.animals.AnimalEntity;

import java.util.ArrayList;

public final class AnimalQueryTask3 extends AsyncTask {

    /**
     * Value 0 selects the on-farm-ID query; every other value, negative ones included, selects the
     * breed-and-sex query.
     */
    public final int queryMode;
    public final AnimalRepository daoHolder;
    /**
     * Bound to speciesId in mode 0 and to customerId otherwise.
     */
    public final String keyOne;
    /**
     * Bound to customerId in mode 0 and to userId otherwise.
     */
    public final String keyTwo;
    /**
     * Bound to userId in mode 0 and to speciesId otherwise.
     */
    public final String keyThree;
    /**
     * Bound to onFarmID in mode 0 and to breedId otherwise.
     */
    public final String keyFour;
    /**
     * Cast to Boolean in mode 0 and to String otherwise; a value of the other type throws
     * ClassCastException when the query is built.
     */
    public final Object extra;

    public AnimalQueryTask3(AnimalRepository repo,
                            String keyOne,
                            String keyTwo,
                            String keyThree,
                            String keyFour,
                            Object extra,
                            int mode) {
        this.queryMode = mode;
        this.daoHolder = repo;
        this.keyOne = keyOne;
        this.keyTwo = keyTwo;
        this.keyThree = keyThree;
        this.keyFour = keyFour;
        this.extra = extra;
    }

    @Override
    public final Object doInBackground(Object[] vs) {
        // Both branches make the same call, because queryAnimals reads queryMode itself to pick
        // the SQL.
        switch (queryMode) {
            case 0: {
                return queryAnimals();
            }
            default: {
                return queryAnimals();
            }
        }
    }

    public final ArrayList queryAnimals() {
        // The fields are copied into locals, and every bind and branch below reads these copies.
        int mode = queryMode;
        String keyFour = this.keyFour;
        String keyThree = this.keyThree;
        String keyTwo = this.keyTwo;
        String keyOne = this.keyOne;
        Object extra = this.extra;
        AnimalRepository daoHolder = this.daoHolder;
        switch (mode) {
            // Animals of a species, customer and user matched by on-farm ID; extra is the Holstein flag
            case 0: {
                // Converts the flag to the 0 or 1 stored in the integer column; a null extra
                // throws NullPointerException on unboxing.
                int isHolestein = (((Boolean) extra).booleanValue()) ? 1 : 0;
                AnimalDao dao = (AnimalDao) daoHolder.dao;
                // UPPER on both sides makes the on-farm ID match ignore case, so a key of "ab12"
                // finds a row holding "AB12". The flag takes slot 3, which pushes keyThree to slot
                // 4 and keyFour to slot 5.
                RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM animalsMasterTbl WHERE speciesId=? AND customerId=? AND isHolestein=?  AND userId=? AND UPPER(onFarmID)=UPPER(?) ", 5);
                int _argIndex = 1;
                // A null key binds SQL NULL, and "column = NULL" is never true, so any null key
                // here makes the query return an empty list.
                if (keyOne == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindString(_argIndex, keyOne);
                }
                _argIndex = 2;
                if (keyTwo == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindString(_argIndex, keyTwo);
                }
                _argIndex = 3;
                // Slot 3 receives the 0 or 1 computed from extra, not a string.
                _statement.bindLong(_argIndex, isHolestein);
                _argIndex = 4;
                if (keyThree == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindString(_argIndex, keyThree);
                }
                _argIndex = 5;
                if (keyFour == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindString(_argIndex, keyFour);
                }
                RoomDatabase _db = (RoomDatabase) dao.rootOrDatabase;
                // Room's check that this blocking read is not issued from inside a suspending
                // transaction.
                _db.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(_db, _statement, false, null);
                try {
                    // Column positions are resolved by name once per query; a missing column
                    // throws before any row is read.
                    int id0 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int id1 = CursorUtil.getColumnIndexOrThrow(cursor, "customerId");
                    int id2 = CursorUtil.getColumnIndexOrThrow(cursor, "onFarmID");
                    int id3 = CursorUtil.getColumnIndexOrThrow(cursor, "officialID");
                    int id4 = CursorUtil.getColumnIndexOrThrow(cursor, "earTag");
                    int id5 = CursorUtil.getColumnIndexOrThrow(cursor, "sex");
                    int id6 = CursorUtil.getColumnIndexOrThrow(cursor, "isOrdered");
                    int id7 = CursorUtil.getColumnIndexOrThrow(cursor, "speciesId");
                    int id8 = CursorUtil.getColumnIndexOrThrow(cursor, "breedId");
                    int id9 = CursorUtil.getColumnIndexOrThrow(cursor, "animalName");
                    int id10 = CursorUtil.getColumnIndexOrThrow(cursor, "dob");
                    int id11 = CursorUtil.getColumnIndexOrThrow(cursor, "sireID");
                    int id12 = CursorUtil.getColumnIndexOrThrow(cursor, "damID");
                    int id13 = CursorUtil.getColumnIndexOrThrow(cursor, "evreVio");
                    int id14 = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int id15 = CursorUtil.getColumnIndexOrThrow(cursor, "breedRegistrationNumber");
                    int id16 = CursorUtil.getColumnIndexOrThrow(cursor, "isHolestein");
                    int id17 = CursorUtil.getColumnIndexOrThrow(cursor, "barcode");
                    int id18 = CursorUtil.getColumnIndexOrThrow(cursor, "isSelection");
                    // Presized to the row count; no match yields an empty list.
                    ArrayList<AnimalEntity> destination = new ArrayList<AnimalEntity>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Null text columns map to null; isOrdered and isSelection stay ints, and
                        // any non-zero isHolestein becomes true.
                        AnimalEntity entity = new AnimalEntity(cursor.getInt(id0),
                                cursor.isNull(id1) ? (String) null : cursor.getString(id1),
                                cursor.isNull(id2) ? (String) null : cursor.getString(id2),
                                cursor.isNull(id3) ? (String) null : cursor.getString(id3),
                                cursor.isNull(id4) ? (String) null : cursor.getString(id4),
                                cursor.isNull(id5) ? (String) null : cursor.getString(id5),
                                cursor.getInt(id6),
                                cursor.isNull(id7) ? (String) null : cursor.getString(id7),
                                cursor.isNull(id8) ? (String) null : cursor.getString(id8),
                                cursor.isNull(id9) ? (String) null : cursor.getString(id9),
                                cursor.isNull(id10) ? (String) null : cursor.getString(id10),
                                cursor.isNull(id11) ? (String) null : cursor.getString(id11),
                                cursor.isNull(id12) ? (String) null : cursor.getString(id12),
                                cursor.isNull(id13) ? (String) null : cursor.getString(id13),
                                cursor.isNull(id14) ? (String) null : cursor.getString(id14),
                                cursor.isNull(id15) ? (String) null : cursor.getString(id15),
                                cursor.getInt(id16) != 0,
                                cursor.isNull(id17) ? (String) null : cursor.getString(id17),
                                cursor.getInt(id18));
                        destination.add(entity);
                    }
                    return destination;
                } finally {
                    // Runs on return and on any exception, so the cursor is closed and the pooled
                    // statement goes back to Room.
                    cursor.close();
                    _statement.release();
                }
            }
            // Unordered Holstein animals of a breed and sex; extra holds the sex
            default: {
                AnimalDao dao = (AnimalDao) daoHolder.dao;
                // The sex value comes from extra; a non-String throws ClassCastException.
                String sex = (String) extra;
                // isOrdered=0 and isHolestein = 1 are literals, so only five values are bound:
                // keyOne to customerId, keyTwo to userId, keyThree to speciesId, keyFour to
                // breedId, and the sex.
                RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM animalsMasterTbl WHERE customerId=? AND userId=? AND speciesId=? AND isOrdered=0 AND isHolestein = 1 AND breedId=? AND sex=?", 5);
                int _argIndex = 1;
                // As in mode 0, a null key binds NULL and the equality then matches no row.
                if (keyOne == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindString(_argIndex, keyOne);
                }
                _argIndex = 2;
                if (keyTwo == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindString(_argIndex, keyTwo);
                }
                _argIndex = 3;
                if (keyThree == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindString(_argIndex, keyThree);
                }
                _argIndex = 4;
                if (keyFour == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindString(_argIndex, keyFour);
                }
                _argIndex = 5;
                // A null sex binds NULL, so "sex=?" matches nothing and the result is empty.
                if (sex == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindString(_argIndex, sex);
                }
                RoomDatabase _db = (RoomDatabase) dao.rootOrDatabase;
                // Room's check that this blocking read is not issued from inside a suspending
                // transaction.
                _db.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(_db, _statement, false, null);
                try {
                    // Column lookup and row mapping are the same as in mode 0, so an entity has
                    // the same shape whichever mode produced it.
                    int id0 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int id1 = CursorUtil.getColumnIndexOrThrow(cursor, "customerId");
                    int id2 = CursorUtil.getColumnIndexOrThrow(cursor, "onFarmID");
                    int id3 = CursorUtil.getColumnIndexOrThrow(cursor, "officialID");
                    int id4 = CursorUtil.getColumnIndexOrThrow(cursor, "earTag");
                    int id5 = CursorUtil.getColumnIndexOrThrow(cursor, "sex");
                    int id6 = CursorUtil.getColumnIndexOrThrow(cursor, "isOrdered");
                    int id7 = CursorUtil.getColumnIndexOrThrow(cursor, "speciesId");
                    int id8 = CursorUtil.getColumnIndexOrThrow(cursor, "breedId");
                    int id9 = CursorUtil.getColumnIndexOrThrow(cursor, "animalName");
                    int id10 = CursorUtil.getColumnIndexOrThrow(cursor, "dob");
                    int id11 = CursorUtil.getColumnIndexOrThrow(cursor, "sireID");
                    int id12 = CursorUtil.getColumnIndexOrThrow(cursor, "damID");
                    int id13 = CursorUtil.getColumnIndexOrThrow(cursor, "evreVio");
                    int id14 = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int id15 = CursorUtil.getColumnIndexOrThrow(cursor, "breedRegistrationNumber");
                    int id16 = CursorUtil.getColumnIndexOrThrow(cursor, "isHolestein");
                    int id17 = CursorUtil.getColumnIndexOrThrow(cursor, "barcode");
                    int id18 = CursorUtil.getColumnIndexOrThrow(cursor, "isSelection");
                    ArrayList<AnimalEntity> destination = new ArrayList<AnimalEntity>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Null text columns map to null; isHolestein is always 1 here because of
                        // the WHERE clause, so each entity carries true.
                        AnimalEntity entity = new AnimalEntity(cursor.getInt(id0),
                                cursor.isNull(id1) ? (String) null : cursor.getString(id1),
                                cursor.isNull(id2) ? (String) null : cursor.getString(id2),
                                cursor.isNull(id3) ? (String) null : cursor.getString(id3),
                                cursor.isNull(id4) ? (String) null : cursor.getString(id4),
                                cursor.isNull(id5) ? (String) null : cursor.getString(id5),
                                cursor.getInt(id6),
                                cursor.isNull(id7) ? (String) null : cursor.getString(id7),
                                cursor.isNull(id8) ? (String) null : cursor.getString(id8),
                                cursor.isNull(id9) ? (String) null : cursor.getString(id9),
                                cursor.isNull(id10) ? (String) null : cursor.getString(id10),
                                cursor.isNull(id11) ? (String) null : cursor.getString(id11),
                                cursor.isNull(id12) ? (String) null : cursor.getString(id12),
                                cursor.isNull(id13) ? (String) null : cursor.getString(id13),
                                cursor.isNull(id14) ? (String) null : cursor.getString(id14),
                                cursor.isNull(id15) ? (String) null : cursor.getString(id15),
                                cursor.getInt(id16) != 0,
                                cursor.isNull(id17) ? (String) null : cursor.getString(id17),
                                cursor.getInt(id18));
                        destination.add(entity);
                    }
                    return destination;
                } finally {
                    // Closes the cursor and returns the pooled statement on every exit from this
                    // branch.
                    cursor.close();
                    _statement.release();
                }
            }
        }
    }
}
