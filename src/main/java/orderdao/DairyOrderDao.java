/*
 * Reads and writes rows of the orderTbl table through Room, turning each row into a
 * DairyOrderEntity and each change into a bound SQL statement. The constructor builds one shared
 * statement per update or delete kind, choosing each by a number given to OrderSqlStatement. The
 * write methods borrow one of those statements, bind it, run it and release it. Each method except
 * deleteAll and getDb first checks that it is not called inside a suspending transaction. Reads
 * close their cursor and release their pooled query in a finally block, so each result is complete
 * before it is returned.
 */
package orderdao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.EntityInsertAdapter;

import com.norlevio.enlightmobile.rooms.transactionMaster.orderMaster.dairyOrder.DairyOrderEntity;

import java.util.ArrayList;

public final class DairyOrderDao {
  /**
   * Shared by every method here and handed out unchanged by getDb.
   */
  public final RoomDatabase database;

  /**
   * Used only by insertOrder, which wraps its single insert call in a transaction.
   */
  public final EntityInsertAdapter insertAdapter;

  /**
   * Built with number 1: sets OnlineOrderId and SyncFlag by OrderId, used by markOrderSynced.
   */
  public final OrderSqlStatement syncUpdate;

  /**
   * Built with number 2: sets ProviderId by OrderId, used by updateProviderId.
   */
  public final OrderSqlStatement providerUpdate;

  /**
   * Built with number 3: sets nominatorId by OrderId, used by updateNominatorId.
   */
  public final OrderSqlStatement nominatorUpdate;

  /**
   * Built with number 4: sets LastBreedId and LastSampleId by OrderId, used by
   * updateLastBreedAndSample.
   */
  public final OrderSqlStatement breedUpdate;

  /**
   * Built with number 5: deletes one row by OrderId, used by deleteOrder and deleteByGroup.
   */
  public final OrderSqlStatement deleteStatement;

  /**
   * Built with number 6, which has no case label of its own and so gets the OrderStatus update;
   * used by updateStatus.
   */
  public final OrderSqlStatement statusUpdate;

  public DairyOrderDao(RoomDatabase roomDatabase) {
    this.database = roomDatabase;
    this.insertAdapter = new EntityInsertAdapter(this, roomDatabase, 19);
    new OrderSqlStatement(roomDatabase, 0);
    // These numbers must match the case labels in OrderSqlStatement.createQuery; for example 4
    // yields the breed and sample update, and any number without a label yields the OrderStatus
    // update.
    this.syncUpdate = new OrderSqlStatement(roomDatabase, 1);
    this.providerUpdate = new OrderSqlStatement(roomDatabase, 2);
    this.nominatorUpdate = new OrderSqlStatement(roomDatabase, 3);
    this.breedUpdate = new OrderSqlStatement(roomDatabase, 4);
    this.deleteStatement = new OrderSqlStatement(roomDatabase, 5);
    this.statusUpdate = new OrderSqlStatement(roomDatabase, 6);
  }

  /**
   * Counts in-progress rows for AddedBy str and customerId str2. COUNT(*) returns a single row, so
   * ORDER BY and LIMIT 1 keep that row and the result is the full count, not capped at 1: three
   * matching rows give 3.
   */
  public final int countInProgressOrders(String str, String str2) {
    RoomSQLiteQuery acquire =
        RoomSQLiteQuery.acquire(
            "SELECT COUNT(*) FROM orderTbl WHERE IsOrderInProgress=? AND AddedBy=? AND customerId=? ORDER BY OrderId DESC LIMIT 1",
            3);
    // IsOrderInProgress is stored as an integer, so true is matched by binding 1.
    acquire.bindLong(1, 1);
    acquire.bindString(2, str);
    acquire.bindString(3, str2);
    RoomDatabase roomDatabase = this.database;
    // Room throws here if this blocking call is made from inside a coroutine-based transaction.
    roomDatabase.assertNotSuspendingTransaction();
    // The cursor is not copied and takes no cancellation signal; it is read fully before the
    // finally block closes it.
    Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
    try {
      // An aggregate query always yields one row; with no matching rows COUNT gives 0, the same as
      // the fallback.
      return query.moveToFirst() ? query.getInt(0) : 0;
    } finally {
      // The cursor is closed and the pooled query released even if reading throws; every acquire
      // must be matched by a release so the RoomSQLiteQuery can be reused.
      query.close();
      acquire.release();
    }
  }

  /**
   * Counts rows for AddedBy str and customerId str2 whatever their progress flag; two in-progress
   * orders and one finished order give 3.
   */
  public final int countOrdersForCustomer(String str, String str2) {
    RoomSQLiteQuery acquire =
        RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM orderTbl WHERE AddedBy=? AND customerId=?", 2);
    acquire.bindString(1, str);
    acquire.bindString(2, str2);
    RoomDatabase roomDatabase = this.database;
    roomDatabase.assertNotSuspendingTransaction();
    Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
    try {
      return query.moveToFirst() ? query.getInt(0) : 0;
    } finally {
      query.close();
      acquire.release();
    }
  }

  // The order detail steps' name for deleteOrder.
  public final void deleteByGroup(int orderId) {
    deleteOrder(orderId);
  }

  /**
   * Deletes the row whose OrderId is i through the shared DELETE statement; an id that has no row
   * changes nothing.
   */
  public final void deleteOrder(int i) {
    RoomDatabase roomDatabase = this.database;
    roomDatabase.assertNotSuspendingTransaction();
    OrderSqlStatement orderSqlStatement = this.deleteStatement;
    // Returns the cached compiled statement when it is free, or compiles a new one when another
    // caller holds it.
    SupportSQLiteStatement acquire = orderSqlStatement.acquire();
    acquire.bindLong(1, i);
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the change back.
    roomDatabase.beginTransaction();
    try {
      acquire.executeUpdateDelete();
      roomDatabase.setTransactionSuccessful();
    } finally {
      roomDatabase.endTransaction();
      // Released after endTransaction so later callers can borrow the shared statement again
      // instead of compiling new ones.
      orderSqlStatement.release(acquire);
    }
  }

  /**
   * Deletes every order of the customer.
   */
  public final void deleteByCustomerId(int customerId) {
    RoomDatabase roomDatabase = this.database;
    roomDatabase.assertNotSuspendingTransaction();
    // The statement is compiled on each call rather than taken from a shared statement, so this
    // method has no release step.
    SupportSQLiteStatement statement = roomDatabase.compileStatement("DELETE FROM orderTbl WHERE customerId=?");
    // The int is bound as its decimal text, so 42 becomes "42", matching the string binding of
    // customerId in the other queries.
    statement.bindString(1, String.valueOf(customerId));
    roomDatabase.beginTransaction();
    try {
      statement.executeUpdateDelete();
      roomDatabase.setTransactionSuccessful();
    } finally {
      roomDatabase.endTransaction();
    }
  }

  /**
   * Returns the in-progress row with the highest OrderId for addedBy and customerId, or null when
   * no row matches; in-progress OrderIds 4 and 9 give the entity for 9.
   */
  public final DairyOrderEntity getLatestInProgressOrder(String addedBy, String customerId) {
    DairyOrderEntity dairyOrderEntity;
    RoomSQLiteQuery acquire =
        RoomSQLiteQuery.acquire(
            "SELECT * FROM orderTbl WHERE IsOrderInProgress=? AND AddedBy=? AND customerId=? ORDER BY OrderId DESC LIMIT 1",
            3);
    acquire.bindLong(1, 1);
    acquire.bindString(2, addedBy);
    acquire.bindString(3, customerId);
    RoomDatabase roomDatabase = this.database;
    roomDatabase.assertNotSuspendingTransaction();
    Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter; a missing
      // column throws IllegalArgumentException before any row is read.
      int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "OrderId");
      int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "OnlineOrderId");
      int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "ProviderId");
      int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "IsOrderInProgress");
      int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "SyncFlag");
      int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "OrderDate");
      int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "AddedBy");
      int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "DeviceOrderId");
      int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "OrderStatus");
      int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "PackageRecieved");
      int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "SampleCount");
      int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "ActionRequired");
      int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "isCompleteOrder");
      int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "LastBreedId");
      int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "LastSampleId");
      int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "isRfidRequired");
      int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "customerId");
      int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "billToCustomerId");
      int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "nominatorId");
      // Only the first row is read; LIMIT 1 allows at most one.
      if (query.moveToFirst()) {
        int i = query.getInt(columnIndexOrThrow);
        // Each nullable text column is checked with isNull first, so SQL NULL maps to Java null.
        String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
        String string2 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
        // Flags are stored as integers, and any nonzero value, such as 1 or 2, reads as true.
        boolean z = query.getInt(columnIndexOrThrow4) != 0;
        boolean z2 = query.getInt(columnIndexOrThrow5) != 0;
        String string3 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
        String string4 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
        String string5 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
        String string6 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
        String string7 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
        // SampleCount is read as a plain int with no null check.
        int i2 = query.getInt(columnIndexOrThrow11);
        String string8 = query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12);
        boolean z3 = query.getInt(columnIndexOrThrow13) != 0;
        String string9 = query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14);
        String string10 = query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15);
        boolean z4 = query.getInt(columnIndexOrThrow16) != 0;
        String string11 = query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17);
        String string12 = query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18);
        String string13 = query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19);
        // The constructor is positional and its arguments follow the column list above, so any
        // change to the columns needs the same change to the argument order.
        dairyOrderEntity =
            new DairyOrderEntity(
                i,
                string,
                string2,
                z,
                z2,
                string3,
                string4,
                string5,
                string6,
                string7,
                i2,
                string8,
                z3,
                string9,
                string10,
                z4,
                string11,
                string12,
                string13);
      } else {
        dairyOrderEntity = null;
      }
      return dairyOrderEntity;
    } finally {
      query.close();
      acquire.release();
    }
  }

  /**
   * Returns the highest OrderId in the whole table, with no user or customer filter, or 0 when the
   * table is empty; ids 3, 7 and 5 give 7.
   */
  public final int getLatestOrderId() {
    RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT OrderId FROM orderTbl ORDER BY OrderId DESC LIMIT 1", 0);
    RoomDatabase roomDatabase = this.database;
    roomDatabase.assertNotSuspendingTransaction();
    Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
    try {
      return query.moveToFirst() ? query.getInt(0) : 0;
    } finally {
      query.close();
      acquire.release();
    }
  }

  /**
   * Maps every row of orderTbl in cursor order with no filter; an empty table yields an empty
   * list, never null.
   */
  public final ArrayList getAllOrders() {
    ArrayList arrayList;
    RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM orderTbl", 0);
    RoomDatabase roomDatabase = this.database;
    roomDatabase.assertNotSuspendingTransaction();
    Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
    try {
      int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "OrderId");
      int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "OnlineOrderId");
      int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "ProviderId");
      int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "IsOrderInProgress");
      int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "SyncFlag");
      int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "OrderDate");
      int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "AddedBy");
      int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "DeviceOrderId");
      int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "OrderStatus");
      int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "PackageRecieved");
      int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "SampleCount");
      int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "ActionRequired");
      int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "isCompleteOrder");
      int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "LastBreedId");
      int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "LastSampleId");
      int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "isRfidRequired");
      int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "customerId");
      int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "billToCustomerId");
      int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "nominatorId");
      // Sized from the cursor's row count so the list does not need to grow while rows are added.
      arrayList = new ArrayList(query.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once, the first
      // included.
      while (query.moveToNext()) {
        int i = query.getInt(columnIndexOrThrow);
        String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
        String string2 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
        boolean z = query.getInt(columnIndexOrThrow4) != 0;
        boolean z2 = query.getInt(columnIndexOrThrow5) != 0;
        String string3 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
        String string4 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
        String string5 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
        String string6 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
        String string7 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
        int i2 = query.getInt(columnIndexOrThrow11);
        String string8 = query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12);
        boolean z3 = query.getInt(columnIndexOrThrow13) != 0;
        String string9 = query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14);
        String string10 = query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15);
        boolean z4 = query.getInt(columnIndexOrThrow16) != 0;
        String string11 = query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17);
        String string12 = query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18);
        String string13 = query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19);
        DairyOrderEntity dairyOrderEntity =
            new DairyOrderEntity(
                i,
                string,
                string2,
                z,
                z2,
                string3,
                string4,
                string5,
                string6,
                string7,
                i2,
                string8,
                z3,
                string9,
                string10,
                z4,
                string11,
                string12,
                string13);
        arrayList.add(dairyOrderEntity);
      }
    } finally {
      query.close();
      acquire.release();
    }
    // Returned after the finally block, so the cursor is already closed while the entities keep
    // their copied values.
    return arrayList;
  }

  /**
   * Returns the orders added by str that are neither synced nor in progress, with both flags bound
   * to 0; a row with SyncFlag 0 but IsOrderInProgress 1 is left out.
   */
  public final ArrayList<DairyOrderEntity> getUnsyncedOrders(String str) {
    ArrayList arrayList;
    RoomSQLiteQuery acquire =
        RoomSQLiteQuery.acquire(
            "SELECT * FROM orderTbl WHERE AddedBy=? AND SyncFlag=? AND IsOrderInProgress=?", 3);
    acquire.bindString(1, str);
    // One zero value serves both flag placeholders.
    long j = 0;
    acquire.bindLong(2, j);
    acquire.bindLong(3, j);
    RoomDatabase roomDatabase = this.database;
    roomDatabase.assertNotSuspendingTransaction();
    Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
    try {
      int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "OrderId");
      int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "OnlineOrderId");
      int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "ProviderId");
      int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "IsOrderInProgress");
      int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "SyncFlag");
      int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "OrderDate");
      int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "AddedBy");
      int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "DeviceOrderId");
      int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "OrderStatus");
      int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "PackageRecieved");
      int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "SampleCount");
      int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "ActionRequired");
      int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "isCompleteOrder");
      int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "LastBreedId");
      int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "LastSampleId");
      int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "isRfidRequired");
      int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "customerId");
      int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "billToCustomerId");
      int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "nominatorId");
      arrayList = new ArrayList(query.getCount());
      while (query.moveToNext()) {
        int i = query.getInt(columnIndexOrThrow);
        String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
        String string2 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
        boolean z = query.getInt(columnIndexOrThrow4) != 0;
        boolean z2 = query.getInt(columnIndexOrThrow5) != 0;
        String string3 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
        String string4 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
        String string5 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
        String string6 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
        String string7 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
        int i2 = query.getInt(columnIndexOrThrow11);
        String string8 = query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12);
        boolean z3 = query.getInt(columnIndexOrThrow13) != 0;
        String string9 = query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14);
        String string10 = query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15);
        boolean z4 = query.getInt(columnIndexOrThrow16) != 0;
        String string11 = query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17);
        String string12 = query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18);
        String string13 = query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19);
        DairyOrderEntity dairyOrderEntity =
            new DairyOrderEntity(
                i,
                string,
                string2,
                z,
                z2,
                string3,
                string4,
                string5,
                string6,
                string7,
                i2,
                string8,
                z3,
                string9,
                string10,
                z4,
                string11,
                string12,
                string13);
        arrayList.add(dairyOrderEntity);
      }
    } finally {
      query.close();
      acquire.release();
    }
    return arrayList;
  }

  /**
   * The insert runs inside a transaction, so an insert that throws is rolled back.
   */
  public final void insertOrder(DairyOrderEntity dairyOrderEntity) {
    RoomDatabase roomDatabase = this.database;
    roomDatabase.assertNotSuspendingTransaction();
    roomDatabase.beginTransaction();
    try {
      this.insertAdapter.insert(dairyOrderEntity);
      roomDatabase.setTransactionSuccessful();
    } finally {
      roomDatabase.endTransaction();
    }
  }

  /**
   * Either value may be null, and SQL NULL is bound explicitly because the statement is reused and
   * may still hold earlier bindings.
   */
  // The order import's name for updateLastBreedAndSample.
  public final void updateListSelection(int orderId, String breedId, String sampleId) {
    updateLastBreedAndSample(orderId, breedId, sampleId);
  }

  /**
   * Sets LastBreedId to str and LastSampleId to str2 on the row whose OrderId is i; the
   * placeholders run breed, then sample, then id.
   */
  public final void updateLastBreedAndSample(int i, String str, String str2) {
    RoomDatabase roomDatabase = this.database;
    roomDatabase.assertNotSuspendingTransaction();
    OrderSqlStatement orderSqlStatement = this.breedUpdate;
    SupportSQLiteStatement acquire = orderSqlStatement.acquire();
    if (str == null) {
      acquire.bindNull(1);
    } else {
      acquire.bindString(1, str);
    }
    if (str2 == null) {
      acquire.bindNull(2);
    } else {
      acquire.bindString(2, str2);
    }
    acquire.bindLong(3, i);
    roomDatabase.beginTransaction();
    try {
      acquire.executeUpdateDelete();
      roomDatabase.setTransactionSuccessful();
    } finally {
      roomDatabase.endTransaction();
      orderSqlStatement.release(acquire);
    }
  }

  /**
   * Sets nominatorId on the row whose OrderId is i. Unlike the provider and status setters, this
   * method has no bindNull branch, so str is bound as a string as given.
   */
  public final void updateNominatorId(int i, String str) {
    RoomDatabase roomDatabase = this.database;
    roomDatabase.assertNotSuspendingTransaction();
    OrderSqlStatement orderSqlStatement = this.nominatorUpdate;
    SupportSQLiteStatement acquire = orderSqlStatement.acquire();
    acquire.bindString(1, str);
    acquire.bindLong(2, i);
    roomDatabase.beginTransaction();
    try {
      acquire.executeUpdateDelete();
      roomDatabase.setTransactionSuccessful();
    } finally {
      roomDatabase.endTransaction();
      orderSqlStatement.release(acquire);
    }
  }

  // Sets the order's status; a null status is stored as NULL.
  public final void updateStatus(String status, int orderId) {
    RoomDatabase roomDatabase = this.database;
    roomDatabase.assertNotSuspendingTransaction();
    OrderSqlStatement orderSqlStatement = this.statusUpdate;
    SupportSQLiteStatement acquire = orderSqlStatement.acquire();
    if (status == null) {
      acquire.bindNull(1);
    } else {
      acquire.bindString(1, status);
    }
    // The signature takes status first, unlike the setters that take the id first; the binding
    // follows the SQL, status and then id.
    acquire.bindLong(2, orderId);
    roomDatabase.beginTransaction();
    try {
      acquire.executeUpdateDelete();
      roomDatabase.setTransactionSuccessful();
    } finally {
      roomDatabase.endTransaction();
      orderSqlStatement.release(acquire);
    }
  }

  // Clears OnlineOrderId and sets SyncFlag to 1
  public final void markOrderSynced(int i) {
    RoomDatabase roomDatabase = this.database;
    roomDatabase.assertNotSuspendingTransaction();
    OrderSqlStatement orderSqlStatement = this.syncUpdate;
    SupportSQLiteStatement acquire = orderSqlStatement.acquire();
    acquire.bindString(1, "");
    // Placeholders bind OnlineOrderId, SyncFlag and OrderId in that order; SyncFlag 1 is what
    // makes getUnsyncedOrders, which matches 0, leave the row out.
    acquire.bindLong(2, 1);
    acquire.bindLong(3, i);
    roomDatabase.beginTransaction();
    try {
      acquire.executeUpdateDelete();
      roomDatabase.setTransactionSuccessful();
    } finally {
      roomDatabase.endTransaction();
      orderSqlStatement.release(acquire);
    }
  }

  /**
   * Sets ProviderId on the row whose OrderId is i; a null str is bound as SQL NULL.
   */
  public final void updateProviderId(int i, String str) {
    RoomDatabase roomDatabase = this.database;
    roomDatabase.assertNotSuspendingTransaction();
    OrderSqlStatement orderSqlStatement = this.providerUpdate;
    SupportSQLiteStatement acquire = orderSqlStatement.acquire();
    if (str == null) {
      acquire.bindNull(1);
    } else {
      acquire.bindString(1, str);
    }
    acquire.bindLong(2, i);
    roomDatabase.beginTransaction();
    try {
      acquire.executeUpdateDelete();
      roomDatabase.setTransactionSuccessful();
    } finally {
      roomDatabase.endTransaction();
      orderSqlStatement.release(acquire);
    }
  }

    // Removes every row of orderTbl (the dashboard's forced refresh).
    public void deleteAll() {
        // Runs directly on the writable SQLite database from the open helper, without the
        // transaction wrapper or the suspending-transaction check that the other writes use.
        database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM orderTbl");
    }
    // The database, for callers that queue work on its executor.
    public RoomDatabase getDb() {
        // Returns the same instance the DAO was built with.
        return database;
    }
}
