package marketholder;

import androidx.room.RoomDatabase;

/**
 * Data access for the markets of the customers (dalveTroTbl), built by RoomSingleton from the database alone.
 */
public final class CustomerMarketHolder {

    public final RoomDatabase database;

    public CustomerMarketHolder(RoomDatabase database) {
        this.database = database;
    }
}
