/*
 * Loads an order's animals for OrderFragment in two steps of one callback. The constructor chosen
 * sets the step: animals before fragment gives kind 0, and fragment before animals gives kind 1.
 * The kind 1 instance reads the order's animals into the shared list, then hands a kind 0 copy
 * built on that same list to Intrinsics.uiThread.
 */
package app.dairy.callbacks

import app.common.Intrinsics
import android.content.Context
import app.functions.Callback1
import app.threading.WeakRefHolder
import kotlin.Unit as UnitObject
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import kotlinx.coroutines.scheduling.i_2

class DairyAnimalLoader2 private constructor(private val animals: ArrayList<DairyAnimalEntity>, private val fragment: OrderFragment, private val productId: String?, private val kind: Int) :
    Callback1 {
    constructor(animals: ArrayList<DairyAnimalEntity>, fragment: OrderFragment, productId: String?) : this(
        animals,
        fragment,
        productId,
        0
    )

    constructor(fragment: OrderFragment, animals: ArrayList<DairyAnimalEntity>, productId: String?) : this(
        animals,
        fragment,
        productId,
        1
    )


    /**
     * Kind 1 gathers the animals and posts a kind 0 copy with the same list; kind 0 pages animals
     * in when the list is empty, or else loads the product's add-ons through DairyDisplayCallback.
     */
    override fun invoke(o: Any): Any {
        val result = UnitObject
        when (kind) {
            0 -> {
                if (animals.isEmpty()) {
                    // productId must be non-null here and in the branch below, or the !! throws
                    // before any work.
                    fragment.refreshProducts(productId!!)
                } else {
                    Intrinsics.doAsync(
                        fragment, DairyDisplayCallback(
                            productId!!,
                            fragment, 1
                        )
                    )
                    return result
                }
                return result
            }
            else -> {
                // Kind 1 must be invoked with a WeakRefHolder; any other argument throws
                // ClassCastException.
                val asyncContext = o as WeakRefHolder
                // A missing OrderId in the "order" preferences falls back to "0", giving
                // getAnimalIds(0); a non-numeric value throws NumberFormatException.
                val animalIds = i_2.i().orderAnimalDao().getAnimalIds(
                    (fragment.requireActivity().getSharedPreferences(
                        "order",
                        Context.MODE_PRIVATE
                    ).getString(
                        "OrderId",
                        "0"
                    )!!.toInt())
                )
                if (!animalIds.isEmpty()) {
                    for (animalId in animalIds) {
                        val entity = i_2.i().dairyAnimalDao().getAnimalById((animalId as Number).toInt())
                        // Only entities whose officialId equals the empty string are appended; the
                        // caller's list is added to, never cleared.
                        if (entity.officialId == "") {
                            animals.add(entity)
                        }
                    }
                }
                Intrinsics.uiThread(
                    asyncContext,
                    DairyAnimalLoader2(animals, fragment, productId)
                )
            }
        }
        return result
    }
}
