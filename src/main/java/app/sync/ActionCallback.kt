/*
 * Runs as a one-argument callback that ignores its argument. It looks up stored dairy animals by
 * the customer list animal's animalId and, if there are any, saves an association that links the
 * first of them to list listId.
 */
package app.sync

import app.threading.WeakRefHolder
import com.norlevio.enlightmobile.rooms.transactionMaster.animalListAssociation.AnimalListAssociationEntity
import com.norlevio.enlightmobile.rooms.usersData.customerListAnimals.CustomerListAnimalsEntity
import kotlinx.coroutines.scheduling.i_2

/**
 * The dairy counterpart of AnimalAssociationTask: once a customer list's animal is stored
 * (DispatchLambda kind 0), the stored animal found by its online id is linked to the list [listId].
 */
class ActionCallback(
    private val animal: CustomerListAnimalsEntity,
    private val asyncContext: WeakRefHolder,
    private val listId: Int,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val dairyAnimals = i_2.h().customerRepository.findDairyAnimals(animal.animalId)
        // With several matches only the first is linked; with none nothing is saved.
        if (dairyAnimals.isNotEmpty()) {
            i_2.h().pdfExporter.insertAssociation(AnimalListAssociationEntity(0, listId, dairyAnimals[0].animalId, 0))
        }
    }
}
