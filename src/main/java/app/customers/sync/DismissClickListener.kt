/*
 * Closes the dialog on any button and, when closeOnConfirm is set, calls logoutRemote on the
 * host's activity cast to MainActivity; the variant does not change this, as both branches do the
 * same.
 */
package app.customers.sync

import android.content.DialogInterface
import com.norlevio.enlightmobile.postLogin.activity.MainActivity

class DismissClickListener(
    val closeOnConfirm: Boolean,
    val host: DashboardFragment,
    val variant: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (variant) {
            0 -> {
                dialog.dismiss()
                if (closeOnConfirm) (host.activity as MainActivity).logoutRemote()
            }
            else -> {
                dialog.dismiss()
                if (closeOnConfirm) (host.activity as MainActivity).logoutRemote()
            }
        }
    }
}
