/*
 * AsyncTask that runs findByCustomerAnimalAndTrait on the inner DAO of the given holder, on a
 * background thread. DaoHolder blocks on the task's get() to read the list. All three strings,
 * nulls included, pass through unchanged.
 */
package app.db.traits;

import android.os.AsyncTask;

import java.util.List;

public final class FindByCustomerAnimalTask extends AsyncTask<Void, Void, List> {

    public final DaoHolder dao;
    public final String customerId;
    public final String animalId;
    public final String trait;

    public FindByCustomerAnimalTask(DaoHolder dao, String customerId, String animalId, String trait) {

        this.dao = dao;
        this.customerId = customerId;
        this.animalId = animalId;
        this.trait = trait;
    }

    @Override
    public List doInBackground(Void[] voids) {

        DaoHolder daoHolder = this.dao;
        // For holders built with an int kind, database holds the inner DAO.
        DaoHolder traitsDao = (DaoHolder) daoHolder.database;
        return traitsDao.findByCustomerAnimalAndTrait(customerId, animalId, trait);

    }

}
