/*
 * A shared Room statement whose SQL is chosen by queryId. Room calls createQuery to compile it,
 * and callers acquire the statement, bind its arguments and release it.
 */
package resultfilter;

import androidx.room.SharedSQLiteStatement;

import com.norlevio.enlightmobile.rooms.RoomSingleton;

public final class ResultFilterStatement extends SharedSQLiteStatement {
    // Selects which of the statements below this instance produces
    public final int queryId;

    public ResultFilterStatement(RoomSingleton database, int i) {
        super(database);
        this.queryId = i;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // For queryId 0, index 1 binds pageNumber and index 2 binds customerId. Any value other
        // than 0, 1 or 2, such as the DAO's 3, falls to the default and clears resultLogTbl.
        switch (this.queryId) {
            case 0:
                return "UPDATE resultFilterSelectionTbl SET pageNumber=? WHERE customerId=?";
            case 1:
                return "UPDATE resultFilterSelectionTbl SET providerId=?, breedId=?, fromDate=?, toDate=?, header=?, trait=?, sex=?, pageNumber=?, pageSize=? WHERE customerId=?";
            case 2:
                return "DELETE FROM resultConfigTbl WHERE customerId=?";
            default:
                return "DELETE FROM resultLogTbl";
        }
    }
}
