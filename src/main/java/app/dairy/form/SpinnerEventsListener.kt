/*
 * Links the breed and sample type spinners to the soft keyboard through MainActivity. Opening
 * either spinner toggles the keyboard and moves focus to secondaryIdInput. Closing hides the
 * keyboard against the spinner chosen by kind: 0 for spinnerBreed and any other value for
 * spinnerSampleType.
 */
package app.dairy.form

import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import app.listeners.KeyboardListener

class SpinnerEventsListener(
    private val fragment: DairyAnimalFormFragment,
    private val kind: Int,
) : KeyboardListener {
    /**
     * Both kinds do the same thing on open. fragment.activity must be a MainActivity, or the cast
     * throws.
     */
    override fun onSpinnerOpened() {
        when (kind) {
            0 -> {
                (fragment.activity as MainActivity).toggleKeyboard()
                fragment.binding.secondaryIdInput.requestFocus()
            }
            else -> {
                (fragment.activity as MainActivity).toggleKeyboard()
                fragment.binding.secondaryIdInput.requestFocus()
            }
        }
    }

    /**
     * A fragment with no activity makes the cast throw here as well.
     */
    override fun onSpinnerClosed() {
        when (kind) {
            0 -> {
                (fragment.activity as MainActivity).hideSoftKeyboard(fragment.binding.spinnerBreed)
            }
            else -> {
                (fragment.activity as MainActivity).hideSoftKeyboard(fragment.binding.spinnerSampleType)
            }
        }
    }
}
