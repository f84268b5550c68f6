package groups;

import android.database.Cursor;

import androidx.room.RoomDatabase;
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

    public GroupsDao(RoomDatabase database) {
        this.database = database;
    }

    /**
     * The active groups of one type for a customer (the query of GroupsByTypeTask, run in place).
     */
    public ArrayList<GroupsEntity> getGroupsByType(int groupType, String customerId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM groupsTbl WHERE customerId=? AND groupType=? AND isActive=?", 3);
        if (customerId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, customerId);
        }
        query.bindLong(2, groupType);
        query.bindLong(3, 1);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int groupIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
            int serverGroupIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "serverGroupId");
            int groupNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "groupName");
            int groupDescColumn = CursorUtil.getColumnIndexOrThrow(cursor, "groupDesc");
            int groupTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "groupType");
            int isActiveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
            int customerIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "customerId");
            ArrayList<GroupsEntity> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(new GroupsEntity(cursor.getInt(groupIdColumn),
                        cursor.isNull(serverGroupIdColumn) ? null : cursor.getString(serverGroupIdColumn),
                        cursor.isNull(groupNameColumn) ? null : cursor.getString(groupNameColumn),
                        cursor.isNull(groupDescColumn) ? null : cursor.getString(groupDescColumn),
                        cursor.getInt(groupTypeColumn), cursor.getInt(isActiveColumn),
                        cursor.isNull(customerIdColumn) ? null : cursor.getString(customerIdColumn)));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
