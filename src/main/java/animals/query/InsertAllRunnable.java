/*
 * Passes the stored list of animals to the DAO's insertAll when run; the constructor keeps the
 * caller's list reference, so changes made to that list before run reach the insert.
 */
package animals.query;

import java.util.ArrayList;
import java.util.List;

public final class InsertAllRunnable implements Runnable {

    public final AnimalRepository daoHolder;
    public final List animals;

    public InsertAllRunnable(AnimalRepository repo, ArrayList list) {
        this.daoHolder = repo;
        this.animals = list;
    }

    @Override
    public final void run() {
        ((AnimalDao) daoHolder.dao).insertAll(animals);
    }
}
