/*
 * Loads, on an AsyncTask background thread, every result-log row whose animal id, group id and
 * customer id equal the three stored strings, and returns them as an ArrayList of ResultLogEntity.
 * It builds a pooled RoomSQLiteQuery, binds the strings, runs it through DBUtil and maps each
 * cursor row to an entity. Once the query has run, the cursor is closed and the query released in
 * a finally block. The repository's getByAnimal waits on this task's result.
 */
package app.resultlog.data;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.norlevio.enlightmobile.rooms.results.log.ResultLogEntity;

import java.util.ArrayList;

public final class QueryByAnimalGroupCustomerTask extends AsyncTask {
  public final ResultLogRepository repository;

  public final String arg0;
  public final String arg1;
  public final String arg2;

  public QueryByAnimalGroupCustomerTask(ResultLogRepository repository, String arg0, String arg1,
                                         String arg2) {
    this.repository = repository;
    this.arg0 = arg0;
    this.arg1 = arg1;
    this.arg2 = arg2;
  }

  @Override
  public final Object doInBackground(Object[] args0) {
        ResultLogDaoHolder daoHolder = repository.daoHolder;

        // The second argument is the placeholder count and must match the three question marks in
        // the SQL.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM resultLogTbl WHERE animalId=? AND groupId=? AND customerId=?", 3);
        int _argIndex = 1;
        // A null id binds SQL NULL; since animalId=NULL is never true, any null argument yields an
        // empty list.
        if (arg0 == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, arg0);
        }
        _argIndex = 2;
        if (arg1 == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, arg1);
        }
        _argIndex = 3;
        if (arg2 == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, arg2);
        }
        ((RoomDatabase) daoHolder.database).assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query((RoomDatabase) daoHolder.database, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop, and a missing column
          // throws instead of reading the wrong field.
          final int primaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryId");
          final int customerIdCol = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int groupIdCol = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int animalIdCol = CursorUtil.getColumnIndexOrThrow(_cursor, "animalId");
          final int actionPerformedCol = CursorUtil.getColumnIndexOrThrow(_cursor, "actionPerformed");
          // The row count sizes the list up front. With no matching rows the loop never runs, and
          // an empty list, not null, is returned.
          final ArrayList<ResultLogEntity> _result = new ArrayList<ResultLogEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ResultLogEntity _item;
            final int _tmpPrimaryId;
            _tmpPrimaryId = _cursor.getInt(primaryId);
            final String _tmpCustomerId;
            // Text columns are null-checked so that stored NULLs become Java nulls, while
            // primaryId is read directly as an int.
            if (_cursor.isNull(customerIdCol)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(customerIdCol);
            }
            final String _tmpGroupId;
            if (_cursor.isNull(groupIdCol)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(groupIdCol);
            }
            final String _tmpAnimalId;
            if (_cursor.isNull(animalIdCol)) {
              _tmpAnimalId = null;
            } else {
              _tmpAnimalId = _cursor.getString(animalIdCol);
            }
            final String _tmpActionPerformed;
            if (_cursor.isNull(actionPerformedCol)) {
              _tmpActionPerformed = null;
            } else {
              _tmpActionPerformed = _cursor.getString(actionPerformedCol);
            }
            _item = new ResultLogEntity(_tmpPrimaryId,_tmpCustomerId,_tmpGroupId,_tmpAnimalId,_tmpActionPerformed);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query happen after a normal return and also when
          // reading throws, so the pooled query goes back every time.
          _cursor.close();
          _statement.release();
        }

  }
}
