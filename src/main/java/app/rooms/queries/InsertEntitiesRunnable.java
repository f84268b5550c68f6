/*
 * Inserts a list of entities through the insertion adapter of a MediaCache's DAO, which is a
 * ProviderFactory in its database form. The insert runs inside one transaction, so the batch is
 * stored whole or not at all.
 */
package app.rooms.queries;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import app.media.MediaCache;

public final class InsertEntitiesRunnable implements Runnable {
    public final MediaCache owner;
    public final List entities;
    
    public InsertEntitiesRunnable(final MediaCache owner, final ArrayList entities) {
        this.owner = owner;
        // The list is kept by reference, so any change made to it before run() executes is what
        // gets inserted.
        this.entities = entities;
    }
    
    @Override
    public final void run() {
        final ProviderFactory dao = (ProviderFactory)this.owner.dao;
        final Object app = dao.app;
        final RoomDatabase roomDatabase = (RoomDatabase)app;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            ((EntityInsertionAdapter)dao.repositoryProvider).insert(this.entities);
            ((RoomDatabase)app).setTransactionSuccessful();
        }
        finally {
            roomDatabase.endTransaction();
        }
    }
}
