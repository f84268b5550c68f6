/*
 * Supplies the SQL text for three shared Room statements on the data list log table, chosen by
 * kind. Kind 0 deletes the rows of one listId, kind 1 deletes every row, and any other kind sets
 * actionId for a given listId and animalId.
 */
package app.data2;

import androidx.room.SharedSQLiteStatement;

import com.norlevio.enlightmobile.rooms.RoomSingleton;

public final class DataListLogStatement extends SharedSQLiteStatement {
    public final int kind;

    public DataListLogStatement(RoomSingleton roomSingleton, int i) {
        super(roomSingleton);
        this.kind = i;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM dataListLogTbl WHERE listId=?";
            case 1:
                return "DELETE FROM dataListLogTbl";
            default:
                return "UPDATE dataListLogTbl SET actionId=? WHERE listId=? AND animalId=?";
        }
    }
}
