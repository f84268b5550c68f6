/*
 * Resets the fragment's search view and hides the soft keyboard through MainActivity; kind 1 only
 * hides the keyboard.
 */
package app.dairy.callbacks

import com.norlevio.enlightmobile.postLogin.activity.MainActivity

class SearchClearRunnable constructor(private val fragment: OrderFragment, private val kind: Int) :
    Runnable {


    override fun run() {
        when (kind) {
            // Kind 0 and every kind other than 1 collapse the view with setIconified(true) and
            // drop its focus before hiding the keyboard.
            0 -> {
                fragment.binding.searchView.setIconified(true)
                fragment.binding.searchView.clearFocus()
                (fragment.activity as MainActivity).hideSoftKeyboard(
                    fragment.binding.searchView
                )

            }
            // The fragment's activity must be a MainActivity, or the cast throws.
            1 -> {
                (fragment.activity as MainActivity).hideSoftKeyboard(
                    fragment.binding.searchView
                )

            }
            else -> {
                fragment.binding.searchView.setIconified(true)
                fragment.binding.searchView.clearFocus()
                (fragment.activity as MainActivity).hideSoftKeyboard(
                    fragment.binding.searchView
                )
            }
        }
    }
}
