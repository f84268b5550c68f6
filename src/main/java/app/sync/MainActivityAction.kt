/*
 * Resets stored session and product-selection state after an order is removed, then moves the
 * activity on to its next step. The branches pair up: 0 and 3 clear everything, 1 and 4 clear the
 * dairy order state, and 2 and 5 clear the beef session state. Branches 0 to 2 finish with
 * scheduleSync, while 3, 4 and every other value finish with showLogoutDialog. The argument passed
 * to invoke is not used.
 */
package app.sync

import android.content.Context
import android.content.SharedPreferences
import app.animals.batch.AppHelpers
import app.functions.Callback1
import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import kotlinx.coroutines.scheduling.i_2
import app.session.SessionUtils

class MainActivityAction(
    private val context: Context,
    private val activity: MainActivity,
    private val branch: Int,
) : Callback1 {
    override fun invoke(target: Any?): Any? {
        when (branch) {
            0 -> {
        // Full reset, in this order: the session is cleared, then the dairy product and BVDV
        // choices, then the session value is set to an empty string and the flags and cache are
        // cleared, and finally the beef product and BVDV choices.
        SessionUtils.clearSession(context)

        AppHelpers.saveSelectedProductId(context, "")
        AppHelpers.saveSelectedAddOnProductIds(context, "")

        AppHelpers.clearBvdvForDairy(context)

        val modeName    = ""
        SessionUtils.setSessionValue(context, modeName)
        SessionUtils.clearFlags(context)
        SessionUtils.clearCache(context)

        AppHelpers.clearSelectedProductIdBeef(context)
        AppHelpers.clearSelectedAddOnProductIdsBeef(context)
        AppHelpers.clearBvdvAppliedForBeef(context)

        MainActivity.baseValue

        activity.scheduleSync()
            }
            1 -> {
        // Dairy reset: every entry in the order preferences is removed, and matched in the matched
        // preferences (obtained from i_2.d()) is set to false, before the dairy product choices
        // are emptied.
        val prefsOrder: SharedPreferences = context.getSharedPreferences("order", Context.MODE_PRIVATE)
        with(prefsOrder.edit()) {
            clear()
            apply()
            commit()
        }
        val entryOrder = ApplicationClass.roomSingleton
        val preferences = i_2.d().getSharedPreferences("matched", Context.MODE_PRIVATE)
        with(preferences.edit()) {
            putBoolean("matched", false)
            apply()
            commit()
        }

        AppHelpers.saveSelectedProductId(context, "")
        AppHelpers.saveSelectedAddOnProductIds(context, "")

        AppHelpers.clearBvdvForDairy(context)

        MainActivity.baseValue

        activity.scheduleSync()
            }
            2 -> {
        // Beef reset only: the dairy product choices and the order preferences are left as they
        // are.
        val modeName    = ""
        SessionUtils.setSessionValue(context, modeName)
        SessionUtils.clearFlags(context)
        SessionUtils.clearCache(context)

        AppHelpers.clearSelectedProductIdBeef(context)
        AppHelpers.clearSelectedAddOnProductIdsBeef(context)
        AppHelpers.clearBvdvAppliedForBeef(context)

        MainActivity.baseValue

        activity.scheduleSync()
            }
            3 -> {
        SessionUtils.clearSession(context)

        AppHelpers.saveSelectedProductId(context, "")
        AppHelpers.saveSelectedAddOnProductIds(context, "")

        AppHelpers.clearBvdvForDairy(context)

        val modeName    = ""
        SessionUtils.setSessionValue(context, modeName)
        SessionUtils.clearFlags(context)
        SessionUtils.clearCache(context)

        AppHelpers.clearSelectedProductIdBeef(context)
        AppHelpers.clearSelectedAddOnProductIdsBeef(context)
        AppHelpers.clearBvdvAppliedForBeef(context)
        // These are the same steps as branch 0, but the branch ends with the logout dialog instead
        // of scheduleSync.
        activity.showLogoutDialog()
            }
            4 -> {
        val prefsOrder: SharedPreferences = context.getSharedPreferences("order", Context.MODE_PRIVATE)
        with(prefsOrder.edit()) {
            clear()
            apply()
            commit()
        }
        val entryOrder = ApplicationClass.roomSingleton
        val preferences = i_2.d().getSharedPreferences("matched", Context.MODE_PRIVATE)
        with(preferences.edit()) {
            putBoolean("matched", false)
            apply()
            commit()
        }

        AppHelpers.saveSelectedProductId(context, "")
        AppHelpers.saveSelectedAddOnProductIds(context, "")

        AppHelpers.clearBvdvForDairy(context)
        // Up to here the steps match branch 1, but this branch ends with the logout dialog.
        activity.showLogoutDialog()
            }
            else -> {
        // Branch 5 and any other value land here: the beef reset of branch 2, followed by the
        // logout dialog.
        val modeName    = ""
        SessionUtils.setSessionValue(context, modeName)
        SessionUtils.clearFlags(context)
        SessionUtils.clearCache(context)

        AppHelpers.clearSelectedProductIdBeef(context)
        AppHelpers.clearSelectedAddOnProductIdsBeef(context)
        AppHelpers.clearBvdvAppliedForBeef(context)
        activity.showLogoutDialog()
            }
        }
        return Unit
    }
}
