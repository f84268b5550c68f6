/*
 * A concrete subclass finds the group details views and passes them to the constructor in its
 * order. The fragment then reads the public finals to set the group's name and count, fill the
 * list and watch the search box. The status include is held as its own binding and is the single
 * local field the superclass observes.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlevio.enlightmobile.widgets.EmptySearchView;

/**
 * Base of a group's details (fragment_group_details): the group's animals with a search box, the
 * scanner icon and the included online status.
 */
public abstract class EmptySearchListBinding extends ViewDataBinding {
    public final ImageView scannerIcon;
    /**
     * progressLayout and emptyMessage are shown or hidden by visibility; nothing here switches
     * them.
     */
    public final LinearLayout progressLayout;
    public final TextView emptyMessage;
    public final OnlineStatusBinding onlineStatus;
    /**
     * Needs an adapter and a layout manager before any animal shows.
     */
    public final RecyclerView resultsList;
    public final EmptySearchView emptySearchView;
    public final TextView valueHeader;
    public final TextView groupNameText;
    public final TextView groupCountText;

    /**
     * Every argument is stored as given, with no null check.
     */
    public EmptySearchListBinding(Object bindingComponent, View root, ImageView scannerIcon,
            LinearLayout progressLayout, TextView emptyMessage, OnlineStatusBinding onlineStatus,
            RecyclerView resultsList, EmptySearchView emptySearchView, TextView valueHeader,
            TextView groupNameText, TextView groupCountText) {
        // One observed local field: the included status binding.
        super(bindingComponent, root, 1);
        this.scannerIcon = scannerIcon;
        this.progressLayout = progressLayout;
        this.emptyMessage = emptyMessage;
        this.onlineStatus = onlineStatus;
        this.resultsList = resultsList;
        this.emptySearchView = emptySearchView;
        this.valueHeader = valueHeader;
        this.groupNameText = groupNameText;
        this.groupCountText = groupCountText;
    }
}
