package cartlist;

import androidx.room.RoomDatabase;

/**
 * Data access for the animals of the open order (orderAnimalTbl), built by RoomSingleton from the database alone.
 */
public final class CartListDao {

    public final RoomDatabase database;

    public CartListDao(RoomDatabase database) {
        this.database = database;
    }
}
