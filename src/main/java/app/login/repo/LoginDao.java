/*
 * Room data access for the loginTbl table. It reads a user's first name, a user's email or every
 * stored login row, and it holds a prepared insert adapter and four shared update statements that
 * other classes run against the same database. Each read acquires a pooled RoomSQLiteQuery, checks
 * it is not inside a suspending transaction, queries through DBUtil and maps the cursor. It then
 * closes the cursor and releases the query in a finally block. Writes happen elsewhere: a caller
 * acquires one of the public statements, binds values and executes it inside a transaction on the
 * database field.
 */
package app.login.repo;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.norlevio.enlightmobile.rooms.usersData.login.LoginEntity;

import java.util.ArrayList;

public final class LoginDao {

    /**
     * Adapter id 0 binds LoginEntity values into an INSERT OR REPLACE on loginTbl. This DAO is
     * passed to it as its owner object.
     */
    public final UserEntityInsertAdapter insertLogin;

    /**
     * Shared by every query and statement here. Callers such as UpdateLoginRunnable begin and end
     * transactions on it directly.
     */
    public final RoomDatabase database;

    public final LoginUpdateStatement updateSelectedCustomerStatement;

    public final LoginUpdateStatement updateTokenStatement;

    public final LoginUpdateStatement updateTermsStatement;

    public final LoginUpdateStatement updatePasswordStatement;

    public LoginDao(RoomDatabase database) {
        this.database = database;
        this.insertLogin = new UserEntityInsertAdapter(LoginDao.this, database, 0);
        // The ids pick the SQL in LoginUpdateStatement. Ids 0, 1 and 2 set token,
        // selectedCustomerId and TermsAccepted by UserId. Id 3 falls to the default query, which
        // sets password, token and MarketCode by email.
        this.updateTokenStatement = new LoginUpdateStatement(database, 0);
        this.updateSelectedCustomerStatement = new LoginUpdateStatement(database, 1);
        this.updateTermsStatement = new LoginUpdateStatement(database, 2);
        this.updatePasswordStatement = new LoginUpdateStatement(database, 3);
    }

    /**
     * Returns the FirstName of the first row whose UserId matches. It returns null both when no
     * row matches and when the stored value is SQL NULL, so a caller cannot tell those two cases
     * apart.
     */
    public final String getFirstName(int userId) {
        // The second argument is the number of bind parameters. The query object comes from Room's
        // pool and must be released after use.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT FirstName FROM loginTbl WHERE UserId=?", 1);
        // Bind indices start at 1, and the int id is widened to long for binding.
        query.bindLong(1, userId);
        // Room throws here if this is called from inside a suspending transaction, so this
        // blocking read must run outside one.
        LoginDao.this.database.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory, and null passes no cancellation
        // signal.
        final Cursor cursor = DBUtil.query(LoginDao.this.database, query, false, null);
        try {
            String result = null;
            // Only the first matching row is read; any further rows are ignored.
            if (cursor.moveToFirst()) {
                final String value;
                if (cursor.isNull(0)) {
                    value = null;
                } else {
                    value = cursor.getString(0);
                }
                result = value;
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns one LoginEntity per row of loginTbl in cursor order, or an empty list when the table
     * is empty. The list is raw-typed but holds only LoginEntity objects.
     */
    public final ArrayList getAllLogins() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM loginTbl", 0);
        LoginDao.this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(LoginDao.this.database, query, false, null);
        try {
            // Column positions are resolved by name once, before the loop. A missing column throws
            // an IllegalArgumentException instead of reading a wrong index.
            final int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "UserId");
            final int tokenTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "token_type");
            final int tokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "token");
            final int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
            final int passwordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "password");
            final int expiresInIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expires_in");
            final int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "FirstName");
            final int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "LastName");
            final int roleIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "RoleId");
            final int marketCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "MarketCode");
            final int termsAcceptedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "TermsAccepted");
            final int mustRegisterDeviceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mustRegisterDevice");
            final int mustValidateDeviceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mustValidateDevice");
            final int selectedCustomerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selectedCustomerId");
            // Sized to the row count so the list does not grow while rows are added.
            final ArrayList logins = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                final int userId = cursor.getInt(userIdIndex);
                final String tokenType;
                // Each text column is checked with isNull first so that SQL NULL becomes a Java
                // null.
                if (cursor.isNull(tokenTypeIndex)) {
                    tokenType = null;
                } else {
                    tokenType = cursor.getString(tokenTypeIndex);
                }
                final String token;
                if (cursor.isNull(tokenIndex)) {
                    token = null;
                } else {
                    token = cursor.getString(tokenIndex);
                }
                final String email;
                if (cursor.isNull(emailIndex)) {
                    email = null;
                } else {
                    email = cursor.getString(emailIndex);
                }
                final String password;
                if (cursor.isNull(passwordIndex)) {
                    password = null;
                } else {
                    password = cursor.getString(passwordIndex);
                }
                final String expiresIn;
                if (cursor.isNull(expiresInIndex)) {
                    expiresIn = null;
                } else {
                    expiresIn = cursor.getString(expiresInIndex);
                }
                final String firstName;
                if (cursor.isNull(firstNameIndex)) {
                    firstName = null;
                } else {
                    firstName = cursor.getString(firstNameIndex);
                }
                final String lastName;
                if (cursor.isNull(lastNameIndex)) {
                    lastName = null;
                } else {
                    lastName = cursor.getString(lastNameIndex);
                }
                final String roleId;
                if (cursor.isNull(roleIdIndex)) {
                    roleId = null;
                } else {
                    roleId = cursor.getString(roleIdIndex);
                }
                final String marketCode;
                if (cursor.isNull(marketCodeIndex)) {
                    marketCode = null;
                } else {
                    marketCode = cursor.getString(marketCodeIndex);
                }
                // Flags are stored as integers, and any nonzero value reads as true: 1 or 2 gives
                // true and 0 gives false.
                final boolean termsAccepted = cursor.getInt(termsAcceptedIndex) != 0;
                final boolean mustRegisterDevice = cursor.getInt(mustRegisterDeviceIndex) != 0;
                final boolean mustValidateDevice = cursor.getInt(mustValidateDeviceIndex) != 0;
                final int selectedCustomerId = cursor.getInt(selectedCustomerIdIndex);
                // Constructor arguments follow the column order from UserId to selectedCustomerId,
                // the same order in which the insert adapter binds them.
                logins.add(new LoginEntity(userId, tokenType, token, email, password, expiresIn, firstName, lastName, roleId, marketCode, termsAccepted, mustRegisterDevice, mustValidateDevice, selectedCustomerId));
            }
            return logins;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Same lookup as getFirstName but for the email column: it reads the first matching row and
     * returns null for no row or a NULL value.
     */
    public final String getEmail(int userId) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT email FROM loginTbl WHERE UserId=?", 1);
        query.bindLong(1, userId);
        LoginDao.this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(LoginDao.this.database, query, false, null);
        try {
            String result = null;
            if (cursor.moveToFirst()) {
                final String value;
                if (cursor.isNull(0)) {
                    value = null;
                } else {
                    value = cursor.getString(0);
                }
                result = value;
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
