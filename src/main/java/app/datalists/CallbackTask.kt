/*
 * Runs as a function of a WeakRefHolder: invoke posts to the main thread, where the fragment's
 * activity is cast to MainActivity and its touch blocking lifted; a detached fragment with no
 * activity skips the call.
 */
package app.datalists

import app.threading.WeakRefHolder
import cartlist.CartListDialogFragment
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import org.jetbrains.anko.uiThread

/**
 * The follow-up of the flagged cart list delete (DispatchCallback kind 13; modes 0 and 3 after
 * success, 1 after an error): the touches that the delete blocked are unblocked on the main
 * thread.
 */
class CallbackTask(val fragment: CartListDialogFragment, val mode: Int) : (WeakRefHolder) -> Unit {

    override fun invoke(holder: WeakRefHolder) {
        holder.uiThread<Any> { (fragment.activity as MainActivity?)?.unblockTouches() }
    }
}
