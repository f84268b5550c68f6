/*
 * Keeps one in-memory sync switch that starts true at each process start, and only updateState
 * writes it out, as "syncEnabled" in the "order" preferences, so setEnabledState on its own stores
 * nothing.
 */
package app.screen

import android.content.Context
import app.session.SessionUtils

/**
 * The herd list's screen state: whether the screen's sync is on, kept here and handed to the
 * activity's stored settings ("syncEnabled", as the submit screen stores it), and a short message.
 */
object ScreenUtils {
    var enabledState = true
        private set

    @JvmStatic
    fun setEnabledState(enabled: Boolean) {
        enabledState = enabled
    }

    @JvmStatic
    fun updateState(context: Context) = SessionUtils.saveSyncEnabled(context, enabledState)

    @JvmStatic
    fun showMessage(context: Context, message: String) = SessionUtils.showMessage(context, message)
}
