package app.sync

import android.content.Context
import android.view.View
import android.widget.TextView
import app.threading.WeakRefHolder
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import com.norlevio.enlightmobile.rooms.usersData.login.LoginEntity
import kotlinx.coroutines.scheduling.i_2

/**
 * Background and UI steps that the screens hand to doAsync and uiThread; kind selects the step.
 * HEADER reads the signed-in user for MainActivity's drawer header in the background, and
 * HEADER_SHOW writes the name and e-mail into the header on the UI thread.
 */
class DairyActionLambda(
    private val target: Any?,
    private val value: Any?,
    private val kind: Int
) : (Any?) -> Unit {

    constructor(activity: MainActivity, header: View) : this(activity, header, HEADER)

    override fun invoke(p1: Any?) {
        when (kind) {
            HEADER -> {
                val activity = target as MainActivity
                val userId = activity.getSharedPreferences("userId", Context.MODE_PRIVATE)
                    .getString("userId", "")!!
                // Nobody is signed in yet: the header keeps its empty texts.
                if (userId == "") return
                val login = i_2.h().login.getLogin(userId.toInt())
                (p1 as WeakRefHolder).uiThread(DairyActionLambda(value, login, HEADER_SHOW))
            }
            HEADER_SHOW -> {
                val header = target as View
                val login = value as LoginEntity? ?: return
                header.findViewById<TextView>(R.id.nav_user_name).text =
                    listOf(login.firstName, login.lastName).filter { !it.isNullOrEmpty() }.joinToString(" ")
                header.findViewById<TextView>(R.id.nav_user_email).text = login.email
            }
        }
    }

    companion object {
        const val HEADER = 30
        const val HEADER_SHOW = 31
    }
}
