/*
 * Writes one product key and value for an order through selectionBillingContactDao; invoke expects
 * a WeakRefHolder and throws ClassCastException for anything else.
 */
package app.dairy.callbacks

import app.functions.Callback1
import app.threading.WeakRefHolder
import kotlin.Unit as UnitObject
import kotlinx.coroutines.scheduling.i_2

class OrderItemSaver(private val orderId: Int, private val kind: Int, private val productKey: String?, private val value: String?) :
    Callback1 {
    fun updateOrder(asyncContext: WeakRefHolder) {
        // Both kinds make the same update call, so kind does not change what is written.
        when (kind) {
            0 -> i_2.i().selectionBillingContactDao()
                .update(orderId, productKey, value)
            else -> i_2.i().selectionBillingContactDao()
                .update(orderId, productKey, value)
        }
    }

    override fun invoke(o: Any): Any {
        updateOrder(o as WeakRefHolder)
        return UnitObject
    }
}
