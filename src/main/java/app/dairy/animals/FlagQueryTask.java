/*
 * Fetches the DAO's selected-animals result on a worker thread. It passes the key and mode given
 * to the constructor, together with false for includeDeleted.
 */
package app.dairy.animals;

import android.os.AsyncTask;

import app.weldara.tasks.DaoHolder;

public final class FlagQueryTask extends AsyncTask {
    public final DaoHolder holder;
    public final boolean includeDeleted;
    public final String key;
    public final int mode;

    public FlagQueryTask(DaoHolder daoHolder, String key, int mode) {
        this.holder = daoHolder;
        // Fixed to false; no constructor sets any other value.
        this.includeDeleted = false;
        this.key = key;
        this.mode = mode;
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object... objArr) {
        return ((AnimalDao) this.holder.dao).getSelectedAnimals(this.mode, this.key, this.includeDeleted);
    }
}
