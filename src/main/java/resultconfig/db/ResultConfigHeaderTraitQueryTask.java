/*
 * Reads, off the main thread, the result-config rows of one customer whose header and trait both
 * match the given values ignoring case, and returns them as ResultConfigEntity objects.
 * ResultConfigRepository.findResults starts this task and blocks on its result. doInBackground
 * binds three arguments in SQL order, runs the query through the database reached via the
 * repository's dao, and maps every cursor row to an entity. The pooled query and the cursor are
 * released in a finally block, and no match gives an empty list.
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

public final class ResultConfigHeaderTraitQueryTask extends AsyncTask<Void, Void, List<ResultConfigEntity>> {
    public final ResultConfigRepository dao;
    public final String header;
    public final String trait;
    public final String customerId;

    public ResultConfigHeaderTraitQueryTask(final ResultConfigRepository dao, final String header, final String trait, final String customerId) {
        this.dao = dao;
        this.header = header;
        this.trait = trait;
        this.customerId = customerId;
    }

    @Override
    public List<ResultConfigEntity> doInBackground(Void... voids) {

            final ResultConfigDao resultConfigDao = dao.dao;

                // For example, header "Weight" and trait "adg" match a stored row holding "WEIGHT"
                // and "ADG" for the same customerId, while customerId itself is compared exactly.
                final String sql = "SELECT * FROM resultConfigTbl WHERE UPPER(header)=UPPER(?) AND UPPER(trait)=UPPER(?) AND customerId=?";

                // Three is the bind-argument count for acquire and must match the three
                // placeholders.
                final int columnCount = 3;
                final RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire(sql, columnCount);
                // Binding order follows the placeholders: header at 1, trait at 2 and customerId
                // at 3. Any null binds SQL NULL and so matches no row.
                int argsIndex = 1;
                if (header == null) {
                    stmt.bindNull(argsIndex);
                } else {
                    stmt.bindString(argsIndex, header);
                }
                argsIndex++;
                if (trait == null) {
                    stmt.bindNull(argsIndex);
                } else {
                    stmt.bindString(argsIndex, trait);
                }
                argsIndex++;
                if (customerId == null) {
                    stmt.bindNull(argsIndex);
                } else {
                    stmt.bindString(argsIndex, customerId);
                }
                ((RoomDatabase) resultConfigDao.database).assertNotSuspendingTransaction();
                final Cursor _cursor = DBUtil.query((RoomDatabase) resultConfigDao.database, stmt, false, null);

                try {
                    // Columns are resolved by name once; if the table lacks one,
                    // getColumnIndexOrThrow throws before any row is read.
                    final int _cursorIndexOfPrimaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryId");
                    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
                    final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
                    final int _cursorIndexOfTrait = CursorUtil.getColumnIndexOrThrow(_cursor, "trait");

                    // The list is sized from the cursor's row count, so adding every row needs no
                    // regrowth.
                    final List<ResultConfigEntity> _result = new ArrayList<ResultConfigEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ResultConfigEntity _item;
                        final int _tmpPrimaryId = _cursor.getInt(_cursorIndexOfPrimaryId);
                        final String _tmpCustomerId;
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
                    // Closing the cursor and releasing the query run even when mapping throws,
                    // which returns the query to Room's pool.
                    _cursor.close();
                    stmt.release();
                }


    }
}
