/*
 * Tidies the search view of the owning fragment, choosing the steps by action. Action 1 only hides
 * the soft keyboard. Action 0 and every other value first collapse the search view to its icon and
 * clear its focus, then hide the keyboard.
 */
package app.seltero

import com.norlevio.enlightmobile.postLogin.activity.MainActivity

/**
 * Runnable for the resolve-issues search view of an SelteRoFragment; the owner must be
 * attached to a MainActivity.
 */
class IssuesSearchCloseTask(
    @JvmField val owner: SelteRoFragment,
    @JvmField val action: Int
) : Runnable {

    override fun run() {

        when (action) {
            0 -> {
                owner.binding.searchView.isIconified = true
                owner.binding.searchView.clearFocus()
                (owner.activity as MainActivity).hideSoftKeyboard(owner.binding.searchView)
            }

            1 -> {
                (owner.activity as MainActivity).hideSoftKeyboard(owner.binding.searchView)
            }

            else -> {
                owner.binding.searchView.isIconified = true
                owner.binding.searchView.clearFocus()
                (owner.activity as MainActivity).hideSoftKeyboard(owner.binding.searchView)
            }
        }
    }

}
