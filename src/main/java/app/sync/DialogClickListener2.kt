/*
 * Reacts to buttons of dialogs shown over MainActivity, with action choosing the reaction. The
 * reactions are retrying a server heartbeat, accepting terms and clearing the session, logging
 * out, or refreshing data after closing the drawer. Each branch updates MainActivity state such as
 * isPromptShown or preferences before closing the dialog or starting further work.
 */
package app.sync

import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.os.Handler
import android.widget.Toast
import app.database.helper.ServiceLocator
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.networking.Services
import com.norlevio.enlightmobile.postLogin.activity.MainActivity

internal class DialogClickListener2(
    private val activity: MainActivity,
    private val action: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (action) {
            0 -> {
                val key = MainActivity.baseValue
                val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val active = cm.activeNetworkInfo
                // With a connection, the heartbeat is queued and the dialog closes. Without one,
                // the dialog stays open, isPromptShown is set, and the timed prompt and a toast
                // appear.
                if (active != null && active.isConnectedOrConnecting) {
                    activity.isPromptShown = false
                    Services.getInstance().endpoints.secureAppApiEndpoint.getHeartbeat()
                        .enqueue(RequestTimeCallback(activity, true))
                    dialog.dismiss()
                } else {
                    activity.isPromptShown = true
                    activity.showTimedPrompt()
                    Toast.makeText(activity, activity.resources.getString(R.string.no_internet_message), Toast.LENGTH_LONG).show()
                }
            }
            1 -> {
                val key = MainActivity.baseValue
                try {
                    // An empty userId skips the terms call. A non-numeric one makes toInt throw,
                    // which is only logged, and the session is still cleared below.
                    val prefId = activity.getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "")!!
                    if (prefId != "") {
                        ServiceLocator.getInstance().loginRepository.acceptTerms(
                            activity.getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "")!!.toInt()
                        )
                    }
                } catch (e: Exception) { e.printStackTrace() }
                activity.isPromptShown = false
                dialog.dismiss()
                activity.clearSessionData()
            }
            2 -> {
                val key = MainActivity.baseValue
                // Unlike dismiss in the last branch, cancel also fires any cancel listener set on
                // the dialog.
                dialog.cancel()
                activity.logoutRemote()
            }
            3 -> {
                val key = MainActivity.baseValue
                dialog.cancel()
                // drawerLayout must be set, or the !! throws before the refresh flag is written.
                activity.drawerLayout!!.closeDrawers()
                val ed = activity.getSharedPreferences("loaded", Context.MODE_PRIVATE).edit()
                ed.putBoolean("dataRefresh", true)
                ed.apply()
                ed.commit()
                // dataRefresh is saved before MenuAction with code 6 runs 300 ms later.
                Handler().postDelayed(MenuAction(activity, 6), 300)
            }
            else -> {
                val key = MainActivity.baseValue
                dialog.dismiss()
                activity.logoutRemote()
            }
        }
    }
}
