/*
 * Runs the groups DAO's deleteAllStatement once inside a database transaction on whichever thread
 * calls run. The statement is acquired before the transaction opens and released after it ends, in
 * the finally block, so it goes back to Room's shared statement even when the delete throws.
 */
package app.groups.db;

import groups.GroupsDao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import animals.sync.AnimalSyncHandler;

public final class DeleteAllGroupsRunnable implements Runnable {
    public final AnimalSyncHandler owner;

    public DeleteAllGroupsRunnable(AnimalSyncHandler owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() {
        GroupsDao dao = (GroupsDao) this.owner.database;
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) dao.deleteAllStatement).acquire();
        ((RoomDatabase) dao.database).beginTransaction();

        try {
            statement.executeUpdateDelete();
            ((RoomDatabase) dao.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) dao.database).endTransaction();
            ((SharedSQLiteStatement) dao.deleteAllStatement).release(statement);
        }

    }
}
