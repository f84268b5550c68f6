/*
 * Supplies Room the SQL text for three shared statements on customerListAnimalsTbl, chosen by the
 * kind fixed at construction.
 */
package app.customerlist.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CustomerListStatement extends SharedSQLiteStatement {
    public final int kind;

    public CustomerListStatement(final RoomDatabase database, final int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM customerListAnimalsTbl WHERE listName=?";
            case 1:
                return "DELETE FROM customerListAnimalsTbl";
            default:
                // Any kind other than 0 or 1 lands here; the first ? takes the new deviceAnimalId
                // and the second the animalID to match.
                return "UPDATE customerListAnimalsTbl SET deviceAnimalId=? WHERE animalID=?";
        }
    }
}
