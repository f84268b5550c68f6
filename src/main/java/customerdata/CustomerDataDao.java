package customerdata;

import androidx.room.RoomDatabase;

/**
 * Data access for the customers' data lists (customerDataListTbl), built by RoomSingleton from the database alone.
 */
public final class CustomerDataDao {

    public final RoomDatabase database;

    public CustomerDataDao(RoomDatabase database) {
        this.database = database;
    }
}
