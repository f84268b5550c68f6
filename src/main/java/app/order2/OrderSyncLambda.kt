/*
 * Runs order-sync steps for EmailOrderFragment as a function object that Anko's doAsync and
 * uiThread can invoke, choosing the step by caseIndex. Cases 0 and 1 run the same code, which
 * resets the status of stored animals that match the fragment's animalModels. Any other index
 * except 2 rebuilds the local order from the fragment's orderId: it unselects the order's animals,
 * deletes its rows and inserts a fresh DairyOrderEntity, then posts a new instance with index 2 to
 * the UI thread. Index 2 unblocks touches, deletes the order's list logs and resets the saved
 * selections and session, so it always runs after the database writes.
 */
package app.order2

import android.content.Context
import android.util.Log
import animals.query.AnimalUpdateTask
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import com.norlevio.enlightmobile.rooms.transactionMaster.orderMaster.dairyOrder.DairyOrderEntity
import app.animals.batch.AppHelpers
import kotlinx.coroutines.scheduling.i_2
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread
import app.session.SessionUtils

/**
 * The fragment is held directly; every step reads its activity through requireActivity, which
 * throws once the fragment is detached.
 */
class OrderSyncLambda(private val fragment: EmailOrderFragment, private val caseIndex: Int) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?) {
        // Index 2 ignores its input; every other index casts the input to an AnkoAsyncContext and
        // throws ClassCastException if it gets anything else.
        when (caseIndex) {
            0 -> runInBackground(input as AnkoAsyncContext<EmailOrderFragment>)
            1 -> runInBackground(input as AnkoAsyncContext<EmailOrderFragment>)
            2 -> clearOrderState()
            else -> runInBackground(input as AnkoAsyncContext<EmailOrderFragment>)
        }
    }

    fun runInBackground(asyncContext: AnkoAsyncContext<EmailOrderFragment>) {
        when (caseIndex) {
            0 -> {
                val database = i_2.h()
                val customerId = fragment.requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).getString("customerId", "0")!!
                val userId = fragment.requireActivity().getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "")!!

                // The !! throws if the repository returns null; an empty list changes nothing.
                val animals = database.animalRepository.getAnimalsByCustomer(customerId, userId)!!

                if (animals.isNotEmpty()) {
                    for (animal in animals) {
                        for (model in fragment.animalModels) {
                            // The provider id is read again on each inner pass. With provider "4",
                            // an animal with ear tag X and sequence number 1 matches a model with
                            // ear tag X; with any other provider the on-farm id is compared
                            // instead, and sequence number 1 is still required.
                            if (if (fragment.requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).getString("providerid", "0")!! == "4") {
                                    animal.earTag == model.earTag && animal.sequenceNumber == 1
                                } else {
                                    animal.onFarmId == model.onFarmId && animal.sequenceNumber == 1
                                }
                            ) {
                                val animalId = animal.primaryKey
                                // Each match sets status 0 directly and also runs
                                // AnimalUpdateTask; an animal that matches two models is updated
                                // twice.
                                i_2.h().animalRepository.updateStatus(0, animalId)
                                AnimalUpdateTask(i_2.h().animalRepository, 0, animalId, 1).execute()
                            }
                        }
                    }
                }
            }
            // Runs exactly the same steps as case 0.
            1 -> {
                val database = i_2.h()
                val customerId = fragment.requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).getString("customerId", "0")!!
                val userId = fragment.requireActivity().getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "")!!

                val animals = database.animalRepository.getAnimalsByCustomer(customerId, userId)!!

                if (animals.isNotEmpty()) {
                    for (animal in animals) {
                        for (model in fragment.animalModels) {
                            if (if (fragment.requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).getString("providerid", "0")!! == "4") {
                                    animal.earTag == model.earTag && animal.sequenceNumber == 1
                                } else {
                                    animal.onFarmId == model.onFarmId && animal.sequenceNumber == 1
                                }
                            ) {
                                val animalId = animal.primaryKey
                                i_2.h().animalRepository.updateStatus(0, animalId)
                                AnimalUpdateTask(i_2.h().animalRepository, 0, animalId, 1).execute()
                            }
                        }
                    }
                }
            }
            else -> {
                // With order id 0 nothing is written and cleanup is never posted.
                if (fragment.orderId != 0) {
                    val filterlist = i_2.i().dairyCalviLioDao().getFiltersForOrder(fragment.orderId)
                    // The animal ids come from the order's filter rows, so each animal linked to
                    // the order has its selected flag cleared.
                    for (filter in filterlist) {
                        Log.e("animalList Updt", filter.animalId.toString() + "")
                        i_2.i().dairyAnimalDao().updateSelected(filter.animalId, false)
                    }

                    i_2.i().calviLioDao().deleteByOrder(fragment.orderId)
                    i_2.i().orderAnimalDao().deleteByOrder(fragment.orderId)

                    // The new row takes the fragment's orderId, isReadOnly and customerCode, with
                    // the other fields drawn from session values or fixed empty and false
                    // defaults.
                    i_2.i().dairyOrderDao().insertOrder(
                        DairyOrderEntity(
                            fragment.orderId, "",
                            SessionUtils.getProviderId(fragment.requireActivity()),
                            false, fragment.isReadOnly,
                            SessionUtils.getOrderDate(fragment.requireActivity()),
                            fragment.requireActivity().getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "")!!,
                            SessionUtils.getDeviceOrderId(fragment.requireActivity()),
                            "", "", 0, "", false,
                            SessionUtils.getLastBreedId(fragment.requireActivity()),
                            SessionUtils.getLastSampleId(fragment.requireActivity()),
                            SessionUtils.isTestMode(fragment.requireActivity()),
                            SessionUtils.getCustomerId(fragment.requireActivity()),
                            SessionUtils.getNominatorId(fragment.requireActivity()),
                            fragment.customerCode
                        )
                    )
                    // Posted only after every write above has finished, so cleanup on the UI
                    // thread sees the rebuilt order.
                    asyncContext.uiThread(OrderSyncLambda(fragment, 2))
                }
            }
        }
    }

    /**
     * Runs on the UI thread via uiThread; the order id is read again from preferences rather than
     * from the fragment.
     */
    private fun clearOrderState() {
        (fragment.activity as MainActivity).unblockTouches()
        val userId = fragment.requireActivity().getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "")!!
        val customerId = fragment.requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).getString("customerId", "0")!!
        // A stored value that is not numeric makes toInt throw NumberFormatException.
        val orderId = fragment.requireActivity().getSharedPreferences("order", Context.MODE_PRIVATE).getString("OrderId", "0")!!.toInt()

        // The same fixed identifier string is passed to both the find and the delete, so both act
        // on one set of log rows.
        val logs = i_2.h().orderListLogRepository.findByOrder(orderId, "074dc82b-2b82-4ee6-99c6-f9691937394d", customerId, userId)!!
        if (logs.isNotEmpty()) {
            for (log in logs) {
                // The list entries are deleted one by one by list id before the log rows
                // themselves are removed.
                i_2.h().orderListLogDao.deleteListEntry(log.listId)
            }

            i_2.h().orderListLogRepository.deleteByOrder(orderId, "074dc82b-2b82-4ee6-99c6-f9691937394d", customerId, userId)
        }

        SessionUtils.resetBarcode(fragment.requireActivity())
        // The selected product and add-on ids are saved as empty strings instead of being removed.
        AppHelpers.saveSelectedProductId(fragment.requireActivity(), "")
        AppHelpers.saveSelectedAddOnProductIds(fragment.requireActivity(), "")
        AppHelpers.clearBvdvForDairy(fragment.requireActivity())
        SessionUtils.setSessionFlag(fragment.requireActivity(), true)
        SessionUtils.clearSession(fragment.requireActivity())
    }
}
