/*
 * Writes one ResultFilterSelectionEntity through the DAO's insert adapter inside a Room
 * transaction. Both the repository and the entity are fixed at construction.
 */
package resultfilter;

import androidx.room.RoomDatabase;

import app.templates.data.FilterRepository;

import com.norlevio.enlightmobile.rooms.results.filter.ResultFilterSelectionEntity;

public final class FilterSelectionInsertTask implements Runnable {
    public final FilterRepository repository;
    public final ResultFilterSelectionEntity entity;

    public FilterSelectionInsertTask(FilterRepository filterRepository, ResultFilterSelectionEntity resultFilterSelectionEntity) {
        this.repository = filterRepository;
        this.entity = resultFilterSelectionEntity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ResultFilterDao resultFilterDao = (ResultFilterDao) this.repository.dao;
        ResultFilterSelectionEntity resultFilterSelectionEntity = this.entity;
        RoomDatabase roomDatabase = resultFilterDao.__db;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // The adapter is the variant-2 EntityInsertAdapter built in ResultFilterDao.
            resultFilterDao.insertAdapter.insert(resultFilterSelectionEntity);
            roomDatabase.setTransactionSuccessful();
        } finally {
            // If the insert throws, setTransactionSuccessful is skipped, so this ends the
            // transaction with a rollback while the exception still leaves run.
            roomDatabase.endTransaction();
        }
    }
}
