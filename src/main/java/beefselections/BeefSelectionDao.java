package beefselections;

import androidx.room.RoomDatabase;

/**
 * Data access for the beef herd breed selections (beefSelectionsTbl), built by RoomSingleton from the database alone.
 */
public final class BeefSelectionDao {

    public final RoomDatabase database;

    public BeefSelectionDao(RoomDatabase database) {
        this.database = database;
    }
}
