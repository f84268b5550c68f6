/*
 * The two modes chain. A mode 1 instance, invoked in the background with a WeakRefHolder, inserts
 * a DairyOrderEntity built from the fragment and the preferences, then posts a mode 0 copy with
 * the same arguments to the UI thread. That copy stores the order through UserPrefs, saves the
 * breed and sample codes, and starts OrderUpdateTask in mode 1.
 */
package app.addanimal

import app.threading.WeakRefHolder
import com.norlevio.enlightmobile.rooms.transactionMaster.orderMaster.dairyOrder.DairyOrderEntity
import app.common.AsyncHelpers
import kotlinx.coroutines.scheduling.i_2
import app.order.OrderUpdateTask
import app.session.SessionUtils as UserPrefs

/**
 * Mode 1 runs in the background and stores the dairy order.
 * Mode 0 runs on the fragment afterwards: saves the order details and the breed and sample type,
 * then starts the next background step.
 */
class OrderSubmitAction(
    val scope: AddAnimalFragment,
    val customerId: String,
    val breedCode: String,
    val sampleCode: String,
    val label: String,
    val count: Int,
    val mode: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val fragment = scope
        when (mode) {
            0 -> {
                val activity = fragment.requireActivity()
                val orderName = fragment.location
                val providerId = UserPrefs.getProviderId(fragment.requireActivity())
                val orderReference = fragment.orderReference
                // The user id comes from the "userId" preferences and is empty when none is
                // stored; mode 1 reads it the same way.
                val userId = fragment.requireActivity().getSharedPreferences("userId", 0)
                    .getString("userId", "").toString()
                val customerId = this.customerId
                // Two customer ids are passed: the one given to this action and the one stored in
                // the preferences.
                UserPrefs.insertDairyOrder(
                    activity, orderName, providerId, orderReference, userId, customerId,
                    UserPrefs.getCustomerId(fragment.requireActivity())
                )
                UserPrefs.saveBreedAndSample(fragment.requireActivity(), breedCode, sampleCode)
                // The order id is the fragment's animalCount, the same value mode 1 used for the
                // stored entity, as long as animalCount has not changed in between.
                val orderId = fragment.animalCount
                // OrderUpdateTask runs next in the background with mode 1, so the order details are
                // saved before it starts.
                AsyncHelpers.doAsync(fragment, OrderUpdateTask(fragment, orderId, count, label, 1))
            }
            else -> {
                // Mode 1 must be invoked with the holder; any other argument fails this cast.
                val h = p1 as WeakRefHolder
                val dairyOrderDao = i_2.i().dairyOrderDao()
                val orderId = fragment.animalCount
                val providerId = UserPrefs.getProviderId(fragment.requireActivity())
                val orderReference = fragment.orderReference
                val userId = fragment.requireActivity().getSharedPreferences("userId", 0)
                    .getString("userId", "").toString()
                val savedCustomerId = UserPrefs.getCustomerId(fragment.requireActivity())
                val savedCustomerId2 = UserPrefs.getCustomerId(fragment.requireActivity())
                // The given customerId fills one slot and the stored customer id fills two later
                // ones; the breed and sample codes pass through unchanged.
                val dairyOrderEntity = DairyOrderEntity(
                    orderId,
                    "",
                    providerId,
                    true,
                    false,
                    orderReference,
                    userId,
                    customerId,
                    "",
                    "",
                    0,
                    "",
                    true,
                    breedCode,
                    sampleCode,
                    false,
                    savedCustomerId,
                    savedCustomerId2,
                    "1"
                )
                dairyOrderDao.insertOrder(dairyOrderEntity)
                // Posted only after the insert returns, so the UI step follows the stored order.
                AsyncHelpers.uiThread(h, OrderSubmitAction(scope, customerId, breedCode, sampleCode, label, count, 0))
            }
        }
    }
}
