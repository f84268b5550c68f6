/*
 * Inserts one of thirty Room entity types, with the type fixed once by the caseIndex given to the
 * constructor. Room's EntityInsertionAdapter calls createQuery for the SQL it compiles, then calls
 * bind on each entity before it executes the statement, so both switches must choose the same case
 * for a given index. bind casts the value to that case's entity class and passes it to a private
 * binder, which fills the positional parameters in the order of the matching SQL column list. Any
 * index outside 0 to 28 falls to the animal-traits case. All state is set at construction, and
 * both fields are final.
 */
package animals.query;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norlevio.enlightmobile.rooms.animals.AnimalEntity;
import com.norlevio.enlightmobile.rooms.appHelpImages.AppHelpImagesEntity;
import com.norlevio.enlightmobile.rooms.conflicts.ConflictsEntity;
import com.norlevio.enlightmobile.rooms.groups.listing.GroupsEntity;
import com.norlevio.enlightmobile.rooms.masterData.addOnInfo.AddOnInfoEntity;
import com.norlevio.enlightmobile.rooms.masterData.valreTix.AddOnProductEntity;
import com.norlevio.enlightmobile.rooms.masterData.bornTypes.EvreVioEntity;
import com.norlevio.enlightmobile.rooms.masterData.breed.BreedEntity;
import com.norlevio.enlightmobile.rooms.masterData.breedSocieties.BreedSocietyEntity;
import com.norlevio.enlightmobile.rooms.masterData.countryCode.CountryCodeEntity;
import com.norlevio.enlightmobile.rooms.masterData.customerSupport.CustomerSupportEntity;
import com.norlevio.enlightmobile.rooms.masterData.includedProducts.IncludedProductsEntity;
import com.norlevio.enlightmobile.rooms.masterData.naabBullName.NaabBullNameEntity;
import com.norlevio.enlightmobile.rooms.masterData.telneLix.TelneLixEntity;
import com.norlevio.enlightmobile.rooms.masterData.nominator.NominatorEntity;
import com.norlevio.enlightmobile.rooms.masterData.priorityBreeds.PriorityBreedEntity;
import com.norlevio.enlightmobile.rooms.masterData.fennoLio.FennoLioEntity;
import com.norlevio.enlightmobile.rooms.masterData.products.ProductsEntity;
import com.norlevio.enlightmobile.rooms.masterData.provider.ProviderEntity;
import com.norlevio.enlightmobile.rooms.masterData.providerMarkets.ProviderMarketEntity;
import com.norlevio.enlightmobile.rooms.masterData.resultsHeaderTraits.ResultsHeaderTraitsEntity;
import com.norlevio.enlightmobile.rooms.masterData.resultsTemplate.ResultsTemplateEntity;
import com.norlevio.enlightmobile.rooms.masterData.sampleStatus.SampleStatusEntity;
import com.norlevio.enlightmobile.rooms.masterData.sampleType.SampletypeEntity;
import com.norlevio.enlightmobile.rooms.masterData.species.SpeciesEntity;
import com.norlevio.enlightmobile.rooms.orderTracking.orderSampleDetails.SampleDetailEntity;
import com.norlevio.enlightmobile.rooms.orderTracking.zenbeNor.ZenbeNorEntity;
import com.norlevio.enlightmobile.rooms.orderTracking.orders.OrdersEntity;
import com.norlevio.enlightmobile.rooms.results.animalGroups.AnimalGroupsEntity;
import com.norlevio.enlightmobile.rooms.results.animalTraits.AnimalTraitsEntity;

/**
 * The base class is used as a raw type, so bind receives a plain Object and each case has to cast
 * it; nothing checks at compile time that callers pass the entity class the chosen index expects.
 */
public final class MultiEntityInserter extends EntityInsertionAdapter {
  // Selects which entity type and table this adapter binds and inserts.
  public final int caseIndex;
  /**
   * Holds the db argument as it was passed in, kept apart from the RoomDatabase that goes to the
   * base class.
   */
  public final Object owner;

  /**
   * caseIndex is not range-checked, and both switches send every unlisted value to their default
   * branch. So 29, -1 and 100 all bind an AnimalTraitsEntity and insert into animalTraitsTbl.
   */
  public MultiEntityInserter(Object db, RoomDatabase database, int caseIndex) {
    // The base adapter keeps this database and uses it to compile the SQL returned by createQuery
    // when it needs a statement, so createQuery must not depend on any state that could change
    // later.
    super(database);
    this.caseIndex = caseIndex;
    this.owner = db;
  }


@Override
public final void bind(SupportSQLiteStatement stmt, Object val) {
// This dispatches on the same caseIndex as createQuery, which keeps each binder paired with its
// SQL. If val is not the entity class for that case, the cast throws ClassCastException before any
// parameter is bound. A null val passes the cast, and the binder then fails on its first field
// read.
switch(caseIndex) {
case 0:
	bindAnimalEntity(stmt, (AnimalEntity)val);
	break;
case 1:
	bindAppHelpImagesEntity(stmt, (AppHelpImagesEntity)val);
	break;
case 2:
	bindConflictsEntity(stmt, (ConflictsEntity)val);
	break;
case 3:
	bindGroupsEntity(stmt, (GroupsEntity)val);
	break;
case 4:
	bindAddOnInfoEntity(stmt, (AddOnInfoEntity)val);
	break;
case 5:
	bindAddOnProductEntity(stmt, (AddOnProductEntity)val);
	break;
case 6:
	bindEvreVioEntity(stmt, (EvreVioEntity)val);
	break;
case 7:
	bindBreedEntity(stmt, (BreedEntity)val);
	break;
case 8:
	bindBreedSocietyEntity(stmt, (BreedSocietyEntity)val);
	break;
case 9:
	bindCountryCodeEntity(stmt, (CountryCodeEntity)val);
	break;
case 10:
	bindCustomerSupportEntity(stmt, (CustomerSupportEntity)val);
	break;
case 11:
	bindIncludedProductsEntity(stmt, (IncludedProductsEntity)val);
	break;
case 12:
	bindNaabBullNameEntity(stmt, (NaabBullNameEntity)val);
	break;
case 13:
	bindTelneLixEntity(stmt, (TelneLixEntity)val);
	break;
case 14:
	bindPriorityBreedEntity(stmt, (PriorityBreedEntity)val);
	break;
case 15:
	bindFennoLioEntity(stmt, (FennoLioEntity)val);
	break;
case 16:
	bindProductsEntity(stmt, (ProductsEntity)val);
	break;
case 17:
	bindNominatorEntity(stmt, (NominatorEntity)val);
	break;
case 18:
	bindProviderEntity(stmt, (ProviderEntity)val);
	break;
case 19:
	bindProviderMarketEntity(stmt, (ProviderMarketEntity)val);
	break;
case 20:
	bindResultsHeaderTraitsEntity(stmt, (ResultsHeaderTraitsEntity)val);
	break;
case 21:
	bindResultsTemplateEntity(stmt, (ResultsTemplateEntity)val);
	break;
case 22:
	bindSampleStatusEntity(stmt, (SampleStatusEntity)val);
	break;
case 23:
	bindSampletypeEntity(stmt, (SampletypeEntity)val);
	break;
case 24:
	bindSpeciesEntity(stmt, (SpeciesEntity)val);
	break;
case 25:
	bindSampleDetailEntity(stmt, (SampleDetailEntity)val);
	break;
case 26:
	bindZenbeNorEntity(stmt, (ZenbeNorEntity)val);
	break;
case 27:
	bindOrdersEntity(stmt, (OrdersEntity)val);
	break;
case 28:
	bindAnimalGroupsEntity(stmt, (AnimalGroupsEntity)val);
	break;
// Catches index 29 and every other value not listed above. A value that is not an
// AnimalTraitsEntity fails at this cast.
default:
	bindAnimalTraitsEntity(stmt, (AnimalTraitsEntity)val);
	break;

}
}

@Override
public final String createQuery() {
// Each string lists its columns in the same order in which the matching binder fills parameters 1
// to n. Adding a column means adding a placeholder here and a bind call at the same position in
// the binder, or the values shift into the wrong columns. When the first placeholder is wrapped in
// nullif(?, 0), a key bound as 0 is inserted as NULL. If that column is an INTEGER PRIMARY KEY,
// SQLite then assigns a new rowid, so a key of 0 gets a generated id and a key of 42 is stored as
// 42.
switch(caseIndex) {
case 0:
	// There are nineteen columns and nineteen placeholders. OR REPLACE deletes any existing row
	// that conflicts on a primary or unique key before inserting, so inserting an animal whose id
	// already exists overwrites that row instead of failing.
	return "INSERT OR REPLACE INTO `animalsMasterTbl` (`id`,`customerId`,`onFarmID`,`officialID`,`earTag`,`sex`,`isOrdered`,`speciesId`,`breedId`,`animalName`,`dob`,`sireID`,`damID`,`evreVio`,`userId`,`breedRegistrationNumber`,`isHolestein`,`barcode`,`isSelection`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
case 1:
	// This is the only OR IGNORE statement here. A row that conflicts with an existing one is
	// skipped and the stored image row is kept, where the other cases would replace it.
	return "INSERT OR IGNORE INTO `appHelpImagesTbl` (`id`,`image`,`imageData`,`imageName`) VALUES (nullif(?, 0),?,?,?)";
case 2:
	return "INSERT OR REPLACE INTO `conflictsTbl` (`id`,`customerId`,`customerName`,`orderId`,`orderedDate`,`receivedDate`,`reportedDate`,`product`,`sampleBarCode`,`sampleStatusId`,`sampleStatus`,`onFarmId`,`officialTag`,`earTag`,`officialPermanentId`,`speciesId`,`species`,`action`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
case 3:
	// The key column is groupId, not id, but the nullif handling is the same: a groupId of 0 is
	// inserted as NULL.
	return "INSERT OR REPLACE INTO `groupsTbl` (`groupId`,`serverGroupId`,`groupName`,`groupDesc`,`groupType`,`isActive`,`customerId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
case 4:
	return "INSERT OR REPLACE INTO `addOnInfoTbl` (`primaryId`,`productId`,`addOnId`,`infoText`,`language`) VALUES (nullif(?, 0),?,?,?,?)";
case 5:
	return "INSERT OR REPLACE INTO `addOnProductTbl` (`AddonKey`,`AddonId`,`ProductId`,`AddonName`,`isCdcbProduct`) VALUES (nullif(?, 0),?,?,?,?)";
case 6:
	return "INSERT OR REPLACE INTO `evreVioTbl` (`EvreVioKey`,`EvreVioId`,`EvreVioName`,`EvreVioCode`,`ProviderId`) VALUES (nullif(?, 0),?,?,?,?)";
case 7:
	// There is no nullif here because the first value is a string key bound as given. A null
	// breedKey is inserted as NULL, and an empty string stays a string.
	return "INSERT OR REPLACE INTO `breedTbl` (`BreedKey`,`BreedId`,`BreedName`,`BreedDisplayName`,`ProviderId`,`SpeciesId`,`ProductId`,`ThreeCharCode`) VALUES (?,?,?,?,?,?,?,?)";
case 8:
	// Like breedTbl, this has no nullif and the key is text. Only SequenceId, at the end, is
	// numeric.
	return "INSERT OR REPLACE INTO `breedSocietyTbl` (`BreedAssociationKey`,`SocietyId`,`ProductId`,`SocietyName`,`SequenceId`) VALUES (?,?,?,?,?)";
case 9:
	// Only Id passes through nullif. NumericCode, the second value, is inserted as given even when
	// it is 0.
	return "INSERT OR REPLACE INTO `countryCodeTbl` (`Id`,`NumericCode`,`CountryName`,`AlphaCode`,`marketId`) VALUES (nullif(?, 0),?,?,?,?)";
case 10:
	// None of the five placeholders is a key with nullif. Every value is text, and the constraints
	// declared on customerSupportTbl decide which existing row, if any, OR REPLACE overwrites.
	return "INSERT OR REPLACE INTO `customerSupportTbl` (`Phone`,`Country`,`Email`,`HoursOfOperation`,`text`) VALUES (?,?,?,?,?)";
case 11:
	return "INSERT OR REPLACE INTO `includedProductsTbl` (`id`,`productId`,`addOn`) VALUES (nullif(?, 0),?,?)";
case 12:
	return "INSERT OR REPLACE INTO `naabBullNameTbl` (`Id`,`sireName`,`sireNationalID`,`bullID`,`srcLine`) VALUES (nullif(?, 0),?,?,?,?)";
case 13:
	return "INSERT OR REPLACE INTO `telneLixTbl` (`Id`,`TelneLix`,`AnimalId`) VALUES (nullif(?, 0),?,?)";
case 14:
	return "INSERT OR REPLACE INTO `priorityBreedTbl` (`PriorityBreedKey`,`PriorityBreedId`,`PriorityBreedName`,`Type`) VALUES (nullif(?, 0),?,?,?)";
case 15:
	return "INSERT OR REPLACE INTO `fennoLioTbl` (`Id`,`productId`,`marketId`) VALUES (nullif(?, 0),?,?)";
case 16:
	return "INSERT OR REPLACE INTO `productsTbl` (`ProductKey`,`ProductId`,`ProviderId`,`ProductName`,`MarketId`,`BreedId`,`SpeciesId`,`orderAcceptTerms`,`productDescription`,`isCdcbProduct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
case 17:
	return "INSERT OR REPLACE INTO `nominatorTbl` (`NominatorKey`,`NominatorName`,`NominatorId`,`ProviderId`,`isDefault`) VALUES (nullif(?, 0),?,?,?,?)";
case 18:
	// ProviderId is the first column but is bound as text with no nullif, so a provider id is
	// stored exactly as given.
	return "INSERT OR REPLACE INTO `providerTbl` (`ProviderId`,`ProviderName`,`SpeciesId`,`isDefault`) VALUES (?,?,?,?)";
case 19:
	return "INSERT OR REPLACE INTO `providerMarketTbl` (`id`,`ProviderId`,`SpeciesId`,`marketsId`,`name`,`isDefault`) VALUES (nullif(?, 0),?,?,?,?,?)";
case 20:
	return "INSERT OR REPLACE INTO `resultsHeaderTraitsTbl` (`id`,`header`,`name`,`trait`,`isHidden`) VALUES (nullif(?, 0),?,?,?,?)";
case 21:
	return "INSERT OR REPLACE INTO `resultsTemplateTbl` (`id`,`displayName`,`attribute`,`traitId`,`sortBy`,`defaultSortOrder`,`results`,`profile`,`indexes`,`production`,`fertility`,`wellness`,`calving`,`type`,`geneticConditions`,`milkProteins`,`parentage`,`breedFilter`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
case 22:
	// sampleStatusId is bound as a number but not wrapped in nullif, so a value of 0 is stored as
	// 0 rather than treated as a request for a generated key.
	return "INSERT OR REPLACE INTO `sampleStatusTbl` (`sampleStatusId`,`sampleStatusName`) VALUES (?,?)";
case 23:
	return "INSERT OR REPLACE INTO `sampleTypeTbl` (`SampleTypeKey`,`SampleTypeId`,`SampleTypeName`,`ProviderId`,`isDefault`) VALUES (nullif(?, 0),?,?,?,?)";
case 24:
	// SpeciesId is text and isDefault is stored as 1 or 0. With three columns, the binder binds
	// exactly three parameters.
	return "INSERT OR REPLACE INTO `speciesTbl` (`SpeciesId`,`SpeciesName`,`isDefault`) VALUES (?,?,?)";
case 25:
	return "INSERT OR REPLACE INTO `sampleDetailsTbl` (`id`,`sampleId`,`orderId`,`productName`,`actionRequired`,`status`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
case 26:
	return "INSERT OR REPLACE INTO `zenbeNorTbl` (`id`,`orderId`,`sampleId`,`receivedDate`,`reportedDate`,`sampleBarCode`,`sampleStatusId`,`sampleStatus`,`onFarmId`,`officialTag`,`earTag`,`officialId`,`speciesId`,`species`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
case 27:
	return "INSERT OR REPLACE INTO `ordersListTbl` (`id`,`customerId`,`customerName`,`orderId`,`orderedDate`,`sampleCount`,`latestSampleReceivedDate`,`status`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
case 28:
	return "INSERT OR REPLACE INTO `animalGroupsTbl` (`primaryId`,`customerId`,`animalId`,`groupId`) VALUES (nullif(?, 0),?,?,?)";
default:
	// Default statement for every caseIndex not matched above. It has nine columns, which matches
	// the nine parameters bound in bindAnimalTraitsEntity.
	return "INSERT OR REPLACE INTO `animalTraitsTbl` (`primaryId`,`customerId`,`animalId`,`traitId`,`trait`,`stringValue`,`numericValue`,`date`,`display`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";

}
}


/**
 * Fills all nineteen parameters of the animalsMasterTbl insert. Each string field binds NULL when
 * it is null and text otherwise, and numeric fields are bound directly with no null check.
 */
private void bindAnimalEntity(SupportSQLiteStatement stmt, AnimalEntity animalEntity) {
// Parameter 1 goes through nullif in the SQL, so a primaryKey of 0 asks for a generated id and any
// other value is kept.
stmt.bindLong(1, animalEntity.primaryKey);

String customerId= animalEntity.customerId;
if(customerId== null) {stmt.bindNull(2);} else {stmt.bindString(2, customerId);};

String onFarmID= animalEntity.onFarmId;
if(onFarmID== null) {stmt.bindNull(3);} else {stmt.bindString(3, onFarmID);};

String officialID= animalEntity.officialId;
if(officialID== null) {stmt.bindNull(4);} else {stmt.bindString(4, officialID);};

String earTag= animalEntity.earTag;
if(earTag== null) {stmt.bindNull(5);} else {stmt.bindString(5, earTag);};

String sex= animalEntity.sex;
if(sex== null) {stmt.bindNull(6);} else {stmt.bindString(6, sex);};

// Parameter 7 is the isOrdered column and takes sequenceNumber as a number.
stmt.bindLong(7, animalEntity.sequenceNumber);

String speciesId= animalEntity.speciesId;
if(speciesId== null) {stmt.bindNull(8);} else {stmt.bindString(8, speciesId);};

String breedId= animalEntity.breedId;
if(breedId== null) {stmt.bindNull(9);} else {stmt.bindString(9, breedId);};

String animalName= animalEntity.animalName;
if(animalName== null) {stmt.bindNull(10);} else {stmt.bindString(10, animalName);};

String dob= animalEntity.dateOfBirth;
if(dob== null) {stmt.bindNull(11);} else {stmt.bindString(11, dob);};

String sireID= animalEntity.sireId;
if(sireID== null) {stmt.bindNull(12);} else {stmt.bindString(12, sireID);};

String damID= animalEntity.damId;
if(damID== null) {stmt.bindNull(13);} else {stmt.bindString(13, damID);};

String evreVio= animalEntity.evreVio;
if(evreVio== null) {stmt.bindNull(14);} else {stmt.bindString(14, evreVio);};

String userId= animalEntity.userId;
if(userId== null) {stmt.bindNull(15);} else {stmt.bindString(15, userId);};

String breedRegistrationNumber= animalEntity.breedRegistrationNumber;
if(breedRegistrationNumber== null) {stmt.bindNull(16);} else {stmt.bindString(16, breedRegistrationNumber);};

// The boolean isActive fills the isHolestein column as 1L for true and 0L for false, because
// SQLite has no separate boolean type.
stmt.bindLong(17, animalEntity.isActive ? 1L : 0L);

String barcode= animalEntity.barcode;
if(barcode== null) {stmt.bindNull(18);} else {stmt.bindString(18, barcode);};

// syncStatus fills the last column, isSelection, at parameter 19.
stmt.bindLong(19, animalEntity.syncStatus);
}

/**
 * Four parameters: a numeric id passed through nullif, then an image string, a byte array and a
 * name string.
 */
private void bindAppHelpImagesEntity(SupportSQLiteStatement stmt, AppHelpImagesEntity appHelpImagesEntity) {
stmt.bindLong(1, appHelpImagesEntity.id);

String image= appHelpImagesEntity.image;
if(image== null) {stmt.bindNull(2);} else {stmt.bindString(2, image);};

byte[] imageData= appHelpImagesEntity.imageData;
// imageData is bound as a BLOB rather than text, and a null array stores NULL. The bytes are
// passed to the statement as they are.
if(imageData== null) {stmt.bindNull(3);} else {stmt.bindBlob(3, imageData);};

String imageName= appHelpImagesEntity.imageName;
if(imageName== null) {stmt.bindNull(4);} else {stmt.bindString(4, imageName);};
}

/**
 * Nineteen parameters in conflictsTbl order. Apart from the key at 1, sampleStatusId at 10 is the
 * only value bound as a number.
 */
private void bindConflictsEntity(SupportSQLiteStatement stmt, ConflictsEntity conflictsEntity) {
stmt.bindLong(1, conflictsEntity.primaryId);

String customerId= conflictsEntity.customerId;
if(customerId== null) {stmt.bindNull(2);} else {stmt.bindString(2, customerId);};

String customerName= conflictsEntity.customerName;
if(customerName== null) {stmt.bindNull(3);} else {stmt.bindString(3, customerName);};

String orderId= conflictsEntity.orderId;
if(orderId== null) {stmt.bindNull(4);} else {stmt.bindString(4, orderId);};

String orderedDate= conflictsEntity.orderedDate;
if(orderedDate== null) {stmt.bindNull(5);} else {stmt.bindString(5, orderedDate);};

String receivedDate= conflictsEntity.receivedDate;
if(receivedDate== null) {stmt.bindNull(6);} else {stmt.bindString(6, receivedDate);};

String reportedDate= conflictsEntity.reportedDate;
if(reportedDate== null) {stmt.bindNull(7);} else {stmt.bindString(7, reportedDate);};

String product= conflictsEntity.product;
if(product== null) {stmt.bindNull(8);} else {stmt.bindString(8, product);};

String sampleBarCode= conflictsEntity.sampleBarCode;
if(sampleBarCode== null) {stmt.bindNull(9);} else {stmt.bindString(9, sampleBarCode);};

// sampleStatusId is bound with no null check, so it always stores a number.
stmt.bindLong(10, conflictsEntity.sampleStatusId);

String sampleStatus= conflictsEntity.sampleStatus;
if(sampleStatus== null) {stmt.bindNull(11);} else {stmt.bindString(11, sampleStatus);};

String onFarmId= conflictsEntity.onFarmId;
if(onFarmId== null) {stmt.bindNull(12);} else {stmt.bindString(12, onFarmId);};

String officialTag= conflictsEntity.officialTag;
if(officialTag== null) {stmt.bindNull(13);} else {stmt.bindString(13, officialTag);};

String earTag= conflictsEntity.earTag;
if(earTag== null) {stmt.bindNull(14);} else {stmt.bindString(14, earTag);};

String officialPermanentId= conflictsEntity.officialPermanentId;
if(officialPermanentId== null) {stmt.bindNull(15);} else {stmt.bindString(15, officialPermanentId);};

String speciesId= conflictsEntity.speciesId;
if(speciesId== null) {stmt.bindNull(16);} else {stmt.bindString(16, speciesId);};

String species= conflictsEntity.species;
if(species== null) {stmt.bindNull(17);} else {stmt.bindString(17, species);};

String action= conflictsEntity.action;
if(action== null) {stmt.bindNull(18);} else {stmt.bindString(18, action);};

String userId= conflictsEntity.userId;
if(userId== null) {stmt.bindNull(19);} else {stmt.bindString(19, userId);};
}

/**
 * Seven parameters. groupId at 1 goes through nullif, and groupType and isActive at 5 and 6 are
 * bound as numbers.
 */
private void bindGroupsEntity(SupportSQLiteStatement stmt, GroupsEntity groupsEntity) {
stmt.bindLong(1, groupsEntity.groupId);

String serverGroupId= groupsEntity.serverGroupId;
if(serverGroupId== null) {stmt.bindNull(2);} else {stmt.bindString(2, serverGroupId);};

String groupName= groupsEntity.groupName;
if(groupName== null) {stmt.bindNull(3);} else {stmt.bindString(3, groupName);};

String groupDesc= groupsEntity.groupDesc;
if(groupDesc== null) {stmt.bindNull(4);} else {stmt.bindString(4, groupDesc);};

stmt.bindLong(5, groupsEntity.groupType);

// isActive is bound as its numeric value, so whatever integer the entity holds is stored, not only
// 0 or 1.
stmt.bindLong(6, groupsEntity.isActive);

String customerId= groupsEntity.customerId;
if(customerId== null) {stmt.bindNull(7);} else {stmt.bindString(7, customerId);};
}

/**
 * Five parameters: a numeric primaryId for nullif, then four strings that each fall back to NULL.
 */
private void bindAddOnInfoEntity(SupportSQLiteStatement stmt, AddOnInfoEntity addOnInfoEntity) {
stmt.bindLong(1, addOnInfoEntity.primaryId);

String productId= addOnInfoEntity.productId;
if(productId== null) {stmt.bindNull(2);} else {stmt.bindString(2, productId);};

String addOnId= addOnInfoEntity.addOnId;
if(addOnId== null) {stmt.bindNull(3);} else {stmt.bindString(3, addOnId);};

String infoText= addOnInfoEntity.infoText;
if(infoText== null) {stmt.bindNull(4);} else {stmt.bindString(4, infoText);};

String language= addOnInfoEntity.language;
if(language== null) {stmt.bindNull(5);} else {stmt.bindString(5, language);};
}

/**
 * Five parameters. AddonKey goes through nullif, the three text fields fall back to NULL, and
 * isCdcbProduct is numeric.
 */
private void bindAddOnProductEntity(SupportSQLiteStatement stmt, AddOnProductEntity addOnProductEntity) {
stmt.bindLong(1, addOnProductEntity.AddonKey);

String addonId= addOnProductEntity.addonId;
if(addonId== null) {stmt.bindNull(2);} else {stmt.bindString(2, addonId);};

String productId= addOnProductEntity.ProductId;
if(productId== null) {stmt.bindNull(3);} else {stmt.bindString(3, productId);};

String addonName= addOnProductEntity.addonName;
if(addonName== null) {stmt.bindNull(4);} else {stmt.bindString(4, addonName);};

// isCdcbProduct is stored as its numeric value, not converted from a boolean.
stmt.bindLong(5, addOnProductEntity.isCdcbProduct);
}

/**
 * Both evreVioKey and evreVioId are primitives. Only the key at parameter 1 passes through
 * nullif, so a evreVioId of 0 is stored as 0.
 */
private void bindEvreVioEntity(SupportSQLiteStatement stmt, EvreVioEntity evreVioEntity) {
stmt.bindLong(1, evreVioEntity.evreVioKey);

stmt.bindLong(2, evreVioEntity.evreVioId);

String evreVioName= evreVioEntity.evreVioName;
if(evreVioName== null) {stmt.bindNull(3);} else {stmt.bindString(3, evreVioName);};

String evreVioCode= evreVioEntity.evreVioCode;
if(evreVioCode== null) {stmt.bindNull(4);} else {stmt.bindString(4, evreVioCode);};

// providerId is text even though the key and id before it are numbers, and it becomes NULL when
// missing.
String providerId= evreVioEntity.providerId;
if(providerId== null) {stmt.bindNull(5);} else {stmt.bindString(5, providerId);};
}

/**
 * All eight parameters are strings, including the key, so no value here passes through nullif. A
 * null field at any position stores NULL.
 */
private void bindBreedEntity(SupportSQLiteStatement stmt, BreedEntity breedEntity) {
String breedKey= breedEntity.breedKey;
if(breedKey== null) {stmt.bindNull(1);} else {stmt.bindString(1, breedKey);};

String breedId= breedEntity.breedId;
if(breedId== null) {stmt.bindNull(2);} else {stmt.bindString(2, breedId);};

String breedName= breedEntity.breedName;
if(breedName== null) {stmt.bindNull(3);} else {stmt.bindString(3, breedName);};

String breedDisplayName= breedEntity.breedDisplayName;
if(breedDisplayName== null) {stmt.bindNull(4);} else {stmt.bindString(4, breedDisplayName);};

String providerId= breedEntity.providerId;
if(providerId== null) {stmt.bindNull(5);} else {stmt.bindString(5, providerId);};

String speciesId= breedEntity.speciesId;
if(speciesId== null) {stmt.bindNull(6);} else {stmt.bindString(6, speciesId);};

String productId= breedEntity.productId;
if(productId== null) {stmt.bindNull(7);} else {stmt.bindString(7, productId);};

String threeCharCode= breedEntity.threeCharCode;
if(threeCharCode== null) {stmt.bindNull(8);} else {stmt.bindString(8, threeCharCode);};
}

/**
 * Five parameters. The key and the three text fields come first, and only sequenceId is numeric.
 */
private void bindBreedSocietyEntity(SupportSQLiteStatement stmt, BreedSocietyEntity breedSocietyEntity) {
String breedAssociationKey= breedSocietyEntity.breedAssociationKey;
if(breedAssociationKey== null) {stmt.bindNull(1);} else {stmt.bindString(1, breedAssociationKey);};

String societyId= breedSocietyEntity.societyId;
if(societyId== null) {stmt.bindNull(2);} else {stmt.bindString(2, societyId);};

String productId= breedSocietyEntity.productId;
if(productId== null) {stmt.bindNull(3);} else {stmt.bindString(3, productId);};

String societyName= breedSocietyEntity.societyName;
if(societyName== null) {stmt.bindNull(4);} else {stmt.bindString(4, societyName);};

// sequenceId is bound directly at 5 with no null check.
stmt.bindLong(5, breedSocietyEntity.sequenceId);
}

/**
 * Five parameters. The id and numericCode are numbers; country name, alpha code and market id are
 * text.
 */
private void bindCountryCodeEntity(SupportSQLiteStatement stmt, CountryCodeEntity countryCodeEntity) {
stmt.bindLong(1, countryCodeEntity.id);

// numericCode has no nullif in the SQL, so a 0 here is stored as 0.
stmt.bindLong(2, countryCodeEntity.numericCode);

String countryName= countryCodeEntity.countryName;
if(countryName== null) {stmt.bindNull(3);} else {stmt.bindString(3, countryName);};

String alphaCode= countryCodeEntity.alphaCode;
if(alphaCode== null) {stmt.bindNull(4);} else {stmt.bindString(4, alphaCode);};

String marketId= countryCodeEntity.marketId;
if(marketId== null) {stmt.bindNull(5);} else {stmt.bindString(5, marketId);};
}

/**
 * Every parameter is text and each one becomes NULL when its field is null. None of them goes
 * through nullif.
 */
private void bindCustomerSupportEntity(SupportSQLiteStatement stmt, CustomerSupportEntity customerSupportEntity) {
String phone= customerSupportEntity.phone;
if(phone== null) {stmt.bindNull(1);} else {stmt.bindString(1, phone);};

String country= customerSupportEntity.country;
if(country== null) {stmt.bindNull(2);} else {stmt.bindString(2, country);};

String email= customerSupportEntity.email;
if(email== null) {stmt.bindNull(3);} else {stmt.bindString(3, email);};

String hoursOfOperation= customerSupportEntity.hoursOfOperation;
if(hoursOfOperation== null) {stmt.bindNull(4);} else {stmt.bindString(4, hoursOfOperation);};

String text= customerSupportEntity.text;
if(text== null) {stmt.bindNull(5);} else {stmt.bindString(5, text);};
}

/**
 * Three parameters: a numeric id for nullif, then productId and addOn as text or NULL.
 */
private void bindIncludedProductsEntity(SupportSQLiteStatement stmt, IncludedProductsEntity includedProductsEntity) {
stmt.bindLong(1, includedProductsEntity.id);

String productId= includedProductsEntity.productId;
if(productId== null) {stmt.bindNull(2);} else {stmt.bindString(2, productId);};

String addOn= includedProductsEntity.addOn;
if(addOn== null) {stmt.bindNull(3);} else {stmt.bindString(3, addOn);};
}

/**
 * Five parameters: the id for nullif, then sire name, sire national id, bull id and source line as
 * text. The local names differ in case from the entity fields but bind the same values.
 */
private void bindNaabBullNameEntity(SupportSQLiteStatement stmt, NaabBullNameEntity naabBullNameEntity) {
stmt.bindLong(1, naabBullNameEntity.id);

String sireName= naabBullNameEntity.sireName;
if(sireName== null) {stmt.bindNull(2);} else {stmt.bindString(2, sireName);};

String sireNationalID= naabBullNameEntity.sireNationalId;
if(sireNationalID== null) {stmt.bindNull(3);} else {stmt.bindString(3, sireNationalID);};

String bullID= naabBullNameEntity.bullId;
if(bullID== null) {stmt.bindNull(4);} else {stmt.bindString(4, bullID);};

String srcLine= naabBullNameEntity.srcLine;
if(srcLine== null) {stmt.bindNull(5);} else {stmt.bindString(5, srcLine);};
}

/**
 * Three parameters: the id for nullif, then the telneLix value and the animal id as text.
 */
private void bindTelneLixEntity(SupportSQLiteStatement stmt, TelneLixEntity telneLixEntity) {
stmt.bindLong(1, telneLixEntity.id);

String telneLix= telneLixEntity.telneLix;
if(telneLix== null) {stmt.bindNull(2);} else {stmt.bindString(2, telneLix);};

String animalId= telneLixEntity.animalId;
if(animalId== null) {stmt.bindNull(3);} else {stmt.bindString(3, animalId);};
}

/**
 * Four parameters. The key goes through nullif, and type at 4 is bound as a number with no null
 * check.
 */
private void bindPriorityBreedEntity(SupportSQLiteStatement stmt, PriorityBreedEntity priorityBreedEntity) {
stmt.bindLong(1, priorityBreedEntity.priorityBreedKey);

String priorityBreedId= priorityBreedEntity.priorityBreedId;
if(priorityBreedId== null) {stmt.bindNull(2);} else {stmt.bindString(2, priorityBreedId);};

String priorityBreedName= priorityBreedEntity.priorityBreedName;
if(priorityBreedName== null) {stmt.bindNull(3);} else {stmt.bindString(3, priorityBreedName);};

stmt.bindLong(4, priorityBreedEntity.type);
}

/**
 * Three parameters: the id for nullif, then product id and market id as text or NULL.
 */
private void bindFennoLioEntity(SupportSQLiteStatement stmt, FennoLioEntity fennoLioEntity) {
stmt.bindLong(1, fennoLioEntity.id);

String productId= fennoLioEntity.productId;
if(productId== null) {stmt.bindNull(2);} else {stmt.bindString(2, productId);};

String marketId= fennoLioEntity.marketId;
if(marketId== null) {stmt.bindNull(3);} else {stmt.bindString(3, marketId);};
}

/**
 * Ten parameters in productsTbl order. The key at 1 and isCdcbProduct at 10 are numbers, and the
 * eight values between them are text.
 */
private void bindProductsEntity(SupportSQLiteStatement stmt, ProductsEntity productsEntity) {
stmt.bindLong(1, productsEntity.productKey);

String productId= productsEntity.productId;
if(productId== null) {stmt.bindNull(2);} else {stmt.bindString(2, productId);};

String providerId= productsEntity.providerId;
if(providerId== null) {stmt.bindNull(3);} else {stmt.bindString(3, providerId);};

String productName= productsEntity.productName;
if(productName== null) {stmt.bindNull(4);} else {stmt.bindString(4, productName);};

String marketId= productsEntity.marketId;
if(marketId== null) {stmt.bindNull(5);} else {stmt.bindString(5, marketId);};

String breedId= productsEntity.breedId;
if(breedId== null) {stmt.bindNull(6);} else {stmt.bindString(6, breedId);};

String speciesId= productsEntity.speciesId;
if(speciesId== null) {stmt.bindNull(7);} else {stmt.bindString(7, speciesId);};

String orderAcceptTerms= productsEntity.orderAcceptTerms;
if(orderAcceptTerms== null) {stmt.bindNull(8);} else {stmt.bindString(8, orderAcceptTerms);};

String productDescription= productsEntity.productDescription;
if(productDescription== null) {stmt.bindNull(9);} else {stmt.bindString(9, productDescription);};

// isCdcbProduct is stored as its numeric value, as in the add-on product table.
stmt.bindLong(10, productsEntity.isCdcbProduct);
}

/**
 * Five parameters. The key goes through nullif, three are strings, and isDefault is a boolean.
 */
private void bindNominatorEntity(SupportSQLiteStatement stmt, NominatorEntity nominatorEntity) {
stmt.bindLong(1, nominatorEntity.nominatorKey);

String nominatorName= nominatorEntity.nominatorName;
if(nominatorName== null) {stmt.bindNull(2);} else {stmt.bindString(2, nominatorName);};

String nominatorId= nominatorEntity.nominatorId;
if(nominatorId== null) {stmt.bindNull(3);} else {stmt.bindString(3, nominatorId);};

String providerId= nominatorEntity.providerId;
if(providerId== null) {stmt.bindNull(4);} else {stmt.bindString(4, providerId);};

// isDefault is stored as 1L for true and 0L for false.
stmt.bindLong(5, nominatorEntity.isDefault ? 1L : 0L);
}

/**
 * The first parameter is the text providerId with no nullif, so a null id inserts NULL into the
 * key column.
 */
private void bindProviderEntity(SupportSQLiteStatement stmt, ProviderEntity providerEntity) {
String providerId= providerEntity.providerId;
if(providerId== null) {stmt.bindNull(1);} else {stmt.bindString(1, providerId);};

String providerName= providerEntity.providerName;
if(providerName== null) {stmt.bindNull(2);} else {stmt.bindString(2, providerName);};

String speciesId= providerEntity.speciesId;
if(speciesId== null) {stmt.bindNull(3);} else {stmt.bindString(3, speciesId);};

// isDefault is converted to 1 or 0 before binding.
stmt.bindLong(4, providerEntity.isDefault ? 1L : 0L);
}

/**
 * Six parameters. The id goes through nullif, four values are text, and isDefault is numeric.
 */
private void bindProviderMarketEntity(SupportSQLiteStatement stmt, ProviderMarketEntity providerMarketEntity) {
stmt.bindLong(1, providerMarketEntity.id);

String providerId= providerMarketEntity.providerId;
if(providerId== null) {stmt.bindNull(2);} else {stmt.bindString(2, providerId);};

String speciesId= providerMarketEntity.speciesId;
if(speciesId== null) {stmt.bindNull(3);} else {stmt.bindString(3, speciesId);};

String marketsId= providerMarketEntity.marketsId;
if(marketsId== null) {stmt.bindNull(4);} else {stmt.bindString(4, marketsId);};

// The entity's marketName fills the column called name.
String name= providerMarketEntity.marketName;
if(name== null) {stmt.bindNull(5);} else {stmt.bindString(5, name);};

// Unlike the boolean isDefault fields elsewhere, this one is bound as its numeric value.
stmt.bindLong(6, providerMarketEntity.isDefault);
}

/**
 * Five parameters: the id for nullif, three text fields, and isHidden as a number.
 */
private void bindResultsHeaderTraitsEntity(SupportSQLiteStatement stmt, ResultsHeaderTraitsEntity resultsHeaderTraitsEntity) {
stmt.bindLong(1, resultsHeaderTraitsEntity.id);

String header= resultsHeaderTraitsEntity.header;
if(header== null) {stmt.bindNull(2);} else {stmt.bindString(2, header);};

String name= resultsHeaderTraitsEntity.name;
if(name== null) {stmt.bindNull(3);} else {stmt.bindString(3, name);};

String trait= resultsHeaderTraitsEntity.trait;
if(trait== null) {stmt.bindNull(4);} else {stmt.bindString(4, trait);};

stmt.bindLong(5, resultsHeaderTraitsEntity.isHidden);
}

/**
 * Eighteen parameters. The id at 1 and sortBy, defaultSortOrder and results at 5 to 7 are numbers;
 * the eleven values from 8 to 18 are strings that fall back to NULL.
 */
private void bindResultsTemplateEntity(SupportSQLiteStatement stmt, ResultsTemplateEntity resultsTemplateEntity) {
stmt.bindLong(1, resultsTemplateEntity.id);

String displayName= resultsTemplateEntity.displayName;
if(displayName== null) {stmt.bindNull(2);} else {stmt.bindString(2, displayName);};

String attribute= resultsTemplateEntity.attribute;
if(attribute== null) {stmt.bindNull(3);} else {stmt.bindString(3, attribute);};

String traitId= resultsTemplateEntity.traitId;
if(traitId== null) {stmt.bindNull(4);} else {stmt.bindString(4, traitId);};

// sortBy, defaultSortOrder and results are bound directly as numbers in that order, matching the
// SQL column order.
stmt.bindLong(5, resultsTemplateEntity.sortBy);

stmt.bindLong(6, resultsTemplateEntity.defaultSortOrder);

stmt.bindLong(7, resultsTemplateEntity.results);

String profile= resultsTemplateEntity.profile;
if(profile== null) {stmt.bindNull(8);} else {stmt.bindString(8, profile);};

String indexes= resultsTemplateEntity.indexes;
if(indexes== null) {stmt.bindNull(9);} else {stmt.bindString(9, indexes);};

String production= resultsTemplateEntity.production;
if(production== null) {stmt.bindNull(10);} else {stmt.bindString(10, production);};

String fertility= resultsTemplateEntity.fertility;
if(fertility== null) {stmt.bindNull(11);} else {stmt.bindString(11, fertility);};

String wellness= resultsTemplateEntity.wellness;
if(wellness== null) {stmt.bindNull(12);} else {stmt.bindString(12, wellness);};

String calving= resultsTemplateEntity.calving;
if(calving== null) {stmt.bindNull(13);} else {stmt.bindString(13, calving);};

String type= resultsTemplateEntity.type;
if(type== null) {stmt.bindNull(14);} else {stmt.bindString(14, type);};

String geneticConditions= resultsTemplateEntity.geneticConditions;
if(geneticConditions== null) {stmt.bindNull(15);} else {stmt.bindString(15, geneticConditions);};

String milkProteins= resultsTemplateEntity.milkProteins;
if(milkProteins== null) {stmt.bindNull(16);} else {stmt.bindString(16, milkProteins);};

String parentage= resultsTemplateEntity.parentage;
if(parentage== null) {stmt.bindNull(17);} else {stmt.bindString(17, parentage);};

String breedFilter= resultsTemplateEntity.breedFilter;
if(breedFilter== null) {stmt.bindNull(18);} else {stmt.bindString(18, breedFilter);};
}

/**
 * Two parameters. rowId fills sampleStatusId, and with no nullif a 0 is stored as 0.
 */
private void bindSampleStatusEntity(SupportSQLiteStatement stmt, SampleStatusEntity sampleStatusEntity) {
stmt.bindLong(1, sampleStatusEntity.rowId);

String sampleStatusName= sampleStatusEntity.sampleStatusName;
if(sampleStatusName== null) {stmt.bindNull(2);} else {stmt.bindString(2, sampleStatusName);};
}

/**
 * Five parameters. The numeric key goes through nullif, three values are text, and isDefault is a
 * boolean.
 */
private void bindSampletypeEntity(SupportSQLiteStatement stmt, SampletypeEntity sampletypeEntity) {
stmt.bindLong(1, sampletypeEntity.sampleTypeKey);

String sampleTypeId= sampletypeEntity.sampleTypeId;
if(sampleTypeId== null) {stmt.bindNull(2);} else {stmt.bindString(2, sampleTypeId);};

String sampleTypeName= sampletypeEntity.sampleTypeName;
if(sampleTypeName== null) {stmt.bindNull(3);} else {stmt.bindString(3, sampleTypeName);};

String providerId= sampletypeEntity.providerId;
if(providerId== null) {stmt.bindNull(4);} else {stmt.bindString(4, providerId);};

// isDefault becomes 1L or 0L.
stmt.bindLong(5, sampletypeEntity.isDefault ? 1L : 0L);
}

/**
 * Three parameters with no nullif. The text speciesId is bound as given, or as NULL.
 */
private void bindSpeciesEntity(SupportSQLiteStatement stmt, SpeciesEntity speciesEntity) {
String speciesId= speciesEntity.speciesId;
if(speciesId== null) {stmt.bindNull(1);} else {stmt.bindString(1, speciesId);};

String speciesName= speciesEntity.speciesName;
if(speciesName== null) {stmt.bindNull(2);} else {stmt.bindString(2, speciesName);};

// isDefault becomes 1L for true and 0L for false.
stmt.bindLong(3, speciesEntity.isDefault ? 1L : 0L);
}

/**
 * Seven parameters. rowId fills the id column through nullif, and the six text fields each fall
 * back to NULL.
 */
private void bindSampleDetailEntity(SupportSQLiteStatement stmt, SampleDetailEntity sampleDetailEntity) {
stmt.bindLong(1, sampleDetailEntity.rowId);

String sampleId= sampleDetailEntity.sampleId;
if(sampleId== null) {stmt.bindNull(2);} else {stmt.bindString(2, sampleId);};

String orderId= sampleDetailEntity.orderId;
if(orderId== null) {stmt.bindNull(3);} else {stmt.bindString(3, orderId);};

String productName= sampleDetailEntity.productName;
if(productName== null) {stmt.bindNull(4);} else {stmt.bindString(4, productName);};

String actionRequired= sampleDetailEntity.actionRequired;
if(actionRequired== null) {stmt.bindNull(5);} else {stmt.bindString(5, actionRequired);};

String status= sampleDetailEntity.status;
if(status== null) {stmt.bindNull(6);} else {stmt.bindString(6, status);};

String userId= sampleDetailEntity.userId;
if(userId== null) {stmt.bindNull(7);} else {stmt.bindString(7, userId);};
}

/**
 * Fifteen parameters in zenbeNorTbl order. sampleStatusId at 7 is the only primitive after the
 * key.
 */
private void bindZenbeNorEntity(SupportSQLiteStatement stmt, ZenbeNorEntity zenbeNorEntity) {
// The key goes through nullif, so a primaryId of 0 requests a generated id.
stmt.bindLong(1, zenbeNorEntity.primaryId);

String orderId= zenbeNorEntity.orderId;
if(orderId== null) {stmt.bindNull(2);} else {stmt.bindString(2, orderId);};

String sampleId= zenbeNorEntity.sampleId;
if(sampleId== null) {stmt.bindNull(3);} else {stmt.bindString(3, sampleId);};

String receivedDate= zenbeNorEntity.receivedDate;
if(receivedDate== null) {stmt.bindNull(4);} else {stmt.bindString(4, receivedDate);};

String reportedDate= zenbeNorEntity.reportedDate;
if(reportedDate== null) {stmt.bindNull(5);} else {stmt.bindString(5, reportedDate);};

String sampleBarCode= zenbeNorEntity.sampleBarCode;
if(sampleBarCode== null) {stmt.bindNull(6);} else {stmt.bindString(6, sampleBarCode);};

// Parameter 7 fills the sampleStatusId column and takes the entity's sampleNumber.
stmt.bindLong(7, zenbeNorEntity.sampleNumber);

String sampleStatus= zenbeNorEntity.sampleStatus;
if(sampleStatus== null) {stmt.bindNull(8);} else {stmt.bindString(8, sampleStatus);};

String onFarmId= zenbeNorEntity.onFarmId;
if(onFarmId== null) {stmt.bindNull(9);} else {stmt.bindString(9, onFarmId);};

String officialTag= zenbeNorEntity.officialTag;
if(officialTag== null) {stmt.bindNull(10);} else {stmt.bindString(10, officialTag);};

String earTag= zenbeNorEntity.earTag;
if(earTag== null) {stmt.bindNull(11);} else {stmt.bindString(11, earTag);};

String officialId= zenbeNorEntity.officialId;
if(officialId== null) {stmt.bindNull(12);} else {stmt.bindString(12, officialId);};

String speciesId= zenbeNorEntity.speciesId;
if(speciesId== null) {stmt.bindNull(13);} else {stmt.bindString(13, speciesId);};

String species= zenbeNorEntity.species;
if(species== null) {stmt.bindNull(14);} else {stmt.bindString(14, species);};

String userId= zenbeNorEntity.userId;
if(userId== null) {stmt.bindNull(15);} else {stmt.bindString(15, userId);};
}

/**
 * Nine parameters. The key and sampleCount are numbers, and the rest are text or NULL.
 */
private void bindOrdersEntity(SupportSQLiteStatement stmt, OrdersEntity ordersEntity) {
stmt.bindLong(1, ordersEntity.primaryId);

String customerId= ordersEntity.customerId;
if(customerId== null) {stmt.bindNull(2);} else {stmt.bindString(2, customerId);};

String customerName= ordersEntity.customerName;
if(customerName== null) {stmt.bindNull(3);} else {stmt.bindString(3, customerName);};

String orderId= ordersEntity.orderId;
if(orderId== null) {stmt.bindNull(4);} else {stmt.bindString(4, orderId);};

String orderedDate= ordersEntity.orderedDate;
if(orderedDate== null) {stmt.bindNull(5);} else {stmt.bindString(5, orderedDate);};

// sampleCount is bound directly as a number at 6.
stmt.bindLong(6, ordersEntity.sampleCount);

String latestSampleReceivedDate= ordersEntity.latestSampleReceivedDate;
if(latestSampleReceivedDate== null) {stmt.bindNull(7);} else {stmt.bindString(7, latestSampleReceivedDate);};

String status= ordersEntity.status;
if(status== null) {stmt.bindNull(8);} else {stmt.bindString(8, status);};

String userId= ordersEntity.userId;
if(userId== null) {stmt.bindNull(9);} else {stmt.bindString(9, userId);};
}

/**
 * Four parameters: primaryId for nullif, then customer, animal and group ids as text or NULL.
 */
private void bindAnimalGroupsEntity(SupportSQLiteStatement stmt, AnimalGroupsEntity animalGroupsEntity) {
stmt.bindLong(1, animalGroupsEntity.primaryId);

String customerId= animalGroupsEntity.customerId;
if(customerId== null) {stmt.bindNull(2);} else {stmt.bindString(2, customerId);};

String animalId= animalGroupsEntity.animalId;
if(animalId== null) {stmt.bindNull(3);} else {stmt.bindString(3, animalId);};

String groupId= animalGroupsEntity.groupId;
if(groupId== null) {stmt.bindNull(4);} else {stmt.bindString(4, groupId);};
}

/**
 * Nine parameters in animalTraitsTbl order. Only primaryId is numeric; the other eight are
 * strings.
 */
private void bindAnimalTraitsEntity(SupportSQLiteStatement stmt, AnimalTraitsEntity animalTraitsEntity) {
stmt.bindLong(1, animalTraitsEntity.primaryId);

String customerId= animalTraitsEntity.customerId;
if(customerId== null) {stmt.bindNull(2);} else {stmt.bindString(2, customerId);};

String animalId= animalTraitsEntity.animalId;
if(animalId== null) {stmt.bindNull(3);} else {stmt.bindString(3, animalId);};

String traitId= animalTraitsEntity.traitId;
if(traitId== null) {stmt.bindNull(4);} else {stmt.bindString(4, traitId);};

String trait= animalTraitsEntity.trait;
if(trait== null) {stmt.bindNull(5);} else {stmt.bindString(5, trait);};

String stringValue= animalTraitsEntity.stringValue;
if(stringValue== null) {stmt.bindNull(6);} else {stmt.bindString(6, stringValue);};

// numericValue is a String, so it is bound and stored as text rather than as a number.
String numericValue= animalTraitsEntity.numericValue;
if(numericValue== null) {stmt.bindNull(7);} else {stmt.bindString(7, numericValue);};

String date= animalTraitsEntity.date;
if(date== null) {stmt.bindNull(8);} else {stmt.bindString(8, date);};

String display= animalTraitsEntity.display;
if(display== null) {stmt.bindNull(9);} else {stmt.bindString(9, display);};
}
}
