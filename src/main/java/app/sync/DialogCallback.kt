/*
 * Chooses its step by kind. Kind 1 reads the server lists back from the JSON saved under
 * "saveLists" in the "saveCustomerLists" preferences. Every other kind decides only from whether
 * the two order lists it was given are empty.
 */
package app.sync

import android.content.Context
import com.google.gson.Gson
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import com.norlevio.enlightmobile.rooms.usersData.customerDataLists.CustomerDataListEntity
import kotlinx.coroutines.scheduling.i_2

/**
 * UI steps that follow a sync.
 * Kind 0, the manual sync (MainActivity.scheduleSync, MainActivityTask step 8): while dairy or
 * beef orders are still waiting to be sent, the user is told so and nothing is fetched; with none
 * waiting, the orders and the actions required are fetched (MenuAction step 7).
 * Kind 1, the customer's lists are stored (DairyOrderTask step 0): the server's lists that the
 * customer does not have yet (those handleCustomerLists kept) become the customer's data lists
 * through saveCustomerEntities, which then hides the sync overlay and keeps the request time.
 */
class DialogCallback(
    private val dairyOrders: List<*>,
    private val beefOrders: List<*>,
    private val kind: Int,
    private val activity: MainActivity,
    private val customerId: String = ""
) : (Any?) -> Unit {

    /**
     * Builds the kind 1 step for one customer; customerId scopes the duplicate check below.
     */
    constructor(activity: MainActivity, customerId: String, lists: List<String?>) :
        this(lists, emptyList<Any>(), 1, activity, customerId)

    override fun invoke(p1: Any?) {
        if (kind == 1) {
            val saved = activity.getSharedPreferences("saveCustomerLists", Context.MODE_PRIVATE)
                .getString("saveLists", "")!!
            val newLists = ArrayList<CustomerDataListEntity>()
            for (item in Gson().fromJson(saved, Array<CustomerDataListEntity>::class.java)) {
                // A saved list is kept only when the customer has no data list of that name. Of
                // lists A, B and C where B is already stored, only A and C are saved.
                if (i_2.h().dataListRepository.findByHeader(customerId, item.listName).isEmpty()) {
                    newLists.add(item)
                }
            }
            activity.saveCustomerEntities(newLists, false, ArrayList())
        } else if (dairyOrders.isNotEmpty() || beefOrders.isNotEmpty()) {
            MainActivity.showWarningDialog(activity, "order")
        } else {
            MenuAction(activity, 7).run()
        }
    }
}
