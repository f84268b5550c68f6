package animals.query;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.norlevio.enlightmobile.rooms.animals.AnimalEntity;

import java.util.ArrayList;

/**
 * The herd list's searches of the animals not yet ordered, off the main thread. Kinds 0, 1 and 2
 * take the customer, user, species, breed, sex and a LIKE pattern on the on-farm id, the official
 * id and the ear tag; kind 3 takes the customer, user, species, breed and a date-of-birth range,
 * any sex.
 */
public final class AnimalSearchTask extends AsyncTask {

    private static final String[] SEARCHES = {
            "SELECT * FROM animalsMasterTbl WHERE customerId=? AND userId=? AND speciesId=? AND breedId=? AND sex=? AND isOrdered=0 AND isHolestein = 1 AND onFarmID LIKE ?",
            "SELECT * FROM animalsMasterTbl WHERE customerId=? AND userId=? AND speciesId=? AND breedId=? AND sex=? AND isOrdered=0 AND isHolestein = 1 AND officialID LIKE ?",
            "SELECT * FROM animalsMasterTbl WHERE customerId=? AND userId=? AND speciesId=? AND breedId=? AND sex=? AND isOrdered=0 AND isHolestein = 1 AND earTag LIKE ?",
            "SELECT * FROM animalsMasterTbl WHERE customerId=? AND userId=? AND speciesId=? AND breedId=? AND isOrdered=0 AND isHolestein = 1 AND dob BETWEEN ? AND ?"};

    public final AnimalRepository repository;
    public final String[] values;
    public final int kind;

    public AnimalSearchTask(AnimalRepository repository, String customerId, String userId, String speciesId,
            String breedId, String first, String second, int kind) {
        this.repository = repository;
        this.values = new String[]{customerId, userId, speciesId, breedId, first, second};
        this.kind = kind;
    }

    @Override
    public final Object doInBackground(Object[] objects) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(SEARCHES[kind], values.length);
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null) query.bindNull(i + 1);
            else query.bindString(i + 1, values[i]);
        }
        RoomDatabase database = (RoomDatabase) repository.animalDao.rootOrDatabase;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            String[] texts = {"customerId", "onFarmID", "officialID", "earTag", "sex", "speciesId",
                    "breedId", "animalName", "dob", "sireID", "damID", "evreVio", "userId",
                    "breedRegistrationNumber", "barcode"};
            int[] t = new int[texts.length];
            for (int i = 0; i < texts.length; i++) t[i] = CursorUtil.getColumnIndexOrThrow(cursor, texts[i]);
            int isOrdered = CursorUtil.getColumnIndexOrThrow(cursor, "isOrdered");
            int isHolestein = CursorUtil.getColumnIndexOrThrow(cursor, "isHolestein");
            int isSelection = CursorUtil.getColumnIndexOrThrow(cursor, "isSelection");
            ArrayList<AnimalEntity> animals = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String[] v = new String[texts.length];
                for (int i = 0; i < texts.length; i++) v[i] = cursor.isNull(t[i]) ? null : cursor.getString(t[i]);
                animals.add(new AnimalEntity(cursor.getInt(id), v[0], v[1], v[2], v[3], v[4],
                        cursor.getInt(isOrdered), v[5], v[6], v[7], v[8], v[9], v[10], v[11], v[12], v[13],
                        cursor.getInt(isHolestein) != 0, v[14], cursor.getInt(isSelection)));
            }
            return animals;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
