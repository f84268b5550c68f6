/*
 * Runnable wrapper so a table-wide delete can be posted to an executor; it keeps only the DAO and
 * can run any number of times.
 */
package labelleddata;

import app.db.animallist.AnimalListAssociationDao;

/**
 * Empties the animal-list links table (animalListAssociationTbl), run on the database executor by the dashboard's forced refresh.
 */
public final class LabelledAnimalsClearTask implements Runnable {
    public final AnimalListAssociationDao dao;

    public LabelledAnimalsClearTask(AnimalListAssociationDao dao) {
        this.dao = dao;
    }

    @Override
    public void run() {
        dao.deleteAll();
    }
}
