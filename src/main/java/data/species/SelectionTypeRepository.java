/*
 * Reads and writes selectionSearchType through Room. The RoomDatabase constructor builds the
 * insert adapter and the update statement. The no-argument constructor asks the RoomSingleton for
 * its repository and copies that instance's database, adapter and statement, so every instance
 * made this way shares them. database is held as Object and cast to RoomDatabase for writes and to
 * RoomSingleton in getDb.
 */
package data.species;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.database.EntityInsertAdapter;
import app.rooms.queries.DeleteStatement;
import com.norlevio.enlightmobile.rooms.RoomSingleton;
import com.norlevio.enlightmobile.rooms.selectionSearchType.SelectionSearchTypeEntity;

import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass;

/**
 * The search type chosen per customer (selectionSearchType). RoomSingleton builds the DAO form
 * from the database alone; the locator's instance shares that DAO's database and statements.
 */
public final class SelectionTypeRepository {

    // The application's database, in both forms.
    public final Object database;
    // The DAO form's insert (adapter kind 7) and update (statement kind 25) of a customer's search type.
    public final EntityInsertAdapter insertAdapter;
    /**
     * A shared compiled statement: every acquire must be paired with a release.
     */
    public final DeleteStatement updateStatement;

    public SelectionTypeRepository() {
        // Copies this instance's fields instead of building a new adapter and statement.
        SelectionTypeRepository dao = ApplicationClass.roomSingleton.selectionTypeRepository();
        this.database = dao.database;
        this.insertAdapter = dao.insertAdapter;
        this.updateStatement = dao.updateStatement;
    }

    public SelectionTypeRepository(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(this, database, 7);
        this.updateStatement = new DeleteStatement(this, database, 25);
    }

    // Stores the customer's search type, replacing the row the customer has.
    public void saveCustomerType(SelectionSearchTypeEntity entity) {
        RoomDatabase db = (RoomDatabase) database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // A throw skips setTransactionSuccessful, so the insert is rolled back.
            insertAdapter.insert(entity);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    // Sets the stored search type of the customer's row (statement kind 25: the type at 1, the customer at 2).
    public void getCustomerType(int customerId, String searchType) {
        RoomDatabase db = (RoomDatabase) database;
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = updateStatement.acquire();
        // bindString rejects null, so a null type is stored as SQL NULL.
        if (searchType == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, searchType);
        }
        // The int id widens to long for binding.
        statement.bindLong(2, customerId);
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // Released in finally, so a failed update does not keep hold of the shared statement.
            updateStatement.release(statement);
        }
    }

    // Removes every row of selectionSearchType (the dashboard's forced refresh).
    public void deleteAll() {
        ((RoomDatabase) database).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM selectionSearchType");
    }

    // The database, for callers that queue work on its executor.
    public RoomSingleton getDb() {
        // The cast holds only when database is a RoomSingleton; a plain RoomDatabase makes it
        // throw ClassCastException.
        return (RoomSingleton) database;
    }
}
