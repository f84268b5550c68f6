/*
 * Serves two separate roles. Each constructor sets up one role and leaves the other role's fields
 * null. Built from a RoomDatabase, it writes and queries addOnProductTbl: each write runs in its
 * own transaction, and each query borrows a pooled RoomSQLiteQuery, reads columns by name into
 * AddOnProductEntity objects, and frees the cursor and query in finally. Built from a BitMatrix,
 * it matches the size to a SymbolVersion and copies the framed data regions into one contiguous
 * matrix. getModuleBit and readCornerBits then read modules from that matrix and mark each one as
 * read in a second matrix of the same size.
 */
package app.valretix.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norlevio.enlightmobile.rooms.masterData.valreTix.AddOnProductEntity;

import com.google.zxing.FormatException;

import com.google.zxing.common.BitMatrix;

import symbols.SymbolVersion;

import java.util.ArrayList;
import java.util.List;

public final class AddOnProductDao {
  public final RoomDatabase __db;

  /**
   * Built once per instance with the insert SQL and the column binding below; insertAll reuses it
   * for every list.
   */
  public final EntityInsertionAdapter<AddOnProductEntity> __insertionAdapterOfAddOnProductEntity;

  /**
   * Compiled once per instance and reused by deleteAll, which takes it with acquire and returns it
   * with release.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * The first entry of SymbolVersion.VERSIONS whose row and column counts equal the matrix height
   * and width; its data-region sizes drive the extraction in the constructor.
   */
  public final SymbolVersion version;

  /**
   * The data regions joined edge to edge with their one-module frames removed; each side is the
   * region count times the region size, and getModuleBit reads its modules.
   */
  public final BitMatrix mappingBitMatrix;

  /**
   * Same size as mappingBitMatrix and all clear at first; getModuleBit sets the matching bit for
   * every module it reads, so this matrix records which positions have been visited so far on this
   * instance.
   */
  public final BitMatrix readMappingMatrix;

  /**
   * Throws FormatException when the height is odd or outside 8 to 144, when the width is odd, or
   * when no SymbolVersion has exactly this height and width.
   */
  public AddOnProductDao(BitMatrix bitMatrix) throws FormatException {
    // The database fields stay null on this path, so the query and write methods need an instance
    // from the other constructor.
    this.__db = null;
    this.__insertionAdapterOfAddOnProductEntity = null;
    this.__preparedStmtOfDeleteAll = null;
    int dimension = bitMatrix.getHeight();
    // Only height gets a range check here; width only has to be even, because the version search
    // below must match both exactly anyway.
    if (dimension < 8 || dimension > 144 || (dimension & 1) != 0) {
      throw FormatException.getFormatInstance();
    }
    int columns = bitMatrix.getWidth();
    if ((columns & 1) != 0) {
      throw FormatException.getFormatInstance();
    }
    SymbolVersion matchedVersion = null;
    // Linear search in VERSIONS order; the first version with equal rows and columns wins, and
    // later matches are never looked at.
    for (SymbolVersion candidate : SymbolVersion.VERSIONS) {
      if (candidate.symbolSizeRows == dimension && candidate.symbolSizeColumns == columns) {
        matchedVersion = candidate;
        break;
      }
    }
    if (matchedVersion == null) {
      throw FormatException.getFormatInstance();
    }
    this.version = matchedVersion;
    int symbolSizeRows = matchedVersion.symbolSizeRows;
    if (bitMatrix.getHeight() != symbolSizeRows) {
      throw new IllegalArgumentException("Dimension of bitMarix must match the version size");
    }
    int dataRegionSizeRows = matchedVersion.dataRegionSizeRows;
    // Integer division drops the frame rows: with, say, 20 symbol rows and 8-row regions, 20 / 8
    // gives 2 region rows, and the 4 leftover rows are the two frame rows around each region.
    // Columns work the same way.
    int numDataRegionsRow = symbolSizeRows / dataRegionSizeRows;
    int symbolSizeColumns = matchedVersion.symbolSizeColumns;
    int dataRegionSizeColumns = matchedVersion.dataRegionSizeColumns;
    int numDataRegionsColumn = symbolSizeColumns / dataRegionSizeColumns;
    // Copies the data regions, without their alignment patterns, into one matrix.
    BitMatrix extracted = new BitMatrix(numDataRegionsColumn * dataRegionSizeColumns, numDataRegionsRow * dataRegionSizeRows);
    for (int dataRegionRow = 0; dataRegionRow < numDataRegionsRow; dataRegionRow++) {
      int dataRegionRowOffset = dataRegionRow * dataRegionSizeRows;
      for (int dataRegionColumn = 0; dataRegionColumn < numDataRegionsColumn; dataRegionColumn++) {
        int dataRegionColumnOffset = dataRegionColumn * dataRegionSizeColumns;
        for (int i = 0; i < dataRegionSizeRows; i++) {
          // In the source each region has one frame module before and after it, so region r starts
          // at (size + 2) * r + 1; with 8-row regions, region row 1 and i = 0 read source row 11
          // and write extracted row 8.
          int readRow = (dataRegionSizeRows + 2) * dataRegionRow + 1 + i;
          int writeRow = dataRegionRowOffset + i;
          for (int j = 0; j < dataRegionSizeColumns; j++) {
            // BitMatrix.get and set take the column first. Only set bits need copying because the
            // new matrix starts all clear.
            if (bitMatrix.get((dataRegionSizeColumns + 2) * dataRegionColumn + 1 + j, readRow)) {
              extracted.set(dataRegionColumnOffset + j, writeRow);
            }
          }
        }
      }
    }
    this.mappingBitMatrix = extracted;
    this.readMappingMatrix = new BitMatrix(extracted.getWidth(), extracted.getHeight());
  }

  /**
   * Builds the insert adapter and the shared delete statement against this database. The matrix
   * fields stay null, so getModuleBit and readCornerBits need an instance from the BitMatrix
   * constructor.
   */
  public AddOnProductDao(RoomDatabase __db) {
    this.version = null;
    this.mappingBitMatrix = null;
    this.readMappingMatrix = null;
    this.__db = __db;
    this.__insertionAdapterOfAddOnProductEntity = new EntityInsertionAdapter<AddOnProductEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row that collides on a unique or primary key instead of
        // failing. nullif(?, 0) stores NULL rather than 0 when the entity's key is 0.
        return "INSERT OR REPLACE INTO `addOnProductTbl` (`AddonKey`,`AddonId`,`ProductId`,`AddonName`,`isCdcbProduct`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      // Parameter indexes 1 to 5 follow the column list in the INSERT text, so reordering one
      // means reordering the other.
      @Override
      public void bind(SupportSQLiteStatement stmt, AddOnProductEntity value) {
        // Key and flag are primitives and always bound; the three string columns bind NULL when
        // their field holds null.
        stmt.bindLong(1, value.AddonKey);
        if (value.addonId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.addonId);
        }
        if (value.ProductId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.ProductId);
        }
        if (value.addonName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.addonName);
        }
        stmt.bindLong(5, value.isCdcbProduct);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM addOnProductTbl";
        return _query;
      }
    };
  }

  /**
   * Writes the whole list in one transaction. If any insert throws, endTransaction runs without
   * setTransactionSuccessful and none of the list's rows are kept. An empty list commits a
   * transaction that changes nothing.
   */
  public void insertAll(final List<AddOnProductEntity> addonProductModuleList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAddOnProductEntity.insert(addonProductModuleList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Takes the shared DELETE statement before opening the transaction and releases it only after
   * endTransaction, so it goes back to the pool whether the delete succeeds or throws.
   */
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns the first matching row, or null when none match. SQL equality with NULL is never true,
   * so a null productId bound as NULL finds nothing. Only the first row is read even if several
   * match.
   */
  public AddOnProductEntity findByAddonAndProduct(String addonId, String productId) {
    final String _sql = "SELECT * FROM addOnProductTbl WHERE AddonId=? AND ProductId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, addonId);
    _argIndex = 2;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once before any row is read; getColumnIndexOrThrow throws if
      // the result lacks one of these columns.
      final int _cursorIndexOfAddonKey = CursorUtil.getColumnIndexOrThrow(_cursor, "AddonKey");
      final int _cursorIndexOfAddOnId = CursorUtil.getColumnIndexOrThrow(_cursor, "AddonId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
      final int _cursorIndexOfAddonName = CursorUtil.getColumnIndexOrThrow(_cursor, "AddonName");
      final int _cursorIndexOfIsCdcbProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isCdcbProduct");
      final AddOnProductEntity _result;
      if (_cursor.moveToFirst()) {
        final int _tmpAddonKey;
        _tmpAddonKey = _cursor.getInt(_cursorIndexOfAddonKey);
        final String _tmpAddOnId;
        if (_cursor.isNull(_cursorIndexOfAddOnId)) {
          _tmpAddOnId = null;
        } else {
          _tmpAddOnId = _cursor.getString(_cursorIndexOfAddOnId);
        }
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        final String _tmpAddonName;
        if (_cursor.isNull(_cursorIndexOfAddonName)) {
          _tmpAddonName = null;
        } else {
          _tmpAddonName = _cursor.getString(_cursorIndexOfAddonName);
        }
        final int _tmpIsCdcbProduct;
        _tmpIsCdcbProduct = _cursor.getInt(_cursorIndexOfIsCdcbProduct);
        // The entity constructor takes id, product, key, flag and name, an order unlike the
        // table's columns, so arguments must follow the constructor and not the SELECT.
        _result = new AddOnProductEntity(_tmpAddOnId,_tmpProductId,_tmpAddonKey,_tmpIsCdcbProduct,_tmpAddonName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both run in finally, so a failure while reading still closes the cursor and returns the
      // query to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Every add-on of every product, read as findByProductId reads them.
  public ArrayList<AddOnProductEntity> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM addOnProductTbl", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _key = CursorUtil.getColumnIndexOrThrow(_cursor, "AddonKey");
      final int _addOnId = CursorUtil.getColumnIndexOrThrow(_cursor, "AddonId");
      final int _productId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
      final int _name = CursorUtil.getColumnIndexOrThrow(_cursor, "AddonName");
      final int _isCdcb = CursorUtil.getColumnIndexOrThrow(_cursor, "isCdcbProduct");
      // Sized from the row count so the list never grows; an empty table yields an empty list, not
      // null.
      final ArrayList<AddOnProductEntity> _result = new ArrayList<AddOnProductEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new AddOnProductEntity(
            _cursor.isNull(_addOnId) ? null : _cursor.getString(_addOnId),
            _cursor.isNull(_productId) ? null : _cursor.getString(_productId),
            _cursor.getInt(_key), _cursor.getInt(_isCdcb),
            _cursor.isNull(_name) ? null : _cursor.getString(_name)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * IN with one placeholder acts as equality and returns every row for that product, or an empty
   * list. A null argument gives IN (NULL), which matches no row. SQLite ignores case in column
   * names, so productId names the same column as ProductId.
   */
  public ArrayList<AddOnProductEntity> findByProductId(String productId) {
    final String _sql = "SELECT * FROM addOnProductTbl WHERE productId IN (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAddonKey = CursorUtil.getColumnIndexOrThrow(_cursor, "AddonKey");
      final int _cursorIndexOfAddOnId = CursorUtil.getColumnIndexOrThrow(_cursor, "AddonId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
      final int _cursorIndexOfAddonName = CursorUtil.getColumnIndexOrThrow(_cursor, "AddonName");
      final int _cursorIndexOfIsCdcbProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isCdcbProduct");
      final ArrayList<AddOnProductEntity> _result = new ArrayList<AddOnProductEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AddOnProductEntity _item;
        final int _tmpAddonKey;
        _tmpAddonKey = _cursor.getInt(_cursorIndexOfAddonKey);
        final String _tmpAddOnId;
        if (_cursor.isNull(_cursorIndexOfAddOnId)) {
          _tmpAddOnId = null;
        } else {
          _tmpAddOnId = _cursor.getString(_cursorIndexOfAddOnId);
        }
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        final String _tmpAddonName;
        if (_cursor.isNull(_cursorIndexOfAddonName)) {
          _tmpAddonName = null;
        } else {
          _tmpAddonName = _cursor.getString(_cursorIndexOfAddonName);
        }
        final int _tmpIsCdcbProduct;
        _tmpIsCdcbProduct = _cursor.getInt(_cursorIndexOfIsCdcbProduct);
        _item = new AddOnProductEntity(_tmpAddOnId,_tmpProductId,_tmpAddonKey,_tmpIsCdcbProduct,_tmpAddonName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Binds the flag as 0, so only rows whose isCdcbProduct is exactly 0 come back and any nonzero
   * value is left out. As above, a null productId matches nothing.
   */
  public ArrayList<AddOnProductEntity> findNonCdcbByProductId(String productId) {
    final String _sql = "SELECT * FROM addOnProductTbl WHERE ProductId=? AND isCdcbProduct=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, 0L);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAddonKey = CursorUtil.getColumnIndexOrThrow(_cursor, "AddonKey");
      final int _cursorIndexOfAddOnId = CursorUtil.getColumnIndexOrThrow(_cursor, "AddonId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
      final int _cursorIndexOfAddonName = CursorUtil.getColumnIndexOrThrow(_cursor, "AddonName");
      final int _cursorIndexOfIsCdcbProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isCdcbProduct");
      final ArrayList<AddOnProductEntity> _result = new ArrayList<AddOnProductEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AddOnProductEntity _item;
        final int _tmpAddonKey;
        _tmpAddonKey = _cursor.getInt(_cursorIndexOfAddonKey);
        final String _tmpAddOnId;
        if (_cursor.isNull(_cursorIndexOfAddOnId)) {
          _tmpAddOnId = null;
        } else {
          _tmpAddOnId = _cursor.getString(_cursorIndexOfAddOnId);
        }
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        final String _tmpAddonName;
        if (_cursor.isNull(_cursorIndexOfAddonName)) {
          _tmpAddonName = null;
        } else {
          _tmpAddonName = _cursor.getString(_cursorIndexOfAddonName);
        }
        final int _tmpIsCdcbProduct;
        _tmpIsCdcbProduct = _cursor.getInt(_cursorIndexOfIsCdcbProduct);
        _item = new AddOnProductEntity(_tmpAddOnId,_tmpProductId,_tmpAddonKey,_tmpIsCdcbProduct,_tmpAddonName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Applies UPPER to both AddonName and the fixed name, so the name matches in any letter case,
   * while a row with a NULL AddonName never matches. Returns the first such row for the product,
   * or null.
   */
  public AddOnProductEntity findBvdvByProductId(String productId) {
    final String _sql = "SELECT * FROM addOnProductTbl WHERE UPPER(AddonName)=UPPER(?) AND ProductId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, "BVDV");
    _argIndex = 2;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAddonKey = CursorUtil.getColumnIndexOrThrow(_cursor, "AddonKey");
      final int _cursorIndexOfAddOnId = CursorUtil.getColumnIndexOrThrow(_cursor, "AddonId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
      final int _cursorIndexOfAddonName = CursorUtil.getColumnIndexOrThrow(_cursor, "AddonName");
      final int _cursorIndexOfIsCdcbProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isCdcbProduct");
      final AddOnProductEntity _result;
      if (_cursor.moveToFirst()) {
        final int _tmpAddonKey;
        _tmpAddonKey = _cursor.getInt(_cursorIndexOfAddonKey);
        final String _tmpAddOnId;
        if (_cursor.isNull(_cursorIndexOfAddOnId)) {
          _tmpAddOnId = null;
        } else {
          _tmpAddOnId = _cursor.getString(_cursorIndexOfAddOnId);
        }
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        final String _tmpAddonName;
        if (_cursor.isNull(_cursorIndexOfAddonName)) {
          _tmpAddonName = null;
        } else {
          _tmpAddonName = _cursor.getString(_cursorIndexOfAddonName);
        }
        final int _tmpIsCdcbProduct;
        _tmpIsCdcbProduct = _cursor.getInt(_cursorIndexOfIsCdcbProduct);
        _result = new AddOnProductEntity(_tmpAddOnId,_tmpProductId,_tmpAddonKey,_tmpIsCdcbProduct,_tmpAddonName);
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
   * Reads the module at row i, column j of mappingBitMatrix after wrapping coordinates that fall
   * off the top or left edge, and marks that position in readMappingMatrix. A negative row moves
   * down by mappingBitMatrixSize and shifts the column by 4 - ((mappingBitMatrixSize + 4) & 7). A
   * negative column, including one made negative by that shift, moves right by dataBitDimension
   * and shifts the row the same way.
   */
  public boolean getModuleBit(int i, int j, int mappingBitMatrixSize, int dataBitDimension) {
    int x = i;
    int y = j;
    // With mappingBitMatrixSize 10, row -1 becomes 9, and since (10 + 4) & 7 is 6 the column
    // changes by 4 - 6 = -2, so column 1 becomes -1 and the next step wraps it.
    if (i < 0) {
      x += mappingBitMatrixSize;
      y += 4 - (mappingBitMatrixSize + 4 & 7);
    }
    // Continuing with dataBitDimension 10: column -1 becomes 9, (10 + 4) & 7 is 6, so row 9
    // changes by -2 to 7. No further wrap follows, even if that shift leaves the row negative.
    if (y < 0) {
      y += dataBitDimension;
      x += 4 - (dataBitDimension + 4 & 7);
    }
    // The mark is set before the read, so every call is recorded whatever the bit holds; y is
    // passed first because BitMatrix takes the column first.
    readMappingMatrix.set(y, x);
    return mappingBitMatrix.get(y, x);
  }

  /**
   * Packs eight modules near (row, column) into a value from 0 to 255: two from row - 2 (columns -
   * 2 and - 1), three from row - 1 (columns - 2, - 1 and column itself), then three from row in
   * the same column order. Each read goes through getModuleBit, so offsets may wrap and all eight
   * positions are marked as read.
   */
  public int readCornerBits(int row, int column, int mappingBitMatrixSize, int dataBitDimension) {
    int corner = 0;
    // Shifting before each test puts the first module read in bit 7 by the end: only the first
    // module set gives 128, and only the last gives 1.
    corner <<= 1;
    if (getModuleBit(row - 2, column - 2, mappingBitMatrixSize, dataBitDimension)) {
      corner |= 1;
    }
    corner <<= 1;
    if (getModuleBit(row - 2, column - 1, mappingBitMatrixSize, dataBitDimension)) {
      corner |= 1;
    }
    corner <<= 1;
    if (getModuleBit(row - 1, column - 2, mappingBitMatrixSize, dataBitDimension)) {
      corner |= 1;
    }
    corner <<= 1;
    if (getModuleBit(row - 1, column - 1, mappingBitMatrixSize, dataBitDimension)) {
      corner |= 1;
    }
    corner <<= 1;
    if (getModuleBit(row - 1, column    , mappingBitMatrixSize, dataBitDimension)) {
      corner |= 1;
    }
    corner <<= 1;
    if (getModuleBit(row    , column - 2, mappingBitMatrixSize, dataBitDimension)) {
      corner |= 1;
    }
    corner <<= 1;
    if (getModuleBit(row    , column - 1, mappingBitMatrixSize, dataBitDimension)) {
      corner |= 1;
    }
    corner <<= 1;
    if (getModuleBit(row    , column    , mappingBitMatrixSize, dataBitDimension)) {
      corner |= 1;
    }
    return corner;
  }

}
