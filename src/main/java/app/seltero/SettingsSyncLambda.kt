package app.seltero

import android.content.DialogInterface
import app.functions.Callback1
import app.threading.WeakRefHolder
import org.jetbrains.anko.uiThread
import app.animals.batch.clearProviderList
import app.animals.batch.clearSelectedLot
import app.session.clearItems
import app.session.clearProductSpeciesFilter
import app.session.getAccountNo
import app.session.getUser
import app.session.setBatch
import kotlinx.coroutines.scheduling.i_2

/**
 * Any mode other than 0 deletes account data off the UI thread, then posts mode 0 back to reset
 * the session and close the dialog.
 */
class SettingsSyncLambda(val fragment: SettingsFragment, val dialog: DialogInterface, val mode: Int): Callback1 {
    override fun invoke(o1: Any) {
        when(mode) {
            0 -> {
                o1 as SettingsFragment?
                fragment.requireActivity().setBatch("")
                fragment.requireActivity().clearItems()
                fragment.requireActivity().clearProductSpeciesFilter()
                fragment.requireActivity().clearProviderList()
                fragment.requireActivity().clearSelectedLot()
                // Settings reload before the adapter refresh, so the list redraws with the cleared
                // filters.
                SettingsFragment.reloadSettings(fragment)
                fragment.dataSource!!.notifyDataSetChanged()
                // Dismissed last, once the list reflects the cleared state.
                dialog.dismiss()
            }
            else -> {
                o1 as WeakRefHolder
                // The account number and userId must parse as Int. A non-numeric value throws
                // NumberFormatException and stops the remaining steps.
                i_2.i().recordsDao()
                    .deleteByAccount(fragment.requireActivity().getAccountNo().toInt())
                i_2.i().entriesDao()
                    .deleteByAccount(fragment.requireActivity().getAccountNo().toInt())
                i_2.i().itemsDao()
                    .deleteByAccount(fragment.requireActivity().getAccountNo().toInt())
                // The value is cleared to empty before the user's rows are deleted.
                i_2.i().userDataDao()
                    .updateValue(fragment.requireActivity().getSharedPreferences("userId", 0)!!.getString("userId", "")!!.toInt(), "", fragment.requireActivity().getUser())
                i_2.i().userDataDao()
                    .deleteForUser(fragment.requireActivity().getSharedPreferences("userId", 0)!!.getString("userId", "")!!.toInt(), fragment.requireActivity().getUser())
                o1.uiThread(SettingsSyncLambda(fragment, dialog, 0))
            }
        }
    }
}
