/*
 * Runs one of two breedSocietyTbl jobs, chosen by id, on the BreedSocietyDao reached through a
 * PriorityBreedDao.
 */
package app.rooms.masterdata;

import androidx.room.RoomDatabase;

import app.valretix.dao.TransactionTask;
import kotlin.jvm.internal.Intrinsics;
import app.storage.priorityBreeds.PriorityBreedDao;

import java.util.List;

public final class DatabaseRunnable implements Runnable {
    public final int id;
    public final Object obj;

    public DatabaseRunnable(Object obj, int id) {
        this.id = id;
        this.obj = obj;
    }

    // 0 clears the table; any other id replaces all rows in a single transaction.
    @Override
    public final void run() {
        int i = this.id;
        Object obj = this.obj;
        switch (i) {
            // For id 0, obj must be a PriorityBreedDao whose priorityBreedDao field holds a
            // BreedSocietyDao.
            case 0:
                ((BreedSocietyDao) ((PriorityBreedDao) obj).priorityBreedDao).deleteAll();
                return;
            default:
                // For any other id, obj must be a TransactionTask whose task is that
                // PriorityBreedDao and whose info is the new entity list.
                TransactionTask transactionTask = (TransactionTask) obj;
                BreedSocietyDao dao = (BreedSocietyDao) ((PriorityBreedDao) transactionTask.task).priorityBreedDao;
                List entities = transactionTask.info;
                RoomDatabase database = (RoomDatabase) dao.database;
                // The outer transaction wraps the DAO's own nested ones. If insertAll throws, the
                // delete is rolled back too and the old rows stay.
                database.beginTransaction();
                try {
                    Intrinsics.checkNotNullParameter(entities, "entities");
                    dao.deleteAll();
                    dao.insertAll(entities);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return;
        }
    }
}
