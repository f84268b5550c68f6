/*
 * Filters the OrderFragment's product list as the user types or submits a search. It posts a
 * SearchClearRunnable 20 ms later with a kind that depends on the event: 2 when typed text becomes
 * empty, 0 for an empty submit and 1 for a non-empty submit. It implements both the framework and
 * the AppCompat SearchView listener interfaces, so one instance serves either widget.
 */
package app.dairy.callbacks;

import android.os.Handler;
import android.widget.SearchView;

import app.common.Intrinsics;
import app.dairy.tasks.ProductListAdapter;

public final class SearchQueryListener implements SearchView.OnQueryTextListener, androidx.appcompat.widget.SearchView.OnQueryTextListener {
    public final OrderFragment fragment;

    public SearchQueryListener(OrderFragment dairyAnimalFragment) {
        this.fragment = dairyAnimalFragment;
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        OrderFragment dairyAnimalFragment = this.fragment;
        Intrinsics.checkNotNullParameter(str, "newText");
        try {
            ProductListAdapter productListAdapter = dairyAnimalFragment.listAdapter;
            Intrinsics.checkNotNull(productListAdapter);
            productListAdapter.getFilter().filter(str);
            boolean z = false;
            // Filtering still runs on empty text, and the clear runnable is posted after it.
            if (str.length() == 0) {
                z = true;
            }
            if (z) {
                // new Handler() binds to the calling thread's Looper, so this must run on a thread
                // that has one, normally the UI thread.
                Handler handler = new Handler();
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new SearchClearRunnable(dairyAnimalFragment, 2), 20L);
            }
        } catch (Exception unused) {
        }
        // Returning false lets the SearchView keep its own default handling of the change.
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String str) {
        Intrinsics.checkNotNullParameter(str, "query");
        OrderFragment dairyAnimalFragment = this.fragment;
        try {
            if (str.length() == 0) {
                Handler handler = new Handler();
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new SearchClearRunnable(dairyAnimalFragment, 0), 20L);
            } else {
                Handler handler2 = new Handler();
                handler2.removeCallbacksAndMessages(null);
                handler2.postDelayed(new SearchClearRunnable(dairyAnimalFragment, 1), 20L);
                ProductListAdapter productListAdapter = dairyAnimalFragment.listAdapter;
                Intrinsics.checkNotNull(productListAdapter);
                productListAdapter.getFilter().filter(str);
            }
        } catch (Exception unused) {
        }
        // Returning false lets the SearchView perform its default submit action.
        return false;
    }
}
