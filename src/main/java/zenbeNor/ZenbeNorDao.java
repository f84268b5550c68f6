package zenbeNor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass;
import com.norlevio.enlightmobile.rooms.RoomSingleton;

import java.util.List;

import animals.query.MultiEntityInserter;
import app.rooms.queries.DeleteStatement;
import tasks.RepositoryRunnable;

/**
 * Holds one of two shapes chosen by the constructor used, so the field types depend on which
 * constructor built the instance.
 */
public final class ZenbeNorDao {

    // Repository form: the RoomSingleton; database form: the insertion adapter
    public final Object roomSingleton;
    // Repository form: the DAO from the RoomSingleton; database form: the database itself
    public final Object database;
    public Object deleteStatement;

    public ZenbeNorDao() {
        roomSingleton = ApplicationClass.roomSingleton;
        database = ((RoomSingleton) roomSingleton).zenbeNorDao();
    }

    public void runAsync() {
        ((RoomSingleton) roomSingleton).executor.execute(new RepositoryRunnable(this));
    }

    /**
     * Only valid for the database form: the repository form would fail the casts. The insert and
     * its commit share one transaction, so a failure leaves none of the rows written.
     */
    public void insertAll(List zenbeNor) {
        Object db = database;
        ((RoomDatabase) db).assertNotSuspendingTransaction();
        ((RoomDatabase) db).beginTransaction();
        try {
            ((EntityInsertionAdapter) roomSingleton).insert(zenbeNor);
            ((RoomDatabase) db).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) db).endTransaction();
        }
    }

    /**
     * Database form: the user's samples are deleted (deleteStatement holds "DELETE FROM zenbeNorTbl
     * WHERE userId=?") and the list inserted, in the caller's transaction.
     */
    public void saveZenbeNor(List samples, String userId) {
        DeleteStatement delete = (DeleteStatement) deleteStatement;
        SupportSQLiteStatement statement = delete.acquire();
        if (userId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, userId);
        }
        try {
            statement.executeUpdateDelete();
        } finally {
            delete.release(statement);
        }
        insertAll(samples);
    }

    /**
     * Database form: the insertion adapter and delete statement are built against the same
     * database passed in.
     */
    public ZenbeNorDao(RoomSingleton db) {
        database = db;
        roomSingleton = new MultiEntityInserter(this, db, 26);
        deleteStatement = new DeleteStatement(this, db, 23);
    }
}
