package app.animal.results

import com.norlevio.enlightmobile.postLogin.activity.MainActivity

/**
 * Hides the soft keyboard for the empty search view. Action 1 only hides the keyboard. Every other
 * value first collapses the search view and clears its focus.
 */
class HideKeyboardRunnable(
    val fragment: GroupListingFragment,
    val action: Int
) : Runnable {

    /**
     * Starts executing the active part of the class' code. This method is
     * called when a thread is started that has been created with a class which
     * implements {@code Runnable}.
     */
    override fun run() {
        when (action) {
            0 -> {
                fragment.binding.emptySearchView.isIconified = true
                fragment.binding.emptySearchView.clearFocus()
                (fragment.activity as MainActivity).hideSoftKeyboard(fragment.binding.emptySearchView)
            }
            1 -> (fragment.activity as MainActivity).hideSoftKeyboard(fragment.binding.emptySearchView)
            else -> {
                fragment.binding.emptySearchView.isIconified = true
                fragment.binding.emptySearchView.clearFocus()
                (fragment.activity as MainActivity).hideSoftKeyboard(fragment.binding.emptySearchView)
            }
        }
    }
}
