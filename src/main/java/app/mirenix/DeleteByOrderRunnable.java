/*
 * Deletes the orderListAssociationTbl rows that match one order, species, customer and user, using
 * the DAO's shared by-order statement inside a transaction. The repository's deleteByOrder builds
 * one of these and queues it on the database executor without waiting, so run happens on that
 * executor's thread. The arguments are captured at construction and bound in the statement's
 * placeholder order.
 */
package app.mirenix;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteByOrderRunnable implements Runnable {
    public final String customerId;
    public final int orderId;
    public final MireNixRepository repository;
    public final String speciesId;
    public final String userId;

    public DeleteByOrderRunnable(MireNixRepository mireNixRepository, int orderId, String speciesId, String customerId, String userId) {
        this.repository = mireNixRepository;
        this.orderId = orderId;
        this.speciesId = speciesId;
        this.customerId = customerId;
        this.userId = userId;
    }

    @Override
    public final void run() {
        MireNixDao mireNixDao = this.repository.dao;
        int orderId = this.orderId;
        String speciesId = this.speciesId;
        String customerId = this.customerId;
        String userId = this.userId;
        RoomDatabase roomDatabase = mireNixDao.database;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedSQLiteStatement = mireNixDao.deleteByOrderStatement;
        SupportSQLiteStatement supportSQLiteStatementAcquire = sharedSQLiteStatement.acquire();
        // Placeholders follow the by-order SQL: 1 orderId, 2 speciesId, 3 customerId, 4 userId.
        // All of them are rebound on every run, so a reused shared statement carries no value from
        // an earlier call.
        supportSQLiteStatementAcquire.bindLong(1, orderId);
        // A null id becomes SQL NULL, and since speciesId=NULL is never true, a null argument here
        // deletes no rows.
        if (speciesId == null) {
            supportSQLiteStatementAcquire.bindNull(2);
        } else {
            supportSQLiteStatementAcquire.bindString(2, speciesId);
        }
        if (customerId == null) {
            supportSQLiteStatementAcquire.bindNull(3);
        } else {
            supportSQLiteStatementAcquire.bindString(3, customerId);
        }
        if (userId == null) {
            supportSQLiteStatementAcquire.bindNull(4);
        } else {
            supportSQLiteStatementAcquire.bindString(4, userId);
        }
        roomDatabase.beginTransaction();
        try {
            supportSQLiteStatementAcquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            // Release comes after endTransaction and sits in the finally, so the statement is
            // handed back even when the delete fails.
            sharedSQLiteStatement.release(supportSQLiteStatementAcquire);
        }
    }
}
