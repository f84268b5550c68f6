/*
 * Answers two lookups for one customer id on an AsyncTask background thread, chosen by kind. Kind
 * 0 returns every resultLogTbl row of that customer as ResultLogEntity objects, and any other kind
 * returns the customer's distinct group ids as strings. doInBackground delegates to
 * queryByCustomer, which switches on kind, binds a pooled RoomSQLiteQuery and reads the cursor
 * into an ArrayList. It then closes the cursor and releases the query in a finally block.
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

public final class QueryByCustomerTask extends AsyncTask {
  // 0 loads all rows of a customer, any other value its distinct group ids
  public final int kind;

  public final ResultLogRepository repository;
  public final String arg0;

  public QueryByCustomerTask(ResultLogRepository repository, String arg0, int kind) {
    this.kind = kind;
    this.repository = repository;
    this.arg0 = arg0;
  }

  /**
   * The raw ArrayList holds entities or strings depending on kind, so callers must cast according
   * to the kind they passed.
   */
  public final ArrayList queryByCustomer() {
    switch (kind) {
      case 0:
        ResultLogDaoHolder daoHolder = repository.daoHolder;

        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM resultLogTbl WHERE customerId=?", 1);
        int _argIndex = 1;
        // A null customer id binds SQL NULL, which matches no row, so the result is an empty list.
        if (arg0 == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, arg0);
        }
        ((RoomDatabase) daoHolder.database).assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query((RoomDatabase) daoHolder.database, _statement, false, null);
        try {
          // Columns are found by name once, and a missing column throws rather than misreading
          // data.
          final int primaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryId");
          final int customerIdCol = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int groupIdCol = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int animalIdCol = CursorUtil.getColumnIndexOrThrow(_cursor, "animalId");
          final int actionPerformedCol = CursorUtil.getColumnIndexOrThrow(_cursor, "actionPerformed");
          final ArrayList<ResultLogEntity> _result = new ArrayList<ResultLogEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ResultLogEntity _item;
            final int _tmpPrimaryId;
            _tmpPrimaryId = _cursor.getInt(primaryId);
            final String _tmpCustomerId;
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
          // Because this returns from inside try, the finally block still closes the cursor and
          // releases the query, and control never falls into the default case.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }

      default:
        // All cases of one switch share a single scope, hence the renamed locals.
        ResultLogDaoHolder daoHolder2 = repository.daoHolder;

        RoomSQLiteQuery _statement2 = RoomSQLiteQuery.acquire("SELECT DISTINCT groupId FROM resultLogTbl WHERE customerId=?", 1);
        int _argIndex2 = 1;
        if (arg0 == null) {
          _statement2.bindNull(_argIndex2);
        } else {
          _statement2.bindString(_argIndex2, arg0);
        }
        ((RoomDatabase) daoHolder2.database).assertNotSuspendingTransaction();
        final Cursor _cursor2 = DBUtil.query((RoomDatabase) daoHolder2.database, _statement2, false, null);
        try {
          // The DISTINCT query has a single column, so index 0 is read directly. Rows with a NULL
          // groupId collapse into one row under DISTINCT, giving at most one null element. For
          // example, groups A, A, B and NULL yield the three values A, B and null.
          final ArrayList<String> _result = new ArrayList<String>(_cursor2.getCount());
          while (_cursor2.moveToNext()) {
            final String _item;
            if (_cursor2.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor2.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor2.close();
          _statement2.release();
        }

    }
  }

  @Override
  public final Object doInBackground(Object[] args) {
        // Both branches call the same method; the actual choice between the two queries is made by
        // kind inside queryByCustomer.
        switch (kind) {
          case 0:
            return queryByCustomer();
          default:
            return queryByCustomer();
        }
  }
}
