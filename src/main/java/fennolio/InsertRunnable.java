/*
 * Runnable that inserts a stored entity list by calling insertAll on the FennoLioDao held in the
 * holder's database field.
 */
package fennolio;

import app.db.traits.DaoHolder;

import java.util.List;

public final class InsertRunnable implements Runnable {

    public final DaoHolder holder;
    public final List entities;

    public InsertRunnable(DaoHolder holder, List entities) {
        super();
        this.holder = holder;
        this.entities = entities;
    }

    @Override
    public final void run() {

        ((FennoLioDao) holder.database).insertAll(entities);
    }
}
