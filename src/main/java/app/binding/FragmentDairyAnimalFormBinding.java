/*
 * Builds the dairy animal form's binding by hand from an inflated layout. Every view is found by
 * id and passed to DairyFormBinding, which stores it, and the extra names are then pointed at
 * those stored views. The included online status layout gets its own OnlineStatusBindingImpl. This
 * binding has no variables or bound expressions of its own, so invalidation, pending checks, the
 * lifecycle owner and execution are all forwarded to that include. Create it through inflate,
 * since the constructor is private.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.widgets.EventHandlingSpinner;
import com.norlevio.enlightmobile.widgets.SPEditText;

/**
 * Binding of the dairy animal form (layout fragment_dairy_animal_form), written by hand. The form
 * code reads some views under a second name; those names are kept here and point at the same
 * views: official id (countryInput), RFID (emailInput), sire and dam registration (fastEdit,
 * phoneEdit), breed and sample type (primarySpinner, secondarySpinner).
 */
public final class FragmentDairyAnimalFormBinding extends DairyFormBinding {
    public final AutoCompleteTextView s;
    public final AutoCompleteTextView idEditText;
    public final AutoCompleteTextView tagInput;
    public final AutoCompleteTextView primaryIdInput;
    public final AutoCompleteTextView p;
    public final AutoCompleteTextView secondaryIdInput;
    public final SPEditText barcodeInput;
    public final EditText faxEdit;
    public final EditText editOfficialDam;
    public final EditText animalNameInput;
    public final EditText n;
    public final MaterialCheckBox k;
    public final MaterialCheckBox l;
    public final EventHandlingSpinner spinnerBreed;
    public final EventHandlingSpinner spinnerSampleType;
    public final View spacerView;
    public final View placeholderView;
    public final OnlineStatusBinding E;

    /**
     * Every lookup is by id on the inflated tree, and root itself is cast to RelativeLayout, so
     * the layout's root must be one or construction throws ClassCastException. The binding
     * component passed up is null.
     */
    private FragmentDairyAnimalFormBinding(View root) {
        super(null, root, (LinearLayout) root.findViewById(R.id.container_layout), (Button) root.findViewById(R.id.submit_button),
                (MaterialCheckBox) root.findViewById(R.id.primary_check_box), (MaterialCheckBox) root.findViewById(R.id.secondary_check_box),
                (LinearLayout) root.findViewById(R.id.options_layout), (SPEditText) root.findViewById(R.id.input_text),
                (TextView) root.findViewById(R.id.title_text), (AutoCompleteTextView) root.findViewById(R.id.email_input),
                (EditText) root.findViewById(R.id.phone_edit), (EditText) root.findViewById(R.id.fast_edit),
                (AutoCompleteTextView) root.findViewById(R.id.country_input), (TextView) root.findViewById(R.id.status_text),
                (LinearLayout) root.findViewById(R.id.details_layout), root.findViewById(R.id.divider),
                (FloatingActionButton) root.findViewById(R.id.add_fab), (FloatingActionButton) root.findViewById(R.id.save_fab),
                (RelativeLayout) root.findViewById(R.id.footer_layout), (ImageView) root.findViewById(R.id.icon_one),
                (ImageView) root.findViewById(R.id.logo_image), (ImageView) root.findViewById(R.id.help_image),
                (EditText) root.findViewById(R.id.note_edit), (ImageView) root.findViewById(R.id.clear_image),
                new OnlineStatusBindingImpl(root.findViewById(R.id.online_status), null),
                (LinearLayout) root.findViewById(R.id.bottom_layout), (Button) root.findViewById(R.id.cancel_button),
                (RelativeLayout) root.findViewById(R.id.header_panel), (RelativeLayout) root,
                (Button) root.findViewById(R.id.delete_button), (EventHandlingSpinner) root.findViewById(R.id.spinner_one),
                (EventHandlingSpinner) root.findViewById(R.id.spinner_two), (TextInputLayout) root.findViewById(R.id.input_layout));
        // Chained assignment: s, idEditText, tagInput and primaryIdInput all hold the single view
        // that DairyFormBinding stored as countryInput, so a change made through any one of them
        // is seen through all.
        s = idEditText = tagInput = primaryIdInput = countryInput;
        p = secondaryIdInput = emailInput;
        barcodeInput = inputText;
        faxEdit = fastEdit;
        editOfficialDam = phoneEdit;
        // The animal name field is not among the views passed up, so it is looked up here on its
        // own; animalNameInput and n are the same view.
        animalNameInput = n = (EditText) root.findViewById(R.id.animal_name_input);
        k = primaryCheckBox;
        l = secondaryCheckBox;
        spinnerBreed = primarySpinner;
        spinnerSampleType = secondarySpinner;
        spacerView = dividerView;
        placeholderView = footerLayout;
        E = onlineStatusBinding;
        // Ties the included status binding to this one as its container before the root tag is
        // set.
        setContainedBinding(onlineStatusBinding);
        setRootTag(root);
    }

    public static FragmentDairyAnimalFormBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflated with attachToRoot false, so parent only supplies layout params and the caller
        // must add the returned root to a parent itself.
        return new FragmentDairyAnimalFormBinding(inflater.inflate(R.layout.fragment_dairy_animal_form, parent, false));
    }

    @Override
    public void invalidateAll() {
        // Only the include carries dirty state, so invalidating means invalidating it and then
        // scheduling a rebind of this binding.
        onlineStatusBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only while the include has pending bindings, since this binding binds nothing
        // itself.
        return onlineStatusBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include uses the same lifecycle owner as the form.
        onlineStatusBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs the include's pending bindings; nothing else in this form is bound.
        executeBindingsOn(onlineStatusBinding);
    }
}
