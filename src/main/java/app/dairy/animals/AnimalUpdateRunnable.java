/*
 * Writes one string value into a single animal row on whatever thread calls run(), going through
 * one of two update statements shared by the DAO. The caller passes the holder, the value (null
 * allowed), the animal key and a mode. run() casts the holder's DAO to the generated
 * implementation, binds both arguments, executes the update inside a transaction and returns the
 * statement to the DAO. Both branches run the same steps and differ only in which statement they
 * borrow.
 */
package app.dairy.animals;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.weldara.tasks.DaoHolder;

/**
 * Runs one of the DAO's shared update statements, binding a string value and
 * an animal key. Mode 0 uses {@code __preparedStmtOfUpdatePushed}, any other
 * mode uses {@code __preparedStmtOfUpdatePulled}.
 */
public final class AnimalUpdateRunnable implements Runnable {

    /**
     * Only compared with 0, so every non-zero value selects the pulled statement.
     */
    public final int mode;
    public final DaoHolder holder;
    public final String value;
    public final int animalPk;

    /**
     * The argument order (value, key, mode) differs from the field order, so check call sites
     * against this signature, not the fields.
     */
    public AnimalUpdateRunnable(DaoHolder holder, String value, int animalPk, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.value = value;
        this.animalPk = animalPk;
    }

    @Override
    public final void run() {
        AnimalDao_Impl dao = (AnimalDao_Impl) holder.dao;
        dao.__db.assertNotSuspendingTransaction();
        if (mode == 0) {
            final SupportSQLiteStatement _stmt = dao.__preparedStmtOfUpdatePushed.acquire();
            int _argIndex = 1;
            // bindString does not accept null, so a null value is bound as SQL NULL instead.
            if (value == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, value);
            }
            _argIndex = 2;
            _stmt.bindLong(_argIndex, animalPk);
            // The transaction commits only if setTransactionSuccessful is reached. An exception
            // from the update skips it, and endTransaction then rolls back.
            dao.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                dao.__db.setTransactionSuccessful();
            } finally {
                dao.__db.endTransaction();
                // Releasing in finally returns the shared statement to the DAO even when the
                // update throws, so later callers can acquire it again.
                dao.__preparedStmtOfUpdatePushed.release(_stmt);
            }
            return;
        }
        final SupportSQLiteStatement _stmt = dao.__preparedStmtOfUpdatePulled.acquire();
        int _argIndex = 1;
        if (value == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, value);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, animalPk);
        dao.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            dao.__db.setTransactionSuccessful();
        } finally {
            dao.__db.endTransaction();
            dao.__preparedStmtOfUpdatePulled.release(_stmt);
        }
    }
}
