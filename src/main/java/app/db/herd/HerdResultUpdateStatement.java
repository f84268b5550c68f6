/*
 * Prepares one herdResultTbl update that sets groupType and groupId, reusing the compiled
 * statement through SharedSQLiteStatement; variant 0 matches every row of a customer, and any
 * other variant matches one customer's single result.
 */
package app.db.herd;

import androidx.room.SharedSQLiteStatement;

import com.norlevio.enlightmobile.rooms.RoomSingleton;

public final class HerdResultUpdateStatement extends SharedSQLiteStatement {
    public final int variant;

    public HerdResultUpdateStatement(RoomSingleton roomSingleton, int variant) {
        super(roomSingleton);
        this.variant = variant;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return this.variant != 0 ? "UPDATE herdResultTbl SET groupType=?, groupId=? WHERE customerId=? AND resultId=?" : "UPDATE herdResultTbl SET groupType=?, groupId=? WHERE customerId=?";
    }
}
