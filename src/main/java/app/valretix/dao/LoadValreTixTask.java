/*
 * Loads every addOnProductTbl row on the AsyncTask worker thread and returns them as a list of
 * AddOnProductEntity, in the order SQLite yields them. It runs the query itself against the
 * database held by the repository's AddOnProductDao, reading each row by column name as the DAO's
 * own queries do; string columns come back null where the row holds NULL.
 */
package app.valretix.dao;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import telnelix.dao.TelneLixDao;

import com.norlevio.enlightmobile.rooms.masterData.valreTix.AddOnProductEntity;

import java.util.ArrayList;
import java.util.List;

public final class LoadValreTixTask extends AsyncTask<Void, Void, List<AddOnProductEntity>> {
  public final TelneLixDao repository;

  public LoadValreTixTask(TelneLixDao repository) {
    this.repository = repository;
  }

  @Override
  public List<AddOnProductEntity> doInBackground(Void... voids) {
    // The repository's databaseOrDao must be an AddOnProductDao built from a RoomDatabase, or the
    // cast throws or there is no database to query.
    final AddOnProductDao dao = (AddOnProductDao) repository.databaseOrDao;
    final String _sql = "SELECT * FROM addOnProductTbl";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final RoomDatabase _db = dao.__db;
    _db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(_db, _statement, false, null);
    try {
      final int _cursorIndexOfAddonKey = CursorUtil.getColumnIndexOrThrow(_cursor, "AddonKey");
      final int _cursorIndexOfAddOnId = CursorUtil.getColumnIndexOrThrow(_cursor, "AddonId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
      final int _cursorIndexOfAddonName = CursorUtil.getColumnIndexOrThrow(_cursor, "AddonName");
      final int _cursorIndexOfIsCdcbProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isCdcbProduct");
      // Sized from the row count so the list never grows; an empty table returns an empty list,
      // not null.
      final ArrayList<AddOnProductEntity> _result = new ArrayList<AddOnProductEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpAddonKey = _cursor.getInt(_cursorIndexOfAddonKey);
        final String _tmpAddOnId = _cursor.isNull(_cursorIndexOfAddOnId) ? null : _cursor.getString(_cursorIndexOfAddOnId);
        final String _tmpProductId = _cursor.isNull(_cursorIndexOfProductId) ? null : _cursor.getString(_cursorIndexOfProductId);
        final String _tmpAddonName = _cursor.isNull(_cursorIndexOfAddonName) ? null : _cursor.getString(_cursorIndexOfAddonName);
        final int _tmpIsCdcbProduct = _cursor.getInt(_cursorIndexOfIsCdcbProduct);
        _result.add(new AddOnProductEntity(_tmpAddOnId,_tmpProductId,_tmpAddonKey,_tmpIsCdcbProduct,_tmpAddonName));
      }
      return _result;
    } finally {
      // Both run in finally, so a failure while reading still closes the cursor and returns the
      // pooled query.
      _cursor.close();
      _statement.release();
    }
  }
}
