/*
 * Runs its two lookups by invoking the suspend bodies of EarTagsQuery and OfficialIdsQuery
 * directly. Each lookup therefore blocks the calling thread and returns its list instead of
 * suspending.
 */
package renvobex;

import androidx.room.RoomDatabase;

import java.util.List;

import kotlin.Unit;

/**
 * Data access for the animals searched by customer (resultanimalsbycustid), built by RoomSingleton from the database alone.
 */
public final class RenvoBexDao {

    public final RoomDatabase database;

    public RenvoBexDao(RoomDatabase database) {
        this.database = database;
    }

    /** The distinct ear tags of the customer's animals that match a LIKE pattern. */
    public List getEarTags(String customerId, String pattern) {
        // invokeSuspend is called with Unit and no continuation, and its return value is taken as
        // the list after an unchecked cast.
        return (List) new EarTagsQuery(this, customerId, pattern, null).invokeSuspend(Unit.INSTANCE);
    }

    /** The distinct official ids of the customer's animals that match a LIKE pattern. */
    public List getOfficialIds(String customerId, String pattern) {
        // Works the same way as getEarTags, but for official ids.
        return (List) new OfficialIdsQuery(this, customerId, pattern, null).invokeSuspend(Unit.INSTANCE);
    }

    // Removes every row of resultanimalsbycustid (the dashboard's forced refresh).
    public void deleteAll() {
        // Runs at once on the caller's thread, with no transaction. SummariesDeleteTask, by
        // contrast, deletes just one customer's rows.
        database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM resultanimalsbycustid");
    }
    // The database, for callers that queue work on its executor.
    public RoomDatabase getDb() {
        return database;
    }
}
