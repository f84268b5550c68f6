/*
 * Wraps one results header traits DAO write in a Runnable for a transaction or an executor: kind 0
 * replaces all rows with the list a TraitsByNameTask carries, and any other kind deletes all rows
 * through an AnimalRepository's DAO.
 */
package app.auth2;

import app.db.herd.AnimalRepository;

import java.util.List;

public final class DaoCallbackRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DaoCallbackRunnable(Object object, int i) {
        this.kind = i;
        this.target = object;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                TraitsByNameTask task = (TraitsByNameTask) this.target;
                ((ResultsHeaderTraitsDao) task.owner.holder).replaceAll((List) task.name);
                return;
            default:

                ((ResultsHeaderTraitsDao) ((AnimalRepository) this.target).holder).clearAll();
                return;
        }
    }
}
