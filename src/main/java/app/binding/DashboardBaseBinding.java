/*
 * Holds the herd results views as public finals for the fragment to read. A concrete subclass
 * looks them up and passes them in the constructor's order. The included online status arrives as
 * its own binding and is the single local field the superclass observes.
 */
package app.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norlevio.enlightmobile.widgets.EmptySearchView;

/**
 * Base of the herd results screen (fragment_herd_results): the filter summary, the search box, the
 * results list and the included online status.
 */
public abstract class DashboardBaseBinding extends ViewDataBinding {
    public final FloatingActionButton groupsButton;
    /**
     * A HorizontalScrollView takes one direct child, so the filter summary must sit inside a
     * single container to scroll sideways.
     */
    public final HorizontalScrollView filterScroll;
    public final ImageView scannerIcon;
    /**
     * A LinearLayout, so loading is shown only through its visibility.
     */
    public final LinearLayout progressLayout;
    public final TextView emptyMessage;
    public final OnlineStatusBinding onlineStatus;
    public final RelativeLayout searchLayout;
    /**
     * Needs an adapter and a layout manager from the fragment before any result shows.
     */
    public final RecyclerView resultsList;
    public final EmptySearchView searchView;
    public final TextView providerText;
    public final TextView indexText;
    public final TextView sexText;
    public final TextView dateText;
    public final TextView valueHeader;
    public final TextView filterText;
    public final TextView animalHeader;

    /**
     * Every argument is stored as given with no null check, so a view missing from a layout
     * variant stays null.
     */
    public DashboardBaseBinding(Object bindingComponent, View root, FloatingActionButton groupsButton,
            HorizontalScrollView filterScroll, ImageView scannerIcon, LinearLayout progressLayout,
            TextView emptyMessage, OnlineStatusBinding onlineStatus, RelativeLayout searchLayout,
            RecyclerView resultsList, EmptySearchView searchView, TextView providerText,
            TextView indexText, TextView sexText, TextView dateText, TextView valueHeader,
            TextView filterText, TextView animalHeader) {
        // One observed local field: the included status binding.
        super(bindingComponent, root, 1);
        this.groupsButton = groupsButton;
        this.filterScroll = filterScroll;
        this.scannerIcon = scannerIcon;
        this.progressLayout = progressLayout;
        this.emptyMessage = emptyMessage;
        this.onlineStatus = onlineStatus;
        this.searchLayout = searchLayout;
        this.resultsList = resultsList;
        this.searchView = searchView;
        this.providerText = providerText;
        this.indexText = indexText;
        this.sexText = sexText;
        this.dateText = dateText;
        this.valueHeader = valueHeader;
        this.filterText = filterText;
        this.animalHeader = animalHeader;
    }
}
