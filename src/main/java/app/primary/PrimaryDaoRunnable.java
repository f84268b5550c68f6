/*
 * Empties the customers table with raw SQL on the writable database, which it reaches through the
 * repository's dataAccess chain. In any mode but 0 it then refills the table by running a
 * PrimaryInsertRunnable on the task's list. PrimaryDaoTask runs it inside runInTransaction, so the
 * delete and the insert commit or roll back together.
 */
package app.primary;

import androidx.room.RoomDatabase;

import app.customers.db.CustomerRepository;

import java.util.List;

/** Mode 0 clears the customers table; mode 1 replaces it with the list of the given task. */
public final class PrimaryDaoRunnable implements Runnable {
    public final int mode;
    // A CustomerRepository for mode 0, a PrimaryDaoTask for any other mode.
    public final Object context;

    public PrimaryDaoRunnable(Object context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void run() {
        // Any mode other than 0 casts context to PrimaryDaoTask, so the mode and the context type
        // must agree.
        CustomerRepository repository = mode == 0 ? (CustomerRepository) context : ((PrimaryDaoTask) context).repository;
        // The repository's DAO is the customers table's kind 0 CustomerRepository.
        CustomerRepository dao = (CustomerRepository) repository.dataAccess;
        RoomDatabase database = (RoomDatabase) dao.dataAccess;
        // The delete runs before any insert and whatever the list holds, so an empty list leaves
        // the table empty.
        database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM customersTbl");
        if (mode != 0) {
            new PrimaryInsertRunnable(repository, (List) ((PrimaryDaoTask) context).argument).run();
        }
    }
}
