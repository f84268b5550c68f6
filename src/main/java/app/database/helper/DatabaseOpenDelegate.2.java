package app.database.helper;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.norlevio.enlightmobile.rooms.RoomSingleton_Impl;
import com.norlevio.enlightmobile.validation.CommonHelpers;

// Room open helper delegate that drops all tables and dispatches the database lifecycle
// callbacks registered on the database.
public final class DatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    /**
     * The generated database that owns the callback lists and the connection; every lifecycle
     * method reads from or writes to it.
     */
    @NonNull
    public final RoomSingleton_Impl roomDatabase;

    @Override
    public final void dropAllTables(@NonNull final SupportSQLiteDatabase database) {
        // Statements run in the order listed. IF EXISTS lets this run on a partly built or empty
        // schema without failing on a table that was never created.
        CommonHelpers.executeStatements(database, "DROP TABLE IF EXISTS `loginTbl`", "DROP TABLE IF EXISTS `providerTbl`", "DROP TABLE IF EXISTS `providerMarketTbl`", "DROP TABLE IF EXISTS `speciesTbl`");
        CommonHelpers.executeStatements(database, "DROP TABLE IF EXISTS `evreVioTbl`", "DROP TABLE IF EXISTS `nominatorTbl`", "DROP TABLE IF EXISTS `addAnimalTbl`", "DROP TABLE IF EXISTS `breedTbl`");
        CommonHelpers.executeStatements(database, "DROP TABLE IF EXISTS `sampleStatusTbl`", "DROP TABLE IF EXISTS `sampleTypeTbl`", "DROP TABLE IF EXISTS `calviLioTbl`", "DROP TABLE IF EXISTS `billingTypeTbl`");
        CommonHelpers.executeStatements(database, "DROP TABLE IF EXISTS `customersTbl`", "DROP TABLE IF EXISTS `dalveTroTbl`", "DROP TABLE IF EXISTS `customerSupportTbl`", "DROP TABLE IF EXISTS `customerSettingsTbl`");
        CommonHelpers.executeStatements(database, "DROP TABLE IF EXISTS `productsTbl`", "DROP TABLE IF EXISTS `fennoLioTbl`", "DROP TABLE IF EXISTS `addOnProductTbl`", "DROP TABLE IF EXISTS `orderTbl`");
        CommonHelpers.executeStatements(database, "DROP TABLE IF EXISTS `orderAnimalTbl`", "DROP TABLE IF EXISTS `selectionsTbl`", "DROP TABLE IF EXISTS `telneLixTbl`", "DROP TABLE IF EXISTS `naabBullNameTbl`");
        CommonHelpers.executeStatements(database, "DROP TABLE IF EXISTS `countryCodeTbl`", "DROP TABLE IF EXISTS `marketTbl`", "DROP TABLE IF EXISTS `breedSocietyTbl`", "DROP TABLE IF EXISTS `priorityBreedTbl`");
        CommonHelpers.executeStatements(database, "DROP TABLE IF EXISTS `beefAnimalTbl`", "DROP TABLE IF EXISTS `beefCalviLioTbl`", "DROP TABLE IF EXISTS `beefOrderTbl`", "DROP TABLE IF EXISTS `beefOrderAnimalTbl`");
        CommonHelpers.executeStatements(database, "DROP TABLE IF EXISTS `beefSelectionsTbl`", "DROP TABLE IF EXISTS `conflictsTbl`", "DROP TABLE IF EXISTS `ordersListTbl`", "DROP TABLE IF EXISTS `zenbeNorTbl`");
        CommonHelpers.executeStatements(database, "DROP TABLE IF EXISTS `sampleDetailsTbl`", "DROP TABLE IF EXISTS `animalsMasterTbl`", "DROP TABLE IF EXISTS `dataListTbl`", "DROP TABLE IF EXISTS `animalListAssociationTbl`");
        CommonHelpers.executeStatements(database, "DROP TABLE IF EXISTS `dataListLogTbl`", "DROP TABLE IF EXISTS `customerDataListTbl`", "DROP TABLE IF EXISTS `customerListAnimalsTbl`", "DROP TABLE IF EXISTS `customerRequestTbl`");
        CommonHelpers.executeStatements(database, "DROP TABLE IF EXISTS `groupTbl`", "DROP TABLE IF EXISTS `herdResultTbl`", "DROP TABLE IF EXISTS `addOnInfoTbl`", "DROP TABLE IF EXISTS `orderListAssociationTbl`");
        CommonHelpers.executeStatements(database, "DROP TABLE IF EXISTS `resultsHeaderTraitsTbl`", "DROP TABLE IF EXISTS `resultsTemplateTbl`", "DROP TABLE IF EXISTS `resultsFiltersTbl`", "DROP TABLE IF EXISTS `resultRequestTbl`");
        CommonHelpers.executeStatements(database, "DROP TABLE IF EXISTS `resultAnimalsTbl`", "DROP TABLE IF EXISTS `animalTraitsTbl`", "DROP TABLE IF EXISTS `animalGroupsTbl`", "DROP TABLE IF EXISTS `groupsTbl`");
        CommonHelpers.executeStatements(database, "DROP TABLE IF EXISTS `resultNotificationsTbl`", "DROP TABLE IF EXISTS `resultLogTbl`", "DROP TABLE IF EXISTS `resultConfigTbl`", "DROP TABLE IF EXISTS `includedProductsTbl`");
        CommonHelpers.executeStatements(database, "DROP TABLE IF EXISTS `resultFilterSelectionTbl`", "DROP TABLE IF EXISTS `selectionBillingContact`", "DROP TABLE IF EXISTS `appHelpImagesTbl`", "DROP TABLE IF EXISTS `selectionSearchType`");
        // Runs apart from the grouped calls above; every table the schema defines must appear in
        // this method, or it survives a destructive migration.
        database.execSQL("DROP TABLE IF EXISTS `resultanimalsbycustid`");
        
        // Runs only after every table above is gone, so each registered callback sees the empty
        // schema. The size is read once before the loop, so a callback added while the loop runs
        // is not called.
        if (RoomSingleton_Impl.getDestructiveCallbacks(this.roomDatabase) != null) {
            for (int size = RoomSingleton_Impl.getDestructiveCallbackList(this.roomDatabase).size(), i = 0; i < size; ++i) {
                ((RoomDatabase.Callback) RoomSingleton_Impl.getDestructiveCallbackItems(this.roomDatabase).get(i)).onDestructiveMigration(database);
            }
        }
    }

    @Override
    public final void onCreate(@NonNull final SupportSQLiteDatabase database) {
        // Runs only when the database file is first created. A null callback list means none were
        // registered, so nothing is dispatched.
        if (RoomSingleton_Impl.getCreateCallbacks(this.roomDatabase) != null) {
            for (int size = RoomSingleton_Impl.getCreateCallbackList(this.roomDatabase).size(), i = 0; i < size; ++i) {
                ((RoomDatabase.Callback) RoomSingleton_Impl.getCreateCallbackItems(this.roomDatabase).get(i)).onCreate(database);
            }
        }
    }

    @Override
    public final void onOpen(@NonNull final SupportSQLiteDatabase database) {
        // The database handle must be stored before the invalidation tracker starts and before any
        // open callback runs, so that queries issued from those callbacks reach this connection.
        RoomSingleton_Impl.setDatabase(this.roomDatabase, database);
        // Sets up change tracking on this connection; observers of table changes depend on it and
        // it runs on every open, not only after creation.
        this.roomDatabase.internalInitInvalidationTracker(database);
        // Open callbacks run last, after the handle and tracker are ready, and are called in the
        // order they were registered.
        if (RoomSingleton_Impl.getOpenCallbacks(this.roomDatabase) != null) {
            for (int size = RoomSingleton_Impl.getOpenCallbackList(this.roomDatabase).size(), i = 0; i < size; ++i) {
                ((RoomDatabase.Callback) RoomSingleton_Impl.getOpenCallbackItems(this.roomDatabase).get(i)).onOpen(database);
            }
        }
    }

    @Override
    public final void onPreMigrate(@NonNull final SupportSQLiteDatabase database) {
        // Drops the full-text search sync triggers before migration steps change the tables those
        // triggers watch.
        DBUtil.dropFtsSyncTriggers(database);
    }

    /**
     * Nothing is rebuilt after migration.
     */
    @Override
    public final void onPostMigrate(@NonNull final SupportSQLiteDatabase database) {
    }
}
