/*
 * doInBackground casts the owner's database field to the DAO and returns its getAll result, as a
 * raw List, to whoever runs the task.
 */
package app.traits;

import android.os.AsyncTask;

import java.util.List;

import app.auth2.ResultsHeaderTraitsDao;

/**
 * Loads every results header trait off the main thread through the DAO that the repository holds.
 */
public final class TraitsQueryTask extends AsyncTask<Void, Void, List> {
    public final ResultsHeaderTraitsDao owner;

    public TraitsQueryTask(ResultsHeaderTraitsDao owner) {
        this.owner = owner;
    }

    @Override
    public final List doInBackground(Void... voids) {
        return ((ResultsHeaderTraitsDao) owner.database).getAll();
    }
}
