/*
 * Applies a chosen provider to the settings fragment, the session and the preferences, and can
 * store a beef selection. invoke sends mode 2 through a background path that takes a
 * WeakRefHolder. That path inserts a BeefSelectionsEntity and then posts this class in mode 1 to
 * the UI thread. Every other mode casts the argument to SettingsFragment and runs handle, which
 * saves the provider, may clear filters, and refreshes the fragment's views. OrderRefreshAction
 * creates this class in modes 0 and 3.
 */
package app.seltero

import android.content.Context
import app.dialog2.AppHelper
import app.threading.WeakRefHolder
import com.norlevio.enlightmobile.rooms.usersData.beefSelections.BeefSelectionsEntity
import kotlinx.coroutines.scheduling.i_2
import app.session.SessionUtils
import app.session.SessionUtils as UiHelpers

// Mode 0: provider applied to the current order; 1: beef provider saved;
// 2: beef selection stored in the background; any other: provider saved in the settings.
class ProviderSelectAction(
    private val fragment: SettingsFragment,
    private val providerId: String,
    private val mode: Int
) : (Any?) -> Any? {

    /**
     * invoke always returns Unit. A mismatched argument type fails its cast with
     * ClassCastException.
     */
    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> this.handle(arg as SettingsFragment)
            1 -> this.handle(arg as SettingsFragment)
            2 -> {
                val holder = arg as WeakRefHolder

                val dao = i_2.i().beefSelectionDao()
                // The selection key joins the stored userId, an underscore and the settings
                // customerId. For example, "42" and "7" give "42_7".
                val customerId = AppHelper.getStringPrefFromFragment(fragment, "requireActivity(...)", "userId", 0, "getSharedPreferences(...)", "userId", "")
                val selectionKey = customerId + "_" + AppHelper.getStringPrefFromActivity(fragment.requireActivity(), "settings", 0, "getSharedPreferences(...)", "customerId", "0")
                val shared = fragment.requireActivity().getSharedPreferences("userId", Context.MODE_PRIVATE)
                // A missing "userId" falls back to "", and toInt then throws NumberFormatException
                // before anything is inserted.
                val userId = shared.getString("userId", "")!!.toInt()
                val settingsCustomerId = AppHelper.getStringPrefFromFragment(fragment, "requireActivity(...)", "settings", 0, "getSharedPreferences(...)", "customerId", "0")
                dao.insertBeefSelection(BeefSelectionsEntity(selectionKey, providerId, userId, settingsCustomerId))

                // Mode 1 runs on the UI thread only after the insert, so it saves the beef
                // provider ID and settings after the selection row exists.
                app.common.Intrinsics.uiThread(holder, ProviderSelectAction(fragment, providerId, 1))
            }
            else -> this.handle(arg as SettingsFragment)
        }
        return Unit
    }

    /**
     * The target parameter is never read, and all work goes through the fragment field.
     */
    private fun handle(target: SettingsFragment) {
        when (mode) {
            0 -> {
                // Records the choice on the fragment before the filters are cleared and
                // the sections are shown again for the new provider.
                fragment.providerId = providerId
                UiHelpers.showMessage(fragment.requireActivity(), fragment.requireActivity().resources.getString(2131886817))
                // The order-level provider is saved in the session, and the breed, sample and
                // other filters are cleared. The provider-updated flag is set before the views are
                // refreshed.
                SessionUtils.saveOrderProviderId(fragment.requireActivity(), providerId)
                UiHelpers.setBreedFilter(fragment.requireActivity(), "")
                UiHelpers.setSampleFilter(fragment.requireActivity(), "")
                UiHelpers.clearFilters(fragment.requireActivity())
                SessionUtils.setProviderUpdated(fragment.requireActivity(), true)
                fragment.updateViewVisibility()
            }
            1 -> {
                // saveSettings is called only after the beef provider is stored and the views are
                // refreshed.
                SessionUtils.saveBeefProviderId(fragment.requireActivity(), providerId)
                fragment.updateViewVisibility()
                fragment.saveSettings()
            }
            else -> {
                // This branch handles the settings-level provider. It writes "providerid" in
                // "settings", the same key that OrderRefreshAction mode 1 compares against.
                UiHelpers.showMessage(fragment.requireActivity(), fragment.requireActivity().resources.getString(2131886817))
                fragment.providerId = providerId
                val settings = fragment.requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE)
                val editor = settings.edit()
                editor.putString("providerid", providerId)
                editor.apply()
                editor.commit()
                UiHelpers.setBreedFilter(fragment.requireActivity(), "")
                UiHelpers.setSampleFilter(fragment.requireActivity(), "")
                UiHelpers.clearFilters(fragment.requireActivity())
                val order = fragment.requireActivity().getSharedPreferences("order", Context.MODE_PRIVATE)
                val orderEditor = order.edit()
                // After the filters are cleared, "orderApplyFilterToAll" is set to true in the
                // "order" preferences.
                orderEditor.putBoolean("orderApplyFilterToAll", true)
                orderEditor.apply()
                orderEditor.commit()
                fragment.updateViewVisibility()
            }
        }
    }

}
