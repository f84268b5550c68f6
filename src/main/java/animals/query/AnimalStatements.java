/*
 * Supplies the SQL for each of AnimalDao's shared statements, chosen by statementId; Room calls
 * createQuery when it compiles a statement.
 */
package animals.query;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AnimalStatements extends SharedSQLiteStatement {

    public final int statementId;

    public AnimalStatements(RoomDatabase database, int statementId) {
        super(database);
        this.statementId = statementId;
    }

    @Override
    public String createQuery() {
        // Ids 0 to 7 each select their own SQL; 8 and any other id fall to the isSelection update.
        // For id 4, placeholders 1 to 8 are the new values and 9 is the id.
        switch (statementId) {
            case  0: return "UPDATE animalsMasterTbl SET isSelection=?,barcode=? WHERE id = ?";
            case  1: return "UPDATE animalsMasterTbl SET isOrdered=? WHERE id = ?";
            case  2: return "DELETE FROM animalsMasterTbl WHERE userId=? AND customerId=?";
            case  3: return "DELETE FROM animalsMasterTbl WHERE userId=? AND customerId=? AND isHolestein=?";
            case  4: return "UPDATE animalsMasterTbl SET onFarmID=?, officialID=?, sex=?, breedId=?, dob=?, " +
                    "sireID=?, damID=?, evreVio=? WHERE id=?";
            case  5: return "UPDATE animalsMasterTbl SET breedId=? WHERE id = ?";
            case  6: return "DELETE FROM animalsMasterTbl WHERE userId=?";
            case  7: return "DELETE FROM animalsMasterTbl";
            default: return "UPDATE animalsMasterTbl SET isSelection=? WHERE id = ?";  // case 8
        }
    }

}
