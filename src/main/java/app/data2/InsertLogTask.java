/*
 * Reaches the Room database and its insertion adapter through the repository's database holder. It
 * then inserts the one entity between beginTransaction and endTransaction.
 */
package app.data2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.norlevio.enlightmobile.rooms.transactionMaster.dataListLog.DataListLogEntity;

import data.datalog.DataListRepository;

/**
 * Saves one data list log row through the repository's log DAO, in its own transaction.
 */
public final class InsertLogTask implements Runnable {
    public final DataListRepository daoHolder;
    public final DataListLogEntity entity;

    public InsertLogTask(DataListRepository daoHolder, DataListLogEntity entity) {
        this.daoHolder = daoHolder;
        this.entity = entity;
    }

    @Override
    public final void run() {
        RepositoryProvider repositoryProvider = (RepositoryProvider) this.daoHolder.database;
        RoomDatabase roomDatabase = (RoomDatabase) repositoryProvider.database;
        // Room rejects blocking calls made inside a suspending transaction, and this makes the
        // call fail fast instead.
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            ((EntityInsertionAdapter) repositoryProvider.dataProvider).insert(this.entity);
            // Without this mark, endTransaction rolls the insert back. An exception from insert
            // skips the mark, so a failed insert is never committed.
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
