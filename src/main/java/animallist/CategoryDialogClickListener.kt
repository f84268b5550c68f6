/*
 * Each query change or submission goes to the list adapter's filter, and then a SearchClearTask is
 * posted to the main looper 20 ms later. Returning false leaves SearchView's own handling in
 * place.
 */
package animallist

import android.os.Handler
import android.os.Looper
import androidx.appcompat.widget.SearchView

/**
 * The herd list's search box: each change filters the shown animals; an emptied box closes the
 * search view and a submitted one hides the keyboard (SearchClearTask modes 0 and 1).
 */
class CategoryDialogClickListener(private val fragment: AnimalListFragment) : SearchView.OnQueryTextListener {

    override fun onQueryTextChange(newText: String): Boolean {
        // A null adapter or filter skips the filtering, but the task for an emptied box is still
        // posted.
        fragment.listAdapter?.filter?.filter(newText)
        if (newText.isEmpty()) Handler(Looper.getMainLooper()).postDelayed(SearchClearTask(fragment, 0), 20L)
        return false
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        fragment.listAdapter?.filter?.filter(query)
        Handler(Looper.getMainLooper()).postDelayed(SearchClearTask(fragment, 1), 20L)
        return false
    }
}
