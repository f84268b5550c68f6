/*
 * Keeps the Room database it is given; deleteAll clears the traits table with one SQL statement.
 */
package traits;

import androidx.room.RoomDatabase;

/**
 * Data access for the traits of result animals (animalTraitsTbl), built by RoomSingleton from the database alone.
 */
public final class TraitsDao {

    public final RoomDatabase database;

    public TraitsDao(RoomDatabase database) {
        this.database = database;
    }

    // Removes every row of animalTraitsTbl (the dashboard's forced refresh).
    public void deleteAll() {
        // Runs on the caller's thread; on an empty table it changes nothing.
        database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM animalTraitsTbl");
    }
}
