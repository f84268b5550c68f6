/*
 * On an AsyncTask background thread, fetches every dataListTbl row for one customerId whose
 * listName equals the given name ignoring case, and maps each row to a DataListEntity. Case is
 * ignored by applying SQL UPPER to both the column and the bound name. Column positions are looked
 * up once by name before the row loop, so the loop reads by index. A missing column throws before
 * any row is read. The result is an ArrayList, which is empty when nothing matches.
 */
package app.datalist.dao;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity;

import java.util.ArrayList;

import resultconfig.db.ResultConfigDao;

public final class ResultConfigCustomerQueryTask extends AsyncTask {
    public final String customerId;
    public final String listName;
    public final ResultConfigDao resultConfigDao;

    public ResultConfigCustomerQueryTask(ResultConfigDao resultConfigDao, String customerId, String listName) {
        this.resultConfigDao = resultConfigDao;
        this.customerId = customerId;
        this.listName = listName;
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] params) {
        DataListDao dataListDao = (DataListDao) this.resultConfigDao.database;
        String customerId = this.customerId;
        String listName = this.listName;
        // Example: a stored listName of "Herd A" matches an argument of "herd a", since both sides
        // become "HERD A". SQLite's built-in UPPER folds only ASCII letters.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM dataListTbl WHERE customerId=? AND UPPER(listName)=UPPER(?)", 2);
        if (customerId == null) {
            roomQuery.bindNull(1);
        } else {
            roomQuery.bindString(1, customerId);
        }
        // Nulls are bound as SQL NULL. An equality test against NULL is never true, so a null
        // customerId or listName yields an empty list.
        if (listName == null) {
            roomQuery.bindNull(2);
        } else {
            roomQuery.bindString(2, listName);
        }
        RoomDatabase roomDatabase = dataListDao.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, roomQuery, false, null);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException when a named column is absent
            // from the result, so renaming a column in the table fails here.
            int listIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "listId");
            int listNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "listName");
            int listDescIndex = CursorUtil.getColumnIndexOrThrow(cursor, "listDesc");
            int speciesIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "speciesId");
            int providerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "providerId");
            int productGroupingIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "productGroupingId");
            int productIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "productId");
            int primaryBreedIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "primaryBreedId");
            int secondaryBreedIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "secondaryBreedId");
            int tertiaryBreedIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tertiaryBreedId");
            int lastBreedIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastBreedId");
            int lastSampleTypeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastSampleTypeId");
            int customerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customerId");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int isMergedListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isMergedList");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // listId and isMergedList are read as plain ints, so a NULL in either would come
                // back as 0. Every text column maps NULL to a null String.
                int listId = cursor.getInt(listIdIndex);
                String name = cursor.isNull(listNameIndex) ? null : cursor.getString(listNameIndex);
                String listDesc = cursor.isNull(listDescIndex) ? null : cursor.getString(listDescIndex);
                String speciesId = cursor.isNull(speciesIdIndex) ? null : cursor.getString(speciesIdIndex);
                String providerId = cursor.isNull(providerIdIndex) ? null : cursor.getString(providerIdIndex);
                String productGroupingId = cursor.isNull(productGroupingIdIndex) ? null : cursor.getString(productGroupingIdIndex);
                String productId = cursor.isNull(productIdIndex) ? null : cursor.getString(productIdIndex);
                String primaryBreedId = cursor.isNull(primaryBreedIdIndex) ? null : cursor.getString(primaryBreedIdIndex);
                String secondaryBreedId = cursor.isNull(secondaryBreedIdIndex) ? null : cursor.getString(secondaryBreedIdIndex);
                String tertiaryBreedId = cursor.isNull(tertiaryBreedIdIndex) ? null : cursor.getString(tertiaryBreedIdIndex);
                String lastBreedId = cursor.isNull(lastBreedIdIndex) ? null : cursor.getString(lastBreedIdIndex);
                String lastSampleTypeId = cursor.isNull(lastSampleTypeIdIndex) ? null : cursor.getString(lastSampleTypeIdIndex);
                // rowCustomerId is read from the row, not taken from the argument, although the
                // WHERE clause makes the two equal.
                String rowCustomerId;
                if (cursor.isNull(customerIdIndex)) {
                    rowCustomerId = null;
                } else {
                    rowCustomerId = cursor.getString(customerIdIndex);
                }
                String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                int isMergedList = cursor.getInt(isMergedListIndex);
                // The arguments follow the constructor's order: listId and isMergedList come
                // first, then the thirteen text columns in the order their indexes were resolved.
                // Keep this order in step if DataListEntity's constructor changes.
                arrayList.add(new DataListEntity(listId, isMergedList, name, listDesc, speciesId, providerId, productGroupingId, productId, primaryBreedId, secondaryBreedId, tertiaryBreedId, lastBreedId, lastSampleTypeId, rowCustomerId, userId));
            }
            return arrayList;
        } finally {
            // This runs even when mapping throws, so the cursor is closed and the query is
            // released on every path.
            cursor.close();
            roomQuery.release();
        }
    }
}
