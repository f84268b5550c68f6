/*
 * Applies a dialog choice about sample collectors to the add-animal form. Each mode first saves
 * hasSaampleCollectors in the "settings" preferences. It then moves focus to nameInput, sets the
 * visibility of noteField, both check boxes and spinnerTwo, calls MainActivity.toggleKeyboard and
 * saves isAvail in the "isAvailSampleCollectors" preferences. Mode 0 stores false and 0 and hides
 * those views; any other mode stores true and 1 and shows them. The view and second-preference
 * work sits in a try block, so a failure there is printed and leaves only the first flag written.
 */
package app.addanimal;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import app.binding.AnimalFormBinding;
import app.common.RuntimeHelpers;
import com.norlevio.enlightmobile.postLogin.activity.MainActivity;

public final class SampleCollectorClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    /**
     * Declared as Activity but filled from a FragmentActivity; it is cast to MainActivity to
     * toggle the keyboard, so another activity type fails that cast.
     */
    public final Activity activity;
    /**
     * Its binding is used for the views and its requireActivity for the isAvail preference, while
     * the settings flag goes through the activity field.
     */
    public final AddAnimalFragment fragment;

    public SampleCollectorClickListener(FragmentActivity activity, AddAnimalFragment fragment, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.mode;
        AddAnimalFragment addAnimalFragment = this.fragment;
        Activity activity3 = this.activity;
        // mode 0 hides the sample collector inputs, any other mode shows them
        switch (i2) {
            case 0:
                RuntimeHelpers.requireParameter(activity3, "$activity");
                RuntimeHelpers.requireParameter(addAnimalFragment, "this$0");
                // The settings flag is written outside the try block, so it is saved even if the
                // view updates below throw.
                SharedPreferences sharedPreferences = activity3.getSharedPreferences("settings", 0);
                RuntimeHelpers.requireResult(sharedPreferences, "getSharedPreferences(...)");
                SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                RuntimeHelpers.requireResult(editorEdit, "edit(...)");
                editorEdit.putBoolean("hasSaampleCollectors", false);
                // The edit is applied and then committed; commit writes synchronously, so the flag
                // is stored before the views change.
                editorEdit.apply();
                editorEdit.commit();
                try {
                    AnimalFormBinding animalFormBinding = addAnimalFragment.binding;
                    if (animalFormBinding == null) {
                        RuntimeHelpers.throwUninitialized("binding");
                        throw null;
                    }
                    animalFormBinding.nameInput.requestFocus();
                    AnimalFormBinding animalFormBinding2 = addAnimalFragment.binding;
                    if (animalFormBinding2 == null) {
                        RuntimeHelpers.throwUninitialized("binding");
                        throw null;
                    }
                    // Visibility 8 is View.GONE, so the note field and both check boxes give up
                    // their layout space.
                    animalFormBinding2.noteField.setVisibility(8);
                    AnimalFormBinding animalFormBinding3 = addAnimalFragment.binding;
                    if (animalFormBinding3 == null) {
                        RuntimeHelpers.throwUninitialized("binding");
                        throw null;
                    }
                    animalFormBinding3.firstCheckBox.setVisibility(8);
                    AnimalFormBinding animalFormBinding4 = addAnimalFragment.binding;
                    if (animalFormBinding4 == null) {
                        RuntimeHelpers.throwUninitialized("binding");
                        throw null;
                    }
                    animalFormBinding4.secondCheckBox.setVisibility(8);
                    AnimalFormBinding animalFormBinding5 = addAnimalFragment.binding;
                    if (animalFormBinding5 == null) {
                        RuntimeHelpers.throwUninitialized("binding");
                        throw null;
                    }
                    // 4 is View.INVISIBLE: unlike the fields above, spinnerTwo stays in the layout
                    // and keeps its space, only hidden.
                    animalFormBinding5.spinnerTwo.setVisibility(4);
                    ((MainActivity) activity3).toggleKeyboard();
                    // Reached only after the cast to MainActivity and toggleKeyboard succeeded;
                    // isAvail is set to 0 to match the false settings flag.
                    Context contextRequireActivity = addAnimalFragment.requireActivity();
                    RuntimeHelpers.requireResult(contextRequireActivity, "requireActivity(...)");
                    SharedPreferences sharedPreferences2 = contextRequireActivity.getSharedPreferences("isAvailSampleCollectors", 0);
                    RuntimeHelpers.requireResult(sharedPreferences2, "getSharedPreferences(...)");
                    SharedPreferences.Editor editorEdit2 = sharedPreferences2.edit();
                    RuntimeHelpers.requireResult(editorEdit2, "edit(...)");
                    editorEdit2.putInt("isAvail", 0);
                    editorEdit2.apply();
                    editorEdit2.commit();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                RuntimeHelpers.requireParameter(activity3, "$activity");
                RuntimeHelpers.requireParameter(addAnimalFragment, "this$0");
                SharedPreferences sharedPreferences3 = activity3.getSharedPreferences("settings", 0);
                RuntimeHelpers.requireResult(sharedPreferences3, "getSharedPreferences(...)");
                SharedPreferences.Editor editorEdit3 = sharedPreferences3.edit();
                RuntimeHelpers.requireResult(editorEdit3, "edit(...)");
                // Mirror of mode 0 with true instead of false; the settings flag is again saved
                // before the try block.
                editorEdit3.putBoolean("hasSaampleCollectors", true);
                editorEdit3.apply();
                editorEdit3.commit();
                try {
                    AnimalFormBinding animalFormBinding6 = addAnimalFragment.binding;
                    if (animalFormBinding6 == null) {
                        RuntimeHelpers.throwUninitialized("binding");
                        throw null;
                    }
                    animalFormBinding6.nameInput.requestFocus();
                    AnimalFormBinding animalFormBinding7 = addAnimalFragment.binding;
                    if (animalFormBinding7 == null) {
                        RuntimeHelpers.throwUninitialized("binding");
                        throw null;
                    }
                    // 0 is View.VISIBLE, restoring the note field and both check boxes hidden by
                    // mode 0.
                    animalFormBinding7.noteField.setVisibility(0);
                    AnimalFormBinding animalFormBinding8 = addAnimalFragment.binding;
                    if (animalFormBinding8 == null) {
                        RuntimeHelpers.throwUninitialized("binding");
                        throw null;
                    }
                    animalFormBinding8.firstCheckBox.setVisibility(0);
                    AnimalFormBinding animalFormBinding9 = addAnimalFragment.binding;
                    if (animalFormBinding9 == null) {
                        RuntimeHelpers.throwUninitialized("binding");
                        throw null;
                    }
                    animalFormBinding9.secondCheckBox.setVisibility(0);
                    AnimalFormBinding animalFormBinding10 = addAnimalFragment.binding;
                    if (animalFormBinding10 == null) {
                        RuntimeHelpers.throwUninitialized("binding");
                        throw null;
                    }
                    // spinnerTwo is made visible too, undoing the INVISIBLE state set by mode 0.
                    animalFormBinding10.spinnerTwo.setVisibility(0);
                    ((MainActivity) activity3).toggleKeyboard();
                    Context contextRequireActivity2 = addAnimalFragment.requireActivity();
                    RuntimeHelpers.requireResult(contextRequireActivity2, "requireActivity(...)");
                    SharedPreferences sharedPreferences4 = contextRequireActivity2.getSharedPreferences("isAvailSampleCollectors", 0);
                    RuntimeHelpers.requireResult(sharedPreferences4, "getSharedPreferences(...)");
                    SharedPreferences.Editor editorEdit4 = sharedPreferences4.edit();
                    RuntimeHelpers.requireResult(editorEdit4, "edit(...)");
                    // isAvail 1 pairs with the true settings flag written above.
                    editorEdit4.putInt("isAvail", 1);
                    editorEdit4.apply();
                    editorEdit4.commit();
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }
}
