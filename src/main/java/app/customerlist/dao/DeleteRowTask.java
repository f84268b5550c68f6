/*
 * Runs one shared Room update statement with the row id and an optional key as its two parameters,
 * inside a transaction.
 */
package app.customerlist.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import data.orders.OrdersDao;

public final class DeleteRowTask implements Runnable {
   public final OrdersDao holder;
   public final int rowId;
   public final String key;

   public DeleteRowTask(OrdersDao holder, int rowId, String key) {
      this.holder = holder;
      this.rowId = rowId;
      this.key = key;
   }

   @Override
   public final void run() {
      CustomerListAnimalsDao dao = (CustomerListAnimalsDao) this.holder.database;
      RoomDatabase database = (RoomDatabase) dao.database;
      // Room rejects this blocking call when it is made inside a suspending transaction.
      database.assertNotSuspendingTransaction();
      SharedSQLiteStatement sharedStatement = (SharedSQLiteStatement) dao.updateDeviceIdStatement;
      SupportSQLiteStatement statement = sharedStatement.acquire();
      statement.bindLong(1, (long) this.rowId);
      // A null key is bound as SQL NULL at parameter 2.
      if (this.key == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, this.key);
      }

      database.beginTransaction();

      try {
         statement.executeUpdateDelete();
         ((RoomDatabase) database).setTransactionSuccessful();
      } finally {
         // The finally block rolls back if setTransactionSuccessful was not reached and always
         // returns the statement so later tasks can reuse it.
         database.endTransaction();
         sharedStatement.release(statement);
      }
   }
}
