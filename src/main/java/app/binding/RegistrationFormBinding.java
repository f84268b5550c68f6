/*
 * Finds the registration form's views in an inflated tree and keeps them for the form code.
 * inflate builds the tree and hands its root to the private constructor. The constructor looks up
 * each view by id, adds a second name for the spinner and wraps the included online status layout
 * in its own OnlineStatusBindingImpl. Nothing is bound or observed, and getRoot gives the tree
 * back so the caller can show it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.widgets.EventHandlingSpinner;

/**
 * View binding of fragment_registration, the registration form shown before sign-in: its eleven
 * inputs, the two pairs of yes/no options, the phone type spinner, the two info icons, the logo
 * that leads back and the progress bar shown while the form is sent.
 */
public final class RegistrationFormBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageView logoImage;
    public final ImageView infoImgFindAccount;
    public final ImageView infoImgFindCustomerid;
    public final EditText firstNameInput;
    public final EditText emailInput;
    public final EditText phoneInput;
    public final EditText addressInput;
    public final EditText cityInput;
    public final EditText stateInput;
    public final EditText zipInput;
    public final EditText titleInput;
    public final EditText notesInput;
    public final EditText companyInput;
    public final EditText accountNumberInput;
    public final RadioButton optionOne;
    public final RadioButton optionTwo;
    public final RadioButton optionThree;
    public final RadioButton optionFour;
    public final EventHandlingSpinner categorySpinner;
    // The same spinner under the name the spinner's keyboard callback reads.
    public final EventHandlingSpinner spinnerPhoneType;
    public final Button submitButton;
    public final ProgressBar progressBarRegistrationForm;
    public final OnlineStatusBinding onlineStatus;

    /**
     * Each findViewById returns null for an id not in the tree, so an absent view shows up as a
     * null field rather than an error. Field names do not always match their ids: the two info
     * icons come from titleButton and lastNameButton.
     */
    private RegistrationFormBinding(RelativeLayout rootView) {
        this.rootView = rootView;
        logoImage = rootView.findViewById(R.id.logoImage);
        infoImgFindAccount = rootView.findViewById(R.id.titleButton);
        infoImgFindCustomerid = rootView.findViewById(R.id.lastNameButton);
        firstNameInput = rootView.findViewById(R.id.firstNameInput);
        emailInput = rootView.findViewById(R.id.emailInput);
        phoneInput = rootView.findViewById(R.id.phoneInput);
        addressInput = rootView.findViewById(R.id.addressInput);
        cityInput = rootView.findViewById(R.id.cityInput);
        stateInput = rootView.findViewById(R.id.stateInput);
        zipInput = rootView.findViewById(R.id.zipInput);
        titleInput = rootView.findViewById(R.id.titleInput);
        notesInput = rootView.findViewById(R.id.notesInput);
        companyInput = rootView.findViewById(R.id.companyInput);
        accountNumberInput = rootView.findViewById(R.id.accountNumberInput);
        optionOne = rootView.findViewById(R.id.optionOne);
        optionTwo = rootView.findViewById(R.id.optionTwo);
        optionThree = rootView.findViewById(R.id.optionThree);
        optionFour = rootView.findViewById(R.id.optionFour);
        categorySpinner = rootView.findViewById(R.id.categorySpinner);
        // This is not a second lookup: both names hold the one spinner found above.
        spinnerPhoneType = categorySpinner;
        submitButton = rootView.findViewById(R.id.submitButton);
        progressBarRegistrationForm = rootView.findViewById(R.id.progressBarRegistrationForm);
        // Unlike the plain views, the include is wrapped in a binding with no binding component.
        // Its constructor marks it dirty and requests a rebind.
        onlineStatus = new OnlineStatusBindingImpl(rootView.findViewById(R.id.online_status), null);
    }

    /**
     * With a null parent, the root gets no layout params from one and is not attached. The cast
     * requires the layout's root to be a RelativeLayout.
     */
    public static RegistrationFormBinding inflate(LayoutInflater inflater) {
        return new RegistrationFormBinding(
                (RelativeLayout) inflater.inflate(R.layout.fragment_registration, null, false));
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
