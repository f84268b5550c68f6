/*
 * Holds the results-by-animal screen's view references for a subclass that finds the views and
 * passes them up. The constructor only stores what it is given, in a fixed order, and registers
 * one observed local field with ViewDataBinding. All binding logic, and the handling of that
 * field, live in the subclass.
 */
package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Base of the results-by-animal screen (fragment_results_by_animal): the search by ear tag or
 * official id, the animals searched before and the included online status.
 */
public abstract class FragmentResultsBinding extends ViewDataBinding {
    public final MaterialCheckBox selectAllCheck;
    public final AutoCompleteTextView edtSearchAnimal;
    public final FloatingActionButton groupsButton;
    public final ImageView scannerStateIcon;
    public final LinearLayout progressLayout;
    public final TextView emptyMessage;
    /**
     * A binding rather than a view: the included status layout keeps its own views and dirty state
     * inside it.
     */
    public final OnlineStatusBinding onlineStatus;
    public final RelativeLayout earTagTab;
    public final RelativeLayout officialIdTab;
    public final RelativeLayout searchLayout;
    public final RecyclerView resultsList;
    public final ImageView helpButton;
    public final ImageView cameraIcon;
    public final TextView valueHeader;
    public final TextView earTagText;
    public final TextView countText;
    public final TextView officialIdText;
    public final TextView animalHeader;

    /**
     * Each argument is stored unchanged with no null check, so an id absent from the layout
     * becomes a null field. Several neighbouring parameters share a type (TextView,
     * RelativeLayout, ImageView), so two of them passed in swapped order still compile. The
     * subclass's argument order must therefore match this list.
     */
    public FragmentResultsBinding(Object bindingComponent, View root, MaterialCheckBox selectAllCheck,
            AutoCompleteTextView edtSearchAnimal, FloatingActionButton groupsButton,
            ImageView scannerStateIcon, LinearLayout progressLayout, TextView emptyMessage,
            OnlineStatusBinding onlineStatus, RelativeLayout earTagTab, RelativeLayout officialIdTab,
            RelativeLayout searchLayout, RecyclerView resultsList, ImageView helpButton,
            ImageView cameraIcon, TextView valueHeader, TextView earTagText, TextView countText,
            TextView officialIdText, TextView animalHeader) {
        // One observed local field: the included status binding.
        super(bindingComponent, root, 1);
        // The fields are final, so the views are fixed for the binding's life and a new layout
        // needs a new binding.
        this.selectAllCheck = selectAllCheck;
        this.edtSearchAnimal = edtSearchAnimal;
        this.groupsButton = groupsButton;
        this.scannerStateIcon = scannerStateIcon;
        this.progressLayout = progressLayout;
        this.emptyMessage = emptyMessage;
        this.onlineStatus = onlineStatus;
        this.earTagTab = earTagTab;
        this.officialIdTab = officialIdTab;
        this.searchLayout = searchLayout;
        this.resultsList = resultsList;
        this.helpButton = helpButton;
        this.cameraIcon = cameraIcon;
        this.valueHeader = valueHeader;
        this.earTagText = earTagText;
        this.countText = countText;
        this.officialIdText = officialIdText;
        this.animalHeader = animalHeader;
    }
}
