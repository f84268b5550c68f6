/*
 * Captures one animal's values at construction and writes them when run() is called, on whatever
 * thread executes this Runnable. The binding order in run() follows the constructor's parameter
 * order, so the value passed nth after daoHolder fills placeholder n. Only the final fields hold
 * state, so running an instance twice repeats the same update.
 */
package app.dairy.animals;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.weldara.tasks.DaoHolder;

/**
 * Binds eleven values into the DAO's kind 10 statement (the form's fields of one animal, by animalId) and runs it in its own transaction.
 */
public final class OnlineIdUpdateRunnable implements Runnable {
    public final int customerId;
    /**
     * gender and customerId are ints bound with bindLong at positions 9 and 11. They have no null
     * case, so a caller without a value must still pass a number.
     */
    public final int gender;
    public final DaoHolder holder;
    public final String farmId;
    public final String officialId;
    public final String barcodeId;
    public final String permanentId;
    public final String sampleTypeId;
    public final String evreVioId;
    public final String breedId;
    public final String sireId;
    public final String onlineId;

    /**
     * For example, with gender 2 and customerId 15, placeholder 9 gets 2 and placeholder 11 gets
     * 15. onlineId sits between them and fills placeholder 10.
     */
    public OnlineIdUpdateRunnable(DaoHolder daoHolder, String farmId, String officialId, String barcodeId, String permanentId, String sampleTypeId, String evreVioId, String breedId, String sireId, int gender, String onlineId, int customerId) {
        this.holder = daoHolder;
        this.farmId = farmId;
        this.officialId = officialId;
        this.barcodeId = barcodeId;
        this.permanentId = permanentId;
        this.sampleTypeId = sampleTypeId;
        this.evreVioId = evreVioId;
        this.breedId = breedId;
        this.sireId = sireId;
        this.gender = gender;
        this.onlineId = onlineId;
        this.customerId = customerId;
    }

    @Override
    public final void run() {
        AnimalDao animalDao = (AnimalDao) this.holder.dao;
        animalDao.__db.assertNotSuspendingTransaction();
        // The statement is shared through the DAO, so it is acquired on each run. The finally
        // block below releases it, including when the update throws.
        SupportSQLiteStatement statement = animalDao.__preparedStmtOfKind10.acquire();
        String farmId = this.farmId;
        // bindString rejects null, so nulls are bound with bindNull. Each String field below
        // repeats this.
        if (farmId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, farmId);
        }
        String officialId = this.officialId;
        if (officialId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, officialId);
        }
        String barcodeId = this.barcodeId;
        if (barcodeId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, barcodeId);
        }
        String permanentId = this.permanentId;
        if (permanentId == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, permanentId);
        }
        String sampleTypeId = this.sampleTypeId;
        if (sampleTypeId == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, sampleTypeId);
        }
        String evreVioId = this.evreVioId;
        if (evreVioId == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, evreVioId);
        }
        String breedId = this.breedId;
        if (breedId == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, breedId);
        }
        String sireId = this.sireId;
        if (sireId == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, sireId);
        }
        statement.bindLong(9, this.gender);
        String onlineId = this.onlineId;
        if (onlineId == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, onlineId);
        }
        statement.bindLong(11, this.customerId);
        // Binding is done before the transaction opens. If executeUpdateDelete throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the write back.
        animalDao.__db.beginTransaction();
        try {
            // The number of changed rows is ignored, so an update that matches no row ends
            // quietly.
            statement.executeUpdateDelete();
            animalDao.__db.setTransactionSuccessful();
        } finally {
            animalDao.__db.endTransaction();
            animalDao.__preparedStmtOfKind10.release(statement);
        }
    }
}
