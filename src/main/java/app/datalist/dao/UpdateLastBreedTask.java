/*
 * Writes the last breed and last sample type of one list through the DAO's shared statement,
 * inside a transaction. The calling thread blocks until the write commits or throws.
 */
package app.datalist.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import resultconfig.db.ResultConfigDao;

public final class UpdateLastBreedTask implements Runnable {

    public final ResultConfigDao daoHolder;
    public final String lastBreedId;
    public final int listId;
    public final String lastSampleTypeId;

    public UpdateLastBreedTask(ResultConfigDao dao, String lastBreedId, String lastSampleTypeId, int listId) {
        this.daoHolder = dao;
        this.lastBreedId = lastBreedId;
        this.lastSampleTypeId = lastSampleTypeId;
        this.listId = listId;
    }

    @Override
    public final void run() {
        DataListDao dao = (DataListDao) daoHolder.database;
        SharedSQLiteStatement _stmtRelease = dao.updateLastBreedStatement;
        RoomDatabase _db = dao.__db;
        _db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = _stmtRelease.acquire();
        // Placeholders are bound in the order of the SQL text: lastBreedId, then lastSampleTypeId,
        // then listId. A null argument stores SQL NULL in that column.
        int _argIndex = 1;
        if (lastBreedId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, lastBreedId);
        }
        _argIndex = 2;
        if (lastSampleTypeId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, lastSampleTypeId);
        }
        _stmt.bindLong(3, (long) listId);
        _db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            _db.setTransactionSuccessful();
        } finally {
            // The transaction ends before the shared statement is handed back. If the update
            // threw, success was never set, so the change is rolled back.
            _db.endTransaction();
            _stmtRelease.release(_stmt);
        }
    }
}
