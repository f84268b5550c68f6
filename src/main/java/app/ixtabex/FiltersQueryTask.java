/*
 * Looks up filters for a provider and a customer off the main thread, through the IxtaBexDao kept
 * in the given DAO's database field. Mode 0 passes both ids to that inner DAO's
 * getFiltersByProviderAndCustomer and returns its entity rows. Any other mode runs its own query
 * on the inner DAO's RoomDatabase and returns only the providerName column as strings. IxtaBexDao
 * starts it with mode 0 and waits on get() for the list.
 */
package app.ixtabex;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The Class FiltersQueryTask.
 */
public final class FiltersQueryTask extends AsyncTask<Void, Void, List> {

    /**
     * The dao.
     */
    public final IxtaBexDao dao;

    /**
     * The provider id.
     */
    public final String providerId;

    /**
     * The customer id.
     */
    public final String customerId;

    /**
     * Picks the branch in doInBackground: 0 delegates to the inner DAO's method, and every other
     * value runs the providerName query.
     */
    public final int mode;


    /**
     * Instantiates a new filters query task.
     *
     * @param dao the dao
     * @param providerId the provider id
     * @param customerId the customer id
     */
    public FiltersQueryTask(final IxtaBexDao dao, final String providerId,
                     final String customerId, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.providerId = providerId;
        this.customerId = customerId;
    }

    /* (non-Javadoc)
     * @see android.os.AsyncTask#doInBackground(Object[])
     */
    @Override
    public final List doInBackground(final Void... params) {
        List result = null;
        switch (mode) {
            case 0:
                result =
                        ((IxtaBexDao) this.dao.database).
                                getFiltersByProviderAndCustomer(this.providerId, this.customerId);
                break;

            default:
                // The default branch casts twice: first the wrapper's database field to
                // IxtaBexDao, then that DAO's database field to RoomDatabase, so the inner DAO
                // must be one built on a RoomDatabase.
                final IxtaBexDao dao = (IxtaBexDao) this.dao.database;

                final String _sql =
                        "SELECT providerName FROM resultsFiltersTbl WHERE customerId=? AND providerId=?";
                // Taken from Room's shared query pool with two arguments; the finally block
                // releases it so it can be reused.
                final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 2);
                // In this mode the first constructor argument is bound to customerId, the second to providerId.
                if (this.providerId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, this.providerId);
                }
                if (this.customerId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, this.customerId);
                }
                final RoomDatabase _db = (RoomDatabase) dao.database;
                _db.assertNotSuspendingTransaction();
                final Cursor cursor = DBUtil.query(_db, statement, false, null);
                try {
                    final List<String> items = new ArrayList<String>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final String tmp;
                        // A NULL providerName becomes a null entry rather than being skipped, so
                        // the list holds one element per matching row.
                        if (cursor.isNull(0)) {
                            tmp = null;
                        } else {
                            tmp = (String) cursor.getString(0);
                        }
                        items.add(tmp);
                    }
                    result = items;
                } finally {
                    cursor.close();
                    statement.release();
                }
        }

        return result;
    }
}
