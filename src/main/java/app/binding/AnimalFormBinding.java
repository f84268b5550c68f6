/*
 * Holds thirty final references for one form screen, twenty-eight of them views and two of them
 * nested bindings, all handed in through a single constructor. It has no binding logic of its own:
 * a concrete subclass such as LockableFormBinding finds the views in the inflated layout, passes
 * them here in a fixed order, and implements the dirty flags and rebinding. Callers reach the
 * form's widgets through these public fields, and reach the two included sections through
 * childBinding and onlineStatus.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Declared abstract, so an instance exists only through a subclass that supplies the abstract
 * ViewDataBinding methods such as executeBindings and invalidateAll.
 */
public abstract class AnimalFormBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button leftButton;
  
  /**
   * A nested binding rather than a view, so any subclass must forward invalidation, pending
   * checks, execution and the lifecycle owner to it, as LockableFormBinding does. Otherwise the
   * included section is left out of this binding's rebinds.
   */
  @NonNull
  public final app.binding.DetailPanelBinding childBinding;
  
  @NonNull
  public final com.google.android.material.checkbox.MaterialCheckBox firstCheckBox;
  
  @NonNull
  public final com.google.android.material.checkbox.MaterialCheckBox secondCheckBox;
  
  @NonNull
  public final android.widget.LinearLayout buttonRow;
  
  @NonNull
  public final android.widget.Button rightButton;
  
  @NonNull
  public final com.norlevio.enlightmobile.widgets.SPEditText noteField;
  
  @NonNull
  public final android.widget.TextView titleText;
  
  @NonNull
  public final android.widget.AutoCompleteTextView nameInput;
  
  @NonNull
  public final android.widget.EditText emailInput;
  
  @NonNull
  public final android.widget.EditText phoneInput;
  
  @NonNull
  public final android.widget.AutoCompleteTextView roleInput;
  
  @NonNull
  public final android.view.View divider;
  
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton addFab;
  
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton saveFab;
  
  @NonNull
  public final android.widget.RelativeLayout headerPanel;
  
  @NonNull
  public final android.widget.ImageView iconOne;
  
  @NonNull
  public final android.widget.ImageView iconTwo;
  
  @NonNull
  public final android.widget.ImageView iconThree;
  
  @NonNull
  public final android.widget.EditText codeInput;
  
  @NonNull
  public final android.widget.ImageView iconFour;
  
  @NonNull
  public final android.widget.TextView helperText;
  
  /**
   * Second nested binding; the subclass tracks it next to childBinding under local field id 1 and
   * dirty bit 0x2.
   */
  @NonNull
  public final app.binding.OnlineStatusBinding onlineStatus;
  
  @NonNull
  public final android.widget.ImageView iconFive;
  
  @NonNull
  public final android.widget.RelativeLayout panelOne;
  
  @NonNull
  public final android.widget.RelativeLayout panelTwo;
  
  /**
   * LockableFormBinding fills this field from bindings[0], the first slot of its mapped array, and
   * clears that view's tag through this field after construction.
   */
  @NonNull
  public final android.widget.RelativeLayout panelThree;
  
  @NonNull
  public final com.norlevio.enlightmobile.widgets.EventHandlingSpinner spinnerOne;
  
  @NonNull
  public final com.norlevio.enlightmobile.widgets.EventHandlingSpinner spinnerTwo;
  
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayout;
  
  /**
   * Arguments are matched only by position, and many share a type: five ImageViews, four
   * RelativeLayouts and three EditTexts. Swapping two ImageView arguments in the subclass call
   * still compiles, but iconOne would then point at the view meant for iconTwo. The trailing
   * number on each parameter name gives the position it must take.
   */
  public AnimalFormBinding(Object _bindingComponent, View _root, android.widget.Button leftButton0
      , app.binding.DetailPanelBinding childBinding1
      , com.google.android.material.checkbox.MaterialCheckBox firstCheckBox2
      , com.google.android.material.checkbox.MaterialCheckBox secondCheckBox3
      , android.widget.LinearLayout buttonRow4, android.widget.Button rightButton5
      , com.norlevio.enlightmobile.widgets.SPEditText noteField6
      , android.widget.TextView titleText7
      , android.widget.AutoCompleteTextView nameInput8
      , android.widget.EditText emailInput9
      , android.widget.EditText phoneInput10
      , android.widget.AutoCompleteTextView roleInput11
      , android.view.View divider12, com.google.android.material.floatingactionbutton.FloatingActionButton addFab13
      , com.google.android.material.floatingactionbutton.FloatingActionButton saveFab14
      , android.widget.RelativeLayout headerPanel15
      , android.widget.ImageView iconOne16
      , android.widget.ImageView iconTwo17
      , android.widget.ImageView iconThree18
      , android.widget.EditText codeInput19
      , android.widget.ImageView iconFour20
      , android.widget.TextView helperText21
      , app.binding.OnlineStatusBinding onlineStatus22
      , android.widget.ImageView iconFive23
      , android.widget.RelativeLayout panelOne24
      , android.widget.RelativeLayout panelTwo25
      , android.widget.RelativeLayout panelThree26
      , com.norlevio.enlightmobile.widgets.EventHandlingSpinner spinnerOne27
      , com.norlevio.enlightmobile.widgets.EventHandlingSpinner spinnerTwo28
      , com.google.android.material.textfield.TextInputLayout inputLayout29
      ) {
    // The 2 is the number of local fields the base class tracks. It matches the two ids, 0 and 1,
    // that LockableFormBinding.onFieldChange handles.
    super(_bindingComponent, _root, 2);
    // Each field is stored exactly as given, with no null check. @NonNull is only an annotation,
    // so a null passed by the subclass would show up only when that field is first used.
    this.leftButton = leftButton0;
    this.childBinding = childBinding1;
    this.firstCheckBox = firstCheckBox2;
    this.secondCheckBox = secondCheckBox3;
    this.buttonRow = buttonRow4;
    this.rightButton = rightButton5;
    this.noteField = noteField6;
    this.titleText = titleText7;
    this.nameInput = nameInput8;
    this.emailInput = emailInput9;
    this.phoneInput = phoneInput10;
    this.roleInput = roleInput11;
    this.divider = divider12;
    this.addFab = addFab13;
    this.saveFab = saveFab14;
    this.headerPanel = headerPanel15;
    this.iconOne = iconOne16;
    this.iconTwo = iconTwo17;
    this.iconThree = iconThree18;
    this.codeInput = codeInput19;
    this.iconFour = iconFour20;
    this.helperText = helperText21;
    this.onlineStatus = onlineStatus22;
    this.iconFive = iconFive23;
    this.panelOne = panelOne24;
    this.panelTwo = panelTwo25;
    this.panelThree = panelThree26;
    this.spinnerOne = spinnerOne27;
    this.spinnerTwo = spinnerTwo28;
    this.inputLayout = inputLayout29;
  }

}
