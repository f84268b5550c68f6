/*
 * The private constructor finds every view with findViewById and passes them to AnimalFormBinding.
 * It builds ListItemDetailBinding and OnlineStatusBindingImpl on the two include roots, which the
 * superclass then exposes as childBinding and onlineStatus. The overrides forward the data-binding
 * lifecycle to both children: invalidation, pending checks, lifecycle owner and execution. The
 * form binds nothing else, so its pending state is only its children's.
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
 * Binding of the add-animal form (layout fragment_add_animal), written by hand: each view is
 * looked up by its id, and the two included layouts get their own bindings.
 */
public final class AddAnimalFormBinding extends AnimalFormBinding {

    private AddAnimalFormBinding(View root) {
        // An id absent from fragment_add_animal leaves a null field. A view of another class fails
        // its cast with ClassCastException during construction.
        super(null, root, (Button) root.findViewById(R.id.left_button),
                new ListItemDetailBinding(root.findViewById(R.id.detail_panel), null),
                (MaterialCheckBox) root.findViewById(R.id.first_check_box),
                (MaterialCheckBox) root.findViewById(R.id.second_check_box),
                (LinearLayout) root.findViewById(R.id.button_row), (Button) root.findViewById(R.id.right_button),
                (SPEditText) root.findViewById(R.id.note_field), (TextView) root.findViewById(R.id.title_text),
                (AutoCompleteTextView) root.findViewById(R.id.name_input), (EditText) root.findViewById(R.id.email_input),
                (EditText) root.findViewById(R.id.phone_input), (AutoCompleteTextView) root.findViewById(R.id.role_input),
                root.findViewById(R.id.divider), (FloatingActionButton) root.findViewById(R.id.add_fab),
                (FloatingActionButton) root.findViewById(R.id.save_fab), (RelativeLayout) root.findViewById(R.id.header_panel),
                (ImageView) root.findViewById(R.id.icon_one), (ImageView) root.findViewById(R.id.icon_two),
                (ImageView) root.findViewById(R.id.icon_three), (EditText) root.findViewById(R.id.code_input),
                (ImageView) root.findViewById(R.id.icon_four), (TextView) root.findViewById(R.id.helper_text),
                new OnlineStatusBindingImpl(root.findViewById(R.id.online_status), null),
                (ImageView) root.findViewById(R.id.icon_five), (RelativeLayout) root.findViewById(R.id.panel_one),
                (RelativeLayout) root.findViewById(R.id.panel_two), (RelativeLayout) root.findViewById(R.id.panel_three),
                (EventHandlingSpinner) root.findViewById(R.id.spinner_one),
                (EventHandlingSpinner) root.findViewById(R.id.spinner_two),
                (TextInputLayout) root.findViewById(R.id.input_layout));
        // Registering both includes as contained bindings routes a rebind either child requests
        // through this parent.
        setContainedBinding(childBinding);
        setContainedBinding(onlineStatus);
        // Tags the root with this binding, so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
    }

    public static AddAnimalFormBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Never attached. parent only supplies layout params for the root, and the caller adds the
        // view itself.
        return new AddAnimalFormBinding(inflater.inflate(R.layout.fragment_add_animal, parent, false));
    }

    @Override
    public void invalidateAll() {
        // The children are invalidated before the rebind is requested, so the pass that follows
        // finds their dirty flags set.
        childBinding.invalidateAll();
        onlineStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while either include still has pending work; the parent keeps none of its own.
        return childBinding.hasPendingBindings() || onlineStatus.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed to both includes as well, so LiveData they observe follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        childBinding.setLifecycleOwner(lifecycleOwner);
        onlineStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // executeBindingsOn runs each child's pending bindings inside this pass: the detail panel
        // first, then the status.
        executeBindingsOn(childBinding);
        executeBindingsOn(onlineStatus);
    }
}
