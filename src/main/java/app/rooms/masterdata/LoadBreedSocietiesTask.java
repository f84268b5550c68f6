/*
 * Background task that reads every breedSocietyTbl row sorted by SequenceId and returns the rows
 * as BreedSocietyEntity objects. It uses the BreedSocietyDao held by owner. It follows the same
 * query, cursor and release steps as the DAO's getAll, but it also sorts the rows and null-checks
 * each text column.
 */
package app.rooms.masterdata;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.storage.priorityBreeds.PriorityBreedDao;

import com.norlevio.enlightmobile.rooms.masterData.breedSocieties.BreedSocietyEntity;

import java.util.ArrayList;
import java.util.List;

public final class LoadBreedSocietiesTask extends AsyncTask<Void, Void, List> {
    public final PriorityBreedDao owner;

    public LoadBreedSocietiesTask(PriorityBreedDao owner) {
        this.owner = owner;
    }

    /**
     * Runs on AsyncTask's worker thread and returns an empty list when the table has no rows.
     */
    @Override
    public final List doInBackground(Void... params) {
        BreedSocietyDao dao = (BreedSocietyDao) this.owner.priorityBreedDao;
        // Rows come back in ascending SequenceId order: SequenceId values 3, 1, 2 are returned as
        // 1, 2, 3 whatever their insertion order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM breedSocietyTbl ORDER BY SequenceId", 0);
        RoomDatabase database = (RoomDatabase) dao.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Column positions are looked up by name once, and a missing column throws before any
            // row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "BreedAssociationKey");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "SocietyId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "ProductId");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "SocietyName");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "SequenceId");
            List result = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                // string2 starts as null and is set only when the name column is not NULL, which
                // gives the same result as the ternaries above it.
                String string2 = null;
                String string = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                String string3 = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                String string4 = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                if (!cursor.isNull(columnIndexOrThrow4)) {
                    string2 = cursor.getString(columnIndexOrThrow4);
                }

                int anInt = cursor.getInt(columnIndexOrThrow5);
                // Arguments go in the same order as getAll: SequenceId, key, society id, product
                // id, name.
                result.add(new BreedSocietyEntity(anInt, string, string3, string4, string2));
            }

            return result;
        } finally {
            // The cursor and query are freed even if reading a row throws.
            cursor.close();
            query.release();
        }
    }
}
