/*
 * Feeds typed text into TrackSamplesFragment's orders adapter filter unless noResults is set, and
 * schedules a SearchCloseTask 20 ms after a query is emptied or submitted. The task codes are: 0
 * for a change to empty text, 1 for an empty submit, and 2 for a non-empty submit.
 */
package app.seltero;

import android.os.Handler;
import android.widget.SearchView;

import app.ui.clicks.OrderAdapter;
import app.common.Checks;

public final class SearchQueryListener implements SearchView.OnQueryTextListener, androidx.appcompat.widget.SearchView.OnQueryTextListener {
    public final TrackSamplesFragment fragment;

    public SearchQueryListener(TrackSamplesFragment trackSamplesFragment) {
        this.fragment = trackSamplesFragment;
    }

    /**
     * Returning false lets the search view keep its default suggestion behaviour. Exceptions from
     * the adapter lookup, the filter or the handler are printed and not rethrown.
     */
    @Override
    public final boolean onQueryTextChange(String str) {
        TrackSamplesFragment trackSamplesFragment = this.fragment;
        Checks.checkParameterNotNull(str, "newText");
        try {
            if (!trackSamplesFragment.noResults) {
                OrderAdapter orderAdapter = trackSamplesFragment.ordersAdapter;
                Checks.checkNotNull(orderAdapter);
                orderAdapter.getFilter().filter(str);
            }
            if (str.length() == 0) {
                // A new Handler is created on the calling thread's Looper on each call, and the
                // delayed task runs there 20 ms later.
                Handler handler = new Handler();
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new SearchCloseTask(trackSamplesFragment, 0), 20L);
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String str) {
        Checks.checkParameterNotNull(str, "query");
        TrackSamplesFragment trackSamplesFragment = this.fragment;
        try {
            // An empty submit never filters. A non-empty submit queues its close task before
            // calling the filter.
            if (str.length() == 0) {
                Handler handler = new Handler();
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new SearchCloseTask(trackSamplesFragment, 1), 20L);
                return false;
            }
            Handler handler2 = new Handler();
            handler2.removeCallbacksAndMessages(null);
            handler2.postDelayed(new SearchCloseTask(trackSamplesFragment, 2), 20L);
            if (!trackSamplesFragment.noResults) {
                OrderAdapter orderAdapter = trackSamplesFragment.ordersAdapter;
                Checks.checkNotNull(orderAdapter);
                orderAdapter.getFilter().filter(str);
            }
            return false;
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        return false;
    }
}
