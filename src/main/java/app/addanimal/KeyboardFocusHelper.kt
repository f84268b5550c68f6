package app.addanimal

import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import app.listeners.KeyboardListener

/**
 * Hides the soft keyboard when the breed (mode 0) or sample type spinner opens,
 * and moves the focus back when it closes.
 */
class KeyboardFocusHelper(
    val scope: AddAnimalFragment,
    val mode: Int
) : KeyboardListener {

    /**
     * Mode 0 is the breed spinner and any other mode the sample type spinner. The activity must be
     * a MainActivity or the cast throws.
     */
    override fun onSpinnerOpened() {
        when (mode) {
            0 -> {
                val activity = scope.activity as MainActivity
                val spinner = scope.binding.spinnerOne
                activity.hideSoftKeyboard(spinner)
            }
            else -> {
                val activity = scope.activity as MainActivity
                val spinner = scope.binding.spinnerTwo
                activity.hideSoftKeyboard(spinner)
            }
        }
    }

    /**
     * Both modes bring the keyboard back and move the focus to the anchor view, so focus leaves the
     * closed spinner.
     */
    override fun onSpinnerClosed() {
        when (mode) {
            0 -> {
                val activity = scope.activity as MainActivity
                activity.toggleKeyboard()
                scope.binding.headerPanel.requestFocus()
            }
            else -> {
                val activity = scope.activity as MainActivity
                activity.toggleKeyboard()
                scope.binding.headerPanel.requestFocus()
            }
        }
    }
}
