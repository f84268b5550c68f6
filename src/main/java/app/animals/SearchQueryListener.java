/*
 * Listens to a search box for an AnimalListFragment, feeds the query text to its applySortOrder,
 * and in some cases posts a SearchViewResetTask 20 ms later. Every path returns false, which
 * leaves the search view's default handling in place. Any exception is printed rather than thrown.
 */
package app.animals;

import app.common.RuntimeSupport;

import android.os.Handler;
import android.util.Log;
import android.widget.SearchView;

/**
 * It implements both the platform and the AndroidX listener interfaces, whose methods have the
 * same signatures, so one instance can be attached to either kind of SearchView.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener, androidx.appcompat.widget.SearchView.OnQueryTextListener {
    public final AnimalListFragment owner;
    public SearchQueryListener(AnimalListFragment animalListFragment) {
        this.owner = animalListFragment;
    }

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextChange(String newText) {
        AnimalListFragment animalListFragment;
        RuntimeSupport.checkNotNullParameter(newText, "newText");
        Log.d("checkX", newText);
        try {
            boolean isEmpty = newText.length() == 0;
            animalListFragment = this.owner;
            try {
                // Clearing the box schedules reset task 0, and applySortOrder still runs
                // afterwards with the empty string.
                if (isEmpty) {
                    Handler handler = new Handler();
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new SearchViewResetTask(animalListFragment, 0), 20L);
                }
                animalListFragment.applySortOrder(newText);
                return false;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextSubmit(String query) {
        RuntimeSupport.checkNotNullParameter(query, "query");
        try {
            boolean isEmpty = query.length() == 0;
            AnimalListFragment animalListFragment = this.owner;
            try {
                // An empty submit only schedules reset task 1 and returns without sorting. A
                // non-empty submit schedules task 2 and then applies the query.
                if (isEmpty) {
                    Handler handler = new Handler();
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new SearchViewResetTask(animalListFragment, 1), 20L);
                    return false;
                }
                Handler handler2 = new Handler();
                handler2.removeCallbacksAndMessages(null);
                handler2.postDelayed(new SearchViewResetTask(animalListFragment, 2), 20L);
                animalListFragment.applySortOrder(query);
                return false;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
