/*
 * Filters OrderDetailFragment's current list as the search text changes or is submitted. On empty
 * text or on submit, it schedules a SearchCloseRunnable 20 ms later. One class serves both the
 * framework and the AndroidX SearchView listener interfaces.
 */
package app.order;

import android.os.Handler;
import android.widget.Filter;
import android.widget.SearchView;

import app.adapters.DairyAnimalAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.dairy.adapters.ProductListHolder;

public final class SearchQueryHandler implements SearchView.OnQueryTextListener, androidx.appcompat.widget.SearchView.OnQueryTextListener {

    public final OrderDetailFragment owner;

    public SearchQueryHandler(OrderDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        Intrinsics.checkNotNullParameter(newText, "newText");
        OrderDetailFragment this$0 = this.owner;
        // productAnimalState 1 selects the animal adapter, and any other value filters the product
        // adapter. A null adapter means no filtering.
        if (this$0.productAnimalState == 1) {
            DairyAnimalAdapter dairyAnimalAdapter = this$0.animalAdapter;
            if (dairyAnimalAdapter != null) {
                Intrinsics.checkNotNull(dairyAnimalAdapter);
                Filter filter = dairyAnimalAdapter.getFilter();
                filter.filter(newText);
            }
        } else {
            ProductListHolder productAdapter = this$0.productAdapter;
            if (productAdapter != null) {
                Intrinsics.checkNotNull(productAdapter);
                productAdapter.getFilter().filter(newText);
            }
        }
        // Clearing the text schedules runnable kind 0, and the filter above still runs with the
        // empty string.
        if (newText.length() == 0) {
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one, such as the main thread.
            Handler handler = new Handler();
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new SearchCloseRunnable(this$0, 0), 20L);
        }
        // Returning false leaves the SearchView's default handling in place.
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        OrderDetailFragment this$0 = this.owner;
        if (query.length() == 0) {
            Handler handler = new Handler();
            handler.removeCallbacksAndMessages(null);
            // An empty submit only schedules kind 1. A non-empty submit schedules kind 2 before
            // filtering, so the runnable is posted even when the adapter below is null.
            handler.postDelayed(new SearchCloseRunnable(this$0, 1), 20L);
        } else {
            Handler handler = new Handler();
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new SearchCloseRunnable(this$0, 2), 20L);
            Filter filter;
            // As in onQueryTextChange, a null adapter means the list is not built yet and the
            // query is ignored.
            if (this$0.productAnimalState == 1) {
                DairyAnimalAdapter dairyAnimalAdapter = this$0.animalAdapter;
                if (dairyAnimalAdapter == null) {
                    return false;
                }
                filter = dairyAnimalAdapter.getFilter();
            } else {
                ProductListHolder productAdapter = this$0.productAdapter;
                if (productAdapter == null) {
                    return false;
                }
                filter = productAdapter.getFilter();
            }
            filter.filter(query);
        }
        return false;
    }
}
