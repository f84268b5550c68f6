/*
 * Reads one loginTbl row by UserId on an AsyncTask background thread, using the repository's Room
 * DAO for the database. The task's untyped Object parameters are copied into a Void array only to
 * pass the Kotlin non-null parameter check, and their contents are never read. Each branch binds
 * the id as a long and runs its query. It then closes the cursor and releases the pooled query in
 * finally, so both happen even when reading fails.
 */
package app.login.repo;

import kotlin.jvm.internal.Intrinsics;
import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.norlevio.enlightmobile.rooms.usersData.login.LoginEntity;

/**
 * Runs one of three reads for a user id: mode 0 gives the TermsAccepted flag as Boolean, mode 1
 * the full LoginEntity or null, any other mode the token or null.
 */
public final class LoginQueryTask extends AsyncTask {
    public final int mode;
    public final LoginRepository owner;
    public final int userId;

    /**
     * Arguments come as repository, user id, mode, while the fields are set mode first, so
     * getLogin's call (this, userId, 1) selects the full-row branch.
     */
    public LoginQueryTask(LoginRepository loginRepository, int i, int i2) {
        this.mode = i2;
        this.owner = loginRepository;
        this.userId = i;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        int i = mode;
        int i2 = this.userId;
        LoginRepository loginRepository = this.owner;
        switch (i) {
            case 0:
                // Copying into Void[] throws ArrayStoreException for any element that is not null.
                // The repository calls execute(new Void[0]), so the copy is simply empty.
                Void[] voidArr = java.util.Arrays.copyOf(objArr, objArr.length, Void[].class);
                Intrinsics.checkNotNullParameter(voidArr, "params");
                LoginDao loginDao = loginRepository.dao;
                Intrinsics.checkNotNull(loginDao);
                RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT TermsAccepted FROM loginTbl WHERE UserId = ?", 1);
                acquire.bindLong(1, (long) i2);
                RoomDatabase roomDatabase = loginDao.database;
                roomDatabase.assertNotSuspendingTransaction();
                Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
                try {
                    boolean z = false;
                    // TermsAccepted is read as an int where any nonzero value counts as true. A
                    // missing row also gives false, so the result cannot tell "not accepted" from
                    // "no such user".
                    if (query.moveToFirst() && query.getInt(0) != 0) {
                        z = true;
                    }
                    Boolean valueOf = Boolean.valueOf(z);
                    return valueOf;
                } finally {
                    query.close();
                    acquire.release();
                }
            case 1:
                Void[] voidArr2 = java.util.Arrays.copyOf(objArr, objArr.length, Void[].class);
                Intrinsics.checkNotNullParameter(voidArr2, "params");
                LoginDao loginDao2 = loginRepository.dao;
                Intrinsics.checkNotNull(loginDao2);
                RoomSQLiteQuery acquire2 = RoomSQLiteQuery.acquire("SELECT * FROM loginTbl WHERE UserId = ?", 1);
                acquire2.bindLong(1, (long) i2);
                RoomDatabase roomDatabase2 = loginDao2.database;
                roomDatabase2.assertNotSuspendingTransaction();
                Cursor query2 = DBUtil.query(roomDatabase2, acquire2, false, null);
                try {
                    // Column indexes are looked up by name once before reading. A column absent
                    // from the result throws rather than giving -1.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query2, "UserId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query2, "token_type");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query2, "token");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query2, "email");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query2, "password");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query2, "expires_in");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query2, "FirstName");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query2, "LastName");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query2, "RoleId");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query2, "MarketCode");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query2, "TermsAccepted");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query2, "mustRegisterDevice");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query2, "mustValidateDevice");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query2, "selectedCustomerId");
                    LoginEntity loginEntity = null;
                    // Only the first row is mapped, and with no row the result stays null. Text
                    // columns turn SQL NULL into null, and the three flag columns turn nonzero
                    // into true.
                    if (query2.moveToFirst()) {
                        // Values are passed in the constructor's order: UserId, token_type, token,
                        // email, password, expires_in, FirstName, LastName, RoleId, MarketCode,
                        // the three flags, then selectedCustomerId. Swapping two text arguments
                        // would silently swap those fields.
                        loginEntity = new LoginEntity(query2.getInt(columnIndexOrThrow), query2.isNull(columnIndexOrThrow2) ? null : query2.getString(columnIndexOrThrow2), query2.isNull(columnIndexOrThrow3) ? null : query2.getString(columnIndexOrThrow3), query2.isNull(columnIndexOrThrow4) ? null : query2.getString(columnIndexOrThrow4), query2.isNull(columnIndexOrThrow5) ? null : query2.getString(columnIndexOrThrow5), query2.isNull(columnIndexOrThrow6) ? null : query2.getString(columnIndexOrThrow6), query2.isNull(columnIndexOrThrow7) ? null : query2.getString(columnIndexOrThrow7), query2.isNull(columnIndexOrThrow8) ? null : query2.getString(columnIndexOrThrow8), query2.isNull(columnIndexOrThrow9) ? null : query2.getString(columnIndexOrThrow9), query2.isNull(columnIndexOrThrow10) ? null : query2.getString(columnIndexOrThrow10), query2.getInt(columnIndexOrThrow11) != 0, query2.getInt(columnIndexOrThrow12) != 0, query2.getInt(columnIndexOrThrow13) != 0, query2.getInt(columnIndexOrThrow14));
                    }
                    return loginEntity;
                } finally {
                    query2.close();
                    acquire2.release();
                }
            default:
                Void[] voidArr3 = java.util.Arrays.copyOf(objArr, objArr.length, Void[].class);
                Intrinsics.checkNotNullParameter(voidArr3, "params");
                LoginDao loginDao3 = loginRepository.dao;
                Intrinsics.checkNotNull(loginDao3);
                RoomSQLiteQuery acquire3 = RoomSQLiteQuery.acquire("SELECT token FROM loginTbl WHERE UserId = ?", 1);
                // Any mode other than 0 or 1 lands here, e.g. getToken passes 2.
                acquire3.bindLong(1, (long) i2);
                RoomDatabase roomDatabase3 = loginDao3.database;
                roomDatabase3.assertNotSuspendingTransaction();
                Cursor query3 = DBUtil.query(roomDatabase3, acquire3, false, null);
                try {
                    // Null when no row has this UserId or its token is SQL NULL.
                    return query3.moveToFirst() && !query3.isNull(0) ? query3.getString(0) : null;
                } finally {
                    query3.close();
                    acquire3.release();
                }
        }
    }
}
