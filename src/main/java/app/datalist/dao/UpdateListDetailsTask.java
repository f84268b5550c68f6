/*
 * Rewrites a list's description, provider, product grouping and product from caller values, and at
 * the same time resets its last breed, last sample type and three breed columns. run binds all ten
 * placeholders of the DAO's shared updateAll statement and executes it in one transaction, so
 * either every column changes or none does.
 */
package app.datalist.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import resultconfig.db.ResultConfigDao;

public final class UpdateListDetailsTask implements Runnable {

    public final ResultConfigDao daoHolder;
    public final int listId;
    public final String listDesc;
    public final String lastBreedId;
    public final String primaryBreedId;
    public final String productGroupingId;
    public final String productId;
    public final String providerId;
    public final String secondaryBreedId;
    public final String tertiaryBreedId;
    public final String lastSampleTypeId;

    /**
     * Only four columns come from the caller. The five breed-related fields are fixed here to
     * empty strings, so each run also overwrites any breed data the row held.
     */
    public UpdateListDetailsTask(ResultConfigDao dao, String listDesc, String providerId, String productGroupingId, String productId, int listId) {
        this.daoHolder = dao;
        this.listDesc = listDesc;
        this.providerId = providerId;
        this.productGroupingId = productGroupingId;
        this.productId = productId;
        this.lastBreedId = "";
        this.lastSampleTypeId = "";
        this.primaryBreedId = "";
        this.secondaryBreedId = "";
        this.tertiaryBreedId = "";
        this.listId = listId;
    }

    @Override
    public final void run() {
        DataListDao dao = (DataListDao) daoHolder.database;
        SharedSQLiteStatement _stmtRelease = dao.updateAllStatement;
        RoomDatabase _db = dao.__db;
        _db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = _stmtRelease.acquire();
        // Bind order must match the SET list in the SQL text: listDesc 1, providerId 2,
        // productGroupingId 3, productId 4, lastBreedId 5, lastSampleTypeId 6, primary 7,
        // secondary 8, tertiary 9.
        int _argIndex = 1;
        if (listDesc == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, listDesc);
        }
        _argIndex = 2;
        if (providerId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, providerId);
        }
        _argIndex = 3;
        if (productGroupingId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, productGroupingId);
        }
        _argIndex = 4;
        if (productId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, productId);
        }
        _argIndex = 5;
        // These five checks never see null, since the constructor assigns empty strings; the
        // columns end up as empty text, not SQL NULL.
        if (lastBreedId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, lastBreedId);
        }
        _argIndex = 6;
        if (lastSampleTypeId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, lastSampleTypeId);
        }
        _argIndex = 7;
        if (primaryBreedId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, primaryBreedId);
        }
        _argIndex = 8;
        if (secondaryBreedId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, secondaryBreedId);
        }
        _argIndex = 9;
        if (tertiaryBreedId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, tertiaryBreedId);
        }
        // Slot 10 is the WHERE listId. For example, listId 7 with no matching row leaves the table
        // unchanged, and executeUpdateDelete just reports 0 rows.
        _stmt.bindLong(10, (long) listId);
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
