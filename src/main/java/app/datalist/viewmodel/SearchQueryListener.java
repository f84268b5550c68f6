/*
 * Implements both the platform and the AppCompat query listener, so one instance can be attached
 * to either kind of SearchView. Each text change filters the fragment's animalsAdapter. Emptying
 * the box or submitting posts a SearchUiTask on a new Handler 20 ms later. Both callbacks return
 * false so the SearchView keeps its default handling.
 */
package app.datalist.viewmodel;

import android.os.Handler;
import android.widget.SearchView;

import kotlin.jvm.internal.Intrinsics;
import app.ui.listeners.AnimalResultsAdapter;

/**
 * Search box listener that filters the animal list and schedules follow-up work on the fragment
 * through SearchUiTask modes 3, 4 and 5.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener,
        androidx.appcompat.widget.SearchView.OnQueryTextListener {
    public final HerdResultsFragment fragment;

     public SearchQueryListener(HerdResultsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A null animalsAdapter throws inside the try; the error is printed and false is still
     * returned.
     */
    @Override
    public final boolean onQueryTextChange(String newText) {
        Intrinsics.checkNotNullParameter(newText, "newText");

        try {
            AnimalResultsAdapter adapter = fragment.animalsAdapter;
            Intrinsics.checkNotNull(adapter);
            adapter.getFilter().filter((CharSequence)newText);
            CharSequence text = (CharSequence)newText;
            // Only an emptied box posts mode 3; typing characters posts nothing.
            if (text == null || text.length() == 0) {
                // new Handler() binds to the calling thread's looper, so this must run on a thread
                // that has one, such as the main thread.
                Handler handler = new Handler();
                handler.removeCallbacksAndMessages((Object)null);
                handler.postDelayed((Runnable)(new SearchUiTask(fragment,3)), 20L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        Intrinsics.checkNotNullParameter(query, "query");

        try {
            CharSequence text = (CharSequence)query;
            boolean isEmpty;
            // query has already passed the null check, so only length 0 counts as empty here.
            if (query == null || text != null && text.length() == 0) {
                isEmpty = true;
            } else {
                isEmpty = false;
            }

            // A non-empty submit posts mode 5 and filters with the submitted text; an empty submit
            // posts mode 4 and leaves the filter as it is.
            if (!isEmpty) {
                Handler handler = new Handler();
                handler.removeCallbacksAndMessages((Object)null);
                handler.postDelayed((Runnable)(new SearchUiTask(fragment,5)), 20L);
                AnimalResultsAdapter adapter = fragment.animalsAdapter;
                Intrinsics.checkNotNull(adapter);
                adapter.getFilter().filter((CharSequence)query);
                return false;
            }

            Handler handler = new Handler();
            handler.removeCallbacksAndMessages((Object)null);
            handler.postDelayed((Runnable)(new SearchUiTask(fragment,4)), 20L);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }


}
