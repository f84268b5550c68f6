package data.species;

import androidx.room.RoomDatabase;

/**
 * Data access for the search type chosen per customer (selectionSearchType), built by RoomSingleton from the database alone.
 */
public final class SelectionTypeRepository {

    public final RoomDatabase database;

    public SelectionTypeRepository(RoomDatabase database) {
        this.database = database;
    }
}
