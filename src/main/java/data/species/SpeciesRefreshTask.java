/*
 * Runnable that either clears the species table or replaces its contents, chosen by mode. The real
 * type of the dao argument follows the mode: a ResultsHeaderTraitsDao when clearing, or a
 * TransactionTask carrying that DAO and the new rows when replacing.
 */
package data.species;

import app.valretix.dao.TransactionTask;
import app.auth2.ResultsHeaderTraitsDao;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.RoomDatabase;

import java.util.List;

public final class SpeciesRefreshTask implements Runnable {
    public final int mode; // 0: delete all, otherwise: replace all in one transaction
    public final Object dao;

    public SpeciesRefreshTask(Object dao, int mode) {
        this.mode = mode;
        this.dao = dao;
    }

    @Override
    public final void run() {
        if (mode == 0) {
            ((SpeciesDao) ((ResultsHeaderTraitsDao) dao).database).deleteAll();
        } else {
            TransactionTask task = (TransactionTask) dao;
            SpeciesDao speciesDao = (SpeciesDao) ((ResultsHeaderTraitsDao) task.target).database;
            List entities = task.entities;
            RoomDatabase database = (RoomDatabase) speciesDao.database;
            // deleteAll and insertAll each nest their own transaction in this one. If the insert
            // throws, the delete rolls back too and the old species remain.
            database.beginTransaction();
            try {
                Intrinsics.checkNotNullParameter(entities, "entities");
                speciesDao.deleteAll();
                speciesDao.insertAll(entities);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
    }
}
