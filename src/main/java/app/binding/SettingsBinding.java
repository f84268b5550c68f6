/*
 * Abstract holder for 34 references on a settings screen: 33 views, among them three
 * RecyclerViews, a radio group with two buttons and two toggle buttons, plus one included online
 * status binding. The constructor assigns each field from its positional argument, and inflate
 * builds the FragmentSettingsBinding subclass directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlevio.enlightmobile.R;

public abstract class SettingsBinding extends ViewDataBinding {

    public static final int BINDING_FLAGS = 0;

    public final TextView countText;

    public final View divider;

    public final Button actionButton;

    public final TextView hintText;

    public final TextView nameText;

    public final TextView statusText;

    public final TextView subtitleText;

    public final TextView footerText;

    public final TextView valueText;

    public final ImageView arrowImage;

    public final TextView labelText;

    public final ImageView avatarImage;

    public final ImageView iconImage;

    public final LinearLayout topLayout;

    public final LinearLayout middleLayout;

    public final LinearLayout bottomLayout;

    public final RecyclerView listView;

    public final TextView emptyText;

    public final ImageView badgeImage;

    public final TextView detailText;

    /**
     * An included binding; FragmentSettingsBinding looks it up by id when mapping left its slot
     * empty.
     */
    public final app.binding.OnlineStatusBinding onlineStatus;

    public final RadioButton optOne;

    public final RadioButton optTwo;

    public final RecyclerView secondListView;

    public final RecyclerView thirdListView;

    public final TextView summaryText;

    public final RadioGroup optionsGroup;

    /**
     * The root view itself, slot 0 in FragmentSettingsBinding, whose constructor clears its plain
     * tag.
     */
    public final RelativeLayout rootLayout;

    public final LinearLayout firstOptLayout;

    public final LinearLayout secondOptLayout;

    public final ToggleButton toggleOn;

    public final ToggleButton toggleOff;

    public final TextView dateText;

    public final View bottomDivider;

    /**
     * Parameters are positional and many share a type, so swapping two TextView or LinearLayout
     * arguments compiles but stores the wrong views; FragmentSettingsBinding's call must keep this
     * exact order.
     */
    public SettingsBinding(Object _bindingComponent, View _root, TextView countText, View divider,
            Button actionButton, TextView hintText, TextView nameText, TextView statusText, TextView subtitleText,
            TextView footerText, TextView valueText, ImageView arrowImage, TextView labelText, ImageView avatarImage,
            ImageView iconImage, LinearLayout topLayout, LinearLayout middleLayout, LinearLayout bottomLayout,
            RecyclerView listView, TextView emptyText, ImageView badgeImage, TextView detailText,
            app.binding.OnlineStatusBinding onlineStatus, RadioButton optOne, RadioButton optTwo,
            RecyclerView secondListView, RecyclerView thirdListView, TextView summaryText, RadioGroup optionsGroup,
            RelativeLayout rootLayout, LinearLayout firstOptLayout, LinearLayout secondOptLayout,
            ToggleButton toggleOn, ToggleButton toggleOff, TextView dateText, View bottomDivider) {
        // The 1 reserves observed local field 0, which the subclass maps to onlineStatus.
        super(_bindingComponent, _root, 1);
        this.countText = countText;
        this.divider = divider;
        this.actionButton = actionButton;
        this.hintText = hintText;
        this.nameText = nameText;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.valueText = valueText;
        this.arrowImage = arrowImage;
        this.labelText = labelText;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.listView = listView;
        this.emptyText = emptyText;
        this.badgeImage = badgeImage;
        this.detailText = detailText;
        this.onlineStatus = onlineStatus;
        this.optOne = optOne;
        this.optTwo = optTwo;
        this.secondListView = secondListView;
        this.thirdListView = thirdListView;
        this.summaryText = summaryText;
        this.optionsGroup = optionsGroup;
        this.rootLayout = rootLayout;
        this.firstOptLayout = firstOptLayout;
        this.secondOptLayout = secondOptLayout;
        this.toggleOn = toggleOn;
        this.toggleOff = toggleOff;
        this.dateText = dateText;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Inflates fragment_settings, not attached to a parent; built straight from the inflated view.
     */
    public static SettingsBinding inflate(LayoutInflater inflater) {
        // With a null parent, LayoutInflater has nothing to resolve the root's XML layout params
        // against.
        return new FragmentSettingsBinding(inflater.inflate(R.layout.fragment_settings, null, false),
                DataBindingUtil.getDefaultComponent());
    }
}
