/*
 * Runnable that runs one of two table operations on fennoLioTbl through a FennoLioDao reached from
 * its target, with kind choosing which.
 */
package fennolio;

import app.db.traits.DaoHolder;

import java.util.List;

public final class ActionRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {

        switch (kind) {
            case 0: {

                ((FennoLioDao) ((DaoHolder) target).database).deleteAll();
                break;
            }
            // Any kind other than 0 expects a LoadMarketIdsTask whose productId field holds the
            // entity list that replaces the table contents.
            default: {

                LoadMarketIdsTask task = (LoadMarketIdsTask) target;
                ((FennoLioDao) task.holder.database).replaceAll((List) task.productId);
                break;
            }
        }
    }
}
