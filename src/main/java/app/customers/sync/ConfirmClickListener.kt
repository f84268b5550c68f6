package app.customers.sync

import android.content.DialogInterface
import app.common.UiTasks
import com.norlevio.enlightmobile.postLogin.activity.MainActivity

class ConfirmClickListener(
    val host: DashboardFragment,
    val variant: Int,
) : DialogInterface.OnClickListener {

    /**
     * Variant 0 dismisses and logs out; any other variant leaves the dialog open and passes it to
     * DialogSyncAction on the fragment.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (variant) {
            0 -> {
                dialog.dismiss()
                (host.activity as MainActivity).logoutRemote()
            }
            else -> {
                UiTasks.runOnFragment(host, DialogSyncAction(host, dialog, 1))
            }
        }
    }
}
