package groups;

import androidx.room.RoomDatabase;

/**
 * Data access for the result groups (groupsTbl), built by RoomSingleton from the database alone.
 */
public final class GroupsDao {

    public final RoomDatabase database;

    public GroupsDao(RoomDatabase database) {
        this.database = database;
    }
}
