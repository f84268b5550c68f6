/*
 * Reads and writes customerRequestTbl rows, each pairing a customer id with the time that
 * customer's lists were last requested, all on one RoomSingleton. Inserts go through an
 * EntityInsertAdapter built over that database. The update binds its two strings into a compiled
 * statement, and reads map each cursor row to a CustomerRequestEntity. Both writes run inside a
 * transaction that is ended in finally, so a write that throws is not committed.
 */
package app.sync;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.EntityInsertAdapter;
import com.norlevio.enlightmobile.rooms.RoomSingleton;
import com.norlevio.enlightmobile.rooms.usersData.customerRequests.CustomerRequestEntity;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.scheduling.i_2;

/**
 * The customer requests table (customerRequestTbl): when each customer's lists were last asked
 * for. The locator hands it out as photoStorage and requestDao.
 */
public final class PhotoStorage {

    public final RoomSingleton database;
    public final EntityInsertAdapter insertion;

    public PhotoStorage() {
        this.database = i_2.i();
        // Type 27 is the customer request insert.
        this.insertion = new EntityInsertAdapter(this, database, 27);
    }

    public void insert(CustomerRequestEntity entity) {
        // Room's check that this blocking call is not made inside a suspending transaction; it
        // runs before any transaction is opened here.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertion.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void updateRequestDate(String requestTime, String customerId) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = database.compileStatement(
                "UPDATE customerRequestTbl SET listRequestTime = ? WHERE customerId = ?");
        statement.bindString(1, requestTime);
        statement.bindString(2, customerId);
        database.beginTransaction();
        try {
            // Every row with this customerId gets the new time. When no row matches, the table is
            // unchanged and the transaction still commits.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Delegates with the same argument order: the time first, then the customer id.
     */
    public void updateTimestamp(String requestTime, String customerId) {
        updateRequestDate(requestTime, customerId);
    }

    public List<CustomerRequestEntity> getByCustomer(String customerId) {
        List<CustomerRequestEntity> rows = new ArrayList<>();
        try (Cursor cursor = database.query(
                "SELECT primaryId, customerId, listRequestTime FROM customerRequestTbl WHERE customerId = ?",
                new Object[] {customerId})) {
            while (cursor.moveToNext()) {
                // Columns are read by their position in the SELECT: 0 is primaryId as an int, 1 is
                // customerId and 2 is listRequestTime. An unknown customer gives an empty list.
                rows.add(new CustomerRequestEntity(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return rows;
    }

    // Removes every row of customerRequestTbl (the dashboard's forced refresh).
    public void deleteAll() {
        database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM customerRequestTbl");
    }
}
