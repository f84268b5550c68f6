/*
 * Empties resultLogTbl by running the shared delete-all statement inside one Room transaction.
 */
package app.resultlog.data;

import androidx.room.RoomDatabase;

public final class DeleteAllTask implements Runnable {
  public final ResultLogRepository repository;

  public DeleteAllTask(ResultLogRepository repository) {
    this.repository = repository;
  }

  @Override
  public final void run() {
        ResultLogDaoHolder daoHolder = repository.daoHolder;
        ((RoomDatabase) daoHolder.database).assertNotSuspendingTransaction();
        // Kind 4's query has no placeholders, so nothing is bound before execution.
        final androidx.sqlite.db.SupportSQLiteStatement __stmt = ((androidx.room.SharedSQLiteStatement) daoHolder.deleteAllStatement).acquire();
        ((RoomDatabase) daoHolder.database).beginTransaction();
        // If the delete throws, the transaction ends without being marked successful and rolls
        // back, and the statement is still released for reuse.
        try {
          __stmt.executeUpdateDelete();
          ((RoomDatabase) daoHolder.database).setTransactionSuccessful();
        } finally {
          ((RoomDatabase) daoHolder.database).endTransaction();
          ((androidx.room.SharedSQLiteStatement) daoHolder.deleteAllStatement).release(__stmt);
        }

  }
}
