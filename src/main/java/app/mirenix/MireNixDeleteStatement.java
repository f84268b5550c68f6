/*
 * Supplies the SQL for the DAO's four shared delete statements, chosen by the type number given at
 * construction.
 */
package app.mirenix;

import androidx.room.SharedSQLiteStatement;

import com.norlevio.enlightmobile.rooms.RoomSingleton;

public final class MireNixDeleteStatement extends SharedSQLiteStatement {
    // 0: delete all, 1: exact row, 2: by order, otherwise: by species
    public final int statementType;

    @Override
    public final String createQuery() {
        // The placeholder counts per case are 0, 5, 4 and 3, and the delete runnables bind exactly
        // that many in this column order. Changing a WHERE clause means changing the matching
        // binds.
        switch (this.statementType) {
            case 0:
                return "DELETE FROM orderListAssociationTbl";
            case 1:
                return "DELETE FROM orderListAssociationTbl WHERE listId=? AND orderId=? AND speciesId=? AND customerId=? AND userId=?";
            case 2:
                return "DELETE FROM orderListAssociationTbl WHERE orderId=? AND speciesId=? AND customerId=? AND userId=?";
            default:
                return "DELETE FROM orderListAssociationTbl WHERE speciesId=? AND customerId=? AND userId=?";
        }
    }

    /**
     * The type is kept for createQuery, which SharedSQLiteStatement calls when it compiles the
     * statement.
     */
    public MireNixDeleteStatement(RoomSingleton roomSingleton, int statementType) {
        super(roomSingleton);
        this.statementType = statementType;
    }
}
