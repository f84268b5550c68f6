package telnelix.dao;

import android.os.AsyncTask;

import app.customers.db.CustomerRepository;

import java.util.List;

public final class LoadAllNaabCodesTask extends AsyncTask<Void, Void, List> {
    public final CustomerRepository repository;

    public LoadAllNaabCodesTask(CustomerRepository repository) {
        super();
        this.repository = repository;
    }

    /**
     * repository.dataAccess must be a TelneLixDao, or this throws ClassCastException on the worker
     * thread.
     */
    @Override
    public final List doInBackground(final Void... params) {
        return ((TelneLixDao) repository.dataAccess).getAll();
    }
}
