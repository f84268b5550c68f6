/*
 * Runs one prepared update from the DAO's updateSelectionStatement on a background thread. It
 * binds the fixed status 1, the label and the count to three placeholders and executes the update
 * inside a transaction that commits only if the update succeeds.
 */
package animals.query;

import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class StatusUpdateTask extends AsyncTask<Void, Void, Void> {
    public final AnimalRepository repository;
    public final int statusCode;
    public final String label;
    public final int count;

    public StatusUpdateTask(AnimalRepository repository, String str, int count) {
        this.repository = repository;
        // Always 1 here; it is bound as the first parameter.
        this.statusCode = 1;
        this.label = str;
        this.count = count;
    }

    @Override
    public Void doInBackground(Void... voidArr) {
        AnimalDao animalDao = (AnimalDao) this.repository.dao;
        RoomDatabase roomDatabase = (RoomDatabase) animalDao.rootOrDatabase;
        roomDatabase.assertNotSuspendingTransaction();

        SharedSQLiteStatement sharedSQLiteStatement = (SharedSQLiteStatement) animalDao.updateSelectionStatement;
        // Borrows the shared statement; the release in finally hands it back for reuse even if the
        // update throws.
        SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();

        acquire.bindLong(1, (long) this.statusCode);

        if (this.label == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, this.label);
        }

        acquire.bindLong(3, (long) this.count);
        roomDatabase.beginTransaction();

        try {
            acquire.executeUpdateDelete();
            // Marking success before endTransaction commits the update; if executeUpdateDelete
            // throws, this step is skipped and endTransaction rolls back.
            roomDatabase.setTransactionSuccessful();
            return null;
        } finally {
            roomDatabase.endTransaction();
            sharedSQLiteStatement.release(acquire);
        }
    }
}
