/*
 * Background task that either reads breed display names for one breed id or replaces the breed
 * table. The constructor's mode picks the path: doInBackground sends modes 0 and 1 to queryNames,
 * and any other mode runs a BreedWriteRunnable over this task in a Room transaction, which reads
 * entity as the list of breeds to store.
 */
package app.breed;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.io.Serializable;
import java.util.ArrayList;

import animals.query.AnimalRepository;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class BreedNameTask extends AsyncTask {

    public final int mode;  // 0 = load via the breed DAO, 1 = display names by breedId,
                            // otherwise = replace existing breeds in a transaction
    public final AnimalRepository daoHolder;
    // Holds the breed id as a String in modes 0 and 1, but must be a List of breeds in any other
    // mode, because the write path casts it to List.
    public final Object entity;

    public BreedNameTask(AnimalRepository daoHolder, Serializable breedId, int mode){
        this.mode = mode;
        this.daoHolder = daoHolder;
        this.entity = breedId;
    }

    public final ArrayList queryNames() {
        switch (mode) {
            case 0:
                return ((BreedDao) daoHolder.breedDao).getDisplayNamesById((String) entity);
            default:
                BreedDao breedDao = (BreedDao) daoHolder.breedDao;
                String breedId = (String) entity;
                // One bound argument; the query comes from Room's pool, so the finally block
                // releases it after the cursor is closed.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT BreedDisplayName FROM breedTbl WHERE BreedId=?", 1);
                // A null id is bound as NULL, and BreedId=NULL is never true in SQL, so the result
                // is an empty list rather than an error.
                if (breedId == null) {
                    query.bindNull(1);
                } else {
                    query.bindString(1, breedId);
                }
                RoomDatabase db = (RoomDatabase) breedDao.database;
                db.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(db, query, false, null);
                try {
                    ArrayList list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(cursor.isNull(0) ? null : cursor.getString(0));
                    }
                    return list;
                } finally {
                    cursor.close();
                    query.release();
                }
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (mode) {
            case 0:
            case 1:
                return queryNames();
            default:
                // Nothing is read on this path, so the task's result is null.
                daoHolder.database.runInTransaction(new BreedWriteRunnable(this, 0));
                return null;
        }
    }
}
