/*
 * Fetches, on an AsyncTask background thread, the resultLogTbl rows that match both a group id and
 * a customer id, mapped to ResultLogEntity objects in an ArrayList. The query is acquired from
 * Room's pool, bound, run through DBUtil and read row by row. Once the query has run, the cursor
 * and the query are released in a finally block whether reading succeeds or fails.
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

public final class QueryByGroupCustomerTask extends AsyncTask {
  public final ResultLogRepository repository;

  public final String arg0;
  public final String arg1;

  public QueryByGroupCustomerTask(ResultLogRepository repository, String arg0, String arg1) {
    this.repository = repository;
    this.arg0 = arg0;
    this.arg1 = arg1;
  }

  @Override
  public final Object doInBackground(Object[] args0) {
        ResultLogDaoHolder daoHolder = repository.daoHolder;

        // The placeholder count 2 must match the question marks in the SQL.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM resultLogTbl WHERE groupId=? AND customerId=?", 2);
        int _argIndex = 1;
        // arg0 fills groupId and arg1 fills customerId, so the constructor's argument order
        // matters. A null binds SQL NULL and matches nothing, giving an empty list.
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
        ((RoomDatabase) daoHolder.database).assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query((RoomDatabase) daoHolder.database, _statement, false, null);
        try {
          // Column indexes are resolved by name before iterating, so a renamed column makes
          // getColumnIndexOrThrow fail at once.
          final int primaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryId");
          final int customerIdCol = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int groupIdCol = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int animalIdCol = CursorUtil.getColumnIndexOrThrow(_cursor, "animalId");
          final int actionPerformedCol = CursorUtil.getColumnIndexOrThrow(_cursor, "actionPerformed");
          // The list is pre-sized from the row count; with no rows it comes back empty, never
          // null.
          final ArrayList<ResultLogEntity> _result = new ArrayList<ResultLogEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ResultLogEntity _item;
            final int _tmpPrimaryId;
            _tmpPrimaryId = _cursor.getInt(primaryId);
            final String _tmpCustomerId;
            // Each text column is checked for NULL first, so a stored NULL reaches the entity as a
            // Java null.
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
            // The constructor takes primaryId, customerId, groupId, animalId and actionPerformed
            // in that order, which differs from the placeholder order used above.
            _item = new ResultLogEntity(_tmpPrimaryId,_tmpCustomerId,_tmpGroupId,_tmpAnimalId,_tmpActionPerformed);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }

  }
}
