/*
 * Background task with three jobs chosen by mode: loading a user's sample details for one order,
 * loading them for one sample, or replacing all of a user's sample details with a new list. Both
 * query modes go through querySampleDetails, which reads the Room database held in the owner DAO's
 * repository. The replace mode hands itself to SampleDetailsReplaceTask inside a transaction on
 * the owner's database. What firstArg and secondArg hold depends on which constructor built the
 * task.
 */
package data.datalog;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.norlevio.enlightmobile.rooms.RoomSingleton;
import com.norlevio.enlightmobile.rooms.orderTracking.orderSampleDetails.SampleDetailEntity;

import java.util.ArrayList;

import orders.OrdersDao;

public final class SampleDetailsQueryTask extends AsyncTask {
    // 0: query by order id, 1: query by sample id, 2: replace sample details
    public final int mode;
    public final OrdersDao owner;
    /**
     * An order id or sample id in the query modes; the user id in the replace mode.
     */
    public final String firstArg;
    /**
     * The user id as a String in the query modes; the replacement list in the replace mode.
     */
    public final Object secondArg;

    /**
     * Stores the key and the user id for the query modes; the replace mode has its own constructor
     * below, which puts the list in secondArg.
     */
    public SampleDetailsQueryTask(OrdersDao dao, String firstArg, String userId, int mode) {
        this.mode = mode;
        this.owner = dao;
        this.firstArg = firstArg;
        this.secondArg = userId;
    }

    /**
     * Does blocking database work on the calling thread, and doInBackground calls it on the
     * worker. Mode 0 filters by order id; every other mode, 1 included, falls to the sample id
     * query.
     */
    public final ArrayList querySampleDetails() {
        int mode = this.mode;
        String firstArg = this.firstArg;
        Object secondArg = this.secondArg;
        OrdersDao owner = this.owner;
        switch (mode) {
            case 0: {
                DataListRepository repo = (DataListRepository) owner.repository;
                String userId = (String) secondArg;
                RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                        "SELECT * FROM sampleDetailsTbl WHERE orderId=? AND userId=?", 2);
                // Both keys bind as SQL NULL when null, and a NULL comparison never matches, so
                // either null key yields an empty list.
                if (firstArg == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, firstArg);
                }
                if (userId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, userId);
                }
                RoomDatabase db = (RoomDatabase) repo.database;
                // Room's check that this blocking query is not being run inside a suspending
                // transaction.
                db.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(db, statement, false, null);
                ArrayList results;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int sampleIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sampleId");
                    int orderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orderId");
                    int productNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "productName");
                    int actionRequiredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "actionRequired");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    // The list is sized to the row count, so it never grows while filling.
                    results = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        String sampleId = cursor.isNull(sampleIdIndex) ? null : cursor.getString(sampleIdIndex);
                        String orderId = cursor.isNull(orderIdIndex) ? null : cursor.getString(orderIdIndex);
                        String productName = cursor.isNull(productNameIndex) ? null
                                : cursor.getString(productNameIndex);
                        String actionRequired = cursor.isNull(actionRequiredIndex) ? null
                                : cursor.getString(actionRequiredIndex);
                        String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                        String uid = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                        // The constructor takes sampleId and orderId ahead of the integer id.
                        results.add(new SampleDetailEntity(sampleId, orderId, id, productName, actionRequired, status, uid));
                    }
                } finally {
                    cursor.close();
                    statement.release();
                }
                return results;
            }
            default: {
                DataListRepository repo = (DataListRepository) owner.repository;
                String userId = (String) secondArg;
                // Same read as mode 0 with sampleId in place of orderId; the binding, column
                // lookup and cleanup rules are the same.
                RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                        "SELECT * FROM sampleDetailsTbl WHERE sampleId=? AND userId=?", 2);
                if (firstArg == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, firstArg);
                }
                if (userId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, userId);
                }
                RoomDatabase db = (RoomDatabase) repo.database;
                db.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(db, statement, false, null);
                ArrayList results;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int sampleIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sampleId");
                    int orderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orderId");
                    int productNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "productName");
                    int actionRequiredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "actionRequired");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    results = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        String sampleId = cursor.isNull(sampleIdIndex) ? null : cursor.getString(sampleIdIndex);
                        String orderId = cursor.isNull(orderIdIndex) ? null : cursor.getString(orderIdIndex);
                        String productName = cursor.isNull(productNameIndex) ? null
                                : cursor.getString(productNameIndex);
                        String actionRequired = cursor.isNull(actionRequiredIndex) ? null
                                : cursor.getString(actionRequiredIndex);
                        String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                        String uid = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                        results.add(new SampleDetailEntity(sampleId, orderId, id, productName, actionRequired, status, uid));
                    }
                } finally {
                    cursor.close();
                    statement.release();
                }
                return results;
            }
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // Modes 0 and 1 return the queried list; any other mode returns null after the replace has
        // run.
        switch (mode) {
            case 0:
                return querySampleDetails();
            case 1:
                return querySampleDetails();
            default:
                ((RoomSingleton) owner.database).runInTransaction(new SampleDetailsReplaceTask(this));
                return null;
        }
    }

    /**
     * Replace constructor: fixes the mode at 2 and stores the list in secondArg and the user id in
     * firstArg, where SampleDetailsReplaceTask reads them.
     */
    public SampleDetailsQueryTask(OrdersDao dao, ArrayList list, String userId) {
        this.mode = 2;
        this.owner = dao;
        this.secondArg = list;
        this.firstArg = userId;
    }
}
