/*
 * Loads every row of resultsTemplateTbl into ResultsTemplateEntity objects on an AsyncTask
 * background thread, reaching the database through the FilterRepository held by its SyncScheduler
 * owner. The returned ArrayList is the task's result, and an empty table gives an empty list. The
 * repository's dao must be a RoomDatabase, as in FilterRepository's kind 0 layout.
 */
package app.templates.data;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.sync.SyncScheduler;

import com.norlevio.enlightmobile.rooms.masterData.resultsTemplate.ResultsTemplateEntity;

import java.util.ArrayList;

public final class LoadAllTemplatesTask extends AsyncTask {

    public final SyncScheduler owner;

    public LoadAllTemplatesTask(SyncScheduler owner) {
        this.owner = owner;
    }

    public final Object doInBackground(Object[] params) {
        Void[] posit = java.util.Arrays.copyOf(params, params.length, Void[].class);
        FilterRepository filterRepository = (FilterRepository) this.owner.repository;
        // Calling getClass() dereferences the repository, so a null one fails with
        // NullPointerException before any query is acquired.
        filterRepository.getClass();
        // Taken from Room's shared query pool with 0 bind arguments; the finally block has to
        // release it.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM resultsTemplateTbl", 0);
        RoomDatabase roomDatabase = (RoomDatabase) filterRepository.dao;
        roomDatabase.assertNotSuspendingTransaction();
        // False asks for no copied cursor and null passes no cancellation signal.
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            // Column positions are looked up by name once, before the loop; a missing column
            // throws here, so a schema change fails before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "displayName");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "attribute");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "traitId");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "sortBy");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "defaultSortOrder");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "results");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "profile");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "indexes");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "production");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "fertility");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "wellness");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "calving");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "type");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "geneticConditions");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "milkProteins");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "parentage");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "breedFilter");
            // Presized to the row count.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Each nullable text column becomes null when isNull is true, while id, sortBy,
                // defaultSortOrder and results are read straight as ints without that check.
                int i = query.getInt(columnIndexOrThrow);
                String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                String string2 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String string3 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                int i2 = query.getInt(columnIndexOrThrow5);
                int i3 = query.getInt(columnIndexOrThrow6);
                int i4 = query.getInt(columnIndexOrThrow7);
                String string4 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                String string5 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                String string6 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                String string7 = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                String string8 = query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12);
                // Arguments follow the entity constructor's order: id, displayName, attribute,
                // traitId, the three ints, then the ten text columns from profile to breedFilter;
                // swapping two arguments of the same type would still compile and silently put
                // data in the wrong field.
                arrayList.add(new ResultsTemplateEntity(i, string, string2, string3, i2, i3, i4, string4, string5, string6, string7, string8, query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13), query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14), query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15), query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16), query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17), query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18)));
            }
            return arrayList;
        } finally {
            // Closing the cursor and releasing the query in finally keeps both from leaking when a
            // column lookup or row mapping throws.
            query.close();
            acquire.release();
        }
    }

}
