/*
 * Clears the current beef order and selection data, stores the given text as the user's selection,
 * and refreshes the dashboard before closing the dialog. A mode 1 instance does the database work
 * with a WeakRefHolder. It then passes a new mode 0 instance carrying the same fragment, text and
 * dialog to uiThread for the preference and UI steps.
 */
package app.customers.sync

import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import app.animals.batch.AppHelpers
import org.jetbrains.anko.uiThread
import app.session.SessionUtils
import app.threading.WeakRefHolder
import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass
import kotlinx.coroutines.scheduling.AppContainerProvider

// Mode 1 clears the stored order data and saves the given selection in the background,
// then posts mode 0 to refresh the UI.
class UserDataSyncAction(
    @JvmField val fragment: DashboardFragment,
    @JvmField val text: String,
    @JvmField val dialog: DialogInterface,
    @JvmField val mode: Int
) : Function1<Object, Unit> {

    override fun invoke(value: Object): Unit {
        when (mode) {
            0 -> {
                // Saves the text given to this action, whereas DialogSyncAction saves an empty
                // string at this step.
                SessionUtils.saveBeefSelection(fragment.requireActivity(), text)
                SessionUtils.resetSelections(fragment.requireActivity())
                SessionUtils.clearSelections(fragment.requireActivity())
                AppHelpers.clearSelectedProductIdBeef(fragment.requireActivity())
                AppHelpers.clearSelectedAddOnProductIdsBeef(fragment.requireActivity())
                DashboardFragment.clearBvdvFilter(fragment)
                // The refresh follows every clear so the view sees the reset state. A null
                // settingsHelper throws before the dialog is dismissed.
                fragment.settingsHelper!!.notifyDataSetChanged()

                dialog.dismiss()
            }
            else -> {
                // Any value other than a WeakRefHolder throws ClassCastException.
                val textWrapper = value as WeakRefHolder

                val db = ApplicationClass.database
                // Each delete reads and parses the same stored id again. If it is not numeric, the
                // first toInt throws and nothing is deleted.
                AppContainerProvider.database().beefOrderDao().deleteByOrder(SessionUtils.getStoredId(fragment.requireActivity()).toInt())
                AppContainerProvider.database().cartListDao().deleteById(SessionUtils.getStoredId(fragment.requireActivity()).toInt())
                AppContainerProvider.database().beefOrderAnimalDao().deleteByOrder(SessionUtils.getStoredId(fragment.requireActivity()).toInt())
                // Both this call and deleteSelection below parse "userId"; an empty preference
                // throws NumberFormatException.
                AppContainerProvider.database().beefSelectionDao().resetSelection(
                    fragment.requireActivity().getSharedPreferences("userId", Context.MODE_PRIVATE)
                        .getString("userId", "")!!.toInt(),
                    text,
                    SessionUtils.getCustomerId(fragment.requireActivity())
                )
                // Targets the same user and customer that resetSelection just updated with the
                // text.
                val beefSelectionDao = AppContainerProvider.database().beefSelectionDao()
                val sharedPreferences: SharedPreferences =
                    fragment.requireActivity().getSharedPreferences("userId", Context.MODE_PRIVATE)
                val userId = sharedPreferences.getString("userId", "")
                beefSelectionDao.deleteSelection(
                    userId!!.toInt(),
                    SessionUtils.getCustomerId(fragment.requireActivity())
                )
                // Reached only if every database call above returned without throwing.
                uiThread(textWrapper, UserDataSyncAction(fragment, text, dialog, 0))
            }
        }
    }
}
