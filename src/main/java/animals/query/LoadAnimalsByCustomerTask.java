/*
 * Loads every animal row for one customer and user, of any species, on AsyncTask's background
 * thread. The task reaches the Room database through the repository's animalDao, which must be an
 * AnimalDao built from a RoomDatabase. It then repeats the cursor-to-entity mapping of
 * AnimalDao.queryAnimals itself. The list becomes the task's result, and the cursor and query are
 * freed whether mapping succeeds or throws.
 */
package animals.query;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.norlevio.enlightmobile.rooms.animals.AnimalEntity;

import java.util.ArrayList;
import java.util.List;

public final class LoadAnimalsByCustomerTask extends AsyncTask<Void, Void, List<AnimalEntity>> {

    /**
     * Its animalDao field supplies the database, and it is read only when the task runs.
     */
    public final AnimalRepository repository;

    public final String customerId;

    public final String userId;

    /**
     * Captures the filter values; nothing touches the database until the task runs.
     */
    public LoadAnimalsByCustomerTask(AnimalRepository zeroAnimalsRepository, String customerId, String userId) {
        this.repository = zeroAnimalsRepository;
        this.customerId = customerId;
        this.userId = userId;
    }

    @Override
    public List<AnimalEntity> doInBackground(Void... voids) {
        AnimalDao dao = (AnimalDao) repository.animalDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM animalsMasterTbl WHERE customerId=? AND userId=?", 2);
        // A null id is bound as NULL, and customerId=NULL never holds in SQL, so the task then
        // returns an empty list.
        if (customerId == null) query.bindNull(1);
        else query.bindString(1, customerId);
        if (userId == null) query.bindNull(2);
        else query.bindString(2, userId);
        RoomDatabase database = (RoomDatabase) dao.rootOrDatabase;
        // Room's guard against blocking queries inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Each index comes from getColumnIndexOrThrow, which throws if SELECT * lacks the
            // column. A table missing any of these 19 columns therefore fails here, before any row
            // is read.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int customerIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "customerId");
            int onFarmIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "onFarmID");
            int officialIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "officialID");
            int earTagColumn = CursorUtil.getColumnIndexOrThrow(cursor, "earTag");
            int sexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sex");
            int isOrderedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isOrdered");
            int speciesIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "speciesId");
            int breedIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "breedId");
            int animalNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "animalName");
            int dobColumn = CursorUtil.getColumnIndexOrThrow(cursor, "dob");
            int sireIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sireID");
            int damIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "damID");
            int evreVioColumn = CursorUtil.getColumnIndexOrThrow(cursor, "evreVio");
            int userIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int breedRegistrationNumberColumn = CursorUtil.getColumnIndexOrThrow(cursor, "breedRegistrationNumber");
            int isHolsteinColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isHolestein");
            int barcodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "barcode");
            int isSelectionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isSelection");
            // Sized from the row count; no match gives an empty list, not null.
            ArrayList<AnimalEntity> animals = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Arguments follow the entity constructor's order. Text columns keep SQL NULL as
                // null, isOrdered and isSelection stay ints, and isHolestein becomes true for any
                // nonzero value, so 2 reads as true.
                animals.add(new AnimalEntity(
                        cursor.getInt(idColumn),
                        cursor.isNull(customerIdColumn) ? null : cursor.getString(customerIdColumn),
                        cursor.isNull(onFarmIdColumn) ? null : cursor.getString(onFarmIdColumn),
                        cursor.isNull(officialIdColumn) ? null : cursor.getString(officialIdColumn),
                        cursor.isNull(earTagColumn) ? null : cursor.getString(earTagColumn),
                        cursor.isNull(sexColumn) ? null : cursor.getString(sexColumn),
                        cursor.getInt(isOrderedColumn),
                        cursor.isNull(speciesIdColumn) ? null : cursor.getString(speciesIdColumn),
                        cursor.isNull(breedIdColumn) ? null : cursor.getString(breedIdColumn),
                        cursor.isNull(animalNameColumn) ? null : cursor.getString(animalNameColumn),
                        cursor.isNull(dobColumn) ? null : cursor.getString(dobColumn),
                        cursor.isNull(sireIdColumn) ? null : cursor.getString(sireIdColumn),
                        cursor.isNull(damIdColumn) ? null : cursor.getString(damIdColumn),
                        cursor.isNull(evreVioColumn) ? null : cursor.getString(evreVioColumn),
                        cursor.isNull(userIdColumn) ? null : cursor.getString(userIdColumn),
                        cursor.isNull(breedRegistrationNumberColumn) ? null : cursor.getString(breedRegistrationNumberColumn),
                        cursor.getInt(isHolsteinColumn) != 0,
                        cursor.isNull(barcodeColumn) ? null : cursor.getString(barcodeColumn),
                        cursor.getInt(isSelectionColumn)));
            }
            return animals;
        } finally {
            // Runs even when mapping throws; release hands the query back to Room's pool, so it is
            // not used again here.
            cursor.close();
            query.release();
        }
    }

}
