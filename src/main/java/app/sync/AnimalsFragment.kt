/*
 * Works as a Callback1 that ignores its argument and picks the follow-up by branch: any branch up
 * to 4 schedules a sync, anything above shows the logout dialog, and it returns Unit.
 */
package app.sync

import app.functions.Callback1
import com.norlevio.enlightmobile.postLogin.activity.MainActivity

/**
 * The UI step of a customer or list delete (CustomerDeleteAsync, AnimalSyncAsync) when links are
 * left and nothing was deleted: no state is reset, the step only goes on as the reset would,
 * with a sync (branches 2 to 4) or with the logout dialog (5 to 7).
 */
class AnimalsFragment(private val activity: MainActivity, private val branch: Int) : Callback1 {

    override fun invoke(target: Any?): Any? {
        if (branch <= 4) activity.scheduleSync() else activity.showLogoutDialog()
        return Unit
    }
}
