/*
 * Defers a table write to whichever thread runs it. AnimalIdLookupTask uses it as its transaction
 * body. The context is cast according to mode, so a context that does not match the mode throws
 * ClassCastException inside run.
 */
package telnelix.dao;

import app.customers.db.CustomerRepository;

import java.util.List;

/** Mode 0 clears the table; mode 1 replaces it with the list of the given task. */
public final class DaoTaskRunnable implements Runnable {
    public final int mode;
    public final Object context;

    public DaoTaskRunnable(Object context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ((TelneLixDao) ((CustomerRepository) context).dataAccess).deleteAll();
                return;
            // Every mode other than 0 takes this branch.
            default: {
                AnimalIdLookupTask task = (AnimalIdLookupTask) context;
                ((TelneLixDao) task.repository.dataAccess).replaceAll((List) task.argument);
                return;
            }
        }
    }
}
