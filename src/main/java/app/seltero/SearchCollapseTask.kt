/*
 * Runnable that acts on a HostFragment's search view according to type. For type 0 and any value
 * other than 1, it collapses the view to its icon, clears its focus and hides the keyboard; for
 * type 1 it only hides the keyboard.
 */
package app.seltero

import com.norlevio.enlightmobile.postLogin.activity.MainActivity

class SearchCollapseTask(val fragment: HostFragment, val type: Int) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val searchView = fragment.binding.searchViewTrackSample
                searchView.isIconified = true
                searchView.clearFocus()
                val activity =
                    fragment.activity as MainActivity
                activity.hideSoftKeyboard(fragment.binding.searchViewTrackSample)
            }
            1 -> {
                val activity =
                    fragment.activity as MainActivity
                activity.hideSoftKeyboard(fragment.binding.searchViewTrackSample)
            }
            else -> {
                val searchView = fragment.binding.searchViewTrackSample
                searchView.isIconified = true
                searchView.clearFocus()
                val activity =
                    fragment.activity as MainActivity
                activity.hideSoftKeyboard(fragment.binding.searchViewTrackSample)
            }
        }
    }
}
