/*
 * Abstract holder for a list screen with a search view, a sort spinner, a filter layout, a footer
 * and an included online status binding. Each of the eleven references is assigned once from a
 * positional constructor argument, and a static inflate builds the binding for its layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlevio.enlightmobile.R;

import com.norlevio.enlightmobile.widgets.EmptySearchView;
import com.norlevio.enlightmobile.widgets.EventHandlingSpinner;

public abstract class SelteRoBinding extends ViewDataBinding {

    public static final int BINDING_FLAGS = 0;

    public final android.widget.TextView titleText;

    public final android.widget.RelativeLayout layoutFilter;

    public final android.widget.TextView noDataLayout;

    /**
     * An included binding rather than a view; subclasses forward invalidation, lifecycle owner and
     * execution to it.
     */
    public final app.binding.OnlineStatusBinding onlineStatus;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final android.widget.ImageView searchImg;

    public final EmptySearchView searchView;

    public final android.widget.TextView searchDates;

    public final android.widget.ImageView spinnerImgIssues;

    public final EventHandlingSpinner sortSpinner;

    public final android.widget.TextView footerText;

    /**
     * Arguments are positional. layoutFilter and noDataLayout come before onlineStatus here,
     * unlike in SpinnerSearchBindingBase.
     */
    public SelteRoBinding(Object _bindingComponent, View _root, android.widget.TextView titleText, android.widget.RelativeLayout layoutFilter, android.widget.TextView noDataLayout, app.binding.OnlineStatusBinding onlineStatus, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.ImageView searchImg, EmptySearchView searchView, android.widget.TextView searchDates, android.widget.ImageView spinnerImgIssues, EventHandlingSpinner sortSpinner, android.widget.TextView footerText) {
        // The 1 reserves one observed local field, which FragmentSelteRoBinding's onFieldChange
        // handles as id 0 for the online status binding.
        super(_bindingComponent, _root, 1);
        this.titleText = titleText;
        this.layoutFilter = layoutFilter;
        this.noDataLayout = noDataLayout;
        this.onlineStatus = onlineStatus;
        this.recyclerView = recyclerView;
        this.searchImg = searchImg;
        this.searchView = searchView;
        this.searchDates = searchDates;
        this.spinnerImgIssues = spinnerImgIssues;
        this.sortSpinner = sortSpinner;
        this.footerText = footerText;
    }

    /**
     * The cast only succeeds if the binding made for this layout extends SelteRoBinding; with no
     * parent, LayoutInflater has no parent to build the root's XML layout params against.
     */
    public static SelteRoBinding inflate(LayoutInflater inflater) {
        // Inflates fragment_actions_required without a parent.
        return (SelteRoBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_actions_required, null, false, DataBindingUtil.getDefaultComponent());
    }
}
