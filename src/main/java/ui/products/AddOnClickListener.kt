/*
 * Handles taps on one row of the add-on list and acts on the adapter that created it. Mode 0 looks
 * up the add-on's info text, first for the language stored in preferences and then by id alone,
 * and shows it in a dialog that can only be closed with its button. Any other mode reads the
 * current order and provider from preferences. For providers "1" to "3", selecting an add-on whose
 * name contains "BVDV" first loads the order's animals on a background thread and may open the
 * fragment's selection dialog instead of toggling. Other cases toggle the row in the adapter, and
 * unknown providers do nothing.
 */
package ui.products

import android.app.AlertDialog
import android.view.View
import android.widget.LinearLayout
import addOnInfo.AddOnInfoByIdLanguageTask
import app.database.helper.ServiceLocator
import com.norlevio.enlightmobile.rooms.masterData.addOnInfo.AddOnInfoEntity
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import java.util.HashMap
import java.util.Locale

/**
 * The adapter builds one of these for each bound row. position is the index read from
 * adapter.items when the click happens, and mode chooses between the info dialog (0) and selection
 * (any other value).
 */
class AddOnClickListener(val adapter: AddOnProductAdapter, val position: Int, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // Language code from the "language" preference, defaulting to "en" and upper-cased
                // with the US locale so the result does not depend on the device locale; for
                // example "de" becomes "DE".
                val lang = adapter.context!!.getSharedPreferences("language", 0).getString("language", "en")!!.uppercase(Locale.US)
                // execute().get() waits for the task to finish before going on, so the dialog is
                // built only after the lookup returns; the result is cast to a list of info
                // entities.
                var al = AddOnInfoByIdLanguageTask(ServiceLocator.instance.reportBuilder, adapter.items[position].addonId, lang).execute().get() as List<AddOnInfoEntity>
                if (al.isEmpty()) {
                    // Nothing for this language: try the lookup by id alone
                    al = ServiceLocator.instance.reportBuilder.loadAddOns(adapter.items[position].addonId) as List<AddOnInfoEntity>
                    // If neither lookup finds info, the tap does nothing and no dialog appears.
                    if (al.isEmpty()) return
                }
                val dialog = AlertDialog.Builder(adapter.context!!).create()
                // Only the first matching entry's text is shown.
                dialog.setMessage(al[0].infoText)
                // Back press and outside taps are disabled, so the close button is the only way to
                // dismiss the dialog.
                dialog.setCancelable(false)
                dialog.setButton(AlertDialog.BUTTON_POSITIVE, adapter.context!!.resources.getString(R.string.close)) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
                dialog.show()
                // AlertDialog creates its buttons during show(), so the layout change has to come
                // after it.
                val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                // The positive button's params object gets weight 10 and is then assigned to the
                // negative button too, so both buttons share one params instance.
                val params = positiveButton.layoutParams as LinearLayout.LayoutParams
                params.weight = 10f
                positiveButton.layoutParams = params
                negativeButton.layoutParams = params
            }

            else -> {
                // The order id is stored as a string in the "order" preferences and defaults to
                // "0" when absent; toInt() throws if the value is not a number.
                val orderId = adapter.context!!.getSharedPreferences("order", 0).getString("OrderId", "0")!!.toInt()
                // The provider id stays a string and is compared with "1" to "4" below; the
                // default "0" matches none of them, so the tap then does nothing.
                val providerId = adapter.context!!.getSharedPreferences("settings", 0).getString("providerid", "0")!!

                // Providers "1", "2" and "3" run identical steps in their blocks.
                if (providerId == "1") {
                    val addOnProductEntities = adapter.items
                    // This is a substring match, so any add-on name containing "BVDV" goes through
                    // the animal check; addonName must not be null.
                    if (addOnProductEntities[position].addonName!!.contains("BVDV")) {
                        // The animal check runs only when selecting; tapping an already selected
                        // BVDV add-on deselects it straight away.
                        if (!adapter.selectedAddOnProductIdsList.contains(addOnProductEntities[position].addonId)) {
                            // The database reads run on a background thread, and uiThread posts
                            // the result back to the main thread.
                            adapter.doAsync {
                                // Each animal id of the order is mapped to its sample type id; an
                                // id that appears twice keeps a single map entry.
                                val ids = ApplicationClass.roomSingleton.orderAnimalDao().getAnimalIds(orderId)
                                val idVsNameTabDataList = HashMap<Int, String>()
                                for (id in ids) {
                                    val category = ApplicationClass.roomSingleton.dairyAnimalDao().getAnimalById(id!!.toInt()).sampleTypeId
                                    idVsNameTabDataList[id] = category
                                }
                                uiThread {
                                    var containsKey = false
                                    val idsList = ArrayList<Int>()
                                    for (id in idVsNameTabDataList.keys) {
                                        // Animals whose sample type is not "1", "2" or "3" are
                                        // collected; for example {10:"1", 11:"4", 12:"2"} gives
                                        // idsList [11].
                                        if (idVsNameTabDataList[id] != "1" && idVsNameTabDataList[id] != "2" && idVsNameTabDataList[id] != "3") {
                                            containsKey = true
                                            idsList.add(id)
                                        }
                                    }
                                    // If any such animal exists, the fragment's selection dialog
                                    // gets its ids under the key "sample" and the row is not
                                    // toggled here; if there are none, or the order has no
                                    // animals, the row toggles.
                                    if (containsKey) {
                                        val idVsNameTabData = HashMap<String, ArrayList<Int>>()
                                        idVsNameTabData["sample"] = idsList
                                        adapter.dairyProductSelectionFragment.showSelectionDialog(idVsNameTabData)
                                    } else {
                                        adapter.toggleSelection(position)
                                    }
                                }
                            }
                        } else {
                            adapter.toggleSelection(position)
                        }
                    } else {
                        adapter.toggleSelection(position)
                    }
                }

                // Same steps as provider "1".
                if (providerId == "2") {
                    val addOnProductEntities = adapter.items
                    if (addOnProductEntities[position].addonName!!.contains("BVDV")) {
                        if (!adapter.selectedAddOnProductIdsList.contains(addOnProductEntities[position].addonId)) {
                            adapter.doAsync {
                                val ids = ApplicationClass.roomSingleton.orderAnimalDao().getAnimalIds(orderId)
                                val idVsNameTabDataList = HashMap<Int, String>()
                                for (id in ids) {
                                    val category = ApplicationClass.roomSingleton.dairyAnimalDao().getAnimalById(id!!.toInt()).sampleTypeId
                                    idVsNameTabDataList[id] = category
                                }
                                uiThread {
                                    var containsKey = false
                                    val idsList = ArrayList<Int>()
                                    for (id in idVsNameTabDataList.keys) {
                                        if (idVsNameTabDataList[id] != "1" && idVsNameTabDataList[id] != "2" && idVsNameTabDataList[id] != "3") {
                                            containsKey = true
                                            idsList.add(id)
                                        }
                                    }
                                    if (containsKey) {
                                        val idVsNameTabData = HashMap<String, ArrayList<Int>>()
                                        idVsNameTabData["sample"] = idsList
                                        adapter.dairyProductSelectionFragment.showSelectionDialog(idVsNameTabData)
                                    } else {
                                        adapter.toggleSelection(position)
                                    }
                                }
                            }
                        } else {
                            adapter.toggleSelection(position)
                        }
                    } else {
                        adapter.toggleSelection(position)
                    }
                }

                // Same steps as provider "1".
                if (providerId == "3") {
                    val addOnProductEntities = adapter.items
                    if (addOnProductEntities[position].addonName!!.contains("BVDV")) {
                        if (!adapter.selectedAddOnProductIdsList.contains(addOnProductEntities[position].addonId)) {
                            adapter.doAsync {
                                val ids = ApplicationClass.roomSingleton.orderAnimalDao().getAnimalIds(orderId)
                                val idVsNameTabDataList = HashMap<Int, String>()
                                for (id in ids) {
                                    val category = ApplicationClass.roomSingleton.dairyAnimalDao().getAnimalById(id!!.toInt()).sampleTypeId
                                    idVsNameTabDataList[id] = category
                                }
                                uiThread {
                                    var containsKey = false
                                    val idsList = ArrayList<Int>()
                                    for (id in idVsNameTabDataList.keys) {
                                        if (idVsNameTabDataList[id] != "1" && idVsNameTabDataList[id] != "2" && idVsNameTabDataList[id] != "3") {
                                            containsKey = true
                                            idsList.add(id)
                                        }
                                    }
                                    if (containsKey) {
                                        val idVsNameTabData = HashMap<String, ArrayList<Int>>()
                                        idVsNameTabData["sample"] = idsList
                                        adapter.dairyProductSelectionFragment.showSelectionDialog(idVsNameTabData)
                                    } else {
                                        adapter.toggleSelection(position)
                                    }
                                }
                            }
                        } else {
                            adapter.toggleSelection(position)
                        }
                    } else {
                        adapter.toggleSelection(position)
                    }
                }

                // Provider "4" skips the BVDV animal check and always toggles.
                if (providerId == "4") {
                    adapter.toggleSelection(position)
                }

            }
        }

    }
}
