/*
 * Runs a search-view clean-up chosen by mode. Mode 1 only hides the soft keyboard. Mode 0, and any
 * mode other than 0 or 1, also collapses the search view to its icon and clears its focus first.
 */
package app.animal.results

import com.norlevio.enlightmobile.postLogin.activity.MainActivity

class SearchViewHider : Runnable {

    private val mode: Int
    private val fragment: ScanResultsFragment

    constructor(fragment: ScanResultsFragment, mode: Int) : super() {
        this.mode = mode
        this.fragment = fragment
    }

    override fun run() {
        when (this.mode) {
            0 -> {
                fragment.binding.emptySearchView.setIconified(true);
                fragment.binding.emptySearchView.clearFocus();
                (fragment.activity as MainActivity).hideSoftKeyboard(fragment.binding.emptySearchView)
            }
            // Leaves the search view expanded and focused, and only hides the keyboard.
            1 -> {
                (fragment.activity as MainActivity).hideSoftKeyboard(fragment.binding.emptySearchView)
            } else -> {
            fragment.binding.emptySearchView.setIconified(true);
            fragment.binding.emptySearchView.clearFocus();
            (fragment.activity as MainActivity).hideSoftKeyboard(fragment.binding.emptySearchView)
        }

        }
    }
}
