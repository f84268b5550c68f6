/*
 * Stores, changes and reads dairy-animal rows of the addAnimalTbl table through a Room database
 * handed to the constructor. The constructor builds one insert adapter and a set of AddAnimalSql
 * shared statements, each selected by an integer kind. Write methods follow one pattern: acquire a
 * statement, bind arguments by 1-based index, run it inside a database transaction, then release
 * it. Read methods bind a pooled RoomSQLiteQuery, walk the cursor and turn each row into a
 * DairyAnimalEntity or a plain value, and close the cursor before releasing the query. All methods
 * share the same database object and must be called outside a suspending Room transaction.
 */
package app.dairy.animals;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.EntityInsertAdapter;

import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity;

import java.util.ArrayList;

/**
 * Holds no per-call state beyond the statement objects built once in the constructor, so one
 * instance can be reused for every call made on the same database.
 */
public final class AnimalDao {
  /**
   * Performs the inserts for insertAnimal and insertAnimalReturnId; how it maps an entity to
   * columns is defined by EntityInsertAdapter, not here.
   */
  public final EntityInsertAdapter __insertAdapterOfDairyAnimalEntity;
  /**
   * Each AddAnimalSql field holds a shared statement whose SQL is selected by the integer passed
   * in the constructor; a write method acquires it, binds it, and must release it so later calls
   * can reuse it.
   */
  public final AddAnimalSql __preparedStmtOfKind10;
  public final AddAnimalSql __preparedStmtOfUpdateSelected;

  public final AddAnimalSql __preparedStmtOfDeleteByOwner;

  public final AddAnimalSql __preparedStmtOfUpdateAnimal;
  public final AddAnimalSql __preparedStmtOfKind0;
  public final AddAnimalSql __preparedStmtOfKind1;
  public final AddAnimalSql __preparedStmtOfKind6;
  public final AddAnimalSql __preparedStmtOfKind7;
  public final AddAnimalSql __preparedStmtOfKind8;

  /**
   * The one database that every statement, query and transaction in this class runs against;
   * statements compiled for it are not usable with another database.
   */
  public final RoomDatabase __db;

  /**
   * Every statement object is created eagerly here, so a DAO built before the table exists still
   * fails only when a statement is first acquired and compiled, not at construction.
   */
  public AnimalDao(final RoomDatabase __db) {
    this.__db = __db;
    // The adapter is given this DAO and the same database, so its inserts join the transactions
    // opened by the insert methods below.
    this.__insertAdapterOfDairyAnimalEntity = new EntityInsertAdapter(this, __db, 12);
    // Some statements are created here without being kept in a field.
    new AddAnimalSql(__db, 9);
    // The integer selects the statement each field holds: the methods below use 11 for the
    // selection flag, 12 for the barcode, 13 for the full edit, and 0, 7 and 8 as their comments
    // describe.
    this.__preparedStmtOfKind10 = new AddAnimalSql(__db, 10);
    this.__preparedStmtOfUpdateSelected = new AddAnimalSql(__db, 11);
    this.__preparedStmtOfDeleteByOwner = new AddAnimalSql(__db, 12);
    this.__preparedStmtOfUpdateAnimal = new AddAnimalSql(__db, 13);
    new AddAnimalSql(__db, 14);
    new AddAnimalSql(__db, 15);
    new AddAnimalSql(__db, 16);
    this.__preparedStmtOfKind0 = new AddAnimalSql(__db, 0);
    this.__preparedStmtOfKind1 = new AddAnimalSql(__db, 1);
    new AddAnimalSql(__db, 2);
    new AddAnimalSql(__db, 3);
    new AddAnimalSql(__db, 4);
    new AddAnimalSql(__db, 5);
    this.__preparedStmtOfKind6 = new AddAnimalSql(__db, 6);
    this.__preparedStmtOfKind7 = new AddAnimalSql(__db, 7);
    this.__preparedStmtOfKind8 = new AddAnimalSql(__db, 8);
  }

  /**
   * Wraps a single insert in its own transaction, so a failing insert leaves the table unchanged.
   */
  public void insertAnimal(final DairyAnimalEntity animal) {
    // Fails fast when called from inside a suspending Room transaction, where a blocking call on
    // this thread could conflict with that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapterOfDairyAnimalEntity.insert(animal);
      // Reached only if insert returned normally; if it threw, endTransaction in the finally block
      // rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Always closes the transaction, committing only when setTransactionSuccessful ran before
      // it.
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as insertAnimal, but hands back the id that the adapter reports for
   * the inserted row.
   */
  public long insertAnimalReturnId(final DairyAnimalEntity animal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    final long _result;
    try {
      // The id is captured inside the transaction but returned only after endTransaction has
      // closed it, so a caller never gets an id from an insert that was rolled back by a later
      // throw.
      _result = __insertAdapterOfDairyAnimalEntity.insertAndReturnId(animal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  /**
   * Sets the selection flag of one animal; selected is stored as 1 or 0, so selected=true for id 7
   * binds (1, 7).
   */
  public void updateSelected(final int id, final boolean selected) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding; acquire hands back the cached compiled
    // statement, or a fresh one if it is already in use.
    final SharedSQLiteStatement _preparedStmt = __preparedStmtOfUpdateSelected;
    final SupportSQLiteStatement _stmt = _preparedStmt.acquire();
    int _argIndex = 1;
    // SQLite has no boolean type, so true becomes 1 and false 0, matching the `!= 0` test used
    // when rows are read back.
    final int _tmp = selected ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    // Binding happens before the transaction opens; only the execution itself is inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and in finally, so the statement goes back for reuse
      // even when the update throws.
      _preparedStmt.release(_stmt);
    }
  }

  // Statement kind 8: the animal with the last value as its online id takes the others, in the
  // statement's column order.
  public void updateByOnlineId(final Object[] values) {
    // The statement is acquired directly from the field rather than through a local copy; acquire
    // and release must still pair up on this same field.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfKind8.acquire();
    // Element i binds placeholder i+1 because SQLite parameters start at 1; with values {"A12", 3,
    // null, "X9"} the binds are "A12", 3, NULL, "X9".
    for (int i = 0; i < values.length; i++) {
      final Object value = values[i];
      // A null element becomes SQL NULL instead of the text "null" that toString would give.
      if (value == null) {
        _stmt.bindNull(i + 1);
      } else if (value instanceof Integer) {
        _stmt.bindLong(i + 1, (Integer) value);
      } else {
        // Non-Integer values are bound as their toString text, so a Boolean true binds "true" and
        // a Double 2.5 binds "2.5".
        _stmt.bindString(i + 1, value.toString());
      }
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned to the shared pool in finally so a failed update does not keep the statement
      // locked.
      __preparedStmtOfKind8.release(_stmt);
    }
  }

  // The server's id for a device animal (statement kind 7).
  public void updateOnlineId(final int animalId, final String onlineId) {
    // Placeholder 1 takes the online id and placeholder 2 the local animal id, the reverse of the
    // parameter order.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfKind7.acquire();
    // Callers must pass a non-null onlineId: it goes straight to bindString, with no bindNull
    // branch as in the other binding methods.
    _stmt.bindString(1, onlineId);
    _stmt.bindLong(2, animalId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Closing the transaction first and releasing second follows the same order as every other
      // write here.
      __preparedStmtOfKind7.release(_stmt);
    }
  }

  // The barcode of the animal's list entry (statement kind 0).
  public void updateListBarcode(final int animalId, final String listBarcode) {
    // Binds the barcode at placeholder 1 and the animal id at placeholder 2; listBarcode must not
    // be null, since it is passed directly to bindString.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfKind0.acquire();
    // Unlike deleteByOwner, this method has no null check, so a null listBarcode reaches
    // bindString as is.
    _stmt.bindString(1, listBarcode);
    _stmt.bindLong(2, animalId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfKind0.release(_stmt);
    }
  }

  // The animal's barcode (statement kind 12), under the name the add-animal barcode step uses.
  public void update(final int animalId, final String barcode) {
    // animalId is passed as deleteByOwner's customerId and barcode as its userId; a null barcode
    // is therefore stored as NULL rather than failing.
    deleteByOwner(animalId, barcode);
  }

  /**
   * Sets the barcode of one animal (statement kind 12): the barcode is bound first and the animal
   * id second, the reverse of the parameter order of this method.
   */
  public void deleteByOwner(final int customerId, final String userId) {
    // Same acquire, bind, transaction and release sequence as updateSelected, applied to statement
    // kind 12.
    __db.assertNotSuspendingTransaction();
    final SharedSQLiteStatement _preparedStmt = __preparedStmtOfDeleteByOwner;
    final SupportSQLiteStatement _stmt = _preparedStmt.acquire();
    int _argIndex = 1;
    // A null value binds SQL NULL, so calling through update with a null barcode clears the stored
    // value instead of throwing.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // The int is widened to long for bindLong; every int id fits, so no value changes on the way
    // in.
    _stmt.bindLong(_argIndex, customerId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      _preparedStmt.release(_stmt);
    }
  }

  /**
   * Parameter order differs from bind order: bornTypeid, listed first, binds at placeholder 9, and
   * id, listed second, binds last at placeholder 12; the nine strings fill 1–8 and 10–11 in the
   * order they follow.
   */
  public void updateAnimal(final int bornTypeid, final int id, final String officialId,
      final String barcodeId, final String permanentId, final String sampleTypeId,
      final String embryo, final String breedId, final String sireId, final String damId,
      final String earTag, final String animalName) {
    __db.assertNotSuspendingTransaction();
    final SharedSQLiteStatement _preparedStmt = __preparedStmtOfUpdateAnimal;
    final SupportSQLiteStatement _stmt = _preparedStmt.acquire();
    // Each nullable string below is bound with bindNull when null, so passing null stores NULL in
    // that column rather than leaving it unchanged.
    int _argIndex = 1;
    if (officialId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, officialId);
    }
    _argIndex = 2;
    if (barcodeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, barcodeId);
    }
    _argIndex = 3;
    if (permanentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, permanentId);
    }
    _argIndex = 4;
    if (sampleTypeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sampleTypeId);
    }
    _argIndex = 5;
    if (embryo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, embryo);
    }
    _argIndex = 6;
    if (breedId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, breedId);
    }
    _argIndex = 7;
    if (sireId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sireId);
    }
    _argIndex = 8;
    if (damId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, damId);
    }
    _argIndex = 9;
    // bornTypeid is the only value bound between the string groups; moving it changes which column
    // every later placeholder fills.
    _stmt.bindLong(_argIndex, bornTypeid);
    _argIndex = 10;
    if (earTag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, earTag);
    }
    _argIndex = 11;
    if (animalName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, animalName);
    }
    _argIndex = 12;
    // The id takes the final placeholder, after all eleven new values; a caller who swaps id and
    // bornTypeid edits a different row.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The update count returned here is discarded, so an id that matches no row gives no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      _preparedStmt.release(_stmt);
    }
  }

  /**
   * Binds in query order (selected, userId, customerId), which reverses the method's parameter
   * order; a null userId binds NULL, and since `AddedBy=NULL` is never true in SQL, the result is
   * then an empty list.
   */
  public ArrayList<DairyAnimalEntity> getSelectedAnimals(final int customerId, final String userId,
      final boolean selected) {
    // All three conditions must match, so one animal is returned only for the given flag, user and
    // customer together.
    final String _sql = "SELECT * FROM addAnimalTbl WHERE SelectedAnimal=? AND AddedBy=? AND customerId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The flag is compared as 1 or 0, the same encoding updateSelected writes.
    final int _tmp = selected ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, customerId);
    // The check runs after binding but before the query touches the database, which is where it
    // matters.
    __db.assertNotSuspendingTransaction();
    // The query runs without a cancellation signal, and the false flag leaves the cursor as
    // returned by the database.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks any of these thirty columns.
      final int _columnIndexOfAnimalId = CursorUtil.getColumnIndexOrThrow(_cursor, "animalId");
      final int _columnIndexOfFarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmID");
      final int _columnIndexOfOfficialId = CursorUtil.getColumnIndexOrThrow(_cursor, "OffcialId");
      final int _columnIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeId");
      final int _columnIndexOfPermanentId = CursorUtil.getColumnIndexOrThrow(_cursor, "permanentId");
      final int _columnIndexOfIsRFIDSampleType = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleTypeId");
      final int _columnIndexOfEmbryo = CursorUtil.getColumnIndexOrThrow(_cursor, "embryo");
      final int _columnIndexOfEvreVioId = CursorUtil.getColumnIndexOrThrow(_cursor, "EvreVioId");
      final int _columnIndexOfBreedId = CursorUtil.getColumnIndexOrThrow(_cursor, "breedId");
      final int _columnIndexOfSireId = CursorUtil.getColumnIndexOrThrow(_cursor, "sireId");
      final int _columnIndexOfDamId = CursorUtil.getColumnIndexOrThrow(_cursor, "damId");
      final int _columnIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _columnIndexOfSelectedAnimal = CursorUtil.getColumnIndexOrThrow(_cursor, "SelectedAnimal");
      final int _columnIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "Dob");
      final int _columnIndexOfSireOfficialId = CursorUtil.getColumnIndexOrThrow(_cursor, "OfficialSireId");
      final int _columnIndexOfHerdId = CursorUtil.getColumnIndexOrThrow(_cursor, "NationalHerdId");
      final int _columnIndexOfAddedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "AddedBy");
      final int _columnIndexOfUsedInOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "UsedInOrder");
      final int _columnIndexOfEarTag = CursorUtil.getColumnIndexOrThrow(_cursor, "EarTag");
      final int _columnIndexOfBreedRegNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "breedRegNumber");
      final int _columnIndexOfBreedAssociationId = CursorUtil.getColumnIndexOrThrow(_cursor, "breedAssociationId");
      final int _columnIndexOfAnimalName = CursorUtil.getColumnIndexOrThrow(_cursor, "animalName");
      final int _columnIndexOfSireRegNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sireRegNumber");
      final int _columnIndexOfDamRegNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "damRegNumber");
      final int _columnIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _columnIndexOfIsFromMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromMaster");
      final int _columnIndexOfListBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "listBarcode");
      final int _columnIndexOfOnlineId = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineId");
      final int _columnIndexOfIsHolestein = CursorUtil.getColumnIndexOrThrow(_cursor, "isHolestein");
      final int _columnIndexOfHasSampleCollector = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSampleCollector");
      // The list is presized to the row count; when no row matches, an empty list is returned,
      // never null.
      final ArrayList<DairyAnimalEntity> _result = new ArrayList<DairyAnimalEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once and ends after
      // the last.
      while (_cursor.moveToNext()) {
        final DairyAnimalEntity _item;
        final int _tmpAnimalId;
        // Integer columns are read with getInt and no null check, so a NULL stored there comes
        // back as 0.
        _tmpAnimalId = _cursor.getInt(_columnIndexOfAnimalId);
        final String _tmpFarmId;
        // Each text column is checked for NULL first so the entity receives null rather than
        // whatever getString reports for a NULL cell.
        if (_cursor.isNull(_columnIndexOfFarmId)) {
          _tmpFarmId = null;
        } else {
          _tmpFarmId = _cursor.getString(_columnIndexOfFarmId);
        }
        final String _tmpOfficialId;
        if (_cursor.isNull(_columnIndexOfOfficialId)) {
          _tmpOfficialId = null;
        } else {
          _tmpOfficialId = _cursor.getString(_columnIndexOfOfficialId);
        }
        final String _tmpBarCode;
        if (_cursor.isNull(_columnIndexOfBarCode)) {
          _tmpBarCode = null;
        } else {
          _tmpBarCode = _cursor.getString(_columnIndexOfBarCode);
        }
        final String _tmpPermanentId;
        if (_cursor.isNull(_columnIndexOfPermanentId)) {
          _tmpPermanentId = null;
        } else {
          _tmpPermanentId = _cursor.getString(_columnIndexOfPermanentId);
        }
        final String _tmpIsRFIDSampleType;
        if (_cursor.isNull(_columnIndexOfIsRFIDSampleType)) {
          _tmpIsRFIDSampleType = null;
        } else {
          _tmpIsRFIDSampleType = _cursor.getString(_columnIndexOfIsRFIDSampleType);
        }
        final String _tmpEmbryo;
        if (_cursor.isNull(_columnIndexOfEmbryo)) {
          _tmpEmbryo = null;
        } else {
          _tmpEmbryo = _cursor.getString(_columnIndexOfEmbryo);
        }
        final int _tmpEvreVioId;
        // Like animalId and customerId, this is read as a plain int, not a nullable object.
        _tmpEvreVioId = _cursor.getInt(_columnIndexOfEvreVioId);
        final String _tmpBreedId;
        if (_cursor.isNull(_columnIndexOfBreedId)) {
          _tmpBreedId = null;
        } else {
          _tmpBreedId = _cursor.getString(_columnIndexOfBreedId);
        }
        final String _tmpSireId;
        if (_cursor.isNull(_columnIndexOfSireId)) {
          _tmpSireId = null;
        } else {
          _tmpSireId = _cursor.getString(_columnIndexOfSireId);
        }
        final String _tmpDamId;
        if (_cursor.isNull(_columnIndexOfDamId)) {
          _tmpDamId = null;
        } else {
          _tmpDamId = _cursor.getString(_columnIndexOfDamId);
        }
        final String _tmpGender;
        if (_cursor.isNull(_columnIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_columnIndexOfGender);
        }
        final boolean _tmpSelectedAnimal;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_columnIndexOfSelectedAnimal);
        // Any nonzero value counts as true, so a stored 2 reads as selected just as 1 does.
        _tmpSelectedAnimal = _tmp_1 != 0;
        final String _tmpDob;
        if (_cursor.isNull(_columnIndexOfDob)) {
          _tmpDob = null;
        } else {
          _tmpDob = _cursor.getString(_columnIndexOfDob);
        }
        final String _tmpSireOfficialId;
        if (_cursor.isNull(_columnIndexOfSireOfficialId)) {
          _tmpSireOfficialId = null;
        } else {
          _tmpSireOfficialId = _cursor.getString(_columnIndexOfSireOfficialId);
        }
        final String _tmpHerdId;
        if (_cursor.isNull(_columnIndexOfHerdId)) {
          _tmpHerdId = null;
        } else {
          _tmpHerdId = _cursor.getString(_columnIndexOfHerdId);
        }
        final String _tmpAddedBy;
        if (_cursor.isNull(_columnIndexOfAddedBy)) {
          _tmpAddedBy = null;
        } else {
          _tmpAddedBy = _cursor.getString(_columnIndexOfAddedBy);
        }
        final boolean _tmpUsedInOrder;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_columnIndexOfUsedInOrder);
        _tmpUsedInOrder = _tmp_2 != 0;
        final String _tmpEarTag;
        if (_cursor.isNull(_columnIndexOfEarTag)) {
          _tmpEarTag = null;
        } else {
          _tmpEarTag = _cursor.getString(_columnIndexOfEarTag);
        }
        final String _tmpBreedRegNumber;
        if (_cursor.isNull(_columnIndexOfBreedRegNumber)) {
          _tmpBreedRegNumber = null;
        } else {
          _tmpBreedRegNumber = _cursor.getString(_columnIndexOfBreedRegNumber);
        }
        final String _tmpBreedAssociationId;
        if (_cursor.isNull(_columnIndexOfBreedAssociationId)) {
          _tmpBreedAssociationId = null;
        } else {
          _tmpBreedAssociationId = _cursor.getString(_columnIndexOfBreedAssociationId);
        }
        final String _tmpAnimalName;
        if (_cursor.isNull(_columnIndexOfAnimalName)) {
          _tmpAnimalName = null;
        } else {
          _tmpAnimalName = _cursor.getString(_columnIndexOfAnimalName);
        }
        final String _tmpSireRegNumber;
        if (_cursor.isNull(_columnIndexOfSireRegNumber)) {
          _tmpSireRegNumber = null;
        } else {
          _tmpSireRegNumber = _cursor.getString(_columnIndexOfSireRegNumber);
        }
        final String _tmpDamRegNumber;
        if (_cursor.isNull(_columnIndexOfDamRegNumber)) {
          _tmpDamRegNumber = null;
        } else {
          _tmpDamRegNumber = _cursor.getString(_columnIndexOfDamRegNumber);
        }
        final int _tmpCustomerId;
        _tmpCustomerId = _cursor.getInt(_columnIndexOfCustomerId);
        final boolean _tmpIsFromMaster;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_columnIndexOfIsFromMaster);
        _tmpIsFromMaster = _tmp_3 != 0;
        final String _tmpListBarcode;
        if (_cursor.isNull(_columnIndexOfListBarcode)) {
          _tmpListBarcode = null;
        } else {
          _tmpListBarcode = _cursor.getString(_columnIndexOfListBarcode);
        }
        final String _tmpOnlineId;
        if (_cursor.isNull(_columnIndexOfOnlineId)) {
          _tmpOnlineId = null;
        } else {
          _tmpOnlineId = _cursor.getString(_columnIndexOfOnlineId);
        }
        final boolean _tmpIsHolestein;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_columnIndexOfIsHolestein);
        _tmpIsHolestein = _tmp_4 != 0;
        final boolean _tmpHasSampleCollector;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_columnIndexOfHasSampleCollector);
        _tmpHasSampleCollector = _tmp_5 != 0;
        // The thirty values are passed by position, so their order must match the
        // DairyAnimalEntity constructor exactly; swapping two same-typed values compiles but fills
        // the wrong fields.
        _item = new DairyAnimalEntity(_tmpAnimalId,_tmpFarmId,_tmpOfficialId,_tmpBarCode,_tmpPermanentId,_tmpIsRFIDSampleType,_tmpEmbryo,_tmpEvreVioId,_tmpBreedId,_tmpSireId,_tmpDamId,_tmpGender,_tmpSelectedAnimal,_tmpDob,_tmpSireOfficialId,_tmpHerdId,_tmpAddedBy,_tmpUsedInOrder,_tmpEarTag,_tmpBreedRegNumber,_tmpBreedAssociationId,_tmpAnimalName,_tmpSireRegNumber,_tmpDamRegNumber,_tmpCustomerId,_tmpIsFromMaster,_tmpListBarcode,_tmpOnlineId,_tmpIsHolestein,_tmpHasSampleCollector);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released so the query is not handed back to the
      // pool while rows are still being read.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The local id of the animal that the server knows as onlineId, or 0 when none is stored.
   */
  public int getIdByAnimalId(final String onlineId) {
    // The query has no ORDER BY or LIMIT; if several rows share the online id, the first row
    // SQLite returns is used.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT animalId FROM addAnimalTbl WHERE onlineId = ?", 1);
    // A null onlineId binds NULL, which no row matches under `=`, so the method then returns 0.
    if (onlineId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, onlineId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only column 0 exists in this result, so it is read by position; with no matching row the
      // result falls back to 0.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      // Both cleanup steps run even when getInt throws, so neither the cursor nor the pooled query
      // leaks.
      _statement.release();
    }
  }

  /**
   * Gives the local animal id the id the server assigned to it (its onlineId).
   */
  public void updateAnimalId(final int id, final String onlineId) {
    // Does the same job as updateOnlineId, but compiles a new statement on each call instead of
    // using a shared one.
    __db.assertNotSuspendingTransaction();
    // This statement is compiled here for this call only and is not returned to any pool.
    final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE addAnimalTbl SET onlineId = ? WHERE animalId = ?");
    // onlineId must be non-null: it is bound with bindString, with no null branch.
    _stmt.bindString(1, onlineId);
    _stmt.bindLong(2, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks up one animal by its local id and returns null when no row has that id.
   */
  public DairyAnimalEntity getAnimalById(final int animalId) {
    final String _sql = "SELECT * FROM addAnimalTbl WHERE animalId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is the only bind; the same cursor-to-entity mapping as getSelectedAnimals follows,
    // applied to a single row.
    _statement.bindLong(_argIndex, animalId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _columnIndexOfAnimalId = CursorUtil.getColumnIndexOrThrow(_cursor, "animalId");
      final int _columnIndexOfFarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmID");
      final int _columnIndexOfOfficialId = CursorUtil.getColumnIndexOrThrow(_cursor, "OffcialId");
      final int _columnIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeId");
      final int _columnIndexOfPermanentId = CursorUtil.getColumnIndexOrThrow(_cursor, "permanentId");
      final int _columnIndexOfIsRFIDSampleType = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleTypeId");
      final int _columnIndexOfEmbryo = CursorUtil.getColumnIndexOrThrow(_cursor, "embryo");
      final int _columnIndexOfEvreVioId = CursorUtil.getColumnIndexOrThrow(_cursor, "EvreVioId");
      final int _columnIndexOfBreedId = CursorUtil.getColumnIndexOrThrow(_cursor, "breedId");
      final int _columnIndexOfSireId = CursorUtil.getColumnIndexOrThrow(_cursor, "sireId");
      final int _columnIndexOfDamId = CursorUtil.getColumnIndexOrThrow(_cursor, "damId");
      final int _columnIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _columnIndexOfSelectedAnimal = CursorUtil.getColumnIndexOrThrow(_cursor, "SelectedAnimal");
      final int _columnIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "Dob");
      final int _columnIndexOfSireOfficialId = CursorUtil.getColumnIndexOrThrow(_cursor, "OfficialSireId");
      final int _columnIndexOfHerdId = CursorUtil.getColumnIndexOrThrow(_cursor, "NationalHerdId");
      final int _columnIndexOfAddedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "AddedBy");
      final int _columnIndexOfUsedInOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "UsedInOrder");
      final int _columnIndexOfEarTag = CursorUtil.getColumnIndexOrThrow(_cursor, "EarTag");
      final int _columnIndexOfBreedRegNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "breedRegNumber");
      final int _columnIndexOfBreedAssociationId = CursorUtil.getColumnIndexOrThrow(_cursor, "breedAssociationId");
      final int _columnIndexOfAnimalName = CursorUtil.getColumnIndexOrThrow(_cursor, "animalName");
      final int _columnIndexOfSireRegNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sireRegNumber");
      final int _columnIndexOfDamRegNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "damRegNumber");
      final int _columnIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _columnIndexOfIsFromMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromMaster");
      final int _columnIndexOfListBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "listBarcode");
      final int _columnIndexOfOnlineId = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineId");
      final int _columnIndexOfIsHolestein = CursorUtil.getColumnIndexOrThrow(_cursor, "isHolestein");
      final int _columnIndexOfHasSampleCollector = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSampleCollector");
      final DairyAnimalEntity _result;
      // Only the first row is read; animalId is expected to identify one row, and any further rows
      // would be ignored.
      if (_cursor.moveToFirst()) {
        final int _tmpAnimalId;
        _tmpAnimalId = _cursor.getInt(_columnIndexOfAnimalId);
        final String _tmpFarmId;
        if (_cursor.isNull(_columnIndexOfFarmId)) {
          _tmpFarmId = null;
        } else {
          _tmpFarmId = _cursor.getString(_columnIndexOfFarmId);
        }
        final String _tmpOfficialId;
        if (_cursor.isNull(_columnIndexOfOfficialId)) {
          _tmpOfficialId = null;
        } else {
          _tmpOfficialId = _cursor.getString(_columnIndexOfOfficialId);
        }
        final String _tmpBarCode;
        if (_cursor.isNull(_columnIndexOfBarCode)) {
          _tmpBarCode = null;
        } else {
          _tmpBarCode = _cursor.getString(_columnIndexOfBarCode);
        }
        final String _tmpPermanentId;
        if (_cursor.isNull(_columnIndexOfPermanentId)) {
          _tmpPermanentId = null;
        } else {
          _tmpPermanentId = _cursor.getString(_columnIndexOfPermanentId);
        }
        final String _tmpIsRFIDSampleType;
        if (_cursor.isNull(_columnIndexOfIsRFIDSampleType)) {
          _tmpIsRFIDSampleType = null;
        } else {
          _tmpIsRFIDSampleType = _cursor.getString(_columnIndexOfIsRFIDSampleType);
        }
        final String _tmpEmbryo;
        if (_cursor.isNull(_columnIndexOfEmbryo)) {
          _tmpEmbryo = null;
        } else {
          _tmpEmbryo = _cursor.getString(_columnIndexOfEmbryo);
        }
        final int _tmpEvreVioId;
        _tmpEvreVioId = _cursor.getInt(_columnIndexOfEvreVioId);
        final String _tmpBreedId;
        if (_cursor.isNull(_columnIndexOfBreedId)) {
          _tmpBreedId = null;
        } else {
          _tmpBreedId = _cursor.getString(_columnIndexOfBreedId);
        }
        final String _tmpSireId;
        if (_cursor.isNull(_columnIndexOfSireId)) {
          _tmpSireId = null;
        } else {
          _tmpSireId = _cursor.getString(_columnIndexOfSireId);
        }
        final String _tmpDamId;
        if (_cursor.isNull(_columnIndexOfDamId)) {
          _tmpDamId = null;
        } else {
          _tmpDamId = _cursor.getString(_columnIndexOfDamId);
        }
        final String _tmpGender;
        if (_cursor.isNull(_columnIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_columnIndexOfGender);
        }
        final boolean _tmpSelectedAnimal;
        final int _tmp;
        _tmp = _cursor.getInt(_columnIndexOfSelectedAnimal);
        // The flags are decoded the same way as in the list query: zero is false, anything else
        // true.
        _tmpSelectedAnimal = _tmp != 0;
        final String _tmpDob;
        if (_cursor.isNull(_columnIndexOfDob)) {
          _tmpDob = null;
        } else {
          _tmpDob = _cursor.getString(_columnIndexOfDob);
        }
        final String _tmpSireOfficialId;
        if (_cursor.isNull(_columnIndexOfSireOfficialId)) {
          _tmpSireOfficialId = null;
        } else {
          _tmpSireOfficialId = _cursor.getString(_columnIndexOfSireOfficialId);
        }
        final String _tmpHerdId;
        if (_cursor.isNull(_columnIndexOfHerdId)) {
          _tmpHerdId = null;
        } else {
          _tmpHerdId = _cursor.getString(_columnIndexOfHerdId);
        }
        final String _tmpAddedBy;
        if (_cursor.isNull(_columnIndexOfAddedBy)) {
          _tmpAddedBy = null;
        } else {
          _tmpAddedBy = _cursor.getString(_columnIndexOfAddedBy);
        }
        final boolean _tmpUsedInOrder;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_columnIndexOfUsedInOrder);
        _tmpUsedInOrder = _tmp_1 != 0;
        final String _tmpEarTag;
        if (_cursor.isNull(_columnIndexOfEarTag)) {
          _tmpEarTag = null;
        } else {
          _tmpEarTag = _cursor.getString(_columnIndexOfEarTag);
        }
        final String _tmpBreedRegNumber;
        if (_cursor.isNull(_columnIndexOfBreedRegNumber)) {
          _tmpBreedRegNumber = null;
        } else {
          _tmpBreedRegNumber = _cursor.getString(_columnIndexOfBreedRegNumber);
        }
        final String _tmpBreedAssociationId;
        if (_cursor.isNull(_columnIndexOfBreedAssociationId)) {
          _tmpBreedAssociationId = null;
        } else {
          _tmpBreedAssociationId = _cursor.getString(_columnIndexOfBreedAssociationId);
        }
        final String _tmpAnimalName;
        if (_cursor.isNull(_columnIndexOfAnimalName)) {
          _tmpAnimalName = null;
        } else {
          _tmpAnimalName = _cursor.getString(_columnIndexOfAnimalName);
        }
        final String _tmpSireRegNumber;
        if (_cursor.isNull(_columnIndexOfSireRegNumber)) {
          _tmpSireRegNumber = null;
        } else {
          _tmpSireRegNumber = _cursor.getString(_columnIndexOfSireRegNumber);
        }
        final String _tmpDamRegNumber;
        if (_cursor.isNull(_columnIndexOfDamRegNumber)) {
          _tmpDamRegNumber = null;
        } else {
          _tmpDamRegNumber = _cursor.getString(_columnIndexOfDamRegNumber);
        }
        final int _tmpCustomerId;
        _tmpCustomerId = _cursor.getInt(_columnIndexOfCustomerId);
        final boolean _tmpIsFromMaster;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_columnIndexOfIsFromMaster);
        _tmpIsFromMaster = _tmp_2 != 0;
        final String _tmpListBarcode;
        if (_cursor.isNull(_columnIndexOfListBarcode)) {
          _tmpListBarcode = null;
        } else {
          _tmpListBarcode = _cursor.getString(_columnIndexOfListBarcode);
        }
        final String _tmpOnlineId;
        if (_cursor.isNull(_columnIndexOfOnlineId)) {
          _tmpOnlineId = null;
        } else {
          _tmpOnlineId = _cursor.getString(_columnIndexOfOnlineId);
        }
        final boolean _tmpIsHolestein;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_columnIndexOfIsHolestein);
        _tmpIsHolestein = _tmp_3 != 0;
        final boolean _tmpHasSampleCollector;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_columnIndexOfHasSampleCollector);
        _tmpHasSampleCollector = _tmp_4 != 0;
        // Built with the same thirty positional arguments, in the same order, as in
        // getSelectedAnimals.
        _result = new DairyAnimalEntity(_tmpAnimalId,_tmpFarmId,_tmpOfficialId,_tmpBarCode,_tmpPermanentId,_tmpIsRFIDSampleType,_tmpEmbryo,_tmpEvreVioId,_tmpBreedId,_tmpSireId,_tmpDamId,_tmpGender,_tmpSelectedAnimal,_tmpDob,_tmpSireOfficialId,_tmpHerdId,_tmpAddedBy,_tmpUsedInOrder,_tmpEarTag,_tmpBreedRegNumber,_tmpBreedAssociationId,_tmpAnimalName,_tmpSireRegNumber,_tmpDamRegNumber,_tmpCustomerId,_tmpIsFromMaster,_tmpListBarcode,_tmpOnlineId,_tmpIsHolestein,_tmpHasSampleCollector);
      } else {
        // No matching row gives null, so callers must check before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the row with the highest animalId that the given user added; for that user's ids 3, 9
   * and 5 it returns row 9, and null when the user has none.
   */
  public DairyAnimalEntity getLatestByAddedBy(final String userId) {
    // ORDER BY animalId DESC with LIMIT 1 makes the newest id win; for inserts that take
    // increasing ids, this is the most recently added row.
    final String _sql = "SELECT * FROM addAnimalTbl WHERE AddedBy=? ORDER BY animalId DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // userId must be non-null: unlike the other owner queries, it is bound with bindString without
    // a null check.
    _statement.bindString(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _columnIndexOfAnimalId = CursorUtil.getColumnIndexOrThrow(_cursor, "animalId");
      final int _columnIndexOfFarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmID");
      final int _columnIndexOfOfficialId = CursorUtil.getColumnIndexOrThrow(_cursor, "OffcialId");
      final int _columnIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeId");
      final int _columnIndexOfPermanentId = CursorUtil.getColumnIndexOrThrow(_cursor, "permanentId");
      final int _columnIndexOfIsRFIDSampleType = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleTypeId");
      final int _columnIndexOfEmbryo = CursorUtil.getColumnIndexOrThrow(_cursor, "embryo");
      final int _columnIndexOfEvreVioId = CursorUtil.getColumnIndexOrThrow(_cursor, "EvreVioId");
      final int _columnIndexOfBreedId = CursorUtil.getColumnIndexOrThrow(_cursor, "breedId");
      final int _columnIndexOfSireId = CursorUtil.getColumnIndexOrThrow(_cursor, "sireId");
      final int _columnIndexOfDamId = CursorUtil.getColumnIndexOrThrow(_cursor, "damId");
      final int _columnIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _columnIndexOfSelectedAnimal = CursorUtil.getColumnIndexOrThrow(_cursor, "SelectedAnimal");
      final int _columnIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "Dob");
      final int _columnIndexOfSireOfficialId = CursorUtil.getColumnIndexOrThrow(_cursor, "OfficialSireId");
      final int _columnIndexOfHerdId = CursorUtil.getColumnIndexOrThrow(_cursor, "NationalHerdId");
      final int _columnIndexOfAddedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "AddedBy");
      final int _columnIndexOfUsedInOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "UsedInOrder");
      final int _columnIndexOfEarTag = CursorUtil.getColumnIndexOrThrow(_cursor, "EarTag");
      final int _columnIndexOfBreedRegNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "breedRegNumber");
      final int _columnIndexOfBreedAssociationId = CursorUtil.getColumnIndexOrThrow(_cursor, "breedAssociationId");
      final int _columnIndexOfAnimalName = CursorUtil.getColumnIndexOrThrow(_cursor, "animalName");
      final int _columnIndexOfSireRegNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sireRegNumber");
      final int _columnIndexOfDamRegNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "damRegNumber");
      final int _columnIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _columnIndexOfIsFromMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromMaster");
      final int _columnIndexOfListBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "listBarcode");
      final int _columnIndexOfOnlineId = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineId");
      final int _columnIndexOfIsHolestein = CursorUtil.getColumnIndexOrThrow(_cursor, "isHolestein");
      final int _columnIndexOfHasSampleCollector = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSampleCollector");
      final DairyAnimalEntity _result;
      // LIMIT 1 means at most one row exists, so moveToFirst alone decides between an entity and
      // null.
      if (_cursor.moveToFirst()) {
        final int _tmpAnimalId;
        _tmpAnimalId = _cursor.getInt(_columnIndexOfAnimalId);
        final String _tmpFarmId;
        if (_cursor.isNull(_columnIndexOfFarmId)) {
          _tmpFarmId = null;
        } else {
          _tmpFarmId = _cursor.getString(_columnIndexOfFarmId);
        }
        final String _tmpOfficialId;
        if (_cursor.isNull(_columnIndexOfOfficialId)) {
          _tmpOfficialId = null;
        } else {
          _tmpOfficialId = _cursor.getString(_columnIndexOfOfficialId);
        }
        final String _tmpBarCode;
        if (_cursor.isNull(_columnIndexOfBarCode)) {
          _tmpBarCode = null;
        } else {
          _tmpBarCode = _cursor.getString(_columnIndexOfBarCode);
        }
        final String _tmpPermanentId;
        if (_cursor.isNull(_columnIndexOfPermanentId)) {
          _tmpPermanentId = null;
        } else {
          _tmpPermanentId = _cursor.getString(_columnIndexOfPermanentId);
        }
        final String _tmpIsRFIDSampleType;
        if (_cursor.isNull(_columnIndexOfIsRFIDSampleType)) {
          _tmpIsRFIDSampleType = null;
        } else {
          _tmpIsRFIDSampleType = _cursor.getString(_columnIndexOfIsRFIDSampleType);
        }
        final String _tmpEmbryo;
        if (_cursor.isNull(_columnIndexOfEmbryo)) {
          _tmpEmbryo = null;
        } else {
          _tmpEmbryo = _cursor.getString(_columnIndexOfEmbryo);
        }
        final int _tmpEvreVioId;
        _tmpEvreVioId = _cursor.getInt(_columnIndexOfEvreVioId);
        final String _tmpBreedId;
        if (_cursor.isNull(_columnIndexOfBreedId)) {
          _tmpBreedId = null;
        } else {
          _tmpBreedId = _cursor.getString(_columnIndexOfBreedId);
        }
        final String _tmpSireId;
        if (_cursor.isNull(_columnIndexOfSireId)) {
          _tmpSireId = null;
        } else {
          _tmpSireId = _cursor.getString(_columnIndexOfSireId);
        }
        final String _tmpDamId;
        if (_cursor.isNull(_columnIndexOfDamId)) {
          _tmpDamId = null;
        } else {
          _tmpDamId = _cursor.getString(_columnIndexOfDamId);
        }
        final String _tmpGender;
        if (_cursor.isNull(_columnIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_columnIndexOfGender);
        }
        final boolean _tmpSelectedAnimal;
        final int _tmp;
        _tmp = _cursor.getInt(_columnIndexOfSelectedAnimal);
        _tmpSelectedAnimal = _tmp != 0;
        final String _tmpDob;
        if (_cursor.isNull(_columnIndexOfDob)) {
          _tmpDob = null;
        } else {
          _tmpDob = _cursor.getString(_columnIndexOfDob);
        }
        final String _tmpSireOfficialId;
        if (_cursor.isNull(_columnIndexOfSireOfficialId)) {
          _tmpSireOfficialId = null;
        } else {
          _tmpSireOfficialId = _cursor.getString(_columnIndexOfSireOfficialId);
        }
        final String _tmpHerdId;
        if (_cursor.isNull(_columnIndexOfHerdId)) {
          _tmpHerdId = null;
        } else {
          _tmpHerdId = _cursor.getString(_columnIndexOfHerdId);
        }
        final String _tmpAddedBy;
        if (_cursor.isNull(_columnIndexOfAddedBy)) {
          _tmpAddedBy = null;
        } else {
          _tmpAddedBy = _cursor.getString(_columnIndexOfAddedBy);
        }
        final boolean _tmpUsedInOrder;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_columnIndexOfUsedInOrder);
        _tmpUsedInOrder = _tmp_1 != 0;
        final String _tmpEarTag;
        if (_cursor.isNull(_columnIndexOfEarTag)) {
          _tmpEarTag = null;
        } else {
          _tmpEarTag = _cursor.getString(_columnIndexOfEarTag);
        }
        final String _tmpBreedRegNumber;
        if (_cursor.isNull(_columnIndexOfBreedRegNumber)) {
          _tmpBreedRegNumber = null;
        } else {
          _tmpBreedRegNumber = _cursor.getString(_columnIndexOfBreedRegNumber);
        }
        final String _tmpBreedAssociationId;
        if (_cursor.isNull(_columnIndexOfBreedAssociationId)) {
          _tmpBreedAssociationId = null;
        } else {
          _tmpBreedAssociationId = _cursor.getString(_columnIndexOfBreedAssociationId);
        }
        final String _tmpAnimalName;
        if (_cursor.isNull(_columnIndexOfAnimalName)) {
          _tmpAnimalName = null;
        } else {
          _tmpAnimalName = _cursor.getString(_columnIndexOfAnimalName);
        }
        final String _tmpSireRegNumber;
        if (_cursor.isNull(_columnIndexOfSireRegNumber)) {
          _tmpSireRegNumber = null;
        } else {
          _tmpSireRegNumber = _cursor.getString(_columnIndexOfSireRegNumber);
        }
        final String _tmpDamRegNumber;
        if (_cursor.isNull(_columnIndexOfDamRegNumber)) {
          _tmpDamRegNumber = null;
        } else {
          _tmpDamRegNumber = _cursor.getString(_columnIndexOfDamRegNumber);
        }
        final int _tmpCustomerId;
        _tmpCustomerId = _cursor.getInt(_columnIndexOfCustomerId);
        final boolean _tmpIsFromMaster;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_columnIndexOfIsFromMaster);
        _tmpIsFromMaster = _tmp_2 != 0;
        final String _tmpListBarcode;
        if (_cursor.isNull(_columnIndexOfListBarcode)) {
          _tmpListBarcode = null;
        } else {
          _tmpListBarcode = _cursor.getString(_columnIndexOfListBarcode);
        }
        final String _tmpOnlineId;
        if (_cursor.isNull(_columnIndexOfOnlineId)) {
          _tmpOnlineId = null;
        } else {
          _tmpOnlineId = _cursor.getString(_columnIndexOfOnlineId);
        }
        final boolean _tmpIsHolestein;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_columnIndexOfIsHolestein);
        _tmpIsHolestein = _tmp_3 != 0;
        final boolean _tmpHasSampleCollector;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_columnIndexOfHasSampleCollector);
        _tmpHasSampleCollector = _tmp_4 != 0;
        _result = new DairyAnimalEntity(_tmpAnimalId,_tmpFarmId,_tmpOfficialId,_tmpBarCode,_tmpPermanentId,_tmpIsRFIDSampleType,_tmpEmbryo,_tmpEvreVioId,_tmpBreedId,_tmpSireId,_tmpDamId,_tmpGender,_tmpSelectedAnimal,_tmpDob,_tmpSireOfficialId,_tmpHerdId,_tmpAddedBy,_tmpUsedInOrder,_tmpEarTag,_tmpBreedRegNumber,_tmpBreedAssociationId,_tmpAnimalName,_tmpSireRegNumber,_tmpDamRegNumber,_tmpCustomerId,_tmpIsFromMaster,_tmpListBarcode,_tmpOnlineId,_tmpIsHolestein,_tmpHasSampleCollector);
      } else {
        // An empty result, for example a user with no animals, gives null rather than an
        // exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the OffcialId of each animal this user added for this customer, one entry per row,
   * including duplicates and nulls.
   */
  public ArrayList<String> getOfficialIdsByOwner(final int customerId, final String userId) {
    final String _sql = "SELECT OffcialId FROM addAnimalTbl WHERE AddedBy=? AND customerId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null userId binds NULL, which never equals AddedBy, so the list is then empty.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, customerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presized to the row count; no rows gives an empty list, never null.
      final ArrayList<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // A NULL OffcialId is kept as a null list entry, so the list size always equals the row
        // count.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same filter and binding order as getOfficialIdsByOwner, but collects the farmID column.
   */
  public ArrayList<String> getFarmIdsByOwner(final int customerId, final String userId) {
    final String _sql = "SELECT farmID FROM addAnimalTbl WHERE AddedBy=? AND customerId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, customerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Rows are kept in the order SQLite returns them, since the query has no ORDER BY.
      final ArrayList<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          // NULL farm ids become null entries, so callers iterating the list must allow nulls.
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed and released in finally, so an exception while reading a row still frees the cursor
      // and the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

    // Removes every row of addAnimalTbl (the dashboard's forced refresh).
    public void deleteAll() {
        ((RoomDatabase) __db).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM addAnimalTbl");
    }
}
