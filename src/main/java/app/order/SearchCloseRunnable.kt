/*
 * Closes the order detail search field and hides the soft keyboard when run.
 */
package app.order

import com.norlevio.enlightmobile.postLogin.activity.MainActivity

class SearchCloseRunnable(private val fragment: OrderDetailFragment, private val kind: Int) : Runnable {
    override fun run() {
        with(fragment) {
            when (kind) {
                // Kinds 0 and 1 also collapse the search view and drop its focus; other kinds only
                // hide the keyboard.
                0, 1 -> {
                    binding.searchView.setIconified(true)
                    binding.searchView.clearFocus()
                    (activity as MainActivity).hideSoftKeyboard(binding.searchView)
                }

                else -> {
                    (activity as MainActivity).hideSoftKeyboard(binding.searchView)
                }
            }
        }
    }
}
