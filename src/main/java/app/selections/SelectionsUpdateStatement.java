/*
 * Supplies the SQL for one pooled Room statement on selectionsTbl, fixed by the type passed at
 * construction.
 */
package app.selections;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SelectionsUpdateStatement extends SharedSQLiteStatement {
    // selects which statement createQuery() returns
    public final int queryType;

    public SelectionsUpdateStatement(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.queryType = i;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        switch (this.queryType) {
            case 0:
                return "UPDATE selectionsTbl SET billingId=? WHERE userId=?";
            case 1:
                return "UPDATE selectionsTbl SET sortId=? WHERE userId=?";
            case 2:
                return "UPDATE selectionsTbl SET viewId=? WHERE userId=?";
            case 3:
                return "UPDATE selectionsTbl SET orderSortId=? WHERE userId=?";
            case 4:
                return "UPDATE selectionsTbl SET trackSortId=? WHERE userId=?";
            case 5:
                return "DELETE FROM selectionsTbl WHERE userId=?";
            default:
                return "DELETE FROM selectionsTbl";
        }
    }
}
