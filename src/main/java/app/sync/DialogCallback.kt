package app.sync

import com.norlevio.enlightmobile.postLogin.activity.MainActivity

/**
 * UI step of the manual sync (MainActivity.scheduleSync, MainActivityTask step 8): while dairy or
 * beef orders are still waiting to be sent, the user is told so and nothing is fetched; with none
 * waiting, the orders and the actions required are fetched (MenuAction step 7).
 */
class DialogCallback(
    private val dairyOrders: List<*>,
    private val beefOrders: List<*>,
    private val kind: Int,
    private val activity: MainActivity
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        if (dairyOrders.isNotEmpty() || beefOrders.isNotEmpty()) {
            MainActivity.showWarningDialog(activity, "order")
        } else {
            MenuAction(activity, 7).run()
        }
    }
}
