/*
 * Runs one database step on an AsyncTask background thread; holder supplies a
 * CustomerListAnimalsDao whose database field is cast to ProviderDao. The replace path runs
 * through the Room singleton's runInTransaction and returns null, while the lookup path returns
 * every matching name rather than only the first.
 */
package masterdata.dao;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.customerlist.dao.CustomerListAnimalsDao;

import com.norlevio.enlightmobile.rooms.RoomSingleton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Mode 0 looks up provider names for a provider id; other modes replace
 * all providers with the given list inside a transaction.
 */
public final class ProviderNameQueryTask
extends AsyncTask<Void, Void, List<String>> {
    public final CustomerListAnimalsDao holder;
    public final Object item;
    public final int mode;

    public ProviderNameQueryTask(CustomerListAnimalsDao customerListAnimalsDao, Serializable serializable, int n) {
        this.mode = n;
        this.holder = customerListAnimalsDao;
        // item is the provider id String in mode 0 and, in other modes, the list that
        // DaoActionRunnable passes to replaceAll.
        this.item = serializable;
    }

    @Override
    public List<String> doInBackground(Void ... voids) {
        int n = this.mode;
        CustomerListAnimalsDao customerListAnimalsDao = this.holder;
        // The holder's insertAdapter must be the RoomSingleton; DaoActionRunnable with mode 1
        // calls replaceAll inside its runInTransaction.
        if (n != 0) {
            ((RoomSingleton)customerListAnimalsDao.insertAdapter).runInTransaction(new DaoActionRunnable(this, 1));
            return null;
        }
        ProviderDao providerDao = (ProviderDao)customerListAnimalsDao.database;
        String providerId = (String)this.item;
        RoomSQLiteQuery nameQuery = RoomSQLiteQuery.acquire("SELECT ProviderName FROM providerTbl WHERE ProviderId=?", 1);
        // A null id binds SQL NULL, which ProviderId=NULL never matches, so the list comes back
        // empty.
        if (providerId == null) {
            nameQuery.bindNull(1);
        } else {
            nameQuery.bindString(1, providerId);
        }
        // The ProviderDao must be in mode 0, since its database field is cast to RoomDatabase
        // here.
        RoomDatabase roomDatabase = (RoomDatabase)providerDao.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, nameQuery, false, null);
        ArrayList<String> names;
        try {
            names = new ArrayList<String>(cursor.getCount());
            while (cursor.moveToNext()) {
                names.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
        }
        finally {
            cursor.close();
            nameQuery.release();
        }
        return names;
    }

}
