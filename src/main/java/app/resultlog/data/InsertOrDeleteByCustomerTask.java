/*
 * Runs one of two writes on resultLogTbl, chosen by kind. Kind 0 inserts the entity held in arg0
 * through the holder's insert adapter. Any other kind deletes all rows for the customer id in
 * arg0, using the shared kind 1 statement. Each write runs in its own Room transaction.
 */
package app.resultlog.data;

import androidx.room.RoomDatabase;

import com.norlevio.enlightmobile.rooms.results.log.ResultLogEntity;

public final class InsertOrDeleteByCustomerTask implements Runnable {
  // 0 inserts a ResultLogEntity, any other value deletes by customer id
  public final int kind;

  public final ResultLogRepository repository;
  public final Object arg0;

  /**
   * arg0 must match kind: a ResultLogEntity for 0, and a String or null otherwise. Any other
   * pairing makes run fail with a ClassCastException.
   */
  public InsertOrDeleteByCustomerTask(ResultLogRepository repository, Object arg0, int kind) {
    this.kind = kind;
    this.repository = repository;
    this.arg0 = arg0;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        ResultLogDaoHolder daoHolder = repository.daoHolder;
        ResultLogEntity entity = (ResultLogEntity) arg0;
        ((RoomDatabase) daoHolder.database).assertNotSuspendingTransaction();
        ((RoomDatabase) daoHolder.database).beginTransaction();
        try {
          ((androidx.room.EntityInsertionAdapter) daoHolder.insertAdapter).insert(entity);
          ((RoomDatabase) daoHolder.database).setTransactionSuccessful();
        } finally {
          ((RoomDatabase) daoHolder.database).endTransaction();
        }
        break;
      default:
        // All cases of one switch share a single scope, so this branch needs its own local names.
        ResultLogDaoHolder daoHolder2 = repository.daoHolder;
        String customerId = (String) arg0;
        ((RoomDatabase) daoHolder2.database).assertNotSuspendingTransaction();
        final androidx.sqlite.db.SupportSQLiteStatement __stmt = ((androidx.room.SharedSQLiteStatement) daoHolder2.deleteByCustomerStatement).acquire();
        int __maxBindPosition = 1;
        // A null customer id binds SQL NULL and deletes nothing, because customerId=NULL matches
        // no row.
        if (customerId == null) {
          __stmt.bindNull(__maxBindPosition);
        } else {
          __stmt.bindString(__maxBindPosition, customerId);
        }
        ((RoomDatabase) daoHolder2.database).beginTransaction();
        try {
          __stmt.executeUpdateDelete();
          ((RoomDatabase) daoHolder2.database).setTransactionSuccessful();
        } finally {
          ((RoomDatabase) daoHolder2.database).endTransaction();
          ((androidx.room.SharedSQLiteStatement) daoHolder2.deleteByCustomerStatement).release(__stmt);
        }
        break;
    }
  }
}
