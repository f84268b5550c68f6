package app.countrycode.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import animals.query.MultiEntityInserter;

import app.rooms.queries.DeleteStatement;

import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass;
import com.norlevio.enlightmobile.rooms.RoomSingleton;

import java.util.List;

/**
 * Country code DAO. Every write opens its own transaction, so each call is atomic on its own and
 * nests inside a caller's transaction.
 */
public final class CountryCodeDao {
    public final Object insertionAdapter;
    public final Object database;
    public Object deleteStatement;
    
    // In this form the fields hold the application database and one of its DAOs
    public CountryCodeDao() {
        super();
        insertionAdapter = ApplicationClass.roomSingleton;
        database = ((RoomSingleton) insertionAdapter).countryCodeDao();
    }
    
    /**
     * Deletes every row through the shared statement. The statement is released after the
     * transaction ends, even when the delete throws.
     */
    public final void deleteAll() {
        RoomDatabase db = (RoomDatabase) database;
        // Room check that a blocking call is not made inside a suspending transaction.
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) deleteStatement).acquire();
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            ((SharedSQLiteStatement) deleteStatement).release(statement);
        }
    }
    
    /**
     * Inserts the whole list in one transaction, so a failing entity rolls back the entire batch.
     */
    public final void insertAll(List list) {
        RoomDatabase db = (RoomDatabase) database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            ((EntityInsertionAdapter) insertionAdapter).insert(list);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
    
    /**
     * Only this form sets deleteStatement and an insertion adapter as deleteAll and insertAll
     * expect.
     */
    public CountryCodeDao(RoomSingleton database) {
        this.database = database;
        insertionAdapter = new MultiEntityInserter(this, database, 9);
        deleteStatement = new DeleteStatement(this, database, 7);
    }
}
