/*
 * Reads and writes rows of calviLioTbl through Room, where each row links an animal and an order
 * to a product id, add-on product ids and a product status. The RoomDatabase constructor stores
 * the database, an insertion adapter and six CalviLioQueries statements in untyped fields. Each
 * write method acquires its shared statement, binds the arguments, runs it inside a transaction
 * and releases it afterwards. Each read method acquires a pooled RoomSQLiteQuery, maps the cursor
 * rows to DairyCalviLioEntity or a count, and closes the cursor. The Context constructor fills the
 * same fields from a styled attribute array and a Paint instead, and the later public methods
 * forward to the earlier ones under the names callers use.
 */
package calvilio.dao;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Paint;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.android.material.datepicker.d_2;
import com.google.android.material.datepicker.MaterialCalendar;
import com.norlevio.enlightmobile.rooms.transactionMaster.calviLioMaster.dairyCalvilio.DairyCalviLioEntity;

import app.database.EntityInsertAdapter;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;

import java.util.ArrayList;

/**
 * Access to calviLioTbl. The Context constructor fills the same slots with
 * calendar item styles and a range fill paint instead.
 */
public final class CalviLioDao {
  /**
   * Typed as Object because the two constructors store different kinds of values here; every query
   * method casts these fields to Room types, so the methods work only on an instance built with
   * the RoomDatabase constructor.
   */
  public Object __db;
  /**
   * Under Room this is the kind 4 statement, which updates productId and addOnProductIds for every
   * row of an order.
   */
  public Object __preparedStmtOfUpdateByOrder;
  /**
   * Under Room this is the adapter that insert hands entities to.
   */
  public Object __insertionAdapterOfDairyCalviLioEntity;
  /**
   * Under Room this is the kind 0 statement, which updates the product columns of the row that
   * matches both an animal and an order.
   */
  public Object __preparedStmtOfUpdateProducts;
  /**
   * Under Room this is the kind 1 statement, which deletes by animalId alone.
   */
  public Object __preparedStmtOfDeleteByAnimal;
  /**
   * Under Room this is the kind 2 statement, which deletes by animal and order.
   */
  public Object __preparedStmtOfDeleteByAnimalAndOrder;
  /**
   * Under Room this is the kind 3 statement, which deletes every row of an order.
   */
  public Object __preparedStmtOfDeleteByOrder;
  /**
   * Under Room this is the kind 5 statement, which sets productStatus by order and product. Under
   * Context it holds the Paint.
   */
  public Object __preparedStmtOfUpdateStatus;

  /**
   * Resolves the theme attribute to a style, then reads that style's MaterialCalendar attributes
   * into one TypedArray. resolveOrThrow throws when the theme does not define the attribute.
   */
  public CalviLioDao(Context context) {
    // 2130969262 is the theme attribute that holds the calendar style.
    TypedArray array = context.obtainStyledAttributes(
        MaterialAttributes.resolveOrThrow(context, 2130969262, MaterialCalendar.class.getCanonicalName()),
        com.google.android.material.R.styleable.MaterialCalendar);
    // Each slot receives d_2.a of a resource id read at a fixed index of the array, and
    // getResourceId yields 0 when that attribute is unset.
    __db = d_2.a(array.getResourceId(3, 0), context);
    __preparedStmtOfUpdateByOrder = d_2.a(array.getResourceId(1, 0), context);
    __insertionAdapterOfDairyCalviLioEntity = d_2.a(array.getResourceId(2, 0), context);
    __preparedStmtOfUpdateProducts = d_2.a(array.getResourceId(4, 0), context);
    // The color state list must be read before recycle, because the array cannot be read
    // afterwards. Only its default color is used.
    ColorStateList list = MaterialResources.getColorStateList(context, array, 6);
    __preparedStmtOfDeleteByAnimal = d_2.a(array.getResourceId(8, 0), context);
    __preparedStmtOfDeleteByAnimalAndOrder = d_2.a(array.getResourceId(7, 0), context);
    __preparedStmtOfDeleteByOrder = d_2.a(array.getResourceId(9, 0), context);
    Paint paint = new Paint();
    // The field and the local variable refer to the same Paint, so setting the color after the
    // assignment still reaches the field.
    __preparedStmtOfUpdateStatus = paint;
    paint.setColor(list.getDefaultColor());
    // Recycle comes last because every read from the array, including the color list, must happen
    // before the array is handed back.
    array.recycle();
  }

  /**
   * Every write statement is a separate CalviLioQueries, so each one is compiled lazily and reused
   * on its own acquire and release cycle.
   */
  public CalviLioDao(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDairyCalviLioEntity = new EntityInsertAdapter(this, __db, 9);
    this.__preparedStmtOfUpdateProducts = new CalviLioQueries(__db, 0);
    this.__preparedStmtOfDeleteByAnimal = new CalviLioQueries(__db, 1);
    this.__preparedStmtOfDeleteByAnimalAndOrder = new CalviLioQueries(__db, 2);
    this.__preparedStmtOfDeleteByOrder = new CalviLioQueries(__db, 3);
    this.__preparedStmtOfUpdateByOrder = new CalviLioQueries(__db, 4);
    this.__preparedStmtOfUpdateStatus = new CalviLioQueries(__db, 5);
  }

  /**
   * If insert throws, endTransaction runs without setTransactionSuccessful and the insert is
   * rolled back.
   */
  public void insert(final DairyCalviLioEntity item) {
    ((RoomDatabase) __db).assertNotSuspendingTransaction();
    ((RoomDatabase) __db).beginTransaction();
    try {
      ((EntityInsertionAdapter) __insertionAdapterOfDairyCalviLioEntity).insert(item);
      ((RoomDatabase) __db).setTransactionSuccessful();
    } finally {
      ((RoomDatabase) __db).endTransaction();
    }
  }

  /**
   * Binding follows the kind 0 SQL order: productId, addOnProductIds, animalId, OrderId. For
   * example, (7, 3, null, "a") runs SET productId=NULL, addOnProductIds='a' WHERE animalId=7 AND
   * OrderId=3.
   */
  public void updateProducts(final int animalId, final int orderId, final String productId,
      final String addOnIds) {
    ((RoomDatabase) __db).assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a new one while the shared one is in
    // use. Because a reused statement keeps its old bindings, every placeholder is bound again on
    // each call.
    final SupportSQLiteStatement _stmt = ((SharedSQLiteStatement) __preparedStmtOfUpdateProducts).acquire();
    int _argIndex = 1;
    // A null productId is stored as SQL NULL instead of being passed to bindString.
    if (productId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, productId);
    }
    _argIndex = 2;
    _stmt.bindString(_argIndex, addOnIds);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, animalId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, orderId);
    ((RoomDatabase) __db).beginTransaction();
    try {
      // The number of affected rows is discarded, so when no row matches the call simply changes
      // nothing.
      _stmt.executeUpdateDelete();
      ((RoomDatabase) __db).setTransactionSuccessful();
    } finally {
      ((RoomDatabase) __db).endTransaction();
      ((SharedSQLiteStatement) __preparedStmtOfUpdateProducts).release(_stmt);
    }
  }

  /**
   * Sets productId and addOnProductIds on every row of the order.
   */
  public void updateProducts(final String productId, final String addOnIds, final int orderId) {
    ((RoomDatabase) __db).assertNotSuspendingTransaction();
    // Uses the kind 4 statement, which covers all rows of the order whatever their animal. For
    // example, ("p1", "a,b", 12) sets those two columns on every row with OrderId 12.
    final SupportSQLiteStatement _stmt = ((SharedSQLiteStatement) __preparedStmtOfUpdateByOrder).acquire();
    _stmt.bindString(1, productId);
    _stmt.bindString(2, addOnIds);
    _stmt.bindLong(3, orderId);
    ((RoomDatabase) __db).beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      ((RoomDatabase) __db).setTransactionSuccessful();
    } finally {
      ((RoomDatabase) __db).endTransaction();
      ((SharedSQLiteStatement) __preparedStmtOfUpdateByOrder).release(_stmt);
    }
  }

  public void deleteByAnimalAndOrder(final int animalId, final int orderId) {
    ((RoomDatabase) __db).assertNotSuspendingTransaction();
    // Deletes at most the rows that match both ids. Rows of the same animal in other orders are
    // kept.
    final SupportSQLiteStatement _stmt = ((SharedSQLiteStatement) __preparedStmtOfDeleteByAnimalAndOrder).acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, animalId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, orderId);
    ((RoomDatabase) __db).beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      ((RoomDatabase) __db).setTransactionSuccessful();
    } finally {
      ((RoomDatabase) __db).endTransaction();
      ((SharedSQLiteStatement) __preparedStmtOfDeleteByAnimalAndOrder).release(_stmt);
    }
  }

  /**
   * Deletes the rows of every order of the customer; the orders themselves are deleted after.
   */
  public void deleteByCustomerId(final int customerId) {
    // Unlike the other writes, this method compiles a new statement on each call instead of using
    // a SharedSQLiteStatement, so there is nothing to release afterwards.
    final RoomDatabase db = (RoomDatabase) __db;
    db.assertNotSuspendingTransaction();
    // The subquery collects the order ids of the customer from orderTbl, and all calviLioTbl rows
    // with those ids are removed in one statement.
    final SupportSQLiteStatement _stmt = db.compileStatement(
        "DELETE FROM calviLioTbl WHERE OrderId IN (SELECT OrderId FROM orderTbl WHERE customerId=?)");
    // The id is bound as text, so a customerId of 42 binds the string "42".
    _stmt.bindString(1, String.valueOf(customerId));
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  public void deleteByOrder(final int orderId) {
    ((RoomDatabase) __db).assertNotSuspendingTransaction();
    // Uses the kind 3 statement, which removes every row carrying this OrderId.
    final SupportSQLiteStatement _stmt = ((SharedSQLiteStatement) __preparedStmtOfDeleteByOrder).acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, orderId);
    ((RoomDatabase) __db).beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      ((RoomDatabase) __db).setTransactionSuccessful();
    } finally {
      ((RoomDatabase) __db).endTransaction();
      ((SharedSQLiteStatement) __preparedStmtOfDeleteByOrder).release(_stmt);
    }
  }

  /**
   * Returns the first matching row, or null when none matches. Any further matching rows are
   * ignored.
   */
  public DairyCalviLioEntity findByAnimalAndOrder(final int animalId, final int orderId) {
    final String _sql = "SELECT * FROM calviLioTbl WHERE animalId = ? AND OrderId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, animalId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, orderId);
    ((RoomDatabase) __db).assertNotSuspendingTransaction();
    // Runs the query on the caller's thread with no cancellation signal.
    // assertNotSuspendingTransaction, called just before, throws if a suspending transaction is
    // active on this thread.
    final Cursor _cursor = DBUtil.query((RoomDatabase) __db, _statement, false, null);
    try {
      // Column positions are looked up once by name, and getColumnIndexOrThrow throws if the table
      // lacks a column. The entity's id comes from the column named "key".
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfAnimalId = CursorUtil.getColumnIndexOrThrow(_cursor, "animalId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfAddOnProductIds = CursorUtil.getColumnIndexOrThrow(_cursor, "addOnProductIds");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderId");
      final int _cursorIndexOfProductStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "productStatus");
      final DairyCalviLioEntity _result;
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        // Each nullable text column is checked with isNull first, so a SQL NULL becomes a Java
        // null. The two integer columns are read directly.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final int _tmpAnimalId;
        _tmpAnimalId = _cursor.getInt(_cursorIndexOfAnimalId);
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        final String _tmpAddOnProductIds;
        if (_cursor.isNull(_cursorIndexOfAddOnProductIds)) {
          _tmpAddOnProductIds = null;
        } else {
          _tmpAddOnProductIds = _cursor.getString(_cursorIndexOfAddOnProductIds);
        }
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        final String _tmpProductStatus;
        if (_cursor.isNull(_cursorIndexOfProductStatus)) {
          _tmpProductStatus = null;
        } else {
          _tmpProductStatus = _cursor.getString(_cursorIndexOfProductStatus);
        }
        // The constructor takes animalId and orderId first, then key, productId, addOnProductIds
        // and productStatus, which differs from the order the columns were read in.
        _result = new DairyCalviLioEntity(_tmpAnimalId,_tmpOrderId,_tmpId,_tmpProductId,_tmpAddOnProductIds,_tmpProductStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released back to the RoomSQLiteQuery pool, even
      // when the mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * SQLite matches column names without regard to case, so orderId here names the same column as
   * OrderId, and this returns the same row as findByAnimalAndOrder.
   */
  public DairyCalviLioEntity findByAnimalAndOrderLower(final int animalId, final int orderId) {
    final String _sql = "SELECT * FROM calviLioTbl WHERE animalId = ? AND orderId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, animalId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, orderId);
    ((RoomDatabase) __db).assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query((RoomDatabase) __db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfAnimalId = CursorUtil.getColumnIndexOrThrow(_cursor, "animalId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfAddOnProductIds = CursorUtil.getColumnIndexOrThrow(_cursor, "addOnProductIds");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderId");
      final int _cursorIndexOfProductStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "productStatus");
      final DairyCalviLioEntity _result;
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final int _tmpAnimalId;
        _tmpAnimalId = _cursor.getInt(_cursorIndexOfAnimalId);
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        final String _tmpAddOnProductIds;
        if (_cursor.isNull(_cursorIndexOfAddOnProductIds)) {
          _tmpAddOnProductIds = null;
        } else {
          _tmpAddOnProductIds = _cursor.getString(_cursorIndexOfAddOnProductIds);
        }
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        final String _tmpProductStatus;
        if (_cursor.isNull(_cursorIndexOfProductStatus)) {
          _tmpProductStatus = null;
        } else {
          _tmpProductStatus = _cursor.getString(_cursorIndexOfProductStatus);
        }
        _result = new DairyCalviLioEntity(_tmpAnimalId,_tmpOrderId,_tmpId,_tmpProductId,_tmpAddOnProductIds,_tmpProductStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row of the order in cursor order. When nothing matches it returns an empty list,
   * never null.
   */
  public ArrayList<DairyCalviLioEntity> getByOrder(final int orderId) {
    final String _sql = "SELECT * FROM calviLioTbl WHERE OrderId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderId);
    ((RoomDatabase) __db).assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query((RoomDatabase) __db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfAnimalId = CursorUtil.getColumnIndexOrThrow(_cursor, "animalId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfAddOnProductIds = CursorUtil.getColumnIndexOrThrow(_cursor, "addOnProductIds");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderId");
      final int _cursorIndexOfProductStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "productStatus");
      // getCount only presizes the list, and the loop adds one entity per row.
      final ArrayList<DairyCalviLioEntity> _result = new ArrayList<DairyCalviLioEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DairyCalviLioEntity _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final int _tmpAnimalId;
        _tmpAnimalId = _cursor.getInt(_cursorIndexOfAnimalId);
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        final String _tmpAddOnProductIds;
        if (_cursor.isNull(_cursorIndexOfAddOnProductIds)) {
          _tmpAddOnProductIds = null;
        } else {
          _tmpAddOnProductIds = _cursor.getString(_cursorIndexOfAddOnProductIds);
        }
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        final String _tmpProductStatus;
        if (_cursor.isNull(_cursorIndexOfProductStatus)) {
          _tmpProductStatus = null;
        } else {
          _tmpProductStatus = _cursor.getString(_cursorIndexOfProductStatus);
        }
        _item = new DairyCalviLioEntity(_tmpAnimalId,_tmpOrderId,_tmpId,_tmpProductId,_tmpAddOnProductIds,_tmpProductStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The 0 passed to acquire is the placeholder count, since this query binds no arguments.
   */
  public ArrayList<DairyCalviLioEntity> getAll() {
    final String _sql = "SELECT * FROM calviLioTbl";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    ((RoomDatabase) __db).assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query((RoomDatabase) __db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfAnimalId = CursorUtil.getColumnIndexOrThrow(_cursor, "animalId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfAddOnProductIds = CursorUtil.getColumnIndexOrThrow(_cursor, "addOnProductIds");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderId");
      final int _cursorIndexOfProductStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "productStatus");
      final ArrayList<DairyCalviLioEntity> _result = new ArrayList<DairyCalviLioEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DairyCalviLioEntity _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final int _tmpAnimalId;
        _tmpAnimalId = _cursor.getInt(_cursorIndexOfAnimalId);
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        final String _tmpAddOnProductIds;
        if (_cursor.isNull(_cursorIndexOfAddOnProductIds)) {
          _tmpAddOnProductIds = null;
        } else {
          _tmpAddOnProductIds = _cursor.getString(_cursorIndexOfAddOnProductIds);
        }
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        final String _tmpProductStatus;
        if (_cursor.isNull(_cursorIndexOfProductStatus)) {
          _tmpProductStatus = null;
        } else {
          _tmpProductStatus = _cursor.getString(_cursorIndexOfProductStatus);
        }
        _item = new DairyCalviLioEntity(_tmpAnimalId,_tmpOrderId,_tmpId,_tmpProductId,_tmpAddOnProductIds,_tmpProductStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * COUNT(*) always yields one row, so the 0 branch is only a fallback. If three rows match animal
   * 7 in order 3, the method returns 3.
   */
  public int countByAnimalAndOrderLower(final int animalId, final int orderId) {
    final String _sql = "SELECT COUNT(*) FROM calviLioTbl WHERE animalId = ? AND orderId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, animalId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, orderId);
    ((RoomDatabase) __db).assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query((RoomDatabase) __db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Gives the same count as countByAnimalAndOrderLower, because the column names differ only in
   * case.
   */
  public int countByAnimalAndOrder(final int animalId, final int orderId) {
    final String _sql = "SELECT COUNT(*) FROM calviLioTbl WHERE animalId = ? AND OrderId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, animalId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, orderId);
    ((RoomDatabase) __db).assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query((RoomDatabase) __db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts all rows of the order across all animals.
   */
  public int countByOrder(final int orderId) {
    final String _sql = "SELECT COUNT(*) FROM calviLioTbl WHERE OrderId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderId);
    ((RoomDatabase) __db).assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query((RoomDatabase) __db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The names the order screens and tasks call these by: a row of this table is an animal's
  // product filter in an order.
  public void insertFilter(final DairyCalviLioEntity item) {
    // Each method from here to updateFilterValues only forwards to a method above under another
    // name, so any change to behaviour belongs in the target method.
    insert(item);
  }

  public DairyCalviLioEntity getFilter(final int animalId, final int orderId) {
    return findByAnimalAndOrder(animalId, orderId);
  }

  public DairyCalviLioEntity getCalviLio(final int animalId, final int orderId) {
    // Returns the same row as getFilter.
    return findByAnimalAndOrder(animalId, orderId);
  }

  public int getFilterCount(final int animalId, final int orderId) {
    return countByAnimalAndOrder(animalId, orderId);
  }

  public ArrayList<DairyCalviLioEntity> getByOrderId(final int orderId) {
    // getByOrderId and getFiltersForOrder both return getByOrder's list.
    return getByOrder(orderId);
  }

  public ArrayList<DairyCalviLioEntity> getFiltersForOrder(final int orderId) {
    return getByOrder(orderId);
  }

  public int countById(final int orderId) {
    // The parameter is an order id, so this counts the rows of an order, not rows with a given
    // key.
    return countByOrder(orderId);
  }

  public void deleteById(final int orderId) {
    // Like deleteByOrderId, this removes every row of the order.
    deleteByOrder(orderId);
  }

  public void deleteByOrderId(final int orderId) {
    deleteByOrder(orderId);
  }

  /** Clears the products that the order's rows chose. */
  public void resetByOrderId(final int orderId) {
    // Writes empty strings rather than NULL. resetByOrderId(12) leaves productId and
    // addOnProductIds as "" on every row of order 12.
    updateProducts("", "", orderId);
  }

  public void updateFilterValues(final int orderId, final int animalId, final String productId,
      final String addOnIds) {
    // The first two arguments swap places here: updateFilterValues(3, 7, "p1", "a") becomes
    // updateProducts(7, 3, "p1", "a") and updates animal 7 in order 3.
    updateProducts(animalId, orderId, productId, addOnIds);
  }

  /**
   * The products that the order's rows chose, each once.
   */
  public ArrayList<String> getProduct(final int orderId) {
    // DISTINCT collapses repeated products. If the rows have "p1", "p1" and NULL, the result holds
    // "p1" once and null once. The SQL sets no order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT DISTINCT productId FROM calviLioTbl WHERE OrderId = ?", 1);
    _statement.bindLong(1, orderId);
    ((RoomDatabase) __db).assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query((RoomDatabase) __db, _statement, false, null);
    try {
      final ArrayList<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // A NULL productId becomes a null entry instead of being skipped.
        _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the order's rows that chose this product.
   */
  public int getCountByOrderIdAndProductId(final String productId, final int orderId) {
    // If two of the order's rows chose "p1", getCountByOrderIdAndProductId("p1", 12) returns 2.
    // Rows whose productId is NULL never match the = comparison.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM calviLioTbl WHERE productId = ? AND OrderId = ?", 2);
    _statement.bindString(1, productId);
    _statement.bindLong(2, orderId);
    ((RoomDatabase) __db).assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query((RoomDatabase) __db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The order's rows that chose this product.
   */
  public ArrayList<DairyCalviLioEntity> getCalviLioByOrderIdAndProductId(final String productId, final int orderId) {
    // Matches the rows counted by getCountByOrderIdAndProductId with the same arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM calviLioTbl WHERE productId = ? AND OrderId = ?", 2);
    _statement.bindString(1, productId);
    _statement.bindLong(2, orderId);
    ((RoomDatabase) __db).assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query((RoomDatabase) __db, _statement, false, null);
    try {
      final ArrayList<DairyCalviLioEntity> _result = new ArrayList<DairyCalviLioEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Column positions are looked up again for every row. Text columns are read without isNull
        // checks and go into the entity's constructor order.
        _result.add(new DairyCalviLioEntity(
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "animalId")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "OrderId")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "key")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "productId")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "addOnProductIds")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "productStatus"))));
      }
      return _result;
    } finally {
      _cursor.close();
      // As in the other reads, the cursor is closed before the query goes back to the pool.
      _statement.release();
    }
  }

    // Removes every row of calviLioTbl (the dashboard's forced refresh).
    public void deleteAll() {
        ((RoomDatabase) __db).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM calviLioTbl");
    }
}
