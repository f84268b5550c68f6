/*
 * Handles taps on a beef product row and keeps adapter.selectedIds, the row's check box or radio
 * button, and the stored selection in step. A non-zero selectionType treats rows as multi-choice
 * check boxes, and zero treats them as a single-choice radio group. When a beef order is open (an
 * order id other than "0"), deselecting or switching goes through an extra step: a background
 * animal count for check boxes, or a yes/no dialog whose listeners act for radio buttons. With no
 * open order, the change is applied at once. Every path ends by asking the adapter to redraw.
 */
package app.beef

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import app.seltero.ConfirmClickListener
import app.common.Intrinsics
import app.dialog2.AppHelper
import app.dialog2.DialogActionListener
import app.session.SessionUtils
import app.sync.DispatchLambda
import app.threading.WeakRefHolder
import com.norlevio.enlightmobile.R

class BeefSelectionClickListener(
    private val adapter: app.beef.SettingsDataSourceAdapter,
    private val position: Int,
    private val holder: app.beef.ProductGroupingHolder,
    private val selectionType: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when {
            selectionType != 0 -> { // multi-choice check box
                Log.e("selectPOR", adapter.selectedIds.toString() + "--")

                // Whether this row's productId is present decides the direction: present means the
                // tap deselects, and absent means it selects.
                val isCheckBoxSelected = adapter.selectedIds.contains(adapter.items[position].productId)
                val context = adapter.context
                if (isCheckBoxSelected) {
                    if (SessionUtils.getBeefOrderId(context) != "0") {
                        // with an open order, look at its cart before deselecting
                        Intrinsics.doAsync(adapter, { asyncContext: WeakRefHolder ->
                            val orderId = context.getSharedPreferences("orderBeef", 0).getString("OrderIdBeef", "0")!!
                            // Here the order id is read straight from the orderBeef preferences,
                            // defaulting to "0", rather than through SessionUtils. toInt() throws
                            // on a non-numeric value.
                            val cartList = kotlinx.coroutines.scheduling.i_2.i().beefOrderAnimalDao().countAnimals(
                                orderId.toInt()
                            )
                            // If the order has counted animals, a DispatchLambda built with code 2
                            // is posted instead of deselecting. Only an empty order lets the
                            // lambda below uncheck the box and rewrite the stored ids.
                            Intrinsics.uiThread(asyncContext, if (cartList > 0) {
                                DispatchLambda(adapter, asyncContext, holder, position, 2)
                            } else {
                                { _: SettingsDataSourceAdapter ->
                                    holder.checkBox.isChecked = false
                                    adapter.selectedIds.remove(adapter.items[position].productId)
                                    val productIds = adapter.selectedIds
                                    // An empty set stores an empty string. Otherwise the ids are
                                    // comma-joined, for example 3,8 after removing 5 from 3,5,8.
                                    if (productIds.isEmpty()) {
                                        val prefs = context.getSharedPreferences("beefSelections", Context.MODE_PRIVATE)
                                        prefs.edit().apply {
                                            putString("beefSelectionsProductId", "")
                                            apply()
                                            commit()
                                        }
                                    } else {
                                        val productIdsString = productIds.joinToString(",")
                                        val prefs = context.getSharedPreferences("beefSelections", Context.MODE_PRIVATE)
                                        prefs.edit().apply {
                                            putString("beefSelectionsProductId", productIdsString)
                                            apply()
                                            commit()
                                        }
                                    }
                                }
                            })
                        })
                    } else {
                        // With no open order, nothing in the database is checked. The box is
                        // cleared at once, and the remaining ids are saved through SessionUtils
                        // rather than the beefSelections preferences.
                        holder.checkBox.isChecked = false
                        adapter.selectedIds.remove(adapter.items[position].productId)

                        val productIds = adapter.selectedIds
                        val productIdsString = if (productIds.isEmpty()) {
                            ""
                        } else {
                            productIds.joinToString(",")
                        }
                        SessionUtils.saveSelectedProductId(context, productIdsString)
                    }
                } else {
                    // Selecting needs no check. The id is appended, and the full comma-joined list
                    // replaces the stored value, for example 3,5 after adding 5 to 3.
                    holder.checkBox.isChecked = true
                    adapter.selectedIds.add(adapter.items[position].productId)
                    val productIds = adapter.selectedIds
                    val productIdsString = productIds.joinToString(",")

                    val prefs = context.getSharedPreferences("beefSelections", Context.MODE_PRIVATE)
                    prefs.edit().apply {
                        putString("beefSelectionsProductId", productIdsString)
                        apply()
                        commit()
                    }
                }
                // This runs synchronously after the branch, before any background count above has
                // completed.
                adapter.notifyDataSetChanged()
            }
            else -> { // single-choice radio button
                val isRadioSelected = adapter.selectedIds.contains(adapter.items[position].productId)
                val context = adapter.context
                if (isRadioSelected) {
                    // Deselecting the chosen product while an order is open only builds a
                    // confirmation. The positive button hands off to DialogActionListener with
                    // code 2, and nothing here changes the selection.
                    if (SessionUtils.getBeefOrderId(context) != "0") {
                        val dialog = AlertDialog.Builder(adapter.listener.activity).create()
                        dialog.setMessage(adapter.listener.requireActivity().resources.getString(
                            R.string.delete_beef_order_message))
                        dialog.setCancelable(false)
                        val btnText = adapter.listener.requireActivity().resources.getString(
                            R.string.yes)
                        val positiveListener = DialogActionListener(adapter.listener, 2)
                        dialog.setButton(DialogInterface.BUTTON_POSITIVE, btnText, positiveListener)
                        // The negative button is returned by AppHelper. The same LayoutParams with
                        // weight 10 is then given to it and to the button fetched by
                        // BUTTON_NEGATIVE.
                        val dialogButton = AppHelper.showCancelableButton(
                            0,
                            dialog,
                            DialogInterface.BUTTON_NEGATIVE,
                            adapter.listener.requireActivity().resources.getString(R.string.no),
                            DialogInterface.BUTTON_POSITIVE
                        )
                        val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                        val param = dialogButton.layoutParams as LinearLayout.LayoutParams
                        param.weight = 10f
                        dialogButton.layoutParams = param
                        negativeButton.layoutParams = param
                    } else {
                        // With no open order, the radio is cleared, the stored product id is
                        // emptied, and the beef order state is reset and refreshed.
                        holder.radioButton.isChecked = false
                        adapter.selectedIds.remove(adapter.items[position].productId)

                        SessionUtils.saveSelectedProductId(context, "")
                        SessionUtils.resetBeefOrder(context)
                        SessionUtils.refreshBeefData(context)
                    }
                } else if (SessionUtils.getBeefOrderId(context) != "0") {
                    val productId = adapter.items[position].productId
                    val dialog = AlertDialog.Builder(adapter.listener.activity).create()
                    dialog.setMessage(adapter.listener.requireActivity().resources.getString(
                        R.string.delete_beef_selection_order_message))
                    dialog.setCancelable(false)
                    val btnText = adapter.listener.requireActivity().resources.getString(
                        R.string.yes)
                    val positiveListener = ConfirmClickListener(adapter.listener, productId, 1)
                    dialog.setButton(DialogInterface.BUTTON_POSITIVE, btnText, positiveListener)
                    val dialogButton = AppHelper.showDialogButton(
                        29,
                        dialog,
                        DialogInterface.BUTTON_NEGATIVE,
                        adapter.listener.requireActivity().resources.getString(R.string.no),
                        DialogInterface.BUTTON_POSITIVE
                    )
                    val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                    val param = dialogButton.layoutParams as LinearLayout.LayoutParams
                    param.weight = 10f
                    dialogButton.layoutParams = param
                    negativeButton.layoutParams = param
                } else {
                    // Clearing before adding keeps a single selection. With 7 selected, tapping 9
                    // leaves only 9, which is also saved as the session's product id.
                    adapter.selectedIds.clear()
                    holder.radioButton.isChecked = true
                    adapter.selectedIds.add(adapter.items[position].productId)
                    SessionUtils.saveSelectedProductId(context, adapter.items[position].productId)
                    SessionUtils.resetBeefOrder(context)
                    SessionUtils.refreshBeefData(context)
                }
                // The list is redrawn after every radio branch, including those that only built a
                // dialog.
                adapter.notifyDataSetChanged()
            }
        }
    }
}
