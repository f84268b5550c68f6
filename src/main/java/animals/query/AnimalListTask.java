/*
 * Loads rows from the Room table animalsMasterTbl on an AsyncTask worker thread and returns them
 * as a list of AnimalEntity objects. The constructor fixes the filter values and a queryType.
 * doInBackground then calls queryAnimals, which picks one of four SQL statements by queryType,
 * binds seven string arguments, runs the query through Room's DBUtil and maps each cursor row into
 * an AnimalEntity. Every statement keeps only rows with isOrdered 0 and isHolestein 1 that match
 * customer, user, species, breed and a dob range. Types 0, 1 and 2 add a LIKE test on onFarmID,
 * officialID or earTag, and any other type tests sex instead. Each branch closes its cursor and
 * releases its pooled statement in a finally block, so nothing stays open once the list is
 * returned.
 */
package animals.query;

import androidx.room.RoomDatabase;
import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.norlevio.enlightmobile.rooms.animals.AnimalEntity;

import java.util.ArrayList;

/**
 * Uses the raw AsyncTask type, so doInBackground takes and returns Object and the ArrayList built
 * by queryAnimals becomes the task result. All fields are final and AsyncTask runs an instance
 * only once, so each new search needs a new task.
 */
public final class AnimalListTask extends AsyncTask {
    /**
     * The String filter fields are read only by queryAnimals, where each becomes one bound
     * argument of the statement. A null field is bound as SQL NULL rather than skipped, so it
     * never widens the search.
     */
    public final String breedId;
    /**
     * Supplies the DAO whose database handle runs every query. It must be non-null, because
     * queryAnimals reads animalDao from it without a check and would throw NullPointerException.
     */
    public final AnimalRepository repository;
    public final String customerId;
    /**
     * Upper end of the dob range, bound as text to the second BETWEEN placeholder in types 0 to 2.
     * BETWEEN is inclusive at both ends, so if dobStart and dobEnd hold the same value, only rows
     * whose dob equals that value pass.
     */
    public final String dobEnd;
    /**
     * Lower end of the dob range, bound as text to the first BETWEEN placeholder in types 0 to 2.
     * A null here makes the BETWEEN test unknown for every row, so the result is an empty list.
     */
    public final String dobStart;
    /**
     * Pattern for the LIKE clause of types 0 to 2, passed through unchanged. No wildcards are
     * added, so a caller wanting a prefix search must supply them: "AT12%" matches "AT1234", but
     * "AT12" matches only "AT12". SQLite's LIKE ignores ASCII case, so "at12" matches "AT12" too.
     */
    public final String searchValue;
    public final String speciesId;
    public final String userId;
    /**
     * Selects which statement queryAnimals runs: 0 tests onFarmID, 1 tests officialID and 2 tests
     * earTag. Every other int, such as 3 or -1, reaches the default branch, which has no LIKE
     * clause.
     */
    public final int queryType;

    /**
     * Stores every argument as given, with no validation. A null repository, or a null or badly
     * formatted filter value, shows up only when doInBackground runs the query, either as an
     * exception or as an empty result.
     */
    public AnimalListTask(final AnimalRepository repository, final String customerId,
                          final String userId, final String speciesId, final String breedId, final String dobStart, final String dobEnd,
                          final String searchValue, final int queryType) {
        this.queryType = queryType;
        this.repository = repository;
        this.customerId = customerId;
        this.userId = userId;
        this.speciesId = speciesId;
        this.breedId = breedId;
        this.dobStart = dobStart;
        this.dobEnd = dobEnd;
        this.searchValue = searchValue;
    }

    /**
     * Runs synchronously and blocks the calling thread until all rows are read. It returns an
     * empty list, never null, when no row matches. Each case returns from inside its own try
     * block, so control never falls through into the next case. An exception from Room or the
     * cursor still passes through the finally block before it leaves the method.
     */
    public final ArrayList queryAnimals() {
        switch (this.queryType) {
            case 0:
                // The DAO is read fresh on each call, and its rootOrDatabase handle is used by
                // both the transaction guard and the query below.
                final AnimalDao dao0 = this.repository.animalDao;
                // The count 7 passed to acquire must equal the number of question marks in the
                // text, or a binding index would fall outside the statement. Room takes the
                // statement from a shared pool, which is why the finally block below releases it.
                // In SQL, "column = NULL" is never true, so any filter bound as NULL here excludes
                // every row.
                final RoomSQLiteQuery _statement0 = RoomSQLiteQuery.acquire("SELECT * FROM animalsMasterTbl WHERE customerId=? AND userId=? AND speciesId=? AND breedId=? AND isOrdered=0 AND isHolestein = 1 AND dob BETWEEN ? AND ? AND onFarmID LIKE ?", 7);
                // Bind indexes are 1-based and follow the order of the placeholders in the SQL
                // text. customerId takes 1, userId 2, speciesId 3 and breedId 4.
                if (this.customerId == null) {
                    _statement0.bindNull(1);
                } else {
                    _statement0.bindString(1, this.customerId);
                }
                if (this.userId == null) {
                    _statement0.bindNull(2);
                } else {
                    _statement0.bindString(2, this.userId);
                }
                if (this.speciesId == null) {
                    _statement0.bindNull(3);
                } else {
                    _statement0.bindString(3, this.speciesId);
                }
                if (this.breedId == null) {
                    _statement0.bindNull(4);
                } else {
                    _statement0.bindString(4, this.breedId);
                }
                // Indexes 5 and 6 fill "dob BETWEEN ? AND ?". Both are bound as text, so the
                // comparison with the stored dob values follows SQLite's ordering rules for the
                // stored and bound types.
                if (this.dobStart == null) {
                    _statement0.bindNull(5);
                } else {
                    _statement0.bindString(5, this.dobStart);
                }
                if (this.dobEnd == null) {
                    _statement0.bindNull(6);
                } else {
                    _statement0.bindString(6, this.dobEnd);
                }
                // Index 7 feeds "onFarmID LIKE ?". For example, searchValue "%05" keeps animals
                // whose onFarmID ends in 05, and a null leaves the list empty.
                if (this.searchValue == null) {
                    _statement0.bindNull(7);
                } else {
                    _statement0.bindString(7, this.searchValue);
                }
                ((RoomDatabase) dao0.rootOrDatabase).assertNotSuspendingTransaction();
                // The DAO's database handle is cast to RoomDatabase, and a ClassCastException
                // follows if it holds any other type. Passing false for maybeCopy keeps the live
                // cursor rather than copying it into memory first. The null signal means the query
                // cannot be cancelled once started.
                final Cursor _cursor0 = DBUtil.query(((RoomDatabase) dao0.rootOrDatabase), _statement0, false, null);
                // The try starts right after the cursor exists. A failure in column lookup or row
                // mapping therefore still closes the cursor and returns the statement to the pool.
                try {
                    // Column positions are looked up by name once, before the loop, because SELECT
                    // * returns columns in table order. getColumnIndexOrThrow throws
                    // IllegalArgumentException if a column is absent, so a schema mismatch fails
                    // before any row is read.
                    final int _cursorIndexOfId0 = CursorUtil.getColumnIndexOrThrow(_cursor0, "id");
                    final int _cursorIndexOfCustomerId0 = CursorUtil.getColumnIndexOrThrow(_cursor0, "customerId");
                    final int _cursorIndexOfOnFarmId0 = CursorUtil.getColumnIndexOrThrow(_cursor0, "onFarmID");
                    final int _cursorIndexOfOfficialId0 = CursorUtil.getColumnIndexOrThrow(_cursor0, "officialID");
                    final int _cursorIndexOfEarTag0 = CursorUtil.getColumnIndexOrThrow(_cursor0, "earTag");
                    final int _cursorIndexOfSex0 = CursorUtil.getColumnIndexOrThrow(_cursor0, "sex");
                    final int _cursorIndexOfIsOrdered0 = CursorUtil.getColumnIndexOrThrow(_cursor0, "isOrdered");
                    final int _cursorIndexOfSpeciesId0 = CursorUtil.getColumnIndexOrThrow(_cursor0, "speciesId");
                    final int _cursorIndexOfBreedId0 = CursorUtil.getColumnIndexOrThrow(_cursor0, "breedId");
                    final int _cursorIndexOfAnimalName0 = CursorUtil.getColumnIndexOrThrow(_cursor0, "animalName");
                    final int _cursorIndexOfDob0 = CursorUtil.getColumnIndexOrThrow(_cursor0, "dob");
                    final int _cursorIndexOfSireId0 = CursorUtil.getColumnIndexOrThrow(_cursor0, "sireID");
                    final int _cursorIndexOfDamId0 = CursorUtil.getColumnIndexOrThrow(_cursor0, "damID");
                    final int _cursorIndexOfEvreVio0 = CursorUtil.getColumnIndexOrThrow(_cursor0, "evreVio");
                    final int _cursorIndexOfUserId0 = CursorUtil.getColumnIndexOrThrow(_cursor0, "userId");
                    final int _cursorIndexOfBreedRegistrationNumber0 = CursorUtil.getColumnIndexOrThrow(_cursor0, "breedRegistrationNumber");
                    final int _cursorIndexOfIsHolestein0 = CursorUtil.getColumnIndexOrThrow(_cursor0, "isHolestein");
                    final int _cursorIndexOfBarCode0 = CursorUtil.getColumnIndexOrThrow(_cursor0, "barcode");
                    final int _cursorIndexOfIsSelection0 = CursorUtil.getColumnIndexOrThrow(_cursor0, "isSelection");
                    // Presizing to the row count means add never has to grow the array. With zero
                    // rows the loop body never runs and the empty list is returned.
                    final ArrayList<AnimalEntity> _result0 = new ArrayList<>(_cursor0.getCount());
                    // The cursor starts before the first row. moveToNext advances it one row per
                    // pass and returns false once it moves past the last row.
                    while (_cursor0.moveToNext()) {
                        final AnimalEntity _item0;
                        final int _tmpId0;
                        // id, isOrdered and isSelection are read with getInt and no null check,
                        // unlike the text columns.
                        _tmpId0 = _cursor0.getInt(_cursorIndexOfId0);
                        final String _tmpCustomerId0;
                        // Each text column is checked with isNull before getString, so an SQL NULL
                        // always becomes a Java null in the entity.
                        if (_cursor0.isNull(_cursorIndexOfCustomerId0)) {
                            _tmpCustomerId0 = null;
                        } else {
                            _tmpCustomerId0 = _cursor0.getString(_cursorIndexOfCustomerId0);
                        }
                        final String _tmpOnFarmId0;
                        if (_cursor0.isNull(_cursorIndexOfOnFarmId0)) {
                            _tmpOnFarmId0 = null;
                        } else {
                            _tmpOnFarmId0 = _cursor0.getString(_cursorIndexOfOnFarmId0);
                        }
                        final String _tmpOfficialId0;
                        if (_cursor0.isNull(_cursorIndexOfOfficialId0)) {
                            _tmpOfficialId0 = null;
                        } else {
                            _tmpOfficialId0 = _cursor0.getString(_cursorIndexOfOfficialId0);
                        }
                        final String _tmpEarTag0;
                        if (_cursor0.isNull(_cursorIndexOfEarTag0)) {
                            _tmpEarTag0 = null;
                        } else {
                            _tmpEarTag0 = _cursor0.getString(_cursorIndexOfEarTag0);
                        }
                        final String _tmpSex0;
                        if (_cursor0.isNull(_cursorIndexOfSex0)) {
                            _tmpSex0 = null;
                        } else {
                            _tmpSex0 = _cursor0.getString(_cursorIndexOfSex0);
                        }
                        final int _tmpIsOrdered0;
                        // isOrdered is kept as an int. Because the WHERE clause demands
                        // isOrdered=0, every row that reaches this point holds a value equal to 0.
                        _tmpIsOrdered0 = _cursor0.getInt(_cursorIndexOfIsOrdered0);
                        final String _tmpSpeciesId0;
                        if (_cursor0.isNull(_cursorIndexOfSpeciesId0)) {
                            _tmpSpeciesId0 = null;
                        } else {
                            _tmpSpeciesId0 = _cursor0.getString(_cursorIndexOfSpeciesId0);
                        }
                        final String _tmpBreedId0;
                        if (_cursor0.isNull(_cursorIndexOfBreedId0)) {
                            _tmpBreedId0 = null;
                        } else {
                            _tmpBreedId0 = _cursor0.getString(_cursorIndexOfBreedId0);
                        }
                        final String _tmpAnimalName0;
                        if (_cursor0.isNull(_cursorIndexOfAnimalName0)) {
                            _tmpAnimalName0 = null;
                        } else {
                            _tmpAnimalName0 = _cursor0.getString(_cursorIndexOfAnimalName0);
                        }
                        final String _tmpDob0;
                        if (_cursor0.isNull(_cursorIndexOfDob0)) {
                            _tmpDob0 = null;
                        } else {
                            _tmpDob0 = _cursor0.getString(_cursorIndexOfDob0);
                        }
                        final String _tmpSireId0;
                        if (_cursor0.isNull(_cursorIndexOfSireId0)) {
                            _tmpSireId0 = null;
                        } else {
                            _tmpSireId0 = _cursor0.getString(_cursorIndexOfSireId0);
                        }
                        final String _tmpDamId0;
                        if (_cursor0.isNull(_cursorIndexOfDamId0)) {
                            _tmpDamId0 = null;
                        } else {
                            _tmpDamId0 = _cursor0.getString(_cursorIndexOfDamId0);
                        }
                        final String _tmpEvreVio0;
                        if (_cursor0.isNull(_cursorIndexOfEvreVio0)) {
                            _tmpEvreVio0 = null;
                        } else {
                            _tmpEvreVio0 = _cursor0.getString(_cursorIndexOfEvreVio0);
                        }
                        final String _tmpUserId0;
                        if (_cursor0.isNull(_cursorIndexOfUserId0)) {
                            _tmpUserId0 = null;
                        } else {
                            _tmpUserId0 = _cursor0.getString(_cursorIndexOfUserId0);
                        }
                        final String _tmpBreedRegistrationNumber0;
                        if (_cursor0.isNull(_cursorIndexOfBreedRegistrationNumber0)) {
                            _tmpBreedRegistrationNumber0 = null;
                        } else {
                            _tmpBreedRegistrationNumber0 = _cursor0.getString(_cursorIndexOfBreedRegistrationNumber0);
                        }
                        final boolean _tmpIsHolestein0;
                        final int _tmp0;
                        _tmp0 = _cursor0.getInt(_cursorIndexOfIsHolestein0);
                        // Any non-zero stored value maps to true: 1 gives true and 0 gives false.
                        // The WHERE clause requires isHolestein = 1, so every entity built here
                        // gets true.
                        _tmpIsHolestein0 = _tmp0 != 0;
                        final String _tmpBarCode0;
                        if (_cursor0.isNull(_cursorIndexOfBarCode0)) {
                            _tmpBarCode0 = null;
                        } else {
                            _tmpBarCode0 = _cursor0.getString(_cursorIndexOfBarCode0);
                        }
                        final int _tmpIsSelection0;
                        _tmpIsSelection0 = _cursor0.getInt(_cursorIndexOfIsSelection0);
                        // The 19 values must follow the AnimalEntity constructor's parameter order
                        // exactly, from id first to isSelection last. Most of them are Strings, so
                        // swapping two would still compile but would silently store, for example,
                        // an ear tag in the official ID field.
                        _item0 = new AnimalEntity(_tmpId0, _tmpCustomerId0, _tmpOnFarmId0, _tmpOfficialId0, _tmpEarTag0, _tmpSex0, _tmpIsOrdered0, _tmpSpeciesId0, _tmpBreedId0, _tmpAnimalName0, _tmpDob0, _tmpSireId0, _tmpDamId0, _tmpEvreVio0, _tmpUserId0, _tmpBreedRegistrationNumber0, _tmpIsHolestein0, _tmpBarCode0, _tmpIsSelection0);
                        _result0.add(_item0);
                    }
                    // Returning inside try still runs the finally block before the caller gets the
                    // list. The entities hold only values already read from the cursor, so the
                    // list stays usable after the cursor is closed.
                    return _result0;
                } finally {
                    // The cursor is closed first, then release hands the statement back to Room's
                    // pool. After release the statement may be reused by another query and must
                    // not be touched here.
                    _cursor0.close();
                    _statement0.release();
                }
            // Same flow as case 0, but the pattern is matched against officialID. For example,
            // searchValue "%789" keeps only animals whose official ID ends in 789.
            case 1:
                final AnimalDao dao1 = this.repository.animalDao;
                // The SQL text differs from case 0 only in the column of the final LIKE. The
                // placeholder order is therefore unchanged, and the same bind indexes apply.
                final RoomSQLiteQuery _statement1 = RoomSQLiteQuery.acquire("SELECT * FROM animalsMasterTbl WHERE customerId=? AND userId=? AND speciesId=? AND breedId=? AND isOrdered=0 AND isHolestein = 1 AND dob BETWEEN ? AND ? AND officialID LIKE ?", 7);
                // As in case 0, a null customerId is bound as NULL and the equality test then
                // excludes every row.
                if (this.customerId == null) {
                    _statement1.bindNull(1);
                } else {
                    _statement1.bindString(1, this.customerId);
                }
                if (this.userId == null) {
                    _statement1.bindNull(2);
                } else {
                    _statement1.bindString(2, this.userId);
                }
                if (this.speciesId == null) {
                    _statement1.bindNull(3);
                } else {
                    _statement1.bindString(3, this.speciesId);
                }
                if (this.breedId == null) {
                    _statement1.bindNull(4);
                } else {
                    _statement1.bindString(4, this.breedId);
                }
                if (this.dobStart == null) {
                    _statement1.bindNull(5);
                } else {
                    _statement1.bindString(5, this.dobStart);
                }
                if (this.dobEnd == null) {
                    _statement1.bindNull(6);
                } else {
                    _statement1.bindString(6, this.dobEnd);
                }
                // Index 7 is the officialID pattern. Rows whose officialID is NULL never match
                // LIKE, whatever the pattern.
                if (this.searchValue == null) {
                    _statement1.bindNull(7);
                } else {
                    _statement1.bindString(7, this.searchValue);
                }
                ((RoomDatabase) dao1.rootOrDatabase).assertNotSuspendingTransaction();
                // Same guard, cast and uncopied, uncancellable query as in case 0, run against
                // this branch's own statement.
                final Cursor _cursor1 = DBUtil.query(((RoomDatabase) dao1.rootOrDatabase), _statement1, false, null);
                // The try guards cleanup of _cursor1 and _statement1, the objects owned by this
                // branch.
                try {
                    // The column names looked up here must match the table's actual column names;
                    // a rename in the table makes every query type throw at this point.
                    final int _cursorIndexOfId1 = CursorUtil.getColumnIndexOrThrow(_cursor1, "id");
                    final int _cursorIndexOfCustomerId1 = CursorUtil.getColumnIndexOrThrow(_cursor1, "customerId");
                    final int _cursorIndexOfOnFarmId1 = CursorUtil.getColumnIndexOrThrow(_cursor1, "onFarmID");
                    final int _cursorIndexOfOfficialId1 = CursorUtil.getColumnIndexOrThrow(_cursor1, "officialID");
                    final int _cursorIndexOfEarTag1 = CursorUtil.getColumnIndexOrThrow(_cursor1, "earTag");
                    final int _cursorIndexOfSex1 = CursorUtil.getColumnIndexOrThrow(_cursor1, "sex");
                    final int _cursorIndexOfIsOrdered1 = CursorUtil.getColumnIndexOrThrow(_cursor1, "isOrdered");
                    final int _cursorIndexOfSpeciesId1 = CursorUtil.getColumnIndexOrThrow(_cursor1, "speciesId");
                    final int _cursorIndexOfBreedId1 = CursorUtil.getColumnIndexOrThrow(_cursor1, "breedId");
                    final int _cursorIndexOfAnimalName1 = CursorUtil.getColumnIndexOrThrow(_cursor1, "animalName");
                    final int _cursorIndexOfDob1 = CursorUtil.getColumnIndexOrThrow(_cursor1, "dob");
                    final int _cursorIndexOfSireId1 = CursorUtil.getColumnIndexOrThrow(_cursor1, "sireID");
                    final int _cursorIndexOfDamId1 = CursorUtil.getColumnIndexOrThrow(_cursor1, "damID");
                    final int _cursorIndexOfEvreVio1 = CursorUtil.getColumnIndexOrThrow(_cursor1, "evreVio");
                    final int _cursorIndexOfUserId1 = CursorUtil.getColumnIndexOrThrow(_cursor1, "userId");
                    final int _cursorIndexOfBreedRegistrationNumber1 = CursorUtil.getColumnIndexOrThrow(_cursor1, "breedRegistrationNumber");
                    final int _cursorIndexOfIsHolestein1 = CursorUtil.getColumnIndexOrThrow(_cursor1, "isHolestein");
                    final int _cursorIndexOfBarCode1 = CursorUtil.getColumnIndexOrThrow(_cursor1, "barcode");
                    final int _cursorIndexOfIsSelection1 = CursorUtil.getColumnIndexOrThrow(_cursor1, "isSelection");
                    // The list capacity comes from this cursor's row count, and the list is empty
                    // when no animal's officialID matches.
                    final ArrayList<AnimalEntity> _result1 = new ArrayList<>(_cursor1.getCount());
                    while (_cursor1.moveToNext()) {
                        final AnimalEntity _item1;
                        final int _tmpId1;
                        _tmpId1 = _cursor1.getInt(_cursorIndexOfId1);
                        final String _tmpCustomerId1;
                        if (_cursor1.isNull(_cursorIndexOfCustomerId1)) {
                            _tmpCustomerId1 = null;
                        } else {
                            _tmpCustomerId1 = _cursor1.getString(_cursorIndexOfCustomerId1);
                        }
                        final String _tmpOnFarmId1;
                        if (_cursor1.isNull(_cursorIndexOfOnFarmId1)) {
                            _tmpOnFarmId1 = null;
                        } else {
                            _tmpOnFarmId1 = _cursor1.getString(_cursorIndexOfOnFarmId1);
                        }
                        final String _tmpOfficialId1;
                        if (_cursor1.isNull(_cursorIndexOfOfficialId1)) {
                            _tmpOfficialId1 = null;
                        } else {
                            _tmpOfficialId1 = _cursor1.getString(_cursorIndexOfOfficialId1);
                        }
                        final String _tmpEarTag1;
                        if (_cursor1.isNull(_cursorIndexOfEarTag1)) {
                            _tmpEarTag1 = null;
                        } else {
                            _tmpEarTag1 = _cursor1.getString(_cursorIndexOfEarTag1);
                        }
                        final String _tmpSex1;
                        if (_cursor1.isNull(_cursorIndexOfSex1)) {
                            _tmpSex1 = null;
                        } else {
                            _tmpSex1 = _cursor1.getString(_cursorIndexOfSex1);
                        }
                        // Read as a plain int, then passed to the entity unchanged, in the seventh
                        // constructor position.
                        final int _tmpIsOrdered1;
                        _tmpIsOrdered1 = _cursor1.getInt(_cursorIndexOfIsOrdered1);
                        final String _tmpSpeciesId1;
                        if (_cursor1.isNull(_cursorIndexOfSpeciesId1)) {
                            _tmpSpeciesId1 = null;
                        } else {
                            _tmpSpeciesId1 = _cursor1.getString(_cursorIndexOfSpeciesId1);
                        }
                        final String _tmpBreedId1;
                        if (_cursor1.isNull(_cursorIndexOfBreedId1)) {
                            _tmpBreedId1 = null;
                        } else {
                            _tmpBreedId1 = _cursor1.getString(_cursorIndexOfBreedId1);
                        }
                        final String _tmpAnimalName1;
                        if (_cursor1.isNull(_cursorIndexOfAnimalName1)) {
                            _tmpAnimalName1 = null;
                        } else {
                            _tmpAnimalName1 = _cursor1.getString(_cursorIndexOfAnimalName1);
                        }
                        final String _tmpDob1;
                        if (_cursor1.isNull(_cursorIndexOfDob1)) {
                            _tmpDob1 = null;
                        } else {
                            _tmpDob1 = _cursor1.getString(_cursorIndexOfDob1);
                        }
                        final String _tmpSireId1;
                        if (_cursor1.isNull(_cursorIndexOfSireId1)) {
                            _tmpSireId1 = null;
                        } else {
                            _tmpSireId1 = _cursor1.getString(_cursorIndexOfSireId1);
                        }
                        final String _tmpDamId1;
                        if (_cursor1.isNull(_cursorIndexOfDamId1)) {
                            _tmpDamId1 = null;
                        } else {
                            _tmpDamId1 = _cursor1.getString(_cursorIndexOfDamId1);
                        }
                        final String _tmpEvreVio1;
                        if (_cursor1.isNull(_cursorIndexOfEvreVio1)) {
                            _tmpEvreVio1 = null;
                        } else {
                            _tmpEvreVio1 = _cursor1.getString(_cursorIndexOfEvreVio1);
                        }
                        final String _tmpUserId1;
                        if (_cursor1.isNull(_cursorIndexOfUserId1)) {
                            _tmpUserId1 = null;
                        } else {
                            _tmpUserId1 = _cursor1.getString(_cursorIndexOfUserId1);
                        }
                        final String _tmpBreedRegistrationNumber1;
                        if (_cursor1.isNull(_cursorIndexOfBreedRegistrationNumber1)) {
                            _tmpBreedRegistrationNumber1 = null;
                        } else {
                            _tmpBreedRegistrationNumber1 = _cursor1.getString(_cursorIndexOfBreedRegistrationNumber1);
                        }
                        // The int read from isHolestein is turned into a boolean by testing for
                        // non-zero, as in case 0.
                        final boolean _tmpIsHolestein1;
                        final int _tmp1;
                        _tmp1 = _cursor1.getInt(_cursorIndexOfIsHolestein1);
                        _tmpIsHolestein1 = _tmp1 != 0;
                        final String _tmpBarCode1;
                        if (_cursor1.isNull(_cursorIndexOfBarCode1)) {
                            _tmpBarCode1 = null;
                        } else {
                            _tmpBarCode1 = _cursor1.getString(_cursorIndexOfBarCode1);
                        }
                        final int _tmpIsSelection1;
                        _tmpIsSelection1 = _cursor1.getInt(_cursorIndexOfIsSelection1);
                        // The constructor arguments keep the same 19-value order as case 0; any
                        // change to AnimalEntity's parameters must be applied in all four
                        // branches.
                        _item1 = new AnimalEntity(_tmpId1, _tmpCustomerId1, _tmpOnFarmId1, _tmpOfficialId1, _tmpEarTag1, _tmpSex1, _tmpIsOrdered1, _tmpSpeciesId1, _tmpBreedId1, _tmpAnimalName1, _tmpDob1, _tmpSireId1, _tmpDamId1, _tmpEvreVio1, _tmpUserId1, _tmpBreedRegistrationNumber1, _tmpIsHolestein1, _tmpBarCode1, _tmpIsSelection1);
                        _result1.add(_item1);
                    }
                    // The list is returned only after every row has been read; the finally block
                    // then closes the cursor before control reaches the caller.
                    return _result1;
                } finally {
                    // Close and release happen even when the loop throws, so the pooled statement
                    // is never left bound.
                    _cursor1.close();
                    _statement1.release();
                }
            // Same flow again, with the pattern matched against earTag, e.g. "DE%" keeps only
            // animals whose ear tag starts with DE.
            case 2:
                final AnimalDao dao2 = this.repository.animalDao;
                // breedId is written after isHolestein in this text, but it is still the fourth
                // question mark. SQLite numbers placeholders by their position in the text, not by
                // column name, so index 4 still carries breedId, as in the other branches.
                final RoomSQLiteQuery _statement2 = RoomSQLiteQuery.acquire("SELECT * FROM animalsMasterTbl WHERE customerId=? AND userId=? AND speciesId=? AND isOrdered=0 AND isHolestein = 1 AND breedId=? AND dob BETWEEN ? AND ? AND earTag LIKE ?", 7);
                if (this.customerId == null) {
                    _statement2.bindNull(1);
                } else {
                    _statement2.bindString(1, this.customerId);
                }
                if (this.userId == null) {
                    _statement2.bindNull(2);
                } else {
                    _statement2.bindString(2, this.userId);
                }
                if (this.speciesId == null) {
                    _statement2.bindNull(3);
                } else {
                    _statement2.bindString(3, this.speciesId);
                }
                // Index 4 binds breedId here exactly as in cases 0 and 1, because the breedId
                // placeholder remains the fourth one in this statement.
                if (this.breedId == null) {
                    _statement2.bindNull(4);
                } else {
                    _statement2.bindString(4, this.breedId);
                }
                if (this.dobStart == null) {
                    _statement2.bindNull(5);
                } else {
                    _statement2.bindString(5, this.dobStart);
                }
                if (this.dobEnd == null) {
                    _statement2.bindNull(6);
                } else {
                    _statement2.bindString(6, this.dobEnd);
                }
                // Index 7 is the earTag pattern; an empty string as pattern matches only an empty
                // earTag.
                if (this.searchValue == null) {
                    _statement2.bindNull(7);
                } else {
                    _statement2.bindString(7, this.searchValue);
                }
                ((RoomDatabase) dao2.rootOrDatabase).assertNotSuspendingTransaction();
                // Same guard, cast and uncopied query as the earlier branches, applied to
                // _statement2.
                final Cursor _cursor2 = DBUtil.query(((RoomDatabase) dao2.rootOrDatabase), _statement2, false, null);
                // Anything thrown between here and the return still reaches the finally block that
                // frees _cursor2 and _statement2.
                try {
                    final int _cursorIndexOfId2 = CursorUtil.getColumnIndexOrThrow(_cursor2, "id");
                    final int _cursorIndexOfCustomerId2 = CursorUtil.getColumnIndexOrThrow(_cursor2, "customerId");
                    final int _cursorIndexOfOnFarmId2 = CursorUtil.getColumnIndexOrThrow(_cursor2, "onFarmID");
                    final int _cursorIndexOfOfficialId2 = CursorUtil.getColumnIndexOrThrow(_cursor2, "officialID");
                    final int _cursorIndexOfEarTag2 = CursorUtil.getColumnIndexOrThrow(_cursor2, "earTag");
                    final int _cursorIndexOfSex2 = CursorUtil.getColumnIndexOrThrow(_cursor2, "sex");
                    final int _cursorIndexOfIsOrdered2 = CursorUtil.getColumnIndexOrThrow(_cursor2, "isOrdered");
                    final int _cursorIndexOfSpeciesId2 = CursorUtil.getColumnIndexOrThrow(_cursor2, "speciesId");
                    final int _cursorIndexOfBreedId2 = CursorUtil.getColumnIndexOrThrow(_cursor2, "breedId");
                    final int _cursorIndexOfAnimalName2 = CursorUtil.getColumnIndexOrThrow(_cursor2, "animalName");
                    final int _cursorIndexOfDob2 = CursorUtil.getColumnIndexOrThrow(_cursor2, "dob");
                    final int _cursorIndexOfSireId2 = CursorUtil.getColumnIndexOrThrow(_cursor2, "sireID");
                    final int _cursorIndexOfDamId2 = CursorUtil.getColumnIndexOrThrow(_cursor2, "damID");
                    final int _cursorIndexOfEvreVio2 = CursorUtil.getColumnIndexOrThrow(_cursor2, "evreVio");
                    final int _cursorIndexOfUserId2 = CursorUtil.getColumnIndexOrThrow(_cursor2, "userId");
                    final int _cursorIndexOfBreedRegistrationNumber2 = CursorUtil.getColumnIndexOrThrow(_cursor2, "breedRegistrationNumber");
                    final int _cursorIndexOfIsHolestein2 = CursorUtil.getColumnIndexOrThrow(_cursor2, "isHolestein");
                    final int _cursorIndexOfBarCode2 = CursorUtil.getColumnIndexOrThrow(_cursor2, "barcode");
                    final int _cursorIndexOfIsSelection2 = CursorUtil.getColumnIndexOrThrow(_cursor2, "isSelection");
                    // Sized from _cursor2's row count; the method returns this empty list when no
                    // ear tag matches.
                    final ArrayList<AnimalEntity> _result2 = new ArrayList<>(_cursor2.getCount());
                    while (_cursor2.moveToNext()) {
                        final AnimalEntity _item2;
                        final int _tmpId2;
                        _tmpId2 = _cursor2.getInt(_cursorIndexOfId2);
                        final String _tmpCustomerId2;
                        if (_cursor2.isNull(_cursorIndexOfCustomerId2)) {
                            _tmpCustomerId2 = null;
                        } else {
                            _tmpCustomerId2 = _cursor2.getString(_cursorIndexOfCustomerId2);
                        }
                        final String _tmpOnFarmId2;
                        if (_cursor2.isNull(_cursorIndexOfOnFarmId2)) {
                            _tmpOnFarmId2 = null;
                        } else {
                            _tmpOnFarmId2 = _cursor2.getString(_cursorIndexOfOnFarmId2);
                        }
                        final String _tmpOfficialId2;
                        if (_cursor2.isNull(_cursorIndexOfOfficialId2)) {
                            _tmpOfficialId2 = null;
                        } else {
                            _tmpOfficialId2 = _cursor2.getString(_cursorIndexOfOfficialId2);
                        }
                        final String _tmpEarTag2;
                        if (_cursor2.isNull(_cursorIndexOfEarTag2)) {
                            _tmpEarTag2 = null;
                        } else {
                            _tmpEarTag2 = _cursor2.getString(_cursorIndexOfEarTag2);
                        }
                        final String _tmpSex2;
                        if (_cursor2.isNull(_cursorIndexOfSex2)) {
                            _tmpSex2 = null;
                        } else {
                            _tmpSex2 = _cursor2.getString(_cursorIndexOfSex2);
                        }
                        final int _tmpIsOrdered2;
                        _tmpIsOrdered2 = _cursor2.getInt(_cursorIndexOfIsOrdered2);
                        final String _tmpSpeciesId2;
                        if (_cursor2.isNull(_cursorIndexOfSpeciesId2)) {
                            _tmpSpeciesId2 = null;
                        } else {
                            _tmpSpeciesId2 = _cursor2.getString(_cursorIndexOfSpeciesId2);
                        }
                        final String _tmpBreedId2;
                        if (_cursor2.isNull(_cursorIndexOfBreedId2)) {
                            _tmpBreedId2 = null;
                        } else {
                            _tmpBreedId2 = _cursor2.getString(_cursorIndexOfBreedId2);
                        }
                        final String _tmpAnimalName2;
                        if (_cursor2.isNull(_cursorIndexOfAnimalName2)) {
                            _tmpAnimalName2 = null;
                        } else {
                            _tmpAnimalName2 = _cursor2.getString(_cursorIndexOfAnimalName2);
                        }
                        final String _tmpDob2;
                        if (_cursor2.isNull(_cursorIndexOfDob2)) {
                            _tmpDob2 = null;
                        } else {
                            _tmpDob2 = _cursor2.getString(_cursorIndexOfDob2);
                        }
                        final String _tmpSireId2;
                        if (_cursor2.isNull(_cursorIndexOfSireId2)) {
                            _tmpSireId2 = null;
                        } else {
                            _tmpSireId2 = _cursor2.getString(_cursorIndexOfSireId2);
                        }
                        final String _tmpDamId2;
                        if (_cursor2.isNull(_cursorIndexOfDamId2)) {
                            _tmpDamId2 = null;
                        } else {
                            _tmpDamId2 = _cursor2.getString(_cursorIndexOfDamId2);
                        }
                        final String _tmpEvreVio2;
                        if (_cursor2.isNull(_cursorIndexOfEvreVio2)) {
                            _tmpEvreVio2 = null;
                        } else {
                            _tmpEvreVio2 = _cursor2.getString(_cursorIndexOfEvreVio2);
                        }
                        final String _tmpUserId2;
                        if (_cursor2.isNull(_cursorIndexOfUserId2)) {
                            _tmpUserId2 = null;
                        } else {
                            _tmpUserId2 = _cursor2.getString(_cursorIndexOfUserId2);
                        }
                        final String _tmpBreedRegistrationNumber2;
                        if (_cursor2.isNull(_cursorIndexOfBreedRegistrationNumber2)) {
                            _tmpBreedRegistrationNumber2 = null;
                        } else {
                            _tmpBreedRegistrationNumber2 = _cursor2.getString(_cursorIndexOfBreedRegistrationNumber2);
                        }
                        // isHolestein is stored as a non-zero test, so all entities returned here
                        // carry true, since the query demanded 1.
                        final boolean _tmpIsHolestein2;
                        final int _tmp2;
                        _tmp2 = _cursor2.getInt(_cursorIndexOfIsHolestein2);
                        _tmpIsHolestein2 = _tmp2 != 0;
                        final String _tmpBarCode2;
                        if (_cursor2.isNull(_cursorIndexOfBarCode2)) {
                            _tmpBarCode2 = null;
                        } else {
                            _tmpBarCode2 = _cursor2.getString(_cursorIndexOfBarCode2);
                        }
                        final int _tmpIsSelection2;
                        _tmpIsSelection2 = _cursor2.getInt(_cursorIndexOfIsSelection2);
                        // The argument order matches the constructor exactly as in the other
                        // branches.
                        _item2 = new AnimalEntity(_tmpId2, _tmpCustomerId2, _tmpOnFarmId2, _tmpOfficialId2, _tmpEarTag2, _tmpSex2, _tmpIsOrdered2, _tmpSpeciesId2, _tmpBreedId2, _tmpAnimalName2, _tmpDob2, _tmpSireId2, _tmpDamId2, _tmpEvreVio2, _tmpUserId2, _tmpBreedRegistrationNumber2, _tmpIsHolestein2, _tmpBarCode2, _tmpIsSelection2);
                        _result2.add(_item2);
                    }
                    // The finally block runs before this list reaches the caller.
                    return _result2;
                } finally {
                    // Freed in the same order as before: cursor first, then the pooled statement.
                    _cursor2.close();
                    _statement2.release();
                }
            // Reached for every queryType other than 0, 1 and 2, negative values included. This
            // statement has no LIKE clause; it filters on sex in addition to the shared
            // conditions.
            default:
                // Here the fifth parameter is matched against sex, the last two against the birth date range
                final AnimalDao dao = this.repository.animalDao;
                // The extra spaces around the BETWEEN placeholders do not change how SQLite parses
                // the statement, and the count 7 matches its seven question marks.
                final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM animalsMasterTbl WHERE customerId=? AND userId=? AND speciesId=? AND breedId=? AND sex=? AND isOrdered=0 AND isHolestein = 1 AND dob BETWEEN  ?  AND ?", 7);
                // customerId, userId, speciesId and breedId take indexes 1 to 4, the same
                // positions as in the other branches.
                if (this.customerId == null) {
                    _statement.bindNull(1);
                } else {
                    _statement.bindString(1, this.customerId);
                }
                if (this.userId == null) {
                    _statement.bindNull(2);
                } else {
                    _statement.bindString(2, this.userId);
                }
                if (this.speciesId == null) {
                    _statement.bindNull(3);
                } else {
                    _statement.bindString(3, this.speciesId);
                }
                if (this.breedId == null) {
                    _statement.bindNull(4);
                } else {
                    _statement.bindString(4, this.breedId);
                }
                if (this.dobStart == null) {
                    _statement.bindNull(5);
                } else {
                    _statement.bindString(5, this.dobStart);
                }
                if (this.dobEnd == null) {
                    _statement.bindNull(6);
                } else {
                    _statement.bindString(6, this.dobEnd);
                }
                if (this.searchValue == null) {
                    _statement.bindNull(7);
                } else {
                    _statement.bindString(7, this.searchValue);
                }
                ((RoomDatabase) dao.rootOrDatabase).assertNotSuspendingTransaction();
                // Same guard, cast and query call as in the other branches; no CancellationSignal
                // is passed.
                final Cursor _cursor = DBUtil.query(((RoomDatabase) dao.rootOrDatabase), _statement, false, null);
                // Cleanup of _cursor and _statement is tied to this try, whether the mapping
                // succeeds or throws.
                try {
                    // Same name lookup as before, so this branch fails on the same missing columns
                    // as the others.
                    final int _cursorIndexOfId3 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCustomerId3 = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
                    final int _cursorIndexOfOnFarmId3 = CursorUtil.getColumnIndexOrThrow(_cursor, "onFarmID");
                    final int _cursorIndexOfOfficialId3 = CursorUtil.getColumnIndexOrThrow(_cursor, "officialID");
                    final int _cursorIndexOfEarTag3 = CursorUtil.getColumnIndexOrThrow(_cursor, "earTag");
                    final int _cursorIndexOfSex3 = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
                    final int _cursorIndexOfIsOrdered3 = CursorUtil.getColumnIndexOrThrow(_cursor, "isOrdered");
                    final int _cursorIndexOfSpeciesId3 = CursorUtil.getColumnIndexOrThrow(_cursor, "speciesId");
                    final int _cursorIndexOfBreedId3 = CursorUtil.getColumnIndexOrThrow(_cursor, "breedId");
                    final int _cursorIndexOfAnimalName3 = CursorUtil.getColumnIndexOrThrow(_cursor, "animalName");
                    final int _cursorIndexOfDob3 = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
                    final int _cursorIndexOfSireId3 = CursorUtil.getColumnIndexOrThrow(_cursor, "sireID");
                    final int _cursorIndexOfDamId3 = CursorUtil.getColumnIndexOrThrow(_cursor, "damID");
                    final int _cursorIndexOfEvreVio3 = CursorUtil.getColumnIndexOrThrow(_cursor, "evreVio");
                    final int _cursorIndexOfUserId3 = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfBreedRegistrationNumber3 = CursorUtil.getColumnIndexOrThrow(_cursor, "breedRegistrationNumber");
                    final int _cursorIndexOfIsHolestein3 = CursorUtil.getColumnIndexOrThrow(_cursor, "isHolestein");
                    final int _cursorIndexOfBarCode3 = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
                    final int _cursorIndexOfIsSelection3 = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelection");
                    // The list is empty, not null, when no animal passes the sex and date filters.
                    final ArrayList<AnimalEntity> _result3 = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AnimalEntity _item3;
                        final int _tmpId3;
                        _tmpId3 = _cursor.getInt(_cursorIndexOfId3);
                        final String _tmpCustomerId3;
                        if (_cursor.isNull(_cursorIndexOfCustomerId3)) {
                            _tmpCustomerId3 = null;
                        } else {
                            _tmpCustomerId3 = _cursor.getString(_cursorIndexOfCustomerId3);
                        }
                        final String _tmpOnFarmId3;
                        if (_cursor.isNull(_cursorIndexOfOnFarmId3)) {
                            _tmpOnFarmId3 = null;
                        } else {
                            _tmpOnFarmId3 = _cursor.getString(_cursorIndexOfOnFarmId3);
                        }
                        final String _tmpOfficialId3;
                        if (_cursor.isNull(_cursorIndexOfOfficialId3)) {
                            _tmpOfficialId3 = null;
                        } else {
                            _tmpOfficialId3 = _cursor.getString(_cursorIndexOfOfficialId3);
                        }
                        final String _tmpEarTag3;
                        if (_cursor.isNull(_cursorIndexOfEarTag3)) {
                            _tmpEarTag3 = null;
                        } else {
                            _tmpEarTag3 = _cursor.getString(_cursorIndexOfEarTag3);
                        }
                        final String _tmpSex3;
                        if (_cursor.isNull(_cursorIndexOfSex3)) {
                            _tmpSex3 = null;
                        } else {
                            _tmpSex3 = _cursor.getString(_cursorIndexOfSex3);
                        }
                        final int _tmpIsOrdered3;
                        _tmpIsOrdered3 = _cursor.getInt(_cursorIndexOfIsOrdered3);
                        final String _tmpSpeciesId3;
                        if (_cursor.isNull(_cursorIndexOfSpeciesId3)) {
                            _tmpSpeciesId3 = null;
                        } else {
                            _tmpSpeciesId3 = _cursor.getString(_cursorIndexOfSpeciesId3);
                        }
                        final String _tmpBreedId3;
                        if (_cursor.isNull(_cursorIndexOfBreedId3)) {
                            _tmpBreedId3 = null;
                        } else {
                            _tmpBreedId3 = _cursor.getString(_cursorIndexOfBreedId3);
                        }
                        final String _tmpAnimalName3;
                        if (_cursor.isNull(_cursorIndexOfAnimalName3)) {
                            _tmpAnimalName3 = null;
                        } else {
                            _tmpAnimalName3 = _cursor.getString(_cursorIndexOfAnimalName3);
                        }
                        final String _tmpDob3;
                        if (_cursor.isNull(_cursorIndexOfDob3)) {
                            _tmpDob3 = null;
                        } else {
                            _tmpDob3 = _cursor.getString(_cursorIndexOfDob3);
                        }
                        final String _tmpSireId3;
                        if (_cursor.isNull(_cursorIndexOfSireId3)) {
                            _tmpSireId3 = null;
                        } else {
                            _tmpSireId3 = _cursor.getString(_cursorIndexOfSireId3);
                        }
                        final String _tmpDamId3;
                        if (_cursor.isNull(_cursorIndexOfDamId3)) {
                            _tmpDamId3 = null;
                        } else {
                            _tmpDamId3 = _cursor.getString(_cursorIndexOfDamId3);
                        }
                        final String _tmpEvreVio3;
                        if (_cursor.isNull(_cursorIndexOfEvreVio3)) {
                            _tmpEvreVio3 = null;
                        } else {
                            _tmpEvreVio3 = _cursor.getString(_cursorIndexOfEvreVio3);
                        }
                        final String _tmpUserId3;
                        if (_cursor.isNull(_cursorIndexOfUserId3)) {
                            _tmpUserId3 = null;
                        } else {
                            _tmpUserId3 = _cursor.getString(_cursorIndexOfUserId3);
                        }
                        final String _tmpBreedRegistrationNumber3;
                        if (_cursor.isNull(_cursorIndexOfBreedRegistrationNumber3)) {
                            _tmpBreedRegistrationNumber3 = null;
                        } else {
                            _tmpBreedRegistrationNumber3 = _cursor.getString(_cursorIndexOfBreedRegistrationNumber3);
                        }
                        // isHolestein is again decoded by testing for non-zero; rows here always
                        // decode to true because of the WHERE clause.
                        final boolean _tmpIsHolestein3;
                        final int _tmp3;
                        _tmp3 = _cursor.getInt(_cursorIndexOfIsHolestein3);
                        _tmpIsHolestein3 = _tmp3 != 0;
                        final String _tmpBarCode3;
                        if (_cursor.isNull(_cursorIndexOfBarCode3)) {
                            _tmpBarCode3 = null;
                        } else {
                            _tmpBarCode3 = _cursor.getString(_cursorIndexOfBarCode3);
                        }
                        final int _tmpIsSelection3;
                        _tmpIsSelection3 = _cursor.getInt(_cursorIndexOfIsSelection3);
                        // Same 19-argument order as the other branches; all four copies must
                        // change together.
                        _item3 = new AnimalEntity(_tmpId3, _tmpCustomerId3, _tmpOnFarmId3, _tmpOfficialId3, _tmpEarTag3, _tmpSex3, _tmpIsOrdered3, _tmpSpeciesId3, _tmpBreedId3, _tmpAnimalName3, _tmpDob3, _tmpSireId3, _tmpDamId3, _tmpEvreVio3, _tmpUserId3, _tmpBreedRegistrationNumber3, _tmpIsHolestein3, _tmpBarCode3, _tmpIsSelection3);
                        _result3.add(_item3);
                    }
                    // The finally block runs before the list reaches doInBackground.
                    return _result3;
                } finally {
                    // The cursor is closed before the statement goes back to Room's pool, matching
                    // the other branches.
                    _cursor.close();
                    _statement.release();
                }
        }
    }

    /**
     * Called by AsyncTask on its worker thread after execute. Arrays.copyOf into Void[] throws
     * ArrayStoreException for any non-null argument, because no Void instance can exist. The task
     * must therefore be executed with no arguments or only nulls. Every branch then returns the
     * list from queryAnimals as the task result.
     */
    @Override
    public final Object doInBackground(Object[] objects) {
        // All four branches run the same code; the actual choice of statement by queryType happens
        // inside queryAnimals, which switches on the same field.
        switch (queryType){
            case 0: Void[] voids0 = java.util.Arrays.copyOf(objects, objects.length, Void[].class);
                // The returned ArrayList becomes the task result, which AsyncTask hands to
                // onPostExecute on the main thread.
                return this.queryAnimals();

            case 1: Void[] voids1 = java.util.Arrays.copyOf(objects, objects.length, Void[].class);
                return this.queryAnimals();

            case 2: Void[] voids2 = java.util.Arrays.copyOf(objects, objects.length, Void[].class);
                return this.queryAnimals();

            // Covers every queryType outside 0 to 2, matching the default branch of queryAnimals.
            default: Void[] voids = java.util.Arrays.copyOf(objects, objects.length, Void[].class);
                return this.queryAnimals();
        }

    }
}
