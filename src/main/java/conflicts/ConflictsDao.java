/*
 * Runs writes on conflictsTbl through Room. deleteByUser and insertAll each open and commit their
 * own transaction, and replaceConflicts chains them. deleteAll sends raw SQL to the writable
 * database without Room's thread check or an explicit transaction.
 */
package conflicts;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import animals.query.MultiEntityInserter;
import app.rooms.queries.DeleteStatement;

import java.util.List;

/**
 * Data access for sample conflicts (conflictsTbl), built by RoomSingleton from the database alone.
 */
public final class ConflictsDao {

    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    public final SharedSQLiteStatement deleteByUser;

    public ConflictsDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new MultiEntityInserter(this, database, 2);
        this.deleteByUser = new DeleteStatement(this, database, 1);
    }

    public void deleteByUser(String userId) {
        // Fails fast when called while a suspending (coroutine) transaction is active, which this
        // blocking call cannot join.
        database.assertNotSuspendingTransaction();
        // The compiled statement is shared, and releasing it in finally makes it free for the next
        // call even when the delete throws.
        SupportSQLiteStatement stmt = deleteByUser.acquire();
        stmt.bindString(1, userId);
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByUser.release(stmt);
        }
    }

    public void insertAll(List conflicts) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All rows go in one transaction. If any insert throws, setTransactionSuccessful is
            // skipped and endTransaction rolls every row back.
            insertAdapter.insert(conflicts);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // The user's stored conflicts give way to the fetched ones; the caller holds the transaction.
    public void replaceConflicts(List conflicts, String userId) {
        // The delete runs first, so the newly inserted rows are not removed by it.
        deleteByUser(userId);
        insertAll(conflicts);
    }

    // Removes every row of conflictsTbl (the dashboard's forced refresh).
    public void deleteAll() {
        // Runs on the calling thread with no assertion and no explicit transaction.
        database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM conflictsTbl");
    }
}
