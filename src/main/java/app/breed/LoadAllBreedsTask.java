/*
 * Background read of every row in the breed table as BreedEntity objects, with no filter or bound
 * arguments. doInBackground acquires a pooled query, runs it on the breed DAO's database and maps
 * each row. The cursor is closed and the query released however the read ends. An empty table
 * yields an empty list.
 */
package app.breed;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.norlevio.enlightmobile.rooms.masterData.breed.BreedEntity;

import java.util.ArrayList;

import animals.query.AnimalRepository;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class LoadAllBreedsTask extends AsyncTask {

    public final AnimalRepository daoHolder;

    public LoadAllBreedsTask(AnimalRepository daoHolder){
        this.daoHolder = daoHolder;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        BreedDao breedDao = (BreedDao) daoHolder.breedDao;
        // Zero arguments, because the SQL has no placeholders. The query object still comes from
        // Room's pool and is released in the finally block.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM breedTbl", 0);
        RoomDatabase db = (RoomDatabase) breedDao.database;
        db.assertNotSuspendingTransaction();
        // The false flag skips copying the cursor into memory, and the null signal means the read
        // cannot be cancelled.
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // Positions are resolved by column name once, before the loop. If the table lacks any
            // of these columns, the call throws and the finally block still cleans up.
            int breedKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "BreedKey");
            int breedIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "BreedId");
            int breedNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "BreedName");
            int displayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "BreedDisplayName");
            int providerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ProviderId");
            int speciesIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "SpeciesId");
            int productIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ProductId");
            int threeCharCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ThreeCharCode");
            ArrayList list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Each column is checked with isNull first, so a NULL value becomes a null field
                // without calling getString on it.
                String breedKey = cursor.isNull(breedKeyIndex) ? null : cursor.getString(breedKeyIndex);
                String breedId = cursor.isNull(breedIdIndex) ? null : cursor.getString(breedIdIndex);
                String breedName = cursor.isNull(breedNameIndex) ? null : cursor.getString(breedNameIndex);
                String displayName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
                String providerId = cursor.isNull(providerIdIndex) ? null : cursor.getString(providerIdIndex);
                String speciesId = cursor.isNull(speciesIdIndex) ? null : cursor.getString(speciesIdIndex);
                String productId = cursor.isNull(productIdIndex) ? null : cursor.getString(productIdIndex);
                String threeCharCode = cursor.isNull(threeCharCodeIndex) ? null : cursor.getString(threeCharCodeIndex);
                list.add(new BreedEntity(breedKey, breedId, breedName, displayName,
                        providerId, speciesId, productId, threeCharCode));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
