/*
 * Loads result-animal rows for one customer on an AsyncTask worker thread, choosing the query by
 * the type given at construction. doInBackground calls queryAnimals, which for type 0 runs its own
 * SQL for rows with isSearched=0 and maps each cursor row to a ResultsAnimalsEntity, and for any
 * other type delegates to the DAO method findSearchedAnimals. The repository field supplies that
 * DAO and its RoomDatabase, so the handler needs a repository whose dao is already set. Callers
 * read the list back as the task's result.
 */
package a2;

import app.database.ResultAnimalsDao;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.norlevio.enlightmobile.rooms.results.animals.ResultsAnimalsEntity;

import java.util.ArrayList;

public final class ActivityResultHandler extends AsyncTask {
    /**
     * Selects the query branch: 0 takes the inline isSearched=0 query, and every other value goes
     * to findSearchedAnimals. DataListRepository passes 0 for unselected loads and 1 for selected
     * loads.
     */
    public final int type;
    public final DataListRepository repository;
    /**
     * Bound as the only query parameter; it may be null, which the type-0 branch binds as SQL
     * NULL.
     */
    public final String customerId;

    public ActivityResultHandler(int i, DataListRepository dataListRepository, String str) {
        super();
        this.type = i;
        this.repository = dataListRepository;
        this.customerId = str;
    }

    public final ArrayList queryAnimals() {
        int i = this.type;
        String str = this.customerId;
        DataListRepository repository = this.repository;
        switch (i) {
            case 0:
                // The single ? is parameter 1, so the bind calls below use index 1; the statement
                // comes from Room's shared pool and must be released, which the finally block
                // does.
                RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT DISTINCT * FROM resultAnimalsTbl WHERE customerId=? AND isSearched=0", 1);
                // A null id is bound as NULL, and customerId=NULL is never true in SQL, so a null
                // customer yields an empty list rather than an error.
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                ResultAnimalsDao resultAnimalsDao = repository.dao;
                RoomDatabase roomDatabase = resultAnimalsDao.database;
                // Room's guard against running this blocking query inside a suspending
                // transaction; it throws before any cursor is opened.
                roomDatabase.assertNotSuspendingTransaction();
                // false skips copying the cursor into memory and null passes no cancellation
                // signal, so the cursor stays open until the finally block.
                Cursor query = DBUtil.query(roomDatabase, statement, false, null);
                try {
                    // Column positions are resolved once by name before the loop, and a missing
                    // column throws IllegalArgumentException; SELECT * returns columns in table
                    // order, so these indexes follow the schema rather than fixed numbers.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "primaryId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "customerId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "animalId");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "onFarmId");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "officialId");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "dob");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "sex");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "resultType");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "breedId");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "breed");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "sireId");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "damId");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "mgsId");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "orderDate");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "orderNumber");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "products");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "sampleBarCode");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "sampleStatus");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "notes");
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "reportedDate");
                    int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "isNotesAvail");
                    int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "isPhotosAvail");
                    int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "isSearched");
                    int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "isDeleted");
                    int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, "isSelection");
                    int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query, "searchedDate");
                    // getCount presizes the list to the row count, so three matching rows give
                    // capacity 3 and three entities.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Each text column becomes null when the cell is SQL NULL; primaryId and
                        // the five flag columns are read with getInt and no null check.
                        int i2 = query.getInt(columnIndexOrThrow);
                        String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String string2 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String string3 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        String string4 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        String string5 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                        String string6 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                        String string7 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                        String string8 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                        String string9 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                        String string10 = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                        String string11 = query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12);
                        String string12 = query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13);
                        String string13 = query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14);
                        String string14 = query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15);
                        String string15 = query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16);
                        String string16 = query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17);
                        String string17 = query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18);
                        String string18 = query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19);
                        String string19 = query.isNull(columnIndexOrThrow20) ? null : query.getString(columnIndexOrThrow20);
                        String string20 = query.isNull(columnIndexOrThrow21) ? null : query.getString(columnIndexOrThrow21);
                        // Arguments follow the entity constructor's order: primaryId, the twenty
                        // text columns from customerId to reportedDate, the five flags
                        // isNotesAvail through isSelection, then searchedDate. Reordering them
                        // would silently swap fields of the same type.
                        arrayList.add(new ResultsAnimalsEntity(i2, string, string2, string3, string4, string5, string6, string7, string8, string9, string10, string11, string12, string13, string14, string15, string16, string17, string18, string19, string20, query.getInt(columnIndexOrThrow22), query.getInt(columnIndexOrThrow23), query.getInt(columnIndexOrThrow24), query.getInt(columnIndexOrThrow25), query.getInt(columnIndexOrThrow26), query.isNull(columnIndexOrThrow27) ? null : query.getString(columnIndexOrThrow27)));
                    }
                    return arrayList;
                } finally {
                    // Runs on both a normal return and an exception, closing the cursor and
                    // returning the statement to Room's pool.
                    query.close();
                    statement.release();
                }
            default:
                // Every non-zero type lands here, calling the DAO method with the same customer
                // id.
                return this.repository.dao.findSearchedAnimals(this.customerId);
        }
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        switch (this.type) {
            case 0:
                return queryAnimals();
            default:
                return queryAnimals();
        }
    }
}
