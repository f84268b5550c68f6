/*
 * Supplies the SQL for a Room shared statement on beefAnimalTbl, chosen by the id given at
 * construction. Room calls createQuery when it compiles the statement and then reuses the compiled
 * statement between acquire and release, so each id stands for one fixed query. Ids 0 to 5, 13 and
 * the default are multi-column updates keyed by animalId, and 6 is keyed by onlineId. Ids 7 to 10
 * set a single column, and 11 and 12 delete rows.
 */
package app.weldara.tasks;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class BeefAnimalQueryStatement extends SharedSQLiteStatement {
    // Selects which statement createQuery returns.
    public final int id;

    public BeefAnimalQueryStatement(RoomDatabase database, int id) {
        super(database);
        this.id = id;
    }

    @Override
    public final String createQuery() {
        switch (id) {
            case 0:
                // Same columns as case 4 without listBarcode; animalId is always the last
                // placeholder in these updates.
                return "UPDATE beefAnimalTbl SET earTag=?, EID=?, SecondaryId=?, sampleTypeId=?, dob=?, sex=?, breedId=?, breedRegNumber=?,breedAssociationId=?, sireRegNumber=?, sireYOB=?, damId=?, damYOB=?, sireAssociationId=? WHERE animalId=?";
            case 1:
                // Case 5 is this update with listBarcode added before animalId.
                return "UPDATE beefAnimalTbl SET sampleTypeId=?, dob=?, sex=?, animalName=?, series=?, sex=?, rgd=?, rgn=?,primaryGeno=?, secondaryGeno=? WHERE animalId=?";
            case 2:
                // Case 13 with listBarcode added before animalId.
                return "UPDATE beefAnimalTbl SET animalTag=?, sampleTypeId=?, dob=?, sex=?, breedId=?, breedRegNumber=?,breedAssociationId=?,animalName=?, sireRegNumber=?, damRegNumber=?, listBarcode=? WHERE animalId=?";
            case 3:
                // The default query with listBarcode added before animalId.
                return "UPDATE beefAnimalTbl SET earTag=?, sampleTypeId=?, dob=?, sex=?, breedId=?, breedRegNumber=?,breedAssociationId=?,animalName=?, sireRegNumber=?, sireAssociationId=?, damRegNumber=?, damAssociationId=?, listBarcode=? WHERE animalId=?";
            case 4:
                return "UPDATE beefAnimalTbl SET earTag=?, EID=?, SecondaryId=?, sampleTypeId=?, dob=?, sex=?, breedId=?, breedRegNumber=?,breedAssociationId=?, sireRegNumber=?, sireYOB=?, damId=?, damYOB=?, sireAssociationId=?, listBarcode=? WHERE animalId=?";
            case 5:
                return "UPDATE beefAnimalTbl SET sampleTypeId=?, dob=?, sex=?, animalName=?, series=?, sex=?, rgd=?, rgn=?,primaryGeno=?, secondaryGeno=?, listBarcode=? WHERE animalId=?";
            case 6:
                // The onlineId placeholder comes last, after 27 SET placeholders, matching the
                // order in which updateByOnlineId binds its values.
                return "UPDATE beefAnimalTbl SET productGroupingId=?, productId=?, earTag=?, animalTag=?, EID=?, SecondaryId=?, sampleTypeId=?, dob=?, sireYOB=?, damId=?, damYOB=?, series=?, sex=?, rgd=?, rgn=?,primaryGeno=?, secondaryGeno=?, breedId=?, breedRegNumber=?,breedAssociationId=?,animalName=?, sireRegNumber=?, sireAssociationId=?, damRegNumber=?, damAssociationId=?, listBarcode=?, tempBarcode=? WHERE onlineId=?";
            case 7:
                return "UPDATE beefAnimalTbl SET UsedInOrder=? WHERE animalId=?";
            case 8:
                // Binds onlineId first and animalId second, the positions BeefAnimalUpdateRunnable
                // uses.
                return "UPDATE beefAnimalTbl SET onlineId=? WHERE animalId = ?";
            case 9:
                return "UPDATE beefAnimalTbl SET tempBarcode=? WHERE animalId=?";
            case 10:
                return "UPDATE beefAnimalTbl SET listBarcode=? WHERE animalId=?";
            case 11:
                // Removes only the given user's rows, while case 12 removes all rows.
                return "DELETE FROM beefAnimalTbl WHERE userId=?";
            case 12:
                return "DELETE FROM beefAnimalTbl";
            case 13:
                return "UPDATE beefAnimalTbl SET animalTag=?, sampleTypeId=?, dob=?, sex=?, breedId=?, breedRegNumber=?,breedAssociationId=?,animalName=?, sireRegNumber=?, damRegNumber=? WHERE animalId=?";
            // Every id not listed above, including 14, falls through to this query.
            default:
                return "UPDATE beefAnimalTbl SET earTag=?, sampleTypeId=?, dob=?, sex=?, breedId=?, breedRegNumber=?,breedAssociationId=?,animalName=?, sireRegNumber=?, sireAssociationId=?, damRegNumber=?, damAssociationId=? WHERE animalId=?";
        }
    }
}
