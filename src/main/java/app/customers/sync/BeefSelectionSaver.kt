/*
 * Saves an empty beef selection row for the current user and customer, then clears the selection
 * label and closes the dashboard dialog. One class covers both steps: a mode 1 instance does the
 * insert with a WeakRefHolder and passes a new mode 0 instance to uiThread for the UI work.
 */
package app.customers.sync

import android.content.Context
import androidx.fragment.app.FragmentActivity
import org.jetbrains.anko.uiThread
import app.dialog2.AppHelper
import app.session.SessionUtils
import app.threading.WeakRefHolder
import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass
import com.norlevio.enlightmobile.rooms.usersData.beefSelections.BeefSelectionsEntity
import com.norlevio.enlightmobile.validation.CommonHelpers
import kotlinx.coroutines.scheduling.AppContainerProvider

// Mode 1 stores an empty beef selection in the background, then posts mode 0 to close the dialog.
class BeefSelectionSaver private constructor(
    @JvmField val mode: Int,
    @JvmField val fragment: DashboardFragment,
    @JvmField val activity: FragmentActivity
) : Function1<Object, Unit> {

    /**
     * Argument order picks the mode: (activity, fragment) builds mode 0, and (fragment, activity)
     * builds mode 1.
     */
    constructor(activity: FragmentActivity, fragment: DashboardFragment) : this(0, fragment, activity)

    constructor(fragment: DashboardFragment, activity: FragmentActivity) : this(1, fragment, activity)

    override fun invoke(value: Object): Unit {
        when (mode) {
            0 -> {
                SessionUtils.saveSelectionLabel(activity, "")
                // Throws if the fragment's dialog is null.
                fragment.dialog!!.dismiss()
            }
            else -> {
                // Any other value type makes this cast throw ClassCastException.
                val asyncContext = value as WeakRefHolder

                val db = ApplicationClass.database
                val beefSelectionDao = AppContainerProvider.database().beefSelectionDao()
                val userIdText = CommonHelpers.readStringPreference(
                    fragment,
                    "requireActivity(...)",
                    "userId",
                    0,
                    "getSharedPreferences(...)",
                    "userId",
                    ""
                )
                val settings = activity.getSharedPreferences("settings", Context.MODE_PRIVATE)
                val customerId = settings.getString("customerId", "0")!!
                // The row key joins the two ids with an underscore; for example, user "42" and
                // customer "7" give "42_7".
                val selectionId = userIdText + "_" + customerId
                val userPreferences = activity.getSharedPreferences("userId", Context.MODE_PRIVATE)
                // An empty or non-numeric stored userId makes toInt throw NumberFormatException.
                val userId = userPreferences.getString("userId", "")!!.toInt()
                val storedCustomerId = AppHelper.getStringPrefFromActivity(
                    activity,
                    "settings",
                    0,
                    "getSharedPreferences(...)",
                    "customerId",
                    "0"
                )
                beefSelectionDao.insertBeefSelection(BeefSelectionsEntity(selectionId, "", userId, storedCustomerId))
                // The UI step is queued only after the insert has returned.
                uiThread(asyncContext, BeefSelectionSaver(activity, fragment))
            }
        }
    }
}
