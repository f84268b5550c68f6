package telnelix.dao;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.customers.db.CustomerRepository;

import com.norlevio.enlightmobile.rooms.RoomSingleton;

/** Mode 0 looks up the animal id of a NAAB code; mode 1 replaces the whole table. */
public final class AnimalIdLookupTask extends AsyncTask<Void, Void, Object> {
    public final int mode;
    public final CustomerRepository repository;
    // Mode 0: the NAAB code; mode 1: the list of entities.
    public final Object argument;

    /**
     * The argument must be a String for mode 0 and a List for any other mode; a wrong type fails
     * only when the task runs.
     */
    public AnimalIdLookupTask(CustomerRepository repository, Object argument, int mode) {
        super();
        this.mode = mode;
        this.repository = repository;
        this.argument = argument;
    }

    @Override
    public final Object doInBackground(final Void... params) {
        switch (mode) {
            case 0: {
                TelneLixDao dao = (TelneLixDao) repository.dataAccess;
                String telneLix = (String) argument;
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT AnimalId FROM telneLixTbl WHERE TelneLix=?",
                        1);
                // A null code matches no row, since TelneLix=NULL is never true in SQL, so the
                // lookup yields null.
                if (telneLix == null) {
                    query.bindNull(1);
                } else {
                    query.bindString(1, telneLix);
                }
                // This casts the field to RoomDatabase, so the DAO must be in mode 0.
                RoomDatabase database = (RoomDatabase) dao.databaseOrDao;
                database.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Only the first matching row is read; no match and a NULL AnimalId both give
                    // null.
                    return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Every mode other than 0 lands here and always returns null.
            default:
                // Table is completely refreshed each time
                ((RoomSingleton) repository.adapterOrRoom).runInTransaction(new DaoTaskRunnable(this, 1));
                return null;
        }
    }
}
