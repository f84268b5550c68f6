/*
 * Reads and writes billing contacts in one of two forms, chosen by the constructor. The direct
 * form holds a RoomDatabase with an insertion adapter and a delete statement, and saveContacts
 * inserts synchronously in a transaction. The singleton form takes its objects from
 * ApplicationClass.roomSingleton and hands writes to that singleton's executor. findBillingTypes
 * queries billingTypeTbl on the calling thread, while loadBillingContacts and getAll run
 * AsyncTasks and block on their results, rethrowing failures unchecked through sneakyThrow.
 */
package app.rooms.billing;

import tasks.DairyAnimalDao;
import tasks.EditorActionListener;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.database.EntityInsertAdapter;
import app.rooms.queries.DeleteStatement;
import app.market.data.MarketLoadTask;
import app.market.data.MarketTask;

import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass;
import com.norlevio.enlightmobile.rooms.RoomSingleton;
import com.norlevio.enlightmobile.rooms.usersData.billingContact.BillingContactEntity;

import java.util.ArrayList;
import java.util.List;

public final class BillingContactRepository {
    // kind 0 works on the database directly, kind 1 goes through the app's RoomSingleton.
    public final int kind;
    /**
     * In the direct form, the insertion adapter that saveContacts inserts through; in the
     * singleton form, the RoomSingleton that supplies database, dao and the write executor.
     */
    public final Object appDatabase;
    /**
     * In the direct form, the RoomDatabase itself, which findBillingTypes and saveContacts cast to
     * RoomDatabase; in the singleton form, whatever billingContactRepository() returns.
     */
    public final Object database;
    /**
     * Starts as the delete statement in the direct form and as null in the singleton form; each
     * loadBillingContacts call replaces it with the list it returns.
     */
    public Object result;
    // Repository form: the markets' DAO, which the market tasks of app.market.data write through.
    public final Object dao;
    
    public BillingContactRepository(final RoomDatabase database) {
        this.kind = 0;
        this.database = database;
        this.appDatabase = new EntityInsertAdapter(this, database, 23);
        // Kind 26 makes DeleteStatement compile DELETE FROM billingTypeTbl WHERE addedBy=?.
        this.result = new DeleteStatement(this, database, 26);
        this.dao = null;
    }

    /** The database of the DAO form, for callers that wrap several writes in one transaction. */
    public final RoomDatabase getDatabase() {
        return (RoomDatabase) this.database;
    }
    
    /**
     * ApplicationClass.roomSingleton is read when the object is built, so it has to be assigned
     * first; if it is null, the call on the next line throws.
     */
    public BillingContactRepository() {
        this.kind = 1;
        this.appDatabase = ApplicationClass.roomSingleton;
        this.database = ((RoomSingleton)this.appDatabase).billingContactRepository();
        this.dao = ((RoomSingleton)this.appDatabase).marketDao();
    }
    
    /**
     * Runs a DairyAnimalDao AsyncTask on this repository and blocks in get() until it finishes,
     * keeping the list in result as well as returning it.
     */
    public final List loadBillingContacts() {
        try {
            return (List)(this.result = (List)new DairyAnimalDao(this).execute(new Void[0]).get());
        }
        catch (Throwable obj) {
            // sneakyThrow never returns, and the throw only satisfies the compiler; an
            // InterruptedException or ExecutionException from get() escapes undeclared.
            throw sneakyThrow(obj);
        }
    }
    
    // The stored markets, loaded by MarketLoadTask; blocks the calling thread until it ends.
    public final List getAll() {
        try {
            return (List) new MarketLoadTask(this).execute(new Object[0]).get();
        }
        catch (Throwable obj) {
            throw sneakyThrow(obj);
        }
    }

    // Clears the stored markets on the database executor.
    public final void deleteAll() {
        ((RoomSingleton)this.appDatabase).executor.execute(new MarketTask(this, 0));
    }

    /**
     * Returns the billingTypeTbl rows that match both arguments, read on the calling thread. For
     * example, with customerId "12" and addedBy "u7", ?1 binds "12" and ?2 binds "u7".
     */
    public final ArrayList findBillingTypes(final String customerId, final String addedBy) {
        final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM billingTypeTbl WHERE customerId=? AND  addedBy=?", 2);
        roomQuery.bindString(1, customerId);
        roomQuery.bindString(2, addedBy);
        final RoomDatabase roomDatabase = (RoomDatabase)this.database;
        roomDatabase.assertNotSuspendingTransaction();
        // false asks for the live cursor rather than an in-memory copy, and null means the query
        // cannot be cancelled.
        final Cursor cursor = DBUtil.query(roomDatabase, roomQuery, false, null);
        try {
            // Column positions are looked up once by name; a missing column throws
            // IllegalArgumentException before any row is read.
            final int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Key");
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Id");
            final int contactNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ContactName");
            final int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "UserId");
            final int customerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customerId");
            final int addedByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addedBy");
            final ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String key;
                // Each text column is checked with isNull so that a SQL NULL becomes a Java null.
                if (cursor.isNull(keyIndex)) {
                    key = null;
                }
                else {
                    key = cursor.getString(keyIndex);
                }
                String id;
                if (cursor.isNull(idIndex)) {
                    id = null;
                }
                else {
                    id = cursor.getString(idIndex);
                }
                String contactName;
                if (cursor.isNull(contactNameIndex)) {
                    contactName = null;
                }
                else {
                    contactName = cursor.getString(contactNameIndex);
                }
                String userId;
                if (cursor.isNull(userIdIndex)) {
                    userId = null;
                }
                else {
                    userId = cursor.getString(userIdIndex);
                }
                // Only customerId is read with getInt and no NULL check, even though the query
                // binds it as a string.
                final int rowCustomerId = cursor.getInt(customerIdIndex);
                String rowAddedBy;
                if (cursor.isNull(addedByIndex)) {
                    rowAddedBy = null;
                }
                else {
                    rowAddedBy = cursor.getString(addedByIndex);
                }
                // The arguments follow the order in which the columns are read: Key, Id,
                // ContactName, UserId, customerId, addedBy.
                list.add(new BillingContactEntity(key, id, contactName, userId, rowCustomerId, rowAddedBy));
            }
            return list;
        }
        finally {
            // This runs even if reading throws; the cursor closes and the query returns to Room's
            // pool, so roomQuery must not be used after release.
            cursor.close();
            roomQuery.release();
        }
    }
    
    /**
     * The direct form stores the whole list before returning. Any other kind only schedules an
     * EditorActionListener on the executor and returns at once, so the rows may not be stored yet.
     */
    public final void saveContacts(final ArrayList list) {
        switch (this.kind) {
            case 0: {
                final Object adapter = this.appDatabase;
                final Object app = this.database;
                final RoomDatabase roomDatabase = (RoomDatabase)app;
                roomDatabase.assertNotSuspendingTransaction();
                // A single transaction makes the batch all or nothing: if insert throws,
                // setTransactionSuccessful is skipped and endTransaction rolls back every row.
                roomDatabase.beginTransaction();
                try {
                    ((EntityInsertionAdapter)adapter).insert(list);
                    ((RoomDatabase)app).setTransactionSuccessful();
                }
                finally {
                    roomDatabase.endTransaction();
                }
                return;
            }
            default: {
                ((RoomSingleton)this.appDatabase).executor.execute(new EditorActionListener(this, list));
            }
        }
    }
    
    /**
     * T is inferred as RuntimeException at each call, so a checked exception passes undeclared;
     * the erased cast does nothing, and the original exception is thrown unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T)t;
    }
}
