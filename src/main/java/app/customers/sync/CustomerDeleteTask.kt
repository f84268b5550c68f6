package app.customers.sync

import android.content.Context
import android.content.Context.MODE_PRIVATE
import org.jetbrains.anko.uiThread
import app.threading.WeakRefHolder
import kotlinx.coroutines.scheduling.i_2

/**
 * Worker-thread step before a customer switch: the draft order (dairy for caseId 0, beef
 * otherwise) whose id it is given is deleted with its rows only when it holds no animals, then a UI
 * action is posted.
 */
class CustomerDeleteTask(
    private val customerId: String, private val fragment: DashboardFragment, private val list: List<Any>, private val caseId: Int
) : (Any) -> Unit {

    override fun invoke(it: Any) {
        // The argument must be a WeakRefHolder; customerId (the order id) must parse as an Int.
        runCase(it as WeakRefHolder)
    }

    private fun runCase(it: WeakRefHolder) {
        when (caseId) {
            0 -> {
                val marketCount = i_2.i()
                    .orderAnimalDao().countActiveAnimals(customerId.toInt())
                // The rows are removed only when the count is 0, so an order that still has
                // animals keeps all its data and DairyOrderSyncTask case 12 runs instead.
                if (marketCount == 0) {
                    i_2.i()
                        .dairyOrderDao().deleteOrder(customerId.toInt())
                    i_2.i()
                        .orderAnimalDao().deleteByOrder(customerId.toInt())
                    i_2.i()
                        .calviLioDao().deleteByOrder(customerId.toInt())
                    uiThread(it, SettingsAction(fragment, list, 4))
                } else {
                    uiThread(it, DairyOrderSyncTask(fragment, 12))
                }
            }
            else -> {
                // Every caseId other than 0 takes this beef order branch.
                val listCount = i_2.i()
                    .beefOrderAnimalDao().countAnimals(customerId.toInt())
                // When animals remain, nothing is deleted and DairyOrderSyncTask case 13 runs.
                if (listCount == 0) {
                    i_2.i()
                        .beefOrderDao().deleteByOrder(customerId.toInt())
                    i_2.i()
                        .beefOrderAnimalDao().deleteByOrder(customerId.toInt())
                    i_2.i()
                        .cartListDao().deleteById(customerId.toInt())
                    // The beef selections are deleted for the customerId held in settings, which
                    // may differ from this task's customerId.
                    i_2.i()
                        .beefSelectionDao()
                        .resetSelection(
                            fragment.requireActivity().getSharedPreferences("userId", MODE_PRIVATE)
                                .getString("userId", "")!!
                                .toInt(), "", fragment.requireActivity().getSharedPreferences(
                                "settings",
                                Context.MODE_PRIVATE
                            ).getString("customerId", "0")!!
                        )
                    i_2.i()
                        .beefSelectionDao()
                        .deleteSelection(
                            fragment.requireActivity().getSharedPreferences("userId", MODE_PRIVATE)
                                .getString("userId", "")!!
                                .toInt(), fragment.requireActivity().getSharedPreferences(
                                "settings",
                                Context.MODE_PRIVATE
                            ).getString("customerId", "0")!!
                        )
                    uiThread(it, SettingsAction(fragment, list, 5))
                } else {
                    uiThread(it, DairyOrderSyncTask(fragment, 13))
                }
            }
        }
    }
}
