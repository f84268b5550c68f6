/*
 * Inserts the DairyAnimalEntity through the dairy animal DAO and, only after that insert returns,
 * posts an AnimalActionLambda to the UI thread through the WeakRefHolder with the same fragment,
 * action and callback. lambdaType 0 forwards 0; any other value forwards 1, which picks that
 * lambda's action branch.
 */
package app.addanimal

import org.jetbrains.anko.uiThread
import app.threading.WeakRefHolder
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import kotlinx.coroutines.scheduling.i_2

class AnimalSaveLambda(
    private val entity: DairyAnimalEntity,
    private val fragment: AddAnimalFragment,
    private val actionName: String,
    private val callback: Function1<Int, Unit>,
    private val lambdaType: Int
) : Function1<WeakRefHolder, Unit> {
    override fun invoke(asyncContext: WeakRefHolder) {
        when (lambdaType) {
            0 -> {
                i_2.i().dairyAnimalDao().insertAnimal(entity)
                uiThread(asyncContext, AnimalActionLambda(fragment, actionName, callback, 0))
            }

            else -> {
                i_2.i().dairyAnimalDao().insertAnimal(entity)
                uiThread(asyncContext, AnimalActionLambda(fragment, actionName, callback, 1))
            }
        }
    }
}
