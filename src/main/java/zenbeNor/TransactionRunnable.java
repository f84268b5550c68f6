package zenbeNor;

import androidx.room.RoomDatabase;

import java.util.List;


/**
 * The save step of LoadSamplesTask in mode 1; it expects extra to hold a List and orderId to be
 * the user whose samples the list replaces (the samples' delete goes by user id).
 */
public final class TransactionRunnable implements Runnable {
    public final LoadSamplesTask task;
    public TransactionRunnable(LoadSamplesTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        LoadSamplesTask task = this.task;
        ZenbeNorDao zenbeNorDao = (ZenbeNorDao) task.owner.zenbeNorDao;
        List samples = (List) task.extra;
        String orderId = task.orderId;
        RoomDatabase roomDatabase = (RoomDatabase) zenbeNorDao.database;
        // The whole save is committed only if saveZenbeNor returns normally; if it throws,
        // endTransaction rolls every change back.
        roomDatabase.beginTransaction();
        try {
            zenbeNorDao.saveZenbeNor(samples, orderId);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }


}
