/*
 * Reads the results header traits table on an AsyncTask background thread. Kind 0 returns every
 * row as entities through the DAO's getAll, and any other kind runs its own query for the distinct
 * header values. The repository's holder is cast to ResultsHeaderTraitsDao and its database field
 * to RoomDatabase, so a holder built otherwise throws ClassCastException.
 */
package app.auth2;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.db.herd.AnimalRepository;

import java.util.ArrayList;
import java.util.List;

public final class HeaderListTask extends AsyncTask {

    public final AnimalRepository owner;
    public final int kind;

    public HeaderListTask(AnimalRepository repository, int i) {
        this.kind = i;
        this.owner = repository;
    }

    /**
     * Both branches call queryHeaders, which itself switches on kind to pick the query.
     */
    public final Object doInBackground(Object[] voidArr) {
        return switch (this.kind) {
            case 0 -> this.queryHeaders();
            default -> this.queryHeaders();
        };
    }

    public final List queryHeaders() {
        switch (this.kind) {
            case 0:
                return ((ResultsHeaderTraitsDao) this.owner.holder).getAll();
            default:
                final ResultsHeaderTraitsDao wizard = (ResultsHeaderTraitsDao) this.owner.holder;

                final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT DISTINCT header FROM resultsHeaderTraitsTbl", 0);
                final RoomDatabase roomDatabase = (RoomDatabase) wizard.database;
                roomDatabase.assertNotSuspendingTransaction();
                // The cursor is closed and the query returned to Room's shared pool in finally,
                // even when reading throws.
                final Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
                try {
                    final ArrayList list = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // A null header becomes a null entry rather than being skipped, so
                        // DISTINCT can yield one null among the values.
                        list.add(query.isNull(0) ? null : query.getString(0));
                    }
                    return list;
                } finally {
                    query.close();
                    acquire.release();
                }
        }
    }
}
