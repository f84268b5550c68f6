/*
 * Background task over the customers table with two paths. Mode 0 runs a one-parameter SELECT and
 * returns the name as the task's result. Any other mode wraps a PrimaryDaoRunnable of mode 1 in a
 * Room transaction and returns null. The argument's type must match the path: a String key for
 * mode 0, a List of entities otherwise.
 */
package app.primary;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.customers.db.CustomerRepository;

import com.norlevio.enlightmobile.rooms.RoomSingleton;

/** Mode 0 looks up the name of the customer with the given key; mode 1 replaces the whole table. */
public final class PrimaryDaoTask extends AsyncTask<Void, Void, Object> {
    public final int mode;
    public final CustomerRepository repository;
    // Mode 0: the customer's key; mode 1: the list of entities.
    public final Object argument;

    public PrimaryDaoTask(CustomerRepository repository, Object argument, int mode) {
        this.mode = mode;
        this.repository = repository;
        this.argument = argument;
    }

    @Override
    public final Object doInBackground(Void... params) {
        // Every nonzero mode, not only 1, takes the replace path.
        if (mode != 0) {
            ((RoomSingleton) repository.adapterOrRoom).runInTransaction(new PrimaryDaoRunnable(this, 1));
            return null;
        }
        RoomDatabase database = (RoomDatabase) ((CustomerRepository) repository.dataAccess).dataAccess;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT customerName FROM customersTbl WHERE `key`=?", 1);
        // A null key binds SQL NULL, and `key`=NULL matches no row, so the result is then null.
        if (argument == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, (String) argument);
        }
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Only the first matching row is read; no row, or a NULL name, yields null.
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } finally {
            cursor.close();
            // The cursor is closed and the query released even when reading throws, so the
            // acquired RoomSQLiteQuery goes back to Room's pool.
            query.release();
        }
    }
}
