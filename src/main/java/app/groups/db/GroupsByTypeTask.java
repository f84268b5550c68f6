/*
 * Fetches, on an AsyncTask background thread, the groups of one type for one customer that have
 * isActive set to 1, and maps each row into a GroupsEntity. The constructor fixes isActive to 1,
 * so callers choose only the customer and type. doInBackground binds the three values, runs the
 * pooled query through DBUtil.query and builds the list from the cursor. It closes the cursor and
 * releases the query in a finally block.
 */
package app.groups.db;

import groups.GroupsDao;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import animals.sync.AnimalSyncHandler;

import com.norlevio.enlightmobile.rooms.groups.listing.GroupsEntity;

import java.util.ArrayList;

public final class GroupsByTypeTask extends AsyncTask {
    public final String customerId;
    public final int groupType;
    public final int isActive;
    public final AnimalSyncHandler owner;

    public GroupsByTypeTask(AnimalSyncHandler owner, String customerId, int groupType) {
        super();
        this.owner = owner;
        this.customerId = customerId;
        this.groupType = groupType;
        // Not a constructor parameter, so every instance filters on isActive=1 only.
        this.isActive = 1;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        GroupsDao dao = (GroupsDao) this.owner.database;
        // No ORDER BY, so the row order is whatever SQLite returns. Example: customer "c1" and
        // type 2 bind "c1", 2 and 1 to the three placeholders.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM groupsTbl WHERE customerId=? AND groupType=? AND isActive=?", 3);
        String customerId = this.customerId;
        if (customerId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, customerId);
        }

        // bindLong widens the int values; type and active flag are primitives and never null, so
        // they need no null branch.
        query.bindLong(2, this.groupType);
        query.bindLong(3, this.isActive);
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query((RoomDatabase) dao.database, query, false, null);

        ArrayList<GroupsEntity> list;
        try {
            int groupIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
            int serverGroupIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "serverGroupId");
            int groupNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "groupName");
            int groupDescColumn = CursorUtil.getColumnIndexOrThrow(cursor, "groupDesc");
            int groupTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "groupType");
            int isActiveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
            int customerIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "customerId");
            // Presized to the row count; an empty result gives an empty list.
            list = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                int groupId = cursor.getInt(groupIdColumn);
                String serverGroupId;
                if (cursor.isNull(serverGroupIdColumn)) {
                    serverGroupId = null;
                } else {
                    serverGroupId = cursor.getString(serverGroupIdColumn);
                }

                String groupName;
                if (cursor.isNull(groupNameColumn)) {
                    groupName = null;
                } else {
                    groupName = cursor.getString(groupNameColumn);
                }

                String groupDesc;
                if (cursor.isNull(groupDescColumn)) {
                    groupDesc = null;
                } else {
                    groupDesc = cursor.getString(groupDescColumn);
                }

                // The customerId column is mapped with an inline null check, giving the same
                // result as the if-else blocks used for the other text columns.
                GroupsEntity entity = new GroupsEntity(groupId, serverGroupId, groupName, groupDesc, cursor.getInt(groupTypeColumn), cursor.getInt(isActiveColumn), cursor.isNull(customerIdColumn) ? null : cursor.getString(customerIdColumn));
                list.add(entity);
            }
        } finally {
            cursor.close();
            query.release();
        }

        return list;
    }
}
