/*
 * Loads the dataListTbl row whose listId matches and maps it to a DataListEntity when
 * doInBackground runs. The id is bound into a pooled Room query and run against the DAO's
 * database. Every column index is resolved once, and at most the first row is read. The cursor and
 * pooled query are freed in a finally block, so they are returned even when mapping throws.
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

/**
 * Returns the {@link com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity}
 * with {@code listId}, or {@code null} if none exists.
 */
public final class FindListByIdTask extends AsyncTask<Void, Void, DataListEntity> {

    public final int listId;
    public final ResultConfigDao daoHolder;

    public FindListByIdTask(ResultConfigDao daoHolder, int listId) {
        super();
        this.daoHolder = daoHolder;
        this.listId = listId;
    }

    @Override
    public final DataListEntity doInBackground(Void... args) {
        // The DAO is reached through the holder's database field; the cast throws
        // ClassCastException if that field holds anything other than a DataListDao.
        DataListDao dao = (DataListDao) daoHolder.database;

        final String _sql = "SELECT * FROM dataListTbl WHERE listId=?";
        // The 1 is the number of placeholders; acquire may hand back a pooled query object, which
        // is why it is released in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _bindIndex = 1;
        // The int id widens to long for bindLong, so any int value, negative ones included, is
        // bound exactly.
        _statement.bindLong(_bindIndex, (long) listId);

        final RoomDatabase _db = dao.__db;
        _db.assertNotSuspendingTransaction();
        // false asks DBUtil not to copy the cursor first, and null passes no cancellation signal,
        // so the query cannot be cancelled midway.
        final Cursor _cursor = DBUtil.query(_db, _statement, false, null);
        try {
            // _result is final and assigned on both branches of the if, so the compiler checks
            // that every path sets it exactly once.
            final DataListEntity _result;
            // Each index is looked up by name once; getColumnIndexOrThrow throws if the table
            // lacks a column, so a schema without, say, isMergedList fails here before any row is
            // read.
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
            // moveToFirst returns false on an empty result, which leads to the null branch; if
            // several rows shared the listId, only the first would be mapped.
            if (_cursor.moveToFirst()) {
                final int _tmpListId = _cursor.getInt(_cursorIndexOfListId);
                final String _tmpListName;
                // Every text column is tested with isNull before getString, so a SQL NULL becomes
                // a Java null.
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
                // isMergedList, like listId, is read with getInt and has no isNull test, unlike
                // the text columns.
                _tmpIsMergedList = _cursor.getInt(_cursorIndexOfIsMergedList);
                // Constructor order differs from column order: listId and isMergedList come first,
                // then the thirteen text values from listName to userId. Swapping two String
                // arguments would still compile and would put data in the wrong fields.
                _result = new DataListEntity(_tmpListId, _tmpIsMergedList, _tmpListName, _tmpListDesc, _tmpSpeciesId, _tmpProviderId, _tmpProductGroupingId, _tmpProductId, _tmpPrimaryBreedId, _tmpSecondaryBreedId, _tmpTertiaryBreedId, _tmpLastBreedId, _tmpLastSampleTypeId, _tmpCustomerId, _tmpUserId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the query is released back to Room's pool. Both steps
            // run on every exit, including exceptions from getString or the entity constructor.
            _cursor.close();
            _statement.release();
        }
    }
}
