/*
 * Copies entity's barcode onto an existing order-animal row. It counts rows for animalId and
 * matched.animalId and calls updateBarcode only when the count is above zero, so no row is ever
 * created. Every mode takes the same branch.
 */
package app.addanimal

import app.threading.WeakRefHolder
import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass
import com.norlevio.enlightmobile.rooms.RoomSingleton
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity

class DairyAnimalUpdateTask(
    private val animalId: Int,
    private val matched: DairyAnimalEntity,
    private val entity: DairyAnimalEntity,
    private val mode: Int,
) :
    (Any?) -> Unit {
    fun doUpdate(o: WeakRefHolder) {
        when (mode) {
            else -> {
                val roomSingleton: RoomSingleton = ApplicationClass.roomSingleton
                if (kotlinx.coroutines.scheduling.i_2.i().orderAnimalDao().countAnimal(
                        animalId,
                        matched.animalId
                    ) > 0
                ) {
                    kotlinx.coroutines.scheduling.i_2.i().orderAnimalDao().updateBarcode(
                        animalId,
                        matched.animalId,
                        entity.barCodeId
                    )
                }
            }
        }
    }

    /**
     * The argument must be a WeakRefHolder or the cast throws, even though doUpdate does not read
     * it.
     */
    override fun invoke(o1: Any?) = doUpdate(o1 as WeakRefHolder)

}
