/*
 * Runs on an AsyncTask background thread to read every addOnInfoTbl row that matches one add-on id
 * and one language, and returns them as a list of AddOnInfoEntity. The DAO comes from the holder's
 * mRoomDatabase field, and that DAO's database field is the Room database queried. The pooled
 * query and the cursor are freed in a finally block, so they are freed even when a column lookup
 * throws.
 */
package addOnInfo;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.addons.IncludedProductsRepository;

import com.norlevio.enlightmobile.rooms.masterData.addOnInfo.AddOnInfoEntity;

import java.util.ArrayList;

public final class AddOnInfoByIdLanguageTask extends AsyncTask {
    public final String addOnId;
    public final IncludedProductsRepository holder;
    public final String language;

    public AddOnInfoByIdLanguageTask(IncludedProductsRepository includedProductsRepository, String addOnId, String language) {
        this.holder = includedProductsRepository;
        this.addOnId = addOnId;
        this.language = language;
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] params) {
        // Arrays.copyOf with Void[].class throws ArrayStoreException if any passed argument is
        // neither null nor a Void.
        Void[] voids = java.util.Arrays.copyOf(params, params.length, Void[].class);
        AddOnInfoDaoImpl addOnInfoDaoImpl = (AddOnInfoDaoImpl) this.holder.mRoomDatabase;
        // Throws NullPointerException here if the holder has no DAO, before any query is acquired
        // from the pool.
        addOnInfoDaoImpl.getClass();
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM addOnInfoTbl WHERE addOnId=? AND language=?", 2);
        String addOnIdArg = this.addOnId;
        // A null argument is bound as SQL NULL, and a comparison with NULL matches no row, so a
        // null id or a null language gives an empty list.
        if (addOnIdArg == null) {
            roomQuery.bindNull(1);
        } else {
            roomQuery.bindString(1, addOnIdArg);
        }
        String languageArg = this.language;
        if (languageArg == null) {
            roomQuery.bindNull(2);
        } else {
            roomQuery.bindString(2, languageArg);
        }
        RoomDatabase roomDatabase = (RoomDatabase) addOnInfoDaoImpl.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, roomQuery, false, null);
        try {
            // Column positions are looked up by name once, before the loop; a missing column
            // throws before any row is read.
            int primaryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "primaryId");
            int productIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "productId");
            int addOnIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addOnId");
            int infoTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "infoText");
            int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Each row becomes one entity, with text columns set to null when NULL, in the
                // constructor order primaryId, productId, addOnId, infoText, language.
                arrayList.add(new AddOnInfoEntity(cursor.getInt(primaryIdIndex), cursor.isNull(productIdIndex) ? null : cursor.getString(productIdIndex), cursor.isNull(addOnIdIndex) ? null : cursor.getString(addOnIdIndex), cursor.isNull(infoTextIndex) ? null : cursor.getString(infoTextIndex), cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            roomQuery.release();
        }
    }
}
