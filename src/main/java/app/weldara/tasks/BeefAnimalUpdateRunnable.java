/*
 * Runs statement 8 through the DAO held by a DaoHolder, binding value as the online id and status
 * as the animalId of the row to change. The update runs inside a transaction that commits only if
 * it completes.
 */
package app.weldara.tasks;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

// Writes the given online id to the animal row with the given id.
public final class BeefAnimalUpdateRunnable implements Runnable {
    public final DaoHolder owner;
    public final String value;
    public final int status;

    public BeefAnimalUpdateRunnable(DaoHolder owner, String value, int status) {
        this.owner = owner;
        this.value = value;
        this.status = status;
    }

    @Override
    public final void run() {
        // The holder's dao must be a BeefAnimalDaoImpl; any other type throws ClassCastException
        // here.
        BeefAnimalDaoImpl impl = (BeefAnimalDaoImpl) owner.dao;
        RoomDatabase database = impl.database;
        database.assertNotSuspendingTransaction();
        BeefAnimalQueryStatement beefAnimalQueryStatement = impl.setOnlineIdStatement;
        SupportSQLiteStatement acquire = beefAnimalQueryStatement.acquire();
        String str = value;
        // A null value sets the stored online id to NULL.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // status is bound to the WHERE animalId placeholder, so it must be the local row id.
        acquire.bindLong(2, status);
        database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            beefAnimalQueryStatement.release(acquire);
        }
    }
}
