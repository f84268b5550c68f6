/*
 * Runs one shared UPDATE statement from the repository's database holder with three bound ints
 * inside a transaction. The statement always goes back to Room afterwards.
 */
package app.data2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import data.datalog.DataListRepository;

/**
 * Sets the action of one animal's log row in one list: the arguments are the action id, the list
 * id and the animal id, in the order of the update statement's placeholders.
 */
public final class UpdateStatusTask implements Runnable {
    public final DataListRepository daoHolder;
    public final int actionId;
    public final int listId;
    public final int animalId;

    public UpdateStatusTask(DataListRepository daoHolder, int actionId, int listId, int animalId) {
        this.daoHolder = daoHolder;
        this.actionId = actionId;
        this.listId = listId;
        this.animalId = animalId;
    }

    @Override
    public final void run() {
        RepositoryProvider repositoryProvider = (RepositoryProvider) this.daoHolder.database;
        RoomDatabase roomDatabase = (RoomDatabase) repositoryProvider.database;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = (SharedSQLiteStatement) repositoryProvider.updateActionStatement;
        // The acquired statement is shared, so it is released in the finally below whatever
        // happens.
        SupportSQLiteStatement acquire = statement.acquire();
        // Binding follows the placeholders: for example, UpdateStatusTask(repo, 2, 10, 5) binds 2,
        // 10 and 5 to the first, second and third.
        acquire.bindLong(1, this.actionId);
        acquire.bindLong(2, this.listId);
        acquire.bindLong(3, this.animalId);
        roomDatabase.beginTransaction();
        try {
            // If no row matches, nothing changes and no error is raised; the returned count is not
            // used.
            acquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            statement.release(acquire);
        }
    }
}
