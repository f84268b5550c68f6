/*
 * Copies a customer-list animal's fields into the customer repository and links the animal to an
 * owner's list. DairyListLoadAsync queues it only when its lookup returns a non-empty list, and
 * the first element of that list supplies the animal id for the association. Branch 0 and every
 * other branch value run the same steps.
 */
package app.sync

import app.database.helper.ServiceLocator
import app.functions.Callback1
import com.norlevio.enlightmobile.rooms.transactionMaster.animalListAssociation.AnimalListAssociationEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import com.norlevio.enlightmobile.rooms.usersData.customerListAnimals.CustomerListAnimalsEntity
import kotlinx.coroutines.scheduling.i_2

class AssociationInsertAsync(
    private val list: List<*>,
    private val entity: CustomerListAnimalsEntity,
    private val ownerId: Int,
    private val branch: Int,
) : Callback1 {
    override fun invoke(holder: Any?): Any? {
        when (branch) {
            0 -> {
        // list must be non-empty and must start with a DairyAnimalEntity; otherwise list[0] throws
        // IndexOutOfBoundsException or the cast throws ClassCastException.
        val animalId = (list[0] as DairyAnimalEntity).animalId
        val locator = ServiceLocator.instance
        val fieldValue = entity.electronicId
        // The arguments are positional, so their order must match insertAnimalFields exactly.
        // electronicId fills two of the positions, and lactationNumber is passed as a String.
        i_2.h().customerRepository.insertAnimalFields(
            entity.animalName, entity.visualId, entity.herdCode, entity.sireId, entity.status, entity.calvingDate, entity.lactationNumber.toString(),
            entity.birthDate, entity.groupNumber, entity.damId, fieldValue, entity.sex, entity.penName, entity.barnName, entity.registrationNumber, entity.comments, entity.sampleBarcode, fieldValue, entity.animalKey)
        // The association links ownerId to animalId, with the first and last constructor arguments
        // fixed at 0.
        i_2.h().pdfExporter.insertAssociation(
            AnimalListAssociationEntity(0, ownerId, animalId, 0))
            }
            else -> {
        val animalId = (list[0] as DairyAnimalEntity).animalId
        val locator = ServiceLocator.instance
        val fieldValue = entity.electronicId
        i_2.h().customerRepository.insertAnimalFields(
            entity.animalName, entity.visualId, entity.herdCode, entity.sireId, entity.status, entity.calvingDate, entity.lactationNumber.toString(),
            entity.birthDate, entity.groupNumber, entity.damId, fieldValue, entity.sex, entity.penName, entity.barnName, entity.registrationNumber, entity.comments, entity.sampleBarcode, fieldValue, entity.animalKey)
        i_2.h().pdfExporter.insertAssociation(
            AnimalListAssociationEntity(0, ownerId, animalId, 0))
            }
        }
        return Unit
    }
}
