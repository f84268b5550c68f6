/*
 * Looks up animal rows for one customer and user in a background AsyncTask. It filters by species,
 * breed, sex and an inclusive date-of-birth range, and matches one identifier column against a
 * LIKE pattern. The constructor captures every filter value and the mode; doInBackground then
 * calls queryAnimals, which uses the mode to choose among three SQL texts that differ only in the
 * column the pattern is tested on. Each branch binds the eight values in one fixed order, runs the
 * query on the DAO's database and maps every cursor row into an AnimalEntity. Only rows with
 * isOrdered = 0 and isHolestein = 1 can be returned.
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
 * Raw AsyncTask: the list that doInBackground returns is the task's result, and all inputs are
 * final fields, so they cannot change after the task is built.
 */
public final class AnimalQueryTask2 extends AsyncTask {
    // Picks the column matched by the LIKE pattern: 0 onFarmID, 1 earTag, otherwise officialID.
    public final int mode;
    /**
     * Supplies animalDao, whose database every branch queries; a null DAO fails at the getClass()
     * call before any SQL is built.
     */
    public final AnimalRepository repository;
    /**
     * customerId and userId fill placeholders 1 and 2. A null value is bound as SQL NULL, and
     * since customerId = NULL is never true, the query then returns an empty list.
     */
    public final String customerId;
    public final String userId;
    public final String speciesId;
    public final String breedId;
    public final String sex;
    /**
     * dobFrom and dobTo fill placeholders 6 and 7 of dob BETWEEN ? AND ?, which is inclusive: a
     * dob equal to either bound is kept, and a from-bound that sorts after the to-bound matches
     * nothing.
     */
    public final String dobFrom;
    public final String dobTo;
    /**
     * Bound unchanged to the LIKE placeholder 8, with no % added. A value without wildcards must
     * equal the column exactly, while "12%" matches values starting with 12; SQLite's LIKE ignores
     * case for ASCII letters.
     */
    public final String searchPattern;

    /**
     * Argument order differs from the field order: mode is the last parameter here.
     */
    public AnimalQueryTask2(AnimalRepository animalRepository, String customerId, String userId, String speciesId, String breedId, String sex, String dobFrom, String dobTo, String searchPattern, int mode) {
        this.mode = mode;
        this.repository = animalRepository;
        this.customerId = customerId;
        this.userId = userId;
        this.speciesId = speciesId;
        this.breedId = breedId;
        this.sex = sex;
        this.dobFrom = dobFrom;
        this.dobTo = dobTo;
        this.searchPattern = searchPattern;
    }

    /**
     * Builds and runs the query for the current mode on the calling thread and returns a new
     * ArrayList of AnimalEntity, empty when nothing matches. It blocks on database I/O, and
     * doInBackground is its caller. Mode 0 tests onFarmID, mode 1 tests earTag, and any other
     * value (for example 2 or -1) tests officialID.
     */
    public final ArrayList queryAnimals() {
        // Fields are read once into locals, and all three branches bind from these same values.
        int mode = this.mode;
        AnimalRepository animalRepository = this.repository;
        String customerId = this.customerId;
        String userId = this.userId;
        String speciesId = this.speciesId;
        String breedId = this.breedId;
        String sex = this.sex;
        String dobFrom = this.dobFrom;
        String dobTo = this.dobTo;
        String searchPattern = this.searchPattern;
        switch (mode) {
            case 0:
                AnimalDao animalDao = (AnimalDao) animalRepository.animalDao;
                // getClass() serves only as a null check: it throws NullPointerException here when
                // the repository holds no DAO.
                animalDao.getClass();
                // The text has eight ? placeholders and the count passed to acquire must stay 8.
                // acquire takes a pooled query object that has to be handed back with release.
                RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM animalsMasterTbl WHERE customerId=? AND userId=? AND speciesId=? AND breedId=? AND sex=? AND isOrdered=0 AND isHolestein = 1 AND dob BETWEEN  ?  AND ? AND onFarmID LIKE ?", 8);
                // Each value is bound to its position: SQL NULL when null, else the string.
                // Because = and LIKE never succeed against NULL, any null argument empties the
                // result instead of dropping that filter.
                if (customerId == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, customerId);
                }
                if (userId == null) {
                    acquire.bindNull(2);
                } else {
                    acquire.bindString(2, userId);
                }
                if (speciesId == null) {
                    acquire.bindNull(3);
                } else {
                    acquire.bindString(3, speciesId);
                }
                if (breedId == null) {
                    acquire.bindNull(4);
                } else {
                    acquire.bindString(4, breedId);
                }
                if (sex == null) {
                    acquire.bindNull(5);
                } else {
                    acquire.bindString(5, sex);
                }
                if (dobFrom == null) {
                    acquire.bindNull(6);
                } else {
                    acquire.bindString(6, dobFrom);
                }
                if (dobTo == null) {
                    acquire.bindNull(7);
                } else {
                    acquire.bindString(7, dobTo);
                }
                if (searchPattern == null) {
                    acquire.bindNull(8);
                } else {
                    acquire.bindString(8, searchPattern);
                }
                // The guard throws if this blocking query is made from inside a suspending
                // transaction.
                RoomDatabase roomDatabase = (RoomDatabase) animalDao.rootOrDatabase;
                roomDatabase.assertNotSuspendingTransaction();
                // false means the cursor is not copied into memory first, and null passes no
                // cancellation signal; the live cursor must be closed in the finally block.
                Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
                try {
                    // Column positions are resolved once by name before the loop. A missing column
                    // throws IllegalArgumentException, so renaming a table column means changing
                    // these names in every branch.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "customerId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "onFarmID");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "officialID");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "earTag");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "sex");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "isOrdered");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "speciesId");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "breedId");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "animalName");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "dob");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "sireID");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "damID");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "evreVio");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "userId");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "breedRegistrationNumber");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "isHolestein");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "barcode");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "isSelection");
                    // getCount() sizes the list to the row count; for example, 3 matching rows
                    // allocate room for exactly 3 entries.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Arguments follow the AnimalEntity constructor order. id, isOrdered and
                        // isSelection are read with getInt, and every text column becomes null
                        // when its cell is NULL. isHolestein becomes a boolean with != 0, so the
                        // stored 1 that the WHERE clause requires turns into true.
                        arrayList.add(new AnimalEntity(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9), query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10), query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11), query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12), query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13), query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14), query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15), query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16), query.getInt(columnIndexOrThrow17) != 0, query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18), query.getInt(columnIndexOrThrow19)));
                    }
                    return arrayList;
                } finally {
                    // Closing the cursor and releasing the query run even when mapping throws, so
                    // the pooled query is not leaked; it must not be touched after release.
                    query.close();
                    acquire.release();
                }

            case 1:
                AnimalDao animalDao2 = (AnimalDao) animalRepository.animalDao;
                animalDao2.getClass();
                // Same eight bindings as mode 0. The isOrdered and isHolestein tests are literals,
                // so placing them before breedId does not shift the placeholder numbers; only the
                // LIKE target, earTag, differs.
                RoomSQLiteQuery acquire2 = RoomSQLiteQuery.acquire("SELECT * FROM animalsMasterTbl WHERE customerId=? AND userId=? AND speciesId=? AND isOrdered=0 AND isHolestein = 1 AND breedId=? AND sex=? AND dob BETWEEN  ?  AND ? AND earTag LIKE ?", 8);
                if (customerId == null) {
                    acquire2.bindNull(1);
                } else {
                    acquire2.bindString(1, customerId);
                }
                if (userId == null) {
                    acquire2.bindNull(2);
                } else {
                    acquire2.bindString(2, userId);
                }
                if (speciesId == null) {
                    acquire2.bindNull(3);
                } else {
                    acquire2.bindString(3, speciesId);
                }
                if (breedId == null) {
                    acquire2.bindNull(4);
                } else {
                    acquire2.bindString(4, breedId);
                }
                if (sex == null) {
                    acquire2.bindNull(5);
                } else {
                    acquire2.bindString(5, sex);
                }
                if (dobFrom == null) {
                    acquire2.bindNull(6);
                } else {
                    acquire2.bindString(6, dobFrom);
                }
                if (dobTo == null) {
                    acquire2.bindNull(7);
                } else {
                    acquire2.bindString(7, dobTo);
                }
                if (searchPattern == null) {
                    acquire2.bindNull(8);
                } else {
                    acquire2.bindString(8, searchPattern);
                }
                // From here the code mirrors mode 0; any change to the column list or the entity
                // mapping has to be made in all three branches.
                RoomDatabase roomDatabase2 = (RoomDatabase) animalDao2.rootOrDatabase;
                roomDatabase2.assertNotSuspendingTransaction();
                Cursor query2 = DBUtil.query(roomDatabase2, acquire2, false, null);
                try {
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query2, "id");
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query2, "customerId");
                    int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query2, "onFarmID");
                    int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query2, "officialID");
                    int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query2, "earTag");
                    int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query2, "sex");
                    int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query2, "isOrdered");
                    int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query2, "speciesId");
                    int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query2, "breedId");
                    int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query2, "animalName");
                    int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query2, "dob");
                    int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(query2, "sireID");
                    int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(query2, "damID");
                    int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(query2, "evreVio");
                    int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(query2, "userId");
                    int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(query2, "breedRegistrationNumber");
                    int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(query2, "isHolestein");
                    int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(query2, "barcode");
                    int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(query2, "isSelection");
                    ArrayList arrayList2 = new ArrayList(query2.getCount());
                    while (query2.moveToNext()) {
                        arrayList2.add(new AnimalEntity(query2.getInt(columnIndexOrThrow20), query2.isNull(columnIndexOrThrow21) ? null : query2.getString(columnIndexOrThrow21), query2.isNull(columnIndexOrThrow22) ? null : query2.getString(columnIndexOrThrow22), query2.isNull(columnIndexOrThrow23) ? null : query2.getString(columnIndexOrThrow23), query2.isNull(columnIndexOrThrow24) ? null : query2.getString(columnIndexOrThrow24), query2.isNull(columnIndexOrThrow25) ? null : query2.getString(columnIndexOrThrow25), query2.getInt(columnIndexOrThrow26), query2.isNull(columnIndexOrThrow27) ? null : query2.getString(columnIndexOrThrow27), query2.isNull(columnIndexOrThrow28) ? null : query2.getString(columnIndexOrThrow28), query2.isNull(columnIndexOrThrow29) ? null : query2.getString(columnIndexOrThrow29), query2.isNull(columnIndexOrThrow30) ? null : query2.getString(columnIndexOrThrow30), query2.isNull(columnIndexOrThrow31) ? null : query2.getString(columnIndexOrThrow31), query2.isNull(columnIndexOrThrow32) ? null : query2.getString(columnIndexOrThrow32), query2.isNull(columnIndexOrThrow33) ? null : query2.getString(columnIndexOrThrow33), query2.isNull(columnIndexOrThrow34) ? null : query2.getString(columnIndexOrThrow34), query2.isNull(columnIndexOrThrow35) ? null : query2.getString(columnIndexOrThrow35), query2.getInt(columnIndexOrThrow36) != 0, query2.isNull(columnIndexOrThrow37) ? null : query2.getString(columnIndexOrThrow37), query2.getInt(columnIndexOrThrow38)));
                    }
                    return arrayList2;
                } finally {
                    query2.close();
                    acquire2.release();
                }
            // Every mode other than 0 and 1 lands here.
            default:
                AnimalDao animalDao3 = (AnimalDao) animalRepository.animalDao;
                animalDao3.getClass();
                // As in mode 1, the literal filters sit between placeholders without changing
                // their numbering; the pattern is tested against officialID.
                RoomSQLiteQuery acquire3 = RoomSQLiteQuery.acquire("SELECT * FROM animalsMasterTbl WHERE customerId=? AND userId=? AND speciesId=? AND breedId=? AND isOrdered=0 AND isHolestein = 1 AND sex=? AND dob BETWEEN  ?  AND ? AND officialID LIKE ?", 8);
                if (customerId == null) {
                    acquire3.bindNull(1);
                } else {
                    acquire3.bindString(1, customerId);
                }
                if (userId == null) {
                    acquire3.bindNull(2);
                } else {
                    acquire3.bindString(2, userId);
                }
                if (speciesId == null) {
                    acquire3.bindNull(3);
                } else {
                    acquire3.bindString(3, speciesId);
                }
                if (breedId == null) {
                    acquire3.bindNull(4);
                } else {
                    acquire3.bindString(4, breedId);
                }
                if (sex == null) {
                    acquire3.bindNull(5);
                } else {
                    acquire3.bindString(5, sex);
                }
                if (dobFrom == null) {
                    acquire3.bindNull(6);
                } else {
                    acquire3.bindString(6, dobFrom);
                }
                if (dobTo == null) {
                    acquire3.bindNull(7);
                } else {
                    acquire3.bindString(7, dobTo);
                }
                if (searchPattern == null) {
                    acquire3.bindNull(8);
                } else {
                    acquire3.bindString(8, searchPattern);
                }
                RoomDatabase roomDatabase3 = (RoomDatabase) animalDao3.rootOrDatabase;
                roomDatabase3.assertNotSuspendingTransaction();
                Cursor query3 = DBUtil.query(roomDatabase3, acquire3, false, null);
                try {
                    int columnIndexOrThrow39 = CursorUtil.getColumnIndexOrThrow(query3, "id");
                    int columnIndexOrThrow40 = CursorUtil.getColumnIndexOrThrow(query3, "customerId");
                    int columnIndexOrThrow41 = CursorUtil.getColumnIndexOrThrow(query3, "onFarmID");
                    int columnIndexOrThrow42 = CursorUtil.getColumnIndexOrThrow(query3, "officialID");
                    int columnIndexOrThrow43 = CursorUtil.getColumnIndexOrThrow(query3, "earTag");
                    int columnIndexOrThrow44 = CursorUtil.getColumnIndexOrThrow(query3, "sex");
                    int columnIndexOrThrow45 = CursorUtil.getColumnIndexOrThrow(query3, "isOrdered");
                    int columnIndexOrThrow46 = CursorUtil.getColumnIndexOrThrow(query3, "speciesId");
                    int columnIndexOrThrow47 = CursorUtil.getColumnIndexOrThrow(query3, "breedId");
                    int columnIndexOrThrow48 = CursorUtil.getColumnIndexOrThrow(query3, "animalName");
                    int columnIndexOrThrow49 = CursorUtil.getColumnIndexOrThrow(query3, "dob");
                    int columnIndexOrThrow50 = CursorUtil.getColumnIndexOrThrow(query3, "sireID");
                    int columnIndexOrThrow51 = CursorUtil.getColumnIndexOrThrow(query3, "damID");
                    int columnIndexOrThrow52 = CursorUtil.getColumnIndexOrThrow(query3, "evreVio");
                    int columnIndexOrThrow53 = CursorUtil.getColumnIndexOrThrow(query3, "userId");
                    int columnIndexOrThrow54 = CursorUtil.getColumnIndexOrThrow(query3, "breedRegistrationNumber");
                    int columnIndexOrThrow55 = CursorUtil.getColumnIndexOrThrow(query3, "isHolestein");
                    int columnIndexOrThrow56 = CursorUtil.getColumnIndexOrThrow(query3, "barcode");
                    int columnIndexOrThrow57 = CursorUtil.getColumnIndexOrThrow(query3, "isSelection");
                    ArrayList arrayList3 = new ArrayList(query3.getCount());
                    while (query3.moveToNext()) {
                        arrayList3.add(new AnimalEntity(query3.getInt(columnIndexOrThrow39), query3.isNull(columnIndexOrThrow40) ? null : query3.getString(columnIndexOrThrow40), query3.isNull(columnIndexOrThrow41) ? null : query3.getString(columnIndexOrThrow41), query3.isNull(columnIndexOrThrow42) ? null : query3.getString(columnIndexOrThrow42), query3.isNull(columnIndexOrThrow43) ? null : query3.getString(columnIndexOrThrow43), query3.isNull(columnIndexOrThrow44) ? null : query3.getString(columnIndexOrThrow44), query3.getInt(columnIndexOrThrow45), query3.isNull(columnIndexOrThrow46) ? null : query3.getString(columnIndexOrThrow46), query3.isNull(columnIndexOrThrow47) ? null : query3.getString(columnIndexOrThrow47), query3.isNull(columnIndexOrThrow48) ? null : query3.getString(columnIndexOrThrow48), query3.isNull(columnIndexOrThrow49) ? null : query3.getString(columnIndexOrThrow49), query3.isNull(columnIndexOrThrow50) ? null : query3.getString(columnIndexOrThrow50), query3.isNull(columnIndexOrThrow51) ? null : query3.getString(columnIndexOrThrow51), query3.isNull(columnIndexOrThrow52) ? null : query3.getString(columnIndexOrThrow52), query3.isNull(columnIndexOrThrow53) ? null : query3.getString(columnIndexOrThrow53), query3.isNull(columnIndexOrThrow54) ? null : query3.getString(columnIndexOrThrow54), query3.getInt(columnIndexOrThrow55) != 0, query3.isNull(columnIndexOrThrow56) ? null : query3.getString(columnIndexOrThrow56), query3.getInt(columnIndexOrThrow57)));
                    }
                    return arrayList3;
                } finally {
                    // Same cleanup order as the other branches: cursor first, then the pooled
                    // query.
                    query3.close();
                    acquire3.release();
                }
        }
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] voidArr) {
        // Runs on the AsyncTask worker thread. Every case calls queryAnimals, where the mode picks
        // the SQL, and the returned list becomes the task's result; the params array is not read.
        switch (this.mode) {
            case 0:
                return queryAnimals();
            case 1:
                return queryAnimals();
            default:
                return queryAnimals();
        }
    }
}
