/*
 * Loads or removes the animals of the current order for OrderFragment, switching on kind. The
 * secondary constructor gives kind 1, which reads the order's animals into the shared list and
 * hands a kind 0 copy to Intrinsics.uiThread. Kind 0 then starts FragmentActionLambda action 12
 * through Intrinsics.doAsync when the list stayed empty, and action 11 otherwise. Any other kind
 * removes the listed animal ids from the order, drops the whole order once none is active, and
 * hands action 18 or 19 to Intrinsics.uiThread.
 */
package app.dairy.callbacks

import app.common.Intrinsics
import android.content.Context
import app.dairy.tasks.FragmentActionLambda
import app.functions.Callback1
import app.session.SessionUtils
import app.threading.WeakRefHolder
import kotlin.Unit as UnitObject
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import kotlinx.coroutines.scheduling.i_2

class OrderAnimalSync(private val animals: ArrayList<DairyAnimalEntity>, private val fragment: OrderFragment, private val kind: Int) :
    Callback1 {
    constructor(fragment: OrderFragment, animals: ArrayList<DairyAnimalEntity>) : this(
        animals,
        fragment,
        1
    )


    /**
     * Takes the holder that invoke receives; kind 0 never reaches here because invoke handles it.
     */
    fun syncOrder(asyncContext: WeakRefHolder) {
        when (kind) {
            1 -> {
                // A missing OrderId in the "order" preferences becomes "0", so order 0 is read; a
                // non-numeric value throws NumberFormatException.
                val animalIds = i_2.i().orderAnimalDao().getAnimalIds(
                    fragment.requireActivity()
                        .getSharedPreferences("order", Context.MODE_PRIVATE).getString(
                            "OrderId", "0"
                        )!!.toInt()
                )
                if (!animalIds.isEmpty()) {
                    for (animalId in animalIds) {
                        val entity = i_2.i().dairyAnimalDao().getAnimalById((animalId as Number).toInt())
                        // Only entities whose officialId equals the empty string are appended; the
                        // list is added to, not cleared.
                        if (entity.officialId == "") {
                            animals.add(entity)
                        }
                    }
                }
                Intrinsics.uiThread(
                    asyncContext, OrderAnimalSync(
                        animals,
                        fragment, 0
                    )
                )
            }
            else -> {
                // In this mode the list holds animal ids.
                for (integer in animals as ArrayList<*>) {
                    // Each element must be an Int; anything else throws ClassCastException partway
                    // through, after the earlier ids were already deleted.
                    val animalId = integer as Int
                    // The animal's calviLioDao rows are removed before its order-animal link, both
                    // for the same order id.
                    i_2.i().calviLioDao().deleteByAnimalAndOrder(animalId, (fragment.requireActivity()
                        .getSharedPreferences("order", Context.MODE_PRIVATE).getString(
                            "OrderId", "0"
                        )!!.toInt()))
                    i_2.i().orderAnimalDao().deleteAnimal(
                        (fragment.requireActivity()
                            .getSharedPreferences("order", Context.MODE_PRIVATE).getString(
                                "OrderId", "0"
                            )!!.toInt()), animalId
                    )
                }
                // The count and any deletions run while this argument is built, before
                // Intrinsics.uiThread is called; the order id here comes from
                // SessionUtils.getOrderId, not from the "order" preferences read above.
                Intrinsics.uiThread(
                    asyncContext, if (i_2.i().orderAnimalDao()
                            .countActiveAnimals(
                                SessionUtils.getOrderId(
                                    fragment.requireActivity()
                                ).toInt()
                            ) == 0
                    ) {
                        // With no active animals left, the order's calviLio rows, its animal links
                        // and then the order itself are deleted, and action 18 is handed on;
                        // otherwise nothing more is removed and action 19 goes instead.
                        i_2.i().calviLioDao().deleteByOrder(
                            SessionUtils.getOrderId(
                                fragment.requireActivity()
                            ).toInt()
                        )
                        i_2.i().orderAnimalDao().deleteByOrder(
                            SessionUtils.getOrderId(
                                fragment.requireActivity()
                            ).toInt()
                        )
                        i_2.i().dairyOrderDao().deleteOrder(
                            SessionUtils.getOrderId(
                                fragment.requireActivity()
                            ).toInt()
                        )
                        FragmentActionLambda(
                            fragment,
                            18
                        )
                    } else {
                        FragmentActionLambda(
                            fragment,
                            19
                        )
                    }
                )
            }
        }
    }

    override fun invoke(o: Any): Any {
        when (kind) {
            0 -> {
                if (animals.isEmpty()) {
                    fragment?.let {
                        Intrinsics.doAsync(
                            it, FragmentActionLambda(
                                fragment,
                                12
                            )
                        )


                    }
                } else {
                    fragment?.let {
                        Intrinsics.doAsync(it, FragmentActionLambda(fragment, 11))
                    }
                    return UnitObject
                }
            }
            else -> {
                syncOrder(o as WeakRefHolder)
            }
        }
        return (UnitObject)
    }
}
