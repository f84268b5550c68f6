/*
 * Runs one of three template jobs in an AsyncTask, picked by kind and fed by argument: kind 0
 * loads the full ResultsTemplateEntity rows whose attribute matches a string, kind 1 loads only
 * their display names, and any other kind inserts a list of entities inside a Room transaction.
 * Queries go through runQuery, which uses the FilterRepository held by the SyncScheduler owner,
 * while the insert path hands this task to TransactionRunnable, which reads owner and argument
 * back. Callers must match argument to kind: a String or null for queries, a List for inserts.
 */
package app.templates.data;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.sync.SyncScheduler;

import com.norlevio.enlightmobile.rooms.RoomSingleton;
import com.norlevio.enlightmobile.rooms.masterData.resultsTemplate.ResultsTemplateEntity;

import java.util.ArrayList;

public final class QueryTask extends AsyncTask {

    public final int kind;
    public final SyncScheduler owner;
    /**
     * A String or null for kinds 0 and 1, a List for any other kind; TransactionRunnable reads it
     * again.
     */
    public final Object argument;

    /**
     * Kinds 0 and 1 both delegate to runQuery, which tells them apart; other kinds return null
     * after the insert, so get() on such a task yields null.
     */
    public final Object doInBackground(Object[] objArr) {
        switch (this.kind) {
            case 0:
                Void[] posit = java.util.Arrays.copyOf(objArr, objArr.length, Void[].class);
                return runQuery();
            case 1:
                Void[] posit2 = java.util.Arrays.copyOf(objArr, objArr.length, Void[].class);
                return runQuery();
            default:
                Void[] posit3 = java.util.Arrays.copyOf(objArr, objArr.length, Void[].class);
                ((RoomSingleton) this.owner.singleton).runInTransaction(new TransactionRunnable(this, 1));
                return null;
        }
    }

    /**
     * Kind 0 returns a list of ResultsTemplateEntity; every other kind falls to the default branch
     * and returns a list of displayName strings, each possibly null.
     */
    public final ArrayList runQuery() {
        int i = this.kind;
        Object obj = this.argument;
        SyncScheduler repositoryHolder = this.owner;
        switch (i) {
            case 0:
                FilterRepository filterRepository = (FilterRepository) repositoryHolder.repository;
                String str = (String) obj;
                // Calling getClass() forces a NullPointerException here when the repository is
                // null.
                filterRepository.getClass();
                // UPPER on both sides makes the match case-insensitive, so an argument of milk
                // matches an attribute of MILK; SQLite's built-in UPPER folds only ASCII letters.
                RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM resultsTemplateTbl WHERE UPPER(attribute)=UPPER(?)", 1);
                // Parameters are 1-based. A null argument binds NULL, and attribute = NULL is
                // never true in SQL, so the result is an empty list.
                if (str == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, str);
                }
                RoomDatabase roomDatabase = (RoomDatabase) filterRepository.dao;
                roomDatabase.assertNotSuspendingTransaction();
                Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
                try {
                    // Indices are resolved by name once; a missing column throws before any row is
                    // read.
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
                    // Presized to the row count, so zero matches give an empty list.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        int i2 = query.getInt(columnIndexOrThrow);
                        String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String string2 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String string3 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        int i3 = query.getInt(columnIndexOrThrow5);
                        int i4 = query.getInt(columnIndexOrThrow6);
                        int i5 = query.getInt(columnIndexOrThrow7);
                        String string4 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                        String string5 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                        String string6 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                        String string7 = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                        String string8 = query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12);
                        String string9 = query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13);
                        String string10 = query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14);
                        String string11 = query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15);
                        String string12 = query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16);
                        String string13 = query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17);
                        String string14 = query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18);
                        // Arguments must keep the entity constructor's order, id first and
                        // breedFilter last; swapping neighbours of the same type would compile and
                        // put data in the wrong field.
                        arrayList.add(new ResultsTemplateEntity(i2, string, string2, string3, i3, i4, i5, string4, string5, string6, string7, string8, string9, string10, string11, string12, string13, string14));
                    }
                    return arrayList;
                } finally {
                    // Released in finally so a failed lookup or mapping still closes the cursor
                    // and returns the query to Room's pool.
                    query.close();
                    acquire.release();
                }
            default:
                FilterRepository filterRepository2 = (FilterRepository) repositoryHolder.repository;
                String str2 = (String) obj;
                filterRepository2.getClass();
                // Uses the same case-insensitive match, but only displayName is selected, so
                // column 0 of each row is that name.
                RoomSQLiteQuery acquire2 = RoomSQLiteQuery.acquire("SELECT displayName FROM resultsTemplateTbl WHERE UPPER(attribute)=UPPER(?)", 1);
                // A null argument again matches no rows.
                if (str2 == null) {
                    acquire2.bindNull(1);
                } else {
                    acquire2.bindString(1, str2);
                }
                RoomDatabase roomDatabase2 = (RoomDatabase) filterRepository2.dao;
                roomDatabase2.assertNotSuspendingTransaction();
                Cursor query2 = DBUtil.query(roomDatabase2, acquire2, false, null);
                try {
                    ArrayList arrayList2 = new ArrayList(query2.getCount());
                    while (query2.moveToNext()) {
                        // A NULL displayName is kept as a null entry rather than skipped, so the
                        // list size equals the number of matching rows.
                        arrayList2.add(query2.isNull(0) ? null : query2.getString(0));
                    }
                    return arrayList2;
                } finally {
                    query2.close();
                    acquire2.release();
                }
        }
    }

    /**
     * Kind comes last, and the argument's type must suit it, or the casts in runQuery or
     * TransactionRunnable throw ClassCastException.
     */
    public QueryTask(SyncScheduler repositoryHolder, Object obj, int i) {
        this.kind = i;
        this.owner = repositoryHolder;
        this.argument = obj;
    }

}
