/*
 * AsyncTask that reads every species row, ordered by SpeciesId, on its worker thread through the
 * SpeciesDao held by the given DAO.
 */
package data.species;

import android.os.AsyncTask;

import app.auth2.ResultsHeaderTraitsDao;

public final class SpeciesQueryTask extends AsyncTask {
    public final ResultsHeaderTraitsDao dao;

    public SpeciesQueryTask(ResultsHeaderTraitsDao dao) {
        this.dao = dao;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        return ((SpeciesDao) dao.database).getAllSpecies();
    }
}
