/*
 * Saves an order's last breed and sample in two steps chosen by mode. The key-first constructor
 * (mode 1) writes them to the dairy order row named by the "OrderId" preference, then posts a mode
 * 0 copy to the UI thread. The fragment-first constructor (mode 0) stores the pair in the session
 * and launches OrderUpdateTask for the session's order with the quantity and remarks.
 */
package app.addanimal

import android.content.Context
import app.order.OrderUpdateTask
import app.session.SessionUtils
import app.threading.WeakRefHolder
import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass
import com.norlevio.enlightmobile.rooms.RoomSingleton

class SaveOrderTask private constructor(
    private val orderKey: String,
    private val orderValue: String,
    private val fragment: AddAnimalFragment,
    private val remarks: String,
    private val quantity: Int,
    private val mode: Int,
) :
    (Any?) -> Unit {

    /**
     * Putting the fragment first selects mode 0; the two public overloads differ only in whether
     * the first argument is the fragment or the key.
     */
    constructor(
        fragment: AddAnimalFragment,
        orderKey: String,
        orderValue: String,
        remarks: String,
        quantity: Int,
    ) : this(orderKey, orderValue, fragment, remarks, quantity, 0)

    constructor(
        orderKey: String,
        orderValue: String,
        fragment: AddAnimalFragment,
        remarks: String,
        quantity: Int,
    ) : this(orderKey, orderValue, fragment, remarks, quantity, 1)

    override fun invoke(o: Any?) {
        when (mode) {
            0 -> {
                // The breed and sample type are kept as the order's last ones; the id handed to
                // OrderUpdateTask is the session's open order, which must be digits or toInt throws.
                SessionUtils.saveValue(fragment.requireActivity(), orderKey, orderValue)
                val storedId = SessionUtils.readValue(fragment.requireActivity()).toInt()

                app.common.Intrinsics.doAsync(fragment, OrderUpdateTask(fragment, storedId, quantity, remarks, 1))
            }

            else -> {
                val roomSingleton: RoomSingleton = ApplicationClass.roomSingleton
                // A missing "OrderId" falls back to "0", so the update targets order 0; a
                // non-numeric value makes toInt throw.
                kotlinx.coroutines.scheduling.i_2.i()
                    .dairyOrderDao().updateLastBreedAndSample(
                        fragment.requireActivity()
                            .getSharedPreferences("order", Context.MODE_PRIVATE).getString(
                                "OrderId",
                                "0"
                            )!!.toInt(), orderKey, orderValue
                    )
                // o must be a WeakRefHolder here, otherwise the cast throws before the mode 0 step
                // is queued.
                app.common.Intrinsics.uiThread(
                    o as WeakRefHolder,
                    SaveOrderTask(fragment, orderKey, orderValue, remarks, quantity)
                )
            }
        }
    }
}
