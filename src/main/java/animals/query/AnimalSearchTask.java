/*
 * An AsyncTask that packs its six string arguments into values and runs the SQL at index kind
 * through animalDao.queryAnimals, handing that result back as the task's result. kind must be 0 to
 * 3, or doInBackground throws ArrayIndexOutOfBoundsException.
 */
package animals.query;

import android.os.AsyncTask;

/**
 * The herd list's searches of the animals not yet ordered, off the main thread. Kinds 0, 1 and 2
 * take the customer, user, species, breed, sex and a LIKE pattern on the on-farm id, the official
 * id and the ear tag; kind 3 takes the customer, user, species, breed and a date-of-birth range,
 * any sex.
 */
public final class AnimalSearchTask extends AsyncTask {

    /**
     * Each query has six ?s, as values has six entries. The LIKE pattern is used as given, so a
     * contains-match needs the caller's own % signs, e.g. "%12%".
     */
    private static final String[] SEARCHES = {
            "SELECT * FROM animalsMasterTbl WHERE customerId=? AND userId=? AND speciesId=? AND breedId=? AND sex=? AND isOrdered=0 AND isHolestein = 1 AND onFarmID LIKE ?",
            "SELECT * FROM animalsMasterTbl WHERE customerId=? AND userId=? AND speciesId=? AND breedId=? AND sex=? AND isOrdered=0 AND isHolestein = 1 AND officialID LIKE ?",
            "SELECT * FROM animalsMasterTbl WHERE customerId=? AND userId=? AND speciesId=? AND breedId=? AND sex=? AND isOrdered=0 AND isHolestein = 1 AND earTag LIKE ?",
            "SELECT * FROM animalsMasterTbl WHERE customerId=? AND userId=? AND speciesId=? AND breedId=? AND isOrdered=0 AND isHolestein = 1 AND dob BETWEEN ? AND ?"};

    public final AnimalRepository repository;
    public final String[] values;
    public final int kind;

    public AnimalSearchTask(AnimalRepository repository, String customerId, String userId, String speciesId,
            String breedId, String first, String second, int kind) {
        this.repository = repository;
        // first and second are the sex and the pattern for kinds 0 to 2, and the lower and upper
        // birth date for kind 3, whose BETWEEN includes both ends.
        this.values = new String[]{customerId, userId, speciesId, breedId, first, second};
        this.kind = kind;
    }

    @Override
    public final Object doInBackground(Object[] objects) {
        return repository.animalDao.queryAnimals(SEARCHES[kind], values);
    }
}
