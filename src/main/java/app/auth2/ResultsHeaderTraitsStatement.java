/*
 * Supplies the SQL for Room's shared, reusable statements on the results header traits table: kind
 * 0 sets isHidden for one trait and header matched case-insensitively, and any other kind deletes
 * every row.
 */
package app.auth2;

import androidx.room.SharedSQLiteStatement;

import com.norlevio.enlightmobile.rooms.RoomSingleton;

public final class ResultsHeaderTraitsStatement extends SharedSQLiteStatement {
    public final int kind;

    public ResultsHeaderTraitsStatement(RoomSingleton roomSingleton, int i) {
        super(roomSingleton);
        this.kind = i;
    }

    public final String createQuery() {

        return switch (kind) {
            case 0 -> "UPDATE resultsHeaderTraitsTbl SET isHidden=? WHERE UPPER(trait)=UPPER(?) AND UPPER(header)=UPPER(?)";
            default -> "DELETE FROM resultsHeaderTraitsTbl";
        };
    }
}
