/*
 * Keeps the views of a large filter and search screen (LinearLayouts, TextViews,
 * MaterialCheckBoxes, ImageViews, two RecyclerViews, three RelativeLayouts, an EmptySearchView,
 * two EventHandlingSpinners and a Button) together with the included online status binding, in
 * final fields set once by the constructor. SearchScreenBinding casts its mapped slots and passes
 * them here, so this constructor's parameter order is the contract both classes share. The base
 * does no binding work itself; dirty tracking and forwarding to the online status binding are done
 * in SearchScreenBinding.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.norlevio.enlightmobile.widgets.EmptySearchView;
import com.norlevio.enlightmobile.widgets.EventHandlingSpinner;

public abstract class ScreenFilterBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final LinearLayout headerLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView countText;
    /**
     * SearchScreenBinding fills the three check box fields from slots 29, 31 and 26, for
     * selectAllCheckBox, filterCheckBox and checkBox.
     */
    public final MaterialCheckBox selectAllCheckBox;
    public final MaterialCheckBox filterCheckBox;
    public final ImageView searchIcon;
    public final ImageView clearIcon;
    public final ImageView sortIcon;
    public final LinearLayout footerLayout;
    public final TextView emptyText;
    public final TextView resultText;
    public final LinearLayout toolbarLayout;
    /**
     * This field holds a binding rather than a view; SearchScreenBinding registers it as contained
     * and forwards invalidation, execution and the lifecycle owner to it.
     */
    public final OnlineStatusBinding onlineStatus;
    public final TextView statusText;
    public final MaterialCheckBox checkBox;
    public final ImageView arrowIcon;
    public final LinearLayout contentLayout;
    public final TextView detailText;
    /**
     * Filled from slot 18, while secondaryListView comes from slot 21.
     */
    public final RecyclerView listView;
    public final RecyclerView secondaryListView;
    /**
     * In SearchScreenBinding this field receives slot 0, the root view, so it is the same
     * RelativeLayout the binding is rooted at.
     */
    public final RelativeLayout leftPanel;
    public final RelativeLayout centerPanel;
    public final RelativeLayout rightPanel;
    public final EmptySearchView searchView;
    public final LinearLayout bottomLayout;
    public final TextView infoText;
    public final ImageView photoImage;
    /**
     * Filled from slot 6, while secondarySpinner comes from slot 10.
     */
    public final EventHandlingSpinner primarySpinner;
    public final EventHandlingSpinner secondarySpinner;
    public final Button submitButton;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final LinearLayout buttonLayout;
    public final TextView actionText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ScreenFilterBaseBinding(Object _bindingComponent, View _root
        , LinearLayout headerLayout
        , TextView titleText
        , TextView subtitleText
        , TextView countText
        , MaterialCheckBox selectAllCheckBox
        , MaterialCheckBox filterCheckBox
        , ImageView searchIcon
        , ImageView clearIcon
        , ImageView sortIcon
        , LinearLayout footerLayout
        , TextView emptyText
        , TextView resultText
        , LinearLayout toolbarLayout
        , OnlineStatusBinding onlineStatus
        , TextView statusText
        , MaterialCheckBox checkBox
        , ImageView arrowIcon
        , LinearLayout contentLayout
        , TextView detailText
        , RecyclerView listView
        , RecyclerView secondaryListView
        , RelativeLayout leftPanel
        , RelativeLayout centerPanel
        , RelativeLayout rightPanel
        , EmptySearchView searchView
        , LinearLayout bottomLayout
        , TextView infoText
        , ImageView photoImage
        , EventHandlingSpinner primarySpinner
        , EventHandlingSpinner secondarySpinner
        , Button submitButton
        , TextView labelOne
        , TextView labelTwo
        , TextView labelThree
        , TextView labelFour
        , LinearLayout buttonLayout
        , TextView actionText
    ) {
        // The 1 is one local observed field, which SearchScreenBinding.onFieldChange answers for
        // as id 0.
        super(_bindingComponent, _root, 1);
        // Every parameter is stored as given with no checks, so a null passed in stays null in its
        // field.
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.selectAllCheckBox = selectAllCheckBox;
        this.filterCheckBox = filterCheckBox;
        this.searchIcon = searchIcon;
        this.clearIcon = clearIcon;
        this.sortIcon = sortIcon;
        this.footerLayout = footerLayout;
        this.emptyText = emptyText;
        this.resultText = resultText;
        this.toolbarLayout = toolbarLayout;
        this.onlineStatus = onlineStatus;
        this.statusText = statusText;
        this.checkBox = checkBox;
        this.arrowIcon = arrowIcon;
        this.contentLayout = contentLayout;
        this.detailText = detailText;
        this.listView = listView;
        this.secondaryListView = secondaryListView;
        this.leftPanel = leftPanel;
        this.centerPanel = centerPanel;
        this.rightPanel = rightPanel;
        this.searchView = searchView;
        this.bottomLayout = bottomLayout;
        this.infoText = infoText;
        this.photoImage = photoImage;
        this.primarySpinner = primarySpinner;
        this.secondarySpinner = secondarySpinner;
        this.submitButton = submitButton;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.buttonLayout = buttonLayout;
        this.actionText = actionText;
    }
}
