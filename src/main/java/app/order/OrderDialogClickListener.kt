/*
 * Handles clicks in the order screen's dialogs, with the action number given at construction
 * deciding the response. Action 0 closes the address dialog and reloads products for the OrderId
 * stored in the "order" preferences. Action 1 closes it and opens a non-cancelable alert about
 * saving the address. Any other value dismisses the info dialog.
 */
package app.order

import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.norlevio.enlightmobile.R
import app.dialog2.AppHelper

class OrderDialogClickListener(
    val fragment: OrderDetailFragment,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                fragment.addressDialogShown = false
                // Clearing hasPendingRefresh stops handleEvent in OrderActionLambda from reopening
                // the address dialog.
                fragment.hasPendingRefresh = false
                fragment.addressDialog!!.dismiss()
                
                // Fetch order id from shared preferences
                val sharedPreferences =
                    fragment.requireActivity().getSharedPreferences("order", Context.MODE_PRIVATE)
                val orderId = sharedPreferences.getString("OrderId", "0")!!
                
                // Integer.parseInt throws NumberFormatException for a non-numeric stored OrderId,
                // and an absent key gives 0.
                fragment.loadProducts(Integer.parseInt(orderId))
            }
            1 -> {
                fragment.addressDialogShown = false
                fragment.addressDialog!!.dismiss()
                
                val alertDialog: AlertDialog =
                    AlertDialog.Builder(fragment.requireActivity()).create()
                alertDialog.setMessage(fragment.requireActivity().resources.getString(R.string.error_message_saving_address))
                alertDialog.setCancelable(false)
                // The positive button passes control to DialogClickHandler with action 1.
                alertDialog.setButton(
                    AlertDialog.BUTTON_POSITIVE,
                    fragment.requireActivity().resources.getString(R.string.yes),
                    DialogClickHandler(fragment, 1)
                )

                val dialogButton = AppHelper.showDismissableButton(
                    26,
                    alertDialog,
                    AlertDialog.BUTTON_NEGATIVE,
                    fragment.requireActivity().resources.getString(R.string.no_text),
                    -1
                )
                val leftButton =
                    alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE) // get the left button
                // The same LayoutParams object, with weight 10, is assigned to both dialogButton
                // and the negative button.
                val leftButtonLayoutParams = dialogButton.layoutParams as LinearLayout.LayoutParams
                leftButtonLayoutParams.weight = 10f
                dialogButton.layoutParams = leftButtonLayoutParams
                leftButton.layoutParams = leftButtonLayoutParams
            }
            else -> {
                // Dismiss info dialog
                fragment.infoDialog!!.dismiss()
            }
        }
    }
}
