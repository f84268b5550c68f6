/*
 * Reads and writes rows of orderAnimalTbl through a RoomDatabase. Each write acquires a reused
 * OrderAnimalStatement, binds its arguments, runs it inside a transaction and releases it in a
 * finally block. Each read takes a pooled RoomSQLiteQuery, runs it through DBUtil and copies the
 * cursor into plain values or lists, then closes the cursor and releases the query in a finally
 * block. Several public methods only forward to another method under a second name.
 */
package app.db.order;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.EntityInsertAdapter;

import com.norlevio.enlightmobile.rooms.transactionMaster.orderAnimalMaster.dairyOrderAnimal.DairyOrderAnimalEntity;

import java.util.ArrayList;

public final class OrderAnimalDao {
   public final RoomDatabase database;
   public final EntityInsertAdapter insertionAdapter;
   /**
    * SharedSQLiteStatement reuses one prepared statement when it is free and prepares a new one
    * when it is in use, so every acquire must be paired with a release.
    */
   public final OrderAnimalStatement submitStatement;
   public final OrderAnimalStatement barcodeStatement;
   public final OrderAnimalStatement deleteAnimalStatement;
   public final OrderAnimalStatement deleteDiscardedStatement;
   public final OrderAnimalStatement deleteOrderStatement;

   public OrderAnimalDao(RoomDatabase database) {
      this.database = database;
      this.insertionAdapter = new EntityInsertAdapter(this, database, 16);
      // Kinds 0 to 4 pick the submit-flag update, barcode update, single-animal delete,
      // discarded-row delete and whole-order delete in OrderAnimalStatement.createQuery.
      this.submitStatement = new OrderAnimalStatement(database, 0);
      this.barcodeStatement = new OrderAnimalStatement(database, 1);
      this.deleteAnimalStatement = new OrderAnimalStatement(database, 2);
      this.deleteDiscardedStatement = new OrderAnimalStatement(database, 3);
      this.deleteOrderStatement = new OrderAnimalStatement(database, 4);
   }

   public final void insertAnimal(DairyOrderAnimalEntity entity) {
      // This check runs before beginTransaction, so a blocking call made from inside a suspending
      // Room transaction fails before any transaction opens.
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         this.insertionAdapter.insert(entity);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }
   }

   public final void deleteByOrder(int orderId) {
      this.database.assertNotSuspendingTransaction();
      SharedSQLiteStatement sharedStatement = this.deleteOrderStatement;
      SupportSQLiteStatement statement = sharedStatement.acquire();
      statement.bindLong(1, (long)orderId);
      this.database.beginTransaction();

      try {
         statement.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         // The release comes after endTransaction and sits in finally, so the shared statement
         // goes back for reuse even when the delete throws.
         sharedStatement.release(statement);
      }
   }

   public final void markSubmitted(int orderId) {
      this.database.assertNotSuspendingTransaction();
      SharedSQLiteStatement sharedStatement = this.submitStatement;
      SupportSQLiteStatement statement = sharedStatement.acquire();
      // Placeholder 1 is the new isSubmitOrder value and is always 0 here. Every row of the order
      // therefore gets 0 and drops out of getSubmittedBarcodes, which reads isSubmitOrder=1.
      statement.bindLong(1, 0L);
      statement.bindLong(2, (long)orderId);
      this.database.beginTransaction();

      try {
         statement.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         sharedStatement.release(statement);
      }
   }

   public final ArrayList<String> getSubmittedBarcodes() {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
         "SELECT Barcode FROM orderAnimalTbl WHERE isSubmitOrder=?", 1
      );
      // The query has no ORDER BY, so rows come in whatever order SQLite returns and duplicates
      // are kept. A row with a NULL Barcode adds a null element instead of being skipped.
      query.bindLong(1, 1L);
      this.database.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.database, query, false, null);

      try {
         // getCount sizes the list up front. An empty result gives an empty list, never null.
         ArrayList<String> barcodes = new ArrayList<>(cursor.getCount());

         while (cursor.moveToNext()) {
            String barcode;
            if (cursor.isNull(0)) {
               barcode = null;
            } else {
               barcode = cursor.getString(0);
            }

            barcodes.add(barcode);
         }
         return barcodes;
      } finally {
         cursor.close();
         query.release();
      }
   }

   public final void updateBarcode(int orderId, int animalId, String barcode) {
      this.database.assertNotSuspendingTransaction();
      SharedSQLiteStatement sharedStatement = this.barcodeStatement;
      SupportSQLiteStatement statement = sharedStatement.acquire();
      // bindString does not take null, so a null barcode is bound with bindNull, which clears the
      // Barcode column.
      if (barcode == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, barcode);
      }

      // Placeholders 2 and 3 pick the row by OrderId and AnimalId. With no match, nothing changes
      // and no error is raised.
      statement.bindLong(2, (long)orderId);
      statement.bindLong(3, (long)animalId);
      this.database.beginTransaction();

      try {
         statement.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         sharedStatement.release(statement);
      }
   }

   public final void deleteAnimal(int orderId, int animalId) {
      this.database.assertNotSuspendingTransaction();
      SharedSQLiteStatement sharedStatement = this.deleteAnimalStatement;
      SupportSQLiteStatement statement = sharedStatement.acquire();
      statement.bindLong(1, (long)orderId);
      statement.bindLong(2, (long)animalId);
      this.database.beginTransaction();

      try {
         statement.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         sharedStatement.release(statement);
      }
   }

   public final void deleteDiscarded(int orderId) {
      this.database.assertNotSuspendingTransaction();
      SharedSQLiteStatement sharedStatement = this.deleteDiscardedStatement;
      SupportSQLiteStatement statement = sharedStatement.acquire();
      statement.bindLong(1, (long)orderId);
      // Placeholder 2 is DiscardStatus and is 1 here, so only discarded rows of the order are
      // removed. The DiscardStatus=0 rows that getAnimalIds and countActiveAnimals read are left
      // in place.
      statement.bindLong(2, 1L);
      this.database.beginTransaction();

      try {
         statement.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         sharedStatement.release(statement);
      }
   }

   // The animals of the order that the user's order (orderKey) resumes: those getAnimalIds lists.
   public final ArrayList<Integer> fetchInitiateOrderIds(String orderId, String orderKey) {
      // Integer.parseInt throws NumberFormatException for a value such as "12a"; "12" loads order
      // 12.
      return getAnimalIds(Integer.parseInt(orderId));
   }

   public final ArrayList<Integer> getAnimalIds(int orderId) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
         "SELECT AnimalId FROM orderAnimalTbl WHERE OrderId=? AND DiscardStatus=? ORDER BY OrderKey DESC",
         2
      );
      query.bindLong(1, (long)orderId);
      // DiscardStatus=0 keeps only rows that are not discarded. Sorting by OrderKey descending
      // puts the highest key first: keys 3, 7 and 5 come out as 7, 5, 3.
      query.bindLong(2, 0L);
      this.database.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.database, query, false, null);

      try {
         ArrayList<Integer> animalIds = new ArrayList<>(cursor.getCount());

         while (cursor.moveToNext()) {
            Integer animalId;
            // A NULL AnimalId adds a null element, so callers that unbox these values must allow
            // for it.
            if (cursor.isNull(0)) {
               animalId = null;
            } else {
               animalId = cursor.getInt(0);
            }

            animalIds.add(animalId);
         }
         return animalIds;
      } finally {
         cursor.close();
         query.release();
      }
   }

   /**
    * Every row of orderAnimalTbl, in table order.
    */
   public final ArrayList<DairyOrderAnimalEntity> getAll() {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM orderAnimalTbl", 0);
      this.database.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.database, query, false, null);
      try {
         ArrayList<DairyOrderAnimalEntity> list = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            // Column indexes are looked up by name for every row. getColumnIndexOrThrow throws
            // IllegalArgumentException if the table lacks a column.
            int barcode = cursor.getColumnIndexOrThrow("Barcode");
            // DiscardStatus becomes true for any non-zero value, while isSubmitOrder stays an int.
            // Barcode is the only column read as nullable.
            list.add(new DairyOrderAnimalEntity(cursor.getInt(cursor.getColumnIndexOrThrow("OrderKey")),
                  cursor.getInt(cursor.getColumnIndexOrThrow("OrderId")), cursor.getInt(cursor.getColumnIndexOrThrow("AnimalId")),
                  cursor.getInt(cursor.getColumnIndexOrThrow("isSubmitOrder")), cursor.isNull(barcode) ? null : cursor.getString(barcode),
                  cursor.getInt(cursor.getColumnIndexOrThrow("DiscardStatus")) != 0));
         }
         return list;
      } finally {
         cursor.close();
         query.release();
      }
   }

   /**
    * The barcode stored for the animal in the order, or null when it has none.
    */
   public final String getBarcode(int orderId, int animalId) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
         "SELECT Barcode FROM orderAnimalTbl WHERE OrderId=? AND AnimalId=?", 2
      );
      query.bindLong(1, (long)orderId);
      query.bindLong(2, (long)animalId);
      this.database.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.database, query, false, null);
      try {
         // With no matching row, moveToFirst is false and null is returned. With several matching
         // rows, the first one SQLite returns wins, because the query has no ORDER BY.
         return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
      } finally {
         cursor.close();
         query.release();
      }
   }

   // The order detail steps' names: an animal off the order, the order's active animals, all of
   // the order's animals off.
   public final void removeAnimal(int orderId, int animalId) {
      deleteAnimal(orderId, animalId);
   }

   public final int countAnimals(int orderId) {
      return countActiveAnimals(orderId);
   }

   public final void deleteGroup(int orderId) {
      deleteByOrder(orderId);
   }

   public final int countAnimal(int orderId, int animalId) {
      // COUNT(*) always yields exactly one row, so ORDER BY and LIMIT 1 leave the result
      // unchanged. It is the number of rows for the pair: 0 when the animal is not in the order, 2
      // if it was added twice.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
         "SELECT COUNT(*) FROM orderAnimalTbl WHERE OrderId=? AND AnimalId=? ORDER BY OrderId DESC LIMIT 1", 2
      );
      query.bindLong(1, (long)orderId);
      query.bindLong(2, (long)animalId);
      this.database.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.database, query, false, null);

      try {
         int count;
         if (cursor.moveToFirst()) {
            count = cursor.getInt(0);
         } else {
            count = 0;
         }
         return count;
      } finally {
         cursor.close();
         query.release();
      }
   }

   public final int countActiveAnimals(int orderId) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
         "SELECT COUNT(*) FROM orderAnimalTbl WHERE OrderId=? AND DiscardStatus=?", 2
      );
      query.bindLong(1, (long)orderId);
      // This counts the same DiscardStatus=0 rows that getAnimalIds lists, so for the same order
      // the count equals that list's size if nothing changes in between.
      query.bindLong(2, 0L);
      this.database.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.database, query, false, null);

      try {
         int count;
         if (cursor.moveToFirst()) {
            count = cursor.getInt(0);
         } else {
            count = 0;
         }
         return count;
      } finally {
         cursor.close();
         query.release();
      }
   }
}
