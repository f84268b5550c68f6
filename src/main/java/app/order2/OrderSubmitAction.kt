package app.order2

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import app.animals.batch.AppHelpers
import app.common.runOnUi
import app.threading.WeakRefHolder
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import com.norlevio.enlightmobile.rooms.transactionMaster.orderMaster.dairyOrder.DairyOrderEntity
import kotlinx.coroutines.scheduling.i_2
import app.session.SessionUtils

internal class OrderSubmitAction(
    private val fragment: OrderFragment,
    private val classId: Int
): Function1<Any, Unit> {
    private fun saveOrder(asyncContext: WeakRefHolder) {
        // An orderId of 0 means there is no current order. Nothing is saved, and the UI step is
        // never posted.
        if (fragment.orderId != 0) {
            val assignDao = i_2.i().dairyCalviLioDao()
            val animalList = assignDao.getByOrderId(fragment.orderId)
            // Every animal linked to this order through the filter table is marked true before the
            // order's animal links are reset.
            for (animal in animalList) {
                Log.e("animalList Updt", animal.animalId.toString() +"")
                i_2.i().dairyAnimalDao().updateSelected(animal.animalId, true)
            }
            i_2.i().orderAnimalDao().markSubmitted(fragment.orderId)
            // The order row is built from session values. A missing userId falls back to an empty
            // string.
            i_2.i().dairyOrderDao().insertOrder(
                DairyOrderEntity(
                    fragment.orderId,
                    "",
                    SessionUtils.getOrderMode(fragment.requireActivity()),
                    false,
                    true,
                    SessionUtils.getAccountNumber(fragment.requireActivity()),
                    fragment.requireActivity().getSharedPreferences(
                        "userId",
                        AppCompatActivity.MODE_PRIVATE
                    ).getString("userId", "")!!,
                    SessionUtils.getFarmName(fragment.requireActivity()),
                    "",
                    "",
                    0,
                    "",
                    true,
                    SessionUtils.getCollectionDate(fragment.requireActivity()),
                    SessionUtils.getShipDate(fragment.requireActivity()),
                    SessionUtils.isExpressShipping(fragment.requireActivity()),
                    SessionUtils.getShippingMethod(fragment.requireActivity()),
                    SessionUtils.getDeliveryAddress(fragment.requireActivity()),
                    fragment.orderType
                )

            )
            // The UI step is posted only after the insert, so cleanup never runs ahead of the
            // save.
            asyncContext.runOnUi(OrderSubmitAction(fragment, 0))
        }
    }

    // Variant 1 runs in the background task and then posts variant 0 to the UI thread.
    override fun invoke(p1: Any) {
        when (classId) {
            1 -> {
                // When classId is 1, the caller must pass a WeakRefHolder, or this cast throws.
                saveOrder(p1 as WeakRefHolder)
                return
            }

            else -> {}
        }
        (p1 as OrderFragment)
        (fragment.activity as MainActivity).unblockTouches()
        val status = fragment.requireActivity().getSharedPreferences(
            "userId",
            AppCompatActivity.MODE_PRIVATE
        ).getString("userId", "")!!
        val customerId = fragment.requireActivity().getSharedPreferences(
            "settings",
            AppCompatActivity.MODE_PRIVATE
        ).getString("customerId", "0")!!
        // If the stored OrderId is missing, it defaults to "0". A non-numeric value makes toInt
        // throw.
        val orderId = fragment.requireActivity().getSharedPreferences(
            "order",
            AppCompatActivity.MODE_PRIVATE
        ).getString("OrderId", "0")!!.toInt()
        val list = i_2.h()
            .vaccineCatalog.findByOrder(orderId,"074dc82b-2b82-4ee6-99c6-f9691937394d",customerId,status)!!
            // Entries are removed from the exporter by their listId before the logs are cleared,
            // because the ids come from this list.
            if (list.isNotEmpty()) {
                list.forEach {
                    i_2.h().pdfExporter.removeAnimals(it.listId)
                }
                i_2.h().vaccineCatalog.deleteByOrder(orderId,"074dc82b-2b82-4ee6-99c6-f9691937394d",customerId,status)
            }
        SessionUtils.clearCurrentOrder(fragment.requireActivity())
        AppHelpers.saveSelectedProductId(fragment.requireActivity(), "")
        AppHelpers.saveSelectedAddOnProductIds(fragment.requireActivity(), "")
        AppHelpers.clearBvdvForDairy(fragment.requireActivity())
                // The submitted flag is set only after the selections have been cleared.
                SessionUtils.setOrderSubmitted(
                    fragment.requireActivity(),
                    true
                )
        SessionUtils.clearOrderDraft(
            fragment.requireActivity()
        )

    }
}
