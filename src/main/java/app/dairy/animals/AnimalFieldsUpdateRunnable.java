/*
 * Carries one animal's values from the caller into a single SQLite update. The constructor
 * captures them into final fields, and run() binds them into the DAO's shared prepared statement
 * and executes it, on whatever thread executes this Runnable. Each run acquires the statement from
 * the DAO, binds all nineteen placeholders, and gives the statement back when done. The object
 * holds no other state, so running it twice repeats the same write with the same values.
 */
package app.dairy.animals;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.weldara.tasks.DaoHolder;

/**
 * Writes nineteen animal fields through the DAO's kind 8 statement (by onlineId, as updateByOnlineId) in one transaction; every id field
 * here is a String, even animalId and damId.
 */
public final class AnimalFieldsUpdateRunnable implements Runnable {
    public final String addedBy;
    public final String animalId;
    public final String breedAssociationId;
    public final String breedId;
    public final String breedRegNumber;
    public final String barcodeId;
    public final String evreVioId;
    public final String damId;
    public final String dob;
    public final String earTag;
    /**
     * The only non-String value. It is bound with bindLong at placeholder 9, so it has no null
     * case and the statement always receives a number.
     */
    public final int gender;
    public final DaoHolder holder;
    public final String officialId;
    public final String farmId;
    public final String onlineId;
    public final String nationalHerdId;
    public final String officialSireId;
    public final String permanentId;
    public final String sampleTypeId;
    public final String sireId;

    /**
     * Parameter order after daoHolder is the binding order in run(): the nth value lands at
     * placeholder n. For example, gender is the ninth value and goes to position 9, and onlineId
     * is the last and goes to 19. Swapping two String arguments still compiles but writes each
     * into the other's column.
     */
    public AnimalFieldsUpdateRunnable(DaoHolder daoHolder, String animalId, String farmId, String officialId, String barcodeId, String permanentId, String sampleTypeId, String evreVioId, String breedId, int gender, String sireId, String damId, String dob, String officialSireId, String nationalHerdId, String addedBy, String earTag, String breedRegNumber, String breedAssociationId, String onlineId) {
        this.holder = daoHolder;
        this.animalId = animalId;
        this.farmId = farmId;
        this.officialId = officialId;
        this.barcodeId = barcodeId;
        this.permanentId = permanentId;
        this.sampleTypeId = sampleTypeId;
        this.evreVioId = evreVioId;
        this.breedId = breedId;
        this.gender = gender;
        this.sireId = sireId;
        this.damId = damId;
        this.dob = dob;
        this.officialSireId = officialSireId;
        this.nationalHerdId = nationalHerdId;
        this.addedBy = addedBy;
        this.earTag = earTag;
        this.breedRegNumber = breedRegNumber;
        this.breedAssociationId = breedAssociationId;
        this.onlineId = onlineId;
    }

    @Override
    public final void run() {
        // The cast assumes the holder was built around an AnimalDao. Any other DAO type fails here
        // with ClassCastException before the database is touched.
        AnimalDao animalDao = (AnimalDao) this.holder.dao;
        animalDao.__db.assertNotSuspendingTransaction();
        // The DAO hands out this statement and it must be given back with release(). The finally
        // block below does that even when the update throws.
        SupportSQLiteStatement statement = animalDao.__preparedStmtOfKind8.acquire();
        String animalId = this.animalId;
        // Null values go through bindNull because the platform's bindString does not accept null.
        // The same pattern repeats for every String field below.
        if (animalId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, animalId);
        }
        String farmId = this.farmId;
        if (farmId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, farmId);
        }
        String officialId = this.officialId;
        if (officialId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, officialId);
        }
        String barcodeId = this.barcodeId;
        if (barcodeId == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, barcodeId);
        }
        String permanentId = this.permanentId;
        if (permanentId == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, permanentId);
        }
        String sampleTypeId = this.sampleTypeId;
        if (sampleTypeId == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, sampleTypeId);
        }
        String evreVioId = this.evreVioId;
        if (evreVioId == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, evreVioId);
        }
        String breedId = this.breedId;
        if (breedId == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, breedId);
        }
        statement.bindLong(9, this.gender);
        String sireId = this.sireId;
        if (sireId == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, sireId);
        }
        String damId = this.damId;
        if (damId == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, damId);
        }
        String dob = this.dob;
        if (dob == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, dob);
        }
        String officialSireId = this.officialSireId;
        if (officialSireId == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, officialSireId);
        }
        String nationalHerdId = this.nationalHerdId;
        if (nationalHerdId == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, nationalHerdId);
        }
        String addedBy = this.addedBy;
        if (addedBy == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, addedBy);
        }
        String earTag = this.earTag;
        if (earTag == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, earTag);
        }
        String breedRegNumber = this.breedRegNumber;
        if (breedRegNumber == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, breedRegNumber);
        }
        String breedAssociationId = this.breedAssociationId;
        if (breedAssociationId == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, breedAssociationId);
        }
        String onlineId = this.onlineId;
        if (onlineId == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, onlineId);
        }
        // Binding happens before the transaction opens, and the update runs inside it. A failure
        // in the update therefore skips setTransactionSuccessful, and endTransaction rolls the
        // change back.
        animalDao.__db.beginTransaction();
        try {
            // The affected-row count is discarded, so a statement that matches no row finishes
            // quietly, with no change and no error.
            statement.executeUpdateDelete();
            animalDao.__db.setTransactionSuccessful();
        } finally {
            animalDao.__db.endTransaction();
            animalDao.__preparedStmtOfKind8.release(statement);
        }
    }
}
