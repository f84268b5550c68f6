/*
 * Sets isActive on groups table rows by serverGroupId, running the DAO's shared
 * updateActiveStatement once inside a transaction and releasing the statement afterwards even if
 * the update throws.
 */
package app.groups.db;

import groups.GroupsDao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import animals.sync.AnimalSyncHandler;

public final class UpdateGroupActiveRunnable implements Runnable {
    public final AnimalSyncHandler owner;
    public final int isActive;
    public final String serverGroupId;

    public UpdateGroupActiveRunnable(int isActive, AnimalSyncHandler owner, String serverGroupId) {
        this.owner = owner;
        this.isActive = isActive;
        this.serverGroupId = serverGroupId;
    }

    @Override
    public final void run() {
        // The local named owner holds the DAO, not the handler stored in the field.
        GroupsDao owner = (GroupsDao) this.owner.database;
        ((RoomDatabase) owner.database).assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) owner.updateActiveStatement).acquire();
        // Binds isActive to placeholder 1 and serverGroupId to 2, the same order as the UPDATE
        // text in GroupsStatement kind 1; for example isActive 0 and id "g9" bind 0 then "g9".
        statement.bindLong(1, this.isActive);
        String serverGroupId = this.serverGroupId;
        if (serverGroupId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, serverGroupId);
        }

        ((RoomDatabase) owner.database).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((RoomDatabase) owner.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) owner.database).endTransaction();
            ((SharedSQLiteStatement) owner.updateActiveStatement).release(statement);
        }

    }
}
