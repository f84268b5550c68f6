/*
 * Background query that loads every sample detail row belonging to one user and returns them as
 * SampleDetailEntity objects. It runs on an AsyncTask worker and reads the Room database stored in
 * the owner DAO's repository. The list reaches the caller through the usual AsyncTask result path.
 */
package data.datalog;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.norlevio.enlightmobile.rooms.orderTracking.orderSampleDetails.SampleDetailEntity;

import java.util.ArrayList;

import orders.OrdersDao;

public final class SampleDetailsByUserTask extends AsyncTask {

    public final OrdersDao owner;
    public final String userId;

    public SampleDetailsByUserTask(OrdersDao dao, String userId) {
        this.owner = dao;
        this.userId = userId;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // Needs the repository form built from a database, whose database field is the Room
        // database itself.
        DataListRepository repo = (DataListRepository) owner.repository;
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM sampleDetailsTbl WHERE userId=?", 1);
        String userId = this.userId;
        // A null user id is bound as SQL NULL, and userId=NULL is never true in SQLite, so that
        // case returns an empty list rather than failing.
        if (userId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, userId);
        }
        RoomDatabase db = (RoomDatabase) repo.database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, statement, false, null);
        try {
            // Column indexes are looked up by name once, so a table missing any of these columns
            // throws here before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int sampleIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sampleId");
            int orderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orderId");
            int productNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "productName");
            int actionRequiredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "actionRequired");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            ArrayList results = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                String sampleId = cursor.isNull(sampleIdIndex) ? null : cursor.getString(sampleIdIndex);
                String orderId = cursor.isNull(orderIdIndex) ? null : cursor.getString(orderIdIndex);
                String productName = cursor.isNull(productNameIndex) ? null : cursor.getString(productNameIndex);
                String actionRequired = cursor.isNull(actionRequiredIndex) ? null : cursor.getString(actionRequiredIndex);
                String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                String uid = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                // The entity constructor takes sampleId and orderId before the integer id, not in
                // column order.
                results.add(new SampleDetailEntity(sampleId, orderId, id, productName, actionRequired, status, uid));
            }
            return results;
        } finally {
            // The cursor is closed and the pooled query released even when reading throws.
            cursor.close();
            statement.release();
        }
    }
}
