/*
 * Handles a tap on an add-on product row. Mode 0 shows that add-on's info text in a dialog the
 * user cannot dismiss by back or outside touch. The text is looked up by add-on id and the stored
 * language in uppercase, and falls back to loadAddOns(id) if that finds nothing. Any other mode
 * either shows a notice to certain providers or toggles the add-on in adapter.selectedIds. A
 * toggle keeps "6" and "7" from both being selected, stores the result in adapter.pendingText,
 * passes an ActionDispatcher to Intrinsics.doAsync and refreshes the list.
 */
package app.dairy.tasks

import android.app.AlertDialog
import android.view.View
import android.widget.LinearLayout
import app.dialog2.AppHelper
import addOnInfo.AddOnInfoByIdLanguageTask
import com.norlevio.enlightmobile.rooms.masterData.addOnInfo.AddOnInfoEntity
import com.norlevio.enlightmobile.rooms.masterData.valreTix.AddOnProductEntity
import app.common.Intrinsics
import kotlinx.coroutines.scheduling.i_2
import java.util.Locale
import R2.n_2

class AddOnProductClickListener(
    private val adapter: AddOnProductAdapter,
    private val position: Int,
    private val mode: Int
) : View.OnClickListener {
   /**
    * The clicked view is ignored; the adapter and position captured at construction decide which
    * item is handled.
    */
   override fun onClick(p0: View?) {
        if (mode == 0) {
            val ctx = adapter.context
            val lang = AppHelper.getStringPrefWithContext(ctx, "context", "language", 0, "getSharedPreferences(...)", "language", "en")
            // Locale.US makes the uppercasing independent of the device locale, so "en" always
            // becomes "EN", even under a Turkish locale.
            val upperLang = lang.uppercase(Locale.US)
            val addOn = adapter.items[position] as AddOnProductEntity
            val id = addOn.addonId
            val repo = i_2.h().addOnInfoRepository
            // get() is called right after execute(), so the lookup result is in hand before any
            // dialog is built.
            val resultList = AddOnInfoByIdLanguageTask(repo, id, upperLang).execute().get() as List<*>
            // The repository keeps the language-specific result even when it is empty and the
            // fallback list is used below.
            repo.mAddOnInfoRunnable = resultList
            var finalList = resultList
            if (finalList.isEmpty()) {
                // No text in the user's language: fall back to any stored info
                val fallbackList = i_2.h().addOnInfoRepository.loadAddOns(id)!!
                finalList = fallbackList
                if (finalList.isEmpty()) {
                    return
                }
            }
            // When several entries match, only the first entry's text is shown.
            val addOnInfo = finalList[0] as AddOnInfoEntity
            val message = addOnInfo.infoText
            val dialog = AlertDialog.Builder(ctx).create()
            dialog.setMessage(message)
            dialog.setCancelable(false)
            // -1 is AlertDialog.BUTTON_POSITIVE and the -2 below is BUTTON_NEGATIVE.
            val positiveButton = AppHelper.showDialogButton(13, dialog, -1, ctx.getResources().getString(2131886259), -1)
            val negativeButton = dialog.getButton(-2)
            // One LayoutParams object with weight 10 is given to both buttons, so they share the
            // same weight and parameters.
            val positiveParams = positiveButton.getLayoutParams() as LinearLayout.LayoutParams
            positiveParams.weight = 10f
            positiveButton.setLayoutParams(positiveParams)
            negativeButton.setLayoutParams(positiveParams)
        } else {
            val ctx = adapter.context
            // The provider id defaults to "0", which matches none of the cases below and ends the
            // click without any action.
            val providerId = AppHelper.getStringPrefWithContext(ctx, "context", "settings", 0, "getSharedPreferences(...)", "providerid", "0")
            val addOn = adapter.items[position] as AddOnProductEntity
            val id = addOn.addonId
            val name = addOn.addonName
            // Providers 1-3 get a notice instead of a toggle for BVDV add-ons
            val showAlert = when (providerId) {
                "1" -> name.contains("BVDV")
                "2" -> name.contains("BVDV")
                "3" -> name.contains("BVDV")
                "4" -> false
                else -> return
            }
            // Provider "4" never reaches this notice; for providers 1-3, an add-on without "BVDV"
            // in its name is toggled instead.
            if (showAlert) {
                val dialog = AlertDialog.Builder(ctx).create()
                dialog.setMessage(ctx.getResources().getString(2131886222))
                dialog.setCancelable(false)
                val positiveButton = AppHelper.showDialogButton(12, dialog, -1, ctx.getResources().getString(2131886760), -1)
                val negativeButton = dialog.getButton(-2)
                val positiveParams = positiveButton.getLayoutParams() as LinearLayout.LayoutParams
                positiveParams.weight = 10f
                positiveButton.setLayoutParams(positiveParams)
                negativeButton.setLayoutParams(positiveParams)
            } else {
                try {
                    adapter.selectionLoaded = true
                    // Tapping toggles the item: a selected id is removed and an unselected one is
                    // added.
                    if (adapter.selectedIds.contains(id)) {
                        adapter.selectedIds.remove(id)
                    } else {
                        adapter.selectedIds.add(id)
                    }
                    // Add-ons 6 and 7 exclude each other
                    if (id == "6" && adapter.selectedIds.contains("6") && adapter.selectedIds.contains("7")) {
                        adapter.selectedIds.remove("7")
                    }
                    // Example: with {"6"} selected, tapping "7" adds it and then removes "6",
                    // which leaves {"7"}.
                    if (id == "7" && adapter.selectedIds.contains("7") && adapter.selectedIds.contains("6")) {
                        adapter.selectedIds.remove("6")
                    }
                    val selectedText = if (adapter.selectedIds.isNotEmpty()) {
                        n_2.R0(adapter.selectedIds, ",", null, null, null, 62)
                    } else {
                        ""
                    }
                    adapter.pendingText = selectedText
                    // pendingText is set before the ActionDispatcher is handed off, so the new
                    // selection text is already in place.
                    Intrinsics.doAsync(adapter, ActionDispatcher(adapter, 0))
                } catch (e: Exception) {
                }
                // This runs even if the block above threw, so the rows are redrawn with whatever
                // selection was reached.
                adapter.notifyDataSetChanged()
            }
        }
    }
}
