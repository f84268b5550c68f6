/*
 * Inserts rows into the app's Room tables, with a single adapter class serving every table. The
 * int type given at construction chooses both the SQL that createQuery returns and the branch that
 * bind uses to fill it. Values 0 through 28 each select one table, and any other value falls to
 * the customersTbl branch in both methods, so the two switches stay paired. Room's
 * EntityInsertionAdapter compiles the createQuery text into a statement and calls bind once per
 * entity inserted, so the placeholder order of each query must match the indexes used in its bind
 * branch. The private static helpers hold the bindings for several user-data tables and are called
 * only from bind.
 */
package app.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norlevio.enlightmobile.rooms.results.animals.ResultsAnimalsEntity;
import com.norlevio.enlightmobile.rooms.results.config.ResultConfigEntity;
import com.norlevio.enlightmobile.rooms.results.filter.ResultFilterSelectionEntity;
import com.norlevio.enlightmobile.rooms.results.filters.IxtaBexEntity;
import com.norlevio.enlightmobile.rooms.results.log.ResultLogEntity;
import com.norlevio.enlightmobile.rooms.results.notifications.ResultNotificationsEntity;
import com.norlevio.enlightmobile.rooms.results.requests.ResultsRequestEntity;
import com.norlevio.enlightmobile.rooms.selectionSearchType.SelectionSearchTypeEntity;
import com.norlevio.enlightmobile.rooms.transactionMaster.calviLioMaster.beefCalviLio.BeefCalviLioEntity;
import com.norlevio.enlightmobile.rooms.transactionMaster.calviLioMaster.dairyCalvilio.DairyCalviLioEntity;
import com.norlevio.enlightmobile.rooms.transactionMaster.animalListAssociation.AnimalListAssociationEntity;
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.weldaRa.BeefAnimalEntity;
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity;
import com.norlevio.enlightmobile.rooms.transactionMaster.dataListLog.DataListLogEntity;
import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity;
import com.norlevio.enlightmobile.rooms.transactionMaster.orderAnimalMaster.beefOrderAnimal.BeefOrderAnimalEntity;
import com.norlevio.enlightmobile.rooms.transactionMaster.orderAnimalMaster.dairyOrderAnimal.DairyOrderAnimalEntity;
import com.norlevio.enlightmobile.rooms.transactionMaster.orderListLog.OrderListLogEntity;
import com.norlevio.enlightmobile.rooms.transactionMaster.orderMaster.beefOrder.BeefOrderEntity;
import com.norlevio.enlightmobile.rooms.transactionMaster.orderMaster.dairyOrder.DairyOrderEntity;
import com.norlevio.enlightmobile.rooms.transactionMaster.results.groups.GroupEntity;
import com.norlevio.enlightmobile.rooms.transactionMaster.results.herdResults.HerdResultEntity;
import com.norlevio.enlightmobile.rooms.usersData.beefSelections.BeefSelectionsEntity;
import com.norlevio.enlightmobile.rooms.usersData.billingContact.BillingContactEntity;
import com.norlevio.enlightmobile.rooms.usersData.customerDataLists.CustomerDataListEntity;
import com.norlevio.enlightmobile.rooms.usersData.customerListAnimals.CustomerListAnimalsEntity;
import com.norlevio.enlightmobile.rooms.usersData.dalveTro.CustomerMarketEntity;
import com.norlevio.enlightmobile.rooms.usersData.customerRequests.CustomerRequestEntity;
import com.norlevio.enlightmobile.rooms.usersData.customerSettings.CustomerSettingsEntity;
import com.norlevio.enlightmobile.rooms.usersData.customers.CustomersEntity;

/**
 * Extends the raw EntityInsertionAdapter, so bind receives a plain Object and each branch casts it
 * to the entity class for this adapter's type. Passing an entity of another class fails with
 * ClassCastException before any column is bound. For example, an adapter built with type 11
 * accepts only BeefAnimalEntity values and writes them to beefAnimalTbl. Both the type and the
 * owner are final, so one instance stays bound to one table for its whole life.
 */
public final class EntityInsertAdapter extends EntityInsertionAdapter {
   // selects which entity table this adapter inserts into
   public final int type;
   public final Object owner;

   /**
    * The database goes to the Room superclass, which uses it to acquire the compiled insert
    * statement. The type is stored without a range check: a value outside 0 to 28 is not rejected
    * but selects the customersTbl insert in both createQuery and bind.
    */
   public EntityInsertAdapter(Object owner, RoomDatabase database, int type) {
      super(database);
      this.type = type;
      this.owner = owner;
   }

   /**
    * Fills the eight placeholders of the customerDataListTbl insert (type 24) from a
    * CustomerDataListEntity. The value is cast here rather than in bind, so a wrong entity class
    * throws ClassCastException inside this helper. Each string field that is null is bound as SQL
    * NULL, and the two numeric fields are bound as longs.
    */
   private static void bindCustomerDataList(SupportSQLiteStatement statement, Object value) {
      CustomerDataListEntity entity = (CustomerDataListEntity)value;
      // listId fills the nullif(?, 0) slot of the query. A listId of 0 is therefore stored as
      // NULL, while a value such as 15 is stored as 15. With INSERT OR REPLACE, a stored 15
      // replaces any existing row that has the same key.
      statement.bindLong(1, entity.listId);
      if (entity.listName == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, entity.listName);
      }

      if (entity.listDesc == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, entity.listDesc);
      }

      if (entity.speciesId == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, entity.speciesId);
      }

      if (entity.providerId == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, entity.providerId);
      }

      if (entity.productId == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, entity.productId);
      }

      if (entity.customerId == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, entity.customerId);
      }

      // listType is the last of the eight columns and is numeric, so it cannot be null and needs
      // no null check.
      statement.bindLong(8, entity.listType);
   }

   /**
    * Fills the 36 placeholders of the customerListAnimalsTbl insert (type 25) from a
    * CustomerListAnimalsEntity. Columns are matched by position and not by name: animalId lands in
    * `animalID`, onFarmId in `onFarmID`, and sireNaab in `sireNAAB`. Inserting or removing a field
    * here means editing the same position in the column list of case 25 in createQuery.
    */
   private static void bindCustomerListAnimals(SupportSQLiteStatement statement, Object value) {
      CustomerListAnimalsEntity entity = (CustomerListAnimalsEntity)value;
      // primaryId goes through nullif(?, 0), so a new, unsaved entity with primaryId 0 is written
      // with a NULL id. An entity that already carries a positive id overwrites the row with that
      // id.
      statement.bindLong(1, entity.primaryId);
      if (entity.listName == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, entity.listName);
      }

      if (entity.animalId == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, entity.animalId);
      }

      if (entity.onFarmId == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, entity.onFarmId);
      }

      if (entity.officialTag == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, entity.officialTag);
      }

      if (entity.sampleBarCode == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, entity.sampleBarCode);
      }

      if (entity.breedId == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, entity.breedId);
      }

      if (entity.speciesId == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, entity.speciesId);
      }

      // sampleTypeId and evreVioId are primitives, unlike the string IDs around them, so they are
      // bound as numbers.
      statement.bindLong(9, entity.sampleTypeId);
      if (entity.sex == null) {
         statement.bindNull(10);
      } else {
         statement.bindString(10, entity.sex);
      }

      statement.bindLong(11, entity.evreVioId);
      if (entity.nationalHerdId == null) {
         statement.bindNull(12);
      } else {
         statement.bindString(12, entity.nationalHerdId);
      }

      if (entity.dob == null) {
         statement.bindNull(13);
      } else {
         statement.bindString(13, entity.dob);
      }

      if (entity.officialSireId == null) {
         statement.bindNull(14);
      } else {
         statement.bindString(14, entity.officialSireId);
      }

      if (entity.officialDamId == null) {
         statement.bindNull(15);
      } else {
         statement.bindString(15, entity.officialDamId);
      }

      if (entity.earTag == null) {
         statement.bindNull(16);
      } else {
         statement.bindString(16, entity.earTag);
      }

      if (entity.animalTag == null) {
         statement.bindNull(17);
      } else {
         statement.bindString(17, entity.animalTag);
      }

      if (entity.breedRegNumber == null) {
         statement.bindNull(18);
      } else {
         statement.bindString(18, entity.breedRegNumber);
      }

      if (entity.breedAssociationId == null) {
         statement.bindNull(19);
      } else {
         statement.bindString(19, entity.breedAssociationId);
      }

      if (entity.animalName == null) {
         statement.bindNull(20);
      } else {
         statement.bindString(20, entity.animalName);
      }

      if (entity.sireRegNumber == null) {
         statement.bindNull(21);
      } else {
         statement.bindString(21, entity.sireRegNumber);
      }

      if (entity.sireAssociationId == null) {
         statement.bindNull(22);
      } else {
         statement.bindString(22, entity.sireAssociationId);
      }

      if (entity.damRegNumber == null) {
         statement.bindNull(23);
      } else {
         statement.bindString(23, entity.damRegNumber);
      }

      if (entity.damAssociationId == null) {
         statement.bindNull(24);
      } else {
         statement.bindString(24, entity.damAssociationId);
      }

      if (entity.sireId == null) {
         statement.bindNull(25);
      } else {
         statement.bindString(25, entity.sireId);
      }

      if (entity.sireNaab == null) {
         statement.bindNull(26);
      } else {
         statement.bindString(26, entity.sireNaab);
      }

      if (entity.damId == null) {
         statement.bindNull(27);
      } else {
         statement.bindString(27, entity.damId);
      }

      if (entity.breedRegistrationNumber == null) {
         statement.bindNull(28);
      } else {
         statement.bindString(28, entity.breedRegistrationNumber);
      }

      // sireYob and damYob are numeric in this entity and bound with bindLong. BeefAnimalEntity,
      // by contrast, binds its sireYOB and damYOB as strings in case 11.
      statement.bindLong(29, entity.sireYob);
      statement.bindLong(30, entity.damYob);
      if (entity.series == null) {
         statement.bindNull(31);
      } else {
         statement.bindString(31, entity.series);
      }

      if (entity.rgd == null) {
         statement.bindNull(32);
      } else {
         statement.bindString(32, entity.rgd);
      }

      if (entity.rgn == null) {
         statement.bindNull(33);
      } else {
         statement.bindString(33, entity.rgn);
      }

      if (entity.primaryPriorityProgramId == null) {
         statement.bindNull(34);
      } else {
         statement.bindString(34, entity.primaryPriorityProgramId);
      }

      if (entity.secondaryPriorityProgramId == null) {
         statement.bindNull(35);
      } else {
         statement.bindString(35, entity.secondaryPriorityProgramId);
      }

      // deviceAnimalId fills placeholder 36, the last one; a missing or extra bind here would
      // shift every later column.
      statement.bindLong(36, entity.deviceAnimalId);
   }

   /**
    * Fills the three placeholders of the customerRequestTbl insert (type 27). A primaryId of 0
    * becomes NULL through nullif in the query. customerId and listRequestTime are strings, and
    * each is bound as NULL when absent.
    */
   private static void bindCustomerRequest(SupportSQLiteStatement statement, Object value) {
      CustomerRequestEntity entity = (CustomerRequestEntity)value;
      statement.bindLong(1, entity.primaryId);
      if (entity.customerId == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, entity.customerId);
      }

      if (entity.listRequestTime == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, entity.listRequestTime);
      }
   }

   /**
    * Fills the thirteen placeholders of the customerSettingsTbl insert (type 28). The string key
    * is bound as given, with no nullif wrapper, so a null key is inserted as NULL. Two settings
    * objects with the same non-null key replace each other under INSERT OR REPLACE.
    */
   private static void bindCustomerSettings(SupportSQLiteStatement statement, Object value) {
      CustomerSettingsEntity entity = (CustomerSettingsEntity)value;
      if (entity.key == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, entity.key);
      }

      if (entity.userId == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, entity.userId);
      }

      if (entity.customerId == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, entity.customerId);
      }

      if (entity.speciesId == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, entity.speciesId);
      }

      if (entity.providerId == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, entity.providerId);
      }

      if (entity.productGroupingId == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, entity.productGroupingId);
      }

      if (entity.nominatorId == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, entity.nominatorId);
      }

      // These five settings are primitives bound as numbers in fixed positions 8 to 12, matching
      // dateFormatId through dobInputMode in the query.
      statement.bindLong(8, entity.dateFormatId);
      statement.bindLong(9, entity.viewById);
      statement.bindLong(10, entity.scannerSelection);
      statement.bindLong(11, entity.keyboardSelection);
      statement.bindLong(12, entity.dobInputMode);
      // SQLite has no boolean type, so isSaved is stored as 1 for true and 0 for false; readers of
      // this column must compare against those integers.
      statement.bindLong(13, entity.isSaved ? 1L : 0L);
   }

   /**
    * Fills the seven placeholders of the customersTbl insert. It is reached through bind's default
    * branch, so it runs for every type outside 0 to 28. For example, an adapter built with type 29
    * or -1 lands here.
    */
   private static void bindCustomers(SupportSQLiteStatement statement, Object value) {
      CustomersEntity entity = (CustomersEntity)value;
      if (entity.key == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, entity.key);
      }

      // In this table customerId is numeric and bound with bindLong, while several other tables in
      // this class store customerId as a string.
      statement.bindLong(2, entity.customerId);
      if (entity.customerName == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, entity.customerName);
      }

      statement.bindLong(4, entity.billToCustomerId);
      if (entity.billToCustomerName == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, entity.billToCustomerName);
      }

      // isHausaAuthorized is written as 1 or 0 in the sixth column.
      statement.bindLong(6, entity.isHausaAuthorized ? 1L : 0L);
      if (entity.userId == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, entity.userId);
      }
   }

   /**
    * Fills the six placeholders of the billingTypeTbl insert (type 23). The key string fills the
    * `Key` column as given, and a null key is bound as NULL. Positions follow the query's order:
    * `Key`, `Id`, `ContactName`, `UserId`, `customerId`, `addedBy`.
    */
   private static void bindBillingContact(SupportSQLiteStatement statement, Object value) {
      BillingContactEntity entity = (BillingContactEntity)value;
      if (entity.key == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, entity.key);
      }

      if (entity.id == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, entity.id);
      }

      if (entity.contactName == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, entity.contactName);
      }

      if (entity.userId == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, entity.userId);
      }

      // customerId is numeric here and goes in position 5, between the string userId and addedBy.
      statement.bindLong(5, entity.customerId);
      if (entity.addedBy == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, entity.addedBy);
      }
   }

   /**
    * Fills the seven placeholders of the beefSelectionsTbl insert (type 22). In this entity userId
    * is numeric while customerId is a string, which is the opposite of several other tables here.
    * Swapping the bind calls would break the positional match with `userId` at 6 and `customerId`
    * at 7.
    */
   private static void bindBeefSelections(SupportSQLiteStatement statement, Object value) {
      BeefSelectionsEntity entity = (BeefSelectionsEntity)value;
      if (entity.key == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, entity.key);
      }

      if (entity.productId == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, entity.productId);
      }

      if (entity.primaryHerdBreed == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, entity.primaryHerdBreed);
      }

      if (entity.secondaryHerdBreed == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, entity.secondaryHerdBreed);
      }

      if (entity.tertiaryHerdBreed == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, entity.tertiaryHerdBreed);
      }

      statement.bindLong(6, entity.userId);
      if (entity.customerId == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, entity.customerId);
      }
   }

   /**
    * Called by Room for each entity being inserted, after the statement built from createQuery has
    * been acquired. The switch on the same type field chooses the matching branch, and each bind
    * index N fills the Nth column listed in that query. Branches for types 22 to 25, 27, 28 and
    * the default delegate to the static helpers above; the others bind inline. A null value throws
    * before any column is written, because every branch dereferences it or calls a method on it.
    */
   @Override
   public final void bind(SupportSQLiteStatement statement, Object value) {
      switch (this.type) {
         // resultAnimalsTbl takes 27 values. primaryId at position 1 is wrapped in nullif in the
         // query, so a primaryId of 0 becomes NULL on insert.
         case 0:
            ResultsAnimalsEntity resultsAnimal = (ResultsAnimalsEntity)value;
            statement.bindLong(1, resultsAnimal.primaryId);
            if (resultsAnimal.customerId == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, resultsAnimal.customerId);
            }

            if (resultsAnimal.animalId == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, resultsAnimal.animalId);
            }

            if (resultsAnimal.onFarmId == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, resultsAnimal.onFarmId);
            }

            if (resultsAnimal.officialId == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, resultsAnimal.officialId);
            }

            if (resultsAnimal.dob == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, resultsAnimal.dob);
            }

            if (resultsAnimal.sex == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, resultsAnimal.sex);
            }

            if (resultsAnimal.name == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, resultsAnimal.name);
            }

            if (resultsAnimal.resultType == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, resultsAnimal.resultType);
            }

            if (resultsAnimal.breedId == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, resultsAnimal.breedId);
            }

            if (resultsAnimal.breed == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, resultsAnimal.breed);
            }

            if (resultsAnimal.sireId == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, resultsAnimal.sireId);
            }

            if (resultsAnimal.damId == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, resultsAnimal.damId);
            }

            if (resultsAnimal.mgsId == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, resultsAnimal.mgsId);
            }

            if (resultsAnimal.orderDate == null) {
               statement.bindNull(15);
            } else {
               statement.bindString(15, resultsAnimal.orderDate);
            }

            if (resultsAnimal.orderNumber == null) {
               statement.bindNull(16);
            } else {
               statement.bindString(16, resultsAnimal.orderNumber);
            }

            if (resultsAnimal.products == null) {
               statement.bindNull(17);
            } else {
               statement.bindString(17, resultsAnimal.products);
            }

            if (resultsAnimal.sampleBarCode == null) {
               statement.bindNull(18);
            } else {
               statement.bindString(18, resultsAnimal.sampleBarCode);
            }

            if (resultsAnimal.sampleStatus == null) {
               statement.bindNull(19);
            } else {
               statement.bindString(19, resultsAnimal.sampleStatus);
            }

            if (resultsAnimal.notes == null) {
               statement.bindNull(20);
            } else {
               statement.bindString(20, resultsAnimal.notes);
            }

            if (resultsAnimal.reportedDate == null) {
               statement.bindNull(21);
            } else {
               statement.bindString(21, resultsAnimal.reportedDate);
            }

            // These five flags are numeric fields, not booleans, so they are bound directly; Java
            // would not let bindLong take a boolean without the ternary used elsewhere.
            statement.bindLong(22, resultsAnimal.isNotesAvail);
            statement.bindLong(23, resultsAnimal.isPhotosAvail);
            statement.bindLong(24, resultsAnimal.isSearched);
            statement.bindLong(25, resultsAnimal.isDeleted);
            statement.bindLong(26, resultsAnimal.isSelection);
            if (resultsAnimal.searchedDate == null) {
               statement.bindNull(27);
            } else {
               statement.bindString(27, resultsAnimal.searchedDate);
            }
            break;
         case 1:
            // resultConfigTbl takes four values: a numeric primaryId through nullif, then three
            // strings that are each bound as NULL when absent.
            ResultConfigEntity resultConfig = (ResultConfigEntity)value;
            statement.bindLong(1, resultConfig.primaryId);
            if (resultConfig.customerId == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, resultConfig.customerId);
            }

            if (resultConfig.header == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, resultConfig.header);
            }

            if (resultConfig.trait == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, resultConfig.trait);
            }
            break;
         case 2:
            // resultFilterSelectionTbl has no id column in this insert, so binding starts with
            // customerId at position 1. The query applies no nullif, so every value is stored as
            // given.
            ResultFilterSelectionEntity filterSelection = (ResultFilterSelectionEntity)value;
            if (filterSelection.customerId == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, filterSelection.customerId);
            }

            if (filterSelection.providerId == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, filterSelection.providerId);
            }

            if (filterSelection.breedId == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, filterSelection.breedId);
            }

            if (filterSelection.breedIds == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, filterSelection.breedIds);
            }

            // isHerdity is numeric and sits at position 5, between the breed ids and the header
            // and trait strings.
            statement.bindLong(5, filterSelection.isHerdity);
            if (filterSelection.header == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, filterSelection.header);
            }

            if (filterSelection.trait == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, filterSelection.trait);
            }

            if (filterSelection.fromDate == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, filterSelection.fromDate);
            }

            if (filterSelection.toDate == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, filterSelection.toDate);
            }

            if (filterSelection.sex == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, filterSelection.sex);
            }

            // The paging and sort settings are numbers in positions 11 to 14, matching pageNumber,
            // pageSize, selectedField and selectedOrder.
            statement.bindLong(11, filterSelection.pageNumber);
            statement.bindLong(12, filterSelection.pageSize);
            statement.bindLong(13, filterSelection.selectedField);
            statement.bindLong(14, filterSelection.selectedOrder);
            break;
         case 3:
            // The entity's primaryId fills the column named `id` in resultsFiltersTbl, because
            // binding is by position and not by field name. Zero becomes NULL through nullif.
            IxtaBexEntity ixtaBex = (IxtaBexEntity)value;
            statement.bindLong(1, ixtaBex.primaryId);
            if (ixtaBex.customerId == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, ixtaBex.customerId);
            }

            if (ixtaBex.providerId == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, ixtaBex.providerId);
            }

            if (ixtaBex.providerName == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, ixtaBex.providerName);
            }

            if (ixtaBex.breedId == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, ixtaBex.breedId);
            }

            if (ixtaBex.breed == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, ixtaBex.breed);
            }

            if (ixtaBex.maxDOB == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, ixtaBex.maxDOB);
            }

            if (ixtaBex.minDOB == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, ixtaBex.minDOB);
            }

            if (ixtaBex.youngest == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, ixtaBex.youngest);
            }

            if (ixtaBex.oldest == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, ixtaBex.oldest);
            }

            // totalAnimals is numeric and the eleventh and last placeholder.
            statement.bindLong(11, ixtaBex.totalAnimals);
            break;
         case 4:
            // resultLogTbl: a primaryId of 0 becomes NULL through nullif, and the four string
            // columns are each bound as NULL when absent.
            ResultLogEntity resultLog = (ResultLogEntity)value;
            statement.bindLong(1, resultLog.primaryId);
            if (resultLog.customerId == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, resultLog.customerId);
            }

            if (resultLog.groupId == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, resultLog.groupId);
            }

            if (resultLog.animalId == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, resultLog.animalId);
            }

            if (resultLog.actionPerformed == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, resultLog.actionPerformed);
            }
            break;
         case 5:
            // resultNotificationsTbl takes a nullif primaryId, then customerId and insertTime,
            // both stored as strings.
            ResultNotificationsEntity resultNotification = (ResultNotificationsEntity)value;
            statement.bindLong(1, resultNotification.primaryId);
            if (resultNotification.customerId == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, resultNotification.customerId);
            }

            if (resultNotification.insertTime == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, resultNotification.insertTime);
            }
            break;
         case 6:
            // resultRequestTbl: after the nullif primaryId and the customerId string, the total
            // and the two paging values are bound as plain numbers.
            ResultsRequestEntity resultsRequest = (ResultsRequestEntity)value;
            statement.bindLong(1, resultsRequest.primaryId);
            if (resultsRequest.customerId == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, resultsRequest.customerId);
            }

            statement.bindLong(3, resultsRequest.totalAnimals);
            statement.bindLong(4, resultsRequest.pageNumber);
            statement.bindLong(5, resultsRequest.pageSize);
            break;
         case 7:
            // selectionSearchType: customerId is numeric and bound at position 1 with no nullif,
            // so a customerId of 0 is stored as 0. Another insert with the same customerId
            // replaces the earlier row if that column is the table's key.
            SelectionSearchTypeEntity searchType = (SelectionSearchTypeEntity)value;
            statement.bindLong(1, searchType.customerId);
            if (searchType.selectedSearchType == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, searchType.selectedSearchType);
            }
            break;
         case 8:
            // no field of this entity is read; every column is bound as null or zero
            ((BeefCalviLioEntity)value).getClass();
            // Column 2 (animalId) and column 5 (OrderId) receive 0, and the other four columns
            // receive NULL. The cast and getClass() call above still throw ClassCastException for
            // a value of another class and NullPointerException for null.
            statement.bindNull(1);
            statement.bindLong(2, 0L);
            statement.bindNull(3);
            statement.bindNull(4);
            statement.bindLong(5, 0L);
            statement.bindNull(6);
            break;
         case 9:
            // calviLioTbl uses the same six-column list as beefCalviLioTbl in case 8, but here
            // each value comes from the entity: key and the three strings are checked for null,
            // and animalId and OrderId are bound as numbers.
            DairyCalviLioEntity dairyFilter = (DairyCalviLioEntity)value;
            if (dairyFilter.key == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, dairyFilter.key);
            }

            statement.bindLong(2, dairyFilter.animalId);
            if (dairyFilter.productId == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, dairyFilter.productId);
            }

            if (dairyFilter.addOnProductIds == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, dairyFilter.addOnProductIds);
            }

            statement.bindLong(5, dairyFilter.OrderId);
            if (dairyFilter.productStatus == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, dairyFilter.productStatus);
            }
            break;
         case 10:
            // animalListAssociationTbl holds only numbers: a nullif primaryId followed by listId,
            // animalId and includedInOrder. None of them can be null on the Java side.
            AnimalListAssociationEntity association = (AnimalListAssociationEntity)value;
            statement.bindLong(1, association.primaryId);
            statement.bindLong(2, association.listId);
            statement.bindLong(3, association.animalId);
            statement.bindLong(4, association.includedInOrder);
            break;
         case 11:
            // beefAnimalTbl takes 33 values, with animalId in the nullif slot so that 0 yields
            // NULL. Column names differ from field names in places, for example eid fills `EID`
            // and secondaryId fills `SecondaryId`. Only the position decides which column receives
            // a value.
            BeefAnimalEntity beefAnimal = (BeefAnimalEntity)value;
            statement.bindLong(1, beefAnimal.animalId);
            if (beefAnimal.earTag == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, beefAnimal.earTag);
            }

            if (beefAnimal.eid == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, beefAnimal.eid);
            }

            if (beefAnimal.secondaryId == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, beefAnimal.secondaryId);
            }

            if (beefAnimal.animalTag == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, beefAnimal.animalTag);
            }

            if (beefAnimal.sampleTypeId == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, beefAnimal.sampleTypeId);
            }

            if (beefAnimal.dob == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, beefAnimal.dob);
            }

            if (beefAnimal.sex == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, beefAnimal.sex);
            }

            if (beefAnimal.breedId == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, beefAnimal.breedId);
            }

            if (beefAnimal.breedRegNumber == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, beefAnimal.breedRegNumber);
            }

            if (beefAnimal.breedAssociationId == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, beefAnimal.breedAssociationId);
            }

            if (beefAnimal.animalName == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, beefAnimal.animalName);
            }

            if (beefAnimal.sireRegNumber == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, beefAnimal.sireRegNumber);
            }

            if (beefAnimal.sireAssociationId == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, beefAnimal.sireAssociationId);
            }

            if (beefAnimal.damRegNumber == null) {
               statement.bindNull(15);
            } else {
               statement.bindString(15, beefAnimal.damRegNumber);
            }

            if (beefAnimal.damAssociationId == null) {
               statement.bindNull(16);
            } else {
               statement.bindString(16, beefAnimal.damAssociationId);
            }

            // sireYOB and damYOB are strings in this entity and are bound with bindString when
            // present.
            if (beefAnimal.sireYOB == null) {
               statement.bindNull(17);
            } else {
               statement.bindString(17, beefAnimal.sireYOB);
            }

            if (beefAnimal.damId == null) {
               statement.bindNull(18);
            } else {
               statement.bindString(18, beefAnimal.damId);
            }

            if (beefAnimal.damYOB == null) {
               statement.bindNull(19);
            } else {
               statement.bindString(19, beefAnimal.damYOB);
            }

            if (beefAnimal.series == null) {
               statement.bindNull(20);
            } else {
               statement.bindString(20, beefAnimal.series);
            }

            if (beefAnimal.rgd == null) {
               statement.bindNull(21);
            } else {
               statement.bindString(21, beefAnimal.rgd);
            }

            if (beefAnimal.rgn == null) {
               statement.bindNull(22);
            } else {
               statement.bindString(22, beefAnimal.rgn);
            }

            if (beefAnimal.primaryGeno == null) {
               statement.bindNull(23);
            } else {
               statement.bindString(23, beefAnimal.primaryGeno);
            }

            if (beefAnimal.secondaryGeno == null) {
               statement.bindNull(24);
            } else {
               statement.bindString(24, beefAnimal.secondaryGeno);
            }

            if (beefAnimal.productGroupingId == null) {
               statement.bindNull(25);
            } else {
               statement.bindString(25, beefAnimal.productGroupingId);
            }

            if (beefAnimal.productId == null) {
               statement.bindNull(26);
            } else {
               statement.bindString(26, beefAnimal.productId);
            }

            if (beefAnimal.userId == null) {
               statement.bindNull(27);
            } else {
               statement.bindString(27, beefAnimal.userId);
            }

            // usedInOrder, and isFromMaster at position 31, are booleans stored as 1 or 0.
            statement.bindLong(28, beefAnimal.usedInOrder ? 1L : 0L);
            if (beefAnimal.tempBarcode == null) {
               statement.bindNull(29);
            } else {
               statement.bindString(29, beefAnimal.tempBarcode);
            }

            // customerId is numeric in this table, and bindLong writes it at position 30 between
            // tempBarcode and isFromMaster.
            statement.bindLong(30, beefAnimal.customerId);
            statement.bindLong(31, beefAnimal.isFromMaster ? 1L : 0L);
            if (beefAnimal.listBarcode == null) {
               statement.bindNull(32);
            } else {
               statement.bindString(32, beefAnimal.listBarcode);
            }

            if (beefAnimal.onlineId == null) {
               statement.bindNull(33);
            } else {
               statement.bindString(33, beefAnimal.onlineId);
            }
            break;
         case 12:
            // addAnimalTbl takes 30 values, with animalId in the nullif slot. Positions map fields
            // to columns whose spellings differ, for example farmId to `farmID`, officialId to
            // `OffcialId` and evreVioId to `EvreVioId`. When editing, count positions against the
            // column list of case 12 in createQuery.
            DairyAnimalEntity dairyAnimal = (DairyAnimalEntity)value;
            statement.bindLong(1, dairyAnimal.animalId);
            if (dairyAnimal.farmId == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, dairyAnimal.farmId);
            }

            if (dairyAnimal.officialId == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, dairyAnimal.officialId);
            }

            if (dairyAnimal.barCodeId == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, dairyAnimal.barCodeId);
            }

            if (dairyAnimal.permanentId == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, dairyAnimal.permanentId);
            }

            if (dairyAnimal.sampleTypeId == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, dairyAnimal.sampleTypeId);
            }

            if (dairyAnimal.embryo == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, dairyAnimal.embryo);
            }

            // evreVioId is numeric and bound at position 8, between the string embryo and breedId.
            statement.bindLong(8, dairyAnimal.evreVioId);
            if (dairyAnimal.breedId == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, dairyAnimal.breedId);
            }

            if (dairyAnimal.sireId == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, dairyAnimal.sireId);
            }

            if (dairyAnimal.damId == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, dairyAnimal.damId);
            }

            if (dairyAnimal.gender == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, dairyAnimal.gender);
            }

            // selectedAnimal is a boolean stored as 1 or 0 at position 13.
            statement.bindLong(13, dairyAnimal.selectedAnimal ? 1L : 0L);
            if (dairyAnimal.dob == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, dairyAnimal.dob);
            }

            if (dairyAnimal.officialSireId == null) {
               statement.bindNull(15);
            } else {
               statement.bindString(15, dairyAnimal.officialSireId);
            }

            if (dairyAnimal.nationalHerdId == null) {
               statement.bindNull(16);
            } else {
               statement.bindString(16, dairyAnimal.nationalHerdId);
            }

            if (dairyAnimal.addedBy == null) {
               statement.bindNull(17);
            } else {
               statement.bindString(17, dairyAnimal.addedBy);
            }

            statement.bindLong(18, dairyAnimal.usedInOrder ? 1L : 0L);
            if (dairyAnimal.earTag == null) {
               statement.bindNull(19);
            } else {
               statement.bindString(19, dairyAnimal.earTag);
            }

            if (dairyAnimal.breedRegNumber == null) {
               statement.bindNull(20);
            } else {
               statement.bindString(20, dairyAnimal.breedRegNumber);
            }

            if (dairyAnimal.breedAssociationId == null) {
               statement.bindNull(21);
            } else {
               statement.bindString(21, dairyAnimal.breedAssociationId);
            }

            if (dairyAnimal.animalName == null) {
               statement.bindNull(22);
            } else {
               statement.bindString(22, dairyAnimal.animalName);
            }

            if (dairyAnimal.sireRegNumber == null) {
               statement.bindNull(23);
            } else {
               statement.bindString(23, dairyAnimal.sireRegNumber);
            }

            if (dairyAnimal.damRegNumber == null) {
               statement.bindNull(24);
            } else {
               statement.bindString(24, dairyAnimal.damRegNumber);
            }

            statement.bindLong(25, dairyAnimal.customerId);
            statement.bindLong(26, dairyAnimal.isFromMaster ? 1L : 0L);
            if (dairyAnimal.listBarcode == null) {
               statement.bindNull(27);
            } else {
               statement.bindString(27, dairyAnimal.listBarcode);
            }

            if (dairyAnimal.onlineId == null) {
               statement.bindNull(28);
            } else {
               statement.bindString(28, dairyAnimal.onlineId);
            }

            // The last two columns are booleans written as 1 or 0; the query's column count of 30
            // ends here.
            statement.bindLong(29, dairyAnimal.isHolestein ? 1L : 0L);
            statement.bindLong(30, dairyAnimal.hasSampleCollector ? 1L : 0L);
            break;
         case 13:
            // dataListLogTbl mixes types: primaryId, listId, animalId and actionId are numbers,
            // while onlineId and customerId are strings that may be NULL. A primaryId of 0 becomes
            // NULL through nullif.
            DataListLogEntity dataListLog = (DataListLogEntity)value;
            statement.bindLong(1, dataListLog.primaryId);
            statement.bindLong(2, dataListLog.listId);
            statement.bindLong(3, dataListLog.animalId);
            if (dataListLog.onlineId == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, dataListLog.onlineId);
            }

            statement.bindLong(5, dataListLog.actionId);
            if (dataListLog.customerId == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, dataListLog.customerId);
            }
            break;
         case 14:
            // dataListTbl takes 15 values, with listId in the nullif slot. The thirteen string
            // columns that follow are each bound as NULL when absent.
            DataListEntity dataList = (DataListEntity)value;
            statement.bindLong(1, dataList.listId);
            if (dataList.listName == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, dataList.listName);
            }

            if (dataList.listDesc == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, dataList.listDesc);
            }

            if (dataList.speciesId == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, dataList.speciesId);
            }

            if (dataList.providerId == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, dataList.providerId);
            }

            if (dataList.productGroupingId == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, dataList.productGroupingId);
            }

            if (dataList.productId == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, dataList.productId);
            }

            if (dataList.primaryBreedId == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, dataList.primaryBreedId);
            }

            if (dataList.secondaryBreedId == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, dataList.secondaryBreedId);
            }

            if (dataList.tertiaryBreedId == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, dataList.tertiaryBreedId);
            }

            if (dataList.lastBreedId == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, dataList.lastBreedId);
            }

            if (dataList.lastSampleTypeId == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, dataList.lastSampleTypeId);
            }

            if (dataList.customerId == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, dataList.customerId);
            }

            if (dataList.userId == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, dataList.userId);
            }

            // isMergedList is numeric rather than boolean, so it is bound directly without the 1/0
            // ternary.
            statement.bindLong(15, dataList.isMergedList);
            break;
         case 15:
            // beefOrderAnimalTbl binds Barcode at 4 and DiscardStatus at 5. OrderKey goes through
            // nullif, so an OrderKey of 0 creates a row with a NULL key.
            BeefOrderAnimalEntity beefOrderAnimal = (BeefOrderAnimalEntity)value;
            statement.bindLong(1, beefOrderAnimal.OrderKey);
            statement.bindLong(2, beefOrderAnimal.OrderId);
            statement.bindLong(3, beefOrderAnimal.AnimalId);
            if (beefOrderAnimal.Barcode == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, beefOrderAnimal.Barcode);
            }

            statement.bindLong(5, beefOrderAnimal.DiscardStatus ? 1L : 0L);
            statement.bindLong(6, beefOrderAnimal.isSubmitOrder);
            break;
         case 16:
            // orderAnimalTbl orders these two the other way round, DiscardStatus at 4 and Barcode
            // at 5, matching its own column list in createQuery. Copying the beef branch here
            // unchanged would write the barcode into the status column.
            DairyOrderAnimalEntity dairyOrderAnimal = (DairyOrderAnimalEntity)value;
            statement.bindLong(1, dairyOrderAnimal.OrderKey);
            statement.bindLong(2, dairyOrderAnimal.OrderId);
            statement.bindLong(3, dairyOrderAnimal.AnimalId);
            statement.bindLong(4, dairyOrderAnimal.DiscardStatus ? 1L : 0L);
            if (dairyOrderAnimal.Barcode == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, dairyOrderAnimal.Barcode);
            }

            statement.bindLong(6, dairyOrderAnimal.isSubmitOrder);
            break;
         case 17:
            // The entity is written to `orderListAssociationTbl`, with listId and orderId as
            // numbers after the nullif primaryId.
            OrderListLogEntity orderListLog = (OrderListLogEntity)value;
            statement.bindLong(1, orderListLog.primaryId);
            statement.bindLong(2, orderListLog.listId);
            statement.bindLong(3, orderListLog.orderId);
            if (orderListLog.speciesId == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, orderListLog.speciesId);
            }

            if (orderListLog.customerId == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, orderListLog.customerId);
            }

            if (orderListLog.userId == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, orderListLog.userId);
            }
            break;
         case 18:
            // beefOrderTbl binds OrderId at position 1 with no nullif. An OrderId of 0 is
            // therefore stored as 0, and a second order with the same id replaces the first if
            // OrderId is the key.
            BeefOrderEntity beefOrder = (BeefOrderEntity)value;
            statement.bindLong(1, beefOrder.OrderId);
            if (beefOrder.OnlineOrderId == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, beefOrder.OnlineOrderId);
            }

            if (beefOrder.ProductGroupingId == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, beefOrder.ProductGroupingId);
            }

            // IsOrderInProgress and syncFlag are written as 1 or 0; the query's column is spelled
            // `SyncFlag`.
            statement.bindLong(4, beefOrder.IsOrderInProgress ? 1L : 0L);
            statement.bindLong(5, beefOrder.syncFlag ? 1L : 0L);
            if (beefOrder.OrderDate == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, beefOrder.OrderDate);
            }

            if (beefOrder.AddedBy == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, beefOrder.AddedBy);
            }

            if (beefOrder.DeviceOrderId == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, beefOrder.DeviceOrderId);
            }

            if (beefOrder.OrderStatus == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, beefOrder.OrderStatus);
            }

            if (beefOrder.PackageRecieved == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, beefOrder.PackageRecieved);
            }

            // SampleCount is numeric and sits between the PackageRecieved and ActionRequired
            // strings at position 11.
            statement.bindLong(11, beefOrder.SampleCount);
            if (beefOrder.ActionRequired == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, beefOrder.ActionRequired);
            }

            if (beefOrder.LastBreedId == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, beefOrder.LastBreedId);
            }

            if (beefOrder.LastSampleId == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, beefOrder.LastSampleId);
            }

            if (beefOrder.breed1 == null) {
               statement.bindNull(15);
            } else {
               statement.bindString(15, beefOrder.breed1);
            }

            if (beefOrder.breed2 == null) {
               statement.bindNull(16);
            } else {
               statement.bindString(16, beefOrder.breed2);
            }

            if (beefOrder.breed3 == null) {
               statement.bindNull(17);
            } else {
               statement.bindString(17, beefOrder.breed3);
            }

            if (beefOrder.customerId == null) {
               statement.bindNull(18);
            } else {
               statement.bindString(18, beefOrder.customerId);
            }

            if (beefOrder.billToCustomerId == null) {
               statement.bindNull(19);
            } else {
               statement.bindString(19, beefOrder.billToCustomerId);
            }

            // In this table isCompleteOrder comes at position 20, near the end, whereas orderTbl
            // in case 19 has it at position 13.
            statement.bindLong(20, beefOrder.isCompleteOrder ? 1L : 0L);
            if (beefOrder.nominatorId == null) {
               statement.bindNull(21);
            } else {
               statement.bindString(21, beefOrder.nominatorId);
            }
            break;
         case 19:
            // orderTbl shares many fields with beefOrderTbl but in different positions. ProviderId
            // is at 3 where ProductGroupingId is in the beef table, isCompleteOrder is at 13,
            // isRfidRequired is at 16, and there are no breed1 to breed3 columns, so the total is
            // 19 values instead of 21. OrderId is bound as given, with no nullif.
            DairyOrderEntity dairyOrder = (DairyOrderEntity)value;
            statement.bindLong(1, dairyOrder.OrderId);
            if (dairyOrder.OnlineOrderId == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, dairyOrder.OnlineOrderId);
            }

            if (dairyOrder.ProviderId == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, dairyOrder.ProviderId);
            }

            statement.bindLong(4, dairyOrder.IsOrderInProgress ? 1L : 0L);
            statement.bindLong(5, dairyOrder.syncFlag ? 1L : 0L);
            if (dairyOrder.OrderDate == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, dairyOrder.OrderDate);
            }

            if (dairyOrder.AddedBy == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, dairyOrder.AddedBy);
            }

            if (dairyOrder.DeviceOrderId == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, dairyOrder.DeviceOrderId);
            }

            if (dairyOrder.OrderStatus == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, dairyOrder.OrderStatus);
            }

            if (dairyOrder.PackageRecieved == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, dairyOrder.PackageRecieved);
            }

            statement.bindLong(11, dairyOrder.SampleCount);
            if (dairyOrder.ActionRequired == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, dairyOrder.ActionRequired);
            }

            statement.bindLong(13, dairyOrder.isCompleteOrder ? 1L : 0L);
            if (dairyOrder.LastBreedId == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, dairyOrder.LastBreedId);
            }

            if (dairyOrder.LastSampleId == null) {
               statement.bindNull(15);
            } else {
               statement.bindString(15, dairyOrder.LastSampleId);
            }

            statement.bindLong(16, dairyOrder.isRfidRequired ? 1L : 0L);
            if (dairyOrder.customerId == null) {
               statement.bindNull(17);
            } else {
               statement.bindString(17, dairyOrder.customerId);
            }

            if (dairyOrder.billToCustomerId == null) {
               statement.bindNull(18);
            } else {
               statement.bindString(18, dairyOrder.billToCustomerId);
            }

            if (dairyOrder.nominatorId == null) {
               statement.bindNull(19);
            } else {
               statement.bindString(19, dairyOrder.nominatorId);
            }
            break;
         case 20:
            // no field of this entity is read; every column is bound as null or zero
            ((GroupEntity)value).getClass();
            // groupId at position 1 receives 0, which the query's nullif turns into NULL. isActive
            // at position 6 also receives 0, and the other six columns receive NULL.
            statement.bindLong(1, 0L);
            statement.bindNull(2);
            statement.bindNull(3);
            statement.bindNull(4);
            statement.bindNull(5);
            statement.bindLong(6, 0L);
            statement.bindNull(7);
            statement.bindNull(8);
            break;
         case 21:
            // no field of this entity is read; every column is bound as null or zero
            ((HerdResultEntity)value).getClass();
            // resultId at position 1 receives 0 and becomes NULL through nullif. rank at position
            // 5 receives 0, and the other eight columns receive NULL.
            statement.bindLong(1, 0L);
            statement.bindNull(2);
            statement.bindNull(3);
            statement.bindNull(4);
            statement.bindLong(5, 0L);
            statement.bindNull(6);
            statement.bindNull(7);
            statement.bindNull(8);
            statement.bindNull(9);
            statement.bindNull(10);
            break;
         case 22:
            // Types 22 to 25 each delegate to one helper that casts the value and binds the column
            // list of the matching createQuery case.
            bindBeefSelections(statement, value);
            break;
         case 23:
            bindBillingContact(statement, value);
            break;
         case 24:
            bindCustomerDataList(statement, value);
            break;
         case 25:
            bindCustomerListAnimals(statement, value);
            break;
         case 26:
            // dalveTroTbl takes a string key bound as given, a numeric customerId at 2, and three
            // strings that are each bound as NULL when absent. The last column is spelled `UserId`
            // in the query.
            CustomerMarketEntity customerMarket = (CustomerMarketEntity)value;
            if (customerMarket.key == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, customerMarket.key);
            }

            statement.bindLong(2, customerMarket.customerId);
            if (customerMarket.marketId == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, customerMarket.marketId);
            }

            if (customerMarket.marketCode == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, customerMarket.marketCode);
            }

            if (customerMarket.userId == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, customerMarket.userId);
            }
            break;
         case 27:
            // Type 27 writes to customerRequestTbl and type 28 to customerSettingsTbl, both
            // through their helpers.
            bindCustomerRequest(statement, value);
            break;
         case 28:
            bindCustomerSettings(statement, value);
            break;
         default:
            // Every type not listed above, such as 29 or -1, is handled here. This matches the
            // default in createQuery, so the customersTbl query and its binding always pair up.
            bindCustomers(statement, value);
      }

   }

   /**
    * Returns the SQL for this adapter's table, which Room compiles into the statement that bind
    * fills. Every query here uses INSERT OR REPLACE, so a row whose primary or unique key clashes
    * with an existing row deletes that row before inserting. The number of ? placeholders in each
    * string must equal the highest index bound in the matching bind branch.
    */
   @Override
   public final String createQuery() {
      switch (this.type) {
         case 0:
            // nullif(?, 0) returns NULL when the bound value is 0 and returns the value otherwise.
            // Binding primaryId 0 inserts a NULL id, which SQLite replaces with a new rowid when
            // the column is an integer primary key. Binding 42 inserts or replaces the row with id
            // 42.
            return "INSERT OR REPLACE INTO `resultAnimalsTbl` (`primaryId`,`customerId`,`animalId`,`onFarmId`,`officialId`,`dob`,`sex`,`name`,`resultType`,`breedId`,`breed`,`sireId`,`damId`,`mgsId`,`orderDate`,`orderNumber`,`products`,`sampleBarCode`,`sampleStatus`,`notes`,`reportedDate`,`isNotesAvail`,`isPhotosAvail`,`isSearched`,`isDeleted`,`isSelection`,`searchedDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         case 1:
            return "INSERT OR REPLACE INTO `resultConfigTbl` (`primaryId`,`customerId`,`header`,`trait`) VALUES (nullif(?, 0),?,?,?)";
         case 2:
            // This query has no id column and no nullif, so all fourteen values are stored exactly
            // as bind supplies them.
            return "INSERT OR REPLACE INTO `resultFilterSelectionTbl` (`customerId`,`providerId`,`breedId`,`breedIds`,`isHerdity`,`header`,`trait`,`fromDate`,`toDate`,`sex`,`pageNumber`,`pageSize`,`selectedField`,`selectedOrder`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         case 3:
            return "INSERT OR REPLACE INTO `resultsFiltersTbl` (`id`,`customerId`,`providerId`,`providerName`,`breedId`,`breed`,`maxDOB`,`minDOB`,`youngest`,`oldest`,`totalAnimals`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
         case 4:
            return "INSERT OR REPLACE INTO `resultLogTbl` (`primaryId`,`customerId`,`groupId`,`animalId`,`actionPerformed`) VALUES (nullif(?, 0),?,?,?,?)";
         case 5:
            return "INSERT OR REPLACE INTO `resultNotificationsTbl` (`primaryId`,`customerId`,`insertTime`) VALUES (nullif(?, 0),?,?)";
         case 6:
            return "INSERT OR REPLACE INTO `resultRequestTbl` (`primaryId`,`customerId`,`totalAnimals`,`pageNumber`,`pageSize`) VALUES (nullif(?, 0),?,?,?,?)";
         case 7:
            // Two plain placeholders: customerId is stored as given, including 0, with no nullif.
            return "INSERT OR REPLACE INTO `selectionSearchType` (`customerId`,`selectedSearchType`) VALUES (?,?)";
         case 8:
            // beefCalviLioTbl and calviLioTbl in case 9 list the same six columns in the same
            // order, but only case 9's bind reads the entity fields.
            return "INSERT OR REPLACE INTO `beefCalviLioTbl` (`key`,`animalId`,`productId`,`addOnProductIds`,`OrderId`,`productStatus`) VALUES (?,?,?,?,?,?)";
         case 9:
            return "INSERT OR REPLACE INTO `calviLioTbl` (`key`,`animalId`,`productId`,`addOnProductIds`,`OrderId`,`productStatus`) VALUES (?,?,?,?,?,?)";
         case 10:
            return "INSERT OR REPLACE INTO `animalListAssociationTbl` (`primaryId`,`listId`,`animalId`,`includedInOrder`) VALUES (nullif(?, 0),?,?,?)";
         case 11:
            // Thirty-three placeholders, with the first inside nullif; column names such as `EID`
            // and `SecondaryId` are the names bind fills positionally from eid and secondaryId.
            return "INSERT OR REPLACE INTO `beefAnimalTbl` (`animalId`,`earTag`,`EID`,`SecondaryId`,`animalTag`,`sampleTypeId`,`dob`,`sex`,`breedId`,`breedRegNumber`,`breedAssociationId`,`animalName`,`sireRegNumber`,`sireAssociationId`,`damRegNumber`,`damAssociationId`,`sireYOB`,`damId`,`damYOB`,`series`,`rgd`,`rgn`,`primaryGeno`,`secondaryGeno`,`productGroupingId`,`productId`,`userId`,`usedInOrder`,`tempBarcode`,`customerId`,`isFromMaster`,`listBarcode`,`onlineId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         case 12:
            // Thirty placeholders for addAnimalTbl; the column spellings here, such as `farmID`
            // and `OffcialId`, are what the table holds, and bind reaches them only by position.
            return "INSERT OR REPLACE INTO `addAnimalTbl` (`animalId`,`farmID`,`OffcialId`,`barcodeId`,`permanentId`,`sampleTypeId`,`embryo`,`EvreVioId`,`breedId`,`sireId`,`damId`,`gender`,`SelectedAnimal`,`Dob`,`OfficialSireId`,`NationalHerdId`,`AddedBy`,`UsedInOrder`,`EarTag`,`breedRegNumber`,`breedAssociationId`,`animalName`,`sireRegNumber`,`damRegNumber`,`customerId`,`isFromMaster`,`listBarcode`,`onlineId`,`isHolestein`,`hasSampleCollector`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         case 13:
            return "INSERT OR REPLACE INTO `dataListLogTbl` (`primaryId`,`listId`,`animalId`,`onlineId`,`actionId`,`customerId`) VALUES (nullif(?, 0),?,?,?,?,?)";
         case 14:
            return "INSERT OR REPLACE INTO `dataListTbl` (`listId`,`listName`,`listDesc`,`speciesId`,`providerId`,`productGroupingId`,`productId`,`primaryBreedId`,`secondaryBreedId`,`tertiaryBreedId`,`lastBreedId`,`lastSampleTypeId`,`customerId`,`userId`,`isMergedList`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         case 15:
            // beefOrderAnimalTbl lists `Barcode` before `DiscardStatus`, while orderAnimalTbl in
            // case 16 lists them the other way round; each bind branch follows its own query.
            return "INSERT OR REPLACE INTO `beefOrderAnimalTbl` (`OrderKey`,`OrderId`,`AnimalId`,`Barcode`,`DiscardStatus`,`isSubmitOrder`) VALUES (nullif(?, 0),?,?,?,?,?)";
         case 16:
            return "INSERT OR REPLACE INTO `orderAnimalTbl` (`OrderKey`,`OrderId`,`AnimalId`,`DiscardStatus`,`Barcode`,`isSubmitOrder`) VALUES (nullif(?, 0),?,?,?,?,?)";
         case 17:
            return "INSERT OR REPLACE INTO `orderListAssociationTbl` (`primaryId`,`listId`,`orderId`,`speciesId`,`customerId`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?)";
         case 18:
            // beefOrderTbl has 21 columns and orderTbl in case 19 has 19. Neither wraps OrderId in
            // nullif, so both rely on the entity to carry a usable OrderId.
            return "INSERT OR REPLACE INTO `beefOrderTbl` (`OrderId`,`OnlineOrderId`,`ProductGroupingId`,`IsOrderInProgress`,`SyncFlag`,`OrderDate`,`AddedBy`,`DeviceOrderId`,`OrderStatus`,`PackageRecieved`,`SampleCount`,`ActionRequired`,`LastBreedId`,`LastSampleId`,`breed1`,`breed2`,`breed3`,`customerId`,`billToCustomerId`,`isCompleteOrder`,`nominatorId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         case 19:
            return "INSERT OR REPLACE INTO `orderTbl` (`OrderId`,`OnlineOrderId`,`ProviderId`,`IsOrderInProgress`,`SyncFlag`,`OrderDate`,`AddedBy`,`DeviceOrderId`,`OrderStatus`,`PackageRecieved`,`SampleCount`,`ActionRequired`,`isCompleteOrder`,`LastBreedId`,`LastSampleId`,`isRfidRequired`,`customerId`,`billToCustomerId`,`nominatorId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         case 20:
            // groupTbl and herdResultTbl in case 21 both wrap their first id in nullif, which
            // turns the 0 that bind supplies into NULL.
            return "INSERT OR REPLACE INTO `groupTbl` (`groupId`,`serverGroupId`,`groupName`,`groupDesc`,`groupType`,`isActive`,`customerId`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
         case 21:
            return "INSERT OR REPLACE INTO `herdResultTbl` (`resultId`,`serverResultId`,`ID`,`officialId`,`rank`,`dob`,`groupId`,`groupType`,`customerId`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
         case 22:
            return "INSERT OR REPLACE INTO `beefSelectionsTbl` (`key`,`productId`,`primaryHerdBreed`,`secondaryHerdBreed`,`tertiaryHerdBreed`,`userId`,`customerId`) VALUES (?,?,?,?,?,?,?)";
         case 23:
            // billingTypeTbl uses capitalised column names for its first four columns;
            // bindBillingContact fills them in this order.
            return "INSERT OR REPLACE INTO `billingTypeTbl` (`Key`,`Id`,`ContactName`,`UserId`,`customerId`,`addedBy`) VALUES (?,?,?,?,?,?)";
         case 24:
            return "INSERT OR REPLACE INTO `customerDataListTbl` (`listId`,`listName`,`listDesc`,`speciesId`,`providerId`,`productId`,`customerId`,`listType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
         case 25:
            // Thirty-six placeholders matching bindCustomerListAnimals, with primaryId inside
            // nullif.
            return "INSERT OR REPLACE INTO `customerListAnimalsTbl` (`primaryId`,`listName`,`animalID`,`onFarmID`,`officialTag`,`sampleBarCode`,`breedId`,`speciesId`,`sampleTypeId`,`sex`,`evreVioId`,`nationalHerdId`,`dob`,`officialSireId`,`officialDamId`,`earTag`,`animalTag`,`breedRegNumber`,`breedAssociationId`,`animalName`,`sireRegNumber`,`sireAssociationId`,`damRegNumber`,`damAssociationId`,`sireID`,`sireNAAB`,`damID`,`breedRegistrationNumber`,`sireYOB`,`damYOB`,`series`,`rgd`,`rgn`,`primaryPriorityProgramId`,`secondaryPriorityProgramId`,`deviceAnimalId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         case 26:
            // dalveTroTbl takes five plain placeholders, with the key stored as given.
            return "INSERT OR REPLACE INTO `dalveTroTbl` (`key`,`customerId`,`marketId`,`marketCode`,`UserId`) VALUES (?,?,?,?,?)";
         case 27:
            return "INSERT OR REPLACE INTO `customerRequestTbl` (`primaryId`,`customerId`,`listRequestTime`) VALUES (nullif(?, 0),?,?)";
         case 28:
            // Thirteen plain placeholders matching bindCustomerSettings; the key column has no
            // nullif.
            return "INSERT OR REPLACE INTO `customerSettingsTbl` (`key`,`userId`,`customerId`,`speciesId`,`providerId`,`productGroupingId`,`nominatorId`,`dateFormatId`,`viewById`,`scannerSelection`,`keyboardSelection`,`dobInputMode`,`isSaved`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
         default:
            // Every type outside 0 to 28 inserts into customersTbl, paired with bindCustomers in
            // bind's default branch.
            return "INSERT OR REPLACE INTO `customersTbl` (`key`,`customerId`,`customerName`,`billToCustomerId`,`billToCustomerName`,`isHausaAuthorized`,`UserId`) VALUES (?,?,?,?,?,?,?)";
      }
   }
}
