/*
 * Feeds the text typed into SelteRoFragment's search view into its list adapter's filter, and
 * schedules an IssuesSearchCloseTask when the text is emptied or submitted. Both callbacks return
 * false, so the search view still performs its default action.
 */
package app.seltero;

import android.os.Handler;
import android.widget.SearchView;

import app.ui.clicks.ActionsAdapter;
import app.common.Checks;

public final class FilterQueryListener implements SearchView.OnQueryTextListener, androidx.appcompat.widget.SearchView.OnQueryTextListener {
    public final SelteRoFragment fragment;

    public FilterQueryListener(SelteRoFragment selteRoFragment) {
        this.fragment = selteRoFragment;
    }

    /**
     * Filtering is skipped while the fragment's noResults is true. An empty query also posts
     * IssuesSearchCloseTask with code 2 after 20 ms. Any exception from either step is printed and
     * swallowed.
     */
    @Override
    public final boolean onQueryTextChange(String str) {
        SelteRoFragment selteRoFragment = this.fragment;
        Checks.checkParameterNotNull(str, "newText");
        try {
            if (!selteRoFragment.noResults) {
                ActionsAdapter actionsAdapter = selteRoFragment.adapter;
                Checks.checkNotNull(actionsAdapter);
                actionsAdapter.getFilter().filter(str);
            }
            if (str.length() == 0) {
                // new Handler() binds to the calling thread's Looper, so the close task runs on
                // the thread that delivered the text event.
                Handler handler = new Handler();
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new IssuesSearchCloseTask(selteRoFragment, 2), 20L);
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        return false;
    }

    /**
     * An empty submit posts code 0 and returns without filtering. A non-empty submit posts code 1
     * and then filters the adapter with the query unless noResults is set.
     */
    @Override
    public final boolean onQueryTextSubmit(String str) {
        Checks.checkParameterNotNull(str, "query");
        SelteRoFragment selteRoFragment = this.fragment;
        try {
            if (str.length() == 0) {
                Handler handler = new Handler();
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new IssuesSearchCloseTask(selteRoFragment, 0), 20L);
                return false;
            }
            Handler handler2 = new Handler();
            handler2.removeCallbacksAndMessages(null);
            handler2.postDelayed(new IssuesSearchCloseTask(selteRoFragment, 1), 20L);
            if (!selteRoFragment.noResults) {
                ActionsAdapter actionsAdapter = selteRoFragment.adapter;
                Checks.checkNotNull(actionsAdapter);
                actionsAdapter.getFilter().filter(str);
            }
            return false;
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        return false;
    }
}
