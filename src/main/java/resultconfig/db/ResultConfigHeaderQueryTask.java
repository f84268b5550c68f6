/*
 * Reads, off the main thread, the result-config rows of one customer whose header matches a given
 * header ignoring case, and returns them as ResultConfigEntity objects. doInBackground reaches the
 * Room database through the repository's dao field, binds the two arguments, runs the query and
 * maps each cursor row to an entity. The pooled query and the cursor are both given back in a
 * finally block. When nothing matches, the result is an empty list.
 */
package resultconfig.db;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.norlevio.enlightmobile.rooms.results.config.ResultConfigEntity;

import java.util.ArrayList;
import java.util.List;

public final class ResultConfigHeaderQueryTask extends AsyncTask<Void, Void, List<ResultConfigEntity>> {
    public final ResultConfigRepository dao;
    public final String header;
    public final String customerId;

    public ResultConfigHeaderQueryTask(final ResultConfigRepository dao, final String header, final String customerId) {
        this.dao = dao;
        this.header = header;
        this.customerId = customerId;
    }

    @Override
    public List<ResultConfigEntity> doInBackground(Void... voids) {
        final ResultConfigDao resultConfigDao = dao.dao;

            final String _sql = "SELECT * FROM resultConfigTbl WHERE UPPER(header)=UPPER(?) AND customerId=?";

            // The 2 passed to RoomSQLiteQuery.acquire is the number of bind arguments and must
            // equal the two placeholders in the SQL.
            final int columnCount = 2;
            final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, columnCount);
            int _argIndex = 1;
            // A null header or customerId binds SQL NULL, which no row's comparison matches, so
            // the result is empty.
            if (header == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, header);
            }
            _argIndex++;
            if (customerId == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, customerId);
            }
            ((RoomDatabase) resultConfigDao.database).assertNotSuspendingTransaction();
            // The cursor is read as returned, not copied, and no cancellation signal is given.
            final Cursor _cursor = DBUtil.query((RoomDatabase) resultConfigDao.database, _statement, false, null);

            try {
                // Column positions are looked up by name once, before the loop. A missing column
                // makes getColumnIndexOrThrow throw instead of reading the wrong field.
                final int _cursorIndexOfPrimaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryId");
                final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
                final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
                final int _cursorIndexOfTrait = CursorUtil.getColumnIndexOrThrow(_cursor, "trait");

                final List<ResultConfigEntity> _result = new ArrayList<ResultConfigEntity>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final ResultConfigEntity _item;
                    final int _tmpPrimaryId = _cursor.getInt(_cursorIndexOfPrimaryId);
                    final String _tmpCustomerId;
                    // The three text columns may hold NULL, which is checked before reading, so
                    // those entity fields come back null rather than empty.
                    if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                        _tmpCustomerId = null;
                    } else {
                        _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
                    }
                    final String _tmpHeader;
                    if (_cursor.isNull(_cursorIndexOfHeader)) {
                        _tmpHeader = null;
                    } else {
                        _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
                    }
                    final String _tmpTrait;
                    if (_cursor.isNull(_cursorIndexOfTrait)) {
                        _tmpTrait = null;
                    } else {
                        _tmpTrait = _cursor.getString(_cursorIndexOfTrait);
                    }
                    _item = new ResultConfigEntity(_tmpPrimaryId, _tmpCustomerId, _tmpHeader, _tmpTrait);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        }

}
