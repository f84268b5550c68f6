/*
 * Reads run on the caller's thread. Delete-all and the notes and photo flag updates are queued on
 * the database's executor, while deleteHerdAnimals and deleteAnimalByIdSuspend run where they are
 * called. Writes go through Room shared statements, bound in placeholder order, with null strings
 * bound as SQL NULL.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norlevio.enlightmobile.rooms.RoomSingleton;

import com.norlevio.enlightmobile.rooms.results.animals.ResultsAnimalsEntity;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.scheduling.i_2;

/**
 * Repository over the result animals (resultAnimalsTbl). Its runnables reach the DAO through
 * resultsDao and the executor through database; the screen keeps its last list in animals.
 */
public final class AnimalsRepository {

    public final RoomSingleton database;
    public final ResultAnimalsDao resultsDao;
    public List animals;

    public AnimalsRepository() {
        this.database = i_2.i();
        this.resultsDao = database.resultAnimalsDao();
    }

    /** The animals searched one by one (results by animal), newest search first. */
    public List loadSelectedAnimals(String customerId) {
        return resultsDao.findSearchedAnimals(customerId);
    }

    public List findByCustomerId(String customerId) {
        // Same query as loadSelectedAnimals; both names lead to findSearchedAnimals.
        return resultsDao.findSearchedAnimals(customerId);
    }

    /** The animals of the customer's herd results. */
    public List loadUnselectedAnimals(String customerId) {
        return resultsDao.findHerdAnimals(customerId);
    }

    public List findByCustomer(String customerId) {
        // Same query as loadUnselectedAnimals; both names lead to findHerdAnimals.
        return resultsDao.findHerdAnimals(customerId);
    }

    /** The stored searched copy of one animal. */
    public List getAnimalByIdSuspend(String customerId, String animalId) {
        // Filters in memory rather than by query. Every searched animal of the customer is loaded
        // and only rows with a matching animalId are kept, so an absent animal gives an empty
        // list.
        ArrayList rows = new ArrayList();
        for (Object row : resultsDao.findSearchedAnimals(customerId)) {
            // The argument comes first in the comparison, so a null animalId argument throws,
            // while a row whose animalId is null just fails to match.
            if (animalId.equals(((ResultsAnimalsEntity) row).animalId)) rows.add(row);
        }
        return rows;
    }

    /** Clears every stored result animal, on the database's executor. */
    public void deleteAll() {
        database.executor.execute(new DeleteAllRunnable(this));
    }

    public void deleteAnimalByIdSuspend(String customerId, String animalId) {
        resultsDao.deleteByAnimal(customerId, animalId);
    }

    /** Marks whether the animal's result has notes (isNotesAvail), on the database's executor. */
    public void updateNotesState(int available, String animalId, String customerId) {
        update(resultsDao.updateNotesAvail, available, animalId, customerId);
    }

    public void markSearched(int available, String animalId, String customerId) {
        // Only forwards to the notes flag update.
        updateNotesState(available, animalId, customerId);
    }

    /** Marks whether the animal's result has a photo (isPhotosAvail), on the database's executor. */
    public void markSelected(int available, String animalId, String customerId) {
        update(resultsDao.updatePhotosAvail, available, animalId, customerId);
    }

    /** Clears a customer's herd result animals (the rows not searched one by one) before the caller fetches them again. */
    public void deleteHerdAnimals(final String customerId) {
        // Unlike update, this runs on the caller's thread and blocks until the rows are deleted.
        SupportSQLiteStatement bound = resultsDao.deleteUnsearched.acquire();
        bind(bound, 1, customerId);
        database.beginTransaction();
        try {
            bound.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // The statement returns to the DAO even when the delete throws.
            resultsDao.deleteUnsearched.release(bound);
        }
    }

    private void update(final SharedSQLiteStatement statement, final int value, final String animalId, final String customerId) {
        // The arguments are captured when the call is made, so the queued work uses this call's
        // values even if it runs later.
        database.executor.execute(() -> {
            SupportSQLiteStatement bound = statement.acquire();
            // Placeholders are value, animalId and customerId, in that order: for example,
            // markSelected(1, "A7", "42") binds 1, "A7" and "42".
            bound.bindLong(1, value);
            bind(bound, 2, animalId);
            bind(bound, 3, customerId);
            database.beginTransaction();
            try {
                bound.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
                statement.release(bound);
            }
        });
    }

    private static void bind(SupportSQLiteStatement statement, int index, String value) {
        // bindString rejects null, so a null string is bound as SQL NULL instead.
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
