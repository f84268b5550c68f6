package app.animal.results

import com.norlevio.enlightmobile.postLogin.activity.MainActivity

/**
 * Mode 1 only hides the keyboard. Mode 0 and any other value also collapse the search view and
 * clear its focus.
 */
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
                fragment.binding.searchView.setIconified(true);
                fragment.binding.searchView.clearFocus();
                (fragment.activity as MainActivity).hideSoftKeyboard(fragment.binding.searchView)
            }
            1 -> {
                (fragment.activity as MainActivity).hideSoftKeyboard(fragment.binding.searchView)
            } else -> {
            fragment.binding.searchView.setIconified(true);
            fragment.binding.searchView.clearFocus();
            (fragment.activity as MainActivity).hideSoftKeyboard(fragment.binding.searchView)
        }

        }
    }
}
