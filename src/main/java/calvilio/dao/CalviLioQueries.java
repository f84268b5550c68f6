package calvilio.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Holds one of six fixed SQL statements for calviLioTbl; the statement is picked once at
 * construction by queryKind and reused through the SharedSQLiteStatement acquire and release
 * cycle.
 */
public final class CalviLioQueries extends SharedSQLiteStatement {

    // Selects which statement createQuery returns.
    public final int queryKind;

    public CalviLioQueries(RoomDatabase database, int kind) {
        super(database);
        queryKind = kind;
    }

    @Override
    public final String createQuery() {
        // Any kind outside 0 to 4 falls to the default branch, so an unexpected value silently
        // yields the productStatus update rather than failing.
        switch (queryKind) {
            case 0: return "UPDATE calviLioTbl SET productId=?, addOnProductIds =? WHERE animalId = ? AND OrderId=?";
            case 1: return "DELETE FROM calviLioTbl WHERE animalId = ?";
            case 2: return "DELETE FROM calviLioTbl WHERE animalId = ? AND OrderId=?";
            case 3: return "DELETE FROM calviLioTbl WHERE OrderId=?";
            case 4: return "UPDATE calviLioTbl SET productId=?, addOnProductIds=? WHERE OrderId= ?";
            default: return "UPDATE calviLioTbl SET productStatus=? WHERE OrderId= ? AND productId=?";
        }
    }
}
