/*
 * Deletes the orderListAssociationTbl rows that match all five keys at once: list, order, species,
 * customer and user. It uses the DAO's shared exact-row statement. The values are fixed at
 * construction and bound in placeholder order when run is called, and the delete runs in its own
 * transaction on the calling thread. Its constructor takes listId and orderId before the
 * repository, unlike the other delete runnables.
 */
package app.mirenix;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteExactRunnable implements Runnable {
    public final String customerId;
    public final int listId;
    public final int orderId;
    public final MireNixRepository repository;
    public final String speciesId;
    public final String userId;

    public DeleteExactRunnable(int listId, int orderId, MireNixRepository mireNixRepository, String speciesId, String customerId, String userId) {
        this.repository = mireNixRepository;
        this.listId = listId;
        this.orderId = orderId;
        this.speciesId = speciesId;
        this.customerId = customerId;
        this.userId = userId;
    }

    @Override
    public final void run() {
        MireNixRepository mireNixRepository = this.repository;
        MireNixDao mireNixDao = mireNixRepository.dao;
        int listId = this.listId;
        int orderId = this.orderId;
        String speciesId = this.speciesId;
        String customerId = this.customerId;
        String userId = this.userId;
        RoomDatabase roomDatabase = mireNixDao.database;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedSQLiteStatement = mireNixDao.deleteExactStatement;
        SupportSQLiteStatement supportSQLiteStatementAcquire = sharedSQLiteStatement.acquire();
        // The two ints fill placeholders 1 and 2, listId then orderId. For list 7 and order 12, 7
        // is bound to listId and 12 to orderId, so swapping them in the constructor call targets a
        // different row.
        supportSQLiteStatementAcquire.bindLong(1, listId);
        supportSQLiteStatementAcquire.bindLong(2, orderId);
        // Strings take placeholders 3 to 5. A null is bound as SQL NULL, which no equality test
        // matches, so that call deletes nothing.
        if (speciesId == null) {
            supportSQLiteStatementAcquire.bindNull(3);
        } else {
            supportSQLiteStatementAcquire.bindString(3, speciesId);
        }
        if (customerId == null) {
            supportSQLiteStatementAcquire.bindNull(4);
        } else {
            supportSQLiteStatementAcquire.bindString(4, customerId);
        }
        if (userId == null) {
            supportSQLiteStatementAcquire.bindNull(5);
        } else {
            supportSQLiteStatementAcquire.bindString(5, userId);
        }
        roomDatabase.beginTransaction();
        try {
            supportSQLiteStatementAcquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran; the statement is
            // released afterwards either way.
            roomDatabase.endTransaction();
            sharedSQLiteStatement.release(supportSQLiteStatementAcquire);
        }
    }
}
