/*
 * Connects a SearchView to the results list: each text change or submit passes the query to the
 * adapter's filter. An emptied or submitted query also posts a SearchViewHider whose kind records
 * which event fired: 2 for cleared text, 0 for an empty submit, 1 for a non-empty submit.
 */
package app.animal.results;

import kotlin.jvm.internal.Intrinsics;
import app.ui.listeners.ListFilterAdapter;

import android.os.Handler;
import android.widget.SearchView;

/**
 * Search listener for the results list. It filters the adapter and schedules a
 * SearchViewHider step 20 ms later. Both methods return false, so the SearchView's default
 * handling still runs.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener, androidx.appcompat.widget.SearchView.OnQueryTextListener {
    public final ScanResultsFragment fragment;

    public SearchQueryListener(ScanResultsFragment scanResultsFragment) {
        this.fragment = scanResultsFragment;
    }

    @Override // android.widget.SearchView.OnQueryTextListener, androidx.appcompat.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextChange(String str) {
        ScanResultsFragment scanResultsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(str, "newText");
        try {
            ListFilterAdapter listFilterAdapter = scanResultsFragment.adapter;
            // The adapter must be set before typing starts. If it is null, this check throws, and
            // the catch prints the error and returns false.
            Intrinsics.checkNotNull(listFilterAdapter);
            listFilterAdapter.getFilter().filter(str);
            // Only an emptied query schedules a step here. The filter has already run with the
            // empty string by then.
            if (str.length() == 0) {
                // new Handler() binds to the calling thread's Looper, which is the main thread
                // that delivers SearchView callbacks, so the step runs there after 20 ms.
                Handler handler = new Handler();
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new SearchViewHider(scanResultsFragment, 2), 20L);
                return false;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override // android.widget.SearchView.OnQueryTextListener, androidx.appcompat.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextSubmit(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        ScanResultsFragment scanResultsFragment = this.fragment;
        try {
            // An empty submit schedules kind 0 and skips filtering. A non-empty submit schedules
            // kind 1 and then filters, so the step is posted before the filter call.
            if (query.length() == 0) {
                Handler handler = new Handler();
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new SearchViewHider(scanResultsFragment, 0), 20L);
                return false;
            }
            Handler handler = new Handler();
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new SearchViewHider(scanResultsFragment, 1), 20L);
            ListFilterAdapter listFilterAdapter = scanResultsFragment.adapter;
            Intrinsics.checkNotNull(listFilterAdapter);
            listFilterAdapter.getFilter().filter(query);
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
