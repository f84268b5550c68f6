/*
 * Supplies the SQL for resultAnimalsTbl writes as a Room SharedSQLiteStatement, chosen by an index
 * fixed at construction, so one class serves all of ResultAnimalsDao's pooled statements.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ResultAnimalsStatement extends SharedSQLiteStatement {
    public final int queryIndex;

    public ResultAnimalsStatement(RoomDatabase db, int queryIndex) {
        super(db);
        this.queryIndex = queryIndex;
    }

    @Override
    public String createQuery() {
        switch (this.queryIndex) {
            case 0:
                return "DELETE FROM resultAnimalsTbl WHERE customerId=? AND animalId=? AND isSearched=1";
            case 1:
                // Example: with 25 searched rows for a customer, the subquery orders newest first,
                // OFFSET 19 skips nineteen and LIMIT 1 keeps one, so only the twentieth newest row
                // is deleted; with 19 or fewer rows nothing is deleted.
                return "DELETE FROM resultAnimalsTbl WHERE customerId=? AND isSearched=1 AND primaryId IN (SELECT primaryId FROM resultAnimalsTbl WHERE customerId=? AND isSearched=1 ORDER BY searchedDate DESC LIMIT 1 OFFSET 19)";
            case 2:
                return "UPDATE resultAnimalsTbl SET notes=? WHERE animalId=? AND customerId=?";
            case 3:
                return "UPDATE resultAnimalsTbl SET isNotesAvail=? WHERE animalId=? AND customerId=?";
            case 4:
                return "UPDATE resultAnimalsTbl SET isPhotosAvail=? WHERE animalId=? AND customerId=?";
            case 5:
                return "DELETE FROM resultAnimalsTbl";
            case 6:
                // Touches only rows that are both still selected and searched; the new isDeleted
                // and isSelection values both come from parameters.
                return "UPDATE resultAnimalsTbl SET isDeleted =?, isSelection =? WHERE animalId = ? AND isSelection = 1 AND isSearched = 1";
            case 7:
                return "UPDATE resultAnimalsTbl SET isSelection=? WHERE animalId=? AND isSearched=1";
            // Index 8 and any other unmatched index land here.
            default:
                return "DELETE FROM resultAnimalsTbl WHERE customerId=? AND isSearched=0";
        }
    }
}
