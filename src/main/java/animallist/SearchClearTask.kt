/*
 * Resets the fragment's search view and hides the soft keyboard through MainActivity. Mode 1 only
 * hides the keyboard and leaves the search view as it is. Mode 0 and every other mode also
 * collapse the search view to its icon and clear its focus first.
 */
package animallist

import com.norlevio.enlightmobile.postLogin.activity.MainActivity

class SearchClearTask(fragment: AnimalListFragment, mode: Int) : Runnable {

    val mode: Int = mode
    val fragment: AnimalListFragment = fragment

    override fun run() {
        when (mode) {
            0 -> {
                val binding = fragment.binding
                binding.searchEmpty.isIconified = true
                binding.searchEmpty.clearFocus()
                // The cast requires the fragment to be attached to a MainActivity; a null or
                // different activity makes it throw.
                val mainActivity = fragment.getActivity() as MainActivity
                val view = binding.searchEmpty
                mainActivity.hideSoftKeyboard(view)
            }
            1 -> {
                val mainActivity = fragment.getActivity() as MainActivity
                val view = fragment.binding.searchEmpty
                mainActivity.hideSoftKeyboard(view)
            }
            else -> {
                val binding = fragment.binding
                binding.searchEmpty.isIconified = true
                binding.searchEmpty.clearFocus()
                val mainActivity = fragment.getActivity() as MainActivity
                val view = binding.searchEmpty
                mainActivity.hideSoftKeyboard(view)
            }
        }
    }
}
