/*
 * Runs one insert into the animal groups table through the AnimalGroupsDao held in the holder's
 * database field, which must hold that DAO when run is called. Mode 0 hands a list to insertAll.
 * Any other mode inserts a single entity through the DAO's insertion adapter inside its own
 * transaction.
 */
package app.results.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.norlevio.enlightmobile.rooms.results.animalGroups.AnimalGroupsEntity;

import app.market.data2.ProviderMarketRepository;

import java.util.List;

public final class AnimalGroupInsertTask implements Runnable {
    /**
     * Picks the branch in run: 0 means animalData is a List, and any other value means it is a
     * single AnimalGroupsEntity; a mismatch fails with ClassCastException.
     */
    public final int $mode;

    public final ProviderMarketRepository daoHolder;

    public final Object animalData;

    public AnimalGroupInsertTask(ProviderMarketRepository daoHolder, Object animalData, int mode) {
        this.$mode = mode;
        this.daoHolder = daoHolder;
        this.animalData = animalData;
    }

    public final void run() {
        AnimalGroupsDao res;
        AnimalGroupsEntity entity;
        switch($mode) {
            case 0:
                ((AnimalGroupsDao)daoHolder.database).insertAll((List)animalData);
                return;
            default:
                res = (AnimalGroupsDao)daoHolder.database;
                entity = (AnimalGroupsEntity)animalData;
                RoomDatabase db = (RoomDatabase)res.database;
                // Room throws here if the call is made from inside a suspending (coroutine)
                // transaction, where a blocking transaction is not allowed.
                db.assertNotSuspendingTransaction();
                db = (RoomDatabase)res.database;
                db.beginTransaction();

                try {
                    ((EntityInsertionAdapter)res.insertAdapter).insert(entity);
                    db = (RoomDatabase)res.database;
                    // Only marking success before endTransaction commits the row; if insert
                    // throws, this is skipped and the finally block ends the transaction without
                    // it, rolling the insert back.
                    db.setTransactionSuccessful();
                } finally {
                    db = (RoomDatabase)res.database;
                    db.endTransaction();
                }

        }
    }

}
