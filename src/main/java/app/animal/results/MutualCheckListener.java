/*
 * Makes two compound buttons on the EditorActionListener screen act as a pair where exactly one
 * stays checked. Checking one unchecks the other, and unchecking one re-checks it unless the other
 * is checked. Kind 0 works on maleRadio and sets selectedGender to 1. Any other kind works on
 * femaleRadio and sets it to 0. Both listeners use the same binding, so each change fires the
 * other listener, which finds the state already consistent and stops.
 */
package app.animal.results;

import app.binding.RadioFormBindingBase;
import kotlin.jvm.internal.Intrinsics;
import android.widget.CompoundButton;

public final class MutualCheckListener implements CompoundButton.OnCheckedChangeListener {
    // Selects which of the two check boxes this listener is attached to.
    public final int kind;
    public final EditorActionListener fragment;

    public MutualCheckListener(EditorActionListener editorActionListener, int i) {
        this.kind = i;
        this.fragment = editorActionListener;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z2) {
        int i = 1;
        EditorActionListener editorActionListener = this.fragment;
        switch (this.kind) {
            case 0:
                int i2 = EditorActionListener.requestCode;
                Intrinsics.checkNotNullParameter(editorActionListener, "this$0");
                // When this button becomes checked, the female one is cleared. Its listener then
                // runs with z2 false, finds maleRadio checked and returns, so the pair does not
                // loop.
                if (z2) {
                    editorActionListener.selectedGender = 1;
                    RadioFormBindingBase radioFormBindingBase = editorActionListener.binding;
                    if (radioFormBindingBase != null) {
                        radioFormBindingBase.femaleRadio.setChecked(false);
                        return;
                    } else {
                        // A binding that was never set raises Kotlin's uninitialized property
                        // exception here rather than a NullPointerException.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Unchecking is refused when it would leave neither button checked: maleRadio is
                // set back to checked and selectedGender stays 1. If femaleRadio is already
                // checked, nothing changes, because that button's own listener has already set the
                // gender.
                RadioFormBindingBase radioFormBindingBase2 = editorActionListener.binding;
                if (radioFormBindingBase2 != null) {
                    if (!radioFormBindingBase2.femaleRadio.isChecked()) {
                        editorActionListener.selectedGender = 1;
                        RadioFormBindingBase radioFormBindingBase3 = editorActionListener.binding;
                        if (radioFormBindingBase3 != null) {
                            radioFormBindingBase3.maleRadio.setChecked(true);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                int i3 = EditorActionListener.requestCode;
                Intrinsics.checkNotNullParameter(editorActionListener, "this$0");
                // z2 is copied into i as 1 or 0, so the test below only asks whether the female
                // button became checked.
                if (!z2) {
                    i = 0;
                }
                if (i != 0) {
                    editorActionListener.selectedGender = 0;
                    RadioFormBindingBase radioFormBindingBase4 = editorActionListener.binding;
                    if (radioFormBindingBase4 != null) {
                        radioFormBindingBase4.maleRadio.setChecked(false);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // This mirrors the male branch: femaleRadio is re-checked with selectedGender 0
                // unless maleRadio is already checked.
                RadioFormBindingBase radioFormBindingBase5 = editorActionListener.binding;
                if (radioFormBindingBase5 != null) {
                    if (!radioFormBindingBase5.maleRadio.isChecked()) {
                        editorActionListener.selectedGender = 0;
                        RadioFormBindingBase radioFormBindingBase6 = editorActionListener.binding;
                        if (radioFormBindingBase6 != null) {
                            radioFormBindingBase6.femaleRadio.setChecked(true);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
