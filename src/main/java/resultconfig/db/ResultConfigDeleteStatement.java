/*
 * Supplies the SQL for Room shared delete statements, chosen by kind when the statement is
 * compiled.
 */
package resultconfig.db;

import androidx.room.SharedSQLiteStatement;

import com.norlevio.enlightmobile.rooms.RoomSingleton;

public final class ResultConfigDeleteStatement extends SharedSQLiteStatement {
    public final int kind;

    public ResultConfigDeleteStatement(RoomSingleton singleton, int kind) {
        super(singleton);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // Kind 0 deletes by customer and 1 by case-insensitive header plus customer. Every other
        // value, including the 2 that ResultConfigDao passes, empties resultLogTbl.
        switch (this.kind) {
            case 0:
                return "DELETE FROM resultConfigTbl WHERE customerId=?";
            case 1:
                return "DELETE FROM resultConfigTbl WHERE UPPER(header)=UPPER(?) AND customerId=?";
            default:
                return "DELETE FROM resultLogTbl";
        }
    }
}
