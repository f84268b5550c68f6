/*
 * Loads the animal rows that match one species, customer and user exactly, on AsyncTask's
 * background thread. The task gets the Room database from the repository's animalDao, which must
 * be a database-built AnimalDao. It maps each row to an AnimalEntity with the same column reading
 * as AnimalDao.queryAnimals. Unlike AnimalDao's id searches, nothing here is compared without
 * regard to case. The list becomes the task's result, and the cursor and query are freed in
 * finally.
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

public final class LoadAnimalsBySpeciesTask extends AsyncTask<Void, Void, List<AnimalEntity>> {

    /**
     * Read for its animalDao only when doInBackground runs.
     */
    public final AnimalRepository repository;

    public final String speciesId;

    public final String customerId;

    public final String userId;

    /**
     * Stores the three filters; a null among them makes the query match nothing.
     */
    public LoadAnimalsBySpeciesTask(AnimalRepository zeroAnimalsRepository, String speciesId, String customerId, String userId) {
        this.repository = zeroAnimalsRepository;
        this.speciesId = speciesId;
        this.customerId = customerId;
        this.userId = userId;
    }

    @Override
    public List<AnimalEntity> doInBackground(Void... unused) {
        AnimalDao dao = (AnimalDao) repository.animalDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM animalsMasterTbl WHERE speciesId=? AND customerId=? AND userId=?", 3);
        // Binding is 1-based and follows the SQL's order: species, customer, user. Each null
        // becomes NULL, and speciesId=NULL matches no row, giving an empty list.
        if (speciesId == null) query.bindNull(1);
        else query.bindString(1, speciesId);
        if (customerId == null) query.bindNull(2);
        else query.bindString(2, customerId);
        if (userId == null) query.bindNull(3);
        else query.bindString(3, userId);
        RoomDatabase database = (RoomDatabase) dao.rootOrDatabase;
        // Throws if called inside one of Room's suspending transactions, which keeps this blocking
        // read out of them.
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // All 19 lookups throw on a missing column, so a changed table fails here before any
            // row is mapped.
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
            // Sized from the row count; an empty result gives an empty list, not null.
            ArrayList<AnimalEntity> animals = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Positional arguments must match the entity constructor. Text columns map NULL to
                // null, isOrdered and isSelection pass as ints, and isHolestein becomes a boolean
                // that is false only for 0.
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
            // Runs even when mapping throws, so the cursor closes and the query goes back to
            // Room's pool.
            cursor.close();
            query.release();
        }
    }

}
