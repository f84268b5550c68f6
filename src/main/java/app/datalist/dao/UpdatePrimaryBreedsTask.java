/*
 * Overwrites the primary, secondary and tertiary breed columns of the row with the given listId,
 * using the DAO's shared update statement. The write runs synchronously in a transaction on
 * whichever thread calls run, and all values are final, so one instance always writes the same row
 * and values.
 */
package app.datalist.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import resultconfig.db.ResultConfigDao;

public final class UpdatePrimaryBreedsTask implements Runnable {

    public final ResultConfigDao daoHolder;
    public final String primaryBreedId;
    public final int listId;
    public final String secondaryBreedId;
    public final String tertiaryBreedId;

    public UpdatePrimaryBreedsTask(ResultConfigDao dao, int listId) {
        this.daoHolder = dao;
        // All three breed fields are empty strings here, so the null branches below never apply
        // and the columns get empty text rather than SQL NULL.
        this.primaryBreedId = "";
        this.secondaryBreedId = "";
        this.tertiaryBreedId = "";
        this.listId = listId;
    }

    @Override
    public final void run() {
        DataListDao dao = (DataListDao) daoHolder.database;
        SharedSQLiteStatement _stmtRelease = dao.updatePrimaryBreedsStatement;
        RoomDatabase _db = dao.__db;
        _db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = _stmtRelease.acquire();
        int _argIndex = 1;
        if (primaryBreedId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, primaryBreedId);
        }
        _argIndex = 2;
        if (secondaryBreedId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, secondaryBreedId);
        }
        _argIndex = 3;
        if (tertiaryBreedId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, tertiaryBreedId);
        }
        // listId fills the fourth placeholder, the WHERE clause; a listId with no row updates
        // nothing and raises no error.
        _stmt.bindLong(4, (long) listId);
        _db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            _db.setTransactionSuccessful();
        } finally {
            _db.endTransaction();
            _stmtRelease.release(_stmt);
        }
    }
}
