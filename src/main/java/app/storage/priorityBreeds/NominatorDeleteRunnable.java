/*
 * Reaches PriorityBreedDao through a NominatorDao's database field, then deletes all rows or
 * replaces them.
 */
package app.storage.priorityBreeds;

import app.valretix.dao.TransactionTask;

import masterdata.dao.NominatorDao;

/**
 * Mode 0 deletes all priority breeds; any other mode replaces them with the
 * entities of a {@link TransactionTask}.
 */
public final class NominatorDeleteRunnable implements Runnable {

    /**
     * Fixes the expected type of target: NominatorDao for 0, TransactionTask for any other value;
     * a mismatch throws ClassCastException in run.
     */
    public final int _switch;
    public final Object target;

    public NominatorDeleteRunnable(Object target_, int _switch) {
        this._switch = _switch;
        target = target_;
    }

    @Override
    public final void run() {
        switch (_switch) {
            case 0: {
                ((PriorityBreedDao)
                        ((NominatorDao) target).database).deleteAll();
                return;
            }
            default: {
                // The task's owner must be a NominatorDao, and its entities become the new table
                // contents.
                TransactionTask ttask = (TransactionTask) target;
                NominatorDao dao = (NominatorDao) ttask.owner;
                PriorityBreedDao dao2 = (PriorityBreedDao) dao.database;
                dao2.replaceAll(ttask.entities);
                return;
            }
        }
    }
}
