/*
 * Updates one animal's row from twelve captured values, by one of two paths selected by which
 * constructor built the object. The constructor taking animalName before customerId sets mode 0,
 * and run() then binds the values into the DAO's shared update statement and executes it in a
 * transaction. The constructor taking customerId before animalName sets mode 1, and run() then
 * passes the same values to the DAO's updateAnimal. mode is final, so an instance takes the same
 * path on every run.
 */
package app.dairy.animals;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.weldara.tasks.DaoHolder;

public final class AnimalUpdateRunnable2 implements Runnable {
    /**
     * Set to 0 or 1 by the two constructors and never changed, so the default branch in run() only
     * ever runs for mode 1.
     */
    public final int mode;
    public final int customerId;
    public final DaoHolder holder;
    /**
     * Unlike the other ids, this one is an int. It is bound with bindLong at placeholder 9 and
     * passed as the first argument to updateAnimal.
     */
    public final int damId;
    public final String farmId;
    public final String officialId;
    public final String barcodeId;
    public final String permanentId;
    public final String sampleTypeId;
    public final String evreVioId;
    public final String breedId;
    public final String sireId;
    public final String onlineId;
    public final String animalName;

    /**
     * Overload resolution picks this constructor when the last two arguments are (int, String),
     * that is customerId then animalName, which gives mode 1.
     */
    public AnimalUpdateRunnable2(DaoHolder daoHolder, String farmId, String officialId, String barcodeId, String permanentId, String sampleTypeId, String evreVioId, String breedId, String sireId, int damId, String onlineId, int customerId, String animalName) {
        this.mode = 1;
        this.holder = daoHolder;
        this.farmId = farmId;
        this.officialId = officialId;
        this.barcodeId = barcodeId;
        this.permanentId = permanentId;
        this.sampleTypeId = sampleTypeId;
        this.evreVioId = evreVioId;
        this.breedId = breedId;
        this.sireId = sireId;
        this.damId = damId;
        this.onlineId = onlineId;
        this.customerId = customerId;
        this.animalName = animalName;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // mode 0 runs the update statement here, any other mode hands the values to the DAO
        switch (this.mode) {
            case 0:
                AnimalDao animalDao = (AnimalDao) this.holder.dao;
                animalDao.__db.assertNotSuspendingTransaction();
                // The acquired statement is shared and must be released. The finally block returns
                // it even if executeUpdateDelete throws.
                SupportSQLiteStatement statement = animalDao.__preparedStmtOfUpdateAnimal.acquire();
                String farmId = this.farmId;
                // bindString cannot take null, so each nullable String is bound with bindNull
                // instead. The pattern repeats for every String placeholder below.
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
                // Placeholder positions 1 to 12 must match the order of the placeholders in
                // the SQL of __preparedStmtOfUpdateAnimal (kind 13).
                statement.bindLong(9, this.damId);
                String onlineId = this.onlineId;
                if (onlineId == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, onlineId);
                }
                String animalName = this.animalName;
                if (animalName == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, animalName);
                }
                statement.bindLong(12, this.customerId);
                // A failure in executeUpdateDelete skips setTransactionSuccessful, so
                // endTransaction rolls the update back. The row count is discarded either way.
                animalDao.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    animalDao.__db.setTransactionSuccessful();
                    // The finally block still runs after this return, and the return stops
                    // execution from falling through into the default branch and updating a second
                    // time.
                    return;
                } finally {
                    animalDao.__db.endTransaction();
                    animalDao.__preparedStmtOfUpdateAnimal.release(statement);
                }
            default:
                ((AnimalDao) this.holder.dao).updateAnimal(this.damId, this.customerId, this.farmId, this.officialId, this.barcodeId, this.permanentId, this.sampleTypeId, this.evreVioId, this.breedId, this.sireId, this.onlineId, this.animalName);
                return;
        }
    }

    /**
     * Chosen when the last two arguments are (String, int), animalName then customerId, giving
     * mode 0, the inline statement path. Swapping those two arguments still compiles against the
     * other overload and switches paths without any error.
     */
    public AnimalUpdateRunnable2(DaoHolder daoHolder, String farmId, String officialId, String barcodeId, String permanentId, String sampleTypeId, String evreVioId, String breedId, String sireId, int damId, String onlineId, String animalName, int customerId) {
        this.mode = 0;
        this.holder = daoHolder;
        this.farmId = farmId;
        this.officialId = officialId;
        this.barcodeId = barcodeId;
        this.permanentId = permanentId;
        this.sampleTypeId = sampleTypeId;
        this.evreVioId = evreVioId;
        this.breedId = breedId;
        this.sireId = sireId;
        this.damId = damId;
        this.onlineId = onlineId;
        this.animalName = animalName;
        this.customerId = customerId;
    }
}
