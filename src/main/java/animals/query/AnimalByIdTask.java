/*
 * Loads the animalsMasterTbl rows whose id equals the given number on an AsyncTask background
 * thread and returns them as a list of AnimalEntity. The constructor stores the repository and the
 * id. doInBackground takes the DAO from the repository's dao field and the database from the DAO's
 * rootOrDatabase field. It binds the id, runs the query and turns each row into an entity. The
 * cursor is closed and the pooled statement released on every exit, including when mapping throws.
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

public final class AnimalByIdTask extends AsyncTask {

    public final AnimalRepository daoHolder;
    public final int animalId;

    public AnimalByIdTask(AnimalRepository repo, int id) {
        this.daoHolder = repo;
        this.animalId = id;
    }

    @Override
    public final Object doInBackground(Object[] vs) {
        // The repository's dao field is cast to AnimalDao, so any other object there throws
        // ClassCastException before any query is built.
        AnimalDao dao = (AnimalDao) daoHolder.dao;

        // The second argument is the number of placeholders, which matches the single "?" in the
        // SQL; the pooled query must be released, which the finally block does.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM animalsMasterTbl WHERE id=?",
                1
        );
        // The int id is widened to a long for the only placeholder, so id 7 binds as 7L.
        statement.bindLong(1, animalId);

        RoomDatabase db = (RoomDatabase) dao.rootOrDatabase;
        // Room's check that this blocking read is not issued from inside a suspending transaction.
        db.assertNotSuspendingTransaction();

        Cursor cursor = DBUtil.query(db, statement, false, null);

        try {
            // Column positions are resolved once by name before any row is read;
            // getColumnIndexOrThrow throws if a column is missing from the result.
            int colId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int colCustomerId = CursorUtil.getColumnIndexOrThrow(cursor, "customerId");
            int colOnFarm = CursorUtil.getColumnIndexOrThrow(cursor, "onFarmID");
            int colOfficialId = CursorUtil.getColumnIndexOrThrow(cursor, "officialID");
            int colEarTag = CursorUtil.getColumnIndexOrThrow(cursor, "earTag");
            int colSex = CursorUtil.getColumnIndexOrThrow(cursor, "sex");
            int colIsOrdered = CursorUtil.getColumnIndexOrThrow(cursor, "isOrdered");
            int colSpeciesId = CursorUtil.getColumnIndexOrThrow(cursor, "speciesId");
            int colBreedId = CursorUtil.getColumnIndexOrThrow(cursor, "breedId");
            int colName = CursorUtil.getColumnIndexOrThrow(cursor, "animalName");
            int colDob = CursorUtil.getColumnIndexOrThrow(cursor, "dob");
            int colSireId = CursorUtil.getColumnIndexOrThrow(cursor, "sireID");
            int colDamId = CursorUtil.getColumnIndexOrThrow(cursor, "damID");
            int colEvreVio = CursorUtil.getColumnIndexOrThrow(cursor, "evreVio");
            int colUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int colRegistration = CursorUtil.getColumnIndexOrThrow(cursor,
                    "breedRegistrationNumber");
            int colIsHolestein = CursorUtil.getColumnIndexOrThrow(cursor, "isHolestein");
            int colBarcode = CursorUtil.getColumnIndexOrThrow(cursor, "barcode");
            int colIsSelection = CursorUtil.getColumnIndexOrThrow(cursor, "isSelection");

            // The list is presized to the row count; when no row matches, an empty list is
            // returned, not null.
            ArrayList result = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                // Nullable text columns become null rather than an empty string; isOrdered and
                // isSelection stay ints, while any non-zero isHolestein becomes true, so a stored
                // 2 maps to true.
                AnimalEntity entity = new AnimalEntity(
                        cursor.getInt(colId),
                        cursor.isNull(colCustomerId) ? null : cursor.getString(colCustomerId),
                        cursor.isNull(colOnFarm) ? null : cursor.getString(colOnFarm),
                        cursor.isNull(colOfficialId) ? null : cursor.getString(colOfficialId),
                        cursor.isNull(colEarTag) ? null : cursor.getString(colEarTag),
                        cursor.isNull(colSex) ? null : cursor.getString(colSex),
                        cursor.getInt(colIsOrdered),
                        cursor.isNull(colSpeciesId) ? null : cursor.getString(colSpeciesId),
                        cursor.isNull(colBreedId) ? null : cursor.getString(colBreedId),
                        cursor.isNull(colName) ? null : cursor.getString(colName),
                        cursor.isNull(colDob) ? null : cursor.getString(colDob),
                        cursor.isNull(colSireId) ? null : cursor.getString(colSireId),
                        cursor.isNull(colDamId) ? null : cursor.getString(colDamId),
                        cursor.isNull(colEvreVio) ? null : cursor.getString(colEvreVio),
                        cursor.isNull(colUserId) ? null : cursor.getString(colUserId),
                        cursor.isNull(colRegistration) ? null : cursor.getString(colRegistration),
                        cursor.getInt(colIsHolestein) != 0,
                        cursor.isNull(colBarcode) ? null : cursor.getString(colBarcode),
                        cursor.getInt(colIsSelection)
                );
                result.add(entity);
            }

            return result;
        } finally {
            // Runs after the return value is computed and also when a lookup or mapping throws, so
            // neither the cursor nor the pooled statement leaks.
            cursor.close();
            statement.release();
        }
    }
}
