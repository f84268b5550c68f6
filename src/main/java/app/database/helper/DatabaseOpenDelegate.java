/*
 * Creates, checks and drops a 65-table SQLite schema through Room's open-helper delegate at schema
 * version 11, and relays the database lifecycle to the callbacks registered on the database
 * object. On a fresh file, createAllTables issues one CREATE TABLE IF NOT EXISTS per table and
 * stamps room_master_table with an identity hash. After migrations, onValidateSchema builds the
 * expected layout of each table, compares it with what the file holds, and hands the last two
 * tables to the static validateSchema. dropAllTables removes every schema table and then notifies
 * the callbacks. onCreate and onOpen relay to the same callback list; onOpen first attaches the
 * connection and starts the invalidation tracker on the shared roomDatabase field.
 */
package app.database.helper;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.norlevio.enlightmobile.rooms.RoomSingleton_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Room open-helper delegate for schema version 11: it creates the tables on a fresh database,
 * checks the stored schema against the expected one one table at a time, drops all tables and
 * dispatches the database lifecycle callbacks registered on the database.
 */
public final class DatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    /**
     * Shared by every lifecycle method below. dropAllTables, onCreate and onOpen read its callback
     * list, and onOpen also stores the open connection into it and starts its invalidation
     * tracker. Because the field is final, one delegate serves exactly one database object for its
     * whole life.
     */
    public final RoomSingleton_Impl roomDatabase;

    /**
     * Binds the delegate to a single database object and does nothing else. The file is touched
     * only later, when RoomOpenHelper calls createAllTables, dropAllTables or onValidateSchema
     * with a live connection.
     */
    public DatabaseOpenDelegate(RoomSingleton_Impl roomDatabase) {
        // Passes 11 as the schema version this delegate describes. RoomOpenHelper compares it with
        // the version stored in the database file. A file with no schema is built through
        // createAllTables; a file with a lower stored version goes through migrations and then
        // onValidateSchema.
        super(11);
        // Stored before any lifecycle method can run, because each of them dereferences this field
        // to reach the callbacks.
        this.roomDatabase = roomDatabase;
    }

    // Checks the last two tables of the schema against what is actually stored in the database.
    public static RoomOpenHelper.ValidationResult validateSchema(final SupportSQLiteDatabase db) {
        // Expected layout of selectionSearchType: exactly two columns. TableInfo compares whole
        // column maps, so an extra column in the stored table fails the check just as a missing
        // one does. The map is keyed by column name, so the order of the puts plays no part.
        final HashMap<String, TableInfo.Column> _columnsSelectionSearchType = new HashMap<String, TableInfo.Column>(2);
        // customerId is INTEGER, not null, and the sole primary-key column at position 1, matching
        // PRIMARY KEY(`customerId`) in createAllTables. Only one row can exist per customerId.
        // Writing a second row for the same customer therefore has to update or replace the first;
        // a plain insert would break the key constraint.
        _columnsSelectionSearchType.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The second column goes into the same map; its primary-key position 0 keeps
        // selectedSearchType outside the primary key.
        _columnsSelectionSearchType.put("selectedSearchType", new TableInfo.Column("selectedSearchType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, so the stored table must carry no foreign keys and no indexes
        // either. An index created on this table outside the entity definitions would appear in
        // the stored layout and make the two TableInfo objects differ.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSelectionSearchType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSelectionSearchType = new HashSet<TableInfo.Index>(0);
        // This name must be spelled exactly as in the TableInfo.read call below and in the CREATE
        // statement, because the equality check includes the table name.
        final TableInfo _infoSelectionSearchType = new TableInfo("selectionSearchType", _columnsSelectionSearchType, _foreignKeysSelectionSearchType, _indicesSelectionSearchType);
        // Reads the live layout from the open file. If the table does not exist, the result has no
        // columns, so the comparison below fails instead of throwing.
        final TableInfo _existingSelectionSearchType = TableInfo.read(db, "selectionSearchType");
        // Returns on the first mismatch. When selectionSearchType fails, resultanimalsbycustid is
        // never examined, and the message names only this table.
        if (!_infoSelectionSearchType.equals(_existingSelectionSearchType)) {
            // The message joins three parts with newlines: the table name with its entity class in
            // parentheses, the expected layout, and the stored layout, the last two rendered
            // through TableInfo.toString. Room reports this text when it rejects the schema, so it
            // is the main clue to which column drifted.
            return new RoomOpenHelper.ValidationResult(false, "selectionSearchType(com.norlevio.enlightmobile.rooms.selectionSearchType.SelectionSearchTypeEntity).\n"
                    + " Expected:\n" + _infoSelectionSearchType + "\n"
                    + " Found:\n" + _existingSelectionSearchType);
        }
        // Expected layout of resultanimalsbycustid: four columns, one INTEGER key and three TEXT
        // values, with no foreign keys and no indexes.
        final HashMap<String, TableInfo.Column> _columnsResultAnimalsByCustId = new HashMap<String, TableInfo.Column>(4);
        // primaryId is the key at position 1. The CREATE statement adds AUTOINCREMENT, but the
        // layout read back from the file records only type, not-null flag and key position. This
        // check therefore cannot tell an AUTOINCREMENT key from a plain INTEGER primary key.
        _columnsResultAnimalsByCustId.put("primaryId", new TableInfo.Column("primaryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // customerId is TEXT here, while selectionSearchType stores its customerId as INTEGER.
        // Each table is checked against its own type, so changing either type means changing the
        // entity and the stored table together.
        _columnsResultAnimalsByCustId.put("customerId", new TableInfo.Column("customerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultAnimalsByCustId.put("earTag", new TableInfo.Column("earTag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultAnimalsByCustId.put("officialId", new TableInfo.Column("officialId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResultAnimalsByCustId = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResultAnimalsByCustId = new HashSet<TableInfo.Index>(0);
        // The table name is all lower case, unlike most names in this schema. It must still match
        // the strings used in TableInfo.read, createAllTables and dropAllTables.
        final TableInfo _infoResultAnimalsByCustId = new TableInfo("resultanimalsbycustid", _columnsResultAnimalsByCustId, _foreignKeysResultAnimalsByCustId, _indicesResultAnimalsByCustId);
        // A file whose migrations never created this table yields an empty layout here, and the
        // check fails.
        final TableInfo _existingResultAnimalsByCustId = TableInfo.read(db, "resultanimalsbycustid");
        if (!_infoResultAnimalsByCustId.equals(_existingResultAnimalsByCustId)) {
            // The entity class named in the text is informational only; the two layouts alone
            // decide the result.
            return new RoomOpenHelper.ValidationResult(false, "resultanimalsbycustid(com.norlevio.searchpoint.rooms.results.animalsbycustomerid.AnimalsByCustomerIdEntity).\n"
                    + " Expected:\n" + _infoResultAnimalsByCustId + "\n"
                    + " Found:\n" + _existingResultAnimalsByCustId);
        }
        // Reached only when both tables match, and a valid result carries a null message.
        // onValidateSchema calls this method last and only after its own 63 checks have passed, so
        // true here means the whole schema matched.
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    /**
     * Called by RoomOpenHelper on a file that has no schema yet, and again right after
     * dropAllTables in a destructive migration. It writes all 65 tables and the identity row in
     * one pass. For a fresh file, the delegate's onCreate runs after it.
     */
    @Override
    public final void createAllTables(final SupportSQLiteDatabase db) {
        // One statement a table. Only the overall set of tables matters, because no table declares a foreign key to another.
        // IF NOT EXISTS makes a repeated run leave existing tables and rows untouched.
        db.execSQL("CREATE TABLE IF NOT EXISTS `loginTbl` (`UserId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `token_type` TEXT NOT NULL, `token` TEXT NOT NULL, `email` TEXT NOT NULL, `password` TEXT NOT NULL, `expires_in` TEXT NOT NULL, `FirstName` TEXT NOT NULL, `LastName` TEXT NOT NULL, `RoleId` TEXT NOT NULL, `MarketCode` TEXT NOT NULL, `TermsAccepted` INTEGER NOT NULL, `mustRegisterDevice` INTEGER NOT NULL, `mustValidateDevice` INTEGER NOT NULL, `selectedCustomerId` INTEGER NOT NULL)");
        // ProviderId is a TEXT key declared through the trailing PRIMARY KEY clause, so SQLite
        // never generates it. Every inserted row must bring its own value, and NOT NULL rejects a
        // row without one. A second row with an existing ProviderId breaks the key constraint
        // unless the insert is a replace.
        db.execSQL("CREATE TABLE IF NOT EXISTS `providerTbl` (`ProviderId` TEXT NOT NULL, `ProviderName` TEXT NOT NULL, `SpeciesId` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, PRIMARY KEY(`ProviderId`))");
        // id is INTEGER PRIMARY KEY AUTOINCREMENT. SQLite records the largest id ever handed out
        // for this table in its sqlite_sequence table and gives the next row one more than that,
        // so ids of deleted rows are not reused. For example, after rows 1, 2 and 3 are inserted
        // and row 3 is deleted, the next insert still receives 4.
        db.execSQL("CREATE TABLE IF NOT EXISTS `providerMarketTbl` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ProviderId` TEXT NOT NULL, `SpeciesId` TEXT NOT NULL, `marketsId` TEXT NOT NULL, `name` TEXT NOT NULL, `isDefault` INTEGER NOT NULL)");
        // SpeciesId is the TEXT key here and an ordinary TEXT column in providerTbl,
        // providerMarketTbl, breedTbl and productsTbl. No foreign key links those columns to this
        // table, so nothing in the database stops a row from naming a species this table lacks.
        db.execSQL("CREATE TABLE IF NOT EXISTS `speciesTbl` (`SpeciesId` TEXT NOT NULL, `SpeciesName` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, PRIMARY KEY(`SpeciesId`))");
        // EvreVioKey is the generated row key. EvreVioId is a separate INTEGER with no unique
        // constraint, so several rows may share one EvreVioId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `evreVioTbl` (`EvreVioKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `EvreVioId` INTEGER NOT NULL, `EvreVioName` TEXT NOT NULL, `EvreVioCode` TEXT NOT NULL, `ProviderId` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `nominatorTbl` (`NominatorKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `NominatorName` TEXT NOT NULL, `NominatorId` TEXT NOT NULL, `ProviderId` TEXT NOT NULL, `isDefault` INTEGER NOT NULL)");
        // All thirty columns are NOT NULL and none has a DEFAULT, so an insert must supply every
        // column except the generated animalId. Leaving out even one, say embryo, makes SQLite
        // reject the row with a NOT NULL constraint error.
        db.execSQL("CREATE TABLE IF NOT EXISTS `addAnimalTbl` (`animalId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `farmID` TEXT NOT NULL, `OffcialId` TEXT NOT NULL, `barcodeId` TEXT NOT NULL, `permanentId` TEXT NOT NULL, `sampleTypeId` TEXT NOT NULL, `embryo` TEXT NOT NULL, `EvreVioId` INTEGER NOT NULL, `breedId` TEXT NOT NULL, `sireId` TEXT NOT NULL, `damId` TEXT NOT NULL, `gender` TEXT NOT NULL, `SelectedAnimal` INTEGER NOT NULL, `Dob` TEXT NOT NULL, `OfficialSireId` TEXT NOT NULL, `NationalHerdId` TEXT NOT NULL, `AddedBy` TEXT NOT NULL, `UsedInOrder` INTEGER NOT NULL, `EarTag` TEXT NOT NULL, `breedRegNumber` TEXT NOT NULL, `breedAssociationId` TEXT NOT NULL, `animalName` TEXT NOT NULL, `sireRegNumber` TEXT NOT NULL, `damRegNumber` TEXT NOT NULL, `customerId` INTEGER NOT NULL, `isFromMaster` INTEGER NOT NULL, `listBarcode` TEXT NOT NULL, `onlineId` TEXT NOT NULL, `isHolestein` INTEGER NOT NULL, `hasSampleCollector` INTEGER NOT NULL)");
        // The key is the TEXT BreedKey rather than BreedId. One BreedId can therefore occur in
        // several rows, each under its own BreedKey.
        db.execSQL("CREATE TABLE IF NOT EXISTS `breedTbl` (`BreedKey` TEXT NOT NULL, `BreedId` TEXT NOT NULL, `BreedName` TEXT NOT NULL, `BreedDisplayName` TEXT NOT NULL, `ProviderId` TEXT NOT NULL, `SpeciesId` TEXT NOT NULL, `ProductId` TEXT NOT NULL, `ThreeCharCode` TEXT NOT NULL, PRIMARY KEY(`BreedKey`))");
        // sampleStatusId is an INTEGER key declared through the PRIMARY KEY clause without
        // AUTOINCREMENT. No sqlite_sequence entry is kept for this table, and the never-reused
        // rule of the AUTOINCREMENT tables does not apply.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sampleStatusTbl` (`sampleStatusId` INTEGER NOT NULL, `sampleStatusName` TEXT NOT NULL, PRIMARY KEY(`sampleStatusId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sampleTypeTbl` (`SampleTypeKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `SampleTypeId` TEXT NOT NULL, `SampleTypeName` TEXT NOT NULL, `ProviderId` TEXT NOT NULL, `isDefault` INTEGER NOT NULL)");
        // calviLioTbl and beefCalviLioTbl are created with the same six columns and the same TEXT
        // key `key`, and differ only in name. Editing one statement does not change the other.
        db.execSQL("CREATE TABLE IF NOT EXISTS `calviLioTbl` (`key` TEXT NOT NULL, `animalId` INTEGER NOT NULL, `productId` TEXT NOT NULL, `addOnProductIds` TEXT NOT NULL, `OrderId` INTEGER NOT NULL, `productStatus` TEXT NOT NULL, PRIMARY KEY(`key`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `billingTypeTbl` (`Key` TEXT NOT NULL, `Id` TEXT NOT NULL, `ContactName` TEXT NOT NULL, `UserId` TEXT NOT NULL, `customerId` INTEGER NOT NULL, `addedBy` TEXT NOT NULL, PRIMARY KEY(`Key`))");
        // The key is the separate TEXT `key`, so customerId is not unique here. The same
        // customerId may appear in several rows, for example under different UserId values.
        db.execSQL("CREATE TABLE IF NOT EXISTS `customersTbl` (`key` TEXT NOT NULL, `customerId` INTEGER NOT NULL, `customerName` TEXT NOT NULL, `billToCustomerId` INTEGER NOT NULL, `billToCustomerName` TEXT NOT NULL, `isHausaAuthorized` INTEGER NOT NULL, `UserId` TEXT NOT NULL, PRIMARY KEY(`key`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `dalveTroTbl` (`key` TEXT NOT NULL, `customerId` INTEGER NOT NULL, `marketId` TEXT NOT NULL, `marketCode` TEXT NOT NULL, `UserId` TEXT NOT NULL, PRIMARY KEY(`key`))");
        // Keyed on Phone, so two support entries cannot share a phone number. Every other column
        // is an unconstrained TEXT value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `customerSupportTbl` (`Phone` TEXT NOT NULL, `Country` TEXT NOT NULL, `Email` TEXT NOT NULL, `HoursOfOperation` TEXT NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`Phone`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `customerSettingsTbl` (`key` TEXT NOT NULL, `userId` TEXT NOT NULL, `customerId` TEXT NOT NULL, `speciesId` TEXT NOT NULL, `providerId` TEXT NOT NULL, `productGroupingId` TEXT NOT NULL, `nominatorId` TEXT NOT NULL, `dateFormatId` INTEGER NOT NULL, `viewById` INTEGER NOT NULL, `scannerSelection` INTEGER NOT NULL, `keyboardSelection` INTEGER NOT NULL, `dobInputMode` INTEGER NOT NULL, `isSaved` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        // Only ProductKey is generated. ProductId, MarketId, BreedId and SpeciesId are plain TEXT
        // values that no constraint ties to marketTbl, breedTbl or speciesTbl.
        db.execSQL("CREATE TABLE IF NOT EXISTS `productsTbl` (`ProductKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ProductId` TEXT NOT NULL, `ProviderId` TEXT NOT NULL, `ProductName` TEXT NOT NULL, `MarketId` TEXT NOT NULL, `BreedId` TEXT NOT NULL, `SpeciesId` TEXT NOT NULL, `orderAcceptTerms` TEXT NOT NULL, `productDescription` TEXT NOT NULL, `isCdcbProduct` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `fennoLioTbl` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` TEXT NOT NULL, `marketId` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `addOnProductTbl` (`AddonKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `AddonId` TEXT NOT NULL, `ProductId` TEXT NOT NULL, `AddonName` TEXT NOT NULL, `isCdcbProduct` INTEGER NOT NULL)");
        // OrderId is an INTEGER key declared through the PRIMARY KEY clause without AUTOINCREMENT,
        // as in sampleStatusTbl. Unlike orderAnimalTbl's OrderKey, it gets no sqlite_sequence
        // tracking.
        db.execSQL("CREATE TABLE IF NOT EXISTS `orderTbl` (`OrderId` INTEGER NOT NULL, `OnlineOrderId` TEXT NOT NULL, `ProviderId` TEXT NOT NULL, `IsOrderInProgress` INTEGER NOT NULL, `SyncFlag` INTEGER NOT NULL, `OrderDate` TEXT NOT NULL, `AddedBy` TEXT NOT NULL, `DeviceOrderId` TEXT NOT NULL, `OrderStatus` TEXT NOT NULL, `PackageRecieved` TEXT NOT NULL, `SampleCount` INTEGER NOT NULL, `ActionRequired` TEXT NOT NULL, `isCompleteOrder` INTEGER NOT NULL, `LastBreedId` TEXT NOT NULL, `LastSampleId` TEXT NOT NULL, `isRfidRequired` INTEGER NOT NULL, `customerId` TEXT NOT NULL, `billToCustomerId` TEXT NOT NULL, `nominatorId` TEXT NOT NULL, PRIMARY KEY(`OrderId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `orderAnimalTbl` (`OrderKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `OrderId` INTEGER NOT NULL, `AnimalId` INTEGER NOT NULL, `DiscardStatus` INTEGER NOT NULL, `Barcode` TEXT NOT NULL, `isSubmitOrder` INTEGER NOT NULL)");
        // userId is the whole key, so the table holds at most one row per user. Inserting a second
        // row with the same userId fails unless the insert replaces the existing row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `selectionsTbl` (`userId` INTEGER NOT NULL, `billingId` TEXT NOT NULL, `sortId` INTEGER NOT NULL, `viewId` INTEGER NOT NULL, `orderSortId` INTEGER NOT NULL, `trackSortId` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `telneLixTbl` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `TelneLix` TEXT NOT NULL, `AnimalId` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `naabBullNameTbl` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sireName` TEXT NOT NULL, `sireNationalID` TEXT NOT NULL, `bullID` TEXT NOT NULL, `srcLine` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `countryCodeTbl` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `NumericCode` INTEGER NOT NULL, `CountryName` TEXT NOT NULL, `AlphaCode` TEXT NOT NULL, `marketId` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `marketTbl` (`MarketKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `MarketId` TEXT NOT NULL, `PricingUrl` TEXT NOT NULL, `MarketName` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `breedSocietyTbl` (`BreedAssociationKey` TEXT NOT NULL, `SocietyId` TEXT NOT NULL, `ProductId` TEXT NOT NULL, `SocietyName` TEXT NOT NULL, `SequenceId` INTEGER NOT NULL, PRIMARY KEY(`BreedAssociationKey`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `priorityBreedTbl` (`PriorityBreedKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `PriorityBreedId` TEXT NOT NULL, `PriorityBreedName` TEXT NOT NULL, `Type` INTEGER NOT NULL)");
        // Thirty-three NOT NULL columns with no DEFAULT. As in addAnimalTbl, every column except
        // the generated animalId must be given on insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `beefAnimalTbl` (`animalId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `earTag` TEXT NOT NULL, `EID` TEXT NOT NULL, `SecondaryId` TEXT NOT NULL, `animalTag` TEXT NOT NULL, `sampleTypeId` TEXT NOT NULL, `dob` TEXT NOT NULL, `sex` TEXT NOT NULL, `breedId` TEXT NOT NULL, `breedRegNumber` TEXT NOT NULL, `breedAssociationId` TEXT NOT NULL, `animalName` TEXT NOT NULL, `sireRegNumber` TEXT NOT NULL, `sireAssociationId` TEXT NOT NULL, `damRegNumber` TEXT NOT NULL, `damAssociationId` TEXT NOT NULL, `sireYOB` TEXT NOT NULL, `damId` TEXT NOT NULL, `damYOB` TEXT NOT NULL, `series` TEXT NOT NULL, `rgd` TEXT NOT NULL, `rgn` TEXT NOT NULL, `primaryGeno` TEXT NOT NULL, `secondaryGeno` TEXT NOT NULL, `productGroupingId` TEXT NOT NULL, `productId` TEXT NOT NULL, `userId` TEXT NOT NULL, `usedInOrder` INTEGER NOT NULL, `tempBarcode` TEXT NOT NULL, `customerId` INTEGER NOT NULL, `isFromMaster` INTEGER NOT NULL, `listBarcode` TEXT NOT NULL, `onlineId` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `beefCalviLioTbl` (`key` TEXT NOT NULL, `animalId` INTEGER NOT NULL, `productId` TEXT NOT NULL, `addOnProductIds` TEXT NOT NULL, `OrderId` INTEGER NOT NULL, `productStatus` TEXT NOT NULL, PRIMARY KEY(`key`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `beefOrderTbl` (`OrderId` INTEGER NOT NULL, `OnlineOrderId` TEXT NOT NULL, `ProductGroupingId` TEXT NOT NULL, `IsOrderInProgress` INTEGER NOT NULL, `SyncFlag` INTEGER NOT NULL, `OrderDate` TEXT NOT NULL, `AddedBy` TEXT NOT NULL, `DeviceOrderId` TEXT NOT NULL, `OrderStatus` TEXT NOT NULL, `PackageRecieved` TEXT NOT NULL, `SampleCount` INTEGER NOT NULL, `ActionRequired` TEXT NOT NULL, `LastBreedId` TEXT NOT NULL, `LastSampleId` TEXT NOT NULL, `breed1` TEXT NOT NULL, `breed2` TEXT NOT NULL, `breed3` TEXT NOT NULL, `customerId` TEXT NOT NULL, `billToCustomerId` TEXT NOT NULL, `isCompleteOrder` INTEGER NOT NULL, `nominatorId` TEXT NOT NULL, PRIMARY KEY(`OrderId`))");
        // Declares Barcode before DiscardStatus, the reverse of orderAnimalTbl. Code reading these
        // two tables by column position, for example after SELECT *, sees the two columns in
        // swapped places.
        db.execSQL("CREATE TABLE IF NOT EXISTS `beefOrderAnimalTbl` (`OrderKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `OrderId` INTEGER NOT NULL, `AnimalId` INTEGER NOT NULL, `Barcode` TEXT NOT NULL, `DiscardStatus` INTEGER NOT NULL, `isSubmitOrder` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `beefSelectionsTbl` (`key` TEXT NOT NULL, `productId` TEXT NOT NULL, `primaryHerdBreed` TEXT NOT NULL, `secondaryHerdBreed` TEXT NOT NULL, `tertiaryHerdBreed` TEXT NOT NULL, `userId` INTEGER NOT NULL, `customerId` TEXT NOT NULL, PRIMARY KEY(`key`))");
        // The key id is generated. orderId is stored as TEXT, so linking a conflict row to
        // orderTbl's INTEGER OrderId relies on SQLite's type affinity in comparisons or on an
        // explicit cast.
        db.execSQL("CREATE TABLE IF NOT EXISTS `conflictsTbl` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customerId` TEXT NOT NULL, `customerName` TEXT NOT NULL, `orderId` TEXT NOT NULL, `orderedDate` TEXT NOT NULL, `receivedDate` TEXT NOT NULL, `reportedDate` TEXT NOT NULL, `product` TEXT NOT NULL, `sampleBarCode` TEXT NOT NULL, `sampleStatusId` INTEGER NOT NULL, `sampleStatus` TEXT NOT NULL, `onFarmId` TEXT NOT NULL, `officialTag` TEXT NOT NULL, `earTag` TEXT NOT NULL, `officialPermanentId` TEXT NOT NULL, `speciesId` TEXT NOT NULL, `species` TEXT NOT NULL, `action` TEXT NOT NULL, `userId` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ordersListTbl` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customerId` TEXT NOT NULL, `customerName` TEXT NOT NULL, `orderId` TEXT NOT NULL, `orderedDate` TEXT NOT NULL, `sampleCount` INTEGER NOT NULL, `latestSampleReceivedDate` TEXT NOT NULL, `status` TEXT NOT NULL, `userId` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `zenbeNorTbl` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `orderId` TEXT NOT NULL, `sampleId` TEXT NOT NULL, `receivedDate` TEXT NOT NULL, `reportedDate` TEXT NOT NULL, `sampleBarCode` TEXT NOT NULL, `sampleStatusId` INTEGER NOT NULL, `sampleStatus` TEXT NOT NULL, `onFarmId` TEXT NOT NULL, `officialTag` TEXT NOT NULL, `earTag` TEXT NOT NULL, `officialId` TEXT NOT NULL, `speciesId` TEXT NOT NULL, `species` TEXT NOT NULL, `userId` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sampleDetailsTbl` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sampleId` TEXT NOT NULL, `orderId` TEXT NOT NULL, `productName` TEXT NOT NULL, `actionRequired` TEXT NOT NULL, `status` TEXT NOT NULL, `userId` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `animalsMasterTbl` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customerId` TEXT NOT NULL, `onFarmID` TEXT NOT NULL, `officialID` TEXT NOT NULL, `earTag` TEXT NOT NULL, `sex` TEXT NOT NULL, `isOrdered` INTEGER NOT NULL, `speciesId` TEXT NOT NULL, `breedId` TEXT NOT NULL, `animalName` TEXT NOT NULL, `dob` TEXT NOT NULL, `sireID` TEXT NOT NULL, `damID` TEXT NOT NULL, `evreVio` TEXT NOT NULL, `userId` TEXT NOT NULL, `breedRegistrationNumber` TEXT NOT NULL, `isHolestein` INTEGER NOT NULL, `barcode` TEXT NOT NULL, `isSelection` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `dataListTbl` (`listId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `listName` TEXT NOT NULL, `listDesc` TEXT NOT NULL, `speciesId` TEXT NOT NULL, `providerId` TEXT NOT NULL, `productGroupingId` TEXT NOT NULL, `productId` TEXT NOT NULL, `primaryBreedId` TEXT NOT NULL, `secondaryBreedId` TEXT NOT NULL, `tertiaryBreedId` TEXT NOT NULL, `lastBreedId` TEXT NOT NULL, `lastSampleTypeId` TEXT NOT NULL, `customerId` TEXT NOT NULL, `userId` TEXT NOT NULL, `isMergedList` INTEGER NOT NULL)");
        // No UNIQUE constraint covers listId and animalId together. The same animal can therefore
        // be linked to the same list more than once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `animalListAssociationTbl` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `listId` INTEGER NOT NULL, `animalId` INTEGER NOT NULL, `includedInOrder` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `dataListLogTbl` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `listId` INTEGER NOT NULL, `animalId` INTEGER NOT NULL, `onlineId` TEXT NOT NULL, `actionId` INTEGER NOT NULL, `customerId` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `customerDataListTbl` (`listId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `listName` TEXT NOT NULL, `listDesc` TEXT NOT NULL, `speciesId` TEXT NOT NULL, `providerId` TEXT NOT NULL, `productId` TEXT NOT NULL, `customerId` TEXT NOT NULL, `listType` INTEGER NOT NULL)");
        // The widest statement in the schema at thirty-six columns, all NOT NULL without DEFAULT.
        // An insert must fill thirty-five of them, with only primaryId generated.
        db.execSQL("CREATE TABLE IF NOT EXISTS `customerListAnimalsTbl` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `listName` TEXT NOT NULL, `animalID` TEXT NOT NULL, `onFarmID` TEXT NOT NULL, `officialTag` TEXT NOT NULL, `sampleBarCode` TEXT NOT NULL, `breedId` TEXT NOT NULL, `speciesId` TEXT NOT NULL, `sampleTypeId` INTEGER NOT NULL, `sex` TEXT NOT NULL, `evreVioId` INTEGER NOT NULL, `nationalHerdId` TEXT NOT NULL, `dob` TEXT NOT NULL, `officialSireId` TEXT NOT NULL, `officialDamId` TEXT NOT NULL, `earTag` TEXT NOT NULL, `animalTag` TEXT NOT NULL, `breedRegNumber` TEXT NOT NULL, `breedAssociationId` TEXT NOT NULL, `animalName` TEXT NOT NULL, `sireRegNumber` TEXT NOT NULL, `sireAssociationId` TEXT NOT NULL, `damRegNumber` TEXT NOT NULL, `damAssociationId` TEXT NOT NULL, `sireID` TEXT NOT NULL, `sireNAAB` TEXT NOT NULL, `damID` TEXT NOT NULL, `breedRegistrationNumber` TEXT NOT NULL, `sireYOB` INTEGER NOT NULL, `damYOB` INTEGER NOT NULL, `series` TEXT NOT NULL, `rgd` TEXT NOT NULL, `rgn` TEXT NOT NULL, `primaryPriorityProgramId` TEXT NOT NULL, `secondaryPriorityProgramId` TEXT NOT NULL, `deviceAnimalId` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `customerRequestTbl` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customerId` TEXT NOT NULL, `listRequestTime` TEXT NOT NULL)");
        // groupTbl and groupsTbl are separate tables with similar columns. groupTbl declares
        // groupType as TEXT and carries userId; groupsTbl declares groupType as INTEGER and has no
        // userId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `groupTbl` (`groupId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverGroupId` TEXT NOT NULL, `groupName` TEXT NOT NULL, `groupDesc` TEXT NOT NULL, `groupType` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `customerId` TEXT NOT NULL, `userId` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `herdResultTbl` (`resultId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverResultId` TEXT NOT NULL, `ID` TEXT NOT NULL, `officialId` TEXT NOT NULL, `rank` INTEGER NOT NULL, `dob` TEXT NOT NULL, `groupId` TEXT NOT NULL, `groupType` TEXT NOT NULL, `customerId` TEXT NOT NULL, `userId` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `addOnInfoTbl` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` TEXT NOT NULL, `addOnId` TEXT NOT NULL, `infoText` TEXT NOT NULL, `language` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `orderListAssociationTbl` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `listId` INTEGER NOT NULL, `orderId` INTEGER NOT NULL, `speciesId` TEXT NOT NULL, `customerId` TEXT NOT NULL, `userId` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `resultsHeaderTraitsTbl` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `header` TEXT NOT NULL, `name` TEXT NOT NULL, `trait` TEXT NOT NULL, `isHidden` INTEGER NOT NULL)");
        // Column names such as `type`, `indexes` and `results` are quoted with backticks. Queries
        // that name them should quote them the same way to stay clear of SQL keywords.
        db.execSQL("CREATE TABLE IF NOT EXISTS `resultsTemplateTbl` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `displayName` TEXT NOT NULL, `attribute` TEXT NOT NULL, `traitId` TEXT NOT NULL, `sortBy` INTEGER NOT NULL, `defaultSortOrder` INTEGER NOT NULL, `results` INTEGER NOT NULL, `profile` TEXT NOT NULL, `indexes` TEXT NOT NULL, `production` TEXT NOT NULL, `fertility` TEXT NOT NULL, `wellness` TEXT NOT NULL, `calving` TEXT NOT NULL, `type` TEXT NOT NULL, `geneticConditions` TEXT NOT NULL, `milkProteins` TEXT NOT NULL, `parentage` TEXT NOT NULL, `breedFilter` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `resultsFiltersTbl` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customerId` TEXT NOT NULL, `providerId` TEXT NOT NULL, `providerName` TEXT NOT NULL, `breedId` TEXT NOT NULL, `breed` TEXT NOT NULL, `maxDOB` TEXT NOT NULL, `minDOB` TEXT NOT NULL, `youngest` TEXT NOT NULL, `oldest` TEXT NOT NULL, `totalAnimals` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `resultRequestTbl` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customerId` TEXT NOT NULL, `totalAnimals` INTEGER NOT NULL, `pageNumber` INTEGER NOT NULL, `pageSize` INTEGER NOT NULL)");
        // Twenty-seven NOT NULL columns with only primaryId generated. Each insert must supply the
        // other twenty-six values.
        db.execSQL("CREATE TABLE IF NOT EXISTS `resultAnimalsTbl` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customerId` TEXT NOT NULL, `animalId` TEXT NOT NULL, `onFarmId` TEXT NOT NULL, `officialId` TEXT NOT NULL, `dob` TEXT NOT NULL, `sex` TEXT NOT NULL, `name` TEXT NOT NULL, `resultType` TEXT NOT NULL, `breedId` TEXT NOT NULL, `breed` TEXT NOT NULL, `sireId` TEXT NOT NULL, `damId` TEXT NOT NULL, `mgsId` TEXT NOT NULL, `orderDate` TEXT NOT NULL, `orderNumber` TEXT NOT NULL, `products` TEXT NOT NULL, `sampleBarCode` TEXT NOT NULL, `sampleStatus` TEXT NOT NULL, `notes` TEXT NOT NULL, `reportedDate` TEXT NOT NULL, `isNotesAvail` INTEGER NOT NULL, `isPhotosAvail` INTEGER NOT NULL, `isSearched` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSelection` INTEGER NOT NULL, `searchedDate` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `animalTraitsTbl` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customerId` TEXT NOT NULL, `animalId` TEXT NOT NULL, `traitId` TEXT NOT NULL, `trait` TEXT NOT NULL, `stringValue` TEXT NOT NULL, `numericValue` TEXT NOT NULL, `date` TEXT NOT NULL, `display` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `animalGroupsTbl` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customerId` TEXT NOT NULL, `animalId` TEXT NOT NULL, `groupId` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `groupsTbl` (`groupId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverGroupId` TEXT NOT NULL, `groupName` TEXT NOT NULL, `groupDesc` TEXT NOT NULL, `groupType` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `customerId` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `resultNotificationsTbl` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customerId` TEXT NOT NULL, `insertTime` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `resultLogTbl` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customerId` TEXT NOT NULL, `groupId` TEXT NOT NULL, `animalId` TEXT NOT NULL, `actionPerformed` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `resultConfigTbl` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customerId` TEXT NOT NULL, `header` TEXT NOT NULL, `trait` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `includedProductsTbl` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` TEXT NOT NULL, `addOn` TEXT NOT NULL)");
        // The key is the TEXT customerId, declared through the PRIMARY KEY clause, so the table
        // holds at most one row per customer. A repeated save for that customer has to replace or
        // update that row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `resultFilterSelectionTbl` (`customerId` TEXT NOT NULL, `providerId` TEXT NOT NULL, `breedId` TEXT NOT NULL, `breedIds` TEXT NOT NULL, `isHerdity` INTEGER NOT NULL, `header` TEXT NOT NULL, `trait` TEXT NOT NULL, `fromDate` TEXT NOT NULL, `toDate` TEXT NOT NULL, `sex` TEXT NOT NULL, `pageNumber` INTEGER NOT NULL, `pageSize` INTEGER NOT NULL, `selectedField` INTEGER NOT NULL, `selectedOrder` INTEGER NOT NULL, PRIMARY KEY(`customerId`))");
        // customerId is an INTEGER key declared through the PRIMARY KEY clause, giving one row per
        // customer. selectedCustomerId beside it is TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `selectionBillingContact` (`customerId` INTEGER NOT NULL, `selectedCustomerId` TEXT NOT NULL, `ContactName` TEXT NOT NULL, PRIMARY KEY(`customerId`))");
        // imageData is the only column in the entity tables created without NOT NULL. An insert
        // that omits it stores NULL instead of failing.
        db.execSQL("CREATE TABLE IF NOT EXISTS `appHelpImagesTbl` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `image` TEXT NOT NULL, `imageData` BLOB, `imageName` TEXT NOT NULL)");
        // A two-column table keyed on customerId. Together with the next statement, it is checked
        // by validateSchema rather than inline in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `selectionSearchType` (`customerId` INTEGER NOT NULL, `selectedSearchType` TEXT NOT NULL, PRIMARY KEY(`customerId`))");
        // This table's definition must stay in step with the columns checked in validateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `resultanimalsbycustid` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customerId` TEXT NOT NULL, `earTag` TEXT NOT NULL, `officialId` TEXT NOT NULL)");
        // Room's bookkeeping table is created separately from the entity tables and is never
        // dropped by dropAllTables.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id makes INSERT OR REPLACE overwrite the single identity row instead of
        // adding another. Rerunning this method after dropAllTables therefore leaves exactly one
        // row holding this hash. Room compares the stored hash with the one it expects when
        // opening the file, so the hash and the statements above must change together.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '791bd22b3f433efbfb4b8edd67e13d01')");
    }

    /**
     * RoomOpenHelper calls this in a destructive migration and follows it with createAllTables.
     * The file ends up with empty tables at the current layout, and all rows in every entity table
     * are lost.
     */
    @Override
    public final void dropAllTables(@NonNull final SupportSQLiteDatabase database) {
        // IF EXISTS turns a missing table into a no-op instead of an error, so a file whose schema
        // was only partly built still drops without failing.
        database.execSQL("DROP TABLE IF EXISTS `loginTbl`");
        database.execSQL("DROP TABLE IF EXISTS `providerTbl`");
        database.execSQL("DROP TABLE IF EXISTS `providerMarketTbl`");
        database.execSQL("DROP TABLE IF EXISTS `speciesTbl`");
        database.execSQL("DROP TABLE IF EXISTS `evreVioTbl`");
        database.execSQL("DROP TABLE IF EXISTS `nominatorTbl`");
        database.execSQL("DROP TABLE IF EXISTS `addAnimalTbl`");
        database.execSQL("DROP TABLE IF EXISTS `breedTbl`");
        database.execSQL("DROP TABLE IF EXISTS `sampleStatusTbl`");
        database.execSQL("DROP TABLE IF EXISTS `sampleTypeTbl`");
        database.execSQL("DROP TABLE IF EXISTS `calviLioTbl`");
        database.execSQL("DROP TABLE IF EXISTS `billingTypeTbl`");
        database.execSQL("DROP TABLE IF EXISTS `customersTbl`");
        database.execSQL("DROP TABLE IF EXISTS `dalveTroTbl`");
        database.execSQL("DROP TABLE IF EXISTS `customerSupportTbl`");
        database.execSQL("DROP TABLE IF EXISTS `customerSettingsTbl`");
        database.execSQL("DROP TABLE IF EXISTS `productsTbl`");
        database.execSQL("DROP TABLE IF EXISTS `fennoLioTbl`");
        database.execSQL("DROP TABLE IF EXISTS `addOnProductTbl`");
        database.execSQL("DROP TABLE IF EXISTS `orderTbl`");
        database.execSQL("DROP TABLE IF EXISTS `orderAnimalTbl`");
        database.execSQL("DROP TABLE IF EXISTS `selectionsTbl`");
        database.execSQL("DROP TABLE IF EXISTS `telneLixTbl`");
        database.execSQL("DROP TABLE IF EXISTS `naabBullNameTbl`");
        database.execSQL("DROP TABLE IF EXISTS `countryCodeTbl`");
        database.execSQL("DROP TABLE IF EXISTS `marketTbl`");
        database.execSQL("DROP TABLE IF EXISTS `breedSocietyTbl`");
        database.execSQL("DROP TABLE IF EXISTS `priorityBreedTbl`");
        database.execSQL("DROP TABLE IF EXISTS `beefAnimalTbl`");
        database.execSQL("DROP TABLE IF EXISTS `beefCalviLioTbl`");
        database.execSQL("DROP TABLE IF EXISTS `beefOrderTbl`");
        database.execSQL("DROP TABLE IF EXISTS `beefOrderAnimalTbl`");
        database.execSQL("DROP TABLE IF EXISTS `beefSelectionsTbl`");
        database.execSQL("DROP TABLE IF EXISTS `conflictsTbl`");
        database.execSQL("DROP TABLE IF EXISTS `ordersListTbl`");
        database.execSQL("DROP TABLE IF EXISTS `zenbeNorTbl`");
        database.execSQL("DROP TABLE IF EXISTS `sampleDetailsTbl`");
        database.execSQL("DROP TABLE IF EXISTS `animalsMasterTbl`");
        database.execSQL("DROP TABLE IF EXISTS `dataListTbl`");
        database.execSQL("DROP TABLE IF EXISTS `animalListAssociationTbl`");
        database.execSQL("DROP TABLE IF EXISTS `dataListLogTbl`");
        database.execSQL("DROP TABLE IF EXISTS `customerDataListTbl`");
        database.execSQL("DROP TABLE IF EXISTS `customerListAnimalsTbl`");
        database.execSQL("DROP TABLE IF EXISTS `customerRequestTbl`");
        database.execSQL("DROP TABLE IF EXISTS `groupTbl`");
        database.execSQL("DROP TABLE IF EXISTS `herdResultTbl`");
        database.execSQL("DROP TABLE IF EXISTS `addOnInfoTbl`");
        database.execSQL("DROP TABLE IF EXISTS `orderListAssociationTbl`");
        database.execSQL("DROP TABLE IF EXISTS `resultsHeaderTraitsTbl`");
        database.execSQL("DROP TABLE IF EXISTS `resultsTemplateTbl`");
        database.execSQL("DROP TABLE IF EXISTS `resultsFiltersTbl`");
        database.execSQL("DROP TABLE IF EXISTS `resultRequestTbl`");
        database.execSQL("DROP TABLE IF EXISTS `resultAnimalsTbl`");
        database.execSQL("DROP TABLE IF EXISTS `animalTraitsTbl`");
        database.execSQL("DROP TABLE IF EXISTS `animalGroupsTbl`");
        database.execSQL("DROP TABLE IF EXISTS `groupsTbl`");
        database.execSQL("DROP TABLE IF EXISTS `resultNotificationsTbl`");
        database.execSQL("DROP TABLE IF EXISTS `resultLogTbl`");
        database.execSQL("DROP TABLE IF EXISTS `resultConfigTbl`");
        database.execSQL("DROP TABLE IF EXISTS `includedProductsTbl`");
        database.execSQL("DROP TABLE IF EXISTS `resultFilterSelectionTbl`");
        database.execSQL("DROP TABLE IF EXISTS `selectionBillingContact`");
        database.execSQL("DROP TABLE IF EXISTS `appHelpImagesTbl`");
        // room_master_table is not in this list, so its row survives the drop. The createAllTables
        // call that follows overwrites the hash through INSERT OR REPLACE.
        database.execSQL("DROP TABLE IF EXISTS `selectionSearchType`");
        // Every table the schema defines must appear in this method, or it survives a destructive
        // migration.
        database.execSQL("DROP TABLE IF EXISTS `resultanimalsbycustid`");
        
        // The callback list may be null when no callbacks were registered, so the loop runs only
        // when a list exists. Callbacks run only after every table has been dropped.
        if (RoomSingleton_Impl.getCallbacks(this.roomDatabase) != null) {
            // The size is read once before the loop, and the list is fetched from the database
            // object again on each pass. Each callback receives the same connection that just lost
            // its tables, in list order.
            for (int size = RoomSingleton_Impl.getCallbacks(this.roomDatabase).size(), i = 0; i < size; ++i) {
                ((RoomDatabase.Callback) RoomSingleton_Impl.getCallbacks(this.roomDatabase).get(i)).onDestructiveMigration(database);
            }
        }
    }

    /**
     * RoomOpenHelper calls this once for a fresh file, after createAllTables has built the tables.
     * Callbacks can therefore insert initial rows into existing tables.
     */
    @Override
    public final void onCreate(@NonNull final SupportSQLiteDatabase database) {
        // Same null-safe walk over the callback list as in dropAllTables. Each callback's onCreate
        // receives the raw connection, in registration order.
        if (RoomSingleton_Impl.getCallbacks(this.roomDatabase) != null) {
            for (int size = RoomSingleton_Impl.getCallbacks(this.roomDatabase).size(), i = 0; i < size; ++i) {
                ((RoomDatabase.Callback) RoomSingleton_Impl.getCallbacks(this.roomDatabase).get(i)).onCreate(database);
            }
        }
    }

    /**
     * Runs on every open, after creation or migration has finished. The order inside matters: the
     * connection is stored and the tracker set up before any callback sees the database.
     */
    @Override
    public final void onOpen(@NonNull final SupportSQLiteDatabase database) {
        // Stores the open connection in the database object before anything else, so later code
        // reaching the database through it finds a live connection.
        RoomSingleton_Impl.setDatabase(this.roomDatabase, database);
        // Sets up the invalidation tracker on this connection. It must run before the callbacks
        // below, so that writes made by an onOpen callback are seen by the tracker.
        this.roomDatabase.internalInitInvalidationTracker(database);
        // Each registered callback receives onOpen in list order. A null list means no callbacks
        // were registered, and the loop is skipped.
        if (RoomSingleton_Impl.getCallbacks(this.roomDatabase) != null) {
            for (int size = RoomSingleton_Impl.getCallbacks(this.roomDatabase).size(), i = 0; i < size; ++i) {
                ((RoomDatabase.Callback) RoomSingleton_Impl.getCallbacks(this.roomDatabase).get(i)).onOpen(database);
            }
        }
    }

    /**
     * RoomOpenHelper calls this before running migrations on an older file.
     */
    @Override
    public final void onPreMigrate(@NonNull final SupportSQLiteDatabase database) {
        // Removes the full-text-search content-sync triggers Room maintains, so migrations can
        // alter tables without those triggers firing. No table created here is a full-text table.
        DBUtil.dropFtsSyncTriggers(database);
    }

    /**
     * Nothing runs after migrations; the empty body relies on onValidateSchema having already
     * checked the result.
     */
    @Override
    public final void onPostMigrate(@NonNull final SupportSQLiteDatabase database) {
    }

    /**
     * Checks, in the same order as createAllTables, that each of the first 63 tables in the file
     * has exactly the expected columns, types, not-null flags, key positions, foreign keys and
     * indexes. The last two tables are left to validateSchema. RoomOpenHelper calls this after
     * migrations have run; the first mismatch ends the method with an invalid result and a
     * message, and later tables are not examined.
     */
    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The HashMap capacity is a sizing hint, not a limit. Here 14 matches the thirteen puts
        // plus the last column put before the foreign-key set. The other tables follow the same
        // count.
        final HashMap<String, TableInfo.Column> _columnsLoginTbl = new HashMap<String, TableInfo.Column>(14);
        // UserId is the only key column, at position 1, and every other column passes 0. Of the
        // other thirteen columns, four are INTEGER (TermsAccepted, mustRegisterDevice,
        // mustValidateDevice, selectedCustomerId) and nine are TEXT, expires_in among them.
        // Declaring any of them with another type in the CREATE statement makes the stored layout
        // differ and fails this check.
        _columnsLoginTbl.put("UserId", new TableInfo.Column("UserId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The third argument true expects NOT NULL in the stored column. The null fifth argument
        // expects no DEFAULT clause, and the CREATE statements declare none.
        _columnsLoginTbl.put("token_type", new TableInfo.Column("token_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginTbl.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginTbl.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginTbl.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginTbl.put("expires_in", new TableInfo.Column("expires_in", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginTbl.put("FirstName", new TableInfo.Column("FirstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginTbl.put("LastName", new TableInfo.Column("LastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginTbl.put("RoleId", new TableInfo.Column("RoleId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginTbl.put("MarketCode", new TableInfo.Column("MarketCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginTbl.put("TermsAccepted", new TableInfo.Column("TermsAccepted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginTbl.put("mustRegisterDevice", new TableInfo.Column("mustRegisterDevice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginTbl.put("mustValidateDevice", new TableInfo.Column("mustValidateDevice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No table declares a foreign key, so each foreign-key set is empty.
        _columnsLoginTbl.put("selectedCustomerId", new TableInfo.Column("selectedCustomerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoginTbl = new HashSet<TableInfo.ForeignKey>(0);
        // An empty index set means the stored loginTbl must carry no indexes. An index created on
        // it by other code would make the comparison fail.
        final HashSet<TableInfo.Index> _indicesLoginTbl = new HashSet<TableInfo.Index>(0);
        // Bundles the name, columns, foreign keys and indexes into the expected layout. Every
        // later table block repeats the same sequence: column map, two empty sets, expected
        // TableInfo, stored TableInfo, comparison.
        final TableInfo _infoLoginTbl = new TableInfo("loginTbl", _columnsLoginTbl, _foreignKeysLoginTbl, _indicesLoginTbl);
        // Reads through the connection Room passes in, after migrations, so it sees the tables
        // exactly as the migrations left them.
        final TableInfo _existingLoginTbl = TableInfo.read(db, "loginTbl");
        // The two layouts are compared as wholes. Because column maps are keyed by name,
        // declaration order is irrelevant. A different type, not-null flag or key position on any
        // column, or an extra or missing column, fails the check.
        if (!_infoLoginTbl.equals(_existingLoginTbl)) {
            // The message text names the table and its entity class, then the expected and found
            // layouts. Keep the "Expected" and "Found" labels paired
            // with their own TableInfo arguments.
            return new RoomOpenHelper.ValidationResult(false, "loginTbl(com.norlevio.enlightmobile.rooms.usersData.login.LoginEntity).\n"
                    + " Expected:\n" + _infoLoginTbl + "\n"
                    + " Found:\n" + _existingLoginTbl);
        }
        // Four columns keyed on the TEXT ProviderId at position 1. ProviderId is also a plain TEXT
        // column in providerMarketTbl, evreVioTbl, nominatorTbl, breedTbl, sampleTypeTbl,
        // productsTbl and orderTbl, so values copied between these tables need no type conversion.
        final HashMap<String, TableInfo.Column> _columnsProviderTbl = new HashMap<String, TableInfo.Column>(4);
        _columnsProviderTbl.put("ProviderId", new TableInfo.Column("ProviderId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProviderTbl.put("ProviderName", new TableInfo.Column("ProviderName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProviderTbl.put("SpeciesId", new TableInfo.Column("SpeciesId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProviderTbl.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProviderTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProviderTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProviderTbl = new TableInfo("providerTbl", _columnsProviderTbl, _foreignKeysProviderTbl, _indicesProviderTbl);
        final TableInfo _existingProviderTbl = TableInfo.read(db, "providerTbl");
        if (!_infoProviderTbl.equals(_existingProviderTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "providerTbl(com.norlevio.enlightmobile.rooms.masterData.provider.ProviderEntity).\n"
                    + " Expected:\n" + _infoProviderTbl + "\n"
                    + " Found:\n" + _existingProviderTbl);
        }
        // Six columns with the generated INTEGER id at position 1. The market column is spelled
        // marketsId here, unlike MarketId in marketTbl and productsTbl, and the map must use
        // exactly the name the CREATE statement uses.
        final HashMap<String, TableInfo.Column> _columnsProviderMarketTbl = new HashMap<String, TableInfo.Column>(6);
        _columnsProviderMarketTbl.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProviderMarketTbl.put("ProviderId", new TableInfo.Column("ProviderId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProviderMarketTbl.put("SpeciesId", new TableInfo.Column("SpeciesId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProviderMarketTbl.put("marketsId", new TableInfo.Column("marketsId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProviderMarketTbl.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProviderMarketTbl.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProviderMarketTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProviderMarketTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProviderMarketTbl = new TableInfo("providerMarketTbl", _columnsProviderMarketTbl, _foreignKeysProviderMarketTbl, _indicesProviderMarketTbl);
        final TableInfo _existingProviderMarketTbl = TableInfo.read(db, "providerMarketTbl");
        if (!_infoProviderMarketTbl.equals(_existingProviderMarketTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "providerMarketTbl(com.norlevio.enlightmobile.rooms.masterData.providerMarkets.ProviderMarketEntity).\n"
                    + " Expected:\n" + _infoProviderMarketTbl + "\n"
                    + " Found:\n" + _existingProviderMarketTbl);
        }
        // Three columns keyed on the TEXT SpeciesId. isDefault is INTEGER, as in providerTbl,
        // providerMarketTbl, nominatorTbl and sampleTypeTbl.
        final HashMap<String, TableInfo.Column> _columnsSpeciesTbl = new HashMap<String, TableInfo.Column>(3);
        _columnsSpeciesTbl.put("SpeciesId", new TableInfo.Column("SpeciesId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpeciesTbl.put("SpeciesName", new TableInfo.Column("SpeciesName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpeciesTbl.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpeciesTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpeciesTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSpeciesTbl = new TableInfo("speciesTbl", _columnsSpeciesTbl, _foreignKeysSpeciesTbl, _indicesSpeciesTbl);
        final TableInfo _existingSpeciesTbl = TableInfo.read(db, "speciesTbl");
        if (!_infoSpeciesTbl.equals(_existingSpeciesTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "speciesTbl(com.norlevio.enlightmobile.rooms.masterData.species.SpeciesEntity).\n"
                    + " Expected:\n" + _infoSpeciesTbl + "\n"
                    + " Found:\n" + _existingSpeciesTbl);
        }
        // Five columns: the generated INTEGER EvreVioKey at position 1, an INTEGER EvreVioId, and
        // three TEXT columns. addAnimalTbl and customerListAnimalsTbl also hold their EvreVioId or
        // evreVioId as INTEGER, while animalsMasterTbl keeps a TEXT column named evreVio.
        final HashMap<String, TableInfo.Column> _columnsEvreVioTbl = new HashMap<String, TableInfo.Column>(5);
        _columnsEvreVioTbl.put("EvreVioKey", new TableInfo.Column("EvreVioKey", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvreVioTbl.put("EvreVioId", new TableInfo.Column("EvreVioId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvreVioTbl.put("EvreVioName", new TableInfo.Column("EvreVioName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvreVioTbl.put("EvreVioCode", new TableInfo.Column("EvreVioCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvreVioTbl.put("ProviderId", new TableInfo.Column("ProviderId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvreVioTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvreVioTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvreVioTbl = new TableInfo("evreVioTbl", _columnsEvreVioTbl, _foreignKeysEvreVioTbl, _indicesEvreVioTbl);
        final TableInfo _existingEvreVioTbl = TableInfo.read(db, "evreVioTbl");
        if (!_infoEvreVioTbl.equals(_existingEvreVioTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "evreVioTbl(com.norlevio.enlightmobile.rooms.masterData.bornTypes.EvreVioEntity).\n"
                    + " Expected:\n" + _infoEvreVioTbl + "\n"
                    + " Found:\n" + _existingEvreVioTbl);
        }
        // Five columns with the generated INTEGER NominatorKey as key. NominatorId is TEXT,
        // matching the TEXT nominatorId columns of customerSettingsTbl, orderTbl and beefOrderTbl.
        final HashMap<String, TableInfo.Column> _columnsNominatorTbl = new HashMap<String, TableInfo.Column>(5);
        _columnsNominatorTbl.put("NominatorKey", new TableInfo.Column("NominatorKey", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNominatorTbl.put("NominatorName", new TableInfo.Column("NominatorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNominatorTbl.put("NominatorId", new TableInfo.Column("NominatorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNominatorTbl.put("ProviderId", new TableInfo.Column("ProviderId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNominatorTbl.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNominatorTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNominatorTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNominatorTbl = new TableInfo("nominatorTbl", _columnsNominatorTbl, _foreignKeysNominatorTbl, _indicesNominatorTbl);
        final TableInfo _existingNominatorTbl = TableInfo.read(db, "nominatorTbl");
        if (!_infoNominatorTbl.equals(_existingNominatorTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "nominatorTbl(com.norlevio.enlightmobile.rooms.masterData.nominator.NominatorEntity).\n"
                    + " Expected:\n" + _infoNominatorTbl + "\n"
                    + " Found:\n" + _existingNominatorTbl);
        }
        // Thirty columns, with eight INTEGER (the key animalId, EvreVioId, SelectedAnimal,
        // UsedInOrder, customerId, isFromMaster, isHolestein, hasSampleCollector) and twenty-two
        // TEXT. A column added to the entity but never added to the stored table leaves the stored
        // layout one column short, and this block then fails.
        final HashMap<String, TableInfo.Column> _columnsAddAnimalTbl = new HashMap<String, TableInfo.Column>(30);
        _columnsAddAnimalTbl.put("animalId", new TableInfo.Column("animalId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddAnimalTbl.put("farmID", new TableInfo.Column("farmID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The name OffcialId must stay identical, character for character, here and in the CREATE
        // statement, because validation matches column names exactly.
        _columnsAddAnimalTbl.put("OffcialId", new TableInfo.Column("OffcialId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddAnimalTbl.put("barcodeId", new TableInfo.Column("barcodeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddAnimalTbl.put("permanentId", new TableInfo.Column("permanentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddAnimalTbl.put("sampleTypeId", new TableInfo.Column("sampleTypeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddAnimalTbl.put("embryo", new TableInfo.Column("embryo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddAnimalTbl.put("EvreVioId", new TableInfo.Column("EvreVioId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddAnimalTbl.put("breedId", new TableInfo.Column("breedId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddAnimalTbl.put("sireId", new TableInfo.Column("sireId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddAnimalTbl.put("damId", new TableInfo.Column("damId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddAnimalTbl.put("gender", new TableInfo.Column("gender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddAnimalTbl.put("SelectedAnimal", new TableInfo.Column("SelectedAnimal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddAnimalTbl.put("Dob", new TableInfo.Column("Dob", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddAnimalTbl.put("OfficialSireId", new TableInfo.Column("OfficialSireId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddAnimalTbl.put("NationalHerdId", new TableInfo.Column("NationalHerdId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddAnimalTbl.put("AddedBy", new TableInfo.Column("AddedBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddAnimalTbl.put("UsedInOrder", new TableInfo.Column("UsedInOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddAnimalTbl.put("EarTag", new TableInfo.Column("EarTag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddAnimalTbl.put("breedRegNumber", new TableInfo.Column("breedRegNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddAnimalTbl.put("breedAssociationId", new TableInfo.Column("breedAssociationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddAnimalTbl.put("animalName", new TableInfo.Column("animalName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddAnimalTbl.put("sireRegNumber", new TableInfo.Column("sireRegNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddAnimalTbl.put("damRegNumber", new TableInfo.Column("damRegNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // customerId is INTEGER here and in beefAnimalTbl, but TEXT in animalsMasterTbl,
        // dataListTbl and most of the result tables.
        _columnsAddAnimalTbl.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddAnimalTbl.put("isFromMaster", new TableInfo.Column("isFromMaster", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddAnimalTbl.put("listBarcode", new TableInfo.Column("listBarcode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddAnimalTbl.put("onlineId", new TableInfo.Column("onlineId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddAnimalTbl.put("isHolestein", new TableInfo.Column("isHolestein", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddAnimalTbl.put("hasSampleCollector", new TableInfo.Column("hasSampleCollector", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddAnimalTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddAnimalTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddAnimalTbl = new TableInfo("addAnimalTbl", _columnsAddAnimalTbl, _foreignKeysAddAnimalTbl, _indicesAddAnimalTbl);
        final TableInfo _existingAddAnimalTbl = TableInfo.read(db, "addAnimalTbl");
        if (!_infoAddAnimalTbl.equals(_existingAddAnimalTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "addAnimalTbl(com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity).\n"
                    + " Expected:\n" + _infoAddAnimalTbl + "\n"
                    + " Found:\n" + _existingAddAnimalTbl);
        }
        // Eight TEXT columns with BreedKey at position 1. BreedId, ProviderId, SpeciesId and
        // ProductId sit outside the key.
        final HashMap<String, TableInfo.Column> _columnsBreedTbl = new HashMap<String, TableInfo.Column>(8);
        _columnsBreedTbl.put("BreedKey", new TableInfo.Column("BreedKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreedTbl.put("BreedId", new TableInfo.Column("BreedId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreedTbl.put("BreedName", new TableInfo.Column("BreedName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreedTbl.put("BreedDisplayName", new TableInfo.Column("BreedDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreedTbl.put("ProviderId", new TableInfo.Column("ProviderId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreedTbl.put("SpeciesId", new TableInfo.Column("SpeciesId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreedTbl.put("ProductId", new TableInfo.Column("ProductId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreedTbl.put("ThreeCharCode", new TableInfo.Column("ThreeCharCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBreedTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBreedTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBreedTbl = new TableInfo("breedTbl", _columnsBreedTbl, _foreignKeysBreedTbl, _indicesBreedTbl);
        final TableInfo _existingBreedTbl = TableInfo.read(db, "breedTbl");
        if (!_infoBreedTbl.equals(_existingBreedTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "breedTbl(com.norlevio.enlightmobile.rooms.masterData.breed.BreedEntity).\n"
                    + " Expected:\n" + _infoBreedTbl + "\n"
                    + " Found:\n" + _existingBreedTbl);
        }
        // Two columns: the INTEGER sampleStatusId at position 1 and a TEXT sampleStatusName.
        // conflictsTbl and zenbeNorTbl also hold a sampleStatusId as INTEGER, next to a TEXT
        // sampleStatus.
        final HashMap<String, TableInfo.Column> _columnsSampleStatusTbl = new HashMap<String, TableInfo.Column>(2);
        _columnsSampleStatusTbl.put("sampleStatusId", new TableInfo.Column("sampleStatusId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSampleStatusTbl.put("sampleStatusName", new TableInfo.Column("sampleStatusName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSampleStatusTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSampleStatusTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSampleStatusTbl = new TableInfo("sampleStatusTbl", _columnsSampleStatusTbl, _foreignKeysSampleStatusTbl, _indicesSampleStatusTbl);
        final TableInfo _existingSampleStatusTbl = TableInfo.read(db, "sampleStatusTbl");
        if (!_infoSampleStatusTbl.equals(_existingSampleStatusTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "sampleStatusTbl(com.norlevio.enlightmobile.rooms.masterData.sampleStatus.SampleStatusEntity).\n"
                    + " Expected:\n" + _infoSampleStatusTbl + "\n"
                    + " Found:\n" + _existingSampleStatusTbl);
        }
        // Five columns with the generated SampleTypeKey at position 1. SampleTypeId is TEXT here,
        // as is sampleTypeId in addAnimalTbl and beefAnimalTbl, whereas customerListAnimalsTbl
        // declares its sampleTypeId as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsSampleTypeTbl = new HashMap<String, TableInfo.Column>(5);
        _columnsSampleTypeTbl.put("SampleTypeKey", new TableInfo.Column("SampleTypeKey", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSampleTypeTbl.put("SampleTypeId", new TableInfo.Column("SampleTypeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSampleTypeTbl.put("SampleTypeName", new TableInfo.Column("SampleTypeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSampleTypeTbl.put("ProviderId", new TableInfo.Column("ProviderId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSampleTypeTbl.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSampleTypeTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSampleTypeTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSampleTypeTbl = new TableInfo("sampleTypeTbl", _columnsSampleTypeTbl, _foreignKeysSampleTypeTbl, _indicesSampleTypeTbl);
        final TableInfo _existingSampleTypeTbl = TableInfo.read(db, "sampleTypeTbl");
        if (!_infoSampleTypeTbl.equals(_existingSampleTypeTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "sampleTypeTbl(com.norlevio.enlightmobile.rooms.masterData.sampleType.SampletypeEntity).\n"
                    + " Expected:\n" + _infoSampleTypeTbl + "\n"
                    + " Found:\n" + _existingSampleTypeTbl);
        }
        // Six columns keyed on the TEXT `key`. animalId and OrderId are INTEGER; productId,
        // addOnProductIds and productStatus are TEXT. beefCalviLioTbl has its own block with the
        // same column set, so a change to one entity is caught only by that entity's block.
        final HashMap<String, TableInfo.Column> _columnsCalviLioTbl = new HashMap<String, TableInfo.Column>(6);
        _columnsCalviLioTbl.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalviLioTbl.put("animalId", new TableInfo.Column("animalId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalviLioTbl.put("productId", new TableInfo.Column("productId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalviLioTbl.put("addOnProductIds", new TableInfo.Column("addOnProductIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalviLioTbl.put("OrderId", new TableInfo.Column("OrderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalviLioTbl.put("productStatus", new TableInfo.Column("productStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalviLioTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalviLioTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalviLioTbl = new TableInfo("calviLioTbl", _columnsCalviLioTbl, _foreignKeysCalviLioTbl, _indicesCalviLioTbl);
        final TableInfo _existingCalviLioTbl = TableInfo.read(db, "calviLioTbl");
        if (!_infoCalviLioTbl.equals(_existingCalviLioTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "calviLioTbl(com.norlevio.enlightmobile.rooms.transactionMaster.calviLioMaster.dairyCalvilio.DairyCalviLioEntity).\n"
                    + " Expected:\n" + _infoCalviLioTbl + "\n"
                    + " Found:\n" + _existingCalviLioTbl);
        }
        // Six columns keyed on the TEXT `Key` with a capital K. customerId is INTEGER, while Id,
        // ContactName, UserId and addedBy are TEXT.
        final HashMap<String, TableInfo.Column> _columnsBillingTypeTbl = new HashMap<String, TableInfo.Column>(6);
        _columnsBillingTypeTbl.put("Key", new TableInfo.Column("Key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillingTypeTbl.put("Id", new TableInfo.Column("Id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillingTypeTbl.put("ContactName", new TableInfo.Column("ContactName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillingTypeTbl.put("UserId", new TableInfo.Column("UserId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillingTypeTbl.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillingTypeTbl.put("addedBy", new TableInfo.Column("addedBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBillingTypeTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBillingTypeTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBillingTypeTbl = new TableInfo("billingTypeTbl", _columnsBillingTypeTbl, _foreignKeysBillingTypeTbl, _indicesBillingTypeTbl);
        final TableInfo _existingBillingTypeTbl = TableInfo.read(db, "billingTypeTbl");
        if (!_infoBillingTypeTbl.equals(_existingBillingTypeTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "billingTypeTbl(com.norlevio.enlightmobile.rooms.usersData.billingContact.BillingContactEntity).\n"
                    + " Expected:\n" + _infoBillingTypeTbl + "\n"
                    + " Found:\n" + _existingBillingTypeTbl);
        }
        // Seven columns keyed on the TEXT `key`; customerId, billToCustomerId and
        // isHausaAuthorized are INTEGER. orderTbl and beefOrderTbl declare customerId and
        // billToCustomerId as TEXT, so Java code comparing values from both sides must convert
        // between number and string.
        final HashMap<String, TableInfo.Column> _columnsCustomersTbl = new HashMap<String, TableInfo.Column>(7);
        _columnsCustomersTbl.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomersTbl.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomersTbl.put("customerName", new TableInfo.Column("customerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomersTbl.put("billToCustomerId", new TableInfo.Column("billToCustomerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomersTbl.put("billToCustomerName", new TableInfo.Column("billToCustomerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomersTbl.put("isHausaAuthorized", new TableInfo.Column("isHausaAuthorized", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomersTbl.put("UserId", new TableInfo.Column("UserId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomersTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomersTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomersTbl = new TableInfo("customersTbl", _columnsCustomersTbl, _foreignKeysCustomersTbl, _indicesCustomersTbl);
        final TableInfo _existingCustomersTbl = TableInfo.read(db, "customersTbl");
        if (!_infoCustomersTbl.equals(_existingCustomersTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "customersTbl(com.norlevio.enlightmobile.rooms.usersData.customers.CustomersEntity).\n"
                    + " Expected:\n" + _infoCustomersTbl + "\n"
                    + " Found:\n" + _existingCustomersTbl);
        }
        // Five columns keyed on the TEXT `key`. customerId is INTEGER, and marketId, marketCode
        // and UserId are TEXT.
        final HashMap<String, TableInfo.Column> _columnsDalveTroTbl = new HashMap<String, TableInfo.Column>(5);
        _columnsDalveTroTbl.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDalveTroTbl.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDalveTroTbl.put("marketId", new TableInfo.Column("marketId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDalveTroTbl.put("marketCode", new TableInfo.Column("marketCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDalveTroTbl.put("UserId", new TableInfo.Column("UserId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDalveTroTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDalveTroTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDalveTroTbl = new TableInfo("dalveTroTbl", _columnsDalveTroTbl, _foreignKeysDalveTroTbl, _indicesDalveTroTbl);
        final TableInfo _existingDalveTroTbl = TableInfo.read(db, "dalveTroTbl");
        if (!_infoDalveTroTbl.equals(_existingDalveTroTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "dalveTroTbl(com.norlevio.enlightmobile.rooms.usersData.dalveTro.CustomerMarketEntity).\n"
                    + " Expected:\n" + _infoDalveTroTbl + "\n"
                    + " Found:\n" + _existingDalveTroTbl);
        }
        // Five TEXT columns with Phone at position 1, so the phone number is the row's identity.
        // Country, Email, HoursOfOperation and text are plain values.
        final HashMap<String, TableInfo.Column> _columnsCustomerSupportTbl = new HashMap<String, TableInfo.Column>(5);
        _columnsCustomerSupportTbl.put("Phone", new TableInfo.Column("Phone", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerSupportTbl.put("Country", new TableInfo.Column("Country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerSupportTbl.put("Email", new TableInfo.Column("Email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerSupportTbl.put("HoursOfOperation", new TableInfo.Column("HoursOfOperation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerSupportTbl.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerSupportTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomerSupportTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomerSupportTbl = new TableInfo("customerSupportTbl", _columnsCustomerSupportTbl, _foreignKeysCustomerSupportTbl, _indicesCustomerSupportTbl);
        final TableInfo _existingCustomerSupportTbl = TableInfo.read(db, "customerSupportTbl");
        if (!_infoCustomerSupportTbl.equals(_existingCustomerSupportTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "customerSupportTbl(com.norlevio.enlightmobile.rooms.masterData.customerSupport.CustomerSupportEntity).\n"
                    + " Expected:\n" + _infoCustomerSupportTbl + "\n"
                    + " Found:\n" + _existingCustomerSupportTbl);
        }
        // customerId is TEXT here but INTEGER in customersTbl and dalveTroTbl.
        final HashMap<String, TableInfo.Column> _columnsCustomerSettingsTbl = new HashMap<String, TableInfo.Column>(13);
        // Thirteen columns keyed on the TEXT `key`. Seven are TEXT (key, userId, customerId,
        // speciesId, providerId, productGroupingId, nominatorId), and the six from dateFormatId
        // through isSaved are INTEGER.
        _columnsCustomerSettingsTbl.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerSettingsTbl.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerSettingsTbl.put("customerId", new TableInfo.Column("customerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerSettingsTbl.put("speciesId", new TableInfo.Column("speciesId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerSettingsTbl.put("providerId", new TableInfo.Column("providerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerSettingsTbl.put("productGroupingId", new TableInfo.Column("productGroupingId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerSettingsTbl.put("nominatorId", new TableInfo.Column("nominatorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerSettingsTbl.put("dateFormatId", new TableInfo.Column("dateFormatId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerSettingsTbl.put("viewById", new TableInfo.Column("viewById", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerSettingsTbl.put("scannerSelection", new TableInfo.Column("scannerSelection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerSettingsTbl.put("keyboardSelection", new TableInfo.Column("keyboardSelection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerSettingsTbl.put("dobInputMode", new TableInfo.Column("dobInputMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerSettingsTbl.put("isSaved", new TableInfo.Column("isSaved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerSettingsTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomerSettingsTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomerSettingsTbl = new TableInfo("customerSettingsTbl", _columnsCustomerSettingsTbl, _foreignKeysCustomerSettingsTbl, _indicesCustomerSettingsTbl);
        final TableInfo _existingCustomerSettingsTbl = TableInfo.read(db, "customerSettingsTbl");
        if (!_infoCustomerSettingsTbl.equals(_existingCustomerSettingsTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "customerSettingsTbl(com.norlevio.enlightmobile.rooms.usersData.customerSettings.CustomerSettingsEntity).\n"
                    + " Expected:\n" + _infoCustomerSettingsTbl + "\n"
                    + " Found:\n" + _existingCustomerSettingsTbl);
        }
        // Ten columns with the generated ProductKey at position 1. All nine value columns are TEXT
        // except isCdcbProduct. ProductId is not unique, so several rows can share it, for example
        // across different MarketId values.
        final HashMap<String, TableInfo.Column> _columnsProductsTbl = new HashMap<String, TableInfo.Column>(10);
        _columnsProductsTbl.put("ProductKey", new TableInfo.Column("ProductKey", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsTbl.put("ProductId", new TableInfo.Column("ProductId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsTbl.put("ProviderId", new TableInfo.Column("ProviderId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsTbl.put("ProductName", new TableInfo.Column("ProductName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsTbl.put("MarketId", new TableInfo.Column("MarketId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsTbl.put("BreedId", new TableInfo.Column("BreedId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsTbl.put("SpeciesId", new TableInfo.Column("SpeciesId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsTbl.put("orderAcceptTerms", new TableInfo.Column("orderAcceptTerms", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsTbl.put("productDescription", new TableInfo.Column("productDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsTbl.put("isCdcbProduct", new TableInfo.Column("isCdcbProduct", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductsTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductsTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductsTbl = new TableInfo("productsTbl", _columnsProductsTbl, _foreignKeysProductsTbl, _indicesProductsTbl);
        final TableInfo _existingProductsTbl = TableInfo.read(db, "productsTbl");
        if (!_infoProductsTbl.equals(_existingProductsTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "productsTbl(com.norlevio.enlightmobile.rooms.masterData.products.ProductsEntity).\n"
                    + " Expected:\n" + _infoProductsTbl + "\n"
                    + " Found:\n" + _existingProductsTbl);
        }
        // Three columns: the generated INTEGER Id and the TEXT productId and marketId.
        final HashMap<String, TableInfo.Column> _columnsFennoLioTbl = new HashMap<String, TableInfo.Column>(3);
        _columnsFennoLioTbl.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFennoLioTbl.put("productId", new TableInfo.Column("productId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFennoLioTbl.put("marketId", new TableInfo.Column("marketId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFennoLioTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFennoLioTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFennoLioTbl = new TableInfo("fennoLioTbl", _columnsFennoLioTbl, _foreignKeysFennoLioTbl, _indicesFennoLioTbl);
        final TableInfo _existingFennoLioTbl = TableInfo.read(db, "fennoLioTbl");
        if (!_infoFennoLioTbl.equals(_existingFennoLioTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "fennoLioTbl(com.norlevio.enlightmobile.rooms.masterData.fennoLio.FennoLioEntity).\n"
                    + " Expected:\n" + _infoFennoLioTbl + "\n"
                    + " Found:\n" + _existingFennoLioTbl);
        }
        // Five columns with the generated AddonKey at position 1. isCdcbProduct is INTEGER here,
        // as in productsTbl, and ProductId is TEXT in both.
        final HashMap<String, TableInfo.Column> _columnsAddOnProductTbl = new HashMap<String, TableInfo.Column>(5);
        _columnsAddOnProductTbl.put("AddonKey", new TableInfo.Column("AddonKey", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddOnProductTbl.put("AddonId", new TableInfo.Column("AddonId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddOnProductTbl.put("ProductId", new TableInfo.Column("ProductId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddOnProductTbl.put("AddonName", new TableInfo.Column("AddonName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddOnProductTbl.put("isCdcbProduct", new TableInfo.Column("isCdcbProduct", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddOnProductTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddOnProductTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddOnProductTbl = new TableInfo("addOnProductTbl", _columnsAddOnProductTbl, _foreignKeysAddOnProductTbl, _indicesAddOnProductTbl);
        final TableInfo _existingAddOnProductTbl = TableInfo.read(db, "addOnProductTbl");
        if (!_infoAddOnProductTbl.equals(_existingAddOnProductTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "addOnProductTbl(com.norlevio.enlightmobile.rooms.masterData.valreTix.AddOnProductEntity).\n"
                    + " Expected:\n" + _infoAddOnProductTbl + "\n"
                    + " Found:\n" + _existingAddOnProductTbl);
        }
        // Nineteen columns for the table named orderTbl; only the name passed to TableInfo counts,
        // not the local variable names. OrderId is INTEGER at position 1, IsOrderInProgress,
        // SyncFlag, SampleCount, isCompleteOrder and isRfidRequired are INTEGER, and the other
        // thirteen are TEXT.
        final HashMap<String, TableInfo.Column> _columnsDairyOrderTbl = new HashMap<String, TableInfo.Column>(19);
        _columnsDairyOrderTbl.put("OrderId", new TableInfo.Column("OrderId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDairyOrderTbl.put("OnlineOrderId", new TableInfo.Column("OnlineOrderId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDairyOrderTbl.put("ProviderId", new TableInfo.Column("ProviderId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDairyOrderTbl.put("IsOrderInProgress", new TableInfo.Column("IsOrderInProgress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDairyOrderTbl.put("SyncFlag", new TableInfo.Column("SyncFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDairyOrderTbl.put("OrderDate", new TableInfo.Column("OrderDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDairyOrderTbl.put("AddedBy", new TableInfo.Column("AddedBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDairyOrderTbl.put("DeviceOrderId", new TableInfo.Column("DeviceOrderId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDairyOrderTbl.put("OrderStatus", new TableInfo.Column("OrderStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDairyOrderTbl.put("PackageRecieved", new TableInfo.Column("PackageRecieved", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDairyOrderTbl.put("SampleCount", new TableInfo.Column("SampleCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDairyOrderTbl.put("ActionRequired", new TableInfo.Column("ActionRequired", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDairyOrderTbl.put("isCompleteOrder", new TableInfo.Column("isCompleteOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDairyOrderTbl.put("LastBreedId", new TableInfo.Column("LastBreedId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDairyOrderTbl.put("LastSampleId", new TableInfo.Column("LastSampleId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDairyOrderTbl.put("isRfidRequired", new TableInfo.Column("isRfidRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDairyOrderTbl.put("customerId", new TableInfo.Column("customerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDairyOrderTbl.put("billToCustomerId", new TableInfo.Column("billToCustomerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDairyOrderTbl.put("nominatorId", new TableInfo.Column("nominatorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDairyOrderTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDairyOrderTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDairyOrderTbl = new TableInfo("orderTbl", _columnsDairyOrderTbl, _foreignKeysDairyOrderTbl, _indicesDairyOrderTbl);
        final TableInfo _existingDairyOrderTbl = TableInfo.read(db, "orderTbl");
        if (!_infoDairyOrderTbl.equals(_existingDairyOrderTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "orderTbl(com.norlevio.enlightmobile.rooms.transactionMaster.orderMaster.dairyOrder.DairyOrderEntity).\n"
                    + " Expected:\n" + _infoDairyOrderTbl + "\n"
                    + " Found:\n" + _existingDairyOrderTbl);
        }
        // Six columns with the generated OrderKey at position 1. OrderId, AnimalId, DiscardStatus
        // and isSubmitOrder are INTEGER, and Barcode is TEXT. beefOrderAnimalTbl has the same six
        // names and types in a different declaration order, which affects neither check because
        // the map is keyed by name.
        final HashMap<String, TableInfo.Column> _columnsOrderAnimalTbl = new HashMap<String, TableInfo.Column>(6);
        _columnsOrderAnimalTbl.put("OrderKey", new TableInfo.Column("OrderKey", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderAnimalTbl.put("OrderId", new TableInfo.Column("OrderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderAnimalTbl.put("AnimalId", new TableInfo.Column("AnimalId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderAnimalTbl.put("DiscardStatus", new TableInfo.Column("DiscardStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderAnimalTbl.put("Barcode", new TableInfo.Column("Barcode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderAnimalTbl.put("isSubmitOrder", new TableInfo.Column("isSubmitOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderAnimalTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderAnimalTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderAnimalTbl = new TableInfo("orderAnimalTbl", _columnsOrderAnimalTbl, _foreignKeysOrderAnimalTbl, _indicesOrderAnimalTbl);
        final TableInfo _existingOrderAnimalTbl = TableInfo.read(db, "orderAnimalTbl");
        if (!_infoOrderAnimalTbl.equals(_existingOrderAnimalTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "orderAnimalTbl(com.norlevio.enlightmobile.rooms.transactionMaster.orderAnimalMaster.dairyOrderAnimal.DairyOrderAnimalEntity).\n"
                    + " Expected:\n" + _infoOrderAnimalTbl + "\n"
                    + " Found:\n" + _existingOrderAnimalTbl);
        }
        // Six columns, with the INTEGER userId at position 1. billingId is the only TEXT column;
        // sortId, viewId, orderSortId and trackSortId are INTEGER.
        final HashMap<String, TableInfo.Column> _columnsSelectionsTbl = new HashMap<String, TableInfo.Column>(6);
        _columnsSelectionsTbl.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectionsTbl.put("billingId", new TableInfo.Column("billingId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectionsTbl.put("sortId", new TableInfo.Column("sortId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectionsTbl.put("viewId", new TableInfo.Column("viewId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectionsTbl.put("orderSortId", new TableInfo.Column("orderSortId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectionsTbl.put("trackSortId", new TableInfo.Column("trackSortId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSelectionsTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSelectionsTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSelectionsTbl = new TableInfo("selectionsTbl", _columnsSelectionsTbl, _foreignKeysSelectionsTbl, _indicesSelectionsTbl);
        final TableInfo _existingSelectionsTbl = TableInfo.read(db, "selectionsTbl");
        if (!_infoSelectionsTbl.equals(_existingSelectionsTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "selectionsTbl(com.norlevio.enlightmobile.rooms.usersData.selections.SelectionsEntity).\n"
                    + " Expected:\n" + _infoSelectionsTbl + "\n"
                    + " Found:\n" + _existingSelectionsTbl);
        }
        // Three columns: the generated INTEGER Id, a TEXT TelneLix, and AnimalId as TEXT.
        // orderAnimalTbl and beefOrderAnimalTbl hold AnimalId as INTEGER instead.
        final HashMap<String, TableInfo.Column> _columnsTelneLixTbl = new HashMap<String, TableInfo.Column>(3);
        _columnsTelneLixTbl.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelneLixTbl.put("TelneLix", new TableInfo.Column("TelneLix", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelneLixTbl.put("AnimalId", new TableInfo.Column("AnimalId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTelneLixTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTelneLixTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTelneLixTbl = new TableInfo("telneLixTbl", _columnsTelneLixTbl, _foreignKeysTelneLixTbl, _indicesTelneLixTbl);
        final TableInfo _existingTelneLixTbl = TableInfo.read(db, "telneLixTbl");
        if (!_infoTelneLixTbl.equals(_existingTelneLixTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "telneLixTbl(com.norlevio.enlightmobile.rooms.masterData.telneLix.TelneLixEntity).\n"
                    + " Expected:\n" + _infoTelneLixTbl + "\n"
                    + " Found:\n" + _existingTelneLixTbl);
        }
        // Five columns with the generated Id. sireName, sireNationalID, bullID and srcLine are all
        // TEXT and none is unique, so the table can hold several rows for one bullID.
        final HashMap<String, TableInfo.Column> _columnsNaabBullNameTbl = new HashMap<String, TableInfo.Column>(5);
        _columnsNaabBullNameTbl.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNaabBullNameTbl.put("sireName", new TableInfo.Column("sireName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNaabBullNameTbl.put("sireNationalID", new TableInfo.Column("sireNationalID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNaabBullNameTbl.put("bullID", new TableInfo.Column("bullID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNaabBullNameTbl.put("srcLine", new TableInfo.Column("srcLine", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNaabBullNameTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNaabBullNameTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNaabBullNameTbl = new TableInfo("naabBullNameTbl", _columnsNaabBullNameTbl, _foreignKeysNaabBullNameTbl, _indicesNaabBullNameTbl);
        final TableInfo _existingNaabBullNameTbl = TableInfo.read(db, "naabBullNameTbl");
        if (!_infoNaabBullNameTbl.equals(_existingNaabBullNameTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "naabBullNameTbl(com.norlevio.enlightmobile.rooms.masterData.naabBullName.NaabBullNameEntity).\n"
                    + " Expected:\n" + _infoNaabBullNameTbl + "\n"
                    + " Found:\n" + _existingNaabBullNameTbl);
        }
        // Five columns: the generated Id, an INTEGER NumericCode, and TEXT CountryName, AlphaCode
        // and marketId. Because NumericCode is INTEGER, a code written as 008 is stored and read
        // back as 8, and any leading zeros must be restored when formatting.
        final HashMap<String, TableInfo.Column> _columnsCountryCodeTbl = new HashMap<String, TableInfo.Column>(5);
        _columnsCountryCodeTbl.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryCodeTbl.put("NumericCode", new TableInfo.Column("NumericCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryCodeTbl.put("CountryName", new TableInfo.Column("CountryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryCodeTbl.put("AlphaCode", new TableInfo.Column("AlphaCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryCodeTbl.put("marketId", new TableInfo.Column("marketId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountryCodeTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountryCodeTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountryCodeTbl = new TableInfo("countryCodeTbl", _columnsCountryCodeTbl, _foreignKeysCountryCodeTbl, _indicesCountryCodeTbl);
        final TableInfo _existingCountryCodeTbl = TableInfo.read(db, "countryCodeTbl");
        if (!_infoCountryCodeTbl.equals(_existingCountryCodeTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "countryCodeTbl(com.norlevio.enlightmobile.rooms.masterData.countryCode.CountryCodeEntity).\n"
                    + " Expected:\n" + _infoCountryCodeTbl + "\n"
                    + " Found:\n" + _existingCountryCodeTbl);
        }
        // Four columns: the generated MarketKey plus MarketId, PricingUrl and MarketName as TEXT.
        // MarketId is TEXT, as are MarketId in productsTbl and marketId in dalveTroTbl,
        // countryCodeTbl and fennoLioTbl.
        final HashMap<String, TableInfo.Column> _columnsMarketTbl = new HashMap<String, TableInfo.Column>(4);
        _columnsMarketTbl.put("MarketKey", new TableInfo.Column("MarketKey", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketTbl.put("MarketId", new TableInfo.Column("MarketId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketTbl.put("PricingUrl", new TableInfo.Column("PricingUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketTbl.put("MarketName", new TableInfo.Column("MarketName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarketTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMarketTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMarketTbl = new TableInfo("marketTbl", _columnsMarketTbl, _foreignKeysMarketTbl, _indicesMarketTbl);
        final TableInfo _existingMarketTbl = TableInfo.read(db, "marketTbl");
        if (!_infoMarketTbl.equals(_existingMarketTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "marketTbl(com.norlevio.enlightmobile.rooms.usersData.market.MarketEntity).\n"
                    + " Expected:\n" + _infoMarketTbl + "\n"
                    + " Found:\n" + _existingMarketTbl);
        }
        // Five columns keyed on the TEXT BreedAssociationKey. SequenceId is the only INTEGER, and
        // SocietyId and ProductId are non-unique TEXT values.
        final HashMap<String, TableInfo.Column> _columnsBreedSocietyTbl = new HashMap<String, TableInfo.Column>(5);
        _columnsBreedSocietyTbl.put("BreedAssociationKey", new TableInfo.Column("BreedAssociationKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreedSocietyTbl.put("SocietyId", new TableInfo.Column("SocietyId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreedSocietyTbl.put("ProductId", new TableInfo.Column("ProductId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreedSocietyTbl.put("SocietyName", new TableInfo.Column("SocietyName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreedSocietyTbl.put("SequenceId", new TableInfo.Column("SequenceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBreedSocietyTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBreedSocietyTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBreedSocietyTbl = new TableInfo("breedSocietyTbl", _columnsBreedSocietyTbl, _foreignKeysBreedSocietyTbl, _indicesBreedSocietyTbl);
        final TableInfo _existingBreedSocietyTbl = TableInfo.read(db, "breedSocietyTbl");
        if (!_infoBreedSocietyTbl.equals(_existingBreedSocietyTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "breedSocietyTbl(com.norlevio.enlightmobile.rooms.masterData.breedSocieties.BreedSocietyEntity).\n"
                    + " Expected:\n" + _infoBreedSocietyTbl + "\n"
                    + " Found:\n" + _existingBreedSocietyTbl);
        }
        // Four columns: the generated PriorityBreedKey, the TEXT PriorityBreedId and
        // PriorityBreedName, and an INTEGER column named Type.
        final HashMap<String, TableInfo.Column> _columnsPriorityBreedTbl = new HashMap<String, TableInfo.Column>(4);
        _columnsPriorityBreedTbl.put("PriorityBreedKey", new TableInfo.Column("PriorityBreedKey", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriorityBreedTbl.put("PriorityBreedId", new TableInfo.Column("PriorityBreedId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriorityBreedTbl.put("PriorityBreedName", new TableInfo.Column("PriorityBreedName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriorityBreedTbl.put("Type", new TableInfo.Column("Type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriorityBreedTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriorityBreedTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriorityBreedTbl = new TableInfo("priorityBreedTbl", _columnsPriorityBreedTbl, _foreignKeysPriorityBreedTbl, _indicesPriorityBreedTbl);
        final TableInfo _existingPriorityBreedTbl = TableInfo.read(db, "priorityBreedTbl");
        if (!_infoPriorityBreedTbl.equals(_existingPriorityBreedTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "priorityBreedTbl(com.norlevio.enlightmobile.rooms.masterData.priorityBreeds.PriorityBreedEntity).\n"
                    + " Expected:\n" + _infoPriorityBreedTbl + "\n"
                    + " Found:\n" + _existingPriorityBreedTbl);
        }
        // Thirty-three columns, second only to customerListAnimalsTbl. Four are INTEGER (the key
        // animalId, usedInOrder, customerId, isFromMaster) and twenty-nine are TEXT. sireYOB and
        // damYOB are TEXT here but INTEGER in customerListAnimalsTbl.
        final HashMap<String, TableInfo.Column> _columnsBeefAnimalTbl = new HashMap<String, TableInfo.Column>(33);
        _columnsBeefAnimalTbl.put("animalId", new TableInfo.Column("animalId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefAnimalTbl.put("earTag", new TableInfo.Column("earTag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefAnimalTbl.put("EID", new TableInfo.Column("EID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefAnimalTbl.put("SecondaryId", new TableInfo.Column("SecondaryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefAnimalTbl.put("animalTag", new TableInfo.Column("animalTag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefAnimalTbl.put("sampleTypeId", new TableInfo.Column("sampleTypeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefAnimalTbl.put("dob", new TableInfo.Column("dob", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefAnimalTbl.put("sex", new TableInfo.Column("sex", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefAnimalTbl.put("breedId", new TableInfo.Column("breedId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefAnimalTbl.put("breedRegNumber", new TableInfo.Column("breedRegNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefAnimalTbl.put("breedAssociationId", new TableInfo.Column("breedAssociationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefAnimalTbl.put("animalName", new TableInfo.Column("animalName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefAnimalTbl.put("sireRegNumber", new TableInfo.Column("sireRegNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefAnimalTbl.put("sireAssociationId", new TableInfo.Column("sireAssociationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefAnimalTbl.put("damRegNumber", new TableInfo.Column("damRegNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefAnimalTbl.put("damAssociationId", new TableInfo.Column("damAssociationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefAnimalTbl.put("sireYOB", new TableInfo.Column("sireYOB", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefAnimalTbl.put("damId", new TableInfo.Column("damId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefAnimalTbl.put("damYOB", new TableInfo.Column("damYOB", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefAnimalTbl.put("series", new TableInfo.Column("series", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefAnimalTbl.put("rgd", new TableInfo.Column("rgd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefAnimalTbl.put("rgn", new TableInfo.Column("rgn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefAnimalTbl.put("primaryGeno", new TableInfo.Column("primaryGeno", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefAnimalTbl.put("secondaryGeno", new TableInfo.Column("secondaryGeno", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefAnimalTbl.put("productGroupingId", new TableInfo.Column("productGroupingId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefAnimalTbl.put("productId", new TableInfo.Column("productId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefAnimalTbl.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefAnimalTbl.put("usedInOrder", new TableInfo.Column("usedInOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefAnimalTbl.put("tempBarcode", new TableInfo.Column("tempBarcode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefAnimalTbl.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefAnimalTbl.put("isFromMaster", new TableInfo.Column("isFromMaster", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefAnimalTbl.put("listBarcode", new TableInfo.Column("listBarcode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefAnimalTbl.put("onlineId", new TableInfo.Column("onlineId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBeefAnimalTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBeefAnimalTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBeefAnimalTbl = new TableInfo("beefAnimalTbl", _columnsBeefAnimalTbl, _foreignKeysBeefAnimalTbl, _indicesBeefAnimalTbl);
        final TableInfo _existingBeefAnimalTbl = TableInfo.read(db, "beefAnimalTbl");
        if (!_infoBeefAnimalTbl.equals(_existingBeefAnimalTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "beefAnimalTbl(com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.weldaRa.BeefAnimalEntity).\n"
                    + " Expected:\n" + _infoBeefAnimalTbl + "\n"
                    + " Found:\n" + _existingBeefAnimalTbl);
        }
        // Same column set as the calviLioTbl block under its own table name. A mismatch here names
        // beefCalviLioTbl in the message, which is how the two tables are told apart in a failure
        // report.
        final HashMap<String, TableInfo.Column> _columnsBeefCalviLioTbl = new HashMap<String, TableInfo.Column>(6);
        _columnsBeefCalviLioTbl.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefCalviLioTbl.put("animalId", new TableInfo.Column("animalId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefCalviLioTbl.put("productId", new TableInfo.Column("productId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefCalviLioTbl.put("addOnProductIds", new TableInfo.Column("addOnProductIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefCalviLioTbl.put("OrderId", new TableInfo.Column("OrderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefCalviLioTbl.put("productStatus", new TableInfo.Column("productStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBeefCalviLioTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBeefCalviLioTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBeefCalviLioTbl = new TableInfo("beefCalviLioTbl", _columnsBeefCalviLioTbl, _foreignKeysBeefCalviLioTbl, _indicesBeefCalviLioTbl);
        final TableInfo _existingBeefCalviLioTbl = TableInfo.read(db, "beefCalviLioTbl");
        if (!_infoBeefCalviLioTbl.equals(_existingBeefCalviLioTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "beefCalviLioTbl(com.norlevio.enlightmobile.rooms.transactionMaster.calviLioMaster.beefCalviLio.BeefCalviLioEntity).\n"
                    + " Expected:\n" + _infoBeefCalviLioTbl + "\n"
                    + " Found:\n" + _existingBeefCalviLioTbl);
        }
        // Twenty-one columns. OrderId is INTEGER at position 1, IsOrderInProgress, SyncFlag,
        // SampleCount and isCompleteOrder are INTEGER, and sixteen are TEXT. Compared with
        // orderTbl, it has ProductGroupingId instead of ProviderId, three TEXT columns breed1 to
        // breed3, and no isRfidRequired.
        final HashMap<String, TableInfo.Column> _columnsBeefOrderTbl = new HashMap<String, TableInfo.Column>(21);
        _columnsBeefOrderTbl.put("OrderId", new TableInfo.Column("OrderId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefOrderTbl.put("OnlineOrderId", new TableInfo.Column("OnlineOrderId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefOrderTbl.put("ProductGroupingId", new TableInfo.Column("ProductGroupingId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefOrderTbl.put("IsOrderInProgress", new TableInfo.Column("IsOrderInProgress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefOrderTbl.put("SyncFlag", new TableInfo.Column("SyncFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefOrderTbl.put("OrderDate", new TableInfo.Column("OrderDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefOrderTbl.put("AddedBy", new TableInfo.Column("AddedBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefOrderTbl.put("DeviceOrderId", new TableInfo.Column("DeviceOrderId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefOrderTbl.put("OrderStatus", new TableInfo.Column("OrderStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefOrderTbl.put("PackageRecieved", new TableInfo.Column("PackageRecieved", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefOrderTbl.put("SampleCount", new TableInfo.Column("SampleCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefOrderTbl.put("ActionRequired", new TableInfo.Column("ActionRequired", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefOrderTbl.put("LastBreedId", new TableInfo.Column("LastBreedId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefOrderTbl.put("LastSampleId", new TableInfo.Column("LastSampleId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefOrderTbl.put("breed1", new TableInfo.Column("breed1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefOrderTbl.put("breed2", new TableInfo.Column("breed2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefOrderTbl.put("breed3", new TableInfo.Column("breed3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefOrderTbl.put("customerId", new TableInfo.Column("customerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefOrderTbl.put("billToCustomerId", new TableInfo.Column("billToCustomerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefOrderTbl.put("isCompleteOrder", new TableInfo.Column("isCompleteOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefOrderTbl.put("nominatorId", new TableInfo.Column("nominatorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBeefOrderTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBeefOrderTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBeefOrderTbl = new TableInfo("beefOrderTbl", _columnsBeefOrderTbl, _foreignKeysBeefOrderTbl, _indicesBeefOrderTbl);
        final TableInfo _existingBeefOrderTbl = TableInfo.read(db, "beefOrderTbl");
        if (!_infoBeefOrderTbl.equals(_existingBeefOrderTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "beefOrderTbl(com.norlevio.enlightmobile.rooms.transactionMaster.orderMaster.beefOrder.BeefOrderEntity).\n"
                    + " Expected:\n" + _infoBeefOrderTbl + "\n"
                    + " Found:\n" + _existingBeefOrderTbl);
        }
        // Six columns with the same names and types as orderAnimalTbl. Only the put order differs,
        // and that has no effect on the map.
        final HashMap<String, TableInfo.Column> _columnsBeefOrderAnimalTbl = new HashMap<String, TableInfo.Column>(6);
        _columnsBeefOrderAnimalTbl.put("OrderKey", new TableInfo.Column("OrderKey", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefOrderAnimalTbl.put("OrderId", new TableInfo.Column("OrderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefOrderAnimalTbl.put("AnimalId", new TableInfo.Column("AnimalId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefOrderAnimalTbl.put("Barcode", new TableInfo.Column("Barcode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefOrderAnimalTbl.put("DiscardStatus", new TableInfo.Column("DiscardStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefOrderAnimalTbl.put("isSubmitOrder", new TableInfo.Column("isSubmitOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBeefOrderAnimalTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBeefOrderAnimalTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBeefOrderAnimalTbl = new TableInfo("beefOrderAnimalTbl", _columnsBeefOrderAnimalTbl, _foreignKeysBeefOrderAnimalTbl, _indicesBeefOrderAnimalTbl);
        final TableInfo _existingBeefOrderAnimalTbl = TableInfo.read(db, "beefOrderAnimalTbl");
        if (!_infoBeefOrderAnimalTbl.equals(_existingBeefOrderAnimalTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "beefOrderAnimalTbl(com.norlevio.enlightmobile.rooms.transactionMaster.orderAnimalMaster.beefOrderAnimal.BeefOrderAnimalEntity).\n"
                    + " Expected:\n" + _infoBeefOrderAnimalTbl + "\n"
                    + " Found:\n" + _existingBeefOrderAnimalTbl);
        }
        // Seven columns keyed on the TEXT `key`. userId is INTEGER and customerId is TEXT. The
        // three herd-breed columns are TEXT, and no constraint links them to breedTbl.
        final HashMap<String, TableInfo.Column> _columnsBeefSelectionsTbl = new HashMap<String, TableInfo.Column>(7);
        _columnsBeefSelectionsTbl.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefSelectionsTbl.put("productId", new TableInfo.Column("productId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefSelectionsTbl.put("primaryHerdBreed", new TableInfo.Column("primaryHerdBreed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefSelectionsTbl.put("secondaryHerdBreed", new TableInfo.Column("secondaryHerdBreed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefSelectionsTbl.put("tertiaryHerdBreed", new TableInfo.Column("tertiaryHerdBreed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefSelectionsTbl.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeefSelectionsTbl.put("customerId", new TableInfo.Column("customerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBeefSelectionsTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBeefSelectionsTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBeefSelectionsTbl = new TableInfo("beefSelectionsTbl", _columnsBeefSelectionsTbl, _foreignKeysBeefSelectionsTbl, _indicesBeefSelectionsTbl);
        final TableInfo _existingBeefSelectionsTbl = TableInfo.read(db, "beefSelectionsTbl");
        if (!_infoBeefSelectionsTbl.equals(_existingBeefSelectionsTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "beefSelectionsTbl(com.norlevio.enlightmobile.rooms.usersData.beefSelections.BeefSelectionsEntity).\n"
                    + " Expected:\n" + _infoBeefSelectionsTbl + "\n"
                    + " Found:\n" + _existingBeefSelectionsTbl);
        }
        // Nineteen columns with the generated INTEGER id, and sampleStatusId is the only other
        // INTEGER. orderId is TEXT here, while orderTbl keys on an INTEGER OrderId.
        final HashMap<String, TableInfo.Column> _columnsConflictsTbl = new HashMap<String, TableInfo.Column>(19);
        _columnsConflictsTbl.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConflictsTbl.put("customerId", new TableInfo.Column("customerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConflictsTbl.put("customerName", new TableInfo.Column("customerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConflictsTbl.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConflictsTbl.put("orderedDate", new TableInfo.Column("orderedDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConflictsTbl.put("receivedDate", new TableInfo.Column("receivedDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConflictsTbl.put("reportedDate", new TableInfo.Column("reportedDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConflictsTbl.put("product", new TableInfo.Column("product", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConflictsTbl.put("sampleBarCode", new TableInfo.Column("sampleBarCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConflictsTbl.put("sampleStatusId", new TableInfo.Column("sampleStatusId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConflictsTbl.put("sampleStatus", new TableInfo.Column("sampleStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConflictsTbl.put("onFarmId", new TableInfo.Column("onFarmId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConflictsTbl.put("officialTag", new TableInfo.Column("officialTag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConflictsTbl.put("earTag", new TableInfo.Column("earTag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConflictsTbl.put("officialPermanentId", new TableInfo.Column("officialPermanentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConflictsTbl.put("speciesId", new TableInfo.Column("speciesId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConflictsTbl.put("species", new TableInfo.Column("species", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConflictsTbl.put("action", new TableInfo.Column("action", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConflictsTbl.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConflictsTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConflictsTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConflictsTbl = new TableInfo("conflictsTbl", _columnsConflictsTbl, _foreignKeysConflictsTbl, _indicesConflictsTbl);
        final TableInfo _existingConflictsTbl = TableInfo.read(db, "conflictsTbl");
        if (!_infoConflictsTbl.equals(_existingConflictsTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "conflictsTbl(com.norlevio.enlightmobile.rooms.conflicts.ConflictsEntity).\n"
                    + " Expected:\n" + _infoConflictsTbl + "\n"
                    + " Found:\n" + _existingConflictsTbl);
        }
        // Nine columns: the generated id, an INTEGER sampleCount, and seven TEXT columns including
        // orderId and userId. orderedDate and latestSampleReceivedDate are TEXT, so sorting by
        // them follows string order, which matches date order only for a year-first format.
        final HashMap<String, TableInfo.Column> _columnsOrdersListTbl = new HashMap<String, TableInfo.Column>(9);
        _columnsOrdersListTbl.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrdersListTbl.put("customerId", new TableInfo.Column("customerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrdersListTbl.put("customerName", new TableInfo.Column("customerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrdersListTbl.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrdersListTbl.put("orderedDate", new TableInfo.Column("orderedDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrdersListTbl.put("sampleCount", new TableInfo.Column("sampleCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrdersListTbl.put("latestSampleReceivedDate", new TableInfo.Column("latestSampleReceivedDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrdersListTbl.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrdersListTbl.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrdersListTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrdersListTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrdersListTbl = new TableInfo("ordersListTbl", _columnsOrdersListTbl, _foreignKeysOrdersListTbl, _indicesOrdersListTbl);
        final TableInfo _existingOrdersListTbl = TableInfo.read(db, "ordersListTbl");
        if (!_infoOrdersListTbl.equals(_existingOrdersListTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "ordersListTbl(com.norlevio.enlightmobile.rooms.orderTracking.orders.OrdersEntity).\n"
                    + " Expected:\n" + _infoOrdersListTbl + "\n"
                    + " Found:\n" + _existingOrdersListTbl);
        }
        // Fifteen columns: the generated id, an INTEGER sampleStatusId, and thirteen TEXT columns.
        // It shares sampleBarCode, onFarmId, officialTag, earTag, speciesId and species with
        // conflictsTbl, but has officialId where conflictsTbl has officialPermanentId.
        final HashMap<String, TableInfo.Column> _columnsZenbeNorTbl = new HashMap<String, TableInfo.Column>(15);
        _columnsZenbeNorTbl.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZenbeNorTbl.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZenbeNorTbl.put("sampleId", new TableInfo.Column("sampleId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZenbeNorTbl.put("receivedDate", new TableInfo.Column("receivedDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZenbeNorTbl.put("reportedDate", new TableInfo.Column("reportedDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZenbeNorTbl.put("sampleBarCode", new TableInfo.Column("sampleBarCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZenbeNorTbl.put("sampleStatusId", new TableInfo.Column("sampleStatusId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZenbeNorTbl.put("sampleStatus", new TableInfo.Column("sampleStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZenbeNorTbl.put("onFarmId", new TableInfo.Column("onFarmId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZenbeNorTbl.put("officialTag", new TableInfo.Column("officialTag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZenbeNorTbl.put("earTag", new TableInfo.Column("earTag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZenbeNorTbl.put("officialId", new TableInfo.Column("officialId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZenbeNorTbl.put("speciesId", new TableInfo.Column("speciesId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZenbeNorTbl.put("species", new TableInfo.Column("species", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZenbeNorTbl.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZenbeNorTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZenbeNorTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZenbeNorTbl = new TableInfo("zenbeNorTbl", _columnsZenbeNorTbl, _foreignKeysZenbeNorTbl, _indicesZenbeNorTbl);
        final TableInfo _existingZenbeNorTbl = TableInfo.read(db, "zenbeNorTbl");
        if (!_infoZenbeNorTbl.equals(_existingZenbeNorTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "zenbeNorTbl(com.norlevio.enlightmobile.rooms.orderTracking.zenbeNor.ZenbeNorEntity).\n"
                    + " Expected:\n" + _infoZenbeNorTbl + "\n"
                    + " Found:\n" + _existingZenbeNorTbl);
        }
        // Seven columns: the generated id and six TEXT columns. sampleId and orderId are TEXT, as
        // in zenbeNorTbl.
        final HashMap<String, TableInfo.Column> _columnsSampleDetailsTbl = new HashMap<String, TableInfo.Column>(7);
        _columnsSampleDetailsTbl.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSampleDetailsTbl.put("sampleId", new TableInfo.Column("sampleId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSampleDetailsTbl.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSampleDetailsTbl.put("productName", new TableInfo.Column("productName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSampleDetailsTbl.put("actionRequired", new TableInfo.Column("actionRequired", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSampleDetailsTbl.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSampleDetailsTbl.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSampleDetailsTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSampleDetailsTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSampleDetailsTbl = new TableInfo("sampleDetailsTbl", _columnsSampleDetailsTbl, _foreignKeysSampleDetailsTbl, _indicesSampleDetailsTbl);
        final TableInfo _existingSampleDetailsTbl = TableInfo.read(db, "sampleDetailsTbl");
        if (!_infoSampleDetailsTbl.equals(_existingSampleDetailsTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "sampleDetailsTbl(com.norlevio.enlightmobile.rooms.orderTracking.orderSampleDetails.SampleDetailEntity).\n"
                    + " Expected:\n" + _infoSampleDetailsTbl + "\n"
                    + " Found:\n" + _existingSampleDetailsTbl);
        }
        // Nineteen columns, with four INTEGER (the key id, isOrdered, isHolestein, isSelection)
        // and fifteen TEXT. evreVio is TEXT here, although addAnimalTbl stores EvreVioId as
        // INTEGER.
        final HashMap<String, TableInfo.Column> _columnsAnimalsMasterTbl = new HashMap<String, TableInfo.Column>(19);
        _columnsAnimalsMasterTbl.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimalsMasterTbl.put("customerId", new TableInfo.Column("customerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimalsMasterTbl.put("onFarmID", new TableInfo.Column("onFarmID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimalsMasterTbl.put("officialID", new TableInfo.Column("officialID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimalsMasterTbl.put("earTag", new TableInfo.Column("earTag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimalsMasterTbl.put("sex", new TableInfo.Column("sex", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimalsMasterTbl.put("isOrdered", new TableInfo.Column("isOrdered", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimalsMasterTbl.put("speciesId", new TableInfo.Column("speciesId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimalsMasterTbl.put("breedId", new TableInfo.Column("breedId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimalsMasterTbl.put("animalName", new TableInfo.Column("animalName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimalsMasterTbl.put("dob", new TableInfo.Column("dob", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimalsMasterTbl.put("sireID", new TableInfo.Column("sireID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimalsMasterTbl.put("damID", new TableInfo.Column("damID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimalsMasterTbl.put("evreVio", new TableInfo.Column("evreVio", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimalsMasterTbl.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimalsMasterTbl.put("breedRegistrationNumber", new TableInfo.Column("breedRegistrationNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimalsMasterTbl.put("isHolestein", new TableInfo.Column("isHolestein", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimalsMasterTbl.put("barcode", new TableInfo.Column("barcode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimalsMasterTbl.put("isSelection", new TableInfo.Column("isSelection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnimalsMasterTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnimalsMasterTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnimalsMasterTbl = new TableInfo("animalsMasterTbl", _columnsAnimalsMasterTbl, _foreignKeysAnimalsMasterTbl, _indicesAnimalsMasterTbl);
        final TableInfo _existingAnimalsMasterTbl = TableInfo.read(db, "animalsMasterTbl");
        if (!_infoAnimalsMasterTbl.equals(_existingAnimalsMasterTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "animalsMasterTbl(com.norlevio.enlightmobile.rooms.animals.AnimalEntity).\n"
                    + " Expected:\n" + _infoAnimalsMasterTbl + "\n"
                    + " Found:\n" + _existingAnimalsMasterTbl);
        }
        // Fifteen columns with the generated listId at position 1, and isMergedList is the only
        // other INTEGER. listId is INTEGER here and in animalListAssociationTbl, dataListLogTbl
        // and orderListAssociationTbl.
        final HashMap<String, TableInfo.Column> _columnsDataListTbl = new HashMap<String, TableInfo.Column>(15);
        _columnsDataListTbl.put("listId", new TableInfo.Column("listId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataListTbl.put("listName", new TableInfo.Column("listName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataListTbl.put("listDesc", new TableInfo.Column("listDesc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataListTbl.put("speciesId", new TableInfo.Column("speciesId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataListTbl.put("providerId", new TableInfo.Column("providerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataListTbl.put("productGroupingId", new TableInfo.Column("productGroupingId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataListTbl.put("productId", new TableInfo.Column("productId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataListTbl.put("primaryBreedId", new TableInfo.Column("primaryBreedId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataListTbl.put("secondaryBreedId", new TableInfo.Column("secondaryBreedId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataListTbl.put("tertiaryBreedId", new TableInfo.Column("tertiaryBreedId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataListTbl.put("lastBreedId", new TableInfo.Column("lastBreedId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataListTbl.put("lastSampleTypeId", new TableInfo.Column("lastSampleTypeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataListTbl.put("customerId", new TableInfo.Column("customerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataListTbl.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataListTbl.put("isMergedList", new TableInfo.Column("isMergedList", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDataListTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDataListTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDataListTbl = new TableInfo("dataListTbl", _columnsDataListTbl, _foreignKeysDataListTbl, _indicesDataListTbl);
        final TableInfo _existingDataListTbl = TableInfo.read(db, "dataListTbl");
        if (!_infoDataListTbl.equals(_existingDataListTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "dataListTbl(com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity).\n"
                    + " Expected:\n" + _infoDataListTbl + "\n"
                    + " Found:\n" + _existingDataListTbl);
        }
        // Four INTEGER columns, with the generated primaryId as key and listId, animalId and
        // includedInOrder as values. The empty index set matches the CREATE statement, which
        // declares no index on listId or animalId.
        final HashMap<String, TableInfo.Column> _columnsAnimalListAssociationTbl = new HashMap<String, TableInfo.Column>(4);
        _columnsAnimalListAssociationTbl.put("primaryId", new TableInfo.Column("primaryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimalListAssociationTbl.put("listId", new TableInfo.Column("listId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimalListAssociationTbl.put("animalId", new TableInfo.Column("animalId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimalListAssociationTbl.put("includedInOrder", new TableInfo.Column("includedInOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnimalListAssociationTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnimalListAssociationTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnimalListAssociationTbl = new TableInfo("animalListAssociationTbl", _columnsAnimalListAssociationTbl, _foreignKeysAnimalListAssociationTbl, _indicesAnimalListAssociationTbl);
        final TableInfo _existingAnimalListAssociationTbl = TableInfo.read(db, "animalListAssociationTbl");
        if (!_infoAnimalListAssociationTbl.equals(_existingAnimalListAssociationTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "animalListAssociationTbl(com.norlevio.enlightmobile.rooms.transactionMaster.animalListAssociation.AnimalListAssociationEntity).\n"
                    + " Expected:\n" + _infoAnimalListAssociationTbl + "\n"
                    + " Found:\n" + _existingAnimalListAssociationTbl);
        }
        // Six columns: INTEGER primaryId, listId, animalId and actionId, and TEXT onlineId and
        // customerId. onlineId is TEXT in addAnimalTbl and beefAnimalTbl as well.
        final HashMap<String, TableInfo.Column> _columnsDataListLogTbl = new HashMap<String, TableInfo.Column>(6);
        _columnsDataListLogTbl.put("primaryId", new TableInfo.Column("primaryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataListLogTbl.put("listId", new TableInfo.Column("listId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataListLogTbl.put("animalId", new TableInfo.Column("animalId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataListLogTbl.put("onlineId", new TableInfo.Column("onlineId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataListLogTbl.put("actionId", new TableInfo.Column("actionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataListLogTbl.put("customerId", new TableInfo.Column("customerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDataListLogTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDataListLogTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDataListLogTbl = new TableInfo("dataListLogTbl", _columnsDataListLogTbl, _foreignKeysDataListLogTbl, _indicesDataListLogTbl);
        final TableInfo _existingDataListLogTbl = TableInfo.read(db, "dataListLogTbl");
        if (!_infoDataListLogTbl.equals(_existingDataListLogTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "dataListLogTbl(com.norlevio.enlightmobile.rooms.transactionMaster.dataListLog.DataListLogEntity).\n"
                    + " Expected:\n" + _infoDataListLogTbl + "\n"
                    + " Found:\n" + _existingDataListLogTbl);
        }
        // Eight columns with the generated listId, and listType is the only other INTEGER. Its
        // listId values are generated independently of dataListTbl's, so the same number can occur
        // in both tables.
        final HashMap<String, TableInfo.Column> _columnsCustomerDataListTbl = new HashMap<String, TableInfo.Column>(8);
        _columnsCustomerDataListTbl.put("listId", new TableInfo.Column("listId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerDataListTbl.put("listName", new TableInfo.Column("listName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerDataListTbl.put("listDesc", new TableInfo.Column("listDesc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerDataListTbl.put("speciesId", new TableInfo.Column("speciesId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerDataListTbl.put("providerId", new TableInfo.Column("providerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerDataListTbl.put("productId", new TableInfo.Column("productId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerDataListTbl.put("customerId", new TableInfo.Column("customerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerDataListTbl.put("listType", new TableInfo.Column("listType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerDataListTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomerDataListTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomerDataListTbl = new TableInfo("customerDataListTbl", _columnsCustomerDataListTbl, _foreignKeysCustomerDataListTbl, _indicesCustomerDataListTbl);
        final TableInfo _existingCustomerDataListTbl = TableInfo.read(db, "customerDataListTbl");
        if (!_infoCustomerDataListTbl.equals(_existingCustomerDataListTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "customerDataListTbl(com.norlevio.enlightmobile.rooms.usersData.customerDataLists.CustomerDataListEntity).\n"
                    + " Expected:\n" + _infoCustomerDataListTbl + "\n"
                    + " Found:\n" + _existingCustomerDataListTbl);
        }
        // Thirty-six columns, the largest map in the schema. Six are INTEGER (primaryId,
        // sampleTypeId, evreVioId, sireYOB, damYOB, deviceAnimalId) and thirty are TEXT.
        // breedRegNumber and breedRegistrationNumber are separate columns, and both must be
        // present in the stored table.
        final HashMap<String, TableInfo.Column> _columnsCustomerListAnimalsTbl = new HashMap<String, TableInfo.Column>(36);
        _columnsCustomerListAnimalsTbl.put("primaryId", new TableInfo.Column("primaryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerListAnimalsTbl.put("listName", new TableInfo.Column("listName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerListAnimalsTbl.put("animalID", new TableInfo.Column("animalID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerListAnimalsTbl.put("onFarmID", new TableInfo.Column("onFarmID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerListAnimalsTbl.put("officialTag", new TableInfo.Column("officialTag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerListAnimalsTbl.put("sampleBarCode", new TableInfo.Column("sampleBarCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerListAnimalsTbl.put("breedId", new TableInfo.Column("breedId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerListAnimalsTbl.put("speciesId", new TableInfo.Column("speciesId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerListAnimalsTbl.put("sampleTypeId", new TableInfo.Column("sampleTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerListAnimalsTbl.put("sex", new TableInfo.Column("sex", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerListAnimalsTbl.put("evreVioId", new TableInfo.Column("evreVioId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerListAnimalsTbl.put("nationalHerdId", new TableInfo.Column("nationalHerdId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerListAnimalsTbl.put("dob", new TableInfo.Column("dob", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerListAnimalsTbl.put("officialSireId", new TableInfo.Column("officialSireId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerListAnimalsTbl.put("officialDamId", new TableInfo.Column("officialDamId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerListAnimalsTbl.put("earTag", new TableInfo.Column("earTag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerListAnimalsTbl.put("animalTag", new TableInfo.Column("animalTag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerListAnimalsTbl.put("breedRegNumber", new TableInfo.Column("breedRegNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerListAnimalsTbl.put("breedAssociationId", new TableInfo.Column("breedAssociationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerListAnimalsTbl.put("animalName", new TableInfo.Column("animalName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerListAnimalsTbl.put("sireRegNumber", new TableInfo.Column("sireRegNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerListAnimalsTbl.put("sireAssociationId", new TableInfo.Column("sireAssociationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerListAnimalsTbl.put("damRegNumber", new TableInfo.Column("damRegNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerListAnimalsTbl.put("damAssociationId", new TableInfo.Column("damAssociationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerListAnimalsTbl.put("sireID", new TableInfo.Column("sireID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerListAnimalsTbl.put("sireNAAB", new TableInfo.Column("sireNAAB", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerListAnimalsTbl.put("damID", new TableInfo.Column("damID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerListAnimalsTbl.put("breedRegistrationNumber", new TableInfo.Column("breedRegistrationNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerListAnimalsTbl.put("sireYOB", new TableInfo.Column("sireYOB", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerListAnimalsTbl.put("damYOB", new TableInfo.Column("damYOB", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerListAnimalsTbl.put("series", new TableInfo.Column("series", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerListAnimalsTbl.put("rgd", new TableInfo.Column("rgd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerListAnimalsTbl.put("rgn", new TableInfo.Column("rgn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerListAnimalsTbl.put("primaryPriorityProgramId", new TableInfo.Column("primaryPriorityProgramId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerListAnimalsTbl.put("secondaryPriorityProgramId", new TableInfo.Column("secondaryPriorityProgramId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerListAnimalsTbl.put("deviceAnimalId", new TableInfo.Column("deviceAnimalId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerListAnimalsTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomerListAnimalsTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomerListAnimalsTbl = new TableInfo("customerListAnimalsTbl", _columnsCustomerListAnimalsTbl, _foreignKeysCustomerListAnimalsTbl, _indicesCustomerListAnimalsTbl);
        final TableInfo _existingCustomerListAnimalsTbl = TableInfo.read(db, "customerListAnimalsTbl");
        if (!_infoCustomerListAnimalsTbl.equals(_existingCustomerListAnimalsTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "customerListAnimalsTbl(com.norlevio.enlightmobile.rooms.usersData.customerListAnimals.CustomerListAnimalsEntity).\n"
                    + " Expected:\n" + _infoCustomerListAnimalsTbl + "\n"
                    + " Found:\n" + _existingCustomerListAnimalsTbl);
        }
        // Three columns: the generated primaryId and the TEXT customerId and listRequestTime. The
        // time is stored as text, so its format depends entirely on the code that writes it.
        final HashMap<String, TableInfo.Column> _columnsCustomerRequestTbl = new HashMap<String, TableInfo.Column>(3);
        _columnsCustomerRequestTbl.put("primaryId", new TableInfo.Column("primaryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerRequestTbl.put("customerId", new TableInfo.Column("customerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerRequestTbl.put("listRequestTime", new TableInfo.Column("listRequestTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerRequestTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomerRequestTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomerRequestTbl = new TableInfo("customerRequestTbl", _columnsCustomerRequestTbl, _foreignKeysCustomerRequestTbl, _indicesCustomerRequestTbl);
        final TableInfo _existingCustomerRequestTbl = TableInfo.read(db, "customerRequestTbl");
        if (!_infoCustomerRequestTbl.equals(_existingCustomerRequestTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "customerRequestTbl(com.norlevio.enlightmobile.rooms.usersData.customerRequests.CustomerRequestEntity).\n"
                    + " Expected:\n" + _infoCustomerRequestTbl + "\n"
                    + " Found:\n" + _existingCustomerRequestTbl);
        }
        // Eight columns with the generated groupId. groupType is TEXT here, while groupsTbl checks
        // groupType as INTEGER, so the same column name is held to different types in the two
        // tables.
        final HashMap<String, TableInfo.Column> _columnsGroupTbl = new HashMap<String, TableInfo.Column>(8);
        _columnsGroupTbl.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTbl.put("serverGroupId", new TableInfo.Column("serverGroupId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTbl.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTbl.put("groupDesc", new TableInfo.Column("groupDesc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTbl.put("groupType", new TableInfo.Column("groupType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTbl.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTbl.put("customerId", new TableInfo.Column("customerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTbl.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupTbl = new TableInfo("groupTbl", _columnsGroupTbl, _foreignKeysGroupTbl, _indicesGroupTbl);
        final TableInfo _existingGroupTbl = TableInfo.read(db, "groupTbl");
        if (!_infoGroupTbl.equals(_existingGroupTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "groupTbl(com.norlevio.enlightmobile.rooms.transactionMaster.results.groups.GroupEntity).\n"
                    + " Expected:\n" + _infoGroupTbl + "\n"
                    + " Found:\n" + _existingGroupTbl);
        }
        // Ten columns with the generated resultId, and rank is the only other INTEGER. groupId is
        // TEXT here, unlike the INTEGER key groupId of groupTbl, and a separate TEXT column is
        // named ID.
        final HashMap<String, TableInfo.Column> _columnsHerdResultTbl = new HashMap<String, TableInfo.Column>(10);
        _columnsHerdResultTbl.put("resultId", new TableInfo.Column("resultId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHerdResultTbl.put("serverResultId", new TableInfo.Column("serverResultId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHerdResultTbl.put("ID", new TableInfo.Column("ID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHerdResultTbl.put("officialId", new TableInfo.Column("officialId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHerdResultTbl.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHerdResultTbl.put("dob", new TableInfo.Column("dob", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHerdResultTbl.put("groupId", new TableInfo.Column("groupId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHerdResultTbl.put("groupType", new TableInfo.Column("groupType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHerdResultTbl.put("customerId", new TableInfo.Column("customerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHerdResultTbl.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHerdResultTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHerdResultTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHerdResultTbl = new TableInfo("herdResultTbl", _columnsHerdResultTbl, _foreignKeysHerdResultTbl, _indicesHerdResultTbl);
        final TableInfo _existingHerdResultTbl = TableInfo.read(db, "herdResultTbl");
        if (!_infoHerdResultTbl.equals(_existingHerdResultTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "herdResultTbl(com.norlevio.enlightmobile.rooms.transactionMaster.results.herdResults.HerdResultEntity).\n"
                    + " Expected:\n" + _infoHerdResultTbl + "\n"
                    + " Found:\n" + _existingHerdResultTbl);
        }
        // Five columns: the generated primaryId and four TEXT columns. Nothing makes productId,
        // addOnId and language unique together, so the same triple can appear more than once.
        final HashMap<String, TableInfo.Column> _columnsAddOnInfoTbl = new HashMap<String, TableInfo.Column>(5);
        _columnsAddOnInfoTbl.put("primaryId", new TableInfo.Column("primaryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddOnInfoTbl.put("productId", new TableInfo.Column("productId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddOnInfoTbl.put("addOnId", new TableInfo.Column("addOnId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddOnInfoTbl.put("infoText", new TableInfo.Column("infoText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddOnInfoTbl.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddOnInfoTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddOnInfoTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddOnInfoTbl = new TableInfo("addOnInfoTbl", _columnsAddOnInfoTbl, _foreignKeysAddOnInfoTbl, _indicesAddOnInfoTbl);
        final TableInfo _existingAddOnInfoTbl = TableInfo.read(db, "addOnInfoTbl");
        if (!_infoAddOnInfoTbl.equals(_existingAddOnInfoTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "addOnInfoTbl(com.norlevio.enlightmobile.rooms.masterData.addOnInfo.AddOnInfoEntity).\n"
                    + " Expected:\n" + _infoAddOnInfoTbl + "\n"
                    + " Found:\n" + _existingAddOnInfoTbl);
        }
        // Six columns: INTEGER primaryId, listId and orderId, and TEXT speciesId, customerId and
        // userId. orderId is INTEGER here, like orderTbl's OrderId, but TEXT in ordersListTbl and
        // conflictsTbl.
        final HashMap<String, TableInfo.Column> _columnsOrderListAssociationTbl = new HashMap<String, TableInfo.Column>(6);
        _columnsOrderListAssociationTbl.put("primaryId", new TableInfo.Column("primaryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderListAssociationTbl.put("listId", new TableInfo.Column("listId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderListAssociationTbl.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderListAssociationTbl.put("speciesId", new TableInfo.Column("speciesId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderListAssociationTbl.put("customerId", new TableInfo.Column("customerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderListAssociationTbl.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderListAssociationTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderListAssociationTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderListAssociationTbl = new TableInfo("orderListAssociationTbl", _columnsOrderListAssociationTbl, _foreignKeysOrderListAssociationTbl, _indicesOrderListAssociationTbl);
        final TableInfo _existingOrderListAssociationTbl = TableInfo.read(db, "orderListAssociationTbl");
        if (!_infoOrderListAssociationTbl.equals(_existingOrderListAssociationTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "orderListAssociationTbl(com.norlevio.enlightmobile.rooms.transactionMaster.orderListLog.OrderListLogEntity).\n"
                    + " Expected:\n" + _infoOrderListAssociationTbl + "\n"
                    + " Found:\n" + _existingOrderListAssociationTbl);
        }
        // Five columns: the generated id, TEXT header, name and trait, and an INTEGER isHidden.
        // resultConfigTbl also pairs a TEXT header with a TEXT trait.
        final HashMap<String, TableInfo.Column> _columnsResultsHeaderTraitsTbl = new HashMap<String, TableInfo.Column>(5);
        _columnsResultsHeaderTraitsTbl.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultsHeaderTraitsTbl.put("header", new TableInfo.Column("header", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultsHeaderTraitsTbl.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultsHeaderTraitsTbl.put("trait", new TableInfo.Column("trait", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultsHeaderTraitsTbl.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResultsHeaderTraitsTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResultsHeaderTraitsTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResultsHeaderTraitsTbl = new TableInfo("resultsHeaderTraitsTbl", _columnsResultsHeaderTraitsTbl, _foreignKeysResultsHeaderTraitsTbl, _indicesResultsHeaderTraitsTbl);
        final TableInfo _existingResultsHeaderTraitsTbl = TableInfo.read(db, "resultsHeaderTraitsTbl");
        if (!_infoResultsHeaderTraitsTbl.equals(_existingResultsHeaderTraitsTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "resultsHeaderTraitsTbl(com.norlevio.enlightmobile.rooms.masterData.resultsHeaderTraits.ResultsHeaderTraitsEntity).\n"
                    + " Expected:\n" + _infoResultsHeaderTraitsTbl + "\n"
                    + " Found:\n" + _existingResultsHeaderTraitsTbl);
        }
        // Eighteen columns, with four INTEGER (id, sortBy, defaultSortOrder, results) and fourteen
        // TEXT. Names that are backtick-quoted in the CREATE statement, such as type and indexes,
        // appear unquoted here, which is how the stored layout reports them.
        final HashMap<String, TableInfo.Column> _columnsResultsTemplateTbl = new HashMap<String, TableInfo.Column>(18);
        _columnsResultsTemplateTbl.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultsTemplateTbl.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultsTemplateTbl.put("attribute", new TableInfo.Column("attribute", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultsTemplateTbl.put("traitId", new TableInfo.Column("traitId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultsTemplateTbl.put("sortBy", new TableInfo.Column("sortBy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultsTemplateTbl.put("defaultSortOrder", new TableInfo.Column("defaultSortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultsTemplateTbl.put("results", new TableInfo.Column("results", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultsTemplateTbl.put("profile", new TableInfo.Column("profile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultsTemplateTbl.put("indexes", new TableInfo.Column("indexes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultsTemplateTbl.put("production", new TableInfo.Column("production", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultsTemplateTbl.put("fertility", new TableInfo.Column("fertility", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultsTemplateTbl.put("wellness", new TableInfo.Column("wellness", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultsTemplateTbl.put("calving", new TableInfo.Column("calving", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultsTemplateTbl.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultsTemplateTbl.put("geneticConditions", new TableInfo.Column("geneticConditions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultsTemplateTbl.put("milkProteins", new TableInfo.Column("milkProteins", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultsTemplateTbl.put("parentage", new TableInfo.Column("parentage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultsTemplateTbl.put("breedFilter", new TableInfo.Column("breedFilter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResultsTemplateTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResultsTemplateTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResultsTemplateTbl = new TableInfo("resultsTemplateTbl", _columnsResultsTemplateTbl, _foreignKeysResultsTemplateTbl, _indicesResultsTemplateTbl);
        final TableInfo _existingResultsTemplateTbl = TableInfo.read(db, "resultsTemplateTbl");
        if (!_infoResultsTemplateTbl.equals(_existingResultsTemplateTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "resultsTemplateTbl(com.norlevio.enlightmobile.rooms.masterData.resultsTemplate.ResultsTemplateEntity).\n"
                    + " Expected:\n" + _infoResultsTemplateTbl + "\n"
                    + " Found:\n" + _existingResultsTemplateTbl);
        }
        // Eleven columns: the generated id, an INTEGER totalAnimals, and nine TEXT columns.
        // maxDOB, minDOB, youngest and oldest are TEXT, so any range test on them compares
        // strings.
        final HashMap<String, TableInfo.Column> _columnsResultsFiltersTbl = new HashMap<String, TableInfo.Column>(11);
        _columnsResultsFiltersTbl.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultsFiltersTbl.put("customerId", new TableInfo.Column("customerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultsFiltersTbl.put("providerId", new TableInfo.Column("providerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultsFiltersTbl.put("providerName", new TableInfo.Column("providerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultsFiltersTbl.put("breedId", new TableInfo.Column("breedId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultsFiltersTbl.put("breed", new TableInfo.Column("breed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultsFiltersTbl.put("maxDOB", new TableInfo.Column("maxDOB", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultsFiltersTbl.put("minDOB", new TableInfo.Column("minDOB", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultsFiltersTbl.put("youngest", new TableInfo.Column("youngest", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultsFiltersTbl.put("oldest", new TableInfo.Column("oldest", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultsFiltersTbl.put("totalAnimals", new TableInfo.Column("totalAnimals", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResultsFiltersTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResultsFiltersTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResultsFiltersTbl = new TableInfo("resultsFiltersTbl", _columnsResultsFiltersTbl, _foreignKeysResultsFiltersTbl, _indicesResultsFiltersTbl);
        final TableInfo _existingResultsFiltersTbl = TableInfo.read(db, "resultsFiltersTbl");
        if (!_infoResultsFiltersTbl.equals(_existingResultsFiltersTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "resultsFiltersTbl(com.norlevio.enlightmobile.rooms.results.filters.IxtaBexEntity).\n"
                    + " Expected:\n" + _infoResultsFiltersTbl + "\n"
                    + " Found:\n" + _existingResultsFiltersTbl);
        }
        // Five columns: the generated primaryId, a TEXT customerId, and INTEGER totalAnimals,
        // pageNumber and pageSize. resultFilterSelectionTbl also stores pageNumber and pageSize as
        // INTEGER.
        final HashMap<String, TableInfo.Column> _columnsResultRequestTbl = new HashMap<String, TableInfo.Column>(5);
        _columnsResultRequestTbl.put("primaryId", new TableInfo.Column("primaryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultRequestTbl.put("customerId", new TableInfo.Column("customerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultRequestTbl.put("totalAnimals", new TableInfo.Column("totalAnimals", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultRequestTbl.put("pageNumber", new TableInfo.Column("pageNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultRequestTbl.put("pageSize", new TableInfo.Column("pageSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResultRequestTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResultRequestTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResultRequestTbl = new TableInfo("resultRequestTbl", _columnsResultRequestTbl, _foreignKeysResultRequestTbl, _indicesResultRequestTbl);
        final TableInfo _existingResultRequestTbl = TableInfo.read(db, "resultRequestTbl");
        if (!_infoResultRequestTbl.equals(_existingResultRequestTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "resultRequestTbl(com.norlevio.enlightmobile.rooms.results.requests.ResultsRequestEntity).\n"
                    + " Expected:\n" + _infoResultRequestTbl + "\n"
                    + " Found:\n" + _existingResultRequestTbl);
        }
        // Twenty-seven columns, with six INTEGER (primaryId and the five columns from isNotesAvail
        // to isSelection) and twenty-one TEXT. animalId is TEXT here, as in animalTraitsTbl,
        // animalGroupsTbl and resultLogTbl.
        final HashMap<String, TableInfo.Column> _columnsResultAnimalsTbl = new HashMap<String, TableInfo.Column>(27);
        _columnsResultAnimalsTbl.put("primaryId", new TableInfo.Column("primaryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultAnimalsTbl.put("customerId", new TableInfo.Column("customerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultAnimalsTbl.put("animalId", new TableInfo.Column("animalId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultAnimalsTbl.put("onFarmId", new TableInfo.Column("onFarmId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultAnimalsTbl.put("officialId", new TableInfo.Column("officialId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultAnimalsTbl.put("dob", new TableInfo.Column("dob", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultAnimalsTbl.put("sex", new TableInfo.Column("sex", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultAnimalsTbl.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultAnimalsTbl.put("resultType", new TableInfo.Column("resultType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultAnimalsTbl.put("breedId", new TableInfo.Column("breedId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultAnimalsTbl.put("breed", new TableInfo.Column("breed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultAnimalsTbl.put("sireId", new TableInfo.Column("sireId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultAnimalsTbl.put("damId", new TableInfo.Column("damId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultAnimalsTbl.put("mgsId", new TableInfo.Column("mgsId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultAnimalsTbl.put("orderDate", new TableInfo.Column("orderDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultAnimalsTbl.put("orderNumber", new TableInfo.Column("orderNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultAnimalsTbl.put("products", new TableInfo.Column("products", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultAnimalsTbl.put("sampleBarCode", new TableInfo.Column("sampleBarCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultAnimalsTbl.put("sampleStatus", new TableInfo.Column("sampleStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultAnimalsTbl.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultAnimalsTbl.put("reportedDate", new TableInfo.Column("reportedDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultAnimalsTbl.put("isNotesAvail", new TableInfo.Column("isNotesAvail", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultAnimalsTbl.put("isPhotosAvail", new TableInfo.Column("isPhotosAvail", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultAnimalsTbl.put("isSearched", new TableInfo.Column("isSearched", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultAnimalsTbl.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultAnimalsTbl.put("isSelection", new TableInfo.Column("isSelection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultAnimalsTbl.put("searchedDate", new TableInfo.Column("searchedDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResultAnimalsTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResultAnimalsTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResultAnimalsTbl = new TableInfo("resultAnimalsTbl", _columnsResultAnimalsTbl, _foreignKeysResultAnimalsTbl, _indicesResultAnimalsTbl);
        final TableInfo _existingResultAnimalsTbl = TableInfo.read(db, "resultAnimalsTbl");
        if (!_infoResultAnimalsTbl.equals(_existingResultAnimalsTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "resultAnimalsTbl(com.norlevio.enlightmobile.rooms.results.animals.ResultsAnimalsEntity).\n"
                    + " Expected:\n" + _infoResultAnimalsTbl + "\n"
                    + " Found:\n" + _existingResultAnimalsTbl);
        }
        // Nine columns: the generated primaryId and eight TEXT columns. numericValue is TEXT, so
        // values such as 10 and 9 sort as strings, putting 10 before 9, unless a query casts them.
        final HashMap<String, TableInfo.Column> _columnsAnimalTraitsTbl = new HashMap<String, TableInfo.Column>(9);
        _columnsAnimalTraitsTbl.put("primaryId", new TableInfo.Column("primaryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimalTraitsTbl.put("customerId", new TableInfo.Column("customerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimalTraitsTbl.put("animalId", new TableInfo.Column("animalId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimalTraitsTbl.put("traitId", new TableInfo.Column("traitId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimalTraitsTbl.put("trait", new TableInfo.Column("trait", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimalTraitsTbl.put("stringValue", new TableInfo.Column("stringValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimalTraitsTbl.put("numericValue", new TableInfo.Column("numericValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimalTraitsTbl.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimalTraitsTbl.put("display", new TableInfo.Column("display", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnimalTraitsTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnimalTraitsTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnimalTraitsTbl = new TableInfo("animalTraitsTbl", _columnsAnimalTraitsTbl, _foreignKeysAnimalTraitsTbl, _indicesAnimalTraitsTbl);
        final TableInfo _existingAnimalTraitsTbl = TableInfo.read(db, "animalTraitsTbl");
        if (!_infoAnimalTraitsTbl.equals(_existingAnimalTraitsTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "animalTraitsTbl(com.norlevio.enlightmobile.rooms.results.animalTraits.AnimalTraitsEntity).\n"
                    + " Expected:\n" + _infoAnimalTraitsTbl + "\n"
                    + " Found:\n" + _existingAnimalTraitsTbl);
        }
        // Four columns: the generated primaryId and the TEXT customerId, animalId and groupId.
        // groupId is TEXT here, while the key groupId of groupTbl and groupsTbl is INTEGER.
        final HashMap<String, TableInfo.Column> _columnsAnimalGroupsTbl = new HashMap<String, TableInfo.Column>(4);
        _columnsAnimalGroupsTbl.put("primaryId", new TableInfo.Column("primaryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimalGroupsTbl.put("customerId", new TableInfo.Column("customerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimalGroupsTbl.put("animalId", new TableInfo.Column("animalId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimalGroupsTbl.put("groupId", new TableInfo.Column("groupId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnimalGroupsTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnimalGroupsTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnimalGroupsTbl = new TableInfo("animalGroupsTbl", _columnsAnimalGroupsTbl, _foreignKeysAnimalGroupsTbl, _indicesAnimalGroupsTbl);
        final TableInfo _existingAnimalGroupsTbl = TableInfo.read(db, "animalGroupsTbl");
        if (!_infoAnimalGroupsTbl.equals(_existingAnimalGroupsTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "animalGroupsTbl(com.norlevio.enlightmobile.rooms.results.animalGroups.AnimalGroupsEntity).\n"
                    + " Expected:\n" + _infoAnimalGroupsTbl + "\n"
                    + " Found:\n" + _existingAnimalGroupsTbl);
        }
        // Seven columns: the generated groupId, INTEGER groupType and isActive, and TEXT
        // serverGroupId, groupName, groupDesc and customerId. Unlike groupTbl, it has no userId
        // column.
        final HashMap<String, TableInfo.Column> _columnsGroupsTbl = new HashMap<String, TableInfo.Column>(7);
        _columnsGroupsTbl.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupsTbl.put("serverGroupId", new TableInfo.Column("serverGroupId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupsTbl.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupsTbl.put("groupDesc", new TableInfo.Column("groupDesc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupsTbl.put("groupType", new TableInfo.Column("groupType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupsTbl.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupsTbl.put("customerId", new TableInfo.Column("customerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupsTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupsTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupsTbl = new TableInfo("groupsTbl", _columnsGroupsTbl, _foreignKeysGroupsTbl, _indicesGroupsTbl);
        final TableInfo _existingGroupsTbl = TableInfo.read(db, "groupsTbl");
        if (!_infoGroupsTbl.equals(_existingGroupsTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "groupsTbl(com.norlevio.enlightmobile.rooms.groups.listing.GroupsEntity).\n"
                    + " Expected:\n" + _infoGroupsTbl + "\n"
                    + " Found:\n" + _existingGroupsTbl);
        }
        // Three columns: the generated primaryId and the TEXT customerId and insertTime.
        final HashMap<String, TableInfo.Column> _columnsResultNotificationsTbl = new HashMap<String, TableInfo.Column>(3);
        _columnsResultNotificationsTbl.put("primaryId", new TableInfo.Column("primaryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultNotificationsTbl.put("customerId", new TableInfo.Column("customerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultNotificationsTbl.put("insertTime", new TableInfo.Column("insertTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResultNotificationsTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResultNotificationsTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResultNotificationsTbl = new TableInfo("resultNotificationsTbl", _columnsResultNotificationsTbl, _foreignKeysResultNotificationsTbl, _indicesResultNotificationsTbl);
        final TableInfo _existingResultNotificationsTbl = TableInfo.read(db, "resultNotificationsTbl");
        if (!_infoResultNotificationsTbl.equals(_existingResultNotificationsTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "resultNotificationsTbl(com.norlevio.enlightmobile.rooms.results.notifications.ResultNotificationsEntity).\n"
                    + " Expected:\n" + _infoResultNotificationsTbl + "\n"
                    + " Found:\n" + _existingResultNotificationsTbl);
        }
        // Five columns: the generated primaryId and four TEXT columns. actionPerformed is text,
        // unlike the INTEGER actionId of dataListLogTbl.
        final HashMap<String, TableInfo.Column> _columnsResultLogTbl = new HashMap<String, TableInfo.Column>(5);
        _columnsResultLogTbl.put("primaryId", new TableInfo.Column("primaryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultLogTbl.put("customerId", new TableInfo.Column("customerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultLogTbl.put("groupId", new TableInfo.Column("groupId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultLogTbl.put("animalId", new TableInfo.Column("animalId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultLogTbl.put("actionPerformed", new TableInfo.Column("actionPerformed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResultLogTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResultLogTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResultLogTbl = new TableInfo("resultLogTbl", _columnsResultLogTbl, _foreignKeysResultLogTbl, _indicesResultLogTbl);
        final TableInfo _existingResultLogTbl = TableInfo.read(db, "resultLogTbl");
        if (!_infoResultLogTbl.equals(_existingResultLogTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "resultLogTbl(com.norlevio.enlightmobile.rooms.results.log.ResultLogEntity).\n"
                    + " Expected:\n" + _infoResultLogTbl + "\n"
                    + " Found:\n" + _existingResultLogTbl);
        }
        // Four columns: the generated primaryId and the TEXT customerId, header and trait.
        final HashMap<String, TableInfo.Column> _columnsResultConfigTbl = new HashMap<String, TableInfo.Column>(4);
        _columnsResultConfigTbl.put("primaryId", new TableInfo.Column("primaryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultConfigTbl.put("customerId", new TableInfo.Column("customerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultConfigTbl.put("header", new TableInfo.Column("header", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultConfigTbl.put("trait", new TableInfo.Column("trait", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResultConfigTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResultConfigTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResultConfigTbl = new TableInfo("resultConfigTbl", _columnsResultConfigTbl, _foreignKeysResultConfigTbl, _indicesResultConfigTbl);
        final TableInfo _existingResultConfigTbl = TableInfo.read(db, "resultConfigTbl");
        if (!_infoResultConfigTbl.equals(_existingResultConfigTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "resultConfigTbl(com.norlevio.enlightmobile.rooms.results.config.ResultConfigEntity).\n"
                    + " Expected:\n" + _infoResultConfigTbl + "\n"
                    + " Found:\n" + _existingResultConfigTbl);
        }
        // Three columns: the generated id and the TEXT productId and addOn.
        final HashMap<String, TableInfo.Column> _columnsIncludedProductsTbl = new HashMap<String, TableInfo.Column>(3);
        _columnsIncludedProductsTbl.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncludedProductsTbl.put("productId", new TableInfo.Column("productId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncludedProductsTbl.put("addOn", new TableInfo.Column("addOn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIncludedProductsTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIncludedProductsTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIncludedProductsTbl = new TableInfo("includedProductsTbl", _columnsIncludedProductsTbl, _foreignKeysIncludedProductsTbl, _indicesIncludedProductsTbl);
        final TableInfo _existingIncludedProductsTbl = TableInfo.read(db, "includedProductsTbl");
        if (!_infoIncludedProductsTbl.equals(_existingIncludedProductsTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "includedProductsTbl(com.norlevio.enlightmobile.rooms.masterData.includedProducts.IncludedProductsEntity).\n"
                    + " Expected:\n" + _infoIncludedProductsTbl + "\n"
                    + " Found:\n" + _existingIncludedProductsTbl);
        }
        // Fourteen columns keyed on the TEXT customerId at position 1. isHerdity, pageNumber,
        // pageSize, selectedField and selectedOrder are INTEGER, and the other nine, customerId
        // included, are TEXT.
        final HashMap<String, TableInfo.Column> _columnsResultFilterSelectionTbl = new HashMap<String, TableInfo.Column>(14);
        _columnsResultFilterSelectionTbl.put("customerId", new TableInfo.Column("customerId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultFilterSelectionTbl.put("providerId", new TableInfo.Column("providerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultFilterSelectionTbl.put("breedId", new TableInfo.Column("breedId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultFilterSelectionTbl.put("breedIds", new TableInfo.Column("breedIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultFilterSelectionTbl.put("isHerdity", new TableInfo.Column("isHerdity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultFilterSelectionTbl.put("header", new TableInfo.Column("header", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultFilterSelectionTbl.put("trait", new TableInfo.Column("trait", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultFilterSelectionTbl.put("fromDate", new TableInfo.Column("fromDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultFilterSelectionTbl.put("toDate", new TableInfo.Column("toDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultFilterSelectionTbl.put("sex", new TableInfo.Column("sex", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultFilterSelectionTbl.put("pageNumber", new TableInfo.Column("pageNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultFilterSelectionTbl.put("pageSize", new TableInfo.Column("pageSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultFilterSelectionTbl.put("selectedField", new TableInfo.Column("selectedField", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultFilterSelectionTbl.put("selectedOrder", new TableInfo.Column("selectedOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResultFilterSelectionTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResultFilterSelectionTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResultFilterSelectionTbl = new TableInfo("resultFilterSelectionTbl", _columnsResultFilterSelectionTbl, _foreignKeysResultFilterSelectionTbl, _indicesResultFilterSelectionTbl);
        final TableInfo _existingResultFilterSelectionTbl = TableInfo.read(db, "resultFilterSelectionTbl");
        if (!_infoResultFilterSelectionTbl.equals(_existingResultFilterSelectionTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "resultFilterSelectionTbl(com.norlevio.enlightmobile.rooms.results.filter.ResultFilterSelectionEntity).\n"
                    + " Expected:\n" + _infoResultFilterSelectionTbl + "\n"
                    + " Found:\n" + _existingResultFilterSelectionTbl);
        }
        // Three columns keyed on the INTEGER customerId. selectedCustomerId and ContactName are
        // TEXT, so a customer id appears as a number in the key and as text in selectedCustomerId.
        final HashMap<String, TableInfo.Column> _columnsSelectionBillingContact = new HashMap<String, TableInfo.Column>(3);
        _columnsSelectionBillingContact.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectionBillingContact.put("selectedCustomerId", new TableInfo.Column("selectedCustomerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectionBillingContact.put("ContactName", new TableInfo.Column("ContactName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSelectionBillingContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSelectionBillingContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSelectionBillingContact = new TableInfo("selectionBillingContact", _columnsSelectionBillingContact, _foreignKeysSelectionBillingContact, _indicesSelectionBillingContact);
        final TableInfo _existingSelectionBillingContact = TableInfo.read(db, "selectionBillingContact");
        if (!_infoSelectionBillingContact.equals(_existingSelectionBillingContact)) {
            return new RoomOpenHelper.ValidationResult(false, "selectionBillingContact(com.norlevio.enlightmobile.rooms.usersData.selectionBillingContact.SelectionBillingContactEntity).\n"
                    + " Expected:\n" + _infoSelectionBillingContact + "\n"
                    + " Found:\n" + _existingSelectionBillingContact);
        }
        // Four columns: the generated id, the TEXT image and imageName, and imageData as BLOB.
        final HashMap<String, TableInfo.Column> _columnsAppHelpImagesTbl = new HashMap<String, TableInfo.Column>(4);
        _columnsAppHelpImagesTbl.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppHelpImagesTbl.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The only column here expected with notNull false, matching the CREATE statement, which
        // omits NOT NULL for imageData. Changing this flag alone, with no matching change to the
        // stored table, fails the check.
        _columnsAppHelpImagesTbl.put("imageData", new TableInfo.Column("imageData", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppHelpImagesTbl.put("imageName", new TableInfo.Column("imageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppHelpImagesTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppHelpImagesTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppHelpImagesTbl = new TableInfo("appHelpImagesTbl", _columnsAppHelpImagesTbl, _foreignKeysAppHelpImagesTbl, _indicesAppHelpImagesTbl);
        final TableInfo _existingAppHelpImagesTbl = TableInfo.read(db, "appHelpImagesTbl");
        if (!_infoAppHelpImagesTbl.equals(_existingAppHelpImagesTbl)) {
            return new RoomOpenHelper.ValidationResult(false, "appHelpImagesTbl(com.norlevio.enlightmobile.rooms.appHelpImages.AppHelpImagesEntity).\n"
                    + " Expected:\n" + _infoAppHelpImagesTbl + "\n"
                    + " Found:\n" + _existingAppHelpImagesTbl);
        }
        // Checks the last two tables through the static helper. It runs only after all 63 blocks
        // above have passed.
        final RoomOpenHelper.ValidationResult _result = validateSchema(db);
        // An invalid result is passed through unchanged, so its message still names the failing
        // table.
        if (!_result.isValid) {
            return _result;
        }
        // Returns a fresh valid result with a null message, equivalent to the helper's valid
        // result at this point.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
