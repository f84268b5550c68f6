/*
 * Deletes every result-log row with a given group id and customer id, using the shared kind 2
 * statement inside a Room transaction.
 */
package app.resultlog.data;

import androidx.room.RoomDatabase;

public final class DeleteByGroupCustomerTask implements Runnable {
  public final ResultLogRepository repository;

  public final String arg0;
  public final String arg1;

  public DeleteByGroupCustomerTask(ResultLogRepository repository, String arg0, String arg1) {
    this.repository = repository;
    this.arg0 = arg0;
    this.arg1 = arg1;
  }

  @Override
  public final void run() {
        ResultLogDaoHolder daoHolder = repository.daoHolder;
        ((RoomDatabase) daoHolder.database).assertNotSuspendingTransaction();
        final androidx.sqlite.db.SupportSQLiteStatement __stmt = ((androidx.room.SharedSQLiteStatement) daoHolder.deleteByGroupCustomerStatement).acquire();
        // arg0 fills the groupId placeholder and arg1 fills the customerId placeholder, so
        // swapping them would match other rows. A null binds SQL NULL, which equals nothing, so
        // the delete then removes no rows.
        int __maxBindPosition = 1;
        if (arg0 == null) {
          __stmt.bindNull(__maxBindPosition);
        } else {
          __stmt.bindString(__maxBindPosition, arg0);
        }
        __maxBindPosition += 1;
        if (arg1 == null) {
          __stmt.bindNull(__maxBindPosition);
        } else {
          __stmt.bindString(__maxBindPosition, arg1);
        }
        ((RoomDatabase) daoHolder.database).beginTransaction();
        // If the delete fails, the transaction is left unmarked and endTransaction rolls it back;
        // the statement is released either way.
        try {
          __stmt.executeUpdateDelete();
          ((RoomDatabase) daoHolder.database).setTransactionSuccessful();
        } finally {
          ((RoomDatabase) daoHolder.database).endTransaction();
          ((androidx.room.SharedSQLiteStatement) daoHolder.deleteByGroupCustomerStatement).release(__stmt);
        }
      
  }
}
