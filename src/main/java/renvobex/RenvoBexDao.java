package renvobex;

import androidx.room.RoomDatabase;

/**
 * Data access for the animals searched by customer (resultanimalsbycustid), built by RoomSingleton from the database alone.
 */
public final class RenvoBexDao {

    public final RoomDatabase database;

    public RenvoBexDao(RoomDatabase database) {
        this.database = database;
    }
}
