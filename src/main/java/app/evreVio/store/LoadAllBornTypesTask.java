/*
 * Loads every born-type row, for every provider, off the main thread through the database behind
 * the holder's EvreVioDaoImpl. Each row is mapped to an EvreVioEntity in the same way as
 * EvreVioDaoImpl.getAll.
 */
package app.evreVio.store;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import repository.RepositoryHolder;

import com.norlevio.enlightmobile.rooms.masterData.bornTypes.EvreVioEntity;

import java.util.ArrayList;
import java.util.List;

public final class LoadAllBornTypesTask extends AsyncTask<Void, Void, List<EvreVioEntity>> {
    public final RepositoryHolder holder;

    public LoadAllBornTypesTask(RepositoryHolder holder) {
        this.holder = holder;
    }

    /**
     * Resolves each column index once by name; a missing column throws before any row is read.
     * Rows come back in SQLite's order, as the query has no ORDER BY. The cursor and query are
     * released in finally even when mapping throws.
     */
    @Override
    public final List<EvreVioEntity> doInBackground(Void... voids) {
        EvreVioDaoImpl dao = (EvreVioDaoImpl) this.holder.dao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM evreVioTbl", 0);
        RoomDatabase database = (RoomDatabase) dao.source;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<EvreVioEntity> list;
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "EvreVioKey");
            int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, "EvreVioId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "EvreVioName");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "EvreVioCode");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "ProviderId");
            // Presized to the row count, so the list never grows while rows are added. An empty
            // table gives an empty list, never null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int key = cursor.getInt(columnIndexOrThrow);
                int id = cursor.getInt(columnIndexOrThrow1);
                String name = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                String code = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                String providerId = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                // The entity constructor takes name, code, key, id and provider in that order,
                // unlike the column order. Null text columns stay null.
                list.add(new EvreVioEntity(name, code, key, id, providerId));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }
}
