/*
 * Picks one of the DAO's shared update statements by kind, where any value other than 0 takes the
 * photos statement. It binds value, animal id and customer id as the statement's three parameters
 * and runs it in a transaction on the DAO's database. The statement is acquired for this one run
 * and released afterwards.
 */
package a2;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.ResultAnimalsDao;

/**
 * The write behind DataListRepository's mark calls, run on the database's executor: kind 0
 * sets the notes flag (isNotesAvail), kind 1 the photo flag (isPhotosAvail) of the animal's
 * result, as app.database.AnimalsRepository's markSearched and markSelected do.
 */
public final class ConfirmNeutralListener implements Runnable {
    public final DataListRepository repository;
    public final int value;
    public final String animalId;
    public final String customerId;
    public final int kind;

    public ConfirmNeutralListener(DataListRepository repository, int value, String animalId, String customerId, int kind) {
        this.repository = repository;
        this.value = value;
        this.animalId = animalId;
        this.customerId = customerId;
        this.kind = kind;
    }

    @Override
    public void run() {
        ResultAnimalsDao dao = repository.dao;
        SharedSQLiteStatement update = kind == 0 ? dao.updateNotesAvail : dao.updatePhotosAvail;
        SupportSQLiteStatement statement = update.acquire();
        statement.bindLong(1, value);
        // bindString rejects null, so a missing id is bound as SQL NULL instead.
        if (animalId == null) statement.bindNull(2); else statement.bindString(2, animalId);
        if (customerId == null) statement.bindNull(3); else statement.bindString(3, customerId);
        dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Reached only after the update succeeded; without it endTransaction rolls the update
            // back.
            dao.database.setTransactionSuccessful();
        } finally {
            // The finally block ends the transaction and returns the statement to the shared pool
            // even when the update throws, so the next acquire can reuse it.
            dao.database.endTransaction();
            update.release(statement);
        }
    }
}
