/*
 * Looks up the animals stored for a customer-list entity's animalKey and, when there are any,
 * schedules AssociationInsertAsync on the stored scope through doAsync. The holder passed to
 * invoke is not used. branch only decides which branch number is forwarded to
 * AssociationInsertAsync.
 */
package app.sync

import app.database.helper.ServiceLocator
import app.threading.WeakRefHolder
import app.functions.Callback1
import com.norlevio.enlightmobile.rooms.usersData.customerListAnimals.CustomerListAnimalsEntity
import kotlinx.coroutines.scheduling.i_2

class DairyListLoadAsync(
    private val entity: CustomerListAnimalsEntity,
    private val scope: WeakRefHolder,
    private val ownerId: Int,
    private val branch: Int,
) : Callback1 {
    override fun invoke(holder: Any?): Any? {
        when (branch) {
            0 -> {
        val locator = ServiceLocator.instance
        val animalsList = i_2.h().customerRepository.getListAnimals(entity.animalKey)
        // An empty result skips the insert, which keeps AssociationInsertAsync's list[0] from
        // failing.
        if (!animalsList.isEmpty()) doAsync(scope, AssociationInsertAsync(animalsList, entity, ownerId, 0))
            }
            else -> {
        val locator = ServiceLocator.instance
        val animalsList = i_2.h().customerRepository.getListAnimals(entity.animalKey)
        if (!animalsList.isEmpty()) doAsync(scope, AssociationInsertAsync(animalsList, entity, ownerId, 1))
            }
        }
        return Unit
    }
}
