/*
 * Deletes the result-log rows that match an animal id, a group id and a customer id together. It
 * uses the shared kind 3 delete statement inside a Room transaction. The three strings are stored
 * at construction and bound only when run is called.
 */
package app.resultlog.data;

import androidx.room.RoomDatabase;

public final class DeleteByAnimalTask implements Runnable {
  public final ResultLogRepository repository;

  public final String arg0;
  public final String arg1;
  public final String arg2;

  public DeleteByAnimalTask(ResultLogRepository repository, String arg0, String arg1, String arg2) {
    this.repository = repository;
    this.arg0 = arg0;
    this.arg1 = arg1;
    this.arg2 = arg2;
  }

  @Override
  public final void run() {
    ResultLogDaoHolder daoHolder = repository.daoHolder;
    ((RoomDatabase) daoHolder.database).assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement __stmt = ((androidx.room.SharedSQLiteStatement) daoHolder.deleteByAnimalStatement).acquire();
    // Placeholders fill left to right: arg0 goes to animalId, arg1 to groupId and arg2 to
    // customerId. A null argument binds SQL NULL, and since a comparison such as animalId=NULL is
    // never true, a null in any position deletes no rows.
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
    __maxBindPosition += 1;
    if (arg2 == null) {
      __stmt.bindNull(__maxBindPosition);
    } else {
      __stmt.bindString(__maxBindPosition, arg2);
    }
    ((RoomDatabase) daoHolder.database).beginTransaction();
    try {
      __stmt.executeUpdateDelete();
      ((RoomDatabase) daoHolder.database).setTransactionSuccessful();
    } finally {
      ((RoomDatabase) daoHolder.database).endTransaction();
      ((androidx.room.SharedSQLiteStatement) daoHolder.deleteByAnimalStatement).release(__stmt);
    }
  }
}
