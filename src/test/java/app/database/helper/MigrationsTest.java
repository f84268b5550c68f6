package app.database.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The migrations that RoomSingleton.getInstance registers take a version 2 database to version 11
 * step by step.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MigrationsTest {

    @Test
    public void chainTakesAVersion2DatabaseToVersion11() {
        List<Migration> steps = new ArrayList<>(Arrays.asList(Migrations.migration2To3, Migrations.migration3To4,
                Migrations.migration4To5, Migrations.migration5To6, Migrations.migration6To7, Migrations.migration7To8,
                Migrations.migration8To9, Migrations.migration9To10, Migrations.migration10To11));
        // Sorting by startVersion means the chain check does not depend on the order of the list
        // above.
        steps.sort(Comparator.comparingInt(m -> m.startVersion));
        // Running version, starting at the version the stub tables stand for.
        int version = 2;
        SupportSQLiteDatabase db = openInMemory();
        // The tables of version 2 that the migrations change, each with one column of its own.
        for (String table : new String[]{"animalsMasterTbl", "resultAnimalsTbl", "beefOrderAnimalTbl", "resultFilterSelectionTbl",
                "resultsFiltersTbl", "resultsHeaderTraitsTbl", "billingTypeTbl", "resultsTemplateTbl"}) {
            db.execSQL("CREATE TABLE " + table + " (id INTEGER PRIMARY KEY)");
        }
        for (Migration step : steps) {
            // A step whose start differs from the running version fails with this message.
            assertEquals("a step starts where the one before ended", version, step.startVersion);
            step.migrate(db);
            version = step.endVersion;
        }
        assertEquals(11, version);
        assertTrue(columns(db, "animalsMasterTbl").containsAll(Arrays.asList("isSelection", "isOrdered", "barcode")));
        assertTrue(columns(db, "resultAnimalsTbl").containsAll(Arrays.asList("resultType", "isNotesAvail", "searchedDate", "isDeleted", "isSelection")));
        assertTrue(columns(db, "billingTypeTbl").contains("customerId"));
        assertTrue(columns(db, "selectionBillingContact").contains("ContactName"));
        assertTrue(columns(db, "selectionSearchType").contains("selectedSearchType"));
        assertTrue(columns(db, "resultanimalsbycustid").contains("officialId"));
    }

    /**
     * name(null) makes the helper open an in-memory database. The callbacks are empty because the
     * migrations build the schema, not the helper.
     */
    private static SupportSQLiteDatabase openInMemory() {
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration
                .builder(RuntimeEnvironment.getApplication())
                .name(null)
                .callback(new SupportSQLiteOpenHelper.Callback(1) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                    }

                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                })
                .build();
        // The migrations are applied by calling migrate directly, so the helper's version 1 plays
        // no part.
        return new FrameworkSQLiteOpenHelperFactory().create(configuration).getWritableDatabase();
    }

    private static Set<String> columns(SupportSQLiteDatabase db, String table) {
        Set<String> names = new HashSet<>();
        Cursor cursor = db.query("PRAGMA table_info(" + table + ")");
        while (cursor.moveToNext()) {
            names.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
        }
        cursor.close();
        return names;
    }
}
