package data.species;

import androidx.room.RoomDatabase;
import com.norlevio.enlightmobile.rooms.RoomSingleton;

import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass;

/**
 * The search type chosen per customer (selectionSearchType). RoomSingleton builds the DAO form
 * from the database alone; the locator's instance holds that DAO of the application's database.
 */
public final class SelectionTypeRepository {

    // The database in the DAO form, the DAO in the locator's form.
    public final Object database;

    public SelectionTypeRepository() {
        this.database = ApplicationClass.roomSingleton.selectionTypeRepository();
    }

    public SelectionTypeRepository(RoomDatabase database) {
        this.database = database;
    }

    // Removes every row of selectionSearchType (the dashboard's forced refresh).
    public void deleteAll() {
        ((RoomDatabase) database).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM selectionSearchType");
    }

    // The database, for callers that queue work on its executor.
    public RoomSingleton getDb() {
        return (RoomSingleton) database;
    }
}
