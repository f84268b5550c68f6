/*
 * Reloads the animals of one customer data list into the local dairy or beef animal tables. run()
 * takes the target listId from the first entity and loads the list's animal rows by list name.
 * When any rows come back, it calls removeAnimals for that list. It then chooses a branch by the
 * list's speciesId. Each branch looks up every row by animal id, or by a fallback tag when the id
 * is absent. A row with no match is inserted as a new animal; a matched row is updated and linked
 * to the list. Inserted ids are recorded in mapListAnimals under the listId.
 */
package app.sync;

import app.weldara.tasks.DaoHolder;
import app.weldara.tasks.InsertBeefAnimalRunnable;
import app.weldara.tasks.LoadWeldaRaTask;
import app.common.AnimalListData;
import kotlin.jvm.internal.Intrinsics;
import app.dairy.animals.DairyAnimalLoadTask;
import app.dairy.animals.InsertAnimalRunnable;
import app.database.helper.ServiceLocator;

import com.norlevio.enlightmobile.postLogin.activity.MainActivity;
import com.norlevio.enlightmobile.rooms.transactionMaster.animalListAssociation.AnimalListAssociationEntity;
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.weldaRa.BeefAnimalEntity;
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity;
import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity;
import com.norlevio.enlightmobile.rooms.usersData.customerDataLists.CustomerDataListEntity;
import com.norlevio.enlightmobile.rooms.usersData.customerListAnimals.CustomerListAnimalsEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.FutureTask;

import kotlinx.coroutines.scheduling.AppContainerProvider;

public final class AnimalListSyncTask implements Runnable {
    /**
     * Only element 0 is read, cast to DataListEntity, and its listId names the list being rebuilt;
     * an empty list makes run() throw IndexOutOfBoundsException before any database work.
     */
    public final List entities;
    public final CustomerDataListEntity customerList;
    public final String customerId;
    public final String userId;
    public final MainActivity activity;
    /**
     * matchingLists and map are not read here; both are passed unchanged to
     * activity.syncCustomerLists whenever a freshly inserted animal cannot be found again.
     */
    public final ArrayList matchingLists;
    public final HashMap map;
    /**
     * Filled by run() with listId keys mapped to an AnimalListData holding the species label and
     * the ids of the animals this run inserted; updated animals are not recorded.
     */
    public final HashMap mapListAnimals;

    public AnimalListSyncTask(

            List entities,
            CustomerDataListEntity customerList,
            String customerId,
            String userId,
            MainActivity activity,
            ArrayList matchingLists,
            HashMap map,
            HashMap mapListAnimals

    ) {
        this.entities = entities;
        this.customerList = customerList;
        this.customerId = customerId;
        this.userId = userId;
        this.activity = activity;
        this.matchingLists = matchingLists;
        this.map = map;
        this.mapListAnimals = mapListAnimals;
    }

    @Override
    public final void run() {
        try {
            int baseValue = MainActivity.baseValue;
            CustomerDataListEntity customerList = this.customerList;
            // Each field is null-checked before any repository call, so a null argument aborts
            // with NullPointerException before removeAnimals or any write happens.
            Intrinsics.checkNotNullParameter(customerList, "$list");
            String customerId = this.customerId;
            Intrinsics.checkNotNullParameter(customerId, "$customerId");
            String userId = this.userId;
            Intrinsics.checkNotNullParameter(userId, "$userId");
            MainActivity activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            ArrayList matchingLists = this.matchingLists;
            Intrinsics.checkNotNullParameter(matchingLists, "$matchingLists");
            HashMap map = this.map;
            Intrinsics.checkNotNullParameter(map, "$map");
            Map mapListAnimals = this.mapListAnimals;
            Intrinsics.checkNotNullParameter(mapListAnimals, "$mapListAnimals");
            // The listId is kept as a local and reassigned inside both loops to the same value, so
            // every row in this run writes against this one list.
            int listId = ((DataListEntity) this.entities.get(0)).listId;
            ServiceLocator serviceLocator = ServiceLocator.instance;
            // The animal rows come from the list's name, not its id; the rest of run() iterates
            // this result.
            List animals = AppContainerProvider.getServiceLocator().imageCompressor.loadOrders(customerList.listName);
            // removeAnimals runs only when at least one row was loaded, so an empty result leaves
            // the list's stored state as it was.
            if (animals.size() > 0) {
                AppContainerProvider.getServiceLocator().pdfExporter.removeAnimals(listId);
            }

            // speciesId is compared against two constants; a value matching neither skips both
            // branches, and run() ends after the optional removal with mapListAnimals untouched.
            String speciesId = customerList.speciesId;
            if (Intrinsics.areEqual(speciesId, "074dc82b-2b82-4ee6-99c6-f9691937394d")) {

                // The dairy branch passes providerId in the second slot and empty strings in the
                // third and fourth; the beef branch below uses a different slot order, so the two
                // calls are not interchangeable.
                AppContainerProvider.getServiceLocator().billingRepository.saveResultConfig(customerList.listDesc, customerList.providerId, "", "", listId);
                // Shared by every iteration of the loop: each inserted row appends its raw
                // animalId, which can be null, empty or the literal "null".
                ArrayList addedAnimalIds = new ArrayList<>();
                for (CustomerListAnimalsEntity entity : (List<CustomerListAnimalsEntity>) animals) {
                    // A null dairy animalId counts as missing, as in the beef branch.
                    boolean missingAnimalId = entity.animalId == null || entity.animalId.length() == 0;
                    String onFarmId = entity.onFarmId;
                    String animalId = entity.animalId;
                    List existing;
                    // The lookup key is chosen per row: a row with animalId "null" and onFarmId
                    // "A12" is looked up by onFarmId "A12", while a row with animalId "77" is
                    // looked up with findDairyAnimals("77").
                    if (missingAnimalId || Intrinsics.areEqual(animalId, "null")) {
                        ServiceLocator locator = ServiceLocator.instance;
                        DaoHolder holder = AppContainerProvider.getServiceLocator().customerRepository;
                        holder.getClass();
                        // The load task is executed and get() blocks this thread until its list is
                        // ready; the same list is also stored in holder.cachedResult before being
                        // used as the match result.
                        existing = (List) (holder.cachedResult = new DairyAnimalLoadTask(holder, onFarmId, 0).execute(new Void[0]).get());
                    } else {
                        ServiceLocator locator = ServiceLocator.instance;
                        existing = AppContainerProvider.getServiceLocator().customerRepository.findDairyAnimals(animalId);
                    }

                    boolean empty = existing.isEmpty();
                    int sampleTypeId = entity.sampleTypeId;
                    int resultListId;

                    if (empty) {
                        // sampleTypeId is stored as its decimal string, and customerId must parse
                        // as an int, or NumberFormatException escapes run(); the sample bar code
                        // is passed in two positions, and the owner is this task's userId.
                        DairyAnimalEntity dairyEntity = new DairyAnimalEntity(0,
                                entity.onFarmId,
                                entity.officialTag,
                                entity.sampleBarCode,
                                String.valueOf(sampleTypeId),
                                entity.evreVioId,
                                entity.breedId,
                                entity.officialSireId,
                                entity.damId,
                                entity.sex,
                                entity.dob,
                                entity.sireId,
                                userId,
                                entity.earTag,
                                entity.breedRegNumber,
                                entity.breedAssociationId,
                                entity.animalName,
                                entity.sireRegNumber,
                                entity.damRegNumber,
                                Integer.parseInt(customerId),
                                false,
                                entity.sampleBarCode,
                                entity.animalId,
                                false,
                                805306369);

                        ServiceLocator locator = ServiceLocator.instance;
                        DaoHolder customerRepository = AppContainerProvider.getServiceLocator().customerRepository;
                        // The insert is queued on the DAO executor and awaited before the lookup
                        // below.
                        FutureTask<Void> insertTask = new FutureTask<>(new InsertAnimalRunnable(customerRepository, dairyEntity), null);
                        customerRepository.roomSingleton.executor.execute(insertTask);
                        insertTask.get();
                        // The id is recorded before the re-lookup below, so it is in
                        // addedAnimalIds even if that lookup finds nothing.
                        addedAnimalIds.add(animalId);
                        List remaining;
                        // The re-lookup uses the same key rule as the first lookup, so it searches
                        // by onFarmId exactly when the first search did.
                        if (animalId == null || animalId.length() == 0 || Intrinsics.areEqual(animalId, "null")) {
                            DaoHolder holder = AppContainerProvider.getServiceLocator().customerRepository;
                            holder.getClass();
                            remaining = (List) (holder.cachedResult = new DairyAnimalLoadTask(holder, onFarmId, 0).execute(new Void[0]).get());
                        } else {
                            remaining = AppContainerProvider.getServiceLocator().customerRepository.findDairyAnimals(animalId);
                        }

                        // If the animal just inserted still cannot be found, the activity is asked
                        // to sync the matching customer lists, once for each such row.
                        if (remaining.size() == 0) {
                            activity.syncCustomerLists(matchingLists, map);
                        }

                        resultListId = listId;
                    } else {
                        // Only the first match is used: its integer animalId becomes the
                        // association target, and any further matches are ignored.
                        int existingId = ((DairyAnimalEntity) existing.get(0)).animalId;
                        ServiceLocator locator = ServiceLocator.instance;
                        // The stored animal is overwritten with the row's current field values,
                        // including the stringified sampleTypeId and the row's own animalId.
                        AppContainerProvider.getServiceLocator().customerRepository.saveDairyAnimal(
                                entity.onFarmId,
                                entity.officialTag,
                                entity.earTag,
                                entity.sex,
                                entity.damId,
                                entity.sireId,
                                String.valueOf(sampleTypeId),
                                entity.breedId,
                                entity.evreVioId,
                                entity.dob,
                                entity.sampleBarCode,
                                entity.officialSireId,
                                entity.breedRegNumber,
                                entity.breedAssociationId,
                                entity.animalName,
                                entity.sireRegNumber,
                                entity.damRegNumber,
                                entity.sampleBarCode,
                                entity.animalId);

                        ServiceLocator locatorMain = AppContainerProvider.getServiceLocator();
                        resultListId = listId;
                        // The association ties listId to the existing animal's integer id; only
                        // the update path adds an association here, and the insert path adds none.
                        AnimalListAssociationEntity associationEntity = new AnimalListAssociationEntity(0, listId, existingId, 0);
                        locatorMain.pdfExporter.insertAssociation(associationEntity);
                    }

                    AnimalListData listData = new AnimalListData("dairy", addedAnimalIds);
                    // The put happens inside the loop with the same addedAnimalIds object each
                    // time, so the final entry holds every inserted id; with no rows at all, no
                    // entry is written, unlike in the beef branch.
                    mapListAnimals.put(resultListId, listData);
                    listId = resultListId;
                }
            } else if (Intrinsics.areEqual(speciesId, "151e2230-9a01-4828-a105-d87a92b5be2f")) {
                // Beef config passes providerId and productId from the list in the third and
                // fourth slots and an empty string in the second.
                AppContainerProvider.getServiceLocator().billingRepository.saveResultConfig(customerList.listDesc, "", customerList.providerId, customerList.productId, listId);
                String providerId = customerList.providerId;
                String productId = customerList.productId;
                ArrayList addedAnimalIds = new ArrayList<>();
                for (CustomerListAnimalsEntity entity : (List<CustomerListAnimalsEntity>) animals) {
                    String animalId = entity.animalId;
                    // As in the dairy branch, a null beef animalId counts as missing rather than
                    // throwing.
                    boolean missingAnimalId = (animalId == null || animalId.length() == 0);
                    // earTag is the fallback lookup key for beef rows, used when animalId is null,
                    // empty or the literal "null".
                    String earTag = entity.earTag;
                    String animalIdCopy = entity.animalId;
                    List existing;
                    if (missingAnimalId || Intrinsics.areEqual(animalIdCopy, "null")) {
                        ServiceLocator locator = ServiceLocator.instance;
                        DaoHolder holder = AppContainerProvider.getServiceLocator().filterRepository;
                        holder.getClass();
                        existing = (List) (holder.cachedResult = new LoadWeldaRaTask(holder, earTag, 0).execute(new Void[0]).get());
                    } else {
                        ServiceLocator locator = ServiceLocator.instance;
                        existing = AppContainerProvider.getServiceLocator().filterRepository.findWeldaRa(animalIdCopy);
                    }

                    boolean empty = existing.isEmpty();
                    // The dam and sire birth years are ints on the row and are stored as decimal
                    // strings, so a zero year becomes "0".
                    int damYob = entity.damYob;
                    int sireYob = entity.sireYob;
                    int sampleTypeId = entity.sampleTypeId;
                    int resultListId;

                    if (empty) {
                        // Unlike the dairy entity, the beef entity takes providerId and productId
                        // from the list rather than from the row; customerId must parse as an int
                        // here too.
                        BeefAnimalEntity beefEntity = new BeefAnimalEntity(
                                entity.earTag,
                                entity.breedRegistrationNumber,
                                entity.nationalHerdId,
                                entity.animalTag,
                                String.valueOf(sampleTypeId),
                                entity.dob,
                                entity.sex,
                                entity.breedId,
                                entity.breedRegNumber,
                                entity.breedAssociationId,
                                entity.animalName,
                                entity.sireRegNumber,
                                entity.sireAssociationId,
                                entity.damRegNumber,
                                entity.damAssociationId,
                                String.valueOf(sireYob),
                                entity.damId,
                                String.valueOf(damYob),
                                entity.series,
                                entity.rgd,
                                entity.rgn,
                                entity.primaryPriorityProgramId,
                                entity.secondaryPriorityProgramId,
                                providerId,
                                productId,
                                userId,
                                entity.sampleBarCode,
                                Integer.parseInt(customerId),
                                entity.sampleBarCode,
                                entity.animalId);

                        ServiceLocator locator = ServiceLocator.instance;
                        DaoHolder filterRepository = AppContainerProvider.getServiceLocator().filterRepository;
                        // Like the dairy insert, this is queued on the executor and awaited
                        // before the check below.
                        FutureTask<Void> insertTask = new FutureTask<>(new InsertBeefAnimalRunnable(filterRepository, beefEntity), null);
                        filterRepository.roomSingleton.executor.execute(insertTask);
                        insertTask.get();
                        // As in the dairy branch, the raw id is recorded even when it is null,
                        // empty or "null".
                        addedAnimalIds.add(animalIdCopy);
                        List remaining;
                        if (animalIdCopy == null || animalIdCopy.length() == 0 || Intrinsics.areEqual(animalIdCopy, "null")) {
                            DaoHolder holder = AppContainerProvider.getServiceLocator().filterRepository;
                            holder.getClass();
                            remaining = (List) (holder.cachedResult = new LoadWeldaRaTask(holder, earTag, 0).execute(new Void[0]).get());
                        } else {
                            remaining = AppContainerProvider.getServiceLocator().filterRepository.findWeldaRa(animalIdCopy);
                        }
                        // The list sync is triggered once for each inserted beef row that the
                        // re-lookup cannot find.
                        if (remaining.size() == 0) {
                            activity.syncCustomerLists(matchingLists, map);
                        }

                        resultListId = listId;
                    } else {
                        // The first matching beef animal's integer id is the one linked to the
                        // list.
                        int existingId = ((BeefAnimalEntity) existing.get(0)).animalId;
                        ServiceLocator locator = ServiceLocator.instance;
                        AppContainerProvider.getServiceLocator().filterRepository.saveBeefAnimal(
                                providerId,
                                productId,
                                entity.earTag,
                                entity.animalTag,
                                entity.breedRegistrationNumber,
                                entity.nationalHerdId,
                                String.valueOf(sampleTypeId),
                                entity.dob,
                                entity.sex,
                                String.valueOf(sireYob),
                                entity.damId,
                                String.valueOf(damYob),
                                entity.series,
                                entity.rgd,
                                entity.rgn,
                                entity.primaryPriorityProgramId,
                                entity.secondaryPriorityProgramId,
                                entity.breedId,
                                entity.breedRegNumber,
                                entity.breedAssociationId,
                                entity.animalName,
                                entity.sireRegNumber,
                                entity.sireAssociationId,
                                entity.damRegNumber,
                                entity.damAssociationId,
                                entity.sampleBarCode,
                                entity.sampleBarCode,
                                entity.animalId);

                        ServiceLocator locatorMain = AppContainerProvider.getServiceLocator();
                        resultListId = listId;
                        // The association links listId to the existing beef animal, mirroring the
                        // dairy update path.
                        AnimalListAssociationEntity associationEntity = new AnimalListAssociationEntity(0, listId, existingId, 0);
                        locatorMain.pdfExporter.insertAssociation(associationEntity);
                    }
                    listId = resultListId;
                }

                // Written once after the loop, so a list with no rows still gets a "beef" entry
                // with an empty id list.
                AnimalListData listData = new AnimalListData("beef", addedAnimalIds);
                mapListAnimals.put(listId, listData);
            }
        } catch (Throwable thrown) {
            // Every failure ends up here, including InterruptedException and ExecutionException
            // from the blocking get() calls, and it is rethrown unchanged so callers see the
            // original exception type.
            throw rethrow(thrown);
        }
    }

    // Пробрасывает проверяемые исключения из run() без обёртки
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable object is thrown as is;
        // the RuntimeException return type only lets the caller write throw rethrow(...), and the
        // method never returns.
        throw (T) thrown;
    }
}
