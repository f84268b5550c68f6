/*
 * Runs as a function of a WeakRefHolder: invoke posts to the main thread, casts the list
 * fragment's activity to MainActivity and lifts its touch blocking; when the activity is null,
 * nothing is called.
 */
package app.datalists

import app.threading.WeakRefHolder
import cartlist.CartListFragment
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import org.jetbrains.anko.uiThread

/**
 * The follow-up of a successful cart list delete (mode 1, DispatchCallback kind 12): the touches
 * that the delete blocked are unblocked on the main thread once it has run.
 */
class RunnableTask(val fragment: CartListFragment, val mode: Int) : (WeakRefHolder) -> Unit {

    override fun invoke(holder: WeakRefHolder) {
        holder.uiThread<Any> { (fragment.activity as MainActivity?)?.unblockTouches() }
    }
}
