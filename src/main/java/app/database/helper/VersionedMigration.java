/*
 * Implements each Room schema step as one Migration subclass. The constructor's variant number
 * picks the start and end versions, and migrate switches on the same number to run that step's
 * SQL. Every step only adds columns or tables, so existing rows keep their data and take the new
 * columns' defaults.
 */
package app.database.helper;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class VersionedMigration extends Migration {
    /**
     * The variant passed to the constructor; migrate keys its SQL on this number, not on the
     * version range.
     */
    public final int version;

    // Variants 1-8 migrate from n + 1 to n + 2; every other variant migrates from 10 to 11.
    public VersionedMigration(int n) {
        // Worked through: n = 3 gives 4 to 5, n = 8 gives 9 to 10, and n = 0 fails the 1-8 test
        // and gives 10 to 11. The condition is written twice because the call to super must be the
        // constructor's first statement.
        super(n >= 1 && n <= 8 ? n + 1 : 10, n >= 1 && n <= 8 ? n + 2 : 11);
        this.version = n;
    }

    @Override
    public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        switch (this.version) {
            case 0:
                // IF NOT EXISTS lets this step succeed even when the table is already there.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS resultanimalsbycustid (primaryId INTEGER NOT NULL PRIMARY KEY, customerId TEXT NOT NULL DEFAULT '', earTag TEXT NOT NULL DEFAULT '', officialId TEXT NOT NULL DEFAULT '')");
                return;
            case 1:
                // SQLite needs a default to add a NOT NULL column, and existing rows take it: here
                // 0 for the flags and '' for barcode.
                supportSQLiteDatabase.execSQL("ALTER TABLE animalsMasterTbl ADD COLUMN isSelection INTEGER NOT NULL DEFAULT 0");
                supportSQLiteDatabase.execSQL("ALTER TABLE animalsMasterTbl ADD COLUMN isOrdered INTEGER NOT NULL DEFAULT 0");
                supportSQLiteDatabase.execSQL("ALTER TABLE animalsMasterTbl ADD COLUMN barcode TEXT NOT NULL DEFAULT ''");
                supportSQLiteDatabase.execSQL("ALTER TABLE resultAnimalsTbl ADD COLUMN resultType TEXT NOT NULL DEFAULT ''");
                // Default 1, so beef order rows present before this step get isSubmitOrder 1
                // rather than 0.
                supportSQLiteDatabase.execSQL("ALTER TABLE beefOrderAnimalTbl ADD COLUMN isSubmitOrder INTEGER NOT NULL DEFAULT 1");
                return;
            // The steps 3-to-4 (case 2), 4-to-5 (case 3) and 6-to-7 (case 5) change nothing; they
            // still give Room a migration for that version, so its path from old to new is
            // unbroken.
            case 2:
                return;
            case 3:
                return;
            case 4:
                supportSQLiteDatabase.execSQL("ALTER TABLE resultFilterSelectionTbl ADD COLUMN breedIds TEXT NOT NULL DEFAULT ''");
                supportSQLiteDatabase.execSQL("ALTER TABLE resultFilterSelectionTbl ADD COLUMN isHerdity INTEGER NOT NULL DEFAULT 0");
                supportSQLiteDatabase.execSQL("ALTER TABLE resultsFiltersTbl ADD COLUMN maxDOB TEXT NOT NULL DEFAULT ''");
                supportSQLiteDatabase.execSQL("ALTER TABLE resultsFiltersTbl ADD COLUMN minDOB TEXT NOT NULL DEFAULT ''");
                supportSQLiteDatabase.execSQL("ALTER TABLE resultsFiltersTbl ADD COLUMN totalAnimals INTEGER NOT NULL DEFAULT 0");
                supportSQLiteDatabase.execSQL("ALTER TABLE resultsFiltersTbl ADD COLUMN youngest TEXT NOT NULL DEFAULT ''");
                supportSQLiteDatabase.execSQL("ALTER TABLE resultsFiltersTbl ADD COLUMN oldest TEXT NOT NULL DEFAULT ''");
                supportSQLiteDatabase.execSQL("ALTER TABLE resultsHeaderTraitsTbl ADD COLUMN name TEXT NOT NULL DEFAULT ''");
                return;
            case 5:
                return;
            case 6:
                supportSQLiteDatabase.execSQL("ALTER TABLE billingTypeTbl ADD COLUMN customerId INTEGER NOT NULL DEFAULT 0");
                // No IF NOT EXISTS here, so the table must not already exist when this step runs.
                supportSQLiteDatabase.execSQL("CREATE TABLE selectionBillingContact(customerId INTEGER NOT NULL PRIMARY KEY, selectedCustomerId TEXT NOT NULL DEFAULT '', ContactName TEXT NOT NULL DEFAULT '')");
                return;
            case 7:
                supportSQLiteDatabase.execSQL("ALTER TABLE resultAnimalsTbl ADD COLUMN isNotesAvail INTEGER NOT NULL DEFAULT 0");
                supportSQLiteDatabase.execSQL("ALTER TABLE resultAnimalsTbl ADD COLUMN isPhotosAvail INTEGER NOT NULL DEFAULT 0");
                supportSQLiteDatabase.execSQL("ALTER TABLE resultAnimalsTbl ADD COLUMN isSearched INTEGER NOT NULL DEFAULT 0");
                supportSQLiteDatabase.execSQL("ALTER TABLE resultAnimalsTbl ADD COLUMN searchedDate TEXT NOT NULL DEFAULT ''");
                supportSQLiteDatabase.execSQL("ALTER TABLE resultsTemplateTbl ADD COLUMN breedFilter TEXT NOT NULL DEFAULT ''");
                supportSQLiteDatabase.execSQL("CREATE TABLE selectionSearchType(customerId INTEGER NOT NULL PRIMARY KEY, selectedSearchType TEXT NOT NULL DEFAULT '')");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS appHelpImagesTbl(id INTEGER NOT NULL PRIMARY KEY, image TEXT NOT NULL DEFAULT '', imageData BLOB, imageName TEXT NOT NULL DEFAULT '')");
                return;
            // Variant 8, the 9-to-10 step, lands here, as would any variant outside 0-7.
            default:
                supportSQLiteDatabase.execSQL("ALTER TABLE resultAnimalsTbl ADD COLUMN isDeleted INTEGER NOT NULL DEFAULT 0");
                supportSQLiteDatabase.execSQL("ALTER TABLE resultAnimalsTbl ADD COLUMN isSelection INTEGER NOT NULL DEFAULT 0");
                return;
        }
    }
}
