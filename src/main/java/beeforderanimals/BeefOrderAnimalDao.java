package beeforderanimals;

import androidx.room.RoomDatabase;

/**
 * Data access for the animals of beef orders (beefOrderAnimalTbl), built by RoomSingleton from the database alone.
 */
public final class BeefOrderAnimalDao {

    public final RoomDatabase database;

    public BeefOrderAnimalDao(RoomDatabase database) {
        this.database = database;
    }
}
