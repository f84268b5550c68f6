/*
 * Closes the search view of a TrackSamplesFragment. Actions 0 and 1 collapse it to its icon, clear
 * its focus and hide the soft keyboard, while any other action only hides the keyboard. The
 * owner's activity must be a MainActivity, or the cast throws.
 */
package app.seltero

import com.norlevio.enlightmobile.postLogin.activity.MainActivity

class SearchCloseTask(@JvmField val owner: TrackSamplesFragment, @JvmField val action: Int) : Runnable {

    override fun run() {

        when (action) {
            0 -> {
                owner.binding.searchView.isIconified = true
                owner.binding.searchView.clearFocus()
                (owner.activity as MainActivity).hideSoftKeyboard(owner.binding.searchView)
            }

            1 -> {
                owner.binding.searchView.isIconified = true
                owner.binding.searchView.clearFocus()
                (owner.activity as MainActivity).hideSoftKeyboard(owner.binding.searchView)
            }

            else -> {

                (owner.activity as MainActivity).hideSoftKeyboard(owner.binding.searchView)
            }
        }

    }

}
