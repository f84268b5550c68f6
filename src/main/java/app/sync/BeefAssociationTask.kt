/*
 * Links a list to a beef animal that is already stored. It takes the animal id from the first
 * BeefAnimalEntity found for the list entry, calls the filter repository's saveBeefAnimal with the
 * list entry's fields plus the list and customer names, and then inserts an
 * AnimalListAssociationEntity. That entity pairs the list id with the stored animal id and is
 * written through the service locator's pdfExporter. AnimalAssociationTask starts this task only
 * when its lookup returned a non-empty list.
 */
package app.sync

import app.database.helper.ServiceLocator
import app.threading.WeakRefHolder
import com.norlevio.enlightmobile.rooms.transactionMaster.animalListAssociation.AnimalListAssociationEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.weldaRa.BeefAnimalEntity
import com.norlevio.enlightmobile.rooms.usersData.customerListAnimals.CustomerListAnimalsEntity

/**
 * weldaRa is the list found by the filter repository for the entry's animal id; only its first
 * element is read.
 */
internal class BeefAssociationTask(
    private val weldaRa: List<BeefAnimalEntity>,
    private val listName: String,
    private val customerName: String,
    private val animalListEntity: CustomerListAnimalsEntity,
    private val animalListId: Int,
    private val isNewData: Int
) : Function1<WeakRefHolder, Unit> {
    /**
     * The weakRef argument is not read.
     */
    override fun invoke(weakRef: WeakRefHolder) {
        when (isNewData) {
            0 -> {
                //here create association between ANIMALEntity and DataListEntity
                val dairyAnimalId = weldaRa[0].animalId
                // This local shadows the property and holds the same value.
                val animalListId = animalListId
                // saveBeefAnimal receives the list entry's fields in its own parameter order.
                // sampleTypeId, sireYob and damYob are turned into text, and sampleBarCode is
                // passed twice. The id passed last is the list entry's animalId, not the stored
                // animal's id read above.
                ServiceLocator.getInstance().filterRepository.saveBeefAnimal(
                    listName,
                    customerName,
                    animalListEntity.earTag,
                    animalListEntity.animalTag,
                    animalListEntity.breedRegistrationNumber,
                    animalListEntity.nationalHerdId,
                    animalListEntity.sampleTypeId.toString(),
                    animalListEntity.dob,
                    animalListEntity.sex,
                    animalListEntity.sireYob.toString(),
                    animalListEntity.damId,
                    animalListEntity.damYob.toString(),
                    animalListEntity.series,
                    animalListEntity.rgd,
                    animalListEntity.rgn,
                    animalListEntity.primaryPriorityProgramId,
                    animalListEntity.secondaryPriorityProgramId,
                    animalListEntity.breedId,
                    animalListEntity.breedRegNumber,
                    animalListEntity.breedAssociationId,
                    animalListEntity.animalName,
                    animalListEntity.sireRegNumber,
                    animalListEntity.sireAssociationId,
                    animalListEntity.damRegNumber,
                    animalListEntity.damAssociationId,
                    animalListEntity.sampleBarCode,
                    animalListEntity.sampleBarCode,
                    animalListEntity.animalId
                )
                // The association holds 0 in its first and last slots, with the list id and the
                // stored animal id between them; list id 12 and animal id 340 give
                // AnimalListAssociationEntity(0, 12, 340, 0).
                var associationEntity: AnimalListAssociationEntity = AnimalListAssociationEntity(
                    0,
                    animalListId, dairyAnimalId, 0
                )
                // The association is inserted only after saveBeefAnimal returns, so an exception
                // there leaves no association row.
                ServiceLocator.getInstance().pdfExporter.insertAssociation(associationEntity)
            }
            else -> {
                //here create association between ANIMALEntity and DataListEntity
                val dairyAnimalId = weldaRa[0].animalId
                val animalListId = animalListId
                // Same saveBeefAnimal arguments, in the same order, as the 0 branch.
                ServiceLocator.getInstance().filterRepository.saveBeefAnimal(
                    listName,
                    customerName,
                    animalListEntity.earTag,
                    animalListEntity.animalTag,
                    animalListEntity.breedRegistrationNumber,
                    animalListEntity.nationalHerdId,
                    animalListEntity.sampleTypeId.toString(),
                    animalListEntity.dob,
                    animalListEntity.sex,
                    animalListEntity.sireYob.toString(),
                    animalListEntity.damId,
                    animalListEntity.damYob.toString(),
                    animalListEntity.series,
                    animalListEntity.rgd,
                    animalListEntity.rgn,
                    animalListEntity.primaryPriorityProgramId,
                    animalListEntity.secondaryPriorityProgramId,
                    animalListEntity.breedId,
                    animalListEntity.breedRegNumber,
                    animalListEntity.breedAssociationId,
                    animalListEntity.animalName,
                    animalListEntity.sireRegNumber,
                    animalListEntity.sireAssociationId,
                    animalListEntity.damRegNumber,
                    animalListEntity.damAssociationId,
                    animalListEntity.sampleBarCode,
                    animalListEntity.sampleBarCode,
                    animalListEntity.animalId
                )
                // Same association layout as above: 0, list id, stored animal id, 0.
                var associationEntity: AnimalListAssociationEntity = AnimalListAssociationEntity(
                    0,
                    animalListId, dairyAnimalId, 0
                )
                // As in the 0 branch, this insert follows the save.
                ServiceLocator.getInstance().pdfExporter.insertAssociation(associationEntity)
            }
        }
    }
}
