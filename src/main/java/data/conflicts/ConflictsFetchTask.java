/*
 * Runs one of two Room jobs off the main thread, chosen by which constructor built the task. Mode
 * 0 reads every conflicts row for a user and customer, newest orderedDate first, and maps each
 * cursor row to a ConflictsEntity. Every other mode hands the task to ConflictsTransactionTask
 * inside runInTransaction and returns null. The payload field is shared between the modes: it is a
 * customer id String in mode 0 and a conflicts list otherwise. ConflictsTransactionTask reads
 * owner, payload and userId straight from this task.
 */
package data.conflicts;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.norlevio.enlightmobile.rooms.RoomSingleton;
import com.norlevio.enlightmobile.rooms.conflicts.ConflictsEntity;

import java.util.ArrayList;
import java.util.List;

import conflicts.ConflictsDao;
import orders.OrdersDao;

public final class ConflictsFetchTask extends AsyncTask<Void, Void, List<ConflictsEntity>> {
    public final OrdersDao owner;
    public final String userId;
    /**
     * Its runtime type follows taskType: a String for 0, a list for 1. The casts in doInBackground
     * and ConflictsTransactionTask depend on this pairing.
     */
    public final Object payload;
    /**
     * 0 selects the fetch. Any other value takes the default branch.
     */
    public final int taskType;

    /**
     * Fetch mode. A null userId or customerId is bound as SQL NULL.
     */
    public ConflictsFetchTask(OrdersDao ordersDao, String userId, String customerId) {
        this.taskType = 0;
        this.owner = ordersDao;
        this.userId = userId;
        this.payload = customerId;
    }

    /**
     * Write mode. The raw list is stored unchecked and passed on as is.
     */
    public ConflictsFetchTask(OrdersDao ordersDao, ArrayList conflicts, String userId) {
        this.taskType = 1;
        this.owner = ordersDao;
        this.payload = conflicts;
        this.userId = userId;
    }

    @Override
    public final List<ConflictsEntity> doInBackground(Void... objects) {
        int type = this.taskType;
        OrdersDao ordersDao = this.owner;
        switch (type) {
            case 0: {
                Void[] nil = java.util.Arrays.copyOf(objects, objects.length, Void[].class);

                ConflictsDao conflictsDao = (ConflictsDao) ordersDao.conflictsDao;
                final String userId = this.userId;
                final String customerId = (String) this.payload;

                conflictsDao.getClass();
                final String sql = "SELECT * FROM conflictsTbl WHERE userId=? AND customerId=? ORDER BY orderedDate DESC";
                // Two bind arguments, matching the two placeholders. The query object is taken
                // from Room's pool and must be released in the finally block below.
                final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(sql, 2);

                // A NULL bound here makes "userId=?" match no row in SQL, so a null userId or
                // customerId gives an empty list, not an error.
                if (userId == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, userId);
                }
                if (customerId == null) {
                    acquire.bindNull(2);
                } else {
                    acquire.bindString(2, customerId);
                }
                ((RoomDatabase)conflictsDao.database).assertNotSuspendingTransaction();

                // false means the cursor is used directly rather than copied first. null means
                // there is no cancellation signal.
                final Cursor query = DBUtil.query((RoomDatabase)conflictsDao.database, acquire, false, null);
                try {
                    // Column positions are looked up once by name before the loop. A column
                    // missing from conflictsTbl throws here, before any row is read.
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "customerId");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "customerName");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "orderId");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "orderedDate");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "receivedDate");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "reportedDate");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "product");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "sampleBarCode");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "sampleStatusId");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "sampleStatus");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "onFarmId");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "officialTag");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "earTag");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "officialPermanentId");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "speciesId");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "species");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "action");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "userId");
                    // Sized to the row count so the list does not grow while it is filled.
                    final java.util.ArrayList list = new java.util.ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // id and sampleStatusId are read as ints without the isNull check that
                        // each string column gets.
                        int id = query.getInt(columnIndexOrThrow2);
                        String rowCustomerId = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String customerName = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        String orderId = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        String orderedDate = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                        String receivedDate = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                        String reportedDate = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                        String product = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                        String sampleBarCode = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                        int sampleStatusId = query.getInt(columnIndexOrThrow11);
                        String sampleStatus = query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12);
                        String onFarmId = query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13);
                        String officialTag = query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14);
                        String earTag = query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15);
                        String officialPermanentId = query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16);
                        String speciesId = query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17);
                        String species = query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18);
                        String action = query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19);
                        String rowUserId = query.isNull(columnIndexOrThrow20) ? null : query.getString(columnIndexOrThrow20);

                        // The arguments follow the column order read above, which matches the
                        // ConflictsEntity constructor.
                        final ConflictsEntity entity = new ConflictsEntity(id, rowCustomerId, customerName, orderId, orderedDate, receivedDate, reportedDate, product, sampleBarCode, sampleStatusId, sampleStatus, onFarmId, officialTag, earTag, officialPermanentId, speciesId, species, action, rowUserId);
                        list.add(entity);
                    }
                    // Never null in this mode. When no rows match, the list is empty.
                    return list;
                } finally {
                    // Runs on both return and exception. The cursor is closed, then the query goes
                    // back to Room's pool.
                    query.close();
                    acquire.release();
                }
            }

            // Any taskType other than 0 ends up here.
            default: {
                Void[] nil = java.util.Arrays.copyOf(objects, objects.length, Void[].class);
                RoomSingleton roomSingleton = (RoomSingleton) ordersDao.roomSingleton;
                // runInTransaction runs the Runnable on this background thread before returning,
                // so the write has finished when null is returned.
                roomSingleton.runInTransaction(new ConflictsTransactionTask(this));
                return null;
            }
        }
    }
}
