/*
 * Holds a button, text views, a container, a RecyclerView and an included online status binding,
 * all set once by a concrete subclass. inflate builds ListStatusBindingImpl directly from the
 * inflated view instead of going through the library's layout lookup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListStatusBinding extends ViewDataBinding {
    public static final int bindingCount = 0;

    public final Button buttonView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final OnlineStatusBinding onlineStatus;
    public final RelativeLayout containerView;
    public final RecyclerView listView;
    public final TextView emptyView;

    public ListStatusBinding(Object bindingComponent, View root, Button buttonView, TextView titleView, TextView subtitleView, OnlineStatusBinding onlineStatus, RelativeLayout containerView, RecyclerView listView, TextView emptyView) {
        // one observed field: the included online status binding
        super(bindingComponent, root, 1);
        this.buttonView = buttonView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.onlineStatus = onlineStatus;
        this.containerView = containerView;
        this.listView = listView;
        this.emptyView = emptyView;
    }

    /** Inflates fragment_data_entry_listing; the binding is built straight from the inflated view. */
    public static ListStatusBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent attaches nothing and gives the root no parent layout
        // parameters; the constructor then maps the slots and schedules the first pass.
        return new ListStatusBindingImpl(inflater.inflate(com.norlevio.enlightmobile.R.layout.fragment_data_entry_listing, null, false),
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
