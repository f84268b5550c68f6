/*
 * Supplies the SQL for each shared statement the DAO keeps; the integer given at construction
 * picks one of eleven queries. SharedSQLiteStatement calls createQuery when it compiles the
 * statement, then reuses the compiled statement between acquire and release.
 */
package app.customersettings;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CustomerSettingsStatement extends SharedSQLiteStatement {

    // Selects which of the customer settings queries this statement runs.
    public final int statementType;

    public CustomerSettingsStatement(RoomDatabase roomDatabase, int statementType) {
        super(roomDatabase);
        this.statementType = statementType;
    }

    @Override
    public final String createQuery() {
        switch (this.statementType) {
            case 0:
                // Every UPDATE takes three parameters in the order new value, userId, customerId,
                // and callers bind positions 1, 2 and 3 in that order.
                return "UPDATE customerSettingsTbl SET productGroupingId=? WHERE userId= ? AND customerId=?";
            case 1:
                return "DELETE FROM customerSettingsTbl WHERE userId=?";
            case 2:
                // Type 2 takes no parameters and removes the rows of every user and customer.
                return "DELETE FROM customerSettingsTbl";
            case 3:
                return "UPDATE customerSettingsTbl SET providerId=? WHERE userId= ? AND customerId=?";
            case 4:
                return "UPDATE customerSettingsTbl SET nominatorId=? WHERE userId= ? AND customerId=?";
            case 5:
                return "UPDATE customerSettingsTbl SET dateFormatId=? WHERE userId= ? AND customerId=?";
            case 6:
                return "UPDATE customerSettingsTbl SET viewById=? WHERE userId= ? AND customerId=?";
            case 7:
                return "UPDATE customerSettingsTbl SET keyboardSelection=? WHERE userId= ? AND customerId=?";
            case 8:
                return "UPDATE customerSettingsTbl SET scannerSelection=? WHERE userId= ? AND customerId=?";
            case 9:
                return "UPDATE customerSettingsTbl SET speciesId=? WHERE userId= ? AND customerId=?";
            default:
                return "UPDATE customerSettingsTbl SET dobInputMode=? WHERE userId= ? AND customerId=?";
        }
    }
}
