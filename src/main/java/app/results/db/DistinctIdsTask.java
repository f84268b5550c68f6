/*
 * Looks up distinct ids in the animal groups table on an AsyncTask background thread. Mode 0
 * returns the groupIds linked to a customer and animal, and any other mode returns the animalIds
 * linked to a customer and group. doInBackground calls loadDistinctIds, which binds both keys into
 * a one-off Room query and reads the first column of each row into a list. It then closes the
 * cursor and releases the query in finally. Results come back in cursor order, unsorted.
 */
package app.results.db;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;

import app.market.data2.ProviderMarketRepository;

import org.jetbrains.annotations.NotNull;

public final class DistinctIdsTask extends AsyncTask {
    /**
     * 0 treats secondKey as an animalId and returns groupIds; any other value treats it as a
     * groupId and returns animalIds.
     */
    public final int $mode;

    public final ProviderMarketRepository daoHolder;

    public final String customerKey;

    public final String secondKey;

    public DistinctIdsTask(ProviderMarketRepository daoHolder, String customerKey, String secondKey, int mode) {

        this.$mode = mode;
        this.daoHolder = daoHolder;
        this.customerKey = customerKey;
        this.secondKey = secondKey;
    }

    public final ArrayList loadDistinctIds() {
        AnimalGroupsDao res;
        String key1 = customerKey;
        String key2 = secondKey;
        switch ($mode) {
            case 0: {
                res = (AnimalGroupsDao)daoHolder.database;
                // The second argument is the number of ? placeholders, two here; the query object
                // comes from Room's shared pool, so it must be released once the cursor is read.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT DISTINCT groupId FROM animalGroupsTbl WHERE customerId=? AND animalId=?", 2);
                // A null key binds SQL NULL, which never satisfies '=', so the result is an empty
                // list rather than an error.
                if (key1 == null) {
                    query.bindNull(1);
                } else {
                    query.bindString(1, key1);
                }
                if (key2 == null) {
                    query.bindNull(2);
                } else {
                    query.bindString(2, key2);
                }
                RoomDatabase db = (RoomDatabase)res.database;
                db.assertNotSuspendingTransaction();
                // No cancellation signal is passed, so the query cannot be cancelled once it
                // starts.
                Cursor cursor = DBUtil.query(db, query, false, null);
                ArrayList list;

                try {
                    // getCount sizes the list up front and each row adds one entry, so three
                    // matching distinct groupIds give a list of three strings. A stored NULL id
                    // becomes a null element instead of being skipped.
                    list = new ArrayList(cursor.getCount());
                    while(cursor.moveToNext()) {
                        String value;
                        if (cursor.isNull(0)) {
                            value = null;
                        } else {
                            value = cursor.getString(0);
                        }

                        list.add(value);
                    }
                } finally {
                    // The cursor is closed and the pooled query returned even if reading a row
                    // throws.
                    cursor.close();
                    query.release();
                }

                return list;
            }
            default: {
                res = (AnimalGroupsDao)daoHolder.database;
                // Same steps as mode 0 with the roles swapped: the second key filters groupId and
                // the distinct animalId column is read.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT DISTINCT animalId FROM animalGroupsTbl WHERE customerId=? AND groupId=?", 2);
                if (key1 == null) {
                    query.bindNull(1);
                } else {
                    query.bindString(1, key1);
                }
                if (key2 == null) {
                    query.bindNull(2);
                } else {
                    query.bindString(2, key2);
                }
                RoomDatabase db = (RoomDatabase)res.database;
                db.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(db, query, false, null);
                ArrayList list;

                try {
                    list = new ArrayList(cursor.getCount());
                    while(cursor.moveToNext()) {
                        String value;
                        if (cursor.isNull(0)) {
                            value = null;
                        } else {
                            value = cursor.getString(0);
                        }

                        list.add(value);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }

                return list;
            }
        }
    }

    @NotNull
    public final Object doInBackground(@NotNull Object[] params) {
        return loadDistinctIds();
    }

}
