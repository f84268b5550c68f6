/*
 * Runs one of two writes to the animal data inside a database transaction, chosen by mode. In mode
 * 0 the payload must be an AnimalRepository, and in every other mode an AnimalQueryTask. Mode 0
 * executes the DAO's shared statement held in deleteAllStatement. Other modes pass a list of
 * animals, a species id, a customer id and a flag to AppHelpers.replaceEntities, so everything
 * that helper writes commits together or rolls back together.
 */
package animals.query;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.animals.batch.AppHelpers;

import java.util.List;

public final class AnimalTransactionRunnable implements Runnable {

    public final int mode;
    public final Object payload;

    public AnimalTransactionRunnable(Object payload, int mode) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                AnimalDao dao = (AnimalDao) ((AnimalRepository) payload).dao;
                RoomDatabase _db = (RoomDatabase) dao.rootOrDatabase;
                _db.assertNotSuspendingTransaction();
                SharedSQLiteStatement _stmt = (SharedSQLiteStatement) dao.deleteAllStatement;
                // The shared statement is acquired before the transaction begins and released only
                // after it ends, in the finally block.
                SupportSQLiteStatement _stmtInstance = _stmt.acquire();
                _db.beginTransaction();
                try {
                    _stmtInstance.executeUpdateDelete();
                    // Reached only when the statement did not throw; otherwise endTransaction
                    // rolls the work back.
                    _db.setTransactionSuccessful();
                } finally {
                    _db.endTransaction();
                    _stmt.release(_stmtInstance);
                }
                return;
            }
            default: {
                AnimalQueryTask task = (AnimalQueryTask) payload;
                AnimalDao dao = (AnimalDao) task.repository.dao;
                // userIdOrAnimals carries the list of animals here and is cast to a List.
                List animals = (List) task.userIdOrAnimals;
                String speciesId = task.speciesId;
                String customerId = task.customerId;
                // Unboxing throws NullPointerException if filterOrFlag is null, before the
                // transaction starts.
                boolean filter = ((Boolean) task.filterOrFlag).booleanValue();
                RoomDatabase _db = (RoomDatabase) dao.rootOrDatabase;
                _db.beginTransaction();
                try {
                    // Runs inside the open transaction, so if the helper throws,
                    // setTransactionSuccessful is skipped and endTransaction rolls back all of its
                    // writes.
                    AppHelpers.replaceEntities(
                            dao,
                            animals,
                            speciesId,
                            customerId,
                            filter
                    );
                    _db.setTransactionSuccessful();
                } finally {
                    _db.endTransaction();
                }
            }
        }
    }
}
