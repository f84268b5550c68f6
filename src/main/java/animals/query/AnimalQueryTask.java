/*
 * Runs one animalsMasterTbl lookup or one transactional job off the main thread, chosen by mode.
 * Each constructor captures the repository, the species and customer ids and two loosely typed
 * values. For modes 0 to 3, doInBackground calls loadAnimals, which binds speciesId, customerId, a
 * user id and a filter into a pooled Room query and maps the cursor rows. Modes 0 and 1 return
 * matching onFarmID or officialID strings through LIKE. Modes 2 and 3 return whole AnimalEntity
 * rows whose identifier matches ignoring case. Any other mode hands this task to
 * AnimalTransactionRunnable inside a database transaction and returns null.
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

/**
 * Every field is final and set once in a constructor; the result type is Object because it differs
 * by mode: a list of strings, a list of entities, or null.
 */
public final class AnimalQueryTask extends AsyncTask<Void, Void, Object> {
    public final AnimalRepository repository;
    public final String speciesId;
    public final String customerId;
    /**
     * Holds a String user id for modes 0 to 3 and an ArrayList for the first constructor;
     * loadAnimals casts it to String, so it must hold a String whenever a query mode runs.
     */
    public final Object userIdOrAnimals;
    /**
     * Holds the String filter or identifier bound as the fourth query parameter for modes 0 to 3,
     * or the Boolean passed to the first constructor.
     */
    public final Object filterOrFlag;
    /**
     * Selects the branch in doInBackground and loadAnimals: 0 and 1 give ID strings, 2 and 3 give
     * entities, and any other value runs the transaction.
     */
    public final int mode;

    /**
     * Always sets mode 4, so doInBackground takes the transaction branch rather than loadAnimals,
     * which could not cast the list in userIdOrAnimals to a String.
     */
    public AnimalQueryTask(AnimalRepository repository, ArrayList animals, String speciesId, String customerId, Boolean flag) {
        this.mode = 4;
        this.repository = repository;
        this.userIdOrAnimals = animals;
        this.speciesId = speciesId;
        this.customerId = customerId;
        this.filterOrFlag = flag;
    }

    /**
     * The mode arrives as the last argument; a value of 0 to 3 selects a query, while any other
     * value sends doInBackground to the transaction branch with these String fields.
     */
    public AnimalQueryTask(AnimalRepository repository, String speciesId, String customerId, String userId, String filter, int i) {
        this.mode = i;
        this.repository = repository;
        this.speciesId = speciesId;
        this.customerId = customerId;
        this.userIdOrAnimals = userId;
        this.filterOrFlag = filter;
    }

    // Modes 0-3 run a lookup query; any other mode runs its work inside a database transaction.
    @Override
    public Object doInBackground(Void... voidArr) {
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
            case 3:
                return loadAnimals();
            default:
                // AnimalTransactionRunnable receives this task and the value 1; runInTransaction
                // commits if the runnable returns normally and rolls back if it throws.
                this.repository.database.runInTransaction(new AnimalTransactionRunnable(this, 1));
                return null;
        }
    }

    /**
     * Callers must use a mode of 0 to 3, and the default branch serves mode 3. Every branch binds
     * speciesId, customerId, the user id and the filter, in that order, to the four placeholders.
     * Each branch returns a new list sized from the cursor count, which is empty when no row
     * matches.
     */
    public final ArrayList loadAnimals() {
        String speciesId2 = this.speciesId;
        String customerId2 = this.customerId;
        AnimalRepository animalRepository = this.repository;
        switch (this.mode) {
            case 0: {
                AnimalDao animalDao = (AnimalDao) animalRepository.dao;
                String userId = (String) this.userIdOrAnimals;
                String onFarmId = (String) this.filterOrFlag;
                // The filter goes to LIKE unchanged, so the caller supplies any wildcards. With a
                // filter of "12%", onFarmID values "12" and "1234" match but "312" does not.
                // SQLite LIKE also ignores ASCII case by default.
                RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT onFarmID FROM animalsMasterTbl WHERE speciesId=? AND customerId=? AND userId=? AND onFarmID LIKE ?", 4);
                // A null argument is bound as SQL NULL, and speciesId=NULL is never true, so a
                // null id makes the query return no rows rather than matching every species; the
                // same holds for the other three parameters.
                if (speciesId2 == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, speciesId2);
                }
                if (customerId2 == null) {
                    acquire.bindNull(2);
                } else {
                    acquire.bindString(2, customerId2);
                }
                if (userId == null) {
                    acquire.bindNull(3);
                } else {
                    acquire.bindString(3, userId);
                }
                if (onFarmId == null) {
                    acquire.bindNull(4);
                } else {
                    acquire.bindString(4, onFarmId);
                }
                RoomDatabase roomDatabase = (RoomDatabase) animalDao.rootOrDatabase;
                // Room's guard against running this blocking query inside a suspending
                // transaction.
                roomDatabase.assertNotSuspendingTransaction();
                // Runs without copying the cursor and without a cancellation signal, so the cursor
                // stays open until the finally block.
                Cursor cursor = DBUtil.query(roomDatabase, acquire, false, null);
                ArrayList arrayList;
                try {
                    arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Column 0 is the single selected onFarmID; a stored NULL becomes a null
                        // list element rather than being skipped.
                        arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
                    }
                } finally {
                    // Closing the cursor and releasing the query in finally returns the pooled
                    // RoomSQLiteQuery even when reading throws; the query must not be used after
                    // release.
                    cursor.close();
                    acquire.release();
                }
                return arrayList;
            }
            case 1: {
                AnimalDao animalDao = (AnimalDao) animalRepository.dao;
                String userId = (String) this.userIdOrAnimals;
                String officialId = (String) this.filterOrFlag;
                // Same as the onFarmID lookup but matches and returns officialID: a filter of
                // "DE%" returns every officialID starting with DE for this species, customer and
                // user.
                RoomSQLiteQuery acquire2 = RoomSQLiteQuery.acquire("SELECT officialID FROM animalsMasterTbl WHERE speciesId=? AND customerId=? AND userId=? AND officialID LIKE ?", 4);
                if (speciesId2 == null) {
                    acquire2.bindNull(1);
                } else {
                    acquire2.bindString(1, speciesId2);
                }
                if (customerId2 == null) {
                    acquire2.bindNull(2);
                } else {
                    acquire2.bindString(2, customerId2);
                }
                if (userId == null) {
                    acquire2.bindNull(3);
                } else {
                    acquire2.bindString(3, userId);
                }
                if (officialId == null) {
                    acquire2.bindNull(4);
                } else {
                    acquire2.bindString(4, officialId);
                }
                RoomDatabase roomDatabase = (RoomDatabase) animalDao.rootOrDatabase;
                roomDatabase.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(roomDatabase, acquire2, false, null);
                ArrayList arrayList;
                try {
                    arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
                    }
                } finally {
                    cursor.close();
                    acquire2.release();
                }
                return arrayList;
            }
            case 2: {
                AnimalDao animalDao = (AnimalDao) animalRepository.dao;
                String userId = (String) this.userIdOrAnimals;
                String onFarmId = (String) this.filterOrFlag;
                // UPPER on both sides gives an exact case-insensitive match without wildcards: a
                // stored onFarmID "ab12" matches a filter "AB12" but not "AB1".
                RoomSQLiteQuery acquire3 = RoomSQLiteQuery.acquire("SELECT * FROM animalsMasterTbl WHERE speciesId=? AND customerId=? AND userId=? AND UPPER(onFarmID)=UPPER(?)", 4);
                if (speciesId2 == null) {
                    acquire3.bindNull(1);
                } else {
                    acquire3.bindString(1, speciesId2);
                }
                if (customerId2 == null) {
                    acquire3.bindNull(2);
                } else {
                    acquire3.bindString(2, customerId2);
                }
                if (userId == null) {
                    acquire3.bindNull(3);
                } else {
                    acquire3.bindString(3, userId);
                }
                if (onFarmId == null) {
                    acquire3.bindNull(4);
                } else {
                    acquire3.bindString(4, onFarmId);
                }
                RoomDatabase roomDatabase = (RoomDatabase) animalDao.rootOrDatabase;
                roomDatabase.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(roomDatabase, acquire3, false, null);
                ArrayList arrayList2;
                try {
                    // Column positions are looked up once by name before the loop; a column
                    // missing from the SELECT * result throws instead of reading the wrong field.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "customerId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "onFarmID");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "officialID");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "earTag");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "sex");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "isOrdered");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "speciesId");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "breedId");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "animalName");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "dob");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "sireID");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "damID");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "evreVio");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, "breedRegistrationNumber");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, "isHolestein");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, "barcode");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, "isSelection");
                    arrayList2 = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Arguments follow the column order above. id, isOrdered and isSelection
                        // are read as raw ints. isHolestein becomes true for any nonzero value, so
                        // 2 gives true and 0 gives false. Each text column maps NULL to null.
                        AnimalEntity animalEntity = new AnimalEntity(cursor.getInt(columnIndexOrThrow), cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2), cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3), cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4), cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5), cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6), cursor.getInt(columnIndexOrThrow7), cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8), cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9), cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10), cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11), cursor.isNull(columnIndexOrThrow12) ? null : cursor.getString(columnIndexOrThrow12), cursor.isNull(columnIndexOrThrow13) ? null : cursor.getString(columnIndexOrThrow13), cursor.isNull(columnIndexOrThrow14) ? null : cursor.getString(columnIndexOrThrow14), cursor.isNull(columnIndexOrThrow15) ? null : cursor.getString(columnIndexOrThrow15), cursor.isNull(columnIndexOrThrow16) ? null : cursor.getString(columnIndexOrThrow16), cursor.getInt(columnIndexOrThrow17) != 0, cursor.isNull(columnIndexOrThrow18) ? null : cursor.getString(columnIndexOrThrow18), cursor.getInt(columnIndexOrThrow19));
                        arrayList2.add(animalEntity);
                    }
                } finally {
                    cursor.close();
                    acquire3.release();
                }
                return arrayList2;
            }
            default: {
                AnimalDao animalDao = (AnimalDao) animalRepository.dao;
                String userId = (String) this.userIdOrAnimals;
                String officialId = (String) this.filterOrFlag;
                // Mode 3 lands here: the officialID counterpart of the onFarmID entity lookup, so
                // filters "de-77" and "DE-77" select the same rows.
                RoomSQLiteQuery acquire4 = RoomSQLiteQuery.acquire("SELECT * FROM animalsMasterTbl WHERE speciesId=? AND customerId=? AND userId=? AND UPPER(officialID)=UPPER(?)", 4);
                if (speciesId2 == null) {
                    acquire4.bindNull(1);
                } else {
                    acquire4.bindString(1, speciesId2);
                }
                if (customerId2 == null) {
                    acquire4.bindNull(2);
                } else {
                    acquire4.bindString(2, customerId2);
                }
                if (userId == null) {
                    acquire4.bindNull(3);
                } else {
                    acquire4.bindString(3, userId);
                }
                if (officialId == null) {
                    acquire4.bindNull(4);
                } else {
                    acquire4.bindString(4, officialId);
                }
                RoomDatabase roomDatabase = (RoomDatabase) animalDao.rootOrDatabase;
                roomDatabase.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(roomDatabase, acquire4, false, null);
                ArrayList arrayList3;
                try {
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, "customerId");
                    int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, "onFarmID");
                    int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, "officialID");
                    int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(cursor, "earTag");
                    int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(cursor, "sex");
                    int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(cursor, "isOrdered");
                    int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(cursor, "speciesId");
                    int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(cursor, "breedId");
                    int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(cursor, "animalName");
                    int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(cursor, "dob");
                    int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(cursor, "sireID");
                    int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(cursor, "damID");
                    int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(cursor, "evreVio");
                    int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(cursor, "breedRegistrationNumber");
                    int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(cursor, "isHolestein");
                    int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(cursor, "barcode");
                    int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(cursor, "isSelection");
                    arrayList3 = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Built exactly as in the onFarmID entity branch, so any change to the
                        // AnimalEntity constructor must be made in both places.
                        AnimalEntity animalEntity2 = new AnimalEntity(cursor.getInt(columnIndexOrThrow20), cursor.isNull(columnIndexOrThrow21) ? null : cursor.getString(columnIndexOrThrow21), cursor.isNull(columnIndexOrThrow22) ? null : cursor.getString(columnIndexOrThrow22), cursor.isNull(columnIndexOrThrow23) ? null : cursor.getString(columnIndexOrThrow23), cursor.isNull(columnIndexOrThrow24) ? null : cursor.getString(columnIndexOrThrow24), cursor.isNull(columnIndexOrThrow25) ? null : cursor.getString(columnIndexOrThrow25), cursor.getInt(columnIndexOrThrow26), cursor.isNull(columnIndexOrThrow27) ? null : cursor.getString(columnIndexOrThrow27), cursor.isNull(columnIndexOrThrow28) ? null : cursor.getString(columnIndexOrThrow28), cursor.isNull(columnIndexOrThrow29) ? null : cursor.getString(columnIndexOrThrow29), cursor.isNull(columnIndexOrThrow30) ? null : cursor.getString(columnIndexOrThrow30), cursor.isNull(columnIndexOrThrow31) ? null : cursor.getString(columnIndexOrThrow31), cursor.isNull(columnIndexOrThrow32) ? null : cursor.getString(columnIndexOrThrow32), cursor.isNull(columnIndexOrThrow33) ? null : cursor.getString(columnIndexOrThrow33), cursor.isNull(columnIndexOrThrow34) ? null : cursor.getString(columnIndexOrThrow34), cursor.isNull(columnIndexOrThrow35) ? null : cursor.getString(columnIndexOrThrow35), cursor.getInt(columnIndexOrThrow36) != 0, cursor.isNull(columnIndexOrThrow37) ? null : cursor.getString(columnIndexOrThrow37), cursor.getInt(columnIndexOrThrow38));
                        arrayList3.add(animalEntity2);
                    }
                } finally {
                    cursor.close();
                    acquire4.release();
                }
                return arrayList3;
            }
        }
    }
}
