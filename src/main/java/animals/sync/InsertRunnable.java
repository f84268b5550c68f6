/*
 * Inserts a list of entities through the AnimalSyncHandler held in a FennoLioDao's database field,
 * on whatever thread runs this Runnable, without opening a transaction here.
 */
package animals.sync;

import java.util.List;

import fennolio.FennoLioDao;

public final class InsertRunnable implements Runnable {
    public final List entities;
    public final FennoLioDao wrapper;

    public InsertRunnable(FennoLioDao wrapper, List entities) {
        this.wrapper = wrapper;
        this.entities = entities;
    }

    @Override
    public final void run() {
        ((AnimalSyncHandler) this.wrapper.database).insertAll(this.entities);
    }
}
