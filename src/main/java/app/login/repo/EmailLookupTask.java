/*
 * Looks up an e-mail address in loginTbl on an AsyncTask background thread and returns an Integer.
 * Mode 0 counts the rows holding that address, and any other mode returns the UserId of the first
 * matching row. Both paths run the query through the repository's Room DAO. Both bind the address,
 * or SQL NULL when it is null, which matches no row under =. Both give 0 when nothing comes back.
 */
package app.login.repo;

import kotlin.jvm.internal.Intrinsics;
import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public final class EmailLookupTask extends AsyncTask<Void, Void, Integer> {

    public final int mode;
    public final LoginRepository owner;
    public final String email;

    public EmailLookupTask(LoginRepository loginRepository, String str, int i) {
        mode = i;
        this.owner = loginRepository;
        this.email = str;
    }

    @Override
    public final Integer doInBackground(Void[] voidArr) {
        int i = mode;
        String str = this.email;
        LoginRepository loginRepository = this.owner;
        switch (i) {
            case 0:
                Void[] voidArr2 = voidArr;
                Intrinsics.checkNotNullParameter(voidArr2, "params");
                LoginDao loginDao = loginRepository.dao;
                Intrinsics.checkNotNull(loginDao);
                RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM loginTbl WHERE email = ?", 1);
                if (str == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, str);
                }
                RoomDatabase roomDatabase = loginDao.database;
                // Room rejects a blocking query on a thread holding a suspending transaction, so
                // the check runs before the query.
                roomDatabase.assertNotSuspendingTransaction();
                Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
                try {
                    // COUNT(*) yields one row even with no matches, so the result here is the
                    // match count, e.g. 0 for an unknown address.
                    int i2 = query.moveToFirst() ? query.getInt(0) : 0;
                    return i2;
                } finally {
                    // The cursor is closed and the pooled query released in finally, so both
                    // happen after the value is read or when reading throws.
                    query.close();
                    acquire.release();
                }
            default:
                Void[] voidArr3 = voidArr;
                Intrinsics.checkNotNullParameter(voidArr3, "params");
                LoginDao loginDao2 = loginRepository.dao;
                Intrinsics.checkNotNull(loginDao2);
                RoomSQLiteQuery acquire2 = RoomSQLiteQuery.acquire("SELECT UserId FROM loginTbl WHERE email=?", 1);
                if (str == null) {
                    acquire2.bindNull(1);
                } else {
                    acquire2.bindString(1, str);
                }
                RoomDatabase roomDatabase2 = loginDao2.database;
                roomDatabase2.assertNotSuspendingTransaction();
                Cursor query2 = DBUtil.query(roomDatabase2, acquire2, false, null);
                try {
                    // With several rows for one address, only the first row's UserId is used, and
                    // no row gives 0.
                    int i3 = query2.moveToFirst() ? query2.getInt(0) : 0;
                    return i3;
                } finally {
                    query2.close();
                    acquire2.release();
                }
        }
    }
}
