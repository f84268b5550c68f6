/*
 * Loads the rows of customerListAnimalsTbl whose listName equals a given name, as an AsyncTask, so
 * the query runs on a worker thread. The OrdersDao passed in supplies, through its database field,
 * a mode 0 CustomerListAnimalsDao whose RoomDatabase is queried. doInBackground binds the name,
 * runs a filtered SELECT and maps each row into a CustomerListAnimalsEntity the same way
 * CustomerListAnimalsDao.getAll does. No onPostExecute is overridden, so a caller reads the list
 * through get(). Since the row mapping is duplicated, a column change has to be made here and in
 * getAll together.
 */
package app.customerlist.dao;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.norlevio.enlightmobile.rooms.usersData.customerListAnimals.CustomerListAnimalsEntity;

import data.orders.OrdersDao;

import java.util.ArrayList;
import java.util.List;

/**
 * The parameter type is Void, so execute() takes no arguments and all input comes from the two
 * constructor fields.
 */
public final class LoadByListNameTask extends AsyncTask<Void, Void, List<CustomerListAnimalsEntity>> {
    /**
     * Only its database field is used, and it must hold a mode 0 CustomerListAnimalsDao whose own
     * database field is a RoomDatabase.
     */
    public final OrdersDao owner;
    /**
     * The name to match, kept exactly as given, including null, and bound only when the task runs.
     */
    public final String listName;

    /**
     * Only stores its arguments; owner.database is read when doInBackground runs, not here, so it
     * must be set by then.
     */
    public LoadByListNameTask(final OrdersDao owner, final String listName) {
        this.owner = owner;
        this.listName = listName;
    }

    /**
     * Runs on the AsyncTask worker thread, which is why it may open a cursor and block on the
     * database; the params array is ignored.
     */
    @Override
    public List<CustomerListAnimalsEntity> doInBackground(final Void[] params) {
        // Throws ClassCastException if owner.database holds anything other than a
        // CustomerListAnimalsDao.
        final CustomerListAnimalsDao dao = (CustomerListAnimalsDao) owner.database;
        // The filter is an equality test on listName with no ORDER BY, so every row of the named
        // list is returned, in whatever order SQLite yields them.
        final String _sql = "SELECT * FROM customerListAnimalsTbl WHERE listName=?";
        // 1 is the number of ? placeholders, so only index 1 is bound below; the query object
        // comes from Room's pool and is returned in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null name is bound as SQL NULL, but listName=NULL is never true in SQL, so a null
        // listName returns an empty list even when rows with a NULL listName exist.
        if (listName == null) {
            _statement.bindNull(1);
        } else {
            // Bind indexes start at 1; for the name "Herd A" only rows whose listName is exactly
            // that string are returned.
            _statement.bindString(1, listName);
        }
        final RoomDatabase database = (RoomDatabase) dao.database;
        // Room throws here if the worker thread is inside a suspending Room transaction.
        database.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first and null means it cannot be
        // cancelled, so it reads from the database until the finally block closes it.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Every column is looked up by name before the loop; a missing column throws
            // IllegalArgumentException here, before any entity is built.
            final int _cursorIndexOfPrimaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryId");
            final int _cursorIndexOfListName = CursorUtil.getColumnIndexOrThrow(_cursor, "listName");
            final int _cursorIndexOfAnimalID = CursorUtil.getColumnIndexOrThrow(_cursor, "animalID");
            final int _cursorIndexOfOnFarmID = CursorUtil.getColumnIndexOrThrow(_cursor, "onFarmID");
            final int _cursorIndexOfOfficialTag = CursorUtil.getColumnIndexOrThrow(_cursor, "officialTag");
            final int _cursorIndexOfSampleBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleBarCode");
            final int _cursorIndexOfBreedId = CursorUtil.getColumnIndexOrThrow(_cursor, "breedId");
            final int _cursorIndexOfSpeciesId = CursorUtil.getColumnIndexOrThrow(_cursor, "speciesId");
            final int _cursorIndexOfSampleTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleTypeId");
            final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
            final int _cursorIndexOfEvreVioId = CursorUtil.getColumnIndexOrThrow(_cursor, "evreVioId");
            final int _cursorIndexOfNationalHerdId = CursorUtil.getColumnIndexOrThrow(_cursor, "nationalHerdId");
            final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
            final int _cursorIndexOfOfficialSireId = CursorUtil.getColumnIndexOrThrow(_cursor, "officialSireId");
            final int _cursorIndexOfOfficialDamId = CursorUtil.getColumnIndexOrThrow(_cursor, "officialDamId");
            final int _cursorIndexOfEarTag = CursorUtil.getColumnIndexOrThrow(_cursor, "earTag");
            final int _cursorIndexOfAnimalTag = CursorUtil.getColumnIndexOrThrow(_cursor, "animalTag");
            final int _cursorIndexOfBreedRegNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "breedRegNumber");
            final int _cursorIndexOfBreedAssociationId = CursorUtil.getColumnIndexOrThrow(_cursor, "breedAssociationId");
            final int _cursorIndexOfAnimalName = CursorUtil.getColumnIndexOrThrow(_cursor, "animalName");
            final int _cursorIndexOfSireRegNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sireRegNumber");
            final int _cursorIndexOfSireAssociationId = CursorUtil.getColumnIndexOrThrow(_cursor, "sireAssociationId");
            final int _cursorIndexOfDamRegNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "damRegNumber");
            final int _cursorIndexOfDamAssociationId = CursorUtil.getColumnIndexOrThrow(_cursor, "damAssociationId");
            final int _cursorIndexOfSireID = CursorUtil.getColumnIndexOrThrow(_cursor, "sireID");
            final int _cursorIndexOfSireNAAB = CursorUtil.getColumnIndexOrThrow(_cursor, "sireNAAB");
            final int _cursorIndexOfDamID = CursorUtil.getColumnIndexOrThrow(_cursor, "damID");
            final int _cursorIndexOfBreedRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "breedRegistrationNumber");
            final int _cursorIndexOfSireYOB = CursorUtil.getColumnIndexOrThrow(_cursor, "sireYOB");
            final int _cursorIndexOfDamYOB = CursorUtil.getColumnIndexOrThrow(_cursor, "damYOB");
            final int _cursorIndexOfSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "series");
            final int _cursorIndexOfRgd = CursorUtil.getColumnIndexOrThrow(_cursor, "rgd");
            final int _cursorIndexOfRgn = CursorUtil.getColumnIndexOrThrow(_cursor, "rgn");
            final int _cursorIndexOfPrimaryPriorityProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryPriorityProgramId");
            final int _cursorIndexOfSecondaryPriorityProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryPriorityProgramId");
            final int _cursorIndexOfDeviceAnimalId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceAnimalId");
            // Presized to the number of matches; with no matching rows the loop is skipped and an
            // empty list, not null, is returned.
            final List<CustomerListAnimalsEntity> _result = new ArrayList<CustomerListAnimalsEntity>(_cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on it and each
            // pass builds one entity from the current row.
            while (_cursor.moveToNext()) {
                final CustomerListAnimalsEntity _item;
                final int _tmpPrimaryId;
                // The integer columns primaryId, sampleTypeId, evreVioId, sireYOB, damYOB and
                // deviceAnimalId go straight into primitives without an isNull check, so the
                // entity never receives null for them.
                _tmpPrimaryId = _cursor.getInt(_cursorIndexOfPrimaryId);
                final String _tmpListName;
                // Each of the 30 text columns checks isNull first and passes a SQL NULL on to the
                // entity as Java null.
                if (_cursor.isNull(_cursorIndexOfListName)) {
                    _tmpListName = null;
                } else {
                    _tmpListName = _cursor.getString(_cursorIndexOfListName);
                }
                final String _tmpAnimalID;
                if (_cursor.isNull(_cursorIndexOfAnimalID)) {
                    _tmpAnimalID = null;
                } else {
                    _tmpAnimalID = _cursor.getString(_cursorIndexOfAnimalID);
                }
                final String _tmpOnFarmID;
                if (_cursor.isNull(_cursorIndexOfOnFarmID)) {
                    _tmpOnFarmID = null;
                } else {
                    _tmpOnFarmID = _cursor.getString(_cursorIndexOfOnFarmID);
                }
                final String _tmpOfficialTag;
                if (_cursor.isNull(_cursorIndexOfOfficialTag)) {
                    _tmpOfficialTag = null;
                } else {
                    _tmpOfficialTag = _cursor.getString(_cursorIndexOfOfficialTag);
                }
                final String _tmpSampleBarCode;
                if (_cursor.isNull(_cursorIndexOfSampleBarCode)) {
                    _tmpSampleBarCode = null;
                } else {
                    _tmpSampleBarCode = _cursor.getString(_cursorIndexOfSampleBarCode);
                }
                final String _tmpBreedId;
                if (_cursor.isNull(_cursorIndexOfBreedId)) {
                    _tmpBreedId = null;
                } else {
                    _tmpBreedId = _cursor.getString(_cursorIndexOfBreedId);
                }
                final String _tmpSpeciesId;
                if (_cursor.isNull(_cursorIndexOfSpeciesId)) {
                    _tmpSpeciesId = null;
                } else {
                    _tmpSpeciesId = _cursor.getString(_cursorIndexOfSpeciesId);
                }
                final int _tmpSampleTypeId;
                _tmpSampleTypeId = _cursor.getInt(_cursorIndexOfSampleTypeId);
                final String _tmpSex;
                if (_cursor.isNull(_cursorIndexOfSex)) {
                    _tmpSex = null;
                } else {
                    _tmpSex = _cursor.getString(_cursorIndexOfSex);
                }
                final int _tmpEvreVioId;
                _tmpEvreVioId = _cursor.getInt(_cursorIndexOfEvreVioId);
                final String _tmpNationalHerdId;
                if (_cursor.isNull(_cursorIndexOfNationalHerdId)) {
                    _tmpNationalHerdId = null;
                } else {
                    _tmpNationalHerdId = _cursor.getString(_cursorIndexOfNationalHerdId);
                }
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
                final String _tmpOfficialDamId;
                if (_cursor.isNull(_cursorIndexOfOfficialDamId)) {
                    _tmpOfficialDamId = null;
                } else {
                    _tmpOfficialDamId = _cursor.getString(_cursorIndexOfOfficialDamId);
                }
                final String _tmpEarTag;
                if (_cursor.isNull(_cursorIndexOfEarTag)) {
                    _tmpEarTag = null;
                } else {
                    _tmpEarTag = _cursor.getString(_cursorIndexOfEarTag);
                }
                final String _tmpAnimalTag;
                if (_cursor.isNull(_cursorIndexOfAnimalTag)) {
                    _tmpAnimalTag = null;
                } else {
                    _tmpAnimalTag = _cursor.getString(_cursorIndexOfAnimalTag);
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
                final String _tmpSireAssociationId;
                if (_cursor.isNull(_cursorIndexOfSireAssociationId)) {
                    _tmpSireAssociationId = null;
                } else {
                    _tmpSireAssociationId = _cursor.getString(_cursorIndexOfSireAssociationId);
                }
                final String _tmpDamRegNumber;
                if (_cursor.isNull(_cursorIndexOfDamRegNumber)) {
                    _tmpDamRegNumber = null;
                } else {
                    _tmpDamRegNumber = _cursor.getString(_cursorIndexOfDamRegNumber);
                }
                final String _tmpDamAssociationId;
                if (_cursor.isNull(_cursorIndexOfDamAssociationId)) {
                    _tmpDamAssociationId = null;
                } else {
                    _tmpDamAssociationId = _cursor.getString(_cursorIndexOfDamAssociationId);
                }
                final String _tmpSireID;
                if (_cursor.isNull(_cursorIndexOfSireID)) {
                    _tmpSireID = null;
                } else {
                    _tmpSireID = _cursor.getString(_cursorIndexOfSireID);
                }
                final String _tmpSireNAAB;
                if (_cursor.isNull(_cursorIndexOfSireNAAB)) {
                    _tmpSireNAAB = null;
                } else {
                    _tmpSireNAAB = _cursor.getString(_cursorIndexOfSireNAAB);
                }
                final String _tmpDamID;
                if (_cursor.isNull(_cursorIndexOfDamID)) {
                    _tmpDamID = null;
                } else {
                    _tmpDamID = _cursor.getString(_cursorIndexOfDamID);
                }
                final String _tmpBreedRegistrationNumber;
                if (_cursor.isNull(_cursorIndexOfBreedRegistrationNumber)) {
                    _tmpBreedRegistrationNumber = null;
                } else {
                    _tmpBreedRegistrationNumber = _cursor.getString(_cursorIndexOfBreedRegistrationNumber);
                }
                final int _tmpSireYOB;
                _tmpSireYOB = _cursor.getInt(_cursorIndexOfSireYOB);
                final int _tmpDamYOB;
                _tmpDamYOB = _cursor.getInt(_cursorIndexOfDamYOB);
                final String _tmpSeries;
                if (_cursor.isNull(_cursorIndexOfSeries)) {
                    _tmpSeries = null;
                } else {
                    _tmpSeries = _cursor.getString(_cursorIndexOfSeries);
                }
                final String _tmpRgd;
                if (_cursor.isNull(_cursorIndexOfRgd)) {
                    _tmpRgd = null;
                } else {
                    _tmpRgd = _cursor.getString(_cursorIndexOfRgd);
                }
                final String _tmpRgn;
                if (_cursor.isNull(_cursorIndexOfRgn)) {
                    _tmpRgn = null;
                } else {
                    _tmpRgn = _cursor.getString(_cursorIndexOfRgn);
                }
                final String _tmpPrimaryPriorityProgramId;
                if (_cursor.isNull(_cursorIndexOfPrimaryPriorityProgramId)) {
                    _tmpPrimaryPriorityProgramId = null;
                } else {
                    _tmpPrimaryPriorityProgramId = _cursor.getString(_cursorIndexOfPrimaryPriorityProgramId);
                }
                final String _tmpSecondaryPriorityProgramId;
                if (_cursor.isNull(_cursorIndexOfSecondaryPriorityProgramId)) {
                    _tmpSecondaryPriorityProgramId = null;
                } else {
                    _tmpSecondaryPriorityProgramId = _cursor.getString(_cursorIndexOfSecondaryPriorityProgramId);
                }
                final int _tmpDeviceAnimalId;
                _tmpDeviceAnimalId = _cursor.getInt(_cursorIndexOfDeviceAnimalId);
                // Arguments are positional and must follow the entity constructor's parameter
                // order; two String arguments swapped here would still compile and put each value
                // in the wrong field without any error.
                _item = new CustomerListAnimalsEntity(_tmpPrimaryId,_tmpListName,_tmpAnimalID,_tmpOnFarmID,_tmpOfficialTag,_tmpSampleBarCode,_tmpBreedId,_tmpSpeciesId,_tmpSampleTypeId,_tmpSex,_tmpEvreVioId,_tmpNationalHerdId,_tmpDob,_tmpOfficialSireId,_tmpOfficialDamId,_tmpEarTag,_tmpAnimalTag,_tmpBreedRegNumber,_tmpBreedAssociationId,_tmpAnimalName,_tmpSireRegNumber,_tmpSireAssociationId,_tmpDamRegNumber,_tmpDamAssociationId,_tmpSireID,_tmpSireNAAB,_tmpDamID,_tmpBreedRegistrationNumber,_tmpSireYOB,_tmpDamYOB,_tmpSeries,_tmpRgd,_tmpRgn,_tmpPrimaryPriorityProgramId,_tmpSecondaryPriorityProgramId,_tmpDeviceAnimalId);
                _result.add(_item);
            }
            // The finally block still runs after this return, so the cursor is closed before the
            // result leaves doInBackground.
            return _result;
        } finally {
            // Being in finally, this frees the cursor even when a column lookup or the entity
            // constructor throws.
            _cursor.close();
            // Hands the pooled query back to Room for reuse; nothing may use it after this line.
            _statement.release();
        }
    }
}
