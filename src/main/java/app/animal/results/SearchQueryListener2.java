/*
 * Feeds search text into the group listing adapter's filter and, when the query is emptied or
 * submitted, posts a ClickEvent back to the fragment after 20 ms. It implements both the platform
 * and the AndroidX OnQueryTextListener, so either kind of SearchView can use it. Both methods
 * return false and print any exception, including one raised for a null adapter.
 */
package app.animal.results;

import android.os.Handler;
import android.widget.SearchView;

import app.common.Intrinsics;
import app.ui.listeners.GroupListingAdapter;

public final class SearchQueryListener2 implements SearchView.OnQueryTextListener, androidx.appcompat.widget.SearchView.OnQueryTextListener {

    public final GroupListingFragment fragment;

    public SearchQueryListener2(GroupListingFragment animalsFragment) {
        this.fragment = animalsFragment;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        Intrinsics.checkNotNullParameter(newText, "newText");
        GroupListingFragment animalsFragment = this.fragment;
        try {
            GroupListingAdapter adapter = animalsFragment.getAdapter();
            Intrinsics.checkNotNull(adapter);
            adapter.getFilter().filter(newText);
            // Emptying the box posts ClickEvent mode 2; by then the adapter has already been
            // filtered with the empty text.
            if (newText.length() == 0) {
                Handler handler = new Handler();
                // The Handler is newly created, so clearing its queue removes nothing posted
                // earlier.
                handler.removeCallbacksAndMessages((Object) null);
                handler.postDelayed(new ClickEvent(animalsFragment, 2), 20);
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        GroupListingFragment animalsFragment = this.fragment;
        try {
            // An empty submit posts mode 0 without filtering; otherwise mode 1 is posted and the
            // adapter is filtered by the query.
            if (query.length() == 0) {
                Handler handler = new Handler();
                handler.removeCallbacksAndMessages((Object) null);
                handler.postDelayed(new ClickEvent(animalsFragment, 0), 20);
                return false;
            }
            Handler handler2 = new Handler();
            handler2.removeCallbacksAndMessages((Object) null);
            handler2.postDelayed(new ClickEvent(animalsFragment, 1), 20);
            GroupListingAdapter adapter = animalsFragment.getAdapter();
            Intrinsics.checkNotNull(adapter);
            adapter.getFilter().filter(query);
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
