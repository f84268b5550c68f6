/*
 * Clears a dairy order cart in two stages chosen by which constructor is used. The activity-first
 * constructor gives mode 1, which expects an Anko AsyncContext and deletes the selected customer's
 * cart, log and order rows from the local DAOs. It then queues a mode 0 instance on the UI thread.
 * Mode 0 syncs the order logs, refreshes the session and, if a pending list exists, deletes it on
 * the server and blanks the saved cart list name. It then resets the fragment's filters and shows
 * a toast.
 */
package app.dairy.callbacks

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.dialog2.AppHelper
import app.animals.batch.AppHelpers
import app.animals.batch.AppDispatchers
import app.session.SessionUtils
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.networking.Services
import com.norlevio.enlightmobile.networking.models.animals.request.ListNameRequestModel
import com.norlevio.enlightmobile.networking.models.animals.response.GenericResponseModel
import com.norlevio.enlightmobile.networking.retrofit.RetrofitAnimals
import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity
import kotlinx.coroutines.scheduling.i_2
import org.jetbrains.anko.AsyncContext
import org.jetbrains.anko.uiThread

class CartClearAction : (Any) -> Unit {

    private val fragment: OrderFragment

    private val mode: Int
    private val activity: FragmentActivity

    /**
     * The two constructors take the same types and differ only in argument order, which alone
     * selects mode 0 or 1.
     */
    constructor(fragment: OrderFragment, activity: FragmentActivity) : super() {
        this.mode = 0
        this.fragment = fragment
        this.activity = activity
    }

    constructor(activity: FragmentActivity, fragment: OrderFragment) : super() {
        this.mode = 1
        this.activity = activity
        this.fragment = fragment
    }

    /**
     * Mode 0 ignores p1; mode 1 casts it to AsyncContext and throws ClassCastException for
     * anything else.
     */
    override fun invoke(p1: Any) {
        when (this.mode) {
            0 -> {
                // Removes the first pending list on the server and clears the stored cart list name
                OrderFragment.syncOrderLogs(fragment)
                val fragmentActivity = fragment.requireActivity()
                SessionUtils.refreshSession(fragmentActivity)
                val database = i_2.h()
                val customerId = SessionUtils.getCustomerId(fragment.requireActivity())
                // The pending cart is the customer's list kept under the dairy cart list name.
                val billingDetails: List<DataListEntity> =
                    database.dataListRepository.findLists(customerId, AppDispatchers.listType)

                // With no pending list, the server delete and the preference clearing are skipped,
                // but the filters are still reset and the toast still shown.
                if (billingDetails.isNotEmpty()) {
                    val billingItem: DataListEntity = billingDetails[0]
                    val animalsEndPoint: RetrofitAnimals.EndPoint = AppHelper.getAnimalsEndpoint(Services)
                    // The server request takes the customer id from the "settings" preferences,
                    // while the lookup above used SessionUtils.getCustomerId.
                    val deleteListRequestModel = ListNameRequestModel(
                        Integer.parseInt(
                            fragment.requireActivity().getSharedPreferences(
                                "settings",
                                Context.MODE_PRIVATE
                            ).getString("customerId", "0")!!
                        ), billingItem.listName
                    )
                    // The request removes the first matching list by name; its response goes to
                    // DataListCallback, which is given that list row.
                    animalsEndPoint.deleteList(deleteListRequestModel).enqueue(DataListCallback(billingItem, 0) as retrofit2.Callback<GenericResponseModel>)
                    val d = fragment.requireActivity().getSharedPreferences(
                        "saveDairyCartListName",
                        Context.MODE_PRIVATE
                    )
                    val editor = d.edit()
                    // An empty string marks that no cart list name is stored.
                    editor.putString("cartListNameDairy", "")
                    editor.apply()
                    editor.commit()
                }
                fragment.resetFilters(true)
                fragment.saveBvdvFilter("", false)

                val clearedMessage = activity.resources.getString(R.string.cart_order_list_cleared)
                AppHelpers.showToast(activity, clearedMessage)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val asyncContext = p1 as AsyncContext<OrderFragment>

                // Delete the selected customer's cart, log and order rows
                i_2.i().dairyCartDao()
                    .deleteByCustomerId(Integer.parseInt(SessionUtils.getSelectedCustomerId(activity)))
                i_2.i().dairyLogsDao()
                    .deleteByCustomerId(Integer.parseInt(SessionUtils.getSelectedCustomerId(activity)))
                i_2.i().dairyOrdersDao()
                    .deleteByCustomerId(Integer.parseInt(SessionUtils.getSelectedCustomerId(activity)))

                // Continue with the cart clearing on the UI thread
                val AACartClearAction = CartClearAction(fragment, activity)
                // The mode 0 instance built above carries the same fragment and activity.
                asyncContext.uiThread(AACartClearAction)
            }
        }
    }
}
