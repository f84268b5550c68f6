/*
 * Writes the list carried by a ConflictsFetchTask for that task's user. It calls replaceConflicts
 * between beginTransaction and endTransaction on the DAO's Room database, so the call either
 * commits or is rolled back.
 */
package data.conflicts;

import app.common.RuntimeChecks;
import conflicts.ConflictsDao;

import androidx.room.RoomDatabase;

import java.util.List;

public final class ConflictsTransactionTask implements Runnable {
    public final ConflictsFetchTask task;

    public ConflictsTransactionTask(ConflictsFetchTask conflictsFetchTask) {
        this.task = conflictsFetchTask;
    }

    @Override
    public final void run() {
        ConflictsFetchTask conflictsFetchTask = this.task;
        ConflictsDao conflictsDao = (ConflictsDao) conflictsFetchTask.owner.conflictsDao;
        // This cast holds only for tasks built with the list constructor.
        List conflictList = (List) conflictsFetchTask.payload;
        String userId = conflictsFetchTask.userId;

        RoomDatabase roomDatabase = (RoomDatabase) conflictsDao.database;
        roomDatabase.beginTransaction();
        try {
            conflictsDao.replaceConflicts(conflictList, userId);
            // Reached only if replaceConflicts returns normally. If it throws, endTransaction runs
            // without this mark and the transaction is rolled back.
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
