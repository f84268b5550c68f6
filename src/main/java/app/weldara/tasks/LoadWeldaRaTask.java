/*
 * Reads beef animal rows from a Room database, filtered by one onlineId, and returns either all
 * matching rows as entities or only the first matching animalId. The constructor fixes the holder,
 * onlineId and mode. doInBackground then picks one of the two query methods by mode and returns
 * its result as a plain Object. Both query methods get the database from the holder's dao, bind
 * onlineId as the single parameter and run the query. Each closes its cursor and releases its
 * pooled statement in a finally block, so callers must cast the result by mode to an ArrayList of
 * entities or a boxed Integer.
 */
package app.weldara.tasks;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.weldaRa.BeefAnimalEntity;

import java.util.ArrayList;

/**
 * Raw AsyncTask, so the parameter, progress and result types are all Object; the real type of the
 * result depends on mode, as doInBackground shows.
 */
public final class LoadWeldaRaTask  extends AsyncTask {
    /**
     * Supplies the dao whose database both queries run against; it is read again on each call
     * rather than kept between calls.
     */
    public final DaoHolder holder;
    /**
     * The single bound value for both queries. A null here is bound as SQL NULL, and onlineId=NULL
     * is never true in SQL, so no row matches: the id lookup then returns 0 and loadAnimals
     * returns an empty list.
     */
    public final String onlineId;

    /**
     * Returns the animalId of the first row whose onlineId matches, or 0 when no row matches, so a
     * stored id of 0 and no match look the same to the caller. If several rows share the onlineId,
     * only the first one the cursor yields is used, and the query has no ORDER BY to decide which
     * one that is.
     */
    public int  getAnimalIdByOnlineId() {
        BeefAnimalDaoImpl dao = (BeefAnimalDaoImpl) this.holder.dao;
        // Dereferences dao so that a null dao fails with NullPointerException here, before a
        // pooled statement is acquired that would then need releasing.
        dao.getClass();
        // Taken from Room's shared statement pool with room for one argument; it must be released
        // afterwards, which the finally block does.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT animalId FROM beefAnimalTbl WHERE onlineId=?",1);
        String _tmpOnlineId = onlineId;
        // Bind position 1 is the first placeholder, because SQLite bind positions start at 1, not
        // 0.
        if (_tmpOnlineId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, _tmpOnlineId);
        }
        RoomDatabase db = dao.database;
        // Room throws here if the call is made inside a suspending transaction, where a blocking
        // query would not take part in that transaction.
        db.assertNotSuspendingTransaction();
        // The false means the cursor is not copied into memory first, and the null means no
        // cancellation signal, so the query cannot be cancelled once it has started.
        Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Column 0 is animalId, the only selected column; getInt also turns a NULL in that
            // column into 0.
            return _cursor.moveToFirst() ?  _cursor.getInt(0) : 0;
        }finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Maps every row with the given onlineId to a BeefAnimalEntity, in cursor order, and returns
     * them in a new list that is empty when nothing matches.
     */
    public ArrayList<BeefAnimalEntity> loadAnimals() {
        BeefAnimalDaoImpl dao = (BeefAnimalDaoImpl) this.holder.dao;
        String onlineId = this.onlineId;
        // Fails with NullPointerException on a null dao before a statement is acquired, as in the
        // id lookup.
        dao.getClass();
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM beefAnimalTbl WHERE onlineId=?", 1);
        String _argOnlineId = onlineId;
        if (_argOnlineId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, _argOnlineId);
        }
        RoomDatabase db = dao.database;
        db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Each of the 33 column positions is looked up by name once, before the loop, so the
            // loop reads by index. A column missing from beefAnimalTbl throws
            // IllegalArgumentException here, before any row is read.
            int _cursorIndexOfAnimalId = CursorUtil.getColumnIndexOrThrow(_cursor, "animalId");
            int _cursorIndexOfEarTag = CursorUtil.getColumnIndexOrThrow(_cursor, "earTag");
            int _cursorIndexOfEID = CursorUtil.getColumnIndexOrThrow(_cursor, "EID");
            int _cursorIndexOfSecondaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "SecondaryId");
            int _cursorIndexOfAnimalTag = CursorUtil.getColumnIndexOrThrow(_cursor, "animalTag");
            int _cursorIndexOfSampleTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleTypeId");
            int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
            int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
            int _cursorIndexOfBreedId = CursorUtil.getColumnIndexOrThrow(_cursor, "breedId");
            int _cursorIndexOfBreedRegNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "breedRegNumber");
            int _cursorIndexOfBreedAssociationId = CursorUtil.getColumnIndexOrThrow(_cursor, "breedAssociationId");
            int _cursorIndexOfAnimalName = CursorUtil.getColumnIndexOrThrow(_cursor, "animalName");
            int _cursorIndexOfSireRegNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sireRegNumber");
            int _cursorIndexOfSireAssociationId = CursorUtil.getColumnIndexOrThrow(_cursor, "sireAssociationId");
            int _cursorIndexOfDamRegNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "damRegNumber");
            int _cursorIndexOfDamAssociationId = CursorUtil.getColumnIndexOrThrow(_cursor, "damAssociationId");
            int _cursorIndexOfSireYOB = CursorUtil.getColumnIndexOrThrow(_cursor, "sireYOB");
            int _cursorIndexOfDamId = CursorUtil.getColumnIndexOrThrow(_cursor, "damId");
            int _cursorIndexOfDamYOB = CursorUtil.getColumnIndexOrThrow(_cursor, "damYOB");
            int _cursorIndexOfSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "series");
            int _cursorIndexOfRgd = CursorUtil.getColumnIndexOrThrow(_cursor, "rgd");
            int _cursorIndexOfRgn = CursorUtil.getColumnIndexOrThrow(_cursor, "rgn");
            int _cursorIndexOfPrimaryGeno = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryGeno");
            int _cursorIndexOfSecondaryGeno = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryGeno");
            int _cursorIndexOfProductGroupingId = CursorUtil.getColumnIndexOrThrow(_cursor, "productGroupingId");
            int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            int _cursorIndexOfUsedInOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "usedInOrder");
            int _cursorIndexOfTempBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "tempBarcode");
            int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            int _cursorIndexOfIsFromMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromMaster");
            int _cursorIndexOfListBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "listBarcode");
            int _cursorIndexOfOnlineId = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineId");
            // Sized to the row count up front, so the list does not grow while rows are added.
            ArrayList<BeefAnimalEntity> arrayList = new ArrayList<BeefAnimalEntity>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext both advances to the next row
            // and ends the loop once the rows run out.
            while (_cursor.moveToNext()) {
                final BeefAnimalEntity _item;
                final int _tmpAnimalId;
                // animalId, customerId, usedInOrder and isFromMaster are read with getInt and no
                // null test, so a NULL in any of them arrives as 0, or as false for the two flags.
                _tmpAnimalId = _cursor.getInt(_cursorIndexOfAnimalId);
                final String _tmpEarTag;
                // Each nullable text column is tested first, so a SQL NULL stays null in the
                // entity instead of being read through getString.
                if (_cursor.isNull(_cursorIndexOfEarTag)) {
                    _tmpEarTag = null;
                } else {
                    _tmpEarTag = _cursor.getString(_cursorIndexOfEarTag);
                }
                final String _tmpEID;
                if (_cursor.isNull(_cursorIndexOfEID)) {
                    _tmpEID = null;
                } else {
                    _tmpEID = _cursor.getString(_cursorIndexOfEID);
                }
                final String _tmpSecondaryId;
                if (_cursor.isNull(_cursorIndexOfSecondaryId)) {
                    _tmpSecondaryId = null;
                } else {
                    _tmpSecondaryId = _cursor.getString(_cursorIndexOfSecondaryId);
                }
                final String _tmpAnimalTag;
                if (_cursor.isNull(_cursorIndexOfAnimalTag)) {
                    _tmpAnimalTag = null;
                } else {
                    _tmpAnimalTag = _cursor.getString(_cursorIndexOfAnimalTag);
                }
                final String _tmpSampleTypeId;
                if (_cursor.isNull(_cursorIndexOfSampleTypeId)) {
                    _tmpSampleTypeId = null;
                } else {
                    _tmpSampleTypeId = _cursor.getString(_cursorIndexOfSampleTypeId);
                }
                final String _tmpDob;
                if (_cursor.isNull(_cursorIndexOfDob)) {
                    _tmpDob = null;
                } else {
                    _tmpDob = _cursor.getString(_cursorIndexOfDob);
                }
                final String _tmpSex;
                if (_cursor.isNull(_cursorIndexOfSex)) {
                    _tmpSex = null;
                } else {
                    _tmpSex = _cursor.getString(_cursorIndexOfSex);
                }
                final String _tmpBreedId;
                if (_cursor.isNull(_cursorIndexOfBreedId)) {
                    _tmpBreedId = null;
                } else {
                    _tmpBreedId = _cursor.getString(_cursorIndexOfBreedId);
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
                final String _tmpSireYOB;
                if (_cursor.isNull(_cursorIndexOfSireYOB)) {
                    _tmpSireYOB = null;
                } else {
                    _tmpSireYOB = _cursor.getString(_cursorIndexOfSireYOB);
                }
                final String _tmpDamId;
                if (_cursor.isNull(_cursorIndexOfDamId)) {
                    _tmpDamId = null;
                } else {
                    _tmpDamId = _cursor.getString(_cursorIndexOfDamId);
                }
                final String _tmpDamYOB;
                if (_cursor.isNull(_cursorIndexOfDamYOB)) {
                    _tmpDamYOB = null;
                } else {
                    _tmpDamYOB = _cursor.getString(_cursorIndexOfDamYOB);
                }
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
                final String _tmpPrimaryGeno;
                if (_cursor.isNull(_cursorIndexOfPrimaryGeno)) {
                    _tmpPrimaryGeno = null;
                } else {
                    _tmpPrimaryGeno = _cursor.getString(_cursorIndexOfPrimaryGeno);
                }
                final String _tmpSecondaryGeno;
                if (_cursor.isNull(_cursorIndexOfSecondaryGeno)) {
                    _tmpSecondaryGeno = null;
                } else {
                    _tmpSecondaryGeno = _cursor.getString(_cursorIndexOfSecondaryGeno);
                }
                final String _tmpProductGroupingId;
                if (_cursor.isNull(_cursorIndexOfProductGroupingId)) {
                    _tmpProductGroupingId = null;
                } else {
                    _tmpProductGroupingId = _cursor.getString(_cursorIndexOfProductGroupingId);
                }
                final String _tmpProductId;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                }
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final boolean _tmpUsedInOrder;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfUsedInOrder);
                // Flags are stored as integers: 0 gives false and any other value gives true, so 1
                // and 2 both become true.
                _tmpUsedInOrder = _tmp != 0;
                final String _tmpTempBarcode;
                if (_cursor.isNull(_cursorIndexOfTempBarcode)) {
                    _tmpTempBarcode = null;
                } else {
                    _tmpTempBarcode = _cursor.getString(_cursorIndexOfTempBarcode);
                }
                final int _tmpCustomerId;
                _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
                final boolean _tmpIsFromMaster;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsFromMaster);
                _tmpIsFromMaster = _tmp_1 != 0;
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
                // Arguments are passed by position, so all 33 values, from animalId to onlineId,
                // must follow the BeefAnimalEntity constructor's parameter order exactly. Swapping
                // two values of the same type, such as two strings, would still compile and would
                // store each value in the other's field.
                _item = new BeefAnimalEntity(_tmpAnimalId,_tmpEarTag,_tmpEID,_tmpSecondaryId,_tmpAnimalTag,_tmpSampleTypeId,_tmpDob,_tmpSex,_tmpBreedId,_tmpBreedRegNumber,_tmpBreedAssociationId,_tmpAnimalName,_tmpSireRegNumber,_tmpSireAssociationId,_tmpDamRegNumber,_tmpDamAssociationId,_tmpSireYOB,_tmpDamId,_tmpDamYOB,_tmpSeries,_tmpRgd,_tmpRgn,_tmpPrimaryGeno,_tmpSecondaryGeno,_tmpProductGroupingId,_tmpProductId,_tmpUserId,_tmpUsedInOrder,_tmpTempBarcode,_tmpCustomerId,_tmpIsFromMaster,_tmpListBarcode,_tmpOnlineId);
                final BeefAnimalEntity _item_1 = _item;
                arrayList.add(_item_1);
            }
            return arrayList;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs on AsyncTask's worker thread, so both queries block that thread rather than the
     * caller's. The method returns whatever the chosen query returns: an
     * ArrayList<BeefAnimalEntity> for modes 0 and 1, or an int autoboxed to Integer for any other
     * mode. For example, mode 2 with no matching row returns Integer 0.
     */
    @Override
    public Object doInBackground(Object[] Args) {

        // Modes 0 and 1 load the full rows; any other mode looks up only the animal id.
        int mode = this.mode;
        switch (mode) {
            case 0: {
                // Copying into a Void[] throws ArrayStoreException unless every argument is null,
                // because Void has no instances; an empty argument array simply copies to an empty
                // array.
                Void[] voids = java.util.Arrays.copyOf(Args, Args.length, Void[].class);
                return this.loadAnimals();
            }
            case 1: {
                Void[] voids = java.util.Arrays.copyOf(Args, Args.length, Void[].class);
                return this.loadAnimals();
            }
            default: {
                Void[] voids = java.util.Arrays.copyOf(Args, Args.length, Void[].class);
                return this.getAnimalIdByOnlineId();
            }
        }
    }

    /**
     * Set once in the constructor and read once per doInBackground call to choose the query;
     * negative values, like any value other than 0 or 1, fall to the default branch.
     */
    public final int mode;

    /**
     * The holder's dao must be a BeefAnimalDaoImpl, or either query method throws a ClassCastException
     * when it casts it.
     */
    public LoadWeldaRaTask(DaoHolder holder, String onlineId, int mode) {
        super();
        this.mode = mode;
        this.holder = holder;
        this.onlineId = onlineId;
    }
}
