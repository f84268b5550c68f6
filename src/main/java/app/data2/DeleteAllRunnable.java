/*
 * When run, empties the data list log table with the shared delete-all statement held by the
 * RoomSingleton-built RepositoryProvider. The statement is acquired, executed inside a Room
 * transaction, and released in finally.
 */
package app.data2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import data.datalog.DataListRepository;

public final class DeleteAllRunnable implements Runnable {
    public final DataListRepository daoHolder;

    public DeleteAllRunnable(DataListRepository dataListRepository) {
        this.daoHolder = dataListRepository;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RepositoryProvider repositoryProvider = (RepositoryProvider) this.daoHolder.database;
        RoomDatabase roomDatabase = (RoomDatabase) repositoryProvider.database;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = (SharedSQLiteStatement) repositoryProvider.deleteAllStatement;
        SupportSQLiteStatement acquire = statement.acquire();
        // setTransactionSuccessful is reached only if the delete does not throw. Otherwise
        // endTransaction ends the transaction without committing, and the table keeps its rows.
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
