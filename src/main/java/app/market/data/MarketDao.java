/*
 * Writes the market table through Room. deleteAll runs a shared delete statement and insertAll a
 * batch insert, each in its own transaction, and the Room-database constructor builds both
 * objects. Because transactions nest, MarketTask can call both inside one outer transaction to
 * swap the table's contents atomically.
 */
package app.market.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.login.repo.UserEntityInsertAdapter;

import app.rooms.queries.DeleteStatement;

import com.norlevio.enlightmobile.rooms.RoomSingleton;

import java.lang.reflect.Method;
import java.util.List;

public final class MarketDao {
    public final Object database;
    public final Object insertionAdapter;
    public final Object deleteStatement;
    
    public MarketDao(RoomSingleton database) {
        this.database = database;
        insertionAdapter = new UserEntityInsertAdapter(this, database, 1);
        deleteStatement = new DeleteStatement(this, database, 28);
    }
    
    public final void deleteAll() {
        RoomDatabase db = (RoomDatabase) database;
        db.assertNotSuspendingTransaction();
        Object deleteStatement = this.deleteStatement;
        // Acquired before the transaction and released in finally, so the compiled statement
        // returns for reuse even if the delete throws.
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) deleteStatement).acquire();
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Without this, endTransaction rolls the delete back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            ((SharedSQLiteStatement) deleteStatement).release(statement);
        }
    }
    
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
    
    // In this form the three fields hold the given methods
    public MarketDao(Method first, Method second, Method third) {
        database = first;
        insertionAdapter = second;
        deleteStatement = third;
    }
}
