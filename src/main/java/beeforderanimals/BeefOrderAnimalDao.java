/*
 * Runs Room statements against the beef order animal table. Every write is wrapped in begin,
 * setTransactionSuccessful and end, so an exception skips setTransactionSuccessful and
 * endTransaction rolls the write back. Reads acquire a pooled RoomSQLiteQuery, bind it, and close
 * the cursor and release the query in finally, so the query goes back to the pool even on failure.
 * Each method first asserts that it is not running inside a suspending transaction, so such a call
 * fails at once on this blocking path.
 */
package beeforderanimals;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.EntityInsertAdapter;

import com.norlevio.enlightmobile.rooms.transactionMaster.orderAnimalMaster.beefOrderAnimal.BeefOrderAnimalEntity;

import java.util.ArrayList;

/**
 * Data access for the animals of beef orders (beefOrderAnimalTbl), built by RoomSingleton from the database alone.
 */
public final class BeefOrderAnimalDao {

    public final RoomDatabase database;

    /**
     * One compiled DELETE shared across calls: every acquire must be followed by a release, or
     * later calls compile a fresh statement.
     */
    public final SharedSQLiteStatement deleteByOrderStatement;

    public final EntityInsertAdapter insertAdapter;

    public BeefOrderAnimalDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(this, database, 15);
        this.deleteByOrderStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM beefOrderAnimalTbl WHERE OrderId=?";
            }
        };
    }

    public void insertAnimal(BeefOrderAnimalEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void deleteByOrder(final int orderId) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteByOrderStatement.acquire();
        _stmt.bindLong(1, orderId);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released after endTransaction and in finally, so the next deleteByOrder can reuse
            // the compiled statement even when this delete threw.
            deleteByOrderStatement.release(_stmt);
        }
    }

    /**
     * The animals of a beef order that are not discarded, newest first (as the dairy order-animal
     * DAO lists them).
     */
    public ArrayList<Integer> getAnimalIds(int orderId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT AnimalId FROM beefOrderAnimalTbl WHERE OrderId=? AND DiscardStatus=? ORDER BY OrderKey DESC", 2);
        query.bindLong(1, orderId);
        // The value 0 picks rows that are not discarded; an animal with any other DiscardStatus is
        // left out.
        query.bindLong(2, 0L);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // getCount sizes the list up front; with no matching rows the method returns an empty
            // list, never null.
            ArrayList<Integer> animalIds = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL AnimalId becomes a null element, so callers that unbox to int must expect
                // it.
                animalIds.add(cursor.isNull(0) ? null : cursor.getInt(0));
            }
            return animalIds;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * How many rows link the animal to the beef order (0 when it is not on it).
     */
    public int getOrderAnimalByOrderIdAndAnimalId(int orderId, int animalId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT COUNT(*) FROM beefOrderAnimalTbl WHERE OrderId=? AND AnimalId=?", 2);
        query.bindLong(1, orderId);
        query.bindLong(2, animalId);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // COUNT(*) always yields one row, so the 0 only covers a cursor with no row; an animal
            // linked twice to the order gives 2.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * The barcode the animal has on the beef order, or null when it is not on it.
     */
    public String getBarcodeByOrderIdAndAnimalId(int orderId, int animalId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT Barcode FROM beefOrderAnimalTbl WHERE OrderId=? AND AnimalId=?", 2);
        query.bindLong(1, orderId);
        query.bindLong(2, animalId);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // With several matching rows, the first row the cursor returns is used; a stored NULL
            // and a missing row both give null.
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * How many animals of a beef order are not discarded.
     */
    public int countAnimals(int orderId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT COUNT(*) FROM beefOrderAnimalTbl WHERE OrderId=? AND DiscardStatus=?", 2);
        query.bindLong(1, orderId);
        query.bindLong(2, 0L);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // For an order with three animals, one of them discarded, this gives 2.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
