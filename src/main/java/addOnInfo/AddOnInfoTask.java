/*
 * Background task over addOnInfoTbl with two jobs, picked by mode. Mode 0 treats addOnId as a
 * String and returns the matching rows as AddOnInfoEntity objects. Any other mode treats addOnId
 * as an entity list and replaces the table's content with it. For that write, the task passes
 * itself to AddOnInfoRunnable with mode 1 inside the RoomSingleton's runInTransaction, and the
 * runnable reads the list back from the task.
 */
package addOnInfo;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.addons.IncludedProductsRepository;

import com.norlevio.enlightmobile.rooms.RoomSingleton;
import com.norlevio.enlightmobile.rooms.masterData.addOnInfo.AddOnInfoEntity;

import java.util.ArrayList;

public final class AddOnInfoTask extends AsyncTask {
    public final int mode;
    /**
     * Holds a String add-on id in mode 0 and a List of entities otherwise. It is filled from the
     * constructor's database argument.
     */
    public final Object addOnId;
    public final IncludedProductsRepository holder;

    public AddOnInfoTask(IncludedProductsRepository repository, Object database, int mode) {
        this.mode = mode;
        this.holder = repository;
        this.addOnId = database;
    }

    @Override
    public final Object doInBackground(Object[] voids) {
        int mode = this.mode;
        IncludedProductsRepository holder = this.holder;

        // Mode 0 loads the entries of one add-on; any other mode replaces all entries in a transaction.
        switch (mode) {
            case 0:
                Void[] voidArray = java.util.Arrays.copyOf(voids, voids.length, Void[].class);
                AddOnInfoDaoImpl dao = (AddOnInfoDaoImpl) holder.mRoomDatabase;

                // In mode 0 this cast throws ClassCastException if addOnId holds anything other
                // than a String or null.
                String addOnId = (String) this.addOnId;

                dao.getClass();
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM addOnInfoTbl WHERE addOnId=?", 1);

                // A null id binds SQL NULL, which addOnId=? never matches, so the result is an
                // empty list.
                if (addOnId == null) {
                    query.bindNull(1);
                } else {
                    query.bindString(1, addOnId);
                }

                RoomDatabase roomDb = (RoomDatabase) dao.database;
                roomDb.assertNotSuspendingTransaction();

                Cursor cursor = DBUtil.query(roomDb, query, false, null);
                try {
                    int primaryIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "primaryId");
                    int productIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "productId");
                    int addOnIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "addOnId");
                    int infoTextIdx = CursorUtil.getColumnIndexOrThrow(cursor, "infoText");
                    int languageIdx = CursorUtil.getColumnIndexOrThrow(cursor, "language");

                    ArrayList<AddOnInfoEntity> list = new ArrayList<>(cursor.getCount());

                    while (cursor.moveToNext()) {
                        int primaryId = cursor.getInt(primaryIdIdx);

                        String productId = cursor.isNull(productIdIdx) ? null : cursor.getString(productIdIdx);
                        String rowAddOnId = cursor.isNull(addOnIdIdx) ? null : cursor.getString(addOnIdIdx);
                        String infoText = cursor.isNull(infoTextIdx) ? null : cursor.getString(infoTextIdx);
                        String language = cursor.isNull(languageIdx) ? null : cursor.getString(languageIdx);

                        // The argument order is primaryId, productId, addOnId, infoText, language,
                        // the same order as the other query task in this package.
                        list.add(new AddOnInfoEntity(primaryId, productId, rowAddOnId, infoText, language));
                    }
                    return list;
                } finally {
                    // Both are freed even if a column lookup throws. Release returns the query to
                    // Room's shared pool, so the query must not be used after this.
                    cursor.close();
                    query.release();
                }

            default:
                Void[] voidArgs = java.util.Arrays.copyOf(voids, voids.length, Void[].class);
                ((RoomSingleton) holder.mRoomSingleton).runInTransaction(new AddOnInfoRunnable(this, 1));
                // The write path returns null, so callers of this mode get no list back.
                return null;
        }
    }
}
