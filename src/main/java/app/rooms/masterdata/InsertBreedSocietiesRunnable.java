/*
 * Adds the given entity list to breedSocietyTbl through the BreedSocietyDao held by owner.
 * Existing rows are kept, and the insert runs in insertAll's own transaction.
 */
package app.rooms.masterdata;

import app.storage.priorityBreeds.PriorityBreedDao;

import java.util.List;

public final class InsertBreedSocietiesRunnable implements Runnable {
    public final PriorityBreedDao owner;
    public final List entities;

    public InsertBreedSocietiesRunnable(PriorityBreedDao owner, List entities) {
        this.owner = owner;
        this.entities = entities;
    }

    @Override
    public final void run() {
        ((BreedSocietyDao) this.owner.priorityBreedDao).insertAll(this.entities);
    }
}
