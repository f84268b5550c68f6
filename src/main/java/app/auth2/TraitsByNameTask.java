/*
 * Runs one of three jobs, chosen by kind, on an AsyncTask thread against the results header traits
 * table of the repository's DAO. Kind 0 lists the distinct traits for a name, kind 1 lists the
 * distinct headers for a name, and any other kind replaces the whole table inside a RoomSingleton
 * transaction. For the two queries, name holds the String to match; for the replace job it holds
 * the entity list, which DaoCallbackRunnable reads back from this task.
 */
package app.auth2;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.db.herd.AnimalRepository;

import com.norlevio.enlightmobile.rooms.RoomSingleton;

import java.util.ArrayList;

public final class TraitsByNameTask extends AsyncTask {
    /**
     * Typed Object because it carries a String for the queries and a List for the replace job.
     */
    public final Object name;
    public final AnimalRepository owner;
    public final int kind;

    public TraitsByNameTask(AnimalRepository animalRepository, Object obj, int i) {
        this.kind = i;
        this.owner = animalRepository;
        this.name = obj;
    }

    /**
     * Kinds 0 and 1 both call queryDistinctByName, which switches on kind again: 0 picks the trait
     * query and 1 falls through to the header query.
     */
    public final Object doInBackground(Object[] voidArr) {
        switch (this.kind) {
            case 0:
                return this.queryDistinctByName();
            case 1:
                return queryDistinctByName();
            default:
                ((RoomSingleton) this.owner.dispatcher).runInTransaction(new DaoCallbackRunnable(this, 0));
                return null;
        }
    }

    public final ArrayList queryDistinctByName() {

        switch (this.kind) {
            case 0 -> {
                String str = (String) this.name;
                final ResultsHeaderTraitsDao animalDao = (ResultsHeaderTraitsDao) this.owner.holder;

                final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT DISTINCT trait FROM resultsHeaderTraitsTbl WHERE name=?", 1);
                // A null name binds NULL, and name=NULL is never true in SQL, so the list comes
                // back empty.
                if (str == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, str);
                }
                RoomDatabase roomDatabase = (RoomDatabase) animalDao.database;
                roomDatabase.assertNotSuspendingTransaction();
                final Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
                try {
                    // Holds one entry per distinct value, and a null trait appears as a single
                    // null entry.
                    final ArrayList list = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        list.add(query.isNull(0) ? null : query.getString(0));
                    }
                    return list;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
            default -> {
                String str2 = (String) this.name;
                final ResultsHeaderTraitsDao animalDao2 = (ResultsHeaderTraitsDao) this.owner.holder;

                // The same pattern as the trait query, but over the header column.
                final RoomSQLiteQuery acquire2 = RoomSQLiteQuery.acquire("SELECT DISTINCT header FROM resultsHeaderTraitsTbl WHERE name=?", 1);
                if (str2 == null) {
                    acquire2.bindNull(1);
                } else {
                    acquire2.bindString(1, str2);
                }
                final RoomDatabase roomDatabase2 = (RoomDatabase) animalDao2.database;
                roomDatabase2.assertNotSuspendingTransaction();
                final Cursor query2 = DBUtil.query(roomDatabase2, acquire2, false, null);
                try {
                    final ArrayList<Object> list2 = new ArrayList<Object>(query2.getCount());
                    while (query2.moveToNext()) {
                        list2.add(query2.isNull(0) ? null : query2.getString(0));
                    }
                    return list2;
                } finally {
                    query2.close();
                    acquire2.release();
                }
            }
        }
    }
}
