/*
 * Abstract holder for a screen with an action button, title, results list, empty-search view, root
 * layout and a contained OnlineStatusBinding, assigned once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlevio.enlightmobile.widgets.EmptySearchView;

public abstract class SearchBaseBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final Button actionButton;
    public final TextView titleText;
    public final OnlineStatusBinding statusBinding;
    public final RelativeLayout rootLayout;
    public final RecyclerView resultsList;
    public final EmptySearchView emptySearchView;

    public SearchBaseBinding(Object bindingComponent, View root
        , Button actionButton
        , TextView titleText
        , OnlineStatusBinding statusBinding
        , RelativeLayout rootLayout
        , RecyclerView resultsList
        , EmptySearchView emptySearchView
        ) {
        // One local field slot; StatsScreenBinding handles id 0 of it for statusBinding in
        // onFieldChange.
        super(bindingComponent, root, 1);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.statusBinding = statusBinding;
        this.rootLayout = rootLayout;
        this.resultsList = resultsList;
        this.emptySearchView = emptySearchView;
    }
}
