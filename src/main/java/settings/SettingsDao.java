/*
 * Holds only the Room database passed to its constructor, in a public final field.
 */
package settings;

import androidx.room.RoomDatabase;

/**
 * Data access for the customer settings (customerSettingsTbl), built by RoomSingleton from the database alone.
 */
public final class SettingsDao {

    public final RoomDatabase database;

    public SettingsDao(RoomDatabase database) {
        this.database = database;
    }
}
