/*
 * Static hook taking a Room auto-migration callback and database; its body is empty, so calls
 * change nothing.
 */
package app.migration;

import androidx.room.migration.AutoMigrationCallback;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class AutoMigrationHelper {
    public static void applyAutoMigration(
            AutoMigrationCallback callback,
            SupportSQLiteDatabase database
    ) {
    }
}
