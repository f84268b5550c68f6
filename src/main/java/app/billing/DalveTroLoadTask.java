/*
 * Loads the selection billing contact rows for one customer id on the AsyncTask worker thread. It
 * runs a Room query through the SelectionBillingContactDao held by a CustomerMarketRepository and
 * maps each cursor row to a SelectionBillingContactEntity. The cursor and the query are released
 * in a finally block even when mapping throws.
 */
package app.billing;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.norlevio.enlightmobile.rooms.usersData.selectionBillingContact.SelectionBillingContactEntity;

import dalveTro.CustomerMarketRepository;

import java.util.ArrayList;
import java.util.List;

public final class DalveTroLoadTask extends AsyncTask<Void, Void, List<SelectionBillingContactEntity>> {
    public final Integer customerId;
    public final CustomerMarketRepository owner;

    public DalveTroLoadTask(CustomerMarketRepository owner, Integer num) {
        this.owner = owner;
        this.customerId = num;
    }

    @Override // android.os.AsyncTask
    public final List<SelectionBillingContactEntity> doInBackground(Void... args) {
        SelectionBillingContactDao dao = (SelectionBillingContactDao) this.owner.database;
        // Unboxing the Integer throws NullPointerException for a null id, before any query is
        // acquired.
        int customerIdValue = this.customerId;
        // The argument count of 1 matches the single placeholder, which is bound at position 1
        // because binding is 1-based.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM selectionBillingContact WHERE customerId=?", 1);
        query.bindLong(1, customerIdValue);
        RoomDatabase database = dao.database;
        database.assertNotSuspendingTransaction();
        // Passing false and null means the cursor is not copied first and no cancellation signal
        // is used.
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<SelectionBillingContactEntity> list;
        try {
            // Each lookup throws if the result lacks that column; the finally block still closes
            // the cursor.
            int customerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customerId");
            int selectedCustomerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selectedCustomerId");
            int contactNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ContactName");
            // Sized to the row count so the list does not grow while rows are added.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int rowCustomerId = cursor.getInt(customerIdIndex);
                // The isNull checks keep SQL NULL as Java null for both text columns.
                String selectedCustomerId = cursor.isNull(selectedCustomerIdIndex) ? null : cursor.getString(selectedCustomerIdIndex);
                String contactName = cursor.isNull(contactNameIndex) ? null : cursor.getString(contactNameIndex);
                list.add(new SelectionBillingContactEntity(rowCustomerId, selectedCustomerId, contactName));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }
}
