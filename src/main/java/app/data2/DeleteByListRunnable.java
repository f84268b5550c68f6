/*
 * Deletes every log row whose listId matches the stored id. It runs the shared delete-by-list
 * statement inside a Room transaction and releases the statement back to its shared slot in
 * finally.
 */
package app.data2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import data.datalog.DataListRepository;

public final class DeleteByListRunnable implements Runnable {
    public final DataListRepository daoHolder;
    public final int listId;

    public DeleteByListRunnable(DataListRepository daoHolder, int i) {
        this.daoHolder = daoHolder;
        this.listId = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RepositoryProvider repositoryProvider = (RepositoryProvider) this.daoHolder.database;
        RoomDatabase roomDatabase = (RoomDatabase) repositoryProvider.database;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = (SharedSQLiteStatement) repositoryProvider.deleteByListStatement;
        SupportSQLiteStatement acquire = statement.acquire();
        // This fills the single placeholder of "DELETE ... WHERE listId=?"; the int widens to
        // long.
        acquire.bindLong(1, this.listId);
        // The delete commits only when setTransactionSuccessful runs. If executeUpdateDelete
        // throws, endTransaction leaves the table unchanged.
        roomDatabase.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            statement.release(acquire);
        }
    }
}
