package app.customerlist.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.database.EntityInsertAdapter;

import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass;
import com.norlevio.enlightmobile.rooms.RoomSingleton;
import com.norlevio.enlightmobile.rooms.usersData.customerListAnimals.CustomerListAnimalsEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import masterdata.dao.ProviderGetAllTask;
import masterdata.dao.ProviderInsertRunnable;

/**
 * Works in two modes chosen by constructor: mode 0 runs SQL directly on the Room database, mode 1
 * hands the same calls to background tasks.
 */
public final class CustomerListAnimalsDao {
    // 0: queries the database directly, otherwise: runs the work through background tasks
    public final int mode;
    // Mode 0: the RoomDatabase; otherwise: the DAO obtained from the RoomSingleton
    public final Object database;
    // Mode 0: the insertion adapter; otherwise: the RoomSingleton
    public final Object insertAdapter;
    // Mode 0: the delete-by-list-name statement; otherwise: the last loaded list
    public Object deleteByListNameStatement;
    /**
     * Mode 0: the delete-all statement; otherwise left null, so callers needing it must hold a
     * mode 0 instance.
     */
    public Object deleteAllStatement;
    // Mode 0: the device id update statement; otherwise: an empty string
    public final Object updateDeviceIdStatement;

    /**
     * Mode 0 constructor: every field is a Room object bound to this database, and the three
     * statements are built once and shared by later calls.
     */
    public CustomerListAnimalsDao(final RoomDatabase database) {
        super();
        mode = 0;
        this.database = database;
        // The adapter receives this instance as well as the database; the 25 selects which entity
        // it handles.
        this.insertAdapter = new EntityInsertAdapter(this, database, 25);
        this.deleteByListNameStatement = new app.customerlist.dao.CustomerListStatement(database, 0);
        this.deleteAllStatement = new app.customerlist.dao.CustomerListStatement(database, 1);
        this.updateDeviceIdStatement = new app.customerlist.dao.CustomerListStatement(database, 2);
    }

    /**
     * Mode 1 constructor: needs ApplicationClass.roomSingleton set beforehand, and takes its
     * database field from that singleton's provider DAO rather than a RoomDatabase.
     */
    public CustomerListAnimalsDao() {
        mode = 1;
        updateDeviceIdStatement = "";
        insertAdapter = ApplicationClass.roomSingleton;
        // In this mode database is not a RoomDatabase, so any mode 0 branch cast on it would throw
        // ClassCastException.
        this.database = ((RoomSingleton) insertAdapter).providerDao();
    }

    /**
     * Mode 0 inserts the whole list in one transaction, so a failure partway leaves none of the
     * rows; mode 1 returns at once and inserts later.
     */
    public void insertAll(final ArrayList<CustomerListAnimalsEntity> customerListAnimalsEntities) {
        switch (mode) {
            // Room forbids blocking database work inside a suspending transaction; the assert
            // fails fast instead of deadlocking.
            case 0:
                ((RoomDatabase) this.database).assertNotSuspendingTransaction();
                ((RoomDatabase) this.database).beginTransaction();
                // endTransaction in finally rolls back whenever setTransactionSuccessful was not
                // reached, so a thrown insert commits nothing.
                try {
                    ((EntityInsertionAdapter) this.insertAdapter).insert(customerListAnimalsEntities);
                    ((RoomDatabase) this.database).setTransactionSuccessful();
                } finally {
                    ((RoomDatabase) this.database).endTransaction();
                }
                break;
            // Queued on the singleton's executor; failures there do not reach this caller, and the
            // rows are not yet visible when this method returns.
            default:
                ((RoomSingleton) insertAdapter).executor.execute(new ProviderInsertRunnable(CustomerListAnimalsDao.this, customerListAnimalsEntities));
                break;
        }
    }

    /**
     * Returns every row of customerListAnimalsTbl; an empty table gives an empty list, never null
     * in mode 0.
     */
    public List<CustomerListAnimalsEntity> getAll() {
        switch (mode) {
            case 0:
                final String _sql = "SELECT * FROM customerListAnimalsTbl";
                // Zero bind arguments, since the query has no placeholders.
                final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
                ((RoomDatabase) this.database).assertNotSuspendingTransaction();
                // false means no cancellation signal and no copy of the cursor; rows are read
                // straight from the live cursor.
                final Cursor _cursor = DBUtil.query((RoomDatabase) this.database, _statement, false, null);
                try {
                    // Each lookup throws if the column is missing, so a schema without any of
                    // these names fails before any row is read.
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
                    // Sized from the row count so the list does not regrow while filling.
                    final List<CustomerListAnimalsEntity> _result = new ArrayList<CustomerListAnimalsEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CustomerListAnimalsEntity _item;
                        final int _tmpPrimaryId;
                        // Integer columns read with getInt give 0 for NULL, so NULL and 0 cannot
                        // be told apart for these fields.
                        _tmpPrimaryId = _cursor.getInt(_cursorIndexOfPrimaryId);
                        final String _tmpListName;
                        // Text columns are checked for NULL first so a stored NULL reaches the
                        // entity as null rather than being converted.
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
                        // Argument order must match the entity constructor exactly; many
                        // neighbouring arguments are Strings, so a swap still compiles and stores
                        // values in the wrong fields.
                        _item = new CustomerListAnimalsEntity(_tmpPrimaryId,_tmpListName,_tmpAnimalID,_tmpOnFarmID,_tmpOfficialTag,_tmpSampleBarCode,_tmpBreedId,_tmpSpeciesId,_tmpSampleTypeId,_tmpSex,_tmpEvreVioId,_tmpNationalHerdId,_tmpDob,_tmpOfficialSireId,_tmpOfficialDamId,_tmpEarTag,_tmpAnimalTag,_tmpBreedRegNumber,_tmpBreedAssociationId,_tmpAnimalName,_tmpSireRegNumber,_tmpSireAssociationId,_tmpDamRegNumber,_tmpDamAssociationId,_tmpSireID,_tmpSireNAAB,_tmpDamID,_tmpBreedRegistrationNumber,_tmpSireYOB,_tmpDamYOB,_tmpSeries,_tmpRgd,_tmpRgn,_tmpPrimaryPriorityProgramId,_tmpSecondaryPriorityProgramId,_tmpDeviceAnimalId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed and released in finally so an exception while mapping rows still
                    // returns the cursor and the pooled query.
                    _cursor.close();
                    _statement.release();
                }
            // Blocks the calling thread until the background load ends; calling this on the main
            // thread stalls it for the whole query.
            default:
                // Runs the load on a background task and blocks until it has finished
                try {
                    // The loaded list is also kept in deleteByListNameStatement, so in mode 1 that
                    // field holds the last result, not a statement.
                    deleteByListNameStatement = (List) new ProviderGetAllTask(CustomerListAnimalsDao.this).execute().get();
                    return (List<CustomerListAnimalsEntity>) deleteByListNameStatement;
                } catch (InterruptedException | ExecutionException e) {
                    // Interruption or a failure inside the task is rethrown unchecked, so callers
                    // see it without a throws clause.
                    throw sneakyThrow(e);
                }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast is erased at runtime, so the original checked exception is thrown unchanged;
        // the return type only lets callers write throw.
        throw (T) thrown;
    }
}
