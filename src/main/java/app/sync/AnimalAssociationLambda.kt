/*
 * Links a batch of imported customer animals to a saved data list, with beef or dairy storage
 * chosen by variant. It looks up the data lists for the customer and list code and takes the first
 * one's id, plus its grouping and product ids for beef. It then walks the animals in order. An
 * animal with no stored record goes to listIds and to a background save task built from the same
 * list data. An animal already stored is re-saved from the imported fields and linked to the list
 * through an AnimalListAssociationEntity that carries the stored record's id. If no list matches,
 * nothing is saved or linked.
 */
package app.sync

import app.common.Intrinsics
import app.threading.WeakRefHolder
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import com.norlevio.enlightmobile.rooms.transactionMaster.animalListAssociation.AnimalListAssociationEntity
import com.norlevio.enlightmobile.rooms.usersData.customerListAnimals.CustomerListAnimalsEntity
import kotlinx.coroutines.scheduling.i_2

/** Associates imported animals into the first matching [DataListEntity] of [customerCode]/[listCode]. */
class AnimalAssociationLambda(
    private val customerCode: String,
    private val listCode: String,
    private val animals: List<CustomerListAnimalsEntity>,
    private val asyncContext: WeakRefHolder,
    private val listName: String,
    /** Selects the species handling: 0 and 2 beef, 1 dairy. */
    private val variant: Int,
) : (MainActivity) -> Unit {

    /**
     * Each branch repeats the same lookup-then-loop shape and differs only in the repositories,
     * the save call and the task it starts; mainActivity is used only as the first argument to
     * Intrinsics.doAsync. Example: variant 0 with three animals, two of them already stored, gives
     * two saveBeefAnimal calls, two association inserts and one BeefAnimalSaveTask.
     */
    override fun invoke(mainActivity: MainActivity) {
        // Any value other than 0 or 1 falls to the else branch, so 2, or for example 7, is handled
        // as beef with task flag 1.
        when (variant) {
            0 -> {
                // The !! makes a null result from findByHeader throw a NullPointerException, while
                // an empty result is simply skipped, so no animal is saved or linked.
                i_2.h().billingRepository.findByHeader(customerCode, listCode)!!.let { dataLists ->
                    if (dataLists.isNotEmpty()) {
                        // Only the first matching list is used even when several share the header,
                        // and its id is the target of every association made below.
                        val dataListId = dataLists[0].listId
                        // Grouping and product ids come from the list rather than the animal, and
                        // they go to both the direct save and the background task.
                        val productGroupingCode = dataLists[0].productGroupingId
                        val primaryPriorityProgramId = dataLists[0].productId

                        val listIds: MutableList<String> = ArrayList()
                        for (animal in animals) {
                            // The stored-record lookup is keyed by the imported animal's animalId,
                            // and only its emptiness and its first element are used to pick the
                            // path.
                            i_2.h().filterRepository.findWeldaRa(animal.animalId).let { weldaRa ->
                                if (weldaRa.isEmpty()) {
                                    // Not stored yet: save it in the background
                                    listIds.add(animal.animalId)
                                    // No association is inserted here for a new animal; instead
                                    // the task receives dataListId and listName, and its last
                                    // argument 0 is what separates this path from the else branch,
                                    // which passes 1.
                                    Intrinsics.doAsync(
                                        mainActivity,
                                        BeefAnimalSaveTask(
                                            animal, customerCode, productGroupingCode, primaryPriorityProgramId, listName, dataListId, 0
                                        )
                                    )
                                } else {
                                    // The association uses the id of the first stored record,
                                    // which need not equal the imported animal.animalId that ends
                                    // the save call below.
                                    val animalIdBeef = weldaRa[0].animalId
                                    i_2.h().filterRepository.let {
                                        // Overwrites the stored beef fields with the imported
                                        // ones; numeric fields such as sampleTypeId and the sire
                                        // and dam years are passed as strings via toString.
                                        it.saveBeefAnimal(
                                            productGroupingCode,
                                            primaryPriorityProgramId,
                                            animal.earTag,
                                            animal.animalTag,
                                            animal.breedRegistrationNumber,
                                            animal.nationalHerdId,
                                            animal.sampleTypeId.toString(),
                                            animal.dob,
                                            animal.sex,
                                            animal.sireYob.toString(),
                                            animal.damId,
                                            animal.damYob.toString(),
                                            animal.series,
                                            animal.rgd,
                                            animal.rgn,
                                            animal.primaryPriorityProgramId,
                                            animal.secondaryPriorityProgramId,
                                            animal.breedId,
                                            animal.breedRegNumber,
                                            animal.breedAssociationId,
                                            animal.animalName,
                                            animal.sireRegNumber,
                                            animal.sireAssociationId,
                                            animal.damRegNumber,
                                            animal.damAssociationId,
                                            animal.sampleBarCode,
                                            animal.sampleBarCode,
                                            animal.animalId
                                        )
                                    }
                                    // The link row is built after the save and pairs dataListId
                                    // with the stored id; one row is inserted for each
                                    // already-stored animal on every run.
                                    i_2.h().pdfExporter.let {
                                        AnimalListAssociationEntity(0, dataListId, animalIdBeef, 0).let { associationEntity ->
                                            it.insertAssociation(associationEntity)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // In the dairy branch only the list id is read from the header, because neither
            // saveDairyAnimal nor DispatchLambda takes grouping or product ids.
            1 -> {
                i_2.h().billingRepository.findByHeader(customerCode, listCode)!!.let { dataLists ->
                    if (dataLists.isNotEmpty()) {
                        val dataListId = dataLists[0].listId

                        val listIds: MutableList<String> = ArrayList()
                        for (animal in animals) {
                            // Uses the same existence check as the beef path, but against dairy
                            // records through customerRepository.
                            i_2.h().customerRepository.findDairyAnimals(animal.animalId).let { dairyAnimals ->
                                if (dairyAnimals.isEmpty()) {
                                    // Not stored yet: save it in the background
                                    listIds.add(animal.animalId)
                                    // New dairy animals go to DispatchLambda with the list id,
                                    // listName and flag 0; unlike the beef task, it gets no
                                    // grouping or product ids.
                                    Intrinsics.doAsync(
                                        mainActivity,
                                        DispatchLambda(
                                            animal, customerCode, listName, dataListId, 0
                                        )
                                    )
                                } else {
                                    // As with beef, the first stored record's id is the one linked
                                    // to the list.
                                    val animalIdDairy = dairyAnimals[0].animalId
                                    i_2.h().customerRepository.let {
                                        // The dairy save takes a different field set, including
                                        // onFarmId, officialTag, sireId and officialSireId, and
                                        // ends with the imported animalId.
                                        it.saveDairyAnimal(
                                            animal.onFarmId,
                                            animal.officialTag,
                                            animal.earTag,
                                            animal.sex,
                                            animal.damId,
                                            animal.sireId,
                                            animal.sampleTypeId.toString(),
                                            animal.breedId,
                                            animal.evreVioId,
                                            animal.dob,
                                            animal.sampleBarCode,
                                            animal.officialSireId,
                                            animal.breedRegNumber,
                                            animal.breedAssociationId,
                                            animal.animalName,
                                            animal.sireRegNumber,
                                            animal.damRegNumber,
                                            animal.sampleBarCode,
                                            animal.animalId
                                        )
                                    }
                                    // Dairy links use the same entity type and insertAssociation
                                    // call as beef, with the same constant zeros around the ids.
                                    i_2.h().pdfExporter.let {
                                        AnimalListAssociationEntity(0, dataListId, animalIdDairy, 0).let { associationEntity ->
                                            it.insertAssociation(associationEntity)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // Beef handling here matches variant 0 except for the flag given to
                // BeefAnimalSaveTask.
                i_2.h().billingRepository.findByHeader(customerCode, listCode)!!.let { dataLists ->
                    if (dataLists.isNotEmpty()) {
                        val dataListId = dataLists[0].listId
                        val productGroupingCode = dataLists[0].productGroupingId
                        val primaryPriorityProgramId = dataLists[0].productId

                        val listIds: MutableList<String> = ArrayList()
                        for (animal in animals) {
                            i_2.h().filterRepository.findWeldaRa(animal.animalId).let { weldaRa ->
                                if (weldaRa.isEmpty()) {
                                    // Not stored yet: save it in the background
                                    listIds.add(animal.animalId)
                                    // The trailing 1 is the only difference from the task started
                                    // in variant 0.
                                    Intrinsics.doAsync(
                                        mainActivity,
                                        BeefAnimalSaveTask(
                                            animal, customerCode, productGroupingCode, primaryPriorityProgramId, listName, dataListId, 1
                                        )
                                    )
                                } else {
                                    val animalIdBeef = weldaRa[0].animalId
                                    i_2.h().filterRepository.let {
                                        it.saveBeefAnimal(
                                            productGroupingCode,
                                            primaryPriorityProgramId,
                                            animal.earTag,
                                            animal.animalTag,
                                            animal.breedRegistrationNumber,
                                            animal.nationalHerdId,
                                            animal.sampleTypeId.toString(),
                                            animal.dob,
                                            animal.sex,
                                            animal.sireYob.toString(),
                                            animal.damId,
                                            animal.damYob.toString(),
                                            animal.series,
                                            animal.rgd,
                                            animal.rgn,
                                            animal.primaryPriorityProgramId,
                                            animal.secondaryPriorityProgramId,
                                            animal.breedId,
                                            animal.breedRegNumber,
                                            animal.breedAssociationId,
                                            animal.animalName,
                                            animal.sireRegNumber,
                                            animal.sireAssociationId,
                                            animal.damRegNumber,
                                            animal.damAssociationId,
                                            animal.sampleBarCode,
                                            animal.sampleBarCode,
                                            animal.animalId
                                        )
                                    }
                                    i_2.h().pdfExporter.let {
                                        AnimalListAssociationEntity(0, dataListId, animalIdBeef, 0).let { associationEntity ->
                                            it.insertAssociation(associationEntity)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
