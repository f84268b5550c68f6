/*
 * run deletes every row of zenbeNorTbl straight through the writable SQLite database. It first
 * runs Room's check that no suspending transaction is open on this thread.
 */
package tasks;

import androidx.room.RoomDatabase;

import zenbeNor.ZenbeNorDao;

/**
 * Clears the stored order samples on the database executor (ZenbeNorDao.runAsync).
 */
public final class RepositoryRunnable implements Runnable {
    public final ZenbeNorDao repository;

    public RepositoryRunnable(ZenbeNorDao repository) {
        this.repository = repository;
    }

    @Override
    public final void run() {
        RoomDatabase database = (RoomDatabase) ((ZenbeNorDao) repository.database).database;
        database.assertNotSuspendingTransaction();
        database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM zenbeNorTbl");
    }
}
