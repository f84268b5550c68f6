/*
 * Carries an owner and a list to the database executor. run casts the owner's database field to
 * ResultsHeaderTraitsDao and hands it the list through insertAll, so that field must hold that
 * type or run throws ClassCastException.
 */
package android.support.v4.media;

import app.auth2.ResultsHeaderTraitsDao;

import java.util.List;

/**
 * Inserts a list on the database executor through the DAO that a repository-form
 * ResultsHeaderTraitsDao holds (its insertAll for the repository kind).
 */
public final class InsertRunnable implements Runnable {
    public final ResultsHeaderTraitsDao owner;
    public final List list;
    public final int kind;

    public InsertRunnable(ResultsHeaderTraitsDao owner, List list, int kind) {
        this.owner = owner;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((ResultsHeaderTraitsDao) owner.database).insertAll(list);
    }
}
