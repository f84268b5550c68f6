/*
 * One class serves both halves of a background-then-UI hand-off, and the mode chooses which half
 * runs. Any mode other than 0 runs the DAO deletions and then posts a new instance with mode 0
 * through the holder's uiThread. Mode 0 does the session and list updates and closes the dialog.
 * The fragment, product id and dialog pass unchanged to the posted instance.
 */
package app.seltero

import android.content.DialogInterface
import app.animals.batch.AppHelpers
import app.session.SessionUtils
import app.threading.WeakRefHolder
import kotlinx.coroutines.scheduling.i_2
import org.jetbrains.anko.uiThread

/**
 * Picking another beef product while a beef order is open, as UserDataSyncAction does for the
 * dashboard: mode 1 deletes the open order and saves the new selection off the UI thread, then
 * posts mode 0, which saves it to the session, clears the order's selections and closes the dialog.
 */
class ClearDataLambda(
    private val fragment: SettingsFragment,
    private val productId: String,
    private val dialog: DialogInterface,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        val context = fragment.requireActivity()
        if (mode == 0) {
            SessionUtils.saveBeefSelection(context, productId)
            SessionUtils.resetSelections(context)
            SessionUtils.clearSelections(context)
            AppHelpers.clearSelectedProductIdBeef(context)
            AppHelpers.clearSelectedAddOnProductIdsBeef(context)
            SettingsFragment.clearBvdvFilter(fragment)
            fragment.dataSource!!.notifyDataSetChanged()
            dialog.dismiss()
            return
        }
        // getStoredId returns the beef order id ("0" when none is stored), and that one number
        // keys the beef order, its cart row and its order animals.
        val orderId = SessionUtils.getStoredId(context).toInt()
        i_2.i().beefOrderDao().deleteByOrder(orderId)
        i_2.i().cartListDao().deleteById(orderId)
        i_2.i().beefOrderAnimalDao().deleteByOrder(orderId)
        // An empty or non-numeric stored user id makes toInt throw NumberFormatException after the
        // three order deletions above have already run.
        val userId = context.getSharedPreferences("userId", 0).getString("userId", "")!!.toInt()
        i_2.i().beefSelectionDao().resetSelection(userId, productId, SessionUtils.getCustomerId(context))
        i_2.i().beefSelectionDao().deleteSelection(userId, SessionUtils.getCustomerId(context))
        (arg as WeakRefHolder).uiThread(ClearDataLambda(fragment, productId, dialog, 0))
    }
}
