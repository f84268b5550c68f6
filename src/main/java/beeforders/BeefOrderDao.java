package beeforders;

import androidx.room.RoomDatabase;

/**
 * Data access for beef orders (beefOrderTbl), built by RoomSingleton from the database alone.
 */
public final class BeefOrderDao {

    public final RoomDatabase database;

    public BeefOrderDao(RoomDatabase database) {
        this.database = database;
    }
}
