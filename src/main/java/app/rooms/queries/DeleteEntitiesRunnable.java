/*
 * Clears the help-image table behind a MediaCache. It takes the owner's DAO, which must be a
 * ProviderFactory in its database form, and runs that DAO's shared delete statement inside a
 * transaction.
 */
package app.rooms.queries;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.media.MediaCache;

public final class DeleteEntitiesRunnable implements Runnable {
    public final MediaCache owner;
    
    public DeleteEntitiesRunnable(final MediaCache owner) {
        this.owner = owner;
    }
    
    @Override
    public final void run() {
        final ProviderFactory dao = (ProviderFactory)this.owner.dao;
        final Object app = dao.app;
        final RoomDatabase roomDatabase = (RoomDatabase)app;
        roomDatabase.assertNotSuspendingTransaction();
        final SharedSQLiteStatement sharedSQLiteStatement = (SharedSQLiteStatement)dao.deleteStatementProvider;
        // The compiled statement is borrowed here and handed back in the finally block even if the
        // delete fails, so later callers can reuse it.
        final SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((RoomDatabase)app).setTransactionSuccessful();
        }
        finally {
            roomDatabase.endTransaction();
            sharedSQLiteStatement.release(statement);
        }
    }
}
