/*
 * Carries one of two database jobs as a Runnable: kind 0 clears its SyncScheduler's
 * FilterRepository through deleteAll, and any other kind inserts a QueryTask's list through the
 * repository's insertion adapter inside a transaction.
 */
package app.templates.data;

import app.sync.SyncScheduler;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import java.util.List;

/**
 * Kind 0 expects a SyncScheduler as target. Any other kind expects a QueryTask whose argument
 * is a List.
 */
public final class TransactionRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public final void run() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ((FilterRepository) ((SyncScheduler) obj).repository).deleteAll();
                return;
            default:
                QueryTask queryTask = (QueryTask) obj;
                FilterRepository filterRepository = (FilterRepository) queryTask.owner.repository;
                List list = (List) queryTask.argument;
                Object database = filterRepository.dao;
                RoomDatabase roomDatabase = (RoomDatabase) database;
                // SetTransactionSuccessful is reached only if insert returns normally; without it
                // endTransaction rolls back, so a throwing insert commits none of the list.
                roomDatabase.beginTransaction();
                try {
                    // Kind 0's singleton is the templates' insertion adapter.
                    ((EntityInsertionAdapter) filterRepository.singleton).insert(list);
                    ((RoomDatabase) database).setTransactionSuccessful();
                    return;
                } finally {
                    roomDatabase.endTransaction();
                }
        }
    }

    public TransactionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

}
