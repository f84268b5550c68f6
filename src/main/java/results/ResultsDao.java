/*
 * Only holds the database handed in by its builder, and defines no queries of its own.
 */
package results;

import androidx.room.RoomDatabase;

/**
 * Data access for result animals (resultAnimalsTbl), built by RoomSingleton from the database alone.
 */
public final class ResultsDao {

    public final RoomDatabase database;

    public ResultsDao(RoomDatabase database) {
        this.database = database;
    }
}
