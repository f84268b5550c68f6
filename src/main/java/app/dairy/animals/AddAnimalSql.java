/*
 * Holds one of seventeen fixed statements on addAnimalTbl, picked by the integer given to the
 * constructor. Room's SharedSQLiteStatement compiles the text from createQuery and reuses it, so
 * the final mode fixes one statement per instance. Arguments bind by 1-based position in
 * placeholder order, and each UPDATE binds its WHERE key last.
 */
package app.dairy.animals;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AddAnimalSql extends SharedSQLiteStatement {

    /**
     * Values 0 to 15 pick their own case; any other value, negatives included, gets the default
     * update.
     */
    public final int switching_field;

    public AddAnimalSql(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.switching_field = i;
    }

    @Override
    public final String createQuery() {
        // Example: mode 0 binds listBarcode at 1 and animalId at 2; mode 4 binds animalId at 1;
        // mode 6 binds nothing and empties the table.
        switch (this.switching_field) {
            case 0:
                return "UPDATE addAnimalTbl SET listBarcode=? WHERE animalId=?";
            case 1:
                return "UPDATE addAnimalTbl SET farmID=?, OffcialId=?, barcodeId=?, gender=?, damId=?, OfficialSireId=?, sampleTypeId=?, breedId=?, EvreVioId=?, Dob=?, listBarcode=? WHERE animalId=?";
            case 2:
                return "UPDATE addAnimalTbl SET farmID=?, OffcialId=?, barcodeId=?, gender=?, damId=?, OfficialSireId=?, sampleTypeId=?, breedId=?, EvreVioId=?, Dob=?, sireId=?, listBarcode=? WHERE animalId=?";
            case 3:
                return "UPDATE addAnimalTbl SET EarTag=?, barcodeId=?, sampleTypeId=?, breedId=?, EvreVioId=?, Dob=?, breedRegNumber=?, breedAssociationId=?, animalName=?, sireRegNumber=?, damRegNumber=?, listBarcode=? WHERE animalId=?";
            case 4:
                return "DELETE FROM addAnimalTbl WHERE animalId = ?";
            case 5:
                // Mode 5 deletes every row whose AddedBy matches its single argument.
                return "DELETE FROM addAnimalTbl WHERE AddedBy=?";
            case 6:
                return "DELETE FROM addAnimalTbl";
            case 7:
                return "UPDATE addAnimalTbl SET onlineId=? WHERE animalId=?";
            case 8:
                // Mode 8 alone matches on onlineId instead of animalId, so it only reaches rows
                // whose onlineId was set, for instance by mode 7.
                return "UPDATE addAnimalTbl SET farmID=?, OffcialId=?, EarTag=?, gender=?, damId=?, OfficialSireId=?, sampleTypeId=?, breedId=?, EvreVioId=?, Dob=?, listBarcode=?, sireId=?, breedRegNumber=?, breedAssociationId=?, animalName=?, sireRegNumber=?, damRegNumber=?, barcodeId=? WHERE onlineId=?";
            case 9:
                return "UPDATE addAnimalTbl SET SelectedAnimal=? WHERE animalId = ?";
            case 10:
                return "UPDATE addAnimalTbl SET farmID=?, OffcialId=?, listBarcode=?, gender=?, damId=?, OfficialSireId=?, sampleTypeId=?, breedId=?, EvreVioId=?, Dob=? WHERE animalId=?";
            case 11:
                return "UPDATE addAnimalTbl SET UsedInOrder=? WHERE animalId = ?";
            case 12:
                return "UPDATE addAnimalTbl SET barcodeId=? WHERE animalId = ?";
            case 13:
                // Mode 13 yields exactly the same SQL as mode 1.
                return "UPDATE addAnimalTbl SET farmID=?, OffcialId=?, barcodeId=?, gender=?, damId=?, OfficialSireId=?, sampleTypeId=?, breedId=?, EvreVioId=?, Dob=?, listBarcode=? WHERE animalId=?";
            case 14:
                return "UPDATE addAnimalTbl SET farmID=?, OffcialId=?, barcodeId=?, gender=?, damId=?, OfficialSireId=?, sampleTypeId=?, breedId=?, EvreVioId=?, Dob=?, sireId=? WHERE animalId=?";
            case 15:
                return "UPDATE addAnimalTbl SET EarTag=?, barcodeId=?, sampleTypeId=?, breedId=?, EvreVioId=?, Dob=?, breedRegNumber=?, breedAssociationId=?, animalName=?, sireRegNumber=?, damRegNumber=? WHERE animalId=?";
            default:
                // Only this statement writes permanentId, embryo and NationalHerdId; it takes 15
                // arguments.
                return "UPDATE addAnimalTbl SET farmID=?, OffcialId=?, barcodeId=?, permanentId=?, gender=?, damId=?, OfficialSireId=?, sampleTypeId=?, embryo=?, breedId=?, sireId=?, NationalHerdId=?, EvreVioId=?, Dob=? WHERE animalId=?";
        }
    }
}
