/*
 * Supplies the SQL for the four reusable delete statements AnimalGroupsDao creates, with the
 * variant given at construction choosing the query.
 */
package app.results.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import org.jetbrains.annotations.NotNull;

public final class DeleteAnimalGroupStatement extends SharedSQLiteStatement {

    public final int variant;

    public DeleteAnimalGroupStatement(RoomDatabase db, int variant) {
        super(db);
        this.variant = variant;
    }

    @NotNull
    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "DELETE FROM animalGroupsTbl WHERE animalId=? AND groupId=? AND customerId=?";
            case 1:
                return "DELETE FROM animalGroupsTbl";
            case 2:
                return "DELETE FROM animalGroupsTbl WHERE customerId=?";
            default:
                // Any variant other than 0, 1 or 2 lands here, so both 3 and any unexpected value
                // delete by groupId.
                return "DELETE FROM animalGroupsTbl WHERE groupId=?";

        }
    }

}
