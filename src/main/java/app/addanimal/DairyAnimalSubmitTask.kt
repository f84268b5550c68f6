/*
 * Chooses between updating a dairy animal and asking to delete it. A positive flag calls
 * fragment.updateDairyAnimal with the fragment's animalId2; otherwise
 * AddAnimalFragment.showDeleteConfirmDialog runs. Mode 0 defers only the update path to a new
 * main-thread coroutine, and every other mode acts at once.
 */
package app.addanimal

import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DairyAnimalSubmitTask(
    private val flag: Int,
    private val fragment: AddAnimalFragment,
    private val entity: DairyAnimalEntity,
    private val name: String,
    private val mode: Int,
) :
    (Any?) -> Unit {

    fun execute(target: AddAnimalFragment) {
        when (mode) {
            0 ->
                if (flag > 0) {
                    // launch on Dispatchers.Main queues the update instead of running it inline,
                    // so it runs after the current main-thread work; the inner withContext stays
                    // on the same dispatcher.
                    CoroutineScope(Dispatchers.Main).launch {
                        withContext(Dispatchers.Main) {
                            fragment.updateDairyAnimal(entity, fragment.animalId2, name)
                        }
                    }
                } else {
                    AddAnimalFragment.showDeleteConfirmDialog(fragment, entity, name)
                }

            else -> {
                if (flag > 0) {
                    fragment.updateDairyAnimal(entity, fragment.animalId2, name)
                } else {
                    AddAnimalFragment.showDeleteConfirmDialog(fragment, entity, name)
                }
            }
        }
    }

    override fun invoke(o: Any?) {
        when (mode) {
            // For any mode but 1, the argument must be an AddAnimalFragment or the cast throws,
            // even though execute acts on the fragment field.
            0 -> execute(o as AddAnimalFragment)
            1 -> {
                if (flag > 0) {
                    fragment.updateDairyAnimal(entity, fragment.animalId2, name)
                } else {
                    AddAnimalFragment.showDeleteConfirmDialog(fragment, entity, name)
                }
            }

            else -> execute(o as AddAnimalFragment)
        }
    }

}
