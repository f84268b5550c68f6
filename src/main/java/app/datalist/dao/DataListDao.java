package app.datalist.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.EntityInsertAdapter;

import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity;

/**
 * DAO for {@code dataListTbl}: an insert plus the shared update/delete statements
 * used by the tasks in this package.
 */
public final class DataListDao {

    public final RoomDatabase __db;
    public final EntityInsertAdapter __insertAdapterOfDataListEntity;

    /** {@code DELETE FROM dataListTbl} */
    public final DataListQueryStatement deleteAllStatement;

    /** {@code DELETE FROM dataListTbl WHERE listId=?} */
    public final DataListQueryStatement deleteByIdStatement;

    /** {@code DELETE FROM dataListTbl WHERE UPPER(listName)=UPPER(?)} */
    public final DataListQueryStatement deleteByNameStatement;

    /** {@code UPDATE dataListTbl SET isMergedList=? WHERE listId=?} */
    public final DataListQueryStatement updateMergedStatement;

    /** Update description, provider, product, last breed/sample type and breed columns */
    public final DataListQueryStatement updateAllStatement;

    /** Update {@code primaryBreedId}/{@code secondaryBreedId}/{@code tertiaryBreedId} */
    public final DataListQueryStatement updatePrimaryBreedsStatement;

    /** Update {@code lastBreedId}/{@code lastSampleTypeId} */
    public final DataListQueryStatement updateLastBreedStatement;

    /**
     * Each statement index here must agree with the switch in DataListQueryStatement; swapping two
     * numbers would run the wrong SQL with the wrong bind count.
     */
    public DataListDao(RoomDatabase db) {
        this.__db = db;
        this.__insertAdapterOfDataListEntity = new EntityInsertAdapter(this, db, 14);
        this.updateLastBreedStatement = new DataListQueryStatement(db, 0);
        this.updatePrimaryBreedsStatement = new DataListQueryStatement(db, 1);
        this.updateAllStatement = new DataListQueryStatement(db, 2);
        this.updateMergedStatement = new DataListQueryStatement(db, 3);
        this.deleteByIdStatement = new DataListQueryStatement(db, 4);
        this.deleteByNameStatement = new DataListQueryStatement(db, 5);
        // Index 6 relies on the default branch, which deletes the whole table.
        this.deleteAllStatement = new DataListQueryStatement(db, 6);
    }

    // Deletes one customer's lists.
    public final void deleteByCustomerId(String customerId) {
        RoomDatabase database = this.__db;
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = database.compileStatement("DELETE FROM dataListTbl WHERE customerId=?");
        statement.bindString(1, customerId);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // Inserts the entity inside a transaction
    public final void insert(DataListEntity item) {
        RoomDatabase db = this.__db;
        // Fails fast if called from inside a suspending transaction, where blocking calls are not
        // allowed.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            this.__insertAdapterOfDataListEntity.insert(item);
            // Without this mark, endTransaction rolls the insert back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    // Removes every row of dataListTbl (the dashboard's forced refresh).
    public void deleteAll() {
        __db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM dataListTbl");
    }
}
