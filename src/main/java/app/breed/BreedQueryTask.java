/*
 * Background lookup of breed rows for one provider, matched against a search term. doInBackground
 * calls queryBreeds, whose mode picks one of three SQL filters. Each filter goes through
 * runBreedQuery, which binds providerId and searchTerm and turns every row into a BreedEntity. The
 * result is a list in every mode, empty when nothing matches.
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
public final class BreedQueryTask extends AsyncTask {

    public final AnimalRepository daoHolder;
    public final String providerId;
    public final String searchTerm;
    public final int mode;   // 0 = match by three-char code,
                             // 1 = match by breed name,
                             // otherwise = breed name LIKE search term

    public BreedQueryTask(AnimalRepository daoHolder,
                          String providerId,
                          String searchTerm,
                          int mode) {
        this.mode = mode;
        this.daoHolder = daoHolder;
        this.providerId = providerId;
        this.searchTerm = searchTerm;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        return queryBreeds();
    }

    public final ArrayList queryBreeds() {
        switch (mode) {
            case 0:
                // UPPER on both sides makes the match ignore ASCII case, so a term of "abc" finds
                // a ThreeCharCode of "ABC".
                return runBreedQuery("SELECT * FROM breedTbl WHERE ProviderId=? AND UPPER(ThreeCharCode)=UPPER(?)");
            case 1:
                return runBreedQuery("SELECT * FROM breedTbl WHERE ProviderId=? AND UPPER(BreedName)=UPPER(?)");
            default:
                // The term is bound as given, with no wildcards added, so the caller supplies any
                // % or _. A term of "ab%" finds names starting with "Ab" or "ab". A term without
                // wildcards acts as an exact match, ignoring ASCII case under SQLite's default
                // LIKE.
                return runBreedQuery("SELECT * FROM breedTbl WHERE ProviderId=? AND BreedName LIKE ?");
        }
    }

    // Runs a breed query bound to (providerId, searchTerm) and maps every row to a BreedEntity
    private ArrayList runBreedQuery(String sql) {
        BreedDao breedDao = (BreedDao) daoHolder.breedDao;
        // Two bound arguments in order: providerId at index 1 and searchTerm at index 2. The
        // pooled query must be released, which the finally block does.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 2);
        // A null provider or term is bound as NULL, and = or LIKE against NULL is never true, so
        // either null yields an empty list.
        if (providerId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, providerId);
        }
        if (searchTerm == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, searchTerm);
        }
        RoomDatabase db = (RoomDatabase) breedDao.database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // Column positions are looked up once by name, so the column order of SELECT * does
            // not matter. A missing column throws instead of reading the wrong field.
            int breedKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "BreedKey");
            int breedIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "BreedId");
            int breedNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "BreedName");
            int displayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "BreedDisplayName");
            int providerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ProviderId");
            int speciesIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "SpeciesId");
            int productIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ProductId");
            int threeCharCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ThreeCharCode");
            // The list is sized to the row count up front. In the loop, each NULL column becomes a
            // null field because isNull is checked before getString.
            ArrayList list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String breedKey = cursor.isNull(breedKeyIndex) ? null : cursor.getString(breedKeyIndex);
                String breedId = cursor.isNull(breedIdIndex) ? null : cursor.getString(breedIdIndex);
                String breedName = cursor.isNull(breedNameIndex) ? null : cursor.getString(breedNameIndex);
                String displayName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
                String rowProviderId = cursor.isNull(providerIdIndex) ? null : cursor.getString(providerIdIndex);
                String speciesId = cursor.isNull(speciesIdIndex) ? null : cursor.getString(speciesIdIndex);
                String productId = cursor.isNull(productIdIndex) ? null : cursor.getString(productIdIndex);
                String threeCharCode = cursor.isNull(threeCharCodeIndex) ? null : cursor.getString(threeCharCodeIndex);
                list.add(new BreedEntity(breedKey, breedId, breedName, displayName,
                        rowProviderId, speciesId, productId, threeCharCode));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
