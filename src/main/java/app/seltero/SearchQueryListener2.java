/*
 * Implements both the framework and AppCompat query-text listeners, so one instance can be
 * attached to either SearchView. Each text change filters the host fragment's adapter and, when
 * the text becomes empty, posts SearchCollapseTask with code 2 after 20 ms. A submit posts code 0
 * for an empty query, or code 1 followed by a filter for a non-empty one. Both methods return
 * false, leaving the SearchView's default handling in place.
 */
package app.seltero;

import android.os.Handler;
import android.util.Log;
import android.widget.SearchView;

import kotlin.jvm.internal.Intrinsics;
import app.ui.clicks.ZenbeNorAdapter;

public final class SearchQueryListener2 implements SearchView.OnQueryTextListener, androidx.appcompat.widget.SearchView.OnQueryTextListener {
    public final HostFragment hostFragment;

    public SearchQueryListener2(HostFragment hostFragment) {
        this.hostFragment = hostFragment;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        Intrinsics.checkNotNullParameter(newText, "newText");
        HostFragment hostFragment = this.hostFragment;
        ZenbeNorAdapter zenbeNorAdapter = hostFragment.adapter;
        // The host fragment's adapter must be set before the user types; checkNotNull throws if it
        // is null.
        Intrinsics.checkNotNull(zenbeNorAdapter);
        zenbeNorAdapter.getFilter().filter(newText);
        Log.e("statusText", newText);
        // The filter still runs on empty text, and the delayed task is posted as well.
        if (newText.length() == 0) {
            Handler handler = new Handler();
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new SearchCollapseTask(hostFragment, 2), 20L);
        }
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        int i = 0;
        boolean z = query.length() == 0;
        HostFragment hostFragment = this.hostFragment;
        // An empty submit only posts task 0 and does not filter.
        if (z) {
            Handler handler = new Handler();
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new SearchCollapseTask(hostFragment, i), 20L);
        } else {
            Handler handler2 = new Handler();
            handler2.removeCallbacksAndMessages(null);
            handler2.postDelayed(new SearchCollapseTask(hostFragment, 1), 20L);
            // For a non-empty query, the task is posted before filtering, and the filter is
            // applied with the submitted text.
            ZenbeNorAdapter zenbeNorAdapter = hostFragment.adapter;
            Intrinsics.checkNotNull(zenbeNorAdapter);
            zenbeNorAdapter.getFilter().filter(query);
        }
        return false;
    }
}
