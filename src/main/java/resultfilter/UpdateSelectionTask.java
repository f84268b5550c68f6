/*
 * Sets pageNumber on resultFilterSelectionTbl rows for one customerId, using the DAO's shared
 * queryId 0 statement inside a Room transaction.
 */
package resultfilter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.templates.data.FilterRepository;

public final class UpdateSelectionTask implements Runnable {
    public final String customerId;
    public final int pageNumber;
    public final FilterRepository repository;

    public UpdateSelectionTask(FilterRepository filterRepository, int i, String str) {
        this.repository = filterRepository;
        this.pageNumber = i;
        this.customerId = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FilterRepository filterRepository = this.repository;
        ResultFilterDao resultFilterDao = (ResultFilterDao) filterRepository.dao;
        int i = this.pageNumber;
        String str = this.customerId;
        RoomDatabase roomDatabase = resultFilterDao.__db;
        roomDatabase.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = resultFilterDao.updatePageStatement.acquire();
        // Index 1 is the page and index 2 the customer, matching "SET pageNumber=? WHERE
        // customerId=?".
        acquire.bindLong(1, i);
        if (str == null) {
            // Binding NULL makes the WHERE match no row, so nothing changes.
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str);
        }
        roomDatabase.beginTransaction();
        try {
            // When no row has this customerId, zero rows are updated without error and none is
            // inserted.
            acquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            // Rolls back unless the update was marked successful, and returns the statement to the
            // pool in every case.
            roomDatabase.endTransaction();
            resultFilterDao.updatePageStatement.release(acquire);
        }
    }
}
