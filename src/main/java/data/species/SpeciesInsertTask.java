/*
 * Runnable that hands a captured species list to the SpeciesDao in the given DAO's database field,
 * which inserts it in one transaction.
 */
package data.species;

import app.auth2.ResultsHeaderTraitsDao;

import java.util.List;

public final class SpeciesInsertTask implements Runnable {
    public final ResultsHeaderTraitsDao dao;
    public final List species;

    public SpeciesInsertTask(ResultsHeaderTraitsDao dao, List species) {
        this.dao = dao;
        this.species = species;
    }

    @Override
    public final void run() {
        ((SpeciesDao) dao.database).insertAll(species);
    }
}
