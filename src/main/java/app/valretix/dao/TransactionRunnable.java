package app.valretix.dao;

import telnelix.dao.TelneLixDao;

import androidx.room.RoomDatabase;

import java.util.List;

public final class TransactionRunnable implements Runnable {
  // 0 deletes all add-on products; any other value replaces them with the owning task's entities.
  public final int kind;

  public final Object target;

  /**
   * With kind 0 target must be an TelneLixDao; otherwise it must be a TransactionTask
   * whose target is one.
   */
  public TransactionRunnable(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void run() {
    switch (kind) {
      case 0: {
        ((AddOnProductDao) ((TelneLixDao) target).databaseOrDao).deleteAll();
        return;
      }
      default: {
        TransactionTask task = (TransactionTask) target;
        AddOnProductDao dao = (AddOnProductDao) ((TelneLixDao) task.target).databaseOrDao;
        List entities = task.entities;
        RoomDatabase database = dao.__db;
        // The outer transaction makes the delete and insert commit together, so a failed insert
        // leaves the old rows in place; the inner transactions nest inside it.
        database.beginTransaction();
        try {
          dao.deleteAll();
          dao.insertAll(entities);
          database.setTransactionSuccessful();
        } finally {
          database.endTransaction();
        }
        return;
      }
    }
  }
}
