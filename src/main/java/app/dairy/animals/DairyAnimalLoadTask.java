/*
 * Runs read-only queries against addAnimalTbl off the main thread and hands back either a list of
 * animal entities or a single integer key. doInBackground picks the path from queryMode. It sends
 * modes 0 and 1 to queryAnimals, which maps every column of each matching row into a
 * DairyAnimalEntity. Any other mode takes a one-column lookup returning animalId. Each path
 * borrows a RoomSQLiteQuery, binds lookupId as its only argument and, in a finally block, closes
 * the cursor and releases the query.
 */
package app.dairy.animals;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.weldara.tasks.DaoHolder;

import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity;

import java.util.ArrayList;

/**
 * Background queries on the dairy animal table. Depending on
 * {@code queryMode} it lists the animals of a farm, lists the animals with a
 * given online id, or looks up the local primary key for an online id.
 */
public final class DairyAnimalLoadTask extends AsyncTask<Void, Void, Object> {

    /**
     * Mode codes tested by doInBackground. Any value outside these two selects the key lookup.
     */
    private static final int QUERY_BY_FARM = 0;
    private static final int QUERY_BY_ONLINE_ID = 1;

    public final int queryMode;
    public final DaoHolder holder;
    /**
     * Bound as the single query argument: a farm id in mode 0, an online id otherwise.
     */
    public final String lookupId;

    public DairyAnimalLoadTask(DaoHolder holder, String lookupId, int queryMode) {
        this.queryMode = queryMode;
        this.holder = holder;
        this.lookupId = lookupId;
    }

    /**
     * Any mode other than 0 filters by onlineId here, but doInBackground only calls this for modes
     * 0 and 1.
     */
    public final ArrayList<DairyAnimalEntity> queryAnimals() {
        AnimalDao dao = (AnimalDao) holder.dao;
        RoomSQLiteQuery _statement;
        if (queryMode == QUERY_BY_FARM) {
            // The second argument to acquire is the number of bind parameters, and it matches the
            // single placeholder in the SQL.
            _statement = RoomSQLiteQuery.acquire("SELECT * FROM addAnimalTbl WHERE farmID=?", 1);
        } else {
            _statement = RoomSQLiteQuery.acquire("SELECT * FROM addAnimalTbl WHERE onlineId=?", 1);
        }
        int _argIndex = 1;
        // Binding NULL makes the WHERE clause compare against NULL, which is never true in SQL, so
        // a null lookupId yields an empty list rather than an error.
        if (lookupId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, lookupId);
        }
        dao.__db.assertNotSuspendingTransaction();
        // Passes false so the cursor is not copied into memory first, and null for no cancellation
        // signal, so the query runs to completion on this background thread.
        final Cursor _cursor = DBUtil.query(dao.__db, _statement, false, null);
        try {
            // Column positions are resolved once, before the loop. getColumnIndexOrThrow throws if
            // the table lacks any named column, so renaming a column requires matching changes
            // here and in the entity.
            final int _cursorIndexOfAnimalId = CursorUtil.getColumnIndexOrThrow(_cursor, "animalId");
            final int _cursorIndexOfFarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmID");
            final int _cursorIndexOfOffcialId = CursorUtil.getColumnIndexOrThrow(_cursor, "OffcialId");
            final int _cursorIndexOfBarcodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeId");
            final int _cursorIndexOfPermanentId = CursorUtil.getColumnIndexOrThrow(_cursor, "permanentId");
            final int _cursorIndexOfSampleTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleTypeId");
            final int _cursorIndexOfEmbryo = CursorUtil.getColumnIndexOrThrow(_cursor, "embryo");
            final int _cursorIndexOfEvreVioId = CursorUtil.getColumnIndexOrThrow(_cursor, "EvreVioId");
            final int _cursorIndexOfBreedId = CursorUtil.getColumnIndexOrThrow(_cursor, "breedId");
            final int _cursorIndexOfSireId = CursorUtil.getColumnIndexOrThrow(_cursor, "sireId");
            final int _cursorIndexOfDamId = CursorUtil.getColumnIndexOrThrow(_cursor, "damId");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _cursorIndexOfSelectedAnimal = CursorUtil.getColumnIndexOrThrow(_cursor, "SelectedAnimal");
            final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "Dob");
            final int _cursorIndexOfOfficialSireId = CursorUtil.getColumnIndexOrThrow(_cursor, "OfficialSireId");
            final int _cursorIndexOfNationalHerdId = CursorUtil.getColumnIndexOrThrow(_cursor, "NationalHerdId");
            final int _cursorIndexOfAddedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "AddedBy");
            final int _cursorIndexOfUsedInOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "UsedInOrder");
            final int _cursorIndexOfEarTag = CursorUtil.getColumnIndexOrThrow(_cursor, "EarTag");
            final int _cursorIndexOfBreedRegNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "breedRegNumber");
            final int _cursorIndexOfBreedAssociationId = CursorUtil.getColumnIndexOrThrow(_cursor, "breedAssociationId");
            final int _cursorIndexOfAnimalName = CursorUtil.getColumnIndexOrThrow(_cursor, "animalName");
            final int _cursorIndexOfSireRegNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sireRegNumber");
            final int _cursorIndexOfDamRegNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "damRegNumber");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfIsFromMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromMaster");
            final int _cursorIndexOfListBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "listBarcode");
            final int _cursorIndexOfOnlineId = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineId");
            final int _cursorIndexOfIsHolestein = CursorUtil.getColumnIndexOrThrow(_cursor, "isHolestein");
            final int _cursorIndexOfHasSampleCollector = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSampleCollector");
            // The cursor's row count is used as the initial capacity, so the list needs no growth
            // while filling. With zero matches the loop is skipped and an empty list is returned.
            final ArrayList<DairyAnimalEntity> _result = new ArrayList<DairyAnimalEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DairyAnimalEntity _item;
                // animalId, EvreVioId and customerId are read without a null check, so a NULL in
                // those columns becomes 0.
                final int _tmpAnimalId = _cursor.getInt(_cursorIndexOfAnimalId);
                // Text columns keep their SQL NULL as a Java null through an isNull check. A plain
                // getString could return null or the platform's conversion, depending on the
                // cursor.
                final String _tmpFarmId;
                if (_cursor.isNull(_cursorIndexOfFarmId)) {
                    _tmpFarmId = null;
                } else {
                    _tmpFarmId = _cursor.getString(_cursorIndexOfFarmId);
                }
                final String _tmpOffcialId;
                if (_cursor.isNull(_cursorIndexOfOffcialId)) {
                    _tmpOffcialId = null;
                } else {
                    _tmpOffcialId = _cursor.getString(_cursorIndexOfOffcialId);
                }
                final String _tmpBarcodeId;
                if (_cursor.isNull(_cursorIndexOfBarcodeId)) {
                    _tmpBarcodeId = null;
                } else {
                    _tmpBarcodeId = _cursor.getString(_cursorIndexOfBarcodeId);
                }
                final String _tmpPermanentId;
                if (_cursor.isNull(_cursorIndexOfPermanentId)) {
                    _tmpPermanentId = null;
                } else {
                    _tmpPermanentId = _cursor.getString(_cursorIndexOfPermanentId);
                }
                final String _tmpSampleTypeId;
                if (_cursor.isNull(_cursorIndexOfSampleTypeId)) {
                    _tmpSampleTypeId = null;
                } else {
                    _tmpSampleTypeId = _cursor.getString(_cursorIndexOfSampleTypeId);
                }
                final String _tmpEmbryo;
                if (_cursor.isNull(_cursorIndexOfEmbryo)) {
                    _tmpEmbryo = null;
                } else {
                    _tmpEmbryo = _cursor.getString(_cursorIndexOfEmbryo);
                }
                final int _tmpEvreVioId = _cursor.getInt(_cursorIndexOfEvreVioId);
                final String _tmpBreedId;
                if (_cursor.isNull(_cursorIndexOfBreedId)) {
                    _tmpBreedId = null;
                } else {
                    _tmpBreedId = _cursor.getString(_cursorIndexOfBreedId);
                }
                final String _tmpSireId;
                if (_cursor.isNull(_cursorIndexOfSireId)) {
                    _tmpSireId = null;
                } else {
                    _tmpSireId = _cursor.getString(_cursorIndexOfSireId);
                }
                final String _tmpDamId;
                if (_cursor.isNull(_cursorIndexOfDamId)) {
                    _tmpDamId = null;
                } else {
                    _tmpDamId = _cursor.getString(_cursorIndexOfDamId);
                }
                final String _tmpGender;
                if (_cursor.isNull(_cursorIndexOfGender)) {
                    _tmpGender = null;
                } else {
                    _tmpGender = _cursor.getString(_cursorIndexOfGender);
                }
                // Flags are stored as integers. Any non-zero value becomes true, so 1 and 2 both
                // read as true, while 0 and a NULL column (getInt gives 0) read as false.
                final boolean _tmpSelectedAnimal;
                final int _tmp = _cursor.getInt(_cursorIndexOfSelectedAnimal);
                _tmpSelectedAnimal = _tmp != 0;
                final String _tmpDob;
                if (_cursor.isNull(_cursorIndexOfDob)) {
                    _tmpDob = null;
                } else {
                    _tmpDob = _cursor.getString(_cursorIndexOfDob);
                }
                final String _tmpOfficialSireId;
                if (_cursor.isNull(_cursorIndexOfOfficialSireId)) {
                    _tmpOfficialSireId = null;
                } else {
                    _tmpOfficialSireId = _cursor.getString(_cursorIndexOfOfficialSireId);
                }
                final String _tmpNationalHerdId;
                if (_cursor.isNull(_cursorIndexOfNationalHerdId)) {
                    _tmpNationalHerdId = null;
                } else {
                    _tmpNationalHerdId = _cursor.getString(_cursorIndexOfNationalHerdId);
                }
                final String _tmpAddedBy;
                if (_cursor.isNull(_cursorIndexOfAddedBy)) {
                    _tmpAddedBy = null;
                } else {
                    _tmpAddedBy = _cursor.getString(_cursorIndexOfAddedBy);
                }
                final boolean _tmpUsedInOrder;
                final int _tmp_1 = _cursor.getInt(_cursorIndexOfUsedInOrder);
                _tmpUsedInOrder = _tmp_1 != 0;
                final String _tmpEarTag;
                if (_cursor.isNull(_cursorIndexOfEarTag)) {
                    _tmpEarTag = null;
                } else {
                    _tmpEarTag = _cursor.getString(_cursorIndexOfEarTag);
                }
                final String _tmpBreedRegNumber;
                if (_cursor.isNull(_cursorIndexOfBreedRegNumber)) {
                    _tmpBreedRegNumber = null;
                } else {
                    _tmpBreedRegNumber = _cursor.getString(_cursorIndexOfBreedRegNumber);
                }
                final String _tmpBreedAssociationId;
                if (_cursor.isNull(_cursorIndexOfBreedAssociationId)) {
                    _tmpBreedAssociationId = null;
                } else {
                    _tmpBreedAssociationId = _cursor.getString(_cursorIndexOfBreedAssociationId);
                }
                final String _tmpAnimalName;
                if (_cursor.isNull(_cursorIndexOfAnimalName)) {
                    _tmpAnimalName = null;
                } else {
                    _tmpAnimalName = _cursor.getString(_cursorIndexOfAnimalName);
                }
                final String _tmpSireRegNumber;
                if (_cursor.isNull(_cursorIndexOfSireRegNumber)) {
                    _tmpSireRegNumber = null;
                } else {
                    _tmpSireRegNumber = _cursor.getString(_cursorIndexOfSireRegNumber);
                }
                final String _tmpDamRegNumber;
                if (_cursor.isNull(_cursorIndexOfDamRegNumber)) {
                    _tmpDamRegNumber = null;
                } else {
                    _tmpDamRegNumber = _cursor.getString(_cursorIndexOfDamRegNumber);
                }
                // Read without an isNull check, so a NULL customerId arrives in the entity as 0.
                final int _tmpCustomerId;
                _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
                final boolean _tmpIsFromMaster;
                final int _tmp_2 = _cursor.getInt(_cursorIndexOfIsFromMaster);
                _tmpIsFromMaster = _tmp_2 != 0;
                final String _tmpListBarcode;
                if (_cursor.isNull(_cursorIndexOfListBarcode)) {
                    _tmpListBarcode = null;
                } else {
                    _tmpListBarcode = _cursor.getString(_cursorIndexOfListBarcode);
                }
                final String _tmpOnlineId;
                if (_cursor.isNull(_cursorIndexOfOnlineId)) {
                    _tmpOnlineId = null;
                } else {
                    _tmpOnlineId = _cursor.getString(_cursorIndexOfOnlineId);
                }
                // isHolestein and hasSampleCollector follow the same non-zero-means-true rule as
                // the other flags.
                final boolean _tmpIsHolestein;
                final int _tmp_3 = _cursor.getInt(_cursorIndexOfIsHolestein);
                _tmpIsHolestein = _tmp_3 != 0;
                final boolean _tmpHasSampleCollector;
                final int _tmp_4 = _cursor.getInt(_cursorIndexOfHasSampleCollector);
                _tmpHasSampleCollector = _tmp_4 != 0;
                // The arguments are positional, 30 in all, in column order. Their order must match
                // DairyAnimalEntity's constructor exactly: swapping two String arguments still
                // compiles but stores values in the wrong fields.
                _item = new DairyAnimalEntity(_tmpAnimalId,_tmpFarmId,_tmpOffcialId,_tmpBarcodeId,_tmpPermanentId,_tmpSampleTypeId,_tmpEmbryo,_tmpEvreVioId,_tmpBreedId,_tmpSireId,_tmpDamId,_tmpGender,_tmpSelectedAnimal,_tmpDob,_tmpOfficialSireId,_tmpNationalHerdId,_tmpAddedBy,_tmpUsedInOrder,_tmpEarTag,_tmpBreedRegNumber,_tmpBreedAssociationId,_tmpAnimalName,_tmpSireRegNumber,_tmpDamRegNumber,_tmpCustomerId,_tmpIsFromMaster,_tmpListBarcode,_tmpOnlineId,_tmpIsHolestein,_tmpHasSampleCollector);
                _result.add(_item);
            }
            // The finally block still runs after this return, so the cursor is closed before the
            // caller receives the list.
            return _result;
        } finally {
            // Closing the cursor and releasing the query in finally frees both even if a column
            // lookup throws. The released query goes back to Room's pool for reuse.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The declared result is Object because modes 0 and 1 return an ArrayList of entities while
     * any other mode returns a boxed Integer. The consumer must cast according to the mode it
     * created the task with.
     */
    @Override
    public final Object doInBackground(Void... voids) {
        if (queryMode == QUERY_BY_FARM || queryMode == QUERY_BY_ONLINE_ID) {
            return queryAnimals();
        }
        // Any other mode: local primary key of the animal with this online id
        AnimalDao dao = (AnimalDao) holder.dao;
        // Only animalId is selected, so the value sits in column 0 of the cursor.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT animalId FROM addAnimalTbl WHERE onlineId=?", 1);
        int _argIndex = 1;
        // A null lookupId is bound as NULL, which matches no row, so this path then returns 0.
        if (lookupId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, lookupId);
        }
        dao.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(dao.__db, _statement, false, null);
        try {
            // 0 when no row matches
            final int _result = _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
