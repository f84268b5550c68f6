/*
 * Queries a customer's result-animal rows that have both isSearched=1 and isSelection=1 and
 * returns them as a list of ResultsAnimalsEntity objects. All the work happens in call(), so
 * whichever caller or executor invokes it decides the thread; the query is blocking and runs on
 * the RoomDatabase of the DAO held by the given repository. Each call acquires, binds, runs and
 * releases its own statement, so one instance can be called repeatedly.
 */
package a2;

import app.database.ResultAnimalsDao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.norlevio.enlightmobile.rooms.results.animals.ResultsAnimalsEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ClickEvent implements Callable {
    /**
     * Supplies the DAO whose database runs the query; nothing else is read from it.
     */
    public final DataListRepository repository;
    public final String customerId;

    public ClickEvent(DataListRepository dataListRepository, String str) {
        this.repository = dataListRepository;
        this.customerId = str;
    }

    @Override
    public final Object call() {
        // Both flags are fixed literals in the SQL, so only the customer id is bound, at index 1;
        // the pooled statement is handed back in the finally block.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT DISTINCT * FROM resultAnimalsTbl WHERE customerId=? AND isSearched=1 AND isSelection=1", 1);
        String str = this.customerId;
        // Null becomes a bound NULL, which customerId=NULL never matches, so the result is an
        // empty list.
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        ResultAnimalsDao resultAnimalsDao = this.repository.dao;
        RoomDatabase roomDatabase = resultAnimalsDao.database;
        // Throws before querying if the call would block inside a suspending Room transaction.
        roomDatabase.assertNotSuspendingTransaction();
        // No cursor copy and no cancellation signal: the raw cursor is read in place and closed
        // below.
        Cursor query = DBUtil.query(roomDatabase, statement, false, null);
        try {
            // Indexes are looked up by column name once, since SELECT * gives table order; a
            // renamed or dropped column makes this throw IllegalArgumentException before any row
            // is read.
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
            // Capacity matches the row count, so for two matching rows the list holds two entities
            // without resizing.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                int i = query.getInt(columnIndexOrThrow);
                // The twenty text columns from customerId through reportedDate map SQL NULL to
                // Java null.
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
                // The five flags isNotesAvail, isPhotosAvail, isSearched, isDeleted and
                // isSelection are read with getInt and no null check; given the WHERE clause, i4
                // and i6 are 1 on every returned row.
                int i2 = query.getInt(columnIndexOrThrow22);
                int i3 = query.getInt(columnIndexOrThrow23);
                int i4 = query.getInt(columnIndexOrThrow24);
                int i5 = query.getInt(columnIndexOrThrow25);
                int i6 = query.getInt(columnIndexOrThrow26);
                String string21 = query.isNull(columnIndexOrThrow27) ? null : query.getString(columnIndexOrThrow27);
                // Positional arguments must match the entity constructor: id, twenty strings, five
                // ints, then searchedDate. Two same-typed arguments swapped here would compile and
                // store the wrong data.
                ResultsAnimalsEntity resultsAnimalsEntity = new ResultsAnimalsEntity(i, string, string2, string3, string4, string5, string6, string7, string8, string9, string10, string11, string12, string13, string14, string15, string16, string17, string18, string19, string20, i2, i3, i4, i5, i6, string21);
                arrayList.add(resultsAnimalsEntity);
            }
            return arrayList;
        } finally {
            // The cursor is closed and the statement released even when mapping throws, so neither
            // is left open.
            query.close();
            statement.release();
        }
    }
}
