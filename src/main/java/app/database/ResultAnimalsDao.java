/*
 * Reads and changes rows of resultAnimalsTbl through Room. Each write method acquires a pooled
 * SharedSQLiteStatement, binds its parameters, runs it in its own transaction and releases the
 * statement in a finally block; the SQL comes from ResultAnimalsStatement, chosen by the index
 * given at construction. Both read queries map their rows to ResultsAnimalsEntity through
 * readAnimals, which owns and frees the cursor and the query. Every method first asserts it is not
 * inside a suspending transaction.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norlevio.enlightmobile.rooms.results.animals.ResultsAnimalsEntity;

import java.util.ArrayList;

public final class ResultAnimalsDao {
    public final ResultAnimalsStatement deleteAll;
    public final RoomDatabase database;
    public final ResultAnimalsStatement deleteByAnimalStatement;
    public final ResultAnimalsStatement updateDeleted;
    public final EntityInsertAdapter insertion;
    public final ResultAnimalsStatement updateNotes;
    public final ResultAnimalsStatement updateNotesAvail;
    public final ResultAnimalsStatement updatePhotosAvail;
    public final ResultAnimalsStatement updateSelectionStatement;
    public final ResultAnimalsStatement deleteUnsearched;
    // Prunes a customer's searched rows beyond the newest twenty.
    public final ResultAnimalsStatement purgeSearchedStatement;

    /**
     * Each statement's index selects its SQL in ResultAnimalsStatement.createQuery, so field name
     * and index must agree; for example deleteByAnimalStatement uses index 0, the delete of one
     * customer's searched rows for an animal.
     */
    public ResultAnimalsDao(RoomDatabase __db) {
        this.database = __db;
        this.insertion = new EntityInsertAdapter(this, __db, 0);
        // Index 1's SQL takes customerId twice, once for the outer DELETE and once for the
        // subquery, so both placeholders must be bound.
        this.purgeSearchedStatement = new ResultAnimalsStatement(__db, 1);
        this.updateNotes = new ResultAnimalsStatement(__db, 2);
        this.updateNotesAvail = new ResultAnimalsStatement(__db, 3);
        this.updatePhotosAvail = new ResultAnimalsStatement(__db, 4);
        this.deleteAll = new ResultAnimalsStatement(__db, 5);
        this.updateDeleted = new ResultAnimalsStatement(__db, 6);
        this.updateSelectionStatement = new ResultAnimalsStatement(__db, 7);
        // Index 8 has no case of its own and falls to the default query, which deletes a
        // customer's unsearched rows.
        this.deleteUnsearched = new ResultAnimalsStatement(__db, 8);
        this.deleteByAnimalStatement = new ResultAnimalsStatement(__db, 0);
    }

    public final ArrayList findSearchedAnimals(String customerId) {
        // Placeholder 1 is the customer id, and rows come newest searchedDate first. A null
        // customerId binds NULL, and customerId=NULL is never true in SQL, so the result is then
        // empty.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT DISTINCT * FROM resultAnimalsTbl WHERE customerId=? AND isSearched=1 AND isDeleted=0 ORDER BY searchedDate DESC", 1);
        if (customerId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, customerId);
        }
        // readAnimals releases the query, so it must not be used after this call.
        return readAnimals(_statement);
    }

    /**
     * Returns a customer's herd result rows (not searched one by one, not deleted); an empty list
     * when none match.
     */
    public final ArrayList findHerdAnimals(String customerId) {
        // isSearched=0 picks exactly the rows the default delete query removes; there is no ORDER
        // BY, so row order is left to SQLite.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM resultAnimalsTbl WHERE customerId=? AND isSearched=0 AND isDeleted=0", 1);
        if (customerId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, customerId);
        }
        return readAnimals(_statement);
    }

    /**
     * Runs the acquired query, maps each row into a ResultsAnimalsEntity in cursor order and
     * returns them in an ArrayList sized to the row count; the list is empty when no rows match.
     */
    private ArrayList readAnimals(RoomSQLiteQuery _statement) {
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Column indices are looked up by name once, before the loop; getColumnIndexOrThrow
            // throws if a column is absent, so the result must carry all 27 named columns.
            int _cursorIndexOfPrimaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryId");
            int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            int _cursorIndexOfAnimalId = CursorUtil.getColumnIndexOrThrow(_cursor, "animalId");
            int _cursorIndexOfOnFarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "onFarmId");
            int _cursorIndexOfOfficialId = CursorUtil.getColumnIndexOrThrow(_cursor, "officialId");
            int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
            int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfResultType = CursorUtil.getColumnIndexOrThrow(_cursor, "resultType");
            int _cursorIndexOfBreedId = CursorUtil.getColumnIndexOrThrow(_cursor, "breedId");
            int _cursorIndexOfBreed = CursorUtil.getColumnIndexOrThrow(_cursor, "breed");
            int _cursorIndexOfSireId = CursorUtil.getColumnIndexOrThrow(_cursor, "sireId");
            int _cursorIndexOfDamId = CursorUtil.getColumnIndexOrThrow(_cursor, "damId");
            int _cursorIndexOfMgsId = CursorUtil.getColumnIndexOrThrow(_cursor, "mgsId");
            int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDate");
            int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
            int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
            int _cursorIndexOfSampleBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleBarCode");
            int _cursorIndexOfSampleStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleStatus");
            int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            int _cursorIndexOfReportedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reportedDate");
            int _cursorIndexOfIsNotesAvail = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotesAvail");
            int _cursorIndexOfIsPhotosAvail = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhotosAvail");
            int _cursorIndexOfIsSearched = CursorUtil.getColumnIndexOrThrow(_cursor, "isSearched");
            int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            int _cursorIndexOfIsSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelection");
            int _cursorIndexOfSearchedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "searchedDate");
            ArrayList _result = new ArrayList<ResultsAnimalsEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                int _tmpPrimaryId = _cursor.getInt(_cursorIndexOfPrimaryId);
                // Text columns are checked with isNull so SQL NULL becomes Java null; primaryId
                // and the integer flag columns are read with getInt directly.
                String _tmpCustomerId = _cursor.isNull(_cursorIndexOfCustomerId) ? null : _cursor.getString(_cursorIndexOfCustomerId);
                String _tmpAnimalId = _cursor.isNull(_cursorIndexOfAnimalId) ? null : _cursor.getString(_cursorIndexOfAnimalId);
                String _tmpOnFarmId = _cursor.isNull(_cursorIndexOfOnFarmId) ? null : _cursor.getString(_cursorIndexOfOnFarmId);
                String _tmpOfficialId = _cursor.isNull(_cursorIndexOfOfficialId) ? null : _cursor.getString(_cursorIndexOfOfficialId);
                String _tmpDob = _cursor.isNull(_cursorIndexOfDob) ? null : _cursor.getString(_cursorIndexOfDob);
                String _tmpSex = _cursor.isNull(_cursorIndexOfSex) ? null : _cursor.getString(_cursorIndexOfSex);
                String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                String _tmpResultType = _cursor.isNull(_cursorIndexOfResultType) ? null : _cursor.getString(_cursorIndexOfResultType);
                String _tmpBreedId = _cursor.isNull(_cursorIndexOfBreedId) ? null : _cursor.getString(_cursorIndexOfBreedId);
                String _tmpBreed = _cursor.isNull(_cursorIndexOfBreed) ? null : _cursor.getString(_cursorIndexOfBreed);
                String _tmpSireId = _cursor.isNull(_cursorIndexOfSireId) ? null : _cursor.getString(_cursorIndexOfSireId);
                String _tmpDamId = _cursor.isNull(_cursorIndexOfDamId) ? null : _cursor.getString(_cursorIndexOfDamId);
                String _tmpMgsId = _cursor.isNull(_cursorIndexOfMgsId) ? null : _cursor.getString(_cursorIndexOfMgsId);
                String _tmpOrderDate = _cursor.isNull(_cursorIndexOfOrderDate) ? null : _cursor.getString(_cursorIndexOfOrderDate);
                String _tmpOrderNumber = _cursor.isNull(_cursorIndexOfOrderNumber) ? null : _cursor.getString(_cursorIndexOfOrderNumber);
                String _tmpProducts = _cursor.isNull(_cursorIndexOfProducts) ? null : _cursor.getString(_cursorIndexOfProducts);
                String _tmpSampleBarCode = _cursor.isNull(_cursorIndexOfSampleBarCode) ? null : _cursor.getString(_cursorIndexOfSampleBarCode);
                String _tmpSampleStatus = _cursor.isNull(_cursorIndexOfSampleStatus) ? null : _cursor.getString(_cursorIndexOfSampleStatus);
                String _tmpNotes = _cursor.isNull(_cursorIndexOfNotes) ? null : _cursor.getString(_cursorIndexOfNotes);
                String _tmpReportedDate = _cursor.isNull(_cursorIndexOfReportedDate) ? null : _cursor.getString(_cursorIndexOfReportedDate);
                int _tmpIsNotesAvail = _cursor.getInt(_cursorIndexOfIsNotesAvail);
                int _tmpIsPhotosAvail = _cursor.getInt(_cursorIndexOfIsPhotosAvail);
                int _tmpIsSearched = _cursor.getInt(_cursorIndexOfIsSearched);
                int _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
                int _tmpIsSelection = _cursor.getInt(_cursorIndexOfIsSelection);
                String _tmpSearchedDate = _cursor.isNull(_cursorIndexOfSearchedDate) ? null : _cursor.getString(_cursorIndexOfSearchedDate);
                // Arguments follow the entity constructor's parameter order; since most are
                // Strings, reordering here would swap fields without any compile error.
                ResultsAnimalsEntity _item = new ResultsAnimalsEntity(_tmpPrimaryId, _tmpCustomerId, _tmpAnimalId, _tmpOnFarmId, _tmpOfficialId, _tmpDob, _tmpSex, _tmpName, _tmpResultType, _tmpBreedId, _tmpBreed, _tmpSireId, _tmpDamId, _tmpMgsId, _tmpOrderDate, _tmpOrderNumber, _tmpProducts, _tmpSampleBarCode, _tmpSampleStatus, _tmpNotes, _tmpReportedDate, _tmpIsNotesAvail, _tmpIsPhotosAvail, _tmpIsSearched, _tmpIsDeleted, _tmpIsSelection, _tmpSearchedDate);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even when mapping throws; releasing
            // returns the RoomSQLiteQuery to Room's shared pool.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Sets isSelection on every searched row with this animalId across all customers, because the
     * SQL has no customer filter; herd rows keep their value.
     */
    public final void updateSelection(int isSelection, String animalId) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.updateSelectionStatement.acquire();
        // Position 1 is the new isSelection, widened to long; position 2 is the animalId, and a
        // null animalId matches no row.
        _stmt.bindLong(1, isSelection);
        if (animalId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, animalId);
        }
        // setTransactionSuccessful before endTransaction commits the update; if
        // executeUpdateDelete throws, that call is skipped and endTransaction rolls it back.
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Releasing after the transaction ends lets the next acquire reuse the compiled
            // statement.
            this.updateSelectionStatement.release(_stmt);
        }
    }

    /**
     * Deletes only searched rows for this customer and animal, so herd rows with the same animalId
     * stay; a null argument binds NULL, which matches no row.
     */
    public final void deleteByAnimal(String customerId, String animalId) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.deleteByAnimalStatement.acquire();
        if (customerId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, customerId);
        }
        if (animalId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, animalId);
        }
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByAnimalStatement.release(_stmt);
        }
    }
}
