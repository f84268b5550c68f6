/*
 * Holds the list screen's view references for ListScreenBinding2, which finds the views and passes
 * them to this constructor. Nothing is bound here: the constructor stores each view in the order
 * received and tells ViewDataBinding there is one observed local field. Execution and change
 * handling are left to the subclass.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlevio.enlightmobile.widgets.EmptySearchView;
import com.norlevio.enlightmobile.widgets.EventHandlingSpinner;

/**
 * Base of a list screen (fragment_adh_list): two buttons, filter and empty layouts, the included
 * onlineStatus binding, the list, its search and sort controls and two header texts, in the order
 * ListScreenBinding2 hands them.
 */
public abstract class ListScreenBindingBase extends ViewDataBinding {
    public final Button firstButton;
    public final Button secondButton;
    /**
     * filterBtn is a RelativeLayout, not a Button, and is kept as the layout type.
     */
    public final RelativeLayout filterBtn;
    public final LinearLayout emptyLayout;
    /**
     * The include's binding rather than a view; its views and dirty state are kept inside it.
     */
    public final OnlineStatusBinding onlineStatus;
    public final RecyclerView recyclerView;
    public final RelativeLayout sortLayout;
    public final EmptySearchView searchView;
    public final TextView searchDates;
    public final ImageView sortArrow;
    public final EventHandlingSpinner sortSpinner;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * No argument is checked for null. Same-typed neighbours, such as the two Buttons or
     * searchDates, titleText and subtitleText, can be swapped without a compile error, so the
     * subclass's order must match this list exactly.
     */
    public ListScreenBindingBase(Object bindingComponent, View root, Button firstButton, Button secondButton,
                                 RelativeLayout filterBtn, LinearLayout emptyLayout, OnlineStatusBinding onlineStatus,
                                 RecyclerView recyclerView, RelativeLayout sortLayout, EmptySearchView searchView,
                                 TextView searchDates, ImageView sortArrow, EventHandlingSpinner sortSpinner,
                                 TextView titleText, TextView subtitleText) {
        // One observed local field, the included onlineStatus binding (localFieldId 0).
        super(bindingComponent, root, 1);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.filterBtn = filterBtn;
        this.emptyLayout = emptyLayout;
        this.onlineStatus = onlineStatus;
        this.recyclerView = recyclerView;
        this.sortLayout = sortLayout;
        this.searchView = searchView;
        this.searchDates = searchDates;
        this.sortArrow = sortArrow;
        this.sortSpinner = sortSpinner;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
