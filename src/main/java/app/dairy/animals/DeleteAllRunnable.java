/*
 * Empties the animal table synchronously. run() checks Room's transaction guard, acquires the
 * DAO's shared statement, and releases it in finally even if the delete throws; a failure before
 * setTransactionSuccessful leaves the table unchanged.
 */
package app.dairy.animals;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.weldara.tasks.DaoHolder;

/**
 * Runs the DAO's delete-all statement (kind 6, DELETE FROM addAnimalTbl) in a single transaction on the calling thread.
 */
public final class DeleteAllRunnable implements Runnable {
    public final DaoHolder holder;

    public DeleteAllRunnable(DaoHolder daoHolder) {
        this.holder = daoHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AnimalDao animalDao = (AnimalDao) this.holder.dao;
        animalDao.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = animalDao.__preparedStmtOfKind6.acquire();
        animalDao.__db.beginTransaction();
        try {
            // The row count is discarded, so an already empty table finishes without error.
            statement.executeUpdateDelete();
            animalDao.__db.setTransactionSuccessful();
        } finally {
            animalDao.__db.endTransaction();
            animalDao.__preparedStmtOfKind6.release(statement);
        }
    }
}
