/*
 * Opens the app's Room database through RoomSingleton on Robolectric's application. It checks the
 * database from three sides: the table list in sqlite_master, Room's own schema validation through
 * DatabaseOpenDelegate, and rows written through SpeciesDao. The static RoomSingleton.instance is
 * shared state: one test clears it to force a second open of the same file, and closeDatabase
 * clears it after every test so that the next getInstance builds anew. Every DAO call goes through
 * onDatabaseThread.
 */
package com.norlevio.enlightmobile.rooms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.database.Cursor;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.norlevio.enlightmobile.rooms.masterData.species.SpeciesEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import app.database.helper.DatabaseOpenDelegate;
import data.species.SpeciesDao;

/**
 * The app's database opens on the device with every table its entities declare, keeps what is
 * saved across opens, and its DAOs read back what they save.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoomSingletonTest {

    /**
     * Closes and forgets the cached instance after each test; a closed instance left in the static
     * field would be handed to the next test by getInstance.
     */
    @After
    public void closeDatabase() {
        if (RoomSingleton.instance != null) {
            RoomSingleton.instance.close();
            RoomSingleton.instance = null;
        }
    }

    // Room refuses database work on the main thread, so the DAOs run on the database's executor, as
    // the app's tasks run them.
    private static <T> T onDatabaseThread(RoomSingleton db, Callable<T> work) throws Exception {
        try {
            // get() blocks until the work is done, so each DAO call finishes before the next
            // assertion.
            return db.executor.submit(work).get();
        } catch (ExecutionException failed) {
            // Unwraps the ExecutionException so callers see the DAO's own exception, such as the
            // ClassCastException caught further down.
            throw (Exception) failed.getCause();
        }
    }

    @Test
    public void opensWithEveryTableAndKeepsRowsAcrossOpens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RoomSingleton db = RoomSingleton.getInstance(app);
        // A second getInstance with the same application gives back the very same object.
        assertSame(db, RoomSingleton.getInstance(app));
        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        Set<String> tables = new HashSet<>();
        // SQLite's internal tables and the android_metadata table Android adds are left out, so
        // only Room-created tables are counted.
        Cursor cursor = sql.query("SELECT name FROM sqlite_master WHERE type='table' AND name NOT LIKE 'sqlite_%' AND name <> 'android_metadata'");
        while (cursor.moveToNext()) {
            tables.add(cursor.getString(0));
        }
        cursor.close();
        // The 65 entity tables and Room's own identity table.
        assertEquals(66, tables.size());
        assertTrue(tables.containsAll(Arrays.asList("loginTbl", "addAnimalTbl", "animalsMasterTbl", "resultanimalsbycustid", "room_master_table")));
        // Room's validation compares each table's columns and indices with what the entities
        // declare; expectedFoundMsg describes the mismatch when it fails.
        RoomOpenHelper.ValidationResult schema = new DatabaseOpenDelegate((RoomSingleton_Impl) db).onValidateSchema(sql);
        assertTrue(schema.expectedFoundMsg, schema.isValid);

        // The insert runs on the database executor and is awaited before the close.
        onDatabaseThread(db, () -> {
            db.speciesTypeDao().insertAll(Arrays.asList(new SpeciesEntity("2", "Beef", false)));
            return null;
        });
        db.close();
        // Clearing the static field makes the next getInstance open the database file again
        // instead of returning the closed object, so the species read next comes from disk.
        RoomSingleton.instance = null;
        RoomSingleton reopened = RoomSingleton.getInstance(app);
        List species = onDatabaseThread(reopened, () -> reopened.speciesTypeDao().getAllSpecies());
        assertEquals(1, species.size());
        assertEquals("Beef", ((SpeciesEntity) species.get(0)).speciesName);
    }

    @Test
    public void speciesAreReadBackInIdOrderAndAFailedSaveKeepsNone() throws Exception {
        RoomSingleton db = RoomSingleton.getInstance(RuntimeEnvironment.getApplication());
        SpeciesDao dao = db.speciesTypeDao();
        onDatabaseThread(db, () -> {
            // The rows go in as id 2, then id 1; reading them back as 1, then 2 shows that
            // getAllSpecies orders by id, not by insert order.
            dao.insertAll(Arrays.asList(new SpeciesEntity("2", "Beef", false), new SpeciesEntity("1", "Dairy", true)));
            return null;
        });
        List species = onDatabaseThread(db, dao::getAllSpecies);
        assertEquals("1", ((SpeciesEntity) species.get(0)).speciesId);
        assertTrue(((SpeciesEntity) species.get(0)).isDefault);
        assertEquals("2", ((SpeciesEntity) species.get(1)).speciesId);

        // The list is saved in one transaction: when a later row fails, the rows before it go too.
        List withBadRow = new ArrayList(Arrays.asList(new SpeciesEntity("3", "Goat", false), "not a species"));
        try {
            onDatabaseThread(db, () -> {
                dao.insertAll(withBadRow);
                return null;
            });
            // fail throws an AssertionError, which the ClassCastException catch does not take, so
            // a save that goes through fails the test.
            fail("a row that is not a species was saved");
        } catch (ClassCastException expected) {
            // The insert adapter binds species only.
        }
        // Still only the two earlier rows: Goat went with the failed row.
        assertEquals(2, onDatabaseThread(db, dao::getAllSpecies).size());

        onDatabaseThread(db, () -> {
            dao.deleteAll();
            return null;
        });
        // After deleteAll the read gives an empty list.
        assertEquals(0, onDatabaseThread(db, dao::getAllSpecies).size());
    }
}
