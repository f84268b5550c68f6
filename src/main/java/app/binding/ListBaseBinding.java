/*
 * Abstract holder for a button, a list container, a results RecyclerView and a contained
 * OnlineStatusBinding. Its inflate helper builds a ContentWithStatusBinding straight from an
 * inflated fragment_missing_info view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final Button actionButton;
    public final LinearLayout listContainer;
    public final OnlineStatusBinding statusBinding;
    public final RecyclerView resultsList;

    public ListBaseBinding(Object bindingComponent, View root
        , Button actionButton
        , LinearLayout listContainer
        , OnlineStatusBinding statusBinding
        , RecyclerView resultsList
        ) {
        // Reserves one observable local field slot, unlike the text and row bases, which reserve
        // none.
        super(bindingComponent, root, 1);
        this.actionButton = actionButton;
        this.listContainer = listContainer;
        this.statusBinding = statusBinding;
        this.resultsList = resultsList;
    }

    /** Inflates fragment_missing_info; the binding is built straight from the inflated view. */
    public static ListBaseBinding inflate(LayoutInflater inflater) {
        // A null parent with attach false means the view is returned unattached, without layout
        // params from a parent.
        return new ContentWithStatusBinding(inflater.inflate(com.norlevio.enlightmobile.R.layout.fragment_missing_info, null, false),
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
