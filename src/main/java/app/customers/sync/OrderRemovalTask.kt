package app.customers.sync

import app.async.AsyncContext
import app.common.AsyncExecutor
import com.norlevio.enlightmobile.rooms.transactionMaster.orderMaster.dairyOrder.DairyOrderEntity
import kotlinx.coroutines.scheduling.i_2

/**
 * This removes one order off the UI thread and then posts the matching dashboard reset. The
 * argument must be an AsyncContext.
 */
class OrderRemovalTask(val order:DairyOrderEntity,val fragment: DashboardFragment,private val caseId:Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (caseId) {
            0 -> {
                i_2.i().dairyOrderDao().deleteOrder(order.OrderId)
                // Case 0 is followed by reset 4. Any other caseId is followed by reset 14, which
                // also rebuilds a pending order.
                AsyncExecutor.runOnUiThread(it as AsyncContext, DairyOrderSyncTask(fragment,4))
            }
            else -> {
                // The sent order's animals and products leave with it, so that a new order under the
                // same id does not send them again.
                i_2.i().calviLioDao().deleteByOrder(order.OrderId)
                i_2.i().orderAnimalDao().deleteByOrder(order.OrderId)
                i_2.i().dairyOrderDao().deleteOrder(order.OrderId)
                AsyncExecutor.runOnUiThread(it as AsyncContext, DairyOrderSyncTask(fragment,14))
            }
        }
    }
}
