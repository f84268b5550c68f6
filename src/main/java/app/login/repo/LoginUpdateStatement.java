/*
 * Shared Room statement for one of several loginTbl UPDATE queries, chosen by the id passed at
 * construction.
 */
package app.login.repo;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class LoginUpdateStatement extends SharedSQLiteStatement {
    public final int id;

    public LoginUpdateStatement(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.id = i;
    }

    /**
     * Any id other than 0, 1 and 2 gets the default query, which binds password, token, MarketCode
     * and email as parameters 1 to 4.
     */
    @Override
    public final String createQuery() {
        switch (this.id) {
            case 0:
                return "UPDATE loginTbl SET token=? WHERE UserId = ?";
            case 1:
                return "UPDATE loginTbl SET selectedCustomerId=? WHERE UserId = ?";
            case 2:
                return "UPDATE loginTbl SET TermsAccepted=? WHERE UserId = ?";
            default:
                return "UPDATE loginTbl SET password=?, token=?, MarketCode=?  WHERE email=?";
        }
    }
}
