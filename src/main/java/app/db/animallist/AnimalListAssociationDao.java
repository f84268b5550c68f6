/*
 * Serves two roles through one set of seven Object fields, depending on which constructor built
 * it. Built from a RoomDatabase, it is the data-access object for animalListAssociationTbl. In
 * that role its reads run on the calling thread, and its fields hold the insert adapter and five
 * reusable statements that the runnables in this package acquire and bind. Built from providers,
 * the same fields hold those providers, and get() assembles a SessionManager from them. Each
 * method casts the fields to the types of one role only.
 */
package app.db.animallist;

import com.norlevio.enlightmobile.rooms.RoomSingleton;
import android.content.Context;
import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.network.ApiService;
import app.auth2.ResultsHeaderTraitsDao;
import app.data.DatabaseHelper;
import app.database.EntityInsertAdapter;
import app.di.InstanceProvider;
import app.di.DependencyProvider;
import app.session.Session;
import app.session.SessionManager;
import app.storage.LocalStorage;
import app.time.CustomerSource;
import app.session.SessionUtils;

import com.norlevio.enlightmobile.rooms.transactionMaster.animalListAssociation.AnimalListAssociationEntity;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class AnimalListAssociationDao implements DependencyProvider {
    // These fields hold either the Room database and its statements, or the providers read by get().
    public final Object database;
    public final Object insertAdapter;
    public final Object updateStatement;
    public final Object updateByListStatement;
    public final Object deleteByListStatement;
    public final Object deleteByListAndAnimalStatement;
    public final Object deleteAllStatement;

    /**
     * Returns the animalIds of list listId whose includedInOrder is 1, in the order SQLite yields
     * them. A NULL animalId becomes a null element, and no match gives an empty list.
     */
    public final ArrayList<Integer> getIncludedAnimalIds(int listId) {
        Integer value;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT animalId FROM animalListAssociationTbl WHERE listId=? AND includedInOrder=?", 2);
        query.bindLong(1, listId);
        query.bindLong(2, 1);
        RoomDatabase roomDatabase = (RoomDatabase) this.database;
        // Room's guard against running this blocking query from inside a suspending transaction.
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
        try {
            // getCount only presizes the list.
            ArrayList<Integer> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                if (cursor.isNull(0)) {
                    value = null;
                } else {
                    value = Integer.valueOf(cursor.getInt(0));
                }
                list.add(value);
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    // The association rows of one list.
    public final ArrayList<AnimalListAssociationEntity> getByList(int listId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM animalListAssociationTbl WHERE listId=?", 1);
        query.bindLong(1, listId);
        RoomDatabase roomDatabase = (RoomDatabase) this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
        try {
            // Columns are looked up by name, so a result missing any of these four columns throws
            // instead of reading the wrong column.
            int primaryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "primaryId");
            int listIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "listId");
            int animalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "animalId");
            int includedInOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "includedInOrder");
            ArrayList<AnimalListAssociationEntity> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(new AnimalListAssociationEntity(cursor.getInt(primaryIdIndex), cursor.getInt(listIdIndex), cursor.getInt(animalIdIndex), cursor.getInt(includedInOrderIndex)));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    // The ids of every list that holds the animal.
    public final ArrayList<Integer> getListIds(int animalId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT listId FROM animalListAssociationTbl WHERE animalId=?", 1);
        query.bindLong(1, animalId);
        RoomDatabase roomDatabase = (RoomDatabase) this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
        try {
            ArrayList<Integer> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.getInt(0));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Sets includedInOrder for one pair of animalId and listId, binding in the order of the
     * statement's placeholders (flag, animal, list). The shared statement is acquired before the
     * transaction and released in finally. If executeUpdateDelete throws, the transaction ends
     * without being marked successful and is rolled back.
     */
    public final void updateIncludedInOrder(int includedInOrder, int animalId, int listId) {
        Object database = this.database;
        ((RoomDatabase) database).assertNotSuspendingTransaction();
        Object updateStatement = this.updateStatement;
        SharedSQLiteStatement sharedSQLiteStatement = (SharedSQLiteStatement) updateStatement;
        SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        statement.bindLong(1, includedInOrder);
        statement.bindLong(2, animalId);
        statement.bindLong(3, listId);
        ((RoomDatabase) database).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((RoomDatabase) database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) database).endTransaction();
            sharedSQLiteStatement.release(statement);
        }
    }

    /**
     * Every call reads all seven providers and returns a new SessionManager. Whether the parts are
     * shared between calls depends on each provider's get().
     */
    @Override // app.provider.DependencyProvider
    public final Object get() {
        Context context = (Context) ((InstanceProvider) this.database).get();
        DatabaseHelper databaseHelper = (DatabaseHelper) ((InstanceProvider) this.insertAdapter).get();
        ApiService apiService = (ApiService) ((InstanceProvider) this.updateStatement).get();
        Session session = (Session) ((InstanceProvider) this.updateByListStatement).get();
        Executor executor = (Executor) ((InstanceProvider) this.deleteByListStatement).get();
        LocalStorage localStorage = (LocalStorage) ((InstanceProvider) this.deleteByListAndAnimalStatement).get();
        CustomerSource customerSource = (CustomerSource) ((InstanceProvider) this.deleteAllStatement).get();
        return new SessionManager(context, databaseHelper, apiService, session, executor, localStorage, customerSource);
    }

    /**
     * AssociationStatement kinds 0 to 4 fill the fields in order: update one pair, update a whole
     * list, delete a list, delete one pair, and delete all rows.
     */
    public AnimalListAssociationDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new EntityInsertAdapter(this, roomDatabase, 10);
        this.updateStatement = new AssociationStatement(roomDatabase, 0);
        this.updateByListStatement = new AssociationStatement(roomDatabase, 1);
        this.deleteByListStatement = new AssociationStatement(roomDatabase, 2);
        this.deleteByListAndAnimalStatement = new AssociationStatement(roomDatabase, 3);
        this.deleteAllStatement = new AssociationStatement(roomDatabase, 4);
    }

    /**
     * The seventh provider is not passed in. It is read from SessionUtils.customerSourceProvider
     * when the object is built, so a later reassignment of that static does not reach this
     * instance.
     */
    public AnimalListAssociationDao(InstanceProvider contextProvider, InstanceProvider databaseHelperProvider, InstanceProvider apiServiceProvider, ResultsHeaderTraitsDao sessionProvider, InstanceProvider executorProvider, InstanceProvider localStorageProvider) {
        Object customerSourceProvider = SessionUtils.customerSourceProvider;
        this.database = contextProvider;
        this.insertAdapter = databaseHelperProvider;
        this.updateStatement = apiServiceProvider;
        this.updateByListStatement = sessionProvider;
        this.deleteByListStatement = executorProvider;
        this.deleteByListAndAnimalStatement = localStorageProvider;
        this.deleteAllStatement = customerSourceProvider;
    }

    // Removes every row of animalListAssociationTbl (the dashboard's forced refresh).
    public void deleteAll() {
        ((RoomDatabase) database).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM animalListAssociationTbl");
    }
    // The database, for callers that queue work on its executor.
    public RoomSingleton getDb() {
        // The cast requires the database given to the first constructor to be a RoomSingleton.
        return (RoomSingleton) database;
    }
}
