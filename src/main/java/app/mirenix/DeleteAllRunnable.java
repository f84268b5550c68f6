/*
 * Empties orderListAssociationTbl when run, through the DAO's shared delete-all statement inside
 * one transaction, on whichever thread calls run.
 */
package app.mirenix;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteAllRunnable implements Runnable {
    public final MireNixRepository repository;

    public DeleteAllRunnable(MireNixRepository mireNixRepository) {
        this.repository = mireNixRepository;
    }

    @Override
    public final void run() {
        MireNixDao mireNixDao = this.repository.dao;
        RoomDatabase roomDatabase = mireNixDao.database;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedSQLiteStatement = mireNixDao.deleteAllStatement;
        SupportSQLiteStatement supportSQLiteStatementAcquire = sharedSQLiteStatement.acquire();
        // The transaction starts only after acquire. endTransaction in the finally commits only if
        // setTransactionSuccessful was reached; otherwise it rolls back.
        roomDatabase.beginTransaction();
        try {
            supportSQLiteStatementAcquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            // Released after the transaction ends, even when the delete throws, so the next
            // acquire can hand out the same compiled statement.
            sharedSQLiteStatement.release(supportSQLiteStatementAcquire);
        }
    }
}
