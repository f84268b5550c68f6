package beefselections;

import androidx.room.RoomDatabase;

import app.database.EntityInsertAdapter;
import com.norlevio.enlightmobile.rooms.usersData.beefSelections.BeefSelectionsEntity;

/**
 * Data access for the beef herd breed selections (beefSelectionsTbl), built by RoomSingleton from the database alone.
 */
public final class BeefSelectionDao {

    public final RoomDatabase database;
    // INSERT OR REPLACE of one selection row (type 22).
    public final EntityInsertAdapter insertAdapter;

    public BeefSelectionDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(this, database, 22);
    }

    /** Keeps the provider chosen for the user's customer; a row with the same key is replaced. */
    public final void insertBeefSelection(BeefSelectionsEntity selection) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(selection);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
