/*
 * Reacts to check box changes on the add-animal form in two modes chosen at construction. Mode 0
 * governs a barcode auto-increment toggle: checking is kept only when the note field holds text
 * that ValidationUtility accepts as a barcode; otherwise a message dialog is shown and
 * firstCheckBox is unchecked. Any other mode governs an RFID toggle: checking locks firstCheckBox,
 * enables secondCheckBox and may run validateRfid, while unchecking re-enables firstCheckBox. Both
 * modes read views through the fragment's binding and call RuntimeHelpers.throwUninitialized
 * followed by throw null whenever it is null.
 */
package app.addanimal;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import app.binding.AnimalFormBinding;
import app.common.RuntimeHelpers;
import app.dialog2.DialogButtonListener;
import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.validation.ValidationUtility;

public final class BarcodeCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 selects the barcode branch; every other value selects the RFID branch.
     */
    public final int mode;
    public final AddAnimalFragment fragment;

    public BarcodeCheckChangeListener(AddAnimalFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.mode;
        AddAnimalFragment addAnimalFragment = this.fragment;
        switch (i) {
            case 0:
                // Checking is only accepted when the barcode field holds a valid barcode
                RuntimeHelpers.requireParameter(addAnimalFragment, "this$0");
                // The binding is read once here and re-read after each dialog; a null binding at
                // any read ends in throwUninitialized followed by throw null.
                AnimalFormBinding animalFormBinding = addAnimalFragment.binding;
                // Unchecking needs no validation: firstCheckBox is unchecked and control falls
                // through to updateSampleToggleState(true) after the if chain.
                if (!z) {
                    if (animalFormBinding != null) {
                        animalFormBinding.firstCheckBox.setChecked(false);
                    } else {
                        RuntimeHelpers.throwUninitialized("binding");
                        throw null;
                    }
                } else if (animalFormBinding != null) {
                    // An empty note field means there is nothing to validate, so a dialog with the
                    // barcode_filter_popup_scanner text is shown and the toggle is undone.
                    if (String.valueOf(animalFormBinding.noteField.getText()).length() <= 0) {
                        Context contextRequireActivity = addAnimalFragment.requireActivity();
                        RuntimeHelpers.requireResult(contextRequireActivity, "requireActivity(...)");
                        String string = addAnimalFragment.requireActivity().getResources().getString(R.string.barcode_filter_popup_scanner);
                        RuntimeHelpers.requireResult(string, "getString(...)");
                        // The dialog is cancelable and its single positive button, labelled with
                        // the empty_sm string, uses DialogButtonListener(0).
                        AlertDialog.Builder builder = new AlertDialog.Builder(contextRequireActivity);
                        builder.setMessage(string).setCancelable(true).setPositiveButton(contextRequireActivity.getResources().getString(R.string.empty_sm), new DialogButtonListener(0));
                        builder.create().show();
                        animalFormBinding = addAnimalFragment.binding;
                        if (animalFormBinding != null) {
                            animalFormBinding.firstCheckBox.setChecked(false);
                        } else {
                            RuntimeHelpers.throwUninitialized("binding");
                            throw null;
                        }
                    } else if (ValidationUtility.INSTANCE.isBarcodeValid(String.valueOf(animalFormBinding.noteField.getText()))) {
                        // autoIncrementBarcode is static on AddAnimalFragment, so the value is
                        // shared by every instance; this listener only ever writes true to it,
                        // since z is true on this path.
                        AddAnimalFragment.autoIncrementBarcode = z;
                        addAnimalFragment.updateSampleToggleState(false);
                        break;
                    } else {
                        // Non-empty text that fails isBarcodeValid gets the
                        // barcode_filter_popup_max message instead, then the same undo as the
                        // empty case.
                        Context contextRequireActivity2 = addAnimalFragment.requireActivity();
                        RuntimeHelpers.requireResult(contextRequireActivity2, "requireActivity(...)");
                        String string2 = addAnimalFragment.requireActivity().getResources().getString(R.string.barcode_filter_popup_max);
                        RuntimeHelpers.requireResult(string2, "getString(...)");
                        AlertDialog.Builder builder2 = new AlertDialog.Builder(contextRequireActivity2);
                        builder2.setMessage(string2).setCancelable(true).setPositiveButton(contextRequireActivity2.getResources().getString(R.string.empty_sm), new DialogButtonListener(0));
                        builder2.create().show();
                        animalFormBinding = addAnimalFragment.binding;
                        if (animalFormBinding != null) {
                            animalFormBinding.firstCheckBox.setChecked(false);
                        } else {
                            RuntimeHelpers.throwUninitialized("binding");
                            throw null;
                        }
                    }
                } else {
                    RuntimeHelpers.throwUninitialized("binding");
                    throw null;
                }
                // Reached on every mode-0 path except a valid barcode: unchecking, empty note
                // field and invalid barcode.
                addAnimalFragment.updateSampleToggleState(true);
                break;
            default:
                // Checking locks the first check box and validates the RFID once an id is entered without a barcode
                RuntimeHelpers.requireParameter(addAnimalFragment, "this$0");
                AnimalFormBinding animalFormBinding2 = addAnimalFragment.binding;
                if (z) {
                    if (animalFormBinding2 == null) {
                        RuntimeHelpers.throwUninitialized("binding");
                        throw null;
                    }
                    // While checked, firstCheckBox is disabled but coloured black, and
                    // secondCheckBox is enabled.
                    animalFormBinding2.firstCheckBox.setEnabled(false);
                    AnimalFormBinding animalFormBinding3 = addAnimalFragment.binding;
                    if (animalFormBinding3 == null) {
                        RuntimeHelpers.throwUninitialized("binding");
                        throw null;
                    }
                    animalFormBinding3.secondCheckBox.setEnabled(true);
                    AnimalFormBinding animalFormBinding4 = addAnimalFragment.binding;
                    if (animalFormBinding4 == null) {
                        RuntimeHelpers.throwUninitialized("binding");
                        throw null;
                    }
                    // requireActivity is called for the colour lookup, so the fragment must be
                    // attached to an activity when the box changes.
                    animalFormBinding4.firstCheckBox.setTextColor(ContextCompat.getColor(addAnimalFragment.requireActivity(), R.color.black));
                    Context contextRequireActivity = addAnimalFragment.requireActivity();
                    RuntimeHelpers.requireResult(contextRequireActivity, "requireActivity(...)");
                    // The farm_rfid setting, defaulting to 1, decides which input must hold the
                    // id: 1 reads roleInput, 2 reads nameInput, and any other value returns
                    // without validating.
                    SharedPreferences sharedPreferences = contextRequireActivity.getSharedPreferences("farm_rfid", 0);
                    RuntimeHelpers.requireResult(sharedPreferences, "getSharedPreferences(...)");
                    int i2 = sharedPreferences.getInt("farm_rfid", 1);
                    if (i2 != 1) {
                        if (i2 != 2) {
                            return;
                        }
                        AnimalFormBinding animalFormBinding5 = addAnimalFragment.binding;
                        if (animalFormBinding5 == null) {
                            RuntimeHelpers.throwUninitialized("binding");
                            throw null;
                        }
                        // The id field must be non-empty and the note field empty before
                        // validateRfid runs; otherwise the method returns with the check boxes
                        // already updated.
                        if (TextUtils.isEmpty(animalFormBinding5.nameInput.getText().toString())) {
                            return;
                        }
                        AnimalFormBinding animalFormBinding6 = addAnimalFragment.binding;
                        if (animalFormBinding6 == null) {
                            RuntimeHelpers.throwUninitialized("binding");
                            throw null;
                        }
                        if (!TextUtils.isEmpty(String.valueOf(animalFormBinding6.noteField.getText()))) {
                            return;
                        }
                    } else {
                        AnimalFormBinding animalFormBinding5 = addAnimalFragment.binding;
                        if (animalFormBinding5 == null) {
                            RuntimeHelpers.throwUninitialized("binding");
                            throw null;
                        }
                        if (TextUtils.isEmpty(animalFormBinding5.roleInput.getText().toString())) {
                            return;
                        }
                        AnimalFormBinding animalFormBinding6 = addAnimalFragment.binding;
                        if (animalFormBinding6 == null) {
                            RuntimeHelpers.throwUninitialized("binding");
                            throw null;
                        }
                        if (!TextUtils.isEmpty(String.valueOf(animalFormBinding6.noteField.getText()))) {
                            return;
                        }
                    }
                    // Example: farm_rfid 2, nameInput "A17" and an empty note field pass both
                    // checks and reach this call; the same values with any note text return early.
                    addAnimalFragment.validateRfid();
                } else {
                    // Unchecking only re-enables firstCheckBox and recolours its text;
                    // secondCheckBox keeps whatever enabled state it had.
                    if (animalFormBinding2 == null) {
                        RuntimeHelpers.throwUninitialized("binding");
                        throw null;
                    }
                    animalFormBinding2.firstCheckBox.setEnabled(true);
                    AnimalFormBinding animalFormBinding3 = addAnimalFragment.binding;
                    if (animalFormBinding3 == null) {
                        RuntimeHelpers.throwUninitialized("binding");
                        throw null;
                    }
                    animalFormBinding3.firstCheckBox.setTextColor(ContextCompat.getColor(addAnimalFragment.requireActivity(), R.color.secondary_text));
                }
                break;
        }
    }
}
