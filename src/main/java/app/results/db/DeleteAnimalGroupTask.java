/*
 * Deletes the rows matching one animal, group and customer id by binding the three keys into the
 * DAO's shared delete statement and running it in a transaction. The statement is acquired before
 * binding and released in the finally block, so it goes back to the DAO even when the delete
 * throws.
 */
package app.results.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.market.data2.ProviderMarketRepository;

public final class DeleteAnimalGroupTask implements Runnable {
    public final ProviderMarketRepository daoHolder;

    public final String animalKey;

    public final String groupKey;

    public final String customerKey;

    public DeleteAnimalGroupTask(ProviderMarketRepository daoHolder, String animalKey, String groupKey, String customerKey) {

        this.daoHolder = daoHolder;
        this.animalKey = animalKey;
        this.groupKey = groupKey;
        this.customerKey = customerKey;
    }

    public final void run() {
        AnimalGroupsDao dao = (AnimalGroupsDao)daoHolder.database;
        String animalId = animalKey;
        String groupId = groupKey;
        String customerId = customerKey;
        RoomDatabase db = (RoomDatabase)dao.database;
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement deleteStatement = (SharedSQLiteStatement)dao.deleteOneStatement;
        SupportSQLiteStatement statement = deleteStatement.acquire();
        // Parameters are 1-based and follow the query order animalId, groupId, customerId. A null
        // key is bound as SQL NULL, and since '=' never matches NULL, a null key deletes nothing.
        if (animalId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, animalId);
        }

        if (groupId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, groupId);
        }

        if (customerId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, customerId);
        }

        db = (RoomDatabase)dao.database;
        db.beginTransaction();

        try {
            // The returned count of affected rows is ignored, so matching zero rows is not treated
            // as an error.
            statement.executeUpdateDelete();
            db = (RoomDatabase)dao.database;
            db.setTransactionSuccessful();
        } finally {
            db = (RoomDatabase)dao.database;
            db.endTransaction();
            deleteStatement = (SharedSQLiteStatement)dao.deleteOneStatement;
            deleteStatement.release(statement);
        }

    }

}
