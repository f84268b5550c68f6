/*
 * Sets isMergedList to 0 for one list, reusing the DAO's shared merged-flag statement inside a
 * transaction. The transaction commits only if the update runs without throwing.
 */
package app.datalist.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import resultconfig.db.ResultConfigDao;

public final class UpdateMergedFlagTask implements Runnable {

    public final ResultConfigDao daoHolder;
    public final int listId;
    public final int mergedFlag;

    public UpdateMergedFlagTask(ResultConfigDao dao, int listId) {
        this.daoHolder = dao;
        // The flag is fixed at 0, so every run clears it; no constructor takes another value.
        this.mergedFlag = 0;
        this.listId = listId;
    }

    @Override
    public final void run() {
        DataListDao dao = (DataListDao) daoHolder.database;
        SharedSQLiteStatement _stmtRelease = dao.updateMergedStatement;
        RoomDatabase _db = dao.__db;
        _db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = _stmtRelease.acquire();
        _stmt.bindLong(1, (long) mergedFlag);
        _stmt.bindLong(2, (long) listId);
        _db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            _db.setTransactionSuccessful();
        } finally {
            // The shared statement is handed back only after the transaction ends, whether or not
            // the update succeeded.
            _db.endTransaction();
            _stmtRelease.release(_stmt);
        }
    }
}
