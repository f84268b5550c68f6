/*
 * Takes the Room database from ApplicationClass.roomSingleton and takes its DAOs once in the
 * constructor, so roomSingleton must be set before any instance is made. Every method runs on the
 * calling thread. The task objects (AnimalUpdateTask, AnimalQueryTask, LoadAnimalsByCustomerTask)
 * are called directly rather than executed, and findDataLists reads its cursor itself. The two id
 * checks also keep their result in fetchedAnimals.
 */
package animals.query;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass;
import com.norlevio.enlightmobile.rooms.RoomSingleton;
import com.norlevio.enlightmobile.rooms.animals.AnimalEntity;
import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Repository over the animals master table. Its tasks reach the DAO through dao or animalDao
 * (the same object), the database through database, the animal list associations through holder
 * and the breeds through breedDao. The kind only tells the locator's instances apart.
 */
public final class AnimalRepository {

    public final int kind;
    public final RoomSingleton database;
    public final Object dao;
    public final AnimalDao animalDao;
    public final Object holder;
    public final Object breedDao;
    // The last list that a caller looked up through this repository.
    public List fetchedAnimals;

    public AnimalRepository(int kind) {
        this.kind = kind;
        // Read once here; a null singleton makes the next line throw NullPointerException.
        this.database = ApplicationClass.roomSingleton;
        this.animalDao = database.animalDao();
        // dao and animalDao are the same object, with dao typed Object, so the code that uses dao
        // casts it back.
        this.dao = animalDao;
        this.holder = database.animalListAssociationDao();
        this.breedDao = database.breedDao();
    }

    /**
     * Sets the animal's selection flag (isSelection) on the calling thread.
     */
    public void updateSelection(int selection, int animalId) {
        // Kind 1 of AnimalUpdateTask writes the selection flag, and runUpdate finishes before
        // returning.
        new AnimalUpdateTask(this, selection, animalId, 1).runUpdate();
    }

    /**
     * Saves the animals on the calling thread, in one transaction. An animal downloaded again
     * replaces the customer's earlier row of it (same user, on-farm and official id), so each
     * animal of the herd is stored once.
     */
    public void save(List<AnimalEntity> animals) {
        // The deletes and the final insertAll share one transaction, so a failure anywhere leaves
        // no animal deleted without its replacement.
        database.runInTransaction(() -> {
            // Compiled once and rebound for each animal, so the SQL is parsed only once per save.
            SupportSQLiteStatement delete = database.compileStatement("DELETE FROM animalsMasterTbl WHERE customerId=? AND userId=? AND onFarmID=? AND officialID=?");
            for (AnimalEntity animal : animals) {
                // bindString throws on null, so each animal needs a customer, user, on-farm and
                // official id; one missing id aborts the whole save, insert included.
                delete.bindString(1, animal.customerId);
                delete.bindString(2, animal.userId);
                delete.bindString(3, animal.onFarmId);
                delete.bindString(4, animal.officialId);
                delete.executeUpdateDelete();
            }
            ((AnimalDao) dao).insertAll(animals);
        });
    }

    /** The animals of a customer and user, read on the calling thread. */
    public List<AnimalEntity> getAnimalsByCustomer(String customerId, String userId) {
        return new LoadAnimalsByCustomerTask(this, customerId, userId).doInBackground();
    }

    /** The animals of the species, customer and user whose on-farm id matches, ignoring case. */
    public List checkIfOnFarmIdExists(String speciesId, String customerId, String userId, String onFarmId) {
        // Kind 2 matches on the on-farm id; the result is kept in fetchedAnimals as well as
        // returned.
        return fetchedAnimals = new AnimalQueryTask(this, speciesId, customerId, userId, onFarmId, 2).loadAnimals();
    }

    /** The animals of the species, customer and user whose official (17-character) id matches, ignoring case. */
    public List checkIfId17Exists(String speciesId, String customerId, String userId, String id17) {
        // Kind 3 does the same for the official id.
        return fetchedAnimals = new AnimalQueryTask(this, speciesId, customerId, userId, id17, 3).loadAnimals();
    }

    /** Writes an animal's ordered status (isOrdered) on the calling thread. */
    public void updateStatus(int status, int animalId) {
        // Kind 0 writes isOrdered.
        new AnimalUpdateTask(this, status, animalId, 0).runUpdate();
    }

    /**
     * The data lists of this name (any letter case) that were saved with the user's uid as their
     * description, as the cart lists are, read on the calling thread.
     */
    public List<DataListEntity> findDataLists(String userUid, String listName) {
        // UPPER on both sides makes the name match ignore case for ASCII letters, e.g. "Cart"
        // matches "CART"; the 2 passed to acquire is the number of ? parameters.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT listId, isMergedList, listName, listDesc, speciesId, providerId, productGroupingId, productId, primaryBreedId, secondaryBreedId, tertiaryBreedId, lastBreedId, lastSampleTypeId, customerId, userId FROM dataListTbl WHERE listDesc=? AND UPPER(listName)=UPPER(?)", 2);
        // bindString throws on null, so both arguments must be set.
        query.bindString(1, userUid);
        query.bindString(2, listName);
        // Room's check that this blocking read is not made inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        // false leaves the cursor uncopied, and null passes no cancellation signal.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Sized to the row count, so the list never grows while it is filled.
            List<DataListEntity> lists = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Columns are read by index in the order the SELECT names them, 0 listId through
                // 14 userId, and that order must match the constructor's parameters.
                lists.add(new DataListEntity(cursor.getInt(0), cursor.getInt(1), cursor.getString(2), cursor.getString(3), cursor.getString(4),
                        cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8), cursor.getString(9),
                        cursor.getString(10), cursor.getString(11), cursor.getString(12), cursor.getString(13), cursor.getString(14)));
            }
            return lists;
        } finally {
            // Closed and released even when a read throws, so the query returns to Room's pool.
            cursor.close();
            query.release();
        }
    }
}
