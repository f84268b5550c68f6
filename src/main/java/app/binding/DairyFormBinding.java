/*
 * Declares the form's views as public final fields so screen code can reach them directly:
 * buttons, check boxes, text and auto-complete inputs, spinners, images, layouts and an included
 * online status binding. A concrete subclass such as FragmentDairyDataEntryUsBinding maps the
 * inflated views into an array and passes each one to the constructor by position. The constructor
 * copies each view into its field once. Nothing here inflates a layout or binds values.
 */
package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.norlevio.enlightmobile.widgets.EventHandlingSpinner;
import com.norlevio.enlightmobile.widgets.SPEditText;

public abstract class DairyFormBinding extends ViewDataBinding
{
	public static final int ROOT_INDEX;
	public final TextView titleText;
	public final Button submitButton;
	public final TextInputLayout inputLayout;
	public final Button deleteButton;
	public final LinearLayout optionsLayout;
	public final LinearLayout containerLayout;
	public final FloatingActionButton saveButtonFab;
	public final LinearLayout detailsLayout;
	public final MaterialCheckBox primaryCheckBox;
	public final ImageView iconImage;
	public final LinearLayout bottomLayout;
	/**
	 * Both spinners are EventHandlingSpinner widgets; the subclass fills primarySpinner from slot
	 * 15 and secondarySpinner from slot 12.
	 */
	public final EventHandlingSpinner primarySpinner;
	public final RelativeLayout footerLayout;
	public final View dividerView;
	public final ImageView clearImage;
	public final AutoCompleteTextView emailInput;
	public final RelativeLayout headerLayout;
	public final FloatingActionButton addButtonFab;
	public final TextView statusText;
	public final ImageView logoImage;
	public final EventHandlingSpinner secondarySpinner;
	public final SPEditText inputText;
	public final EditText fastEdit;
	public final Button cancelButton;
	public final EditText phoneEdit;
	public final MaterialCheckBox secondaryCheckBox;
	public final RelativeLayout actionLayout;
	public final AutoCompleteTextView countryInput;
	public final ImageView helpImage;
	public final EditText noteEdit;
	/**
	 * This is the included layout's binding object, not its root view, so callers reach the status
	 * views through it.
	 */
	public final OnlineStatusBinding onlineStatusBinding;

	static
	{
		ROOT_INDEX = 0;
	}

	/**
	 * Parameters arrive in the order the subclass reads its bindings array, not in field order.
	 * Swapping two of the same type, such as the two check boxes, the two spinners or any of the
	 * three EditTexts, still compiles but wires the wrong view.
	 */
	public DairyFormBinding(Object bindingComponent, View root, LinearLayout containerLayout, Button submitButton, MaterialCheckBox primaryCheckBox, MaterialCheckBox secondaryCheckBox,
							LinearLayout optionsLayout, SPEditText inputText, TextView titleText, AutoCompleteTextView emailInput, EditText phoneEdit, EditText fastEdit,
							AutoCompleteTextView countryInput, TextView statusText, LinearLayout detailsLayout, View dividerView, FloatingActionButton addButtonFab, FloatingActionButton saveButtonFab,
							RelativeLayout footerLayout, ImageView iconImage, ImageView logoImage, ImageView helpImage, EditText noteEdit, ImageView clearImage,
							OnlineStatusBinding onlineStatusBinding, LinearLayout bottomLayout,
							Button cancelButton, RelativeLayout headerLayout, RelativeLayout actionLayout, Button deleteButton, EventHandlingSpinner primarySpinner,
							EventHandlingSpinner secondarySpinner, TextInputLayout inputLayout)
	{
		// The 1 registers a single observed local field, which the subclass uses for changes
		// reported by the included online status binding.
		super(bindingComponent, root, 1);
		this.containerLayout = containerLayout;
		this.submitButton = submitButton;
		this.primaryCheckBox = primaryCheckBox;
		this.secondaryCheckBox = secondaryCheckBox;
		this.optionsLayout = optionsLayout;
		this.inputText = inputText;
		this.titleText = titleText;
		this.emailInput = emailInput;
		this.phoneEdit = phoneEdit;
		this.fastEdit = fastEdit;
		this.countryInput = countryInput;
		this.statusText = statusText;
		this.detailsLayout = detailsLayout;
		this.dividerView = dividerView;
		this.addButtonFab = addButtonFab;
		this.saveButtonFab = saveButtonFab;
		this.footerLayout = footerLayout;
		this.iconImage = iconImage;
		this.logoImage = logoImage;
		this.helpImage = helpImage;
		this.noteEdit = noteEdit;
		this.clearImage = clearImage;
		this.onlineStatusBinding = onlineStatusBinding;
		this.bottomLayout = bottomLayout;
		this.cancelButton = cancelButton;
		this.headerLayout = headerLayout;
		this.actionLayout = actionLayout;
		this.deleteButton = deleteButton;
		this.primarySpinner = primarySpinner;
		this.secondarySpinner = secondarySpinner;
		this.inputLayout = inputLayout;
	}
}
