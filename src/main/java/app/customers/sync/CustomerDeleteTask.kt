package app.customers.sync

import android.content.Context
import android.content.Context.MODE_PRIVATE
import org.jetbrains.anko.uiThread
import app.threading.WeakRefHolder
import kotlinx.coroutines.scheduling.i_2

/**
 * Worker-thread step that deletes a customer's data only when no dependent rows remain, then posts
 * a UI action.
 */
class CustomerDeleteTask(
    private val customerId: String, private val fragment: DashboardFragment, private val list: List<Any>, private val caseId: Int
) : (Any) -> Unit {

    override fun invoke(it: Any) {
        // The argument must be a WeakRefHolder; customerId must parse as an Int.
        runCase(it as WeakRefHolder)
    }

    private fun runCase(it: WeakRefHolder) {
        when (caseId) {
            0 -> {
                val marketCount = i_2.i()
                    .customerMarketDao().countDalveTro(customerId.toInt())
                // The rows are removed only when the count is 0, so a customer that still has
                // markets keeps all its data and DairyOrderSyncTask case 12 runs instead.
                if (marketCount == 0) {
                    i_2.i()
                        .customerDao().deleteCustomer(customerId.toInt())
                    i_2.i()
                        .customerMarketDao().deleteDalveTro(customerId.toInt())
                    i_2.i()
                        .billingContactDao().deleteBillingContacts(customerId.toInt())
                    uiThread(it, SettingsAction(fragment, list, 4))
                } else {
                    uiThread(it, DairyOrderSyncTask(fragment, 12))
                }
            }
            else -> {
                // Every caseId other than 0 takes this list branch.
                val listCount = i_2.i()
                    .customerListDao().countCustomerLists(customerId.toInt())
                // When lists remain, nothing is deleted and DairyOrderSyncTask case 13 runs.
                if (listCount == 0) {
                    i_2.i()
                        .customerAnimalDao().deleteAnimals(customerId.toInt())
                    i_2.i()
                        .customerListDao().deleteCustomerList(customerId.toInt())
                    i_2.i()
                        .customerAnimalLinkDao().deleteLink(customerId.toInt())
                    // The beef selections are deleted for the customerId held in settings, which
                    // may differ from this task's customerId.
                    i_2.i()
                        .beefSelectionDao()
                        .deleteForCustomer(
                            fragment.requireActivity().getSharedPreferences("userId", MODE_PRIVATE)
                                .getString("userId", "")!!
                                .toInt(), "", fragment.requireActivity().getSharedPreferences(
                                "settings",
                                Context.MODE_PRIVATE
                            ).getString("customerId", "0")!!
                        )
                    i_2.i()
                        .beefSelectionDao()
                        .deleteByCustomerId(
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
