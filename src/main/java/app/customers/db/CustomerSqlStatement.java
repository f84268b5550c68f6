/*
 * Supplies Room's SharedSQLiteStatement base with one of two fixed SQL strings for customersTbl,
 * chosen by kind when the statement is built.
 */
package app.customers.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CustomerSqlStatement extends SharedSQLiteStatement {

    // 0 deletes a user's customers, any other value updates a customer's authorization flag
    public final int kind;

    public CustomerSqlStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // Parameters bind by position. For the update, 1 is the flag and 2 is the customerId.
        switch (kind) {
            case 0:
                return "DELETE FROM customersTbl WHERE userId=?";
            default:
                return "UPDATE customersTbl SET isHausaAuthorized=? WHERE customerId=?";
        }
    }
}
