/*
 * Wraps the application's RoomSingleton, taken once when the repository is created. deleteAll only
 * queues a NotificationsDeleteTask with a null id on the database executor and returns. That task
 * later calls delete, which picks its SQL by whether an id was given.
 */
package customerdata;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass;
import com.norlevio.enlightmobile.rooms.RoomSingleton;

import java.util.List;

/**
 * The stored result notifications (resultNotificationsTbl): when each customer's results were last
 * stored. Reads run as NotificationsQueryTask, writes on the database's executor.
 */
public final class ResultNotificationsRepository {
    public final RoomSingleton db = ApplicationClass.roomSingleton;
    // The rows the last NotificationsQueryTask read.
    public List cachedNotifications;

    public void deleteAll() {
        // Returns before the rows are gone, so a read made right after may still see them.
        db.executor.execute(new NotificationsDeleteTask(this, null));
    }

    // Runs one delete in its own transaction; a null customer id deletes every row.
    void delete(String customerId) {
        RoomDatabase database = db;
        database.assertNotSuspendingTransaction();
        // The unfiltered form has no placeholder, so a value is bound only when an id is given.
        SupportSQLiteStatement statement = database.compileStatement(customerId == null
                ? "DELETE FROM resultNotificationsTbl" : "DELETE FROM resultNotificationsTbl WHERE customerId=?");
        if (customerId != null) {
            statement.bindString(1, customerId);
        }
        // The single statement runs in its own transaction; without setTransactionSuccessful,
        // endTransaction rolls it back.
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
