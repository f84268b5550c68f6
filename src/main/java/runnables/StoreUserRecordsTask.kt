/*
 * Captures the three lists when posted and hands the same lists back to storeUserRecords when run,
 * so changes made to them in the meantime are seen.
 */
package runnables

import com.norlevio.enlightmobile.postLogin.activity.MainActivity

/** Posted by MainActivity.storeUserRecords to check again, 20 ms later, that the user's records are stored. */
class StoreUserRecordsTask(
    private val activity: MainActivity,
    private val permissions: List<*>,
    private val prices: List<*>,
    private val values: List<*>,
    private val mode: Int,
) : Runnable {
    override fun run() {
        activity.storeUserRecords(permissions, prices, values)
    }
}
