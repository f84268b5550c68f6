/*
 * Changes an order's data for one animal, chosen by mode. Mode 0 is run with a WeakRefHolder. It
 * deletes the animal's calviLioDao and order-animal rows for the current order, whose id comes
 * from SessionUtils. If no active animals remain, it also deletes the whole order and its rows and
 * posts FragmentActionLambda kind 8; otherwise it posts kind 9. Other modes read the saved product
 * and add-on filters from the "filters" preferences. They apply these with the animal's breed
 * through fragment.applyFilters.
 */
package app.dairy.callbacks

import org.jetbrains.anko.uiThread
import android.content.Context
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import kotlinx.coroutines.scheduling.i_2
import app.session.SessionUtils
import app.dairy.tasks.FragmentActionLambda
import app.threading.WeakRefHolder

// Callback for deleting an order animal or applying its filters
class DairyAnimalSaver(private val fragment: OrderFragment, private val animal: DairyAnimalEntity,  private val mode: Int) : (Any?) -> Unit {

    /**
     * This constructor fixes mode 0.
     */
    constructor(animal: DairyAnimalEntity, fragment: OrderFragment) : this(fragment, animal, 0)

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // Mode 0 removes the animal's filter and order rows from the current order.
                i_2.i().calviLioDao().deleteByAnimalAndOrder(
                    animal.animalId,
                    SessionUtils.getOrderId(fragment.requireActivity()).toInt()
                )
                // The count below is taken after both deletes, so it no longer includes this
                // animal.
                i_2.i().orderAnimalDao().deleteAnimal(
                    SessionUtils.getOrderId(fragment.requireActivity()).toInt(),
                    animal.animalId
                )

                (p1 as WeakRefHolder).uiThread(
                    if (i_2.i().orderAnimalDao()
                            .countActiveAnimals(SessionUtils.getOrderId(fragment.requireActivity()).toInt()) == 0
                    ) {
                        // These deletes run while the argument to uiThread is being built, so they
                        // finish before any UI work is posted. The calviLioDao and order-animal
                        // rows go before the order row itself.
                        i_2.i().calviLioDao().deleteByOrder(
                            SessionUtils.getOrderId(fragment.requireActivity()).toInt()
                        )
                        i_2.i().orderAnimalDao().deleteByOrder(
                            SessionUtils.getOrderId(fragment.requireActivity()).toInt()
                        )
                        i_2.i().dairyOrderDao().deleteOrder(
                            SessionUtils.getOrderId(fragment.requireActivity()).toInt()
                        )
                        FragmentActionLambda(fragment, 8)
                    } else {
                        FragmentActionLambda(fragment, 9)
                    }
                )
            }

            else -> {
               // Both filter values default to "" when never saved and are passed to applyFilters
               // unchanged, with isDairyOrder fixed to true.
               val productId = fragment.requireActivity()
                    .getSharedPreferences("filters", Context.MODE_PRIVATE)
                    .getString("selectedProductId", "")!!
               val valreTix = fragment.requireActivity()
                    .getSharedPreferences("filters", Context.MODE_PRIVATE)
                    .getString("selectedAddOnProductIds", "")!!
                val breedId = animal.breedId
                OrderFragment.DEFAULT_VALUE
                val isDairyOrder = true

                fragment.applyFilters(productId,valreTix,breedId,isDairyOrder)
            }
        }
    }
}
