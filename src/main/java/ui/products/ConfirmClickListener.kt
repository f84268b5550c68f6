/*
 * Handles the positive-button tap of a confirmation dialog and sends the choice to an order screen
 * or an add-animal screen, depending on mode. The four fields are set once by a constructor and
 * read only in onClick. Mode 0 passes value and tag to OrderFragment.selectProduct. Mode 1 closes
 * dialogs on an AddAnimalFragment and starts background work through TaskRunner. Every other mode
 * resets filters and starts a DairyAnimalUpdateAction; this includes the 2 that the three-argument
 * constructor sets.
 */
package ui.products

import android.content.DialogInterface
import app.addanimal.AddAnimalFragment
import app.addanimal.CartItemMigrator
import app.addanimal.CartSyncHandler
import app.common.TaskRunner
import app.database.helper.ServiceLocator
import app.dairy.adapters.DairyAnimalUpdateAction
import app.dairy.callbacks.OrderFragment
import app.dialog2.AppHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.scheduling.AppContainerProvider

class ConfirmClickListener : DialogInterface.OnClickListener {
    
    val mode: Int
    val target: Any
    val tag: String
    val value: Int
    
    /**
     * Mode 2 matches neither 0 nor 1, so this constructor always leads to the else branch of
     * onClick.
     */
    constructor(target: OrderFragment, tag: String, value: Int) {
        this.mode = 2
        this.target = target
        this.tag = tag
        this.value = value
    }

    /**
     * The target must suit the mode, or the cast in onClick throws ClassCastException. Mode 1
     * needs an AddAnimalFragment, and every other mode needs an OrderFragment.
     */
    constructor(target: Any, tag: String, value: Int, mode: Int) {
        this.mode = mode
        this.target = target
        this.tag = tag
        this.value = value
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (mode) {
            0 -> {
                val fragment = target as OrderFragment
                dialog.dismiss()
                fragment.selectProduct(value, tag)
                return
            }
            1 -> {
                val fragment = target as AddAnimalFragment
                dialog.dismiss()
                // The fragment's own order dialog is closed as well if it is still open, so it
                // does not stay on screen behind the work started below.
                fragment.orderDialog?.let { existingDialog ->
                    if (existingDialog.isShowing) existingDialog.dismiss()
                }
                if (tag == "all") {
                    // The call passes the order preference file, the OrderId key and a "0"
                    // default. An order id of 0 skips the lookup, so nothing is synced.
                    val sharedPrefs = AppHelper.getIntPreference(fragment, "requireActivity(...)", "order", 0, "getSharedPreferences(...)", "OrderId", "0")
                    val userId = AppHelper.getStringPrefFromRequiredActivity(fragment, "requireActivity(...)", "userId", 0, "getSharedPreferences(...)", "userId", "")
                    val customerId = AppHelper.getStringPrefFromRequiredActivity(fragment, "requireActivity(...)", "settings", 0, "getSharedPreferences(...)", "customerId", "0")
                    if (sharedPrefs != 0) {
                        val locator = ServiceLocator.instance
                        val appContainer = AppContainerProvider.serviceLocator()
                        val logs = appContainer.vaccineCatalog.findByOrder(sharedPrefs, "074dc82b-2b82-4ee6-99c6-f9691937394d", customerId, userId)
                        // One CartSyncHandler starts per entity, and each handler also gets the
                        // full list. An empty result therefore starts no work.
                        if (logs.isNotEmpty()) {
                            // shared by all sync jobs started below
                            val index = Ref.IntRef()
                            for (entity in logs) {
                                TaskRunner.execute(fragment, CartSyncHandler(entity, sharedPrefs, fragment, index, logs, customerId, userId))
                            }
                        }
                    }
                } else if (tag == "list") {
                    val orderId = AppHelper.getIntPreference(fragment, "requireActivity(...)", "order", 0, "getSharedPreferences(...)", "OrderId", "0")
                    val userId = AppHelper.getStringPrefFromRequiredActivity(fragment, "requireActivity(...)", "userId", 0, "getSharedPreferences(...)", "userId", "")
                    val customerId = AppHelper.getStringPrefFromRequiredActivity(fragment, "requireActivity(...)", "settings", 0, "getSharedPreferences(...)", "customerId", "0")
                    // The list action runs one CartItemMigrator for the item in value. Any tag
                    // other than all or list only dismisses the dialogs.
                    TaskRunner.execute(fragment, CartItemMigrator(value, orderId, fragment, customerId, userId))
                }
                return
            }
            else -> {
                val fragment = target as OrderFragment
                // Filters are reset before the dialog closes and before the order id is read.
                fragment.resetFilters(false)
                dialog.dismiss()
                // The default "0" becomes 0. If the stored value is not numeric, toInt() throws.
                val orderId = fragment.requireActivity().getSharedPreferences("order", 0).getString("OrderId", "0")!!.toInt()
                TaskRunner.execute(fragment, DairyAnimalUpdateAction(orderId, tag, value, fragment))
                return
            }
        }
    }
}
