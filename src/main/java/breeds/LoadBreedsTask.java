/*
 * Runs one DAO query in doInBackground, off the main thread, and returns the list as a plain
 * Object for onPostExecute or get().
 */
package breeds;

import android.os.AsyncTask;

import app.breed.BreedDao;

/**
 * Loads the breeds of a provider off the main thread (every breed of the provider, as BreedEntity
 * rows); the callers pass mode 0, the only one.
 */
public final class LoadBreedsTask extends AsyncTask<Object, Void, Object> {

    public final BreedDao dao;
    public final String providerId;

    public LoadBreedsTask(BreedDao dao, String providerId, int mode) {
        this.dao = dao;
        this.providerId = providerId;
    }

    @Override
    protected Object doInBackground(Object... unused) {
        // Whatever the DAO returns, an empty list included, becomes the task's result.
        return dao.getAllBreedsForProvider(providerId);
    }
}
