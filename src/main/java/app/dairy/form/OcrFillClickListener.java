/*
 * Dialog button handler that writes a scanned text into one of two inputs on the dairy animal
 * form. In both modes the dialog is dismissed first, and then the int preference "farm_rfid" picks
 * the target field. Mode 0 writes the text as given and moves focus to the filled field. Any other
 * mode puts the fragment's breedCode2 in front of the text, fills the field without moving focus,
 * and then saves breedCode2 as the selected breed.
 */
package app.dairy.form;

import app.binding.FragmentDairyAnimalFormBinding;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import app.common.Intrinsics;
import app.dialog2.AppHelper;

import kotlinx.coroutines.scheduling.i_2;

public final class OcrFillClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final DairyAnimalFormFragment fragment;
    public final String scannedText;

    public OcrFillClickListener(DairyAnimalFormFragment dairyAnimalFormFragment, String scannedText, int mode) {
        this.mode = mode;
        this.fragment = dairyAnimalFormFragment;
        this.scannedText = scannedText;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int ocrFarmRfid;
        int breedFarmRfid;
        int mode = this.mode;
        String scannedText = this.scannedText;
        DairyAnimalFormFragment dairyAnimalFormFragment = this.fragment;
        switch (mode) {
            case 0:
                i_2 appContainerProvider = DairyAnimalFormFragment.Companion;
                Intrinsics.checkNotNullParameter(dairyAnimalFormFragment, "this$0");
                Intrinsics.checkNotNullParameter(scannedText, "$ocrResult");
                dialogInterface.dismiss();
                // The preference is read on every click, so a farm_rfid change made while the
                // dialog is open still counts. A missing key yields 1, which makes countryInput
                // the default target. A value of 2 goes to emailInput, and in mode 0 any other
                // value returns with no field changed.
                ocrFarmRfid = dairyAnimalFormFragment.requireActivity().getSharedPreferences("farm_rfid", 0).getInt("farm_rfid", 1);
                if (ocrFarmRfid != 1) {
                    if (ocrFarmRfid != 2) {
                        return;
                    }
                    FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding = dairyAnimalFormFragment.binding;
                    // A null binding ends the click with an exception after Intrinsics.h0 is called. The
                    // same holds at every binding check below.
                    if (fragmentDairyAnimalFormBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The binding is read a second time before requestFocus, so it passes through
                    // its own null check. The focus call leaves the cursor in the field that was
                    // just filled.
                    fragmentDairyAnimalFormBinding.emailInput.setText(dairyAnimalFormFragment.toEditable(scannedText));
                    FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding2 = dairyAnimalFormFragment.binding;
                    if (fragmentDairyAnimalFormBinding2 != null) {
                        fragmentDairyAnimalFormBinding2.emailInput.requestFocus();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding3 = dairyAnimalFormFragment.binding;
                if (fragmentDairyAnimalFormBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentDairyAnimalFormBinding3.countryInput.setText(dairyAnimalFormFragment.toEditable(scannedText));
                FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding4 = dairyAnimalFormFragment.binding;
                if (fragmentDairyAnimalFormBinding4 != null) {
                    fragmentDairyAnimalFormBinding4.countryInput.requestFocus();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(dairyAnimalFormFragment, "this$0");
                // The text here is the part appended after breedCode2. For example, breedCode2
                // "AB" and text "123" put "AB123" into the chosen field.
                Intrinsics.checkNotNullParameter(scannedText, "$substring");
                dialogInterface.dismiss();
                // Unlike mode 0, a farm_rfid other than 1 or 2 does not return early. No field is
                // written, but the code still goes on to save the breed below.
                breedFarmRfid = dairyAnimalFormFragment.requireActivity().getSharedPreferences("farm_rfid", 0).getInt("farm_rfid", 1);
                if (breedFarmRfid != 1) {
                    if (breedFarmRfid == 2) {
                        FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding5 = dairyAnimalFormFragment.binding;
                        if (fragmentDairyAnimalFormBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        fragmentDairyAnimalFormBinding5.emailInput.setText(dairyAnimalFormFragment.toEditable(dairyAnimalFormFragment.breedCode2 + scannedText));
                    }
                } else {
                    FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding6 = dairyAnimalFormFragment.binding;
                    if (fragmentDairyAnimalFormBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentDairyAnimalFormBinding6.countryInput.setText(dairyAnimalFormFragment.toEditable(dairyAnimalFormFragment.breedCode2 + scannedText));
                }
                FragmentActivity activity = dairyAnimalFormFragment.requireActivity();
                String breedCode = dairyAnimalFormFragment.breedCode2;
                // Saves breedCode2 through AppHelper.putStringPreference together with the
                // preference file and key names. This runs on every path of this mode, even when
                // neither field was filled.
                AppHelper.putStringPreference(breedCode, "breed", activity, "breed", 0, "getSharedPreferences(...)", "edit(...)", "selectedBreed", breedCode);
                return;
        }
    }
}
