/*
 * Runs one of two add-on table jobs on an AsyncTask worker thread, chosen by the mode given at
 * construction. Mode 0 reads the addOn column for one product id through the repository held in
 * the owner's database field and returns the values as a list. That path needs a repository built
 * from a RoomSingleton, because it casts mRoomDatabase to RoomDatabase. Any other mode runs a
 * RepositoryActionRunnable inside a transaction on the owner's holder, which passes this task's
 * argument list to the repository's replaceAll.
 */
package app.addons;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.norlevio.enlightmobile.rooms.RoomSingleton;

import masterdata.provider.tasks.ProductDao;

import java.util.ArrayList;

public final class AddOnsTask extends AsyncTask {
    // 0: loads the add-ons of a product id, otherwise replaces all entries in a transaction
    public final int mode;
    /**
     * A String product id in mode 0; in other modes a List, read back through this field by
     * RepositoryActionRunnable.
     */
    public final Object argument;
    public final ProductDao owner;

    public AddOnsTask(ProductDao productDao, Object obj, int i) {
        this.mode = i;
        this.owner = productDao;
        this.argument = obj;
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] voidArr) {
        int i = this.mode;
        ProductDao productDao = this.owner;
        switch (i) {
            case 0:
                Void[] voidArr2 = java.util.Arrays.copyOf(voidArr, voidArr.length, Void[].class);
                IncludedProductsRepository includedProductsRepository = (IncludedProductsRepository) productDao.database;
                String str = (String) this.argument;
                // Throws NullPointerException here if the owner holds no repository, before any
                // query is acquired.
                includedProductsRepository.getClass();
                RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT addOn FROM includedProductsTbl WHERE productId=?", 1);
                // A null id binds SQL NULL, and productId=NULL is never true in SQLite, so the
                // result is an empty list.
                if (str == null) {
                    roomSQLiteQueryAcquire.bindNull(1);
                } else {
                    roomSQLiteQueryAcquire.bindString(1, str);
                }
                RoomDatabase roomDatabase = (RoomDatabase) includedProductsRepository.mRoomDatabase;
                roomDatabase.assertNotSuspendingTransaction();
                Cursor cursorQuery = DBUtil.query(roomDatabase, roomSQLiteQueryAcquire, false, null);
                try {
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        // NULL addOn values are kept as null entries, so the list size equals the
                        // matched row count.
                        arrayList.add(cursorQuery.isNull(0) ? null : cursorQuery.getString(0));
                    }

                    return arrayList;
                } finally {
                    cursorQuery.close();
                    roomSQLiteQueryAcquire.release();
                }
            default:
                Void[] voidArr3 = java.util.Arrays.copyOf(voidArr, voidArr.length, Void[].class);
                ((RoomSingleton) productDao.holder).runInTransaction(new RepositoryActionRunnable(this, 1));

                return null;
        }
    }
}
