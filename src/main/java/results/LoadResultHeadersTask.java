/*
 * Runs ResultsHeaderTraitsDao.replaceAll on an AsyncTask worker thread, reaching the DAO through
 * the repository's holder field.
 */
package results;

import android.os.AsyncTask;

import app.auth2.ResultsHeaderTraitsDao;
import app.db.herd.AnimalRepository;

import com.norlevio.enlightmobile.rooms.masterData.resultsHeaderTraits.ResultsHeaderTraitsEntity;

import java.util.List;

/**
 * Stores the results header traits of the master template off the main thread: like the other
 * master-data load tasks, mode 2 replaces the table with the given rows.
 */
public final class LoadResultHeadersTask extends AsyncTask<Void, Void, Object> {
    public final AnimalRepository owner;
    public final Object argument;
    public final int mode;

    public LoadResultHeadersTask(AnimalRepository repository, Object argument, int mode) {
        this.owner = repository;
        this.argument = argument;
        this.mode = mode;
    }

    /**
     * Both casts are unchecked. A holder of another type, or an argument that is not a List, fails
     * with ClassCastException on the worker thread, not in the caller.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected Object doInBackground(Void... voids) {
        ((ResultsHeaderTraitsDao) owner.holder).replaceAll((List<ResultsHeaderTraitsEntity>) argument);
        // This class overrides only doInBackground, so after the write nothing runs back on the
        // main thread.
        return null;
    }
}
