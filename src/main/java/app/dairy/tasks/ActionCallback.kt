package app.dairy.tasks

import app.sync.DispatchLambda
import app.threading.WeakRefHolder
import kotlinx.coroutines.scheduling.i_2
import org.jetbrains.anko.uiThread

/**
 * Background step of binding one product chip: reads the product that the animal's filter row
 * holds for the current order, then marks the chip selected or not on the UI thread.
 */
class ActionCallback(
    val adapter: DairyAnimalGridAdapter,
    val position: Int,
    val holder: ProductViewHolder,
    val kind: Int
) : (WeakRefHolder) -> Any? {

    override fun invoke(p1: WeakRefHolder): Any? {
        val orderId = adapter.context.getSharedPreferences("order", 0).getString("OrderId", "0")!!.toInt()
        // No filter row yet means no product is chosen, so every chip keeps the plain style.
        val filter = i_2.i().dairyCalviLioDao().findByAnimalAndOrder(adapter.animal.animalId, orderId)
        return p1.uiThread(DispatchLambda(filter?.productId ?: "", adapter, position, holder))
    }
}
