/*
 * Runs as a one-argument function whose argument must be a WeakRefHolder. It reads the animal by
 * id, writes that id into the fragment's selectedIndex, runs a DairyActionTask of kind 3 for the
 * animal, and then hands the animal to DairyOrderSaveAction. The save mode depends on whether the
 * order already counts the animal. selectedIndex is state shared with both actions, so it is set
 * before either of them runs.
 */
package app.order

import app.addanimal.AddAnimalFragment
import app.addanimal.DairyOrderSaveAction
import app.dairy.tasks.DairyActionTask
import app.threading.WeakRefHolder
import kotlinx.coroutines.scheduling.i_2

/**
 * Puts a saved animal of the add-animal screen into the open order, in the background: the
 * animal is read back and handed to [DairyOrderSaveAction], which inserts its order row (or, when
 * the order holds the animal already, updates its barcode) and then goes on with the action.
 * Mode 1 is the background step the add-animal steps start.
 */
class OrderUpdateTask(
    private val fragment: AddAnimalFragment,
    private val orderId: Int,
    private val animalId: Int,
    private val action: String,
    private val mode: Int
) : (Any?) -> Unit {

    /**
     * p1 goes unchanged to DairyActionTask and is then cast to WeakRefHolder for the save action,
     * so any other argument type throws only after the first action has run.
     */
    override fun invoke(p1: Any?) {
        val animal = i_2.i().dairyAnimalDao().getAnimalById(animalId)
        // the save action's order row takes the animal from the fragment's selectedIndex
        fragment.selectedIndex = animalId
        // the next form's barcode: an animal already in the order keeps its own (DairyAnimalEditLambda 1),
        // a new one counts it up while the first box is ticked (AddAnimalLambda 18)
        DairyActionTask(orderId, fragment, animal, 3).invoke(p1)
        // Mode 0 of the save action inserts the order row, mode 1 updates the row already there.
        val saveMode = if (i_2.i().orderAnimalDao().countAnimal(orderId, animalId) > 0) 1 else 0
        // The barcode passed is the one on the animal read at the start. For example, a count of 2
        // for this order and animal gives saveMode 1, and a count of 0 gives 0.
        DairyOrderSaveAction(animal, fragment, animal.barCodeId, orderId, action, saveMode)
            .invoke(p1 as WeakRefHolder)
    }
}
