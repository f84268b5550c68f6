/*
 * Fetches every dataListTbl row that matches a customer, species and provider together, highest
 * listId first, and maps each row to a DataListEntity when doInBackground runs. The three filters
 * are bound to a pooled Room query, and column indexes are resolved once. Each cursor row then
 * becomes one list element. An empty result gives an empty list rather than null, and the cursor
 * and query are freed in finally on every path.
 */
package app.datalist.dao;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity;

import resultconfig.db.ResultConfigDao;

import java.util.ArrayList;
import java.util.List;

public final class SelectListsByCustomerSpeciesProviderTask extends AsyncTask<Void, Void, List<DataListEntity>> {

    public final String customerId;
    public final ResultConfigDao daoHolder;
    public final String providerId;
    public final String speciesId;

    /**
     * Argument order is customerId, speciesId, providerId, which is also the placeholder order in
     * the SQL; mixing up two of these Strings would compile and match the wrong rows.
     */
    public SelectListsByCustomerSpeciesProviderTask(ResultConfigDao daoHolder, String customerId, String speciesId, String providerId) {
        super();
        this.daoHolder = daoHolder;
        this.customerId = customerId;
        this.speciesId = speciesId;
        this.providerId = providerId;
    }

    @Override
    public final List<DataListEntity> doInBackground(Void... args) {
        DataListDao dao = (DataListDao) daoHolder.database;

        // DESC on listId puts higher ids first, so rows with listIds 3, 9 and 5 come back as 9, 5,
        // 3.
        final String _sql = "SELECT * FROM dataListTbl WHERE customerId=? AND speciesId=? AND providerId=? ORDER BY listId DESC";
        // The 3 must equal the number of placeholders in the SQL text; the pooled query returned
        // here is released in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _bindIndex = 1;
        // A null filter binds SQL NULL, and customerId=NULL is never true in SQL. So any null
        // argument makes the query return no rows, and the method returns an empty list.
        if (customerId == null) {
            _statement.bindNull(_bindIndex);
        } else {
            _statement.bindString(_bindIndex, customerId);
        }
        _bindIndex = 2;
        if (speciesId == null) {
            _statement.bindNull(_bindIndex);
        } else {
            _statement.bindString(_bindIndex, speciesId);
        }
        _bindIndex = 3;
        if (providerId == null) {
            _statement.bindNull(_bindIndex);
        } else {
            _statement.bindString(_bindIndex, providerId);
        }
        final RoomDatabase _db = dao.__db;
        // This is Room's check that the blocking read is not issued from inside a suspending
        // transaction; it runs after binding and before the query opens.
        _db.assertNotSuspendingTransaction();
        // false skips copying the cursor, and null supplies no cancellation signal, so the query
        // runs to completion on the worker thread.
        final Cursor _cursor = DBUtil.query(_db, _statement, false, null);
        try {
            // Column indexes are looked up once before the loop and reused for every row; a
            // missing column throws here before any mapping.
            final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
            final int _cursorIndexOfListName = CursorUtil.getColumnIndexOrThrow(_cursor, "listName");
            final int _cursorIndexOfListDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "listDesc");
            final int _cursorIndexOfSpeciesId = CursorUtil.getColumnIndexOrThrow(_cursor, "speciesId");
            final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
            final int _cursorIndexOfProductGroupingId = CursorUtil.getColumnIndexOrThrow(_cursor, "productGroupingId");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfPrimaryBreedId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryBreedId");
            final int _cursorIndexOfSecondaryBreedId = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryBreedId");
            final int _cursorIndexOfTertiaryBreedId = CursorUtil.getColumnIndexOrThrow(_cursor, "tertiaryBreedId");
            final int _cursorIndexOfLastBreedId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastBreedId");
            final int _cursorIndexOfLastSampleTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSampleTypeId");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfIsMergedList = CursorUtil.getColumnIndexOrThrow(_cursor, "isMergedList");
            // getCount sizes the list up front; for example, 12 matching rows give a capacity of
            // 12 and no regrowth while adding.
            final List<DataListEntity> _result = new ArrayList<>(_cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row 0 and
            // the loop ends after the last row; with zero rows the loop is skipped.
            while (_cursor.moveToNext()) {
                final int _tmpListId = _cursor.getInt(_cursorIndexOfListId);
                final String _tmpListName;
                // Each text column is null-checked, so a SQL NULL is carried into the entity as a
                // Java null.
                if (_cursor.isNull(_cursorIndexOfListName)) {
                    _tmpListName = null;
                } else {
                    _tmpListName = _cursor.getString(_cursorIndexOfListName);
                }
                final String _tmpListDesc;
                if (_cursor.isNull(_cursorIndexOfListDesc)) {
                    _tmpListDesc = null;
                } else {
                    _tmpListDesc = _cursor.getString(_cursorIndexOfListDesc);
                }
                final String _tmpSpeciesId;
                if (_cursor.isNull(_cursorIndexOfSpeciesId)) {
                    _tmpSpeciesId = null;
                } else {
                    _tmpSpeciesId = _cursor.getString(_cursorIndexOfSpeciesId);
                }
                final String _tmpProviderId;
                if (_cursor.isNull(_cursorIndexOfProviderId)) {
                    _tmpProviderId = null;
                } else {
                    _tmpProviderId = _cursor.getString(_cursorIndexOfProviderId);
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
                final String _tmpPrimaryBreedId;
                if (_cursor.isNull(_cursorIndexOfPrimaryBreedId)) {
                    _tmpPrimaryBreedId = null;
                } else {
                    _tmpPrimaryBreedId = _cursor.getString(_cursorIndexOfPrimaryBreedId);
                }
                final String _tmpSecondaryBreedId;
                if (_cursor.isNull(_cursorIndexOfSecondaryBreedId)) {
                    _tmpSecondaryBreedId = null;
                } else {
                    _tmpSecondaryBreedId = _cursor.getString(_cursorIndexOfSecondaryBreedId);
                }
                final String _tmpTertiaryBreedId;
                if (_cursor.isNull(_cursorIndexOfTertiaryBreedId)) {
                    _tmpTertiaryBreedId = null;
                } else {
                    _tmpTertiaryBreedId = _cursor.getString(_cursorIndexOfTertiaryBreedId);
                }
                final String _tmpLastBreedId;
                if (_cursor.isNull(_cursorIndexOfLastBreedId)) {
                    _tmpLastBreedId = null;
                } else {
                    _tmpLastBreedId = _cursor.getString(_cursorIndexOfLastBreedId);
                }
                final String _tmpLastSampleTypeId;
                if (_cursor.isNull(_cursorIndexOfLastSampleTypeId)) {
                    _tmpLastSampleTypeId = null;
                } else {
                    _tmpLastSampleTypeId = _cursor.getString(_cursorIndexOfLastSampleTypeId);
                }
                final String _tmpCustomerId;
                if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                    _tmpCustomerId = null;
                } else {
                    _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
                }
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final int _tmpIsMergedList;
                // isMergedList is an int column read directly, like listId, without an isNull
                // test.
                _tmpIsMergedList = _cursor.getInt(_cursorIndexOfIsMergedList);
                // The entity takes listId and isMergedList first, then the thirteen text columns
                // from listName to userId, which is not the cursor's column order.
                _result.add(new DataListEntity(_tmpListId, _tmpIsMergedList, _tmpListName, _tmpListDesc, _tmpSpeciesId, _tmpProviderId, _tmpProductGroupingId, _tmpProductId, _tmpPrimaryBreedId, _tmpSecondaryBreedId, _tmpTertiaryBreedId, _tmpLastBreedId, _tmpLastSampleTypeId, _tmpCustomerId, _tmpUserId));
            }
            return _result;
        } finally {
            // The cursor is closed and the statement released even when mapping a row throws, so a
            // failed read leaks neither.
            _cursor.close();
            _statement.release();
        }
    }
}
