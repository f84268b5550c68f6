/*
 * AsyncTask that runs findTraitNames on the inner DAO held in the holder's database field.
 * DaoHolder waits for the names through get(), and both ids pass through as given.
 */
package app.db.traits;

import android.os.AsyncTask;

import java.util.List;

public final class TraitNamesTask extends AsyncTask<Void, Void, List> {

    public final DaoHolder dao;
    public final String customerId;
    public final String animalId;

    public TraitNamesTask(DaoHolder dao, String customerId, String animalId) {
        this.dao = dao;
        this.customerId = customerId;
        this.animalId = animalId;
    }

    @Override
    public List doInBackground(Void[] voids) {

        DaoHolder daoHolder = this.dao;
        DaoHolder traitsDao = (DaoHolder)daoHolder.database;
        return traitsDao.findTraitNames(customerId, animalId);
    }

}
