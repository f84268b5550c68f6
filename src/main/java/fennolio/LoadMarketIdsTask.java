/*
 * AsyncTask that does one of two jobs on fennoLioTbl, chosen by mode. Mode 0 queries the marketIds
 * stored for one productId and returns them as a list. Any other mode replaces the table contents
 * inside a Room transaction and returns null. The productId field holds a String in mode 0 and the
 * replacement entity list in the other modes.
 */
package fennolio;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.norlevio.enlightmobile.rooms.RoomSingleton;

import app.db.traits.DaoHolder;

import java.util.ArrayList;
import java.util.List;

public final class LoadMarketIdsTask extends AsyncTask {

    public final int mode;
    public final DaoHolder holder;
    public final Object productId;

    public LoadMarketIdsTask(DaoHolder holder, Object productId, int i) {

        super();
        mode = i;
        this.holder = holder;
        this.productId = productId;
    }

    @Override
    public final Object doInBackground(Object[] voids) {

        switch (mode) {
            case 0: {

                // Both casts here need a mode-0 DAO, whose database field is the RoomDatabase.
                FennoLioDao dao = (FennoLioDao) holder.database;
                String productId = (String) this.productId;
                RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT marketId FROM fennoLioTbl WHERE productId=?", 1);
                // In SQL, productId=NULL matches no row, so a null productId yields an empty list.
                if (productId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, productId);
                }
                RoomDatabase roomDatabase = (RoomDatabase) dao.database;
                roomDatabase.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(roomDatabase, statement, false, null);
                try {
                    List list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Column 0 is marketId, the only selected column, and null values are kept
                        // in the list.
                        String string = cursor.isNull(0) ? null : cursor.getString(0);
                        list.add(string);
                    }
                    return list;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
            // Runs ActionRunnable kind 1 inside the singleton's transaction, so replaceAll happens
            // within it.
            default: {

                ((RoomSingleton) holder.holder).runInTransaction(new ActionRunnable(this, 1));
                return null;
            }
        }
    }
}
