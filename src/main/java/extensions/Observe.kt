package extensions

import androidx.fragment.app.Fragment
import app.threading.BackgroundExecutor
import app.threading.WeakRefHolder
import java.lang.ref.WeakReference

/**
 * Runs one of the settings screen's steps off the main thread. The step gets a WeakRefHolder on
 * the fragment, through which it posts its view work back to the main thread.
 */
fun observe(fragment: Fragment, task: (Any) -> Any?) {
    val holder = WeakRefHolder(WeakReference(fragment))
    BackgroundExecutor.executor.execute { task(holder) }
}
