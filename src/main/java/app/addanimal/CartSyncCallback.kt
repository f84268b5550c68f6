package app.addanimal

import app.threading.WeakRefHolder
import app.common.AsyncHelpers
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.scheduling.i_2
import app.mirenix.DeleteExactRunnable

/**
 * Runs on the fragment after a cart was moved; once every item was handled,
 * submits the order list in the background.
 */
class CartSyncCallback(
    val counter: Ref.IntRef,
    val ids: ArrayList<*>,
    val cartId: Int,
    val orderId: Int,
    val cartName: String,
    val listName: String,
    val asyncContext: WeakRefHolder,
    val scope: AddAnimalFragment
) : Function1<AddAnimalFragment, Unit> {

    override fun invoke(h: AddAnimalFragment) {
        // Every callback checks, but only when the counter equals ids.size is the list submitted
        // and task 27 started.
        if (counter.element == ids.size) {
            val cartId = this.cartId
            val orderId = this.orderId
            val cartName = this.cartName
            val listName = this.listName
            val orderListLog = i_2.h().orderListLog
            // The list's log row (logged under the dairy species) is deleted on the order list
            // log's background executor, so the fragment's thread only queues it.
            orderListLog.roomSingleton.executor.execute(
                DeleteExactRunnable(cartId, orderId, orderListLog, "074dc82b-2b82-4ee6-99c6-f9691937394d", cartName, listName)
            )
            val task = AddAnimalLambda(scope, 27)
            AsyncHelpers.doAsync(scope, task)
        }
    }
}
