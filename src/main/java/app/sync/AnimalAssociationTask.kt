/*
 * Runs after a beef animal has been saved: it looks up the stored beef animals that carry the list
 * entry's animal id and, when any exist, hands them to BeefAssociationTask on a background thread
 * through Intrinsics.runAsync, using the same weak reference holder. The isNewData value only
 * picks the flag forwarded to that task: 0 forwards 0, and any other value forwards 1.
 */
package app.sync

import app.common.Intrinsics
import app.database.helper.ServiceLocator
import app.threading.WeakRefHolder
import com.norlevio.enlightmobile.rooms.usersData.customerListAnimals.CustomerListAnimalsEntity

internal class AnimalAssociationTask(
    private val animalListEntity: CustomerListAnimalsEntity,
    private val weakRef: WeakRefHolder,
    private val listName: String,
    private val customerName: String,
    private val animalListId: Int,
    private val isNewData: Int
) : Function1<Any?, Unit> {
    /**
     * The argument is not read; all input comes from the constructor.
     */
    override fun invoke(`it`: Any?) {
        when (isNewData) {
            0 -> {
                // The lookup happens when invoke runs, after BeefAnimalSaveTask has inserted its
                // row and posted this task, so that row can be found here.
                val beefAnimalEntityList =
                    ServiceLocator.getInstance().filterRepository.findWeldaRa(animalListEntity.animalId)
                // BeefAssociationTask reads element 0 of this list, so it is started only when the
                // lookup returned at least one row; with none, nothing further happens.
                if (beefAnimalEntityList.isNotEmpty()) {
                    Intrinsics.runAsync(
                        weakRef,
                        BeefAssociationTask(
                            beefAnimalEntityList,
                            listName,
                            customerName,
                            animalListEntity,
                            animalListId,
                            0
                        )
                    )
                }
            }
            else -> {
                // Same lookup as the 0 branch; only the forwarded flag differs.
                val beefAnimalEntityList =
                    ServiceLocator.getInstance().filterRepository.findWeldaRa(animalListEntity.animalId)
                if (beefAnimalEntityList.isNotEmpty()) {
                    Intrinsics.runAsync(
                        weakRef,
                        BeefAssociationTask(
                            beefAnimalEntityList,
                            listName,
                            customerName,
                            animalListEntity,
                            animalListId,
                            1
                        )
                    )
                }
            }
        }
    }
}
