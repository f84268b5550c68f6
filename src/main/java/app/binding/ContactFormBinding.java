/*
 * Holds references to the contact form's views, plus the binding of the included online status
 * layout, so callers reach the form's fields without looking views up. The class is abstract: a
 * subclass maps the inflated view tree into slots and passes each view to the constructor, which
 * stores it in a final field. The base constructor is told there is one observable local field,
 * which ContactFormFullBinding uses for the included online status binding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.norlevio.enlightmobile.widgets.EventHandlingSpinner;

public abstract class ContactFormBinding extends ViewDataBinding {
  /**
   * This is set in the static block rather than at declaration, so it is not a constant expression
   * and can't be used as a switch case label.
   */
  public static final int NONE;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView contactTitle;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final EditText emailAddress;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final EditText address;

  @NonNull
  public final EditText city;

  @NonNull
  public final EditText state;

  @NonNull
  public final EditText postalCode;

  @NonNull
  public final EditText notes;

  @NonNull
  public final EditText practiceName;

  @NonNull
  public final EditText practiceUserPosition;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout contactFormBottomButtons;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView closeDrawer;

  @NonNull
  public final ImageView backButton;

  /**
   * This is the binding of an included layout rather than a view, and the subclass forwards its
   * lifecycle owner and pending bindings to it.
   */
  @NonNull
  public final OnlineStatusBinding onlineStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton radioOption1;

  @NonNull
  public final RadioButton radioOption2;

  @NonNull
  public final RadioButton radioOption3;

  @NonNull
  public final RadioButton radioOption4;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final EventHandlingSpinner contactCategorySpinner;

  static {
    NONE = 0;
  }

  /**
   * The arguments are stored in the order given. Eleven of them share the type EditText, so
   * swapping two in a subclass call still compiles but binds the wrong field. For example,
   * ContactFormFullBinding passes slot 12 as emailAddress, which is the fifth view argument.
   */
  public ContactFormBinding(Object _bindingComponent, View _root,
      Button button, ImageView contactTitle, EditText firstName, EditText lastName,
      EditText emailAddress, EditText phoneNumber, EditText address, EditText city, EditText state,
      EditText postalCode, EditText notes, EditText practiceName, EditText practiceUserPosition,
      View divider, LinearLayout contactFormBottomButtons, TextView header, ImageView closeDrawer,
      ImageView backButton, OnlineStatusBinding onlineStatus, ProgressBar progressBar,
      RadioButton radioOption1, RadioButton radioOption2, RadioButton radioOption3,
      RadioButton radioOption4, RelativeLayout root,
      EventHandlingSpinner contactCategorySpinner) {
    // The 1 is the count of observable local fields, and id 0 is what the subclass's onFieldChange
    // receives for the online status binding.
    super(_bindingComponent, _root, 1);
    this.button = button;
    this.contactTitle = contactTitle;
    this.firstName = firstName;
    this.lastName = lastName;
    this.emailAddress = emailAddress;
    this.phoneNumber = phoneNumber;
    this.address = address;
    this.city = city;
    this.state = state;
    this.postalCode = postalCode;
    this.notes = notes;
    this.practiceName = practiceName;
    this.practiceUserPosition = practiceUserPosition;
    this.divider = divider;
    this.contactFormBottomButtons = contactFormBottomButtons;
    this.header = header;
    this.closeDrawer = closeDrawer;
    this.backButton = backButton;
    this.onlineStatus = onlineStatus;
    this.progressBar = progressBar;
    this.radioOption1 = radioOption1;
    this.radioOption2 = radioOption2;
    this.radioOption3 = radioOption3;
    this.radioOption4 = radioOption4;
    this.root = root;
    this.contactCategorySpinner = contactCategorySpinner;
  }
}
