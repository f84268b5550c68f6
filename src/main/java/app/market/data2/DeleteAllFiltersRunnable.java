/*
 * Runs one of two clearing jobs, chosen by kind: kind 0 replaces all stored rows with a
 * LoadFiltersTask's entity list, and any other kind only deletes them.
 */
package app.market.data2;

import app.common.RuntimeChecks;
import app.ixtabex.IxtaBexDao;

import androidx.room.RoomDatabase;

import java.util.List;

public final class DeleteAllFiltersRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DeleteAllFiltersRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                // For kind 0 the target must be a LoadFiltersTask whose argument is the entity
                // List. The delete and the insert share this transaction, and the transactions
                // opened inside deleteAll and insertAll nest within it, so both commit together or
                // neither does.
                LoadFiltersTask task = (LoadFiltersTask) target;
                ProviderMarketRepository repository = (ProviderMarketRepository) task.owner.database;
                List entities = (List) task.argument;
                RoomDatabase db = (RoomDatabase) repository.database;
                db.beginTransaction();
                try {
                    RuntimeChecks.checkNotNullParameter(entities, "entities");
                    repository.deleteAll();
                    repository.insertAll(entities);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();

                }
                break;
            }
            default: {
                ((ProviderMarketRepository) ((IxtaBexDao) target).database).deleteAll();
                break;
            }
        }
    }
}
