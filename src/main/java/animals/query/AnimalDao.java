/*
 * Reads and writes the animalsMasterTbl table through Room, or holds a layout's views behind
 * ViewBinding. The constructor used decides which of these an instance can do. The database
 * methods cast rootOrDatabase to RoomDatabase and getRoot casts it to LinearLayout, so each works
 * only on an instance from the matching constructor. Queries bind their arguments, read a cursor
 * into a list, and close the cursor and release the query in finally. Writes run inside Room
 * transactions; updateAnimal and insertAll use objects the database constructor creates.
 */
package animals.query;

import android.database.Cursor;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.viewbinding.ViewBinding;

import com.norlevio.enlightmobile.rooms.animals.AnimalEntity;

import java.util.ArrayList;
import java.util.List;

// Serves both as a view binding and as the DAO of the animals table; the fields hold
// views in the first role and the database with its statements in the second.
public final class AnimalDao implements ViewBinding {

    /**
     * The root LinearLayout in the view role and the RoomDatabase in the database role; every
     * method here starts by casting it.
     */
    public final Object rootOrDatabase;

    /**
     * Holds text1 in the view role; in the database role it holds the inserter that insertAll
     * casts to EntityInsertionAdapter.
     */
    public final Object insertionAdapter;

    /**
     * Holds text2, or statement 1, which sets isOrdered by id.
     */
    public final Object updateOrderedStatement;

    /**
     * Only the view constructor sets this (to text3); the database constructor leaves it null.
     */
    public TextView textView;

    /**
     * Holds text4, or statement 3, which deletes a user's and customer's rows that have a given
     * isHolestein value.
     */
    public final Object deleteHolsteinStatement;

    /**
     * Holds text5, or statement 4, which updateAnimal fills with nine bound values.
     */
    public final Object updateDetailsStatement;

    /**
     * Holds the inner layout, or statement 5, which sets breedId by id.
     */
    public final Object updateBreedStatement;

    /**
     * Holds text6, or statement 6, which deletes every row of one user.
     */
    public final Object deleteByUserStatement;

    /**
     * Holds text7, or statement 7, which deletes every row.
     */
    public final Object deleteAllStatement;

    /**
     * Holds text8, or statement 8, which sets isSelection by id.
     */
    public final Object updateSelectionStatement;

    /**
     * Holds the RecyclerView, or statement 0, which sets isSelection and barcode by id.
     */
    public final Object updateSelectionBarcodeStatement;

    /**
     * Stores the views in parameter order, so each view lands in a field named for a database
     * object; in this role only the order of the fields matters.
     */
    public AnimalDao(LinearLayout root, TextView text1, TextView text2, TextView text3, TextView text4,
            TextView text5, LinearLayout layout, TextView text6, TextView text7, TextView text8,
            RecyclerView recyclerView) {
        this.rootOrDatabase = root;
        this.insertionAdapter = text1;
        this.updateOrderedStatement = text2;
        this.textView = text3;
        this.deleteHolsteinStatement = text4;
        this.updateDetailsStatement = text5;
        this.updateBreedStatement = layout;
        this.deleteByUserStatement = text6;
        this.deleteAllStatement = text7;
        this.updateSelectionStatement = text8;
        this.updateSelectionBarcodeStatement = recyclerView;
    }

    /**
     * Each AnimalStatements only records its SQL id here; Room compiles a statement the first time
     * it is acquired.
     */
    public AnimalDao(RoomDatabase database) {
        this.rootOrDatabase = database;
        this.insertionAdapter = new MultiEntityInserter(this, database, 0);
        this.updateOrderedStatement = new AnimalStatements(database, 1);
        new AnimalStatements(database, 2);
        this.deleteHolsteinStatement = new AnimalStatements(database, 3);
        this.updateDetailsStatement = new AnimalStatements(database, 4);
        this.updateBreedStatement = new AnimalStatements(database, 5);
        this.deleteByUserStatement = new AnimalStatements(database, 6);
        this.deleteAllStatement = new AnimalStatements(database, 7);
        this.updateSelectionStatement = new AnimalStatements(database, 8);
        this.updateSelectionBarcodeStatement = new AnimalStatements(database, 0);
    }

    /**
     * Lists officialID for the fixed species literal bound first and for the given customer and
     * user, one entry per row, keeping nulls. A null customerId or userId is bound as NULL, and
     * since = never matches NULL in SQL, the list then comes back empty.
     */
    public ArrayList<String> getOfficialIds(String customerId, String userId) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT officialID FROM animalsMasterTbl " +
                "WHERE speciesId=? AND customerId=? AND userId=?", 3);
        roomSQLiteQuery.bindString(1, "074dc82b-2b82-4ee6-99c6-f9691937394d");
        if (customerId == null) roomSQLiteQuery.bindNull(2);
        else roomSQLiteQuery.bindString(2, customerId);
        if (userId == null) roomSQLiteQuery.bindNull(3);
        else roomSQLiteQuery.bindString(3, userId);
        RoomDatabase roomDatabase = (RoomDatabase) rootOrDatabase;
        // Room's check that this blocking call is not made inside a suspending transaction.
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);
        try {
            // Sized from the row count, so an empty result gives an empty list, not null.
            ArrayList<String> arrayList = new ArrayList<>((cursor.getCount()));
            while (cursor.moveToNext()) arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            return arrayList;
        } finally {
            // Closing and releasing run even if reading throws; release returns the query object
            // to Room's pool, so it must not be used afterwards.
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    /**
     * Same steps as getOfficialIds but reads onFarmID; the null-argument rule is the same.
     */
    public ArrayList<String> getOnFarmIds(String customerId, String userId) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT onFarmID FROM animalsMasterTbl " +
                "WHERE speciesId=? AND customerId=? AND userId=?", 3);
        roomSQLiteQuery.bindString(1, "074dc82b-2b82-4ee6-99c6-f9691937394d");
        if (customerId == null) roomSQLiteQuery.bindNull(2);
        else roomSQLiteQuery.bindString(2, customerId);
        if (userId == null) roomSQLiteQuery.bindNull(3);
        else roomSQLiteQuery.bindString(3, userId);
        RoomDatabase roomDatabase = (RoomDatabase) rootOrDatabase;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);
        try {
            ArrayList<String> arrayList = new ArrayList<>((cursor.getCount()));
            while (cursor.moveToNext()) arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            return arrayList;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    /**
     * The animals of the species, customer and user whose onFarmID matches, ignoring case (the
     * query of AnimalQueryTask's on-farm id search, run in place).
     */
    public ArrayList<AnimalEntity> searchByFarmId(String speciesId, String customerId, String userId,
            String onFarmId) {
        // UPPER on both sides makes the match ignore case, so a stored ab12 matches AB12; SQLite's
        // UPPER folds only ASCII letters.
        return queryAnimals("SELECT * FROM animalsMasterTbl "
                + "WHERE speciesId=? AND customerId=? AND userId=? AND UPPER(onFarmID)=UPPER(?)",
                new String[]{speciesId, customerId, userId, onFarmId});
    }

    /**
     * The animals of the species, customer and user whose officialID matches, ignoring case (the
     * query of AnimalQueryTask's official id search, run in place).
     */
    public ArrayList<AnimalEntity> searchByOfficialId(String speciesId, String customerId, String userId,
            String officialId) {
        // A null officialId makes UPPER(?) NULL, which matches no row.
        return queryAnimals("SELECT * FROM animalsMasterTbl WHERE speciesId=? AND customerId=? AND userId=? AND UPPER(officialID)=UPPER(?)",
                new String[]{speciesId, customerId, userId, officialId});
    }

    /** The animals that a SELECT * on animalsMasterTbl finds, its placeholders bound to args in turn. */
    ArrayList<AnimalEntity> queryAnimals(String sql, String[] args) {
        // The placeholder count comes from args, so args must hold one value per ? in sql, in
        // order.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            // Placeholders are 1-based, hence i + 1; nulls go through bindNull.
            if (args[i] == null) roomSQLiteQuery.bindNull(i + 1);
            else roomSQLiteQuery.bindString(i + 1, args[i]);
        }
        RoomDatabase roomDatabase = (RoomDatabase) rootOrDatabase;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);
        try {
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // Order matters: v[k] holds texts[k], and the constructor call below takes them by
            // index. For example, v[5] (speciesId) follows isOrdered, and v[14] (barcode) follows
            // the isHolestein flag.
            String[] texts = {"customerId", "onFarmID", "officialID", "earTag", "sex", "speciesId",
                    "breedId", "animalName", "dob", "sireID", "damID", "evreVio", "userId",
                    "breedRegistrationNumber", "barcode"};
            int[] t = new int[texts.length];
            // getColumnIndexOrThrow throws when a column is absent, so sql must select every one
            // of these columns, as SELECT * does.
            for (int i = 0; i < texts.length; i++) t[i] = CursorUtil.getColumnIndexOrThrow(cursor, texts[i]);
            int isOrdered = CursorUtil.getColumnIndexOrThrow(cursor, "isOrdered");
            int isHolestein = CursorUtil.getColumnIndexOrThrow(cursor, "isHolestein");
            int isSelection = CursorUtil.getColumnIndexOrThrow(cursor, "isSelection");
            ArrayList<AnimalEntity> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String[] v = new String[texts.length];
                for (int i = 0; i < texts.length; i++) v[i] = cursor.isNull(t[i]) ? null : cursor.getString(t[i]);
                // isOrdered and isSelection are passed as ints, and isHolestein becomes true for
                // any nonzero value; id is read as an int.
                arrayList.add(new AnimalEntity(cursor.getInt(id), v[0], v[1], v[2], v[3], v[4],
                        cursor.getInt(isOrdered), v[5], v[6], v[7], v[8], v[9], v[10], v[11], v[12], v[13],
                        cursor.getInt(isHolestein) != 0, v[14], cursor.getInt(isSelection)));
            }
            return arrayList;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    /**
     * Inserts the whole list in one transaction, so either every row is written or none are. If
     * insert throws, setTransactionSuccessful is skipped and endTransaction rolls back.
     */
    public void insertAll(List<AnimalEntity> animals) {
        RoomDatabase roomDatabase = (RoomDatabase) rootOrDatabase;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            ((EntityInsertionAdapter) insertionAdapter).insert(animals);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /**
     * Writes one animal's ordered status (isOrdered) for a customer, on the calling thread.
     */
    public void updateStatus(int status, String animalId, String customerId) {
        RoomDatabase roomDatabase = (RoomDatabase) rootOrDatabase;
        roomDatabase.assertNotSuspendingTransaction();
        // Compiles a new statement on each call rather than using updateOrderedStatement, and
        // filters by customerId as well as id.
        SupportSQLiteStatement statement = roomDatabase.compileStatement("UPDATE animalsMasterTbl SET isOrdered=? WHERE id=? AND customerId=?");
        statement.bindLong(1, status);
        // animalId and customerId go straight to bindString without the null check the queries
        // use, so both must be non-null.
        statement.bindString(2, animalId);
        statement.bindString(3, customerId);
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /**
     * Rewrites one animal's details through updateDetailsStatement (onFarmID, officialID, sex,
     * breedId, dob, sireID, damID, evreVio, by id), on the calling thread.
     */
    public void updateAnimal(int animalId, String farmId, String officialId, String sex, String breedId,
            String birthDate, String sireId, String damId, String evreVio) {
        RoomDatabase roomDatabase = (RoomDatabase) rootOrDatabase;
        roomDatabase.assertNotSuspendingTransaction();
        // The acquired statement is released in finally, which frees the one compiled statement
        // for the next call even when the update throws.
        SharedSQLiteStatement sharedStatement = (SharedSQLiteStatement) updateDetailsStatement;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        // The order follows statement 4's SET list: onFarmID, officialID, sex, breedId, dob,
        // sireID, damID and evreVio go to placeholders 1 to 8, and the id goes to 9.
        String[] values = {farmId, officialId, sex, breedId, birthDate, sireId, damId, evreVio};
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null) statement.bindNull(i + 1);
            else statement.bindString(i + 1, values[i]);
        }
        statement.bindLong(9, animalId);
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            sharedStatement.release(statement);
        }
    }

    @Override
    public View getRoot() {
        // Valid only on an instance from the view constructor; on a database-built one the cast
        // throws.
        return (LinearLayout) rootOrDatabase;
    }

    // Removes every row of animalsMasterTbl (the dashboard's forced refresh).
    public void deleteAll() {
        ((RoomDatabase) rootOrDatabase).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM animalsMasterTbl");
    }
}
