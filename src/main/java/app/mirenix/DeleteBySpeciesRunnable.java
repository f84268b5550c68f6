/*
 * Removes every orderListAssociationTbl row for one species, customer and user, whatever its order
 * or list, through the DAO's shared by-species statement inside a single transaction. Unlike the
 * by-order and exact deletes it binds no integer, so all three placeholders get strings or NULL.
 */
package app.mirenix;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteBySpeciesRunnable implements Runnable {
    public final String customerId;
    public final String speciesId;
    public final String userId;
    public final MireNixRepository repository;

    public DeleteBySpeciesRunnable(MireNixRepository mireNixRepository, String speciesId, String customerId, String userId) {
        this.repository = mireNixRepository;
        this.speciesId = speciesId;
        this.customerId = customerId;
        this.userId = userId;
    }

    @Override
    public final void run() {
        MireNixRepository mireNixRepository = this.repository;
        MireNixDao mireNixDao = mireNixRepository.dao;
        String speciesId = this.speciesId;
        String customerId = this.customerId;
        String userId = this.userId;
        RoomDatabase roomDatabase = mireNixDao.database;
        // Room throws here if the call comes from inside a suspending transaction, before any
        // statement is taken.
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedSQLiteStatement = mireNixDao.deleteBySpeciesStatement;
        SupportSQLiteStatement supportSQLiteStatementAcquire = sharedSQLiteStatement.acquire();
        // Index 1 is speciesId, 2 is customerId and 3 is userId, matching the three placeholders
        // of the by-species SQL. A null is bound as NULL and, because =NULL never holds, matches
        // nothing.
        if (speciesId == null) {
            supportSQLiteStatementAcquire.bindNull(1);
        } else {
            supportSQLiteStatementAcquire.bindString(1, speciesId);
        }
        if (customerId == null) {
            supportSQLiteStatementAcquire.bindNull(2);
        } else {
            supportSQLiteStatementAcquire.bindString(2, customerId);
        }
        if (userId == null) {
            supportSQLiteStatementAcquire.bindNull(3);
        } else {
            supportSQLiteStatementAcquire.bindString(3, userId);
        }
        // A failed delete leaves setTransactionSuccessful unreached, so endTransaction rolls back,
        // and the finally still returns the statement.
        roomDatabase.beginTransaction();
        try {
            supportSQLiteStatementAcquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            sharedSQLiteStatement.release(supportSQLiteStatementAcquire);
        }
    }
}
