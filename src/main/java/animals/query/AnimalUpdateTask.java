/*
 * Applies a single two-argument update through the repository's DAO off the main thread, wrapped
 * in a Room transaction. The constructor fixes the mode and both values. doInBackground calls
 * runUpdate, which acquires the chosen shared statement, binds firstValue and then secondValue,
 * executes and commits. It ends the transaction and releases the statement even when execution
 * throws.
 */
package animals.query;

import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Runs one of the DAO's prepared update statements in the background with two int arguments. Mode
 * 0 picks updateOrderedStatement, any other mode picks updateSelectionStatement.
 */
public final class AnimalUpdateTask extends AsyncTask {
    // Picks which prepared update statement of the DAO is run.
    public final int mode;
    public final AnimalRepository repository;
    /**
     * Bound to placeholder 1, with secondValue bound to placeholder 2; swapping the constructor
     * arguments swaps them in the SQL.
     */
    public final int firstValue;
    public final int secondValue;

    public AnimalUpdateTask(AnimalRepository animalRepository, int firstValue, int secondValue, int mode) {
        this.mode = mode;
        this.repository = animalRepository;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * Runs synchronously on the calling thread. The changed-row count from executeUpdateDelete is
     * discarded, so an update that matches zero rows passes silently.
     */
    public final void runUpdate() {
        int mode = this.mode;
        int secondValue = this.secondValue;
        int firstValue = this.firstValue;
        Object obj = this.repository;
        switch (mode) {
            case 0:
                AnimalDao animalDao = (AnimalDao) ((AnimalRepository) obj).animalDao;
                RoomDatabase roomDatabase = (RoomDatabase) animalDao.rootOrDatabase;
                roomDatabase.assertNotSuspendingTransaction();
                SharedSQLiteStatement sharedSQLiteStatement = (SharedSQLiteStatement) animalDao.updateOrderedStatement;
                // acquire hands out the DAO's shared compiled statement. It must be returned with
                // release so the next caller can reuse it.
                SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
                // The ints widen to long for binding, so 5 binds as 5L.
                acquire.bindLong(1, firstValue);
                acquire.bindLong(2, secondValue);
                roomDatabase.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    // Marking success before endTransaction commits the change. If
                    // executeUpdateDelete throws, this step is skipped and endTransaction rolls
                    // the change back.
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                    sharedSQLiteStatement.release(acquire);
                }
                return;
            default:
                AnimalDao animalDao2 = (AnimalDao) ((AnimalRepository) obj).animalDao;
                RoomDatabase roomDatabase2 = (RoomDatabase) animalDao2.rootOrDatabase;
                roomDatabase2.assertNotSuspendingTransaction();
                SharedSQLiteStatement sharedSQLiteStatement2 = (SharedSQLiteStatement) animalDao2.updateSelectionStatement;
                SupportSQLiteStatement acquire2 = sharedSQLiteStatement2.acquire();
                acquire2.bindLong(1, firstValue);
                acquire2.bindLong(2, secondValue);
                roomDatabase2.beginTransaction();
                try {
                    acquire2.executeUpdateDelete();
                    roomDatabase2.setTransactionSuccessful();
                } finally {
                    roomDatabase2.endTransaction();
                    sharedSQLiteStatement2.release(acquire2);
                }
                return;
        }
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] voidArr) {
        switch (this.mode) {
            case 0:
                runUpdate();
                return null;
            default:
                runUpdate();
                return null;
        }
    }
}
