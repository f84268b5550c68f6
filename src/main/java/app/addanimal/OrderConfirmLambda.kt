/*
 * Acts on a result for the add-animal screen, with resultCode and requestCode fixed at
 * construction. Mode 0 handles an upload outcome: on success it refreshes the screen and either
 * calls the helper with code 16 or reports the upload, and otherwise it shows the no-internet
 * message. Any other mode either applies the filter at once or builds a dialog asking to confirm a
 * filter reset.
 */
package app.addanimal

import android.app.AlertDialog
import android.content.Context
import android.widget.LinearLayout
import app.dairy.tasks.DialogOkListener
import app.dialog2.AppHelper
import app.functions.Callback1
import com.norlevio.enlightmobile.R

class OrderConfirmLambda(
    val resultCode: Int,
    val fragment: AddAnimalFragment,
    val requestCode: Int,
    val mode: Int
) : Callback1 {

    override fun invoke(p: Any?): Any? {
        when (mode) {
            0 -> showFilterPrompt(p as AddAnimalFragment)
            else -> showAlertDialog(p as AddAnimalFragment)
        }
        return Unit
    }

    fun showFilterPrompt(fragment: AddAnimalFragment) {
        val resultCode = resultCode
        val context = this.fragment
        val requestCode = requestCode

        // Only a resultCode of exactly 1 counts as success; zero, negative and any other values
        // all show the no-internet message.
        if (resultCode == 1) {
            context.refreshScreen()
            // Request code 1 hands the fragment to AppHelper with code 16; any other request code
            // shows the old-data-uploaded message.
            if (requestCode == 1) {
                AppHelper.invokeWithFragment(context, 16, context)
            } else {
                val msg = context.requireActivity().resources.getString(R.string.old_data_uploaded)
                AddAnimalFragment.showMessageDialog(context, msg)
            }
        } else {
            val msg = context.requireActivity().resources.getString(R.string.no_internet_msg)
            AddAnimalFragment.showMessageDialog(context, msg)
        }
    }

    fun showAlertDialog(fragment: AddAnimalFragment) {
        val resultCode = resultCode
        val context = this.fragment
        val requestCode = requestCode

        // Without saved filters and a selected product, the filter is applied directly
        if (resultCode <= 0) {
            val sharedPreferences =
                context.requireActivity().getSharedPreferences("filters", Context.MODE_PRIVATE)
            if (sharedPreferences.getString("selectedProductId", "") == "") {
                context.applyButtonVisibility(requestCode)
                return
            }
        }

        // The positive button passes requestCode and the fragment to DialogOkListener with 1.
        val yesListener = DialogOkListener(requestCode, 1, context)

        // The dialog is not cancelable, so it can only be left through its buttons.
        val builder = AlertDialog.Builder(context.context).create().apply {
            setMessage(context.requireActivity().resources.getString(R.string.dairy_filter_reset))
            setCancelable(false)
            setButton(
                AlertDialog.BUTTON_POSITIVE,
                context.requireActivity().resources.getString(R.string.yes),
                yesListener
            )
            val closeView = AppHelper.showCancelableButton(
                26,
                this,
                AlertDialog.BUTTON_NEGATIVE,
                context.requireActivity().resources.getString(R.string.cancel),
                -1
            )
            val negativeButton = getButton(AlertDialog.BUTTON_NEGATIVE)
            // Weight 10 is set on the close view's params, and the same LinearLayout.LayoutParams
            // object is then given to the negative button, so both share one instance.
            val closeParams = closeView.layoutParams as LinearLayout.LayoutParams
            closeParams.weight = 10f
            closeView.layoutParams = closeParams
            negativeButton.layoutParams = closeParams
        }
    }
}
