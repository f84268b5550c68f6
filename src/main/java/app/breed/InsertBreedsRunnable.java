package app.breed;

import java.util.ArrayList;
import java.util.List;

import animals.query.AnimalRepository;

/**
 * Adds breeds without clearing existing rows; conflict handling is left to insertBreeds.
 */
public final class InsertBreedsRunnable implements Runnable {

    public final AnimalRepository daoHolder;
    public final List breeds;

    public InsertBreedsRunnable(AnimalRepository daoHolder, ArrayList breeds) {
        this.daoHolder = daoHolder;
        this.breeds = breeds;
    }

    @Override
    public final void run() {
        ((BreedDao) daoHolder.breedDao).insertBreeds(breeds);
    }
}
