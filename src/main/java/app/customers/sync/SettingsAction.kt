/*
 * Runs one of several settings and customer-switch steps chosen by caseId. Case 2 is the
 * worker-thread step: it resets and deletes the current user's beef selection for the saved
 * customer, then posts case 1 to the UI. The other cases either build the settings dialog (case 0)
 * or clear different sets of saved session, dairy and beef choices before reopening the customer
 * picker with the list. CustomerDeleteTask posts case 4 after a dairy order deletion and case 5
 * after a beef one.
 */
package app.customers.sync

import android.app.Dialog
import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.Button
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.animals.batch.AppHelpers
import org.jetbrains.anko.uiThread
import app.session.SessionUtils
import app.beef.ProductListAdapter
import app.threading.WeakRefHolder
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.rooms.masterData.products.ProductsEntity
import kotlinx.coroutines.scheduling.i_2

class SettingsAction(
    private val fragment: DashboardFragment,
    private val list: List<Any>,
    private val caseId: Int
) : (Any) -> Unit {

    /**
     * Case 2 expects a WeakRefHolder. Every other case casts the argument to DashboardFragment,
     * while runCase works through the constructor's fragment.
     */
    override fun invoke(it: Any) {
        when (caseId) {
            2 -> runAsync(it as WeakRefHolder)
            else -> runCase(it as DashboardFragment)
        }
    }

    private fun runCase(it: DashboardFragment) {
        when (caseId) {
            // Builds a new untitled, non-cancelable dialog and stores it in fragment.dialog, so
            // the fragment and the click listeners can reach it after this call returns.
            0 -> {
                val activity = fragment.requireActivity()
                // The grouping id falls back to "0" when none is saved. The adapter gets it with
                // the list, which must hold ProductsEntity items for the unchecked cast to hold
                // when the adapter reads them.
                val productGroupingId = fragment.requireActivity().getSharedPreferences("settings", MODE_PRIVATE)
                    .getString("productGroupingId", "0")
                fragment.dialog = Dialog(activity)
                fragment.dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                fragment.dialog!!.setCancelable(false)
                fragment.dialog!!.setContentView(R.layout.settings_dialog)

                val lpLogoutBtn = fragment.dialog!!.findViewById(R.id.lp_settings_logout_btn) as Button
                val browseListsBtn = fragment.dialog!!.findViewById(R.id.browse_your_Lists) as Button
                val settingsRvDialog = fragment.dialog!!.findViewById(R.id.rvSettingsAdapter) as RecyclerView

                // The dialog lists the products of the saved grouping that the list holds.
                @Suppress("UNCHECKED_CAST")
                fragment.settingsHelper = ProductListAdapter(list as List<ProductsEntity>, activity, fragment, productGroupingId!!)
                settingsRvDialog.layoutManager = GridLayoutManager(activity, 1)
                settingsRvDialog.adapter = fragment.settingsHelper
                fragment.dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                lpLogoutBtn.setOnClickListener {
                    SessionUtils.logoutApp(activity)
                }

                // Browsing lists repeats case 1's steps: it resets the help section and saved
                // customer lists, then shows the picker. This listener does not dismiss the dialog
                // itself.
                browseListsBtn.setOnClickListener {
                    SessionUtils.saveHelpSelectedSection(fragment.requireActivity(), "")
                    SessionUtils.clearSavedCustomerLists(fragment.requireActivity())
                    fragment.showCustomerPicker(list, false)
                }
                (fragment.dialog!!.findViewById(R.id.settings_clear_btn) as Button).setOnClickListener(SelectionClickListener(fragment, activity, 0))
                (fragment.dialog!!.findViewById(R.id.settings_ok_btn) as Button).setOnClickListener(SelectionClickListener(fragment, activity, 1))
                fragment.dialog!!.show()
            }
            // Case 1 is the UI half of case 2 and runs after the beef selection rows have been
            // reset and deleted.
            1 -> {
                SessionUtils.saveHelpSelectedSection(fragment.requireActivity(), "")
                SessionUtils.clearSavedCustomerLists(fragment.requireActivity())
                fragment.showCustomerPicker(list, false)
            }
            // Case 3 is the broadest reset. It clears session state, the dairy product, add-on and
            // BVDV choices, the help section, saved lists, breed filters and the beef equivalents
            // before the picker opens.
            3 -> {
                SessionUtils.clearSessionState(fragment.requireActivity())
                AppHelpers.saveSelectedProductId(fragment.requireActivity(), "")
                AppHelpers.saveSelectedAddOnProductIds(fragment.requireActivity(), "")
                AppHelpers.clearBvdvForDairy(fragment.requireActivity())
                SessionUtils.saveHelpSelectedSection(fragment.requireActivity(), "")
                SessionUtils.clearSavedCustomerLists(fragment.requireActivity())
                SessionUtils.clearBreedFilters(fragment.requireActivity())
                AppHelpers.clearSelectedProductIdBeef(fragment.requireActivity())
                AppHelpers.clearSelectedAddOnProductIdsBeef(fragment.requireActivity())
                AppHelpers.clearBvdvAppliedForBeef(fragment.requireActivity())
                fragment.showCustomerPicker(list, false)
            }
            // Case 4 clears the whole "order" preference file and sets the "matched" flag to
            // false, each written with apply and then commit. Then the dairy product choices are
            // cleared.
            4 -> {
                val preference: SharedPreferences = fragment.requireActivity().getSharedPreferences("order", Context.MODE_PRIVATE)
                val editor = preference.edit()
                editor.clear()
                editor.apply()
                editor.commit()
                val matchedPreference: SharedPreferences = i_2.d().getSharedPreferences("matched", Context.MODE_PRIVATE)
                val matchedEditor = matchedPreference.edit()
                matchedEditor.putBoolean("matched", false)
                matchedEditor.apply()
                matchedEditor.commit()
                AppHelpers.saveSelectedProductId(fragment.requireActivity(), "")
                AppHelpers.saveSelectedAddOnProductIds(fragment.requireActivity(), "")
                AppHelpers.clearBvdvForDairy(fragment.requireActivity())
                fragment.showCustomerPicker(list, false)
            }
            else -> {
                // Every other caseId, such as 5, clears only the help section, saved lists, breed
                // filters and beef choices, and leaves the dairy choices in place.
                SessionUtils.saveHelpSelectedSection(fragment.requireActivity(), "")
                SessionUtils.clearSavedCustomerLists(fragment.requireActivity())
                SessionUtils.clearBreedFilters(fragment.requireActivity())
                AppHelpers.clearSelectedProductIdBeef(fragment.requireActivity())
                AppHelpers.clearSelectedAddOnProductIdsBeef(fragment.requireActivity())
                AppHelpers.clearBvdvAppliedForBeef(fragment.requireActivity())
                fragment.showCustomerPicker(list, false)
            }
        }
    }

    /**
     * The userId must be stored as a numeric string, since its "" default would fail toInt; the
     * customerId defaults to "0". The reset runs before the delete, and only then is case 1
     * posted.
     */
    private fun runAsync(holder: WeakRefHolder) {
        i_2.i().beefSelectionDao().resetSelection(fragment.requireActivity().getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "")!!
            .toInt(), "", fragment.requireActivity().getSharedPreferences("settings", MODE_PRIVATE).getString("customerId", "0")!!)
        i_2.i().beefSelectionDao().deleteSelection(
            fragment.requireActivity().getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "")!!.toInt(), fragment.requireActivity().getSharedPreferences("settings", MODE_PRIVATE).getString("customerId", "0")!!)
        uiThread(holder, SettingsAction(fragment, list, 1))
    }

}
