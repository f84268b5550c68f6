/*
 * The abstract class fixes the fields and the constructor that ScrollSearchBinding fills. Screen
 * code reads the views from these public finals to set texts, attach adapters to the two
 * RecyclerViews and react to search, sort and toggle input. The included online-status layout
 * comes in as its own binding and is the single local field the superclass observes. Callers get a
 * binding through the static inflate, which inflates the layout detached and returns the concrete
 * subclass under this base type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.widgets.EmptySearchView;
import com.norlevio.enlightmobile.widgets.EventHandlingSpinner;

/**
 * Base of the product selection screen (fragment_product_selection): the views the order screen
 * reads, in the order ScrollSearchBinding hands them, and the included online status.
 */
public abstract class DairyBinding extends ViewDataBinding {
    public final LinearLayout addOnLayout;
    public final LinearLayout animalHeaderLayout;
    public final TextView productDescriptionText;
    public final LinearLayout animalLayout;
    public final TextView productTypeText;
    public final TextView providerView;
    public final TextView titleText;
    /** empty_message: shown in place of the animal list when a search leaves none. */
    public final TextView emptyLayout;
    public final LinearLayout applyAllLayout;
    /**
     * A separate binding for the included status layout; its root lies inside this screen's view
     * tree.
     */
    public final OnlineStatusBinding onlineStatus;
    public final LinearLayout productLayout;
    /**
     * Add-ons and products each need their own adapter and layout manager before either list shows
     * any rows.
     */
    public final RecyclerView addOnRecyclerView;
    public final RecyclerView productRecyclerView;
    public final Button btnSettings;
    public final EmptySearchView searchView;
    public final RelativeLayout searchLayout;
    public final TextView searchText;
    public final ImageView searchIcon;
    public final EventHandlingSpinner sortSpinner;
    public final TextView reviewOrderButton;
    /**
     * Both toggles are TextViews, with no checked state of their own. Their on or off look comes
     * from the text or drawables the screen sets.
     */
    public final TextView toggleImageApplyEnitreOrder;
    public final TextView toggleImage;
    public final TextView billingContactText;
    public final ImageView spinnerImg;
    public final ImageView sortIcon;

    /**
     * Stores whatever it is given, nulls included. No view is looked up here.
     */
    public DairyBinding(Object bindingComponent, View root, LinearLayout addOnLayout, LinearLayout animalHeaderLayout,
                        TextView productDescriptionText, LinearLayout animalLayout, TextView productTypeText, TextView providerView,
                        TextView titleText, TextView emptyLayout, LinearLayout applyAllLayout, OnlineStatusBinding onlineStatus,
                        LinearLayout productLayout, RecyclerView addOnRecyclerView, RecyclerView productRecyclerView, Button btnSettings,
                        EmptySearchView searchView, RelativeLayout searchLayout, TextView searchText, ImageView searchIcon,
                        EventHandlingSpinner sortSpinner, TextView reviewOrderButton, TextView toggleImageApplyEnitreOrder,
                        TextView toggleImage, TextView billingContactText, ImageView spinnerImg, ImageView sortIcon) {
        // One observed local field: the included online status.
        super(bindingComponent, root, 1);
        this.addOnLayout = addOnLayout;
        this.animalHeaderLayout = animalHeaderLayout;
        this.productDescriptionText = productDescriptionText;
        this.animalLayout = animalLayout;
        this.productTypeText = productTypeText;
        this.providerView = providerView;
        this.titleText = titleText;
        this.emptyLayout = emptyLayout;
        this.applyAllLayout = applyAllLayout;
        this.onlineStatus = onlineStatus;
        this.productLayout = productLayout;
        this.addOnRecyclerView = addOnRecyclerView;
        this.productRecyclerView = productRecyclerView;
        this.btnSettings = btnSettings;
        this.searchView = searchView;
        this.searchLayout = searchLayout;
        this.searchText = searchText;
        this.searchIcon = searchIcon;
        this.sortSpinner = sortSpinner;
        this.reviewOrderButton = reviewOrderButton;
        this.toggleImageApplyEnitreOrder = toggleImageApplyEnitreOrder;
        this.toggleImage = toggleImage;
        this.billingContactText = billingContactText;
        this.spinnerImg = spinnerImg;
        this.sortIcon = sortIcon;
    }

    /** Inflates fragment_product_selection; the binding is built straight from the inflated view. */
    public static DairyBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so no container layout params apply and the
        // caller adds the root. The concrete class is ScrollSearchBinding, built with the default
        // component.
        return new ScrollSearchBinding(inflater.inflate(R.layout.fragment_product_selection, null, false),
                DataBindingUtil.getDefaultComponent());
    }
}
