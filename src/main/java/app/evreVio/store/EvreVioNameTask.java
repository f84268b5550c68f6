/*
 * Looks up one born type's name for a provider, off the main thread, through the database behind
 * the holder's EvreVioDaoImpl. The name becomes the task result, or null when none is found.
 */
package app.evreVio.store;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import repository.RepositoryHolder;

public final class EvreVioNameTask extends AsyncTask<Void, Void, String> {
    public final RepositoryHolder holder;
    public final String providerId;
    public final int evreVioId;

    public EvreVioNameTask(RepositoryHolder holder, String providerId, int evreVioId) {
        this.holder = holder;
        this.providerId = providerId;
        this.evreVioId = evreVioId;
    }

    /**
     * Binds the provider first and the id second. A null provider binds NULL, which SQL equality
     * never matches, so the result is null, as it is for no row or a NULL name. Only the first row
     * is read, and the cursor and query are released in finally.
     */
    @Override
    public final String doInBackground(Void... voids) {
        EvreVioDaoImpl dao = (EvreVioDaoImpl) holder.dao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EvreVioName FROM evreVioTbl WHERE ProviderId=? AND EvreVioId=?",
                2);
        String providerId = this.providerId;
        if (providerId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, providerId);
        }
        query.bindLong(2, evreVioId);
        RoomDatabase database = (RoomDatabase) dao.source;
        database.assertNotSuspendingTransaction();
        String name = null;
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : name;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
