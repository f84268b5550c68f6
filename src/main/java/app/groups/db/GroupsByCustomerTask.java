/*
 * Loads, on an AsyncTask background thread, the groups table rows whose customerId matches the
 * stored value and turns each row into a GroupsEntity. The query is taken from Room's query pool,
 * bound, run through DBUtil.query and mapped column by column. The cursor is closed and the query
 * released in a finally block whether or not mapping succeeds, and the list is returned from
 * doInBackground.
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

public final class GroupsByCustomerTask extends AsyncTask {
    public final String customerId;
    public final AnimalSyncHandler owner;

    public GroupsByCustomerTask(AnimalSyncHandler owner, String customerId) {
        super();
        this.owner = owner;
        this.customerId = customerId;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        GroupsDao dao = (GroupsDao) this.owner.database;
        // Rows come back highest groupId first: stored ids 3, 7 and 5 are returned as 7, 5, 3.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM groupsTbl WHERE customerId=? ORDER BY groupId DESC", 1);
        String customerId = this.customerId;
        if (customerId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, customerId);
        }

        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query((RoomDatabase) dao.database, query, false, null);

        ArrayList<GroupsEntity> list;
        try {
            // Column indexes are resolved once by name before the loop; getColumnIndexOrThrow
            // throws if the result lacks any of them.
            int groupIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
            int serverGroupIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "serverGroupId");
            int groupNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "groupName");
            int groupDescColumn = CursorUtil.getColumnIndexOrThrow(cursor, "groupDesc");
            int groupTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "groupType");
            int isActiveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
            int customerIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "customerId");
            list = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                int groupId = cursor.getInt(groupIdColumn);
                String serverGroupId;
                // Only the text columns are checked with isNull; groupId, groupType and isActive
                // are read with getInt directly.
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

                GroupsEntity entity = new GroupsEntity(groupId, serverGroupId, groupName, groupDesc, cursor.getInt(groupTypeColumn), cursor.getInt(isActiveColumn), cursor.isNull(customerIdColumn) ? null : cursor.getString(customerIdColumn));
                list.add(entity);
            }
        } finally {
            cursor.close();
            // release hands the query object back to Room's pool, so it must not be touched after
            // this point.
            query.release();
        }

        // With no matching rows the list is empty, not null.
        return list;
    }
}
