package app.sync

import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import com.norlevio.enlightmobile.rooms.usersData.customerRequests.CustomerRequestEntity
import kotlinx.coroutines.scheduling.i_2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * UI steps that follow a sync.
 * Kind 0, the manual sync (MainActivity.scheduleSync, MainActivityTask step 8): while dairy or
 * beef orders are still waiting to be sent, the user is told so and nothing is fetched; with none
 * waiting, the orders and the actions required are fetched (MenuAction step 7).
 * Kind 1, the customer's lists are stored (DairyOrderTask step 0): the sync overlay goes and the
 * time of the customer's list request is kept, as CustomerListCallback does when no list comes.
 */
class DialogCallback(
    private val dairyOrders: List<*>,
    private val beefOrders: List<*>,
    private val kind: Int,
    private val activity: MainActivity,
    private val customerId: String = ""
) : (Any?) -> Unit {

    constructor(activity: MainActivity, customerId: String, lists: List<String?>) :
        this(lists, emptyList<Any>(), 1, activity, customerId)

    override fun invoke(p1: Any?) {
        if (kind == 1) {
            activity.syncOverlay?.visibility = android.view.View.GONE
            activity.unblockTouches()
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            format.timeZone = TimeZone.getTimeZone("UTC")
            val requestDate = format.format(Date(System.currentTimeMillis()))
            val requests = i_2.h().photoStorage
            if (requests.getByCustomer(customerId).isEmpty()) {
                requests.insert(CustomerRequestEntity(0, customerId, requestDate))
            } else {
                requests.updateRequestDate(requestDate, customerId)
            }
        } else if (dairyOrders.isNotEmpty() || beefOrders.isNotEmpty()) {
            MainActivity.showWarningDialog(activity, "order")
        } else {
            MenuAction(activity, 7).run()
        }
    }
}
