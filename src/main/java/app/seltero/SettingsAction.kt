/*
 * The mode chooses which half runs. The non-zero half expects the background task's WeakRefHolder
 * as its argument, works through the DAOs, and ends by posting a new instance with mode 0 through
 * uiThread. The mode-0 half touches only the session preferences, the fragment's list adapter and
 * the dialog. Unlike ClearDataLambda, this class sets the beef selection to an empty product
 * instead of a chosen one.
 */
package app.seltero

import android.content.DialogInterface
import app.functions.Callback1
import app.threading.WeakRefHolder
import org.jetbrains.anko.uiThread
import app.animals.batch.AppHelpers
import app.session.SessionUtils
import app.session.getCustomerId
import kotlinx.coroutines.scheduling.i_2

/**
 * Any mode other than 0 deletes the open beef order off the UI thread, then posts mode 0 back to reset
 * the session and close the dialog.
 */
class SettingsAction(val fragment: SettingsFragment, val dialog: DialogInterface, val mode: Int): Callback1 {
    override fun invoke(o1: Any) {
        when(mode) {
            0 -> {
                o1 as SettingsFragment?
                SessionUtils.saveBeefSelection(fragment.requireActivity(), "")
                // resetSelections also clears the whole "beefSelections" file, so the primary
                // label stored there is removed too.
                SessionUtils.resetSelections(fragment.requireActivity())
                SessionUtils.clearSelections(fragment.requireActivity())
                AppHelpers.clearSelectedProductIdBeef(fragment.requireActivity())
                AppHelpers.clearSelectedAddOnProductIdsBeef(fragment.requireActivity())
                // The BVDV flag is cleared before the adapter refresh, so the list redraws with the
                // cleared filters.
                SettingsFragment.clearBvdvFilter(fragment)
                fragment.dataSource!!.notifyDataSetChanged()
                // Dismissed last, once the list reflects the cleared state.
                dialog.dismiss()
            }
            else -> {
                // Any other argument type makes this cast throw ClassCastException.
                o1 as WeakRefHolder
                // The beef order id and userId must parse as Int. A non-numeric value throws
                // NumberFormatException and stops the remaining steps.
                i_2.i().beefOrderDao()
                    .deleteByOrder(SessionUtils.getStoredId(fragment.requireActivity()).toInt())
                // The cart row shares the beef order's id, so the same stored id removes it.
                i_2.i().cartListDao()
                    .deleteById(SessionUtils.getStoredId(fragment.requireActivity()).toInt())
                i_2.i().beefOrderAnimalDao()
                    .deleteByOrder(SessionUtils.getStoredId(fragment.requireActivity()).toInt())
                // The selection is cleared to empty before the user's rows are deleted.
                i_2.i().beefSelectionDao()
                    .resetSelection(fragment.requireActivity().getSharedPreferences("userId", 0)!!.getString("userId", "")!!.toInt(), "", fragment.requireActivity().getCustomerId())
                i_2.i().beefSelectionDao()
                    .deleteSelection(fragment.requireActivity().getSharedPreferences("userId", 0)!!.getString("userId", "")!!.toInt(), fragment.requireActivity().getCustomerId())
                // The posted instance reuses this fragment and dialog, so both must still be
                // usable when the UI thread runs it.
                o1.uiThread(SettingsAction(fragment, dialog, 0))
            }
        }
    }
}
