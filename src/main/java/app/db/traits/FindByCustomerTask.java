/*
 * AsyncTask that runs findByCustomer on the holder's inner DAO in the background. DaoHolder waits
 * for the list through get().
 */
package app.db.traits;

import android.os.AsyncTask;

import java.util.List;

public final class FindByCustomerTask extends AsyncTask<Void, Void, List> {

    public final DaoHolder dao;
    public final String customerId;

    public FindByCustomerTask(DaoHolder dao, String customerId) {
        this.dao = dao;
        this.customerId = customerId;
    }

    @Override
    public List doInBackground(Void[] voids) {

        DaoHolder daoHolder = this.dao;
        DaoHolder traitsDao = (DaoHolder) daoHolder.database;
        return traitsDao.findByCustomer(customerId);

    }

}
