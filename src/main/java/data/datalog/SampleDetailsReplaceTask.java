/*
 * Runnable run by the mode 2 SampleDetailsQueryTask. It reads the list from secondArg and the user
 * id from firstArg, then has the repository delete that user's sample details and insert the list.
 * The work is committed only if both steps finish without throwing.
 */
package data.datalog;

import androidx.room.RoomDatabase;

import java.util.List;

public final class SampleDetailsReplaceTask implements Runnable {

    public final SampleDetailsQueryTask task;

    public SampleDetailsReplaceTask(SampleDetailsQueryTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        SampleDetailsQueryTask task = this.task;
        DataListRepository repository = (DataListRepository) task.owner.repository;
        List list = (List) task.secondArg;
        String userId = task.firstArg;
        RoomDatabase database = (RoomDatabase) repository.database;
        database.beginTransaction();
        try {
            repository.replaceSampleDetails(list, userId);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
