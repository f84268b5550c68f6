/*
 * Runs one of two writes on the data lists as a Runnable, chosen by mode: an insert of a
 * DataListEntity through the DataListDao, or a delete bound to a name. The argument field's type
 * must suit the mode: an entity for 0, and a String or null for any other mode. A mismatch fails
 * with ClassCastException when run is called. The delete path keeps the same acquire, bind,
 * transaction and release order as the id-based delete task.
 */
package app.datalist.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity;

import resultconfig.db.ResultConfigDao;

public final class DataListEntityInsertTask implements Runnable {
    public final int mode;
    public final ResultConfigDao resultConfigDao;
    public final Object argument;

    public DataListEntityInsertTask(ResultConfigDao resultConfigDao, Object argument, int mode) {
        this.mode = mode;
        this.resultConfigDao = resultConfigDao;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        Object argument = this.argument;
        ResultConfigDao resultConfigDao = this.resultConfigDao;
        // Mode 0 inserts the entity; any other mode runs the name-bound delete statement.
        switch (mode) {
            case 0:
                ((DataListDao) resultConfigDao.database).insert((DataListEntity) argument);
                return;
            default:
                DataListDao dataListDao = (DataListDao) resultConfigDao.database;
                String name = (String) argument;
                RoomDatabase roomDatabase = dataListDao.__db;
                roomDatabase.assertNotSuspendingTransaction();
                SupportSQLiteStatement statement = dataListDao.deleteByNameStatement.acquire();
                // A null name is bound as SQL NULL, because bindString is only called with a
                // non-null value.
                if (name == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, name);
                }
                roomDatabase.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                    // The finally block runs before this return completes, so the transaction ends
                    // and the statement is released before run exits.
                    return;
                } finally {
                    roomDatabase.endTransaction();
                    dataListDao.deleteByNameStatement.release(statement);
                }
        }
    }
}
