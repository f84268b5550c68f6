package conflicts;

import androidx.room.RoomDatabase;

/**
 * Data access for sample conflicts (conflictsTbl), built by RoomSingleton from the database alone.
 */
public final class ConflictsDao {

    public final RoomDatabase database;

    public ConflictsDao(RoomDatabase database) {
        this.database = database;
    }
}
