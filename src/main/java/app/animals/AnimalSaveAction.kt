/*
 * Saves one animal-to-order link: it builds an entity from animalId, orderId and species, inserts
 * it through one of two DAOs picked by mode, and then hands the holder and a lambda to uiThread.
 * The insert runs on the calling thread before that hand-off.
 */
package app.animals

import app.sync.CommonLambdas
import app.threading.WeakRefHolder
import org.jetbrains.anko.uiThread
import com.norlevio.enlightmobile.rooms.transactionMaster.orderAnimalMaster.beefOrderAnimal.BeefOrderAnimalEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.orderAnimalMaster.dairyOrderAnimal.DairyOrderAnimalEntity
import kotlinx.coroutines.scheduling.i_2

class AnimalSaveAction(
    private val repository: AnimalListFragment,
    private val animalId: Int,
    private val orderId: Int,
    private val species: String,
    private val mode: Int
) :
    Function1<WeakRefHolder, Unit> {
    override fun invoke(asyncContext: WeakRefHolder) {
        // Only mode 0 takes the dairy branch; every other value, such as 1 or -1, takes the beef
        // one.
        when (mode) {
            0 -> {
                i_2.i().orderAnimalDao().insertAnimal(
                    DairyOrderAnimalEntity(
                        animalId,
                        orderId,
                        species
                    )
                )
                // Reached only after insertAnimal returns, so an insert that throws skips this
                // call.
                uiThread(asyncContext, CommonLambdas.CONSUME_ERROR_KIT)
            }
            else -> {
                i_2.i().beefOrderAnimalDao().insertAnimal(
                    BeefOrderAnimalEntity(
                        animalId,
                        orderId,
                        species
                    )
                )
                uiThread(asyncContext, CommonLambdas.CONSUME_ERROR_KIT_ALT)
            }
        }
    }
}
