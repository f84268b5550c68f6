/*
 * Restores the animal list's search view to an idle state when posted as a Runnable. Every branch
 * casts the fragment's activity to MainActivity, so running it after the fragment is detached or
 * under another activity throws.
 */
package app.animals

import com.norlevio.enlightmobile.postLogin.activity.MainActivity

/**
 * Collapses and clears the search view (kinds 0 and 1) and hides the soft keyboard.
 */
class SearchViewResetTask(
    private val fragment: AnimalListFragment,
    private val kind: Int
) : Runnable {

    override fun run() {
        // Kinds 0 and 1 do identical work. Any other value skips the collapse and the focus change
        // and only hides the keyboard.
        when (kind) {
            0 -> {
                fragment.binding.searchView.isIconified = true
                fragment.binding.searchView.clearFocus()
                (fragment.activity as MainActivity).hideSoftKeyboard(fragment.binding.searchView)
            }
            1 -> {
                fragment.binding.searchView.isIconified = true
                fragment.binding.searchView.clearFocus()
                (fragment.activity as MainActivity).hideSoftKeyboard(fragment.binding.searchView)
            }
            else -> {
                (fragment.activity as MainActivity).hideSoftKeyboard(fragment.binding.searchView)
            }
        }
    }
}
