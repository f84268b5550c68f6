/*
 * Room-style DAO written by hand: the constructor prepares the insert adapter and four shared
 * statements once, and the two read queries share one cursor reader that builds entity lists.
 * Reads run synchronously on the calling thread and always return a new list. deleteAll goes
 * straight to the writable database instead of through deleteAllStatement.
 */
package groups;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.norlevio.enlightmobile.rooms.groups.listing.GroupsEntity;

import java.util.ArrayList;

/**
 * Data access for the result groups (groupsTbl), built by RoomSingleton from the database alone.
 */
public final class GroupsDao {

    public final RoomDatabase database;
    // The statements that the group tasks of app.groups.db run (inserts, deletes, isActive).
    public final EntityInsertionAdapter<GroupsEntity> insertionAdapter;
    public final SharedSQLiteStatement deleteAllStatement;
    public final SharedSQLiteStatement deleteByCustomerIdStatement;
    public final SharedSQLiteStatement deleteByServerGroupIdStatement;
    public final SharedSQLiteStatement updateActiveStatement;

    public GroupsDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<GroupsEntity>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a groupId of 0 into NULL so the table assigns the id, while a
                // non-zero id such as 12 replaces the existing row 12 through OR REPLACE.
                return "INSERT OR REPLACE INTO `groupsTbl` (`groupId`,`serverGroupId`,`groupName`,`groupDesc`,`groupType`,`isActive`,`customerId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, GroupsEntity group) {
                // groupId, groupType and isActive are ints bound as longs; the text columns go
                // through bindText because bindString rejects null.
                statement.bindLong(1, group.groupId);
                bindText(statement, 2, group.serverGroupId);
                bindText(statement, 3, group.groupName);
                bindText(statement, 4, group.groupDesc);
                statement.bindLong(5, group.groupType);
                statement.bindLong(6, group.isActive);
                bindText(statement, 7, group.customerId);
            }
        };
        this.deleteAllStatement = statement(database, "DELETE FROM groupsTbl");
        this.deleteByCustomerIdStatement = statement(database, "DELETE FROM groupsTbl WHERE customerId=?");
        this.deleteByServerGroupIdStatement = statement(database, "DELETE FROM groupsTbl WHERE serverGroupId=?");
        this.updateActiveStatement = statement(database, "UPDATE groupsTbl SET isActive=? WHERE serverGroupId=?");
    }

    /**
     * Each SharedSQLiteStatement compiles its SQL only when first acquired and then reuses it, so
     * building these in the constructor costs little.
     */
    private static SharedSQLiteStatement statement(RoomDatabase database, final String sql) {
        return new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return sql;
            }
        };
    }

    /**
     * Maps null to SQL NULL so the entity's nullable text fields can be bound without throwing.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * The active groups of one type for a customer (the query of GroupsByTypeTask, run in place).
     */
    public ArrayList<GroupsEntity> getGroupsByType(int groupType, String customerId) {
        // isActive is bound to the fixed value 1, so only active groups return; e.g. (2, "15")
        // gives customer 15's active groups of type 2, and a null customerId matches nothing since
        // customerId=NULL is never true.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM groupsTbl WHERE customerId=? AND groupType=? AND isActive=?", 3);
        if (customerId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, customerId);
        }
        query.bindLong(2, groupType);
        query.bindLong(3, 1);
        return readGroups(query);
    }

    /**
     * All groups of one customer, newest first by local group id (the query of
     * GroupsByCustomerTask, run in place).
     */
    public ArrayList<GroupsEntity> getGroupsForCustomer(String customerId) {
        // Sorted by groupId descending, e.g. rows with ids 3, 7 and 5 come back as 7, 5, 3.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM groupsTbl WHERE customerId=? ORDER BY groupId DESC", 1);
        if (customerId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, customerId);
        }
        return readGroups(query);
    }

    private ArrayList<GroupsEntity> readGroups(RoomSQLiteQuery query) {
        // Throws if this thread is inside a suspending transaction, where this blocking read could
        // deadlock.
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Indexes are looked up once by name, so the code does not depend on the column order
            // of SELECT *, and a missing column throws IllegalArgumentException before any row is
            // read.
            int groupIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
            int serverGroupIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "serverGroupId");
            int groupNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "groupName");
            int groupDescColumn = CursorUtil.getColumnIndexOrThrow(cursor, "groupDesc");
            int groupTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "groupType");
            int isActiveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
            int customerIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "customerId");
            // Sized to the row count; an empty result gives an empty list, never null.
            ArrayList<GroupsEntity> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Text columns are checked with isNull so a NULL cell becomes null in the entity.
                list.add(new GroupsEntity(cursor.getInt(groupIdColumn),
                        cursor.isNull(serverGroupIdColumn) ? null : cursor.getString(serverGroupIdColumn),
                        cursor.isNull(groupNameColumn) ? null : cursor.getString(groupNameColumn),
                        cursor.isNull(groupDescColumn) ? null : cursor.getString(groupDescColumn),
                        cursor.getInt(groupTypeColumn), cursor.getInt(isActiveColumn),
                        cursor.isNull(customerIdColumn) ? null : cursor.getString(customerIdColumn)));
            }
            return list;
        } finally {
            // The cursor is closed and the query returned to Room's pool even when reading throws.
            cursor.close();
            query.release();
        }
    }

    // Removes every row of groupsTbl (the dashboard's forced refresh).
    public void deleteAll() {
        // Blocks until the delete completes, so it belongs off the main thread.
        database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM groupsTbl");
    }
    // The database, for callers that queue work on its executor.
    public RoomDatabase getDb() {
        return database;
    }
}
