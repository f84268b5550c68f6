/*
 * Reads animal rows on an AsyncTask worker thread and returns one of three result shapes, chosen
 * by the queryType given to the constructor. doInBackground dispatches on that value and returns
 * one of: a single onlineId String or null, whatever the DAO's getAnimalById returns, or an
 * ArrayList of DairyAnimalEntity built column by column from a raw cursor. Every branch uses the
 * RoomDatabase of the DAO held by the DaoHolder. The raw-cursor branches acquire a pooled
 * RoomSQLiteQuery, then close the cursor and release the query in finally. Callers must cast the
 * Object result to the type their queryType produces.
 */
package app.dairy.animals;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity;

import java.util.ArrayList;

import app.weldara.tasks.DaoHolder;

public final class AnimalLookupTask extends AsyncTask {
    public final int queryType;
    public final DaoHolder holder;
    /**
     * Bound as a long into the single placeholder of whichever query runs, so it is matched
     * against animalId as a number.
     */
    public final int animalId;

    public AnimalLookupTask(DaoHolder daoHolder, int animalId, int queryType) {
        this.queryType = queryType;
        this.holder = daoHolder;
        this.animalId = animalId;
    }

    /**
     * Yields null in two cases: no row has this animalId, so moveToFirst returns false, or the
     * first matching row stores NULL in onlineId. Only the first row is read if several match.
     */
    private String findOnlineId() {
        AnimalDao animalDao = (AnimalDao) this.holder.dao;
        // The 1 passed to acquire is the number of ? placeholders in the SQL, matching the single
        // bindLong at index 1 below.
        RoomSQLiteQuery sqliteQuery = RoomSQLiteQuery.acquire("SELECT onlineId FROM addAnimalTbl WHERE animalId=?", 1);
        sqliteQuery.bindLong(1, this.animalId);
        RoomDatabase roomDatabase = animalDao.__db;
        roomDatabase.assertNotSuspendingTransaction();
        // false asks DBUtil for the live cursor rather than a copy, and null means the query
        // cannot be cancelled.
        Cursor query = DBUtil.query(roomDatabase, sqliteQuery, false, null);
        try {
            return query.moveToFirst() && !query.isNull(0) ? query.getString(0) : null;
        } finally {
            // Closing the cursor and then releasing the query frees both even when reading throws.
            // The query object goes back to Room's pool and must not be used after release.
            query.close();
            sqliteQuery.release();
        }
    }

    /**
     * Delegates to the DAO, so what it returns for an unknown id is whatever getAnimalById returns.
     */
    private Object findAnimal() {
        return ((AnimalDao) this.holder.dao).getAnimalById(this.animalId);
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object... objArr) {
        // These flags are declared outside the loop but are reassigned on every row before use, so
        // no value carries over from one row to the next.
        boolean selectedAnimal;
        boolean usedInOrder;
        boolean isFromMaster;
        boolean isHolestein;
        int type = this.queryType;
        int id = this.animalId;
        DaoHolder daoHolder = this.holder;
        // 0: online id of the animal, 1: DAO lookup by id, otherwise: all rows with the id
        switch (type) {
            case 0:
                return findOnlineId();
            case 1:
                return findAnimal();
            default:
                AnimalDao animalDao = (AnimalDao) daoHolder.dao;
                // getClass() is called only for its side effect: it throws NullPointerException if
                // the holder's dao is null, before any query is acquired.
                animalDao.getClass();
                RoomSQLiteQuery sqliteQuery = RoomSQLiteQuery.acquire("SELECT * FROM addAnimalTbl WHERE animalId = ?", 1);
                sqliteQuery.bindLong(1, id);
                RoomDatabase roomDatabase = animalDao.__db;
                roomDatabase.assertNotSuspendingTransaction();
                Cursor query = DBUtil.query(roomDatabase, sqliteQuery, false, null);
                try {
                    // These names must match the table's column names character for character, as
                    // written here (for example "OffcialId" and "farmID"). A mismatch makes
                    // getColumnIndexOrThrow throw before any row is read.
                    int animalIdIndex = CursorUtil.getColumnIndexOrThrow(query, "animalId");
                    int farmIdIndex = CursorUtil.getColumnIndexOrThrow(query, "farmID");
                    int officialIdIndex = CursorUtil.getColumnIndexOrThrow(query, "OffcialId");
                    int barcodeIdIndex = CursorUtil.getColumnIndexOrThrow(query, "barcodeId");
                    int permanentIdIndex = CursorUtil.getColumnIndexOrThrow(query, "permanentId");
                    int sampleTypeIdIndex = CursorUtil.getColumnIndexOrThrow(query, "sampleTypeId");
                    int embryoIndex = CursorUtil.getColumnIndexOrThrow(query, "embryo");
                    int evreVioIdIndex = CursorUtil.getColumnIndexOrThrow(query, "EvreVioId");
                    int breedIdIndex = CursorUtil.getColumnIndexOrThrow(query, "breedId");
                    int sireIdIndex = CursorUtil.getColumnIndexOrThrow(query, "sireId");
                    int damIdIndex = CursorUtil.getColumnIndexOrThrow(query, "damId");
                    int genderIndex = CursorUtil.getColumnIndexOrThrow(query, "gender");
                    int selectedAnimalIndex = CursorUtil.getColumnIndexOrThrow(query, "SelectedAnimal");
                    int dobIndex = CursorUtil.getColumnIndexOrThrow(query, "Dob");
                    int officialSireIdIndex = CursorUtil.getColumnIndexOrThrow(query, "OfficialSireId");
                    int nationalHerdIdIndex = CursorUtil.getColumnIndexOrThrow(query, "NationalHerdId");
                    int addedByIndex = CursorUtil.getColumnIndexOrThrow(query, "AddedBy");
                    int usedInOrderIndex = CursorUtil.getColumnIndexOrThrow(query, "UsedInOrder");
                    int earTagIndex = CursorUtil.getColumnIndexOrThrow(query, "EarTag");
                    int breedRegNumberIndex = CursorUtil.getColumnIndexOrThrow(query, "breedRegNumber");
                    int breedAssociationIdIndex = CursorUtil.getColumnIndexOrThrow(query, "breedAssociationId");
                    int animalNameIndex = CursorUtil.getColumnIndexOrThrow(query, "animalName");
                    int sireRegNumberIndex = CursorUtil.getColumnIndexOrThrow(query, "sireRegNumber");
                    int damRegNumberIndex = CursorUtil.getColumnIndexOrThrow(query, "damRegNumber");
                    int customerIdIndex = CursorUtil.getColumnIndexOrThrow(query, "customerId");
                    int isFromMasterIndex = CursorUtil.getColumnIndexOrThrow(query, "isFromMaster");
                    int listBarcodeIndex = CursorUtil.getColumnIndexOrThrow(query, "listBarcode");
                    int onlineIdIndex = CursorUtil.getColumnIndexOrThrow(query, "onlineId");
                    int isHolesteinIndex = CursorUtil.getColumnIndexOrThrow(query, "isHolestein");
                    int hasSampleCollectorIndex = CursorUtil.getColumnIndexOrThrow(query, "hasSampleCollector");
                    // getCount sizes the list up front. A query with no match skips the loop and
                    // returns an empty list, not null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    // The cursor starts before the first row, so moveToNext visits every returned
                    // row exactly once.
                    while (query.moveToNext()) {
                        // Integer columns use getInt, so SQL NULL reads as 0 for animalId,
                        // EvreVioId and customerId.
                        int rowAnimalId = query.getInt(animalIdIndex);
                        // Each String column is checked with isNull and mapped to Java null. The
                        // same guard repeats for every String column in the row.
                        String farmId = query.isNull(farmIdIndex) ? null : query.getString(farmIdIndex);
                        String officialId = query.isNull(officialIdIndex) ? null : query.getString(officialIdIndex);
                        String barcodeId = query.isNull(barcodeIdIndex) ? null : query.getString(barcodeIdIndex);
                        String permanentId = query.isNull(permanentIdIndex) ? null : query.getString(permanentIdIndex);
                        String sampleTypeId = query.isNull(sampleTypeIdIndex) ? null : query.getString(sampleTypeIdIndex);
                        String embryo = query.isNull(embryoIndex) ? null : query.getString(embryoIndex);
                        int evreVioId = query.getInt(evreVioIdIndex);
                        String breedId = query.isNull(breedIdIndex) ? null : query.getString(breedIdIndex);
                        String sireId = query.isNull(sireIdIndex) ? null : query.getString(sireIdIndex);
                        String damId = query.isNull(damIdIndex) ? null : query.getString(damIdIndex);
                        // gender is read as text here and passed to the entity as a String. SQLite
                        // converts a stored integer to its text form, so 2 reads as "2".
                        String gender = query.isNull(genderIndex) ? null : query.getString(genderIndex);
                        // Boolean columns are stored as integers and any non-zero value counts as
                        // true: 1 and 2 both give true, and 0 gives false.
                        if (query.getInt(selectedAnimalIndex) != 0) {
                            selectedAnimal = true;
                        } else {
                            selectedAnimal = false;
                        }
                        String dob = query.isNull(dobIndex) ? null : query.getString(dobIndex);
                        String officialSireId = query.isNull(officialSireIdIndex) ? null : query.getString(officialSireIdIndex);
                        String nationalHerdId = query.isNull(nationalHerdIdIndex) ? null : query.getString(nationalHerdIdIndex);
                        String addedBy = query.isNull(addedByIndex) ? null : query.getString(addedByIndex);
                        if (query.getInt(usedInOrderIndex) != 0) {
                            usedInOrder = true;
                        } else {
                            usedInOrder = false;
                        }
                        String earTag = query.isNull(earTagIndex) ? null : query.getString(earTagIndex);
                        String breedRegNumber = query.isNull(breedRegNumberIndex) ? null : query.getString(breedRegNumberIndex);
                        String breedAssociationId = query.isNull(breedAssociationIdIndex) ? null : query.getString(breedAssociationIdIndex);
                        String animalName = query.isNull(animalNameIndex) ? null : query.getString(animalNameIndex);
                        String sireRegNumber = query.isNull(sireRegNumberIndex) ? null : query.getString(sireRegNumberIndex);
                        String damRegNumber = query.isNull(damRegNumberIndex) ? null : query.getString(damRegNumberIndex);
                        int customerId = query.getInt(customerIdIndex);
                        if (query.getInt(isFromMasterIndex) != 0) {
                            isFromMaster = true;
                        } else {
                            isFromMaster = false;
                        }
                        String listBarcode = query.isNull(listBarcodeIndex) ? null : query.getString(listBarcodeIndex);
                        String onlineId = query.isNull(onlineIdIndex) ? null : query.getString(onlineIdIndex);
                        if (query.getInt(isHolesteinIndex) != 0) {
                            isHolestein = true;
                        } else {
                            isHolestein = false;
                        }
                        // Arguments are positional and must follow the DairyAnimalEntity
                        // constructor's parameter order. The last one, hasSampleCollector, is
                        // converted inline with the same non-zero rule.
                        DairyAnimalEntity entity = new DairyAnimalEntity(rowAnimalId, farmId, officialId, barcodeId, permanentId, sampleTypeId, embryo, evreVioId, breedId, sireId, damId, gender, selectedAnimal, dob, officialSireId, nationalHerdId, addedBy, usedInOrder, earTag, breedRegNumber, breedAssociationId, animalName, sireRegNumber, damRegNumber, customerId, isFromMaster, listBarcode, onlineId, isHolestein, query.getInt(hasSampleCollectorIndex) != 0);
                        arrayList.add(entity);
                    }
                    // The list is returned from inside try, so the finally block closes the cursor
                    // and releases the query after the value is computed.
                    return arrayList;
                } finally {
                    query.close();
                    sqliteQuery.release();
                }
        }
    }
}
