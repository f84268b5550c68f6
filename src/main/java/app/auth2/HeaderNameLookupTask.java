/*
 * Finds the rows of the results header traits table whose header matches case-insensitively and
 * whose name matches exactly, and returns them as ResultsHeaderTraitsEntity objects. It runs on an
 * AsyncTask background thread and queries the Room database held by the repository's DAO directly,
 * not through a DAO method.
 */
package app.auth2;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.db.herd.AnimalRepository;

import com.norlevio.enlightmobile.rooms.masterData.resultsHeaderTraits.ResultsHeaderTraitsEntity;

import java.util.ArrayList;

public final class HeaderNameLookupTask extends AsyncTask {

    public final String name;
    public final AnimalRepository owner;
    public final String header;

    /**
     * The second argument is the header and the third is the name.
     */
    public HeaderNameLookupTask(AnimalRepository animalRepository, String s, String str2) {
        this.owner = animalRepository;
        this.header = s;
        this.name = str2;
    }

    public final Object doInBackground(Object[] voidArr) {

        final ResultsHeaderTraitsDao fragment = (ResultsHeaderTraitsDao) this.owner.holder;

        // UPPER on both sides lets header "Milk" match a stored "MILK"; name has no UPPER, so
        // "cow" does not match "Cow".
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM resultsHeaderTraitsTbl WHERE UPPER(header)=UPPER(?) AND name=?", 2);
        String str2 = this.header;
        // A null header or name binds NULL, and a comparison with NULL is never true in SQL, so
        // the result is then an empty list.
        if (str2 == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str2);
        }
        String str = this.name;
        if (str == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str);
        }
        final RoomDatabase roomDatabase = (RoomDatabase) fragment.database;
        roomDatabase.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            // Columns are looked up by name, so their order in the table does not matter, and a
            // missing column throws instead of reading the wrong one.
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "header");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "name");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "trait");
            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "isHidden");
            final ArrayList list = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // The entity constructor takes header, name, id, isHidden and trait in that order;
                // each text column turns SQL NULL into null.
                list.add(new ResultsHeaderTraitsEntity(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.getInt(columnIndexOrThrow), query.getInt(columnIndexOrThrow5), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4)));
            }
            return list;
        } finally {
            query.close();
            acquire.release();

        }
    }
}
