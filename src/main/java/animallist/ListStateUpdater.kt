/*
 * Refreshes AnimalListFragment's list screen from its pending animals. When there are pending
 * animals, it shows the list with a count footer and a new adapter. Then, if the network is up, it
 * either syncs those animals or, inside the prompt window, asks MainActivity to show a timed
 * prompt. When there are none, it shows the empty layout.
 */
package animallist

import app.ui.dairy.AnimalListAdapter
import android.view.View
import app.animals.batch.AppHelpers
import androidx.recyclerview.widget.GridLayoutManager
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.postLogin.activity.MainActivity

class ListStateUpdater(val fragment: AnimalListFragment) : (AnimalListFragment) -> Unit {

    override fun invoke(param: AnimalListFragment) {
        if (fragment.pendingAnimals.isNotEmpty()) {
            val binding = fragment.binding
            binding.emptyCatLayout.visibility = View.GONE
            binding.itemList.visibility = View.VISIBLE
            val footerString = fragment.requireActivity().resources.getString(
                R.string.footer_count,
                fragment.pendingAnimals.size.toString()
            )
            binding.searchEmptyCount.text = footerString
            // A span count of 1 makes the grid a single column.
            val layoutManager = GridLayoutManager(fragment.requireActivity(), 1)
            binding.itemList.setLayoutManager(layoutManager)
            // The new adapter is stored on the fragment's listAdapter before it is attached, so
            // each call replaces the previous adapter.
            fragment.listAdapter = AnimalListAdapter(fragment.requireActivity(), fragment.pendingAnimals, fragment)
            binding.itemList.setAdapter(fragment.listAdapter)
            // Offline, neither sync nor prompt happens. Online, 55 minutes since the last request
            // gives the prompt, while 52 or 60 minutes syncs.
            if (AppHelpers.isNetworkAvailable(fragment.requireActivity())) {
                val minutesSince = AppHelpers.minutesSinceLastRequest(fragment.requireActivity())
                // From 53 up to (not including) 60 minutes the user is prompted instead of syncing
                if (minutesSince in 53L until 60L) {
                    (fragment.getActivity() as MainActivity).showTimedPrompt()
                } else {
                    fragment.syncAnimals(fragment.pendingAnimals)
                }
            }
        } else {
            val binding = fragment.binding
            binding.emptyCatLayout.visibility = View.VISIBLE
            binding.itemList.visibility = View.GONE
        }
    }
}
