/*
 * Copies a result string into an animal id field of the add-animal form once a dialog button is
 * pressed. Mode 0 writes the whole result as given and focuses the field. Any other mode prefixes
 * the fragment's breedCode to a substring, writes it, and then passes breedCode to
 * AppHelper.putStringPreference with the "breed" file and the "selectedBreed" key. In both modes
 * the dialog is dismissed first, and the "farm_rfid" setting, defaulting to 1, picks the field: 1
 * for roleInput, 2 for nameInput.
 */
package app.addanimal;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.text.Editable;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.binding.AnimalFormBinding;
import app.common.RuntimeHelpers;
import app.dialog2.AppHelper;

public final class OcrResultClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 writes the text unchanged; every other value writes breedCode plus the text and saves the
     * breed.
     */
    public final int mode;
    public final AddAnimalFragment fragment;
    /**
     * In mode 0 this is the full result; in other modes it is the part appended after breedCode.
     */
    public final String text;

    public OcrResultClickListener(AddAnimalFragment fragment, String text, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Only assigned in the second mode and only for farm_rfid 1 or 2.
        Editable editableValueOf;
        // The field that receives focus in mode 0; every path that reaches requestFocus has
        // assigned it, since other settings return first.
        TextView instance;
        int i2 = this.mode;
        String str = this.text;
        AddAnimalFragment addAnimalFragment = this.fragment;
        switch (i2) {
            case 0:
                RuntimeHelpers.requireParameter(addAnimalFragment, "this$0");
                RuntimeHelpers.requireParameter(str, "$ocrResult");
                // The dialog is dismissed before the preference is read, so it closes even when no
                // field is filled.
                dialogInterface.dismiss();
                Context contextRequireActivity = addAnimalFragment.requireActivity();
                RuntimeHelpers.requireResult(contextRequireActivity, "requireActivity(...)");
                // Private-mode preferences file named "farm_rfid" that holds an int under the same
                // key.
                SharedPreferences sharedPreferences = contextRequireActivity.getSharedPreferences("farm_rfid", 0);
                RuntimeHelpers.requireResult(sharedPreferences, "getSharedPreferences(...)");
                // The "farm_rfid" setting decides which input receives the recognized text
                switch (sharedPreferences.getInt("farm_rfid", 1)) {
                    case 1:
                        AnimalFormBinding animalFormBinding = addAnimalFragment.binding;
                        if (animalFormBinding == null) {
                            RuntimeHelpers.throwUninitialized("binding");
                            throw null;
                        }
                        Editable editableValueOf2 = addAnimalFragment.toEditable(str);
                        animalFormBinding.roleInput.setText(editableValueOf2);
                        AnimalFormBinding animalFormBinding2 = addAnimalFragment.binding;
                        if (animalFormBinding2 == null) {
                            RuntimeHelpers.throwUninitialized("binding");
                            throw null;
                        }
                        instance = animalFormBinding2.roleInput;
                        break;
                    case 2:
                        AnimalFormBinding animalFormBinding3 = addAnimalFragment.binding;
                        if (animalFormBinding3 == null) {
                            RuntimeHelpers.throwUninitialized("binding");
                            throw null;
                        }
                        Editable editableValueOf3 = addAnimalFragment.toEditable(str);
                        animalFormBinding3.nameInput.setText(editableValueOf3);
                        AnimalFormBinding animalFormBinding4 = addAnimalFragment.binding;
                        if (animalFormBinding4 == null) {
                            RuntimeHelpers.throwUninitialized("binding");
                            throw null;
                        }
                        instance = animalFormBinding4.nameInput;
                        break;
                    // An unknown farm_rfid value leaves both inputs untouched and skips the focus
                    // request, though the dialog is already dismissed.
                    default:
                        return;
                }
                instance.requestFocus();
                return;
            default:
                RuntimeHelpers.requireParameter(addAnimalFragment, "this$0");
                RuntimeHelpers.requireParameter(str, "$substring");
                dialogInterface.dismiss();
                Context contextRequireActivity2 = addAnimalFragment.requireActivity();
                RuntimeHelpers.requireResult(contextRequireActivity2, "requireActivity(...)");
                SharedPreferences sharedPreferences2 = contextRequireActivity2.getSharedPreferences("farm_rfid", 0);
                RuntimeHelpers.requireResult(sharedPreferences2, "getSharedPreferences(...)");
                switch (sharedPreferences2.getInt("farm_rfid", 1)) {
                    case 1:
                        AnimalFormBinding animalFormBindingGetBinding = addAnimalFragment.binding;
                        if (animalFormBindingGetBinding == null) {
                            RuntimeHelpers.throwUninitialized("binding");
                            throw null;
                        }
                        // Example: breedCode "HF" and a substring "0421" put "HF0421" into
                        // roleInput.
                        editableValueOf = addAnimalFragment.toEditable(addAnimalFragment.breedCode + str);
                        animalFormBindingGetBinding.roleInput.setText(editableValueOf);
                        break;
                    case 2:
                        AnimalFormBinding animalFormBindingGetBinding2 = addAnimalFragment.binding;
                        if (animalFormBindingGetBinding2 == null) {
                            RuntimeHelpers.throwUninitialized("binding");
                            throw null;
                        }
                        // Same concatenation as the first case but written to nameInput; unlike
                        // mode 0, neither field is focused afterwards.
                        editableValueOf = addAnimalFragment.toEditable(addAnimalFragment.breedCode + str);
                        animalFormBindingGetBinding2.nameInput.setText(editableValueOf);
                        break;
                }
                FragmentActivity activityRequireActivity = addAnimalFragment.requireActivity();
                RuntimeHelpers.requireResult(activityRequireActivity, "requireActivity(...)");
                // Runs for every farm_rfid value, so the saved breed follows breedCode even when
                // no field was filled.
                AppHelper.putStringPreference(addAnimalFragment.breedCode, "breed", activityRequireActivity, "breed", 0, "getSharedPreferences(...)", "edit(...)", "selectedBreed", addAnimalFragment.breedCode);
                return;
        }
    }
}
