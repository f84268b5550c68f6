/*
 * Supplies the SQL for a shared, reusable Room statement, choosing one of four texts by the kind
 * passed at construction; Room calls createQuery when it compiles the statement.
 */
package app.groups.db;

import androidx.room.SharedSQLiteStatement;

import com.norlevio.enlightmobile.rooms.RoomSingleton;

public final class GroupsStatement extends SharedSQLiteStatement {
    public final int kind;

    public GroupsStatement(RoomSingleton database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        String query;
        switch (this.kind) {
            case 0:
                query = "DELETE FROM groupsTbl WHERE serverGroupId=?";
                break;
            case 1:
                query = "UPDATE groupsTbl SET isActive=? WHERE serverGroupId=?";
                break;
            case 2:
                query = "DELETE FROM groupsTbl WHERE customerId=?";
                break;
            // Any kind other than 0, 1 or 2, such as 3 or -1, yields the unfiltered delete.
            default:
                query = "DELETE FROM groupsTbl";
        }

        return query;
    }
}
