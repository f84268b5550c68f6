/*
 * An AsyncTask whose background step reads every row of billingTypeTbl into BillingContactEntity
 * objects and returns them as one list. Rows come back in the order the query gives them, and an
 * empty table gives an empty list.
 */
package tasks;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.norlevio.enlightmobile.rooms.usersData.billingContact.BillingContactEntity;

import java.util.ArrayList;

import app.rooms.billing.BillingContactRepository;

/**
 * Loads every stored billing contact through the repository's billing DAO
 * (BillingContactRepository.loadBillingContacts).
 */
public final class DairyAnimalDao extends AsyncTask<Void, Void, ArrayList> {
    public final BillingContactRepository repository;

    public DairyAnimalDao(BillingContactRepository repository) {
        this.repository = repository;
    }

    @Override
    public final ArrayList doInBackground(Void... voids) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM billingTypeTbl", 0);
        RoomDatabase database = (RoomDatabase) ((BillingContactRepository) repository.database).database;
        // Throws when this thread is inside a coroutine transaction, where a blocking query is not
        // allowed.
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Columns are looked up by name once, before the loop; a missing column throws
            // IllegalArgumentException instead of reading the wrong index.
            int key = CursorUtil.getColumnIndexOrThrow(cursor, "Key");
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "Id");
            int contactName = CursorUtil.getColumnIndexOrThrow(cursor, "ContactName");
            int userId = CursorUtil.getColumnIndexOrThrow(cursor, "UserId");
            int customerId = CursorUtil.getColumnIndexOrThrow(cursor, "customerId");
            int addedBy = CursorUtil.getColumnIndexOrThrow(cursor, "addedBy");
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // customerId is the one column read as an int; the rest are read as strings.
                list.add(new BillingContactEntity(cursor.getString(key), cursor.getString(id), cursor.getString(contactName), cursor.getString(userId), cursor.getInt(customerId), cursor.getString(addedBy)));
            }
            return list;
        } finally {
            // Runs even if a row fails to convert, so the cursor is always closed and the query
            // goes back to Room's pool.
            cursor.close();
            query.release();
        }
    }
}
