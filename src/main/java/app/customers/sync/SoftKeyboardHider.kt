/*
 * Hides the soft keyboard whenever the given spinner opens and does nothing when it closes.
 */
package app.customers.sync

import app.listeners.KeyboardListener
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import com.norlevio.enlightmobile.widgets.EventHandlingSpinner

class SoftKeyboardHider(
    @JvmField val fragment: DashboardFragment,
    @JvmField val spinner: EventHandlingSpinner
) : KeyboardListener {

    override fun onSpinnerClosed() {}

    /**
     * Throws if the host activity is not a MainActivity.
     */
    override fun onSpinnerOpened() {
        (fragment.activity as MainActivity).hideSoftKeyboard(spinner)
    }
}
