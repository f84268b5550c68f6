/*
 * A posted action that hides the soft keyboard over the group list's search field and, for every
 * kind except 1, also drops that field's focus.
 */
package app.animal.results;

import com.norlevio.enlightmobile.postLogin.activity.MainActivity;

/**
 * Posted by the group list's search (SearchQueryListener2) a moment after a search is submitted
 * (kind 1), submitted empty (kind 0) or cleared (kind 2): the keyboard closes, and with no search
 * text the search field also gives up its focus.
 */
public final class ClickEvent implements Runnable {
    public final GroupListingFragment fragment;
    public final int kind;

    public ClickEvent(GroupListingFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The post may run after the fragment has left its activity, where requireActivity would
        // throw, so the run then does nothing.
        if (!fragment.isAdded()) return;
        ((MainActivity) fragment.requireActivity()).hideSoftKeyboard(fragment.binding.emptySearchView);
        if (kind != 1) fragment.binding.emptySearchView.clearFocus();
    }
}
