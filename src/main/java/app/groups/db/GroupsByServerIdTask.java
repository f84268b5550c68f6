/*
 * Looks up, on an AsyncTask background thread, the groups table rows that match both a customerId
 * and a serverGroupId, and maps each row into a GroupsEntity. The flow matches the customer query:
 * acquire a pooled two-argument query, bind both values, run it through DBUtil.query, read every
 * column by name, then close the cursor and release the query in a finally block.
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

public final class GroupsByServerIdTask extends AsyncTask {
    public final String customerId;
    public final AnimalSyncHandler owner;
    public final String serverGroupId;

    public GroupsByServerIdTask(AnimalSyncHandler owner, String customerId, String serverGroupId) {
        super();
        this.owner = owner;
        this.customerId = customerId;
        this.serverGroupId = serverGroupId;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        GroupsDao dao = (GroupsDao) this.owner.database;
        // Because serverGroupId is fixed by the WHERE clause, every returned row has the same
        // serverGroupId, so the ORDER BY does not decide the order among them.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM groupsTbl WHERE customerId=? AND serverGroupId=? ORDER BY serverGroupId ASC", 2);
        // Placeholders are bound in SQL order, customerId to 1 and serverGroupId to 2; a null
        // value becomes SQL NULL for either.
        String argument = this.customerId;
        if (argument == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, argument);
        }

        // The local is reused for the second argument, so the first binding must already be done.
        argument = this.serverGroupId;
        if (argument == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, argument);
        }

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
            // The list is sized to the cursor's row count up front, so adding rows does not grow
            // it.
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

                // Argument order in the constructor call follows the entity's parameters, not the
                // cursor's columns; groupType and isActive are read with getInt without a null
                // check.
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
