/*
 * Clears the current beef order and selection data from the database, then resets the matching
 * session values and refreshes the dashboard before closing the dialog. A mode 1 instance does the
 * database work with a WeakRefHolder and hands a new mode 0 instance with the same fragment and
 * dialog to uiThread. Mode 0 then does only the preference and UI work.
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

// Mode 1 clears the stored order data in the background, then posts mode 0 to refresh the UI.
class DialogSyncAction(
    @JvmField val fragment: DashboardFragment,
    @JvmField val dialog: DialogInterface,
    @JvmField val mode: Int
) : Function1<Object, Unit> {

    override fun invoke(value: Object): Unit {
        when (mode) {
            0 -> {
                // Stores an empty beef selection, unlike UserDataSyncAction, which stores its text
                // at this step.
                SessionUtils.saveBeefSelection(fragment.requireActivity(), "")
                SessionUtils.resetSelections(fragment.requireActivity())
                SessionUtils.clearSelections(fragment.requireActivity())
                AppHelpers.clearSelectedProductIdBeef(fragment.requireActivity())
                AppHelpers.clearSelectedAddOnProductIdsBeef(fragment.requireActivity())
                DashboardFragment.clearBvdvFilter(fragment)
                // The refresh runs after every clear so it reflects the emptied state. A null
                // settingsHelper throws here, before the dialog is dismissed.
                fragment.settingsHelper!!.notifyDataSetChanged()
                dialog.dismiss()
            }
            else -> {
                // Any value other than a WeakRefHolder throws ClassCastException.
                val textWrapper = value as WeakRefHolder

                val db = ApplicationClass.database
                // All three deletes use the same stored id, which is read and parsed again for
                // each call. A non-numeric id throws before any later delete runs.
                AppContainerProvider.database().beefOrderDao().deleteByOrder(SessionUtils.getStoredId(fragment.requireActivity()).toInt())
                AppContainerProvider.database().cartListDao().deleteById(SessionUtils.getStoredId(fragment.requireActivity()).toInt())
                AppContainerProvider.database().beefOrderAnimalDao().deleteByOrder(SessionUtils.getStoredId(fragment.requireActivity()).toInt())
                AppContainerProvider.database().beefSelectionDao().resetSelection(
                    fragment.requireActivity().getSharedPreferences("userId", Context.MODE_PRIVATE)
                        .getString("userId", "")!!.toInt(),
                    "",
                    SessionUtils.getCustomerId(fragment.requireActivity())
                )
                val beefSelectionDao = AppContainerProvider.database().beefSelectionDao()
                val sharedPreferences: SharedPreferences =
                    fragment.requireActivity().getSharedPreferences("userId", Context.MODE_PRIVATE)
                val userId = sharedPreferences.getString("userId", "")
                // Runs after updateSelection for the same user and customer, so the final state is
                // the one left by deleteSelection.
                beefSelectionDao.deleteSelection(
                    userId!!.toInt(),
                    SessionUtils.getCustomerId(fragment.requireActivity())
                )
                // Runs only after all the database calls above complete without throwing.
                uiThread(textWrapper, DialogSyncAction(fragment, dialog, 0))
            }
        }
    }
}
