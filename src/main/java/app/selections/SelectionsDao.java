/*
 * Reads and writes the per-user rows of selectionsTbl; each row holds a billing id and four
 * integer choices keyed by userId. Reads acquire a pooled RoomSQLiteQuery, bind the user id and
 * map the cursor, then release both the cursor and the query in finally. Writes acquire one of the
 * SelectionsUpdateStatement instances built in the constructor and bind the new value, then the
 * user id. They run it in a transaction and hand the statement back. deleteAll instead runs raw
 * SQL on the writable database.
 */
package app.selections;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.login.repo.UserEntityInsertAdapter;

import com.norlevio.enlightmobile.rooms.usersData.selections.SelectionsEntity;

import java.util.ArrayList;

public final class SelectionsDao {
    /**
     * Built with query type 6, so it deletes every row; DeleteAllSelectionsTask uses it through a
     * DaoHolder.
     */
    public final SelectionsUpdateStatement deleteAllStatement;
    public final RoomDatabase database;
    public final UserEntityInsertAdapter insertAdapter;
    public final SelectionsUpdateStatement orderSortIdStatement;
    public final SelectionsUpdateStatement sortIdStatement;
    public final SelectionsUpdateStatement trackSortIdStatement;
    public final SelectionsUpdateStatement viewIdStatement;

    /**
     * Each statement's integer picks its SQL in SelectionsUpdateStatement.createQuery, so the
     * numbers must stay matched to the fields they fill: 1 sortId, 2 viewId, 3 orderSortId, 4
     * trackSortId, 6 delete all.
     */
    public SelectionsDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new UserEntityInsertAdapter(this, roomDatabase, 3);
        new SelectionsUpdateStatement(roomDatabase, 0);
        this.sortIdStatement = new SelectionsUpdateStatement(roomDatabase, 1);
        this.viewIdStatement = new SelectionsUpdateStatement(roomDatabase, 2);
        this.orderSortIdStatement = new SelectionsUpdateStatement(roomDatabase, 3);
        this.trackSortIdStatement = new SelectionsUpdateStatement(roomDatabase, 4);
        new SelectionsUpdateStatement(roomDatabase, 5);
        this.deleteAllStatement = new SelectionsUpdateStatement(roomDatabase, 6);
    }

    public final ArrayList getAll() {
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM selectionsTbl", 0);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(roomDatabase, roomSQLiteQueryAcquire, false, null);
        try {
            // Columns are looked up by name, so the mapping holds whatever order SELECT * returns
            // them in; a missing column throws IllegalArgumentException before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "userId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "billingId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "sortId");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "viewId");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "orderSortId");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "trackSortId");
            // Sized from the row count; an empty table yields an empty list, not null.
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                int i = cursorQuery.getInt(columnIndexOrThrow);
                // billingId is the only column read with a null check, so it is the only field
                // that can come back null.
                String string = cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2);
                int i2 = cursorQuery.getInt(columnIndexOrThrow3);
                int i3 = cursorQuery.getInt(columnIndexOrThrow4);
                int i4 = cursorQuery.getInt(columnIndexOrThrow5);
                int i5 = cursorQuery.getInt(columnIndexOrThrow6);
                arrayList.add(new SelectionsEntity(i, string, i2, i3, i4, i5));
            }

            return arrayList;
        } finally {
            cursorQuery.close();
            roomSQLiteQueryAcquire.release();
        }
    }

    public final String getBillingId(int i) {
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT billingId FROM selectionsTbl WHERE userId=?", 1);
        roomSQLiteQueryAcquire.bindLong(1, i);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        // Stays null both when no row matches and when the matched row's billingId is NULL, so
        // callers cannot tell those cases apart; only the first matching row is read.
        String string = null;
        Cursor cursorQuery = DBUtil.query(roomDatabase, roomSQLiteQueryAcquire, false, null);
        try {
            if (cursorQuery.moveToFirst()) {
                if (!cursorQuery.isNull(0)) {
                    string = cursorQuery.getString(0);
                }
            }
            return string;
        } finally {
            cursorQuery.close();
            roomSQLiteQueryAcquire.release();
        }
    }

    // The number of selection rows stored for one user.
    public final int getCountByUserId(int userId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM selectionsTbl WHERE userId=?", 1);
        query.bindLong(1, userId);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // COUNT(*) yields one row, holding 0 for an unknown user, so the 0 fallback only
            // covers a cursor with no rows.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public final SelectionsEntity getByUserId(int i) {
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM selectionsTbl WHERE userId=?", 1);
        roomSQLiteQueryAcquire.bindLong(1, i);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(roomDatabase, roomSQLiteQueryAcquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "userId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "billingId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "sortId");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "viewId");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "orderSortId");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "trackSortId");
            // Returns null when no row has this userId; with several matches only the first is
            // mapped.
            SelectionsEntity selectionsEntity = null;
            String string = null;
            if (cursorQuery.moveToFirst()) {
                int i2 = cursorQuery.getInt(columnIndexOrThrow);
                if (!cursorQuery.isNull(columnIndexOrThrow2)) {
                    string = cursorQuery.getString(columnIndexOrThrow2);
                }
                selectionsEntity = new SelectionsEntity(i2, string, cursorQuery.getInt(columnIndexOrThrow3), cursorQuery.getInt(columnIndexOrThrow4), cursorQuery.getInt(columnIndexOrThrow5), cursorQuery.getInt(columnIndexOrThrow6));
            }

            return selectionsEntity;
        } finally {
            cursorQuery.close();
            roomSQLiteQueryAcquire.release();
        }
    }

    /**
     * What happens when a row for the same user already exists is decided by the insert adapter's
     * conflict handling.
     */
    public final void insert(SelectionsEntity selectionsEntity) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            this.insertAdapter.insert(selectionsEntity);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /** The sort chosen on the track samples screen (trackSortId) for the user. */
    public final void updateTrackSortId(int trackSortId, int userId) {
        // Binding order follows statement type 4: index 1 takes the new trackSortId and index 2
        // the userId. A user without a row updates nothing and raises no error.
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = trackSortIdStatement.acquire();
        statement.bindLong(1, trackSortId);
        statement.bindLong(2, userId);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            trackSortIdStatement.release(statement);
        }
    }

    /**
     * i is the new sortId and i2 the userId; updateSortId(3, 42) runs UPDATE selectionsTbl SET
     * sortId=3 WHERE userId=42.
     */
    public final void updateSortId(int i, int i2) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedSQLiteStatement = this.sortIdStatement;
        SupportSQLiteStatement supportSQLiteStatementAcquire = sharedSQLiteStatement.acquire();
        supportSQLiteStatementAcquire.bindLong(1, i);
        supportSQLiteStatementAcquire.bindLong(2, i2);
        roomDatabase.beginTransaction();
        try {
            supportSQLiteStatementAcquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            sharedSQLiteStatement.release(supportSQLiteStatementAcquire);
        }
    }

    /** Binds the new viewId first and the userId second, as in "SET viewId=? WHERE userId=?". */
    public final void updateViewId(int viewId, int userId) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedSQLiteStatement = this.viewIdStatement;
        SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        statement.bindLong(1, viewId);
        statement.bindLong(2, userId);
        roomDatabase.beginTransaction();
        try {
            // executeUpdateDelete returns the changed row count, which is dropped, so an unknown
            // user passes silently.
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            sharedSQLiteStatement.release(statement);
        }
    }

    // Removes every row of selectionsTbl (the dashboard's forced refresh).
    public void deleteAll() {
        // Runs without the shared statement, the explicit transaction and the
        // suspending-transaction check that the other writes use; SQLite still applies the single
        // DELETE atomically.
        database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM selectionsTbl");
    }
}
