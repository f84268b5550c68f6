/*
 * A Runnable that keeps a DAO and a kind, and whose run reads that DAO's database field, casts it
 * back to ResultsHeaderTraitsDao and calls clearAll on it.
 */
package app.db;

import app.auth2.ResultsHeaderTraitsDao;

/**
 * Clears the results header traits on the database executor through the DAO that the
 * repository holds (ResultsHeaderTraitsDao.clearAll of the repository kinds).
 */
public final class DaoRunnable implements Runnable {
    public final ResultsHeaderTraitsDao owner;
    public final int kind;

    public DaoRunnable(ResultsHeaderTraitsDao owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((ResultsHeaderTraitsDao) owner.database).clearAll();
    }
}
