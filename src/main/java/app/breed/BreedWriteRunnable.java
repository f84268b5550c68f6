/*
 * Write step for the breed table, chosen by kind. Kind 0 takes a BreedNameTask and swaps the whole
 * table for that task's breed list. Any other kind takes the repository and only clears the table.
 */
package app.breed;

import androidx.room.RoomDatabase;

import java.util.List;

import animals.query.AnimalRepository;

public final class BreedWriteRunnable implements Runnable {

    public final int kind; // 0 = replace all breeds, otherwise = delete all breeds
    public final Object payload;

    public BreedWriteRunnable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Replace breeds transaction
                BreedNameTask task = (BreedNameTask) payload;
                BreedDao breedDao = (BreedDao) task.daoHolder.breedDao;
                List entities = (List) task.entity;
                RoomDatabase db = (RoomDatabase) breedDao.database;
                db.beginTransaction();
                try {
                    breedDao.deleteAll();
                    breedDao.insertBreeds(entities);
                    // This line is reached only when both calls succeed. If insertBreeds throws,
                    // endTransaction rolls back, and the deleted rows remain.
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                break;
            default:
                ((BreedDao) ((AnimalRepository) payload).breedDao).deleteAll();
                break;
        }
    }
}
