/*
 * Posts through a new main-looper Handler with SPLASH_DELAY_MS of 2000 ms. The block therefore
 * runs on the main thread, two seconds later at the earliest, and the finishing check happens when
 * it fires.
 */
package utils

import android.app.Activity
import android.os.Handler
import android.os.Looper

/** How long the splash screen shows before its block runs. */
const val SPLASH_DELAY_MS = 2000L

/** Runs the block on the main thread after the splash delay, unless the activity is finishing by then. */
fun executeDelayed(activity: Activity, block: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed({
        if (!activity.isFinishing) {
            block()
        }
    }, SPLASH_DELAY_MS)
}
