/*
 * One AsyncTask class does two jobs, chosen by the constructor used. The form taking a user id
 * loads the samples that match both an order and a user. The form taking a list saves samples
 * through TransactionRunnable. Both modes reach the database through the owner OrdersDao: mode 0
 * through its zenbeNorDao field, and mode 1 also through its roomSingleton field. The extra field
 * carries each mode's second input, so its type depends on mode. Mode 0 returns a new list, and
 * mode 1 returns null.
 */
package zenbeNor;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.norlevio.enlightmobile.rooms.RoomSingleton;
import com.norlevio.enlightmobile.rooms.orderTracking.zenbeNor.ZenbeNorEntity;

import java.util.ArrayList;
import java.util.List;

import orders.OrdersDao;

public final class LoadSamplesTask extends AsyncTask<Void, Void, List<ZenbeNorEntity>> {

    // 0: load the samples of an order, 1: save the given samples in a transaction
    public final int mode;
    public final OrdersDao owner;
    public final String orderId;
    /**
     * Holds a String user id in mode 0 and the sample list in mode 1. doInBackground and
     * TransactionRunnable cast it according to mode, so mode and extra must always be set
     * together, as both constructors do.
     */
    public final Object extra;


    /**
     * Mode 0: the query by orderId and userId, with the user id kept in extra.
     */
    public LoadSamplesTask(OrdersDao owner, String orderId, String userId) {
        this.mode = 0;
        this.owner = owner;
        this.orderId = orderId;
        this.extra = userId;
    }

    /**
     * Mode 1. The argument order differs from the other constructor, so the two overloads are told
     * apart by the type of the second argument.
     */
    public LoadSamplesTask(OrdersDao owner, ArrayList<ZenbeNorEntity> samples, String orderId) {
        this.mode = 1;
        this.owner = owner;
        this.extra = samples;
        // TransactionRunnable passes this value to saveZenbeNor as its userId parameter, so the
        // delete that runs before the insert removes the rows whose userId equals it.
        this.orderId = orderId;
    }

    @Override
    public List<ZenbeNorEntity> doInBackground(Void... voidArr) {

        // mode is final and set only to 0 or 1 by the two constructors, so the default branch is
        // not reached through them.
        switch (mode) {

            case 0:
                ZenbeNorDao zenbeNorDao = (ZenbeNorDao) this.owner.zenbeNorDao;
                String userId = (String) this.extra;
                RoomDatabase __db = (RoomDatabase) zenbeNorDao.database;
                // Parameters are bound by position: 1 to orderId and 2 to userId. A null in either
                // is bound as NULL, which no row matches. For example, orderId "A1" with userId
                // null gives an empty list.
                final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM zenbeNorTbl WHERE orderId=? AND userId=?", 2);
                if (this.orderId == null) _statement.bindNull(1); else _statement.bindString(1, this.orderId);
                if (userId == null) _statement.bindNull(2); else _statement.bindString(2, userId);
                __db.assertNotSuspendingTransaction();
                // The cursor is read directly (maybeCopy false) and the query cannot be cancelled,
                // since no signal is passed.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Each position is looked up once by column name. A missing column throws
                    // before any row is read, and the finally block still frees the cursor and
                    // statement.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
                    final int _cursorIndexOfSampleId = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleId");
                    final int _cursorIndexOfReceivedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedDate");
                    final int _cursorIndexOfReportedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reportedDate");
                    final int _cursorIndexOfSampleBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleBarCode");
                    final int _cursorIndexOfSampleStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleStatusId");
                    final int _cursorIndexOfSampleStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleStatus");
                    final int _cursorIndexOfOnFarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "onFarmId");
                    final int _cursorIndexOfOfficialTag = CursorUtil.getColumnIndexOrThrow(_cursor, "officialTag");
                    final int _cursorIndexOfEarTag = CursorUtil.getColumnIndexOrThrow(_cursor, "earTag");
                    final int _cursorIndexOfOfficialId = CursorUtil.getColumnIndexOrThrow(_cursor, "officialId");
                    final int _cursorIndexOfSpeciesId = CursorUtil.getColumnIndexOrThrow(_cursor, "speciesId");
                    final int _cursorIndexOfSpecies = CursorUtil.getColumnIndexOrThrow(_cursor, "species");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final List<ZenbeNorEntity> _result = new ArrayList<ZenbeNorEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final int _item_id;
                        // id and sampleStatusId are read with getInt and no null check, so a NULL
                        // in either becomes 0. All other columns are null-checked strings.
                        _item_id = _cursor.getInt(_cursorIndexOfId);
                        final String _item_orderId;
                        if (_cursor.isNull(_cursorIndexOfOrderId)) {
                            _item_orderId = null;
                        } else {
                            _item_orderId = _cursor.getString(_cursorIndexOfOrderId);
                        }
                        final String _item_sampleId;
                        if (_cursor.isNull(_cursorIndexOfSampleId)) {
                            _item_sampleId = null;
                        } else {
                            _item_sampleId = _cursor.getString(_cursorIndexOfSampleId);
                        }
                        final String _item_receivedDate;
                        if (_cursor.isNull(_cursorIndexOfReceivedDate)) {
                            _item_receivedDate = null;
                        } else {
                            _item_receivedDate = _cursor.getString(_cursorIndexOfReceivedDate);
                        }
                        final String _item_reportedDate;
                        if (_cursor.isNull(_cursorIndexOfReportedDate)) {
                            _item_reportedDate = null;
                        } else {
                            _item_reportedDate = _cursor.getString(_cursorIndexOfReportedDate);
                        }
                        final String _item_sampleBarCode;
                        if (_cursor.isNull(_cursorIndexOfSampleBarCode)) {
                            _item_sampleBarCode = null;
                        } else {
                            _item_sampleBarCode = _cursor.getString(_cursorIndexOfSampleBarCode);
                        }
                        final int _item_sampleStatusId;
                        _item_sampleStatusId = _cursor.getInt(_cursorIndexOfSampleStatusId);
                        final String _item_sampleStatus;
                        if (_cursor.isNull(_cursorIndexOfSampleStatus)) {
                            _item_sampleStatus = null;
                        } else {
                            _item_sampleStatus = _cursor.getString(_cursorIndexOfSampleStatus);
                        }
                        final String _item_onFarmId;
                        if (_cursor.isNull(_cursorIndexOfOnFarmId)) {
                            _item_onFarmId = null;
                        } else {
                            _item_onFarmId = _cursor.getString(_cursorIndexOfOnFarmId);
                        }
                        final String _item_officialTag;
                        if (_cursor.isNull(_cursorIndexOfOfficialTag)) {
                            _item_officialTag = null;
                        } else {
                            _item_officialTag = _cursor.getString(_cursorIndexOfOfficialTag);
                        }
                        final String _item_earTag;
                        if (_cursor.isNull(_cursorIndexOfEarTag)) {
                            _item_earTag = null;
                        } else {
                            _item_earTag = _cursor.getString(_cursorIndexOfEarTag);
                        }
                        final String _item_officialId;
                        if (_cursor.isNull(_cursorIndexOfOfficialId)) {
                            _item_officialId = null;
                        } else {
                            _item_officialId = _cursor.getString(_cursorIndexOfOfficialId);
                        }
                        final String _item_speciesId;
                        if (_cursor.isNull(_cursorIndexOfSpeciesId)) {
                            _item_speciesId = null;
                        } else {
                            _item_speciesId = _cursor.getString(_cursorIndexOfSpeciesId);
                        }
                        final String _item_species;
                        if (_cursor.isNull(_cursorIndexOfSpecies)) {
                            _item_species = null;
                        } else {
                            _item_species = _cursor.getString(_cursorIndexOfSpecies);
                        }
                        final String _item_userId;
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _item_userId = null;
                        } else {
                            _item_userId = _cursor.getString(_cursorIndexOfUserId);
                        }
                        // The argument order is id, then sampleStatusId, then the strings in
                        // column order from orderId to userId. This matches the constructor call
                        // in LoadSamplesByUserTask.
                        final ZenbeNorEntity _item = new ZenbeNorEntity(_item_id,_item_sampleStatusId,_item_orderId,_item_sampleId,_item_receivedDate,_item_reportedDate,_item_sampleBarCode,_item_sampleStatus,_item_onFarmId,_item_officialTag,_item_earTag,_item_officialId,_item_speciesId,_item_species,_item_userId);
                        _result.add(_item);
                    }
                    // Returning inside the try ends the switch here, so case 0 never falls through
                    // into case 1. The finally block still closes the cursor and releases the
                    // statement before the list is returned.
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }


            // Needs owner.roomSingleton to be a RoomSingleton. runInTransaction runs
            // TransactionRunnable, which reads this task's extra and orderId and performs the
            // delete followed by the insert.
            case 1:
                ((RoomSingleton) this.owner.roomSingleton).runInTransaction(new TransactionRunnable(this));
                // The save yields no list, so callers receive null in mode 1.
                return null;

            default:
                break;
        }

        // Reached only through the default branch.
        return null;

    }

    }
