/*
 * Dismisses the dialog and then acts by mode: 0 calls the activity's clearSessionData, and any
 * other value stores isLocal = 1 in the isKeepLocal preferences. The constructor taking a map
 * always sets mode 1.
 */
package sync

import android.content.Context
import android.content.DialogInterface
import app.common.AnimalListData
import com.norlevio.enlightmobile.postLogin.activity.MainActivity

/**
 * MainActivity's dialog buttons: mode 0 is the OK of the expired-session dialog (the session is
 * cleared and sign-in opens again); mode 1 is the "keep local" answer of the server-lists dialog
 * (the local lists stay and are marked local).
 */
class DialogButtonClick private constructor(
    private val activity: MainActivity,
    private val mode: Int,
) : DialogInterface.OnClickListener {

    constructor(context: Context, activity: MainActivity, mode: Int) : this(activity, mode)

    constructor(activity: MainActivity, recentObj: HashMap<Int, AnimalListData>) : this(activity, 1)

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        if (mode == 0) {
            activity.clearSessionData()
        } else {
            val editor = activity.getSharedPreferences("isKeepLocal", Context.MODE_PRIVATE).edit()
            editor.putInt("isLocal", 1)
            // apply updates the preferences in memory at once and writes them to disk in the
            // background.
            editor.apply()
        }
    }
}
