/*
 * A concrete subclass finds the detail screen's views and hands them to this constructor, which
 * keeps them as public finals for the fragment to fill and show or hide. The included
 * online-status layout arrives as its own binding. It is the one local field the superclass
 * tracks, so a change it reports can lead to a rebind of this screen. The static inflate goes
 * through ViewDataBinding.inflateInternal with the default component and casts the result, so the
 * layout must map to a subclass of this binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norlevio.enlightmobile.R;

/**
 * Base of an animal's result detail (fragment_animal_result): the animal's fields, its notes and
 * photo, the trait tabs and the included online status.
 */
public abstract class AbstractMainScreenBinding extends ViewDataBinding {
    public final FloatingActionButton groupsButton;
    public final LinearLayout infoLayout;
    public final LinearLayout resultsLayout;
    public final OnlineStatusBinding onlineStatus;
    /**
     * A RelativeLayout container rather than a ProgressBar widget. It has no progress value to
     * set, only its visibility.
     */
    public final RelativeLayout progressBar;
    public final RelativeLayout notesLayout;
    public final RelativeLayout notesButton;
    public final RelativeLayout photoLayout;
    public final RelativeLayout photoButton;
    public final TextView groupText;
    public final TextView refreshButton;
    public final TextView breedText;
    public final TextView birthDateText;
    public final TextView genderText;
    public final TextView bullText;
    public final TextView animalNameText;
    public final TextView registrationNumberText;
    public final TextView productTypeText;
    public final TextView lastCalvingDateText;
    public final TextView damText;
    public final TextView notesText;

    /**
     * Every view is stored as given, with no null check.
     */
    public AbstractMainScreenBinding(Object bindingComponent, View root, FloatingActionButton groupsButton,
            LinearLayout infoLayout, LinearLayout resultsLayout, OnlineStatusBinding onlineStatus,
            RelativeLayout progressBar, RelativeLayout notesLayout, RelativeLayout notesButton,
            RelativeLayout photoLayout, RelativeLayout photoButton, TextView groupText,
            TextView refreshButton, TextView breedText, TextView birthDateText, TextView genderText,
            TextView bullText, TextView animalNameText, TextView registrationNumberText,
            TextView productTypeText, TextView lastCalvingDateText, TextView damText, TextView notesText) {
        // One observed local field: the included status binding.
        super(bindingComponent, root, 1);
        this.groupsButton = groupsButton;
        this.infoLayout = infoLayout;
        this.resultsLayout = resultsLayout;
        this.onlineStatus = onlineStatus;
        this.progressBar = progressBar;
        this.notesLayout = notesLayout;
        this.notesButton = notesButton;
        this.photoLayout = photoLayout;
        this.photoButton = photoButton;
        this.groupText = groupText;
        this.refreshButton = refreshButton;
        this.breedText = breedText;
        this.birthDateText = birthDateText;
        this.genderText = genderText;
        this.bullText = bullText;
        this.animalNameText = animalNameText;
        this.registrationNumberText = registrationNumberText;
        this.productTypeText = productTypeText;
        this.lastCalvingDateText = lastCalvingDateText;
        this.damText = damText;
        this.notesText = notesText;
    }

    public static AbstractMainScreenBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller adds the root itself, for
        // example by returning getRoot() from onCreateView.
        return (AbstractMainScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_animal_result,
                null, false, DataBindingUtil.getDefaultComponent());
    }
}
