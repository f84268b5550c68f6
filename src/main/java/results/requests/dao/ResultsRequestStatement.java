/*
 * Supplies the SQL text for a Room shared statement over resultRequestTbl, chosen by the variant
 * given at construction.
 */
package results.requests.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ResultsRequestStatement extends SharedSQLiteStatement {
    public final int variant;

    public ResultsRequestStatement(RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        // Any value outside 0 to 2, such as 3, deletes every row; the update variants bind the new
        // value at 1 and customerId at 2.
        switch (variant) {
            case 0:
                return "UPDATE resultRequestTbl SET totalAnimals=? WHERE customerId=?";
            case 1:
                return "UPDATE resultRequestTbl SET pageNumber=? WHERE customerId=?";
            case 2:
                return "DELETE FROM resultRequestTbl WHERE customerId=?";
            default:
                return "DELETE FROM resultRequestTbl";
        }
    }
}
