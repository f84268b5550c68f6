/*
 * Runnable wrapper so a table-wide delete can be posted to an executor; it keeps only the DAO and
 * can run any number of times.
 */
package ixtabex;

import resultfilter.ResultFilterDao;

/**
 * Empties the result filter selections table (resultFilterSelectionTbl), run on the database executor by the dashboard's forced refresh.
 */
public final class FilterSelectionsClearTask implements Runnable {
    public final ResultFilterDao dao;

    public FilterSelectionsClearTask(ResultFilterDao dao) {
        this.dao = dao;
    }

    @Override
    public void run() {
        dao.deleteAll();
    }
}
