/*
 * Reacts to typing in the add-animal form's fields and keeps the fragment's remembered values,
 * enabled state and first check box in step with the text. One class serves every field: the kind
 * chosen at construction selects a switch branch in each TextWatcher callback. onTextChanged runs
 * on every edit and starts animal searches or toggles widgets. afterTextChanged then compares the
 * new text with values stored on the fragment (id17Value, sireId, barnName) and clears them, with
 * their allow flags, once the text no longer matches. Every widget access goes through
 * fragment.binding, so a watcher must only fire after the binding has been assigned.
 */
package app.addanimal;

import app.binding.AnimalFormBinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import app.text.StringUtils;
import com.norlevio.enlightmobile.R;

public final class InputTextWatcher implements TextWatcher {
    // Selects which input field of the fragment this watcher serves.
    public final int kind;
    /**
     * Shared by every watcher built for the same fragment, so kinds 0 and 2 both read and reset
     * the same id17Value and allowEmptyFarmId.
     */
    public final AddAnimalFragment fragment;

    /**
     * The kind is fixed for the watcher's life. Kinds 6 and above do nothing in afterTextChanged,
     * and kinds above 6 take the default branch of onTextChanged.
     */
    public InputTextWatcher(AddAnimalFragment addAnimalFragment, int i) {
        this.kind = i;
        this.fragment = addAnimalFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        boolean z = false;
        switch (this.kind) {
            case 0:
                final AddAnimalFragment addAnimalFragment = this.fragment;
                Intrinsics.checkNotNullParameter(s, "s");
                // Empty text always clears id17Value and allowEmptyFarmId (see the else branch
                // below), whatever the flag was.
                if (s.length() > 0) {
                    // While allowEmptyFarmId is set, id17Value holds the value the field is
                    // expected to keep, and any edit away from it cancels that state.
                    if (addAnimalFragment.allowEmptyFarmId) {
                        // Equal length is checked first; a length change alone is enough to clear
                        // the stored value in the else branch.
                        if (s.toString().length() == addAnimalFragment.id17Value.length()) {
                            String strSubstring = s.toString().substring(0, 2);
                            Intrinsics.checkNotNullExpressionValue(strSubstring, "this as java.lang.String…ing(startIndex, endIndex)");
                            String strSubstring2 = addAnimalFragment.id17Value.substring(0, 2);
                            Intrinsics.checkNotNullExpressionValue(strSubstring2, "this as java.lang.String…ing(startIndex, endIndex)");
                            // The two-character prefix test is covered by the whole-string test:
                            // equal strings have equal prefixes. With id17Value "AB123", typing
                            // "AB124" clears it, while "AB123" leaves it alone.
                            if (!StringUtils.isEqual(strSubstring, strSubstring2) || !StringUtils.isEqual(s.toString(), addAnimalFragment.id17Value)) {
                                addAnimalFragment.id17Value = "";
                                addAnimalFragment.allowEmptyFarmId = false;
                                AnimalFormBinding animalFormBinding = addAnimalFragment.binding;
                                if (animalFormBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Validation of the new id is skipped while roleInput has focus,
                                // so the user is not interrupted mid-entry.
                                if (!animalFormBinding.roleInput.hasFocus()) {
                                    addAnimalFragment.validateField("id17", StringUtils.trim(s.toString()).toString());
                                }
                            }
                        } else {
                            // Different length, e.g. stored "AB123" and text "AB12": the stored
                            // value and flag are dropped at once.
                            addAnimalFragment.id17Value = "";
                            addAnimalFragment.allowEmptyFarmId = false;
                            AnimalFormBinding animalFormBinding2 = addAnimalFragment.binding;
                            if (animalFormBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            if (!animalFormBinding2.roleInput.hasFocus()) {
                                addAnimalFragment.validateField("id17", StringUtils.trim(s.toString()).toString());
                            }
                        }
                    } else if (addAnimalFragment.isEditing) {
                        // In edit mode each change installs a new FocusListener on roleInput,
                        // replacing the last one, bound to the current Editable and variant 0.
                        AnimalFormBinding animalFormBinding3 = addAnimalFragment.binding;
                        if (animalFormBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView editText = animalFormBinding3.roleInput;
                        FocusListener focusListener = new FocusListener(addAnimalFragment, s, 0);
                        editText.setOnFocusChangeListener(focusListener);
                    }
                } else {
                    // Empty text resets the remembered value, so a later non-empty entry is not
                    // compared with it.
                    addAnimalFragment.id17Value = "";
                    addAnimalFragment.allowEmptyFarmId = false;
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(s, "s");
                s.length();
                break;
            case 2:
                // Same steps as kind 0, but the focus checks and the FocusListener use nameInput.
                // The stored value is still id17Value, validated under the "id17" key.
                final AddAnimalFragment addAnimalFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(s, "s");
                if (s.length() > 0) {
                    if (addAnimalFragment2.allowEmptyFarmId) {
                        if (s.toString().length() == addAnimalFragment2.id17Value.length()) {
                            String strSubstring3 = s.toString().substring(0, 2);
                            Intrinsics.checkNotNullExpressionValue(strSubstring3, "this as java.lang.String…ing(startIndex, endIndex)");
                            String strSubstring4 = addAnimalFragment2.id17Value.substring(0, 2);
                            Intrinsics.checkNotNullExpressionValue(strSubstring4, "this as java.lang.String…ing(startIndex, endIndex)");
                            if (!StringUtils.isEqual(strSubstring3, strSubstring4) || !StringUtils.isEqual(s.toString(), addAnimalFragment2.id17Value)) {
                                addAnimalFragment2.id17Value = "";
                                addAnimalFragment2.allowEmptyFarmId = false;
                                AnimalFormBinding animalFormBinding4 = addAnimalFragment2.binding;
                                if (animalFormBinding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // While nameInput has focus, validation waits.
                                if (!animalFormBinding4.nameInput.hasFocus()) {
                                    addAnimalFragment2.validateField("id17", StringUtils.trim(s.toString()).toString());
                                }
                            }
                        } else {
                            addAnimalFragment2.id17Value = "";
                            addAnimalFragment2.allowEmptyFarmId = false;
                            AnimalFormBinding animalFormBinding5 = addAnimalFragment2.binding;
                            if (animalFormBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            if (!animalFormBinding5.nameInput.hasFocus()) {
                                addAnimalFragment2.validateField("id17", StringUtils.trim(s.toString()).toString());
                            }
                        }
                    } else if (addAnimalFragment2.isEditing) {
                        AnimalFormBinding animalFormBinding6 = addAnimalFragment2.binding;
                        if (animalFormBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView editText2 = animalFormBinding6.nameInput;
                        // Variant 1 of FocusListener serves nameInput, where kind 0 used variant 0
                        // for roleInput.
                        FocusListener focusListener2 = new FocusListener(addAnimalFragment2, s, 1);
                        editText2.setOnFocusChangeListener(focusListener2);
                    }
                } else {
                    addAnimalFragment2.id17Value = "";
                    addAnimalFragment2.allowEmptyFarmId = false;
                }
                break;
            case 3:
                Intrinsics.checkNotNullParameter(s, "s");
                s.length();
                break;
            case 4:
                // Keeps sireId only while the text is non-empty and either allowEmptySampleId is
                // off or the text equals sireId.
                final AddAnimalFragment addAnimalFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(s, "s");
                if (s.length() > 0) {
                    z = true;
                }
                // Example: flag set, sireId "S1", text "S1" returns early; text "S12" or "" falls
                // through and clears both. With the flag off, only empty text clears them.
                if (z && (!addAnimalFragment3.allowEmptySampleId || StringUtils.isEqual(s.toString(), addAnimalFragment3.sireId))) {
                    return;
                }
                // Resetting the flag here means later edits keep returning early until something
                // sets it again.
                addAnimalFragment3.sireId = "";
                addAnimalFragment3.allowEmptySampleId = false;
                break;
            case 5:
                // Same rule as kind 4, applied to barnName and allowEmptyNotes.
                final AddAnimalFragment addAnimalFragment4 = this.fragment;
                Intrinsics.checkNotNullParameter(s, "s");
                if (s.length() > 0) {
                    z = true;
                }
                if (z && (!addAnimalFragment4.allowEmptyNotes || StringUtils.isEqual(s.toString(), addAnimalFragment4.barnName))) {
                    return;
                }
                addAnimalFragment4.barnName = "";
                addAnimalFragment4.allowEmptyNotes = false;
                break;
        }
    }

    /**
     * Each kind does nothing here except enforce a non-null s, so no state changes before an edit.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            case 2:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            case 3:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            case 4:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            case 5:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
        }
    }

    /**
     * Runs during each edit. Kinds 0–3 start searches, kind 6 toggles the fragment's enabled
     * state, and any other kind beyond 5 updates firstCheckBox.
     */
    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int i, int i2, int i3) {
        boolean z = true;
        switch (this.kind) {
            case 0:
                AddAnimalFragment addAnimalFragment = this.fragment;
                Intrinsics.checkNotNullParameter(s, "s");
                // A search starts only for non-empty text. Clearing the field starts none, so
                // earlier results are left as they are.
                if (s.toString().length() <= 0) {
                    z = false;
                }
                if (z) {
                    AddAnimalFragment.searchInMasterAnimals(addAnimalFragment, s.toString());
                    break;
                }
                break;
            case 1:
                AddAnimalFragment addAnimalFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(s, "s");
                if (s.toString().length() <= 0) {
                    z = false;
                }
                if (z) {
                    // Kinds 1 and 3 search the order animals; kinds 0 and 2 search the master
                    // animals.
                    AddAnimalFragment.searchInOrderAnimals(addAnimalFragment2, s.toString());
                    break;
                }
                break;
            case 2:
                AddAnimalFragment addAnimalFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(s, "s");
                if (s.length() <= 0) {
                    z = false;
                }
                if (z) {
                    AddAnimalFragment.searchInMasterAnimals(addAnimalFragment3, s.toString());
                    break;
                }
                break;
            case 3:
                AddAnimalFragment addAnimalFragment4 = this.fragment;
                Intrinsics.checkNotNullParameter(s, "s");
                if (s.toString().length() <= 0) {
                    z = false;
                }
                if (z) {
                    AddAnimalFragment.searchInOrderAnimals(addAnimalFragment4, s.toString());
                    break;
                }
                break;
            case 4:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            case 5:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            case 6:
                // isEditable and updateEnabledState always get the same value: true for any
                // non-empty text, false once the field is empty.
                AddAnimalFragment addAnimalFragment5 = this.fragment;
                Intrinsics.checkNotNull(s);
                if (s.length() > 0) {
                    addAnimalFragment5.isEditable = true;
                    addAnimalFragment5.updateEnabledState(true);
                    break;
                } else {
                    addAnimalFragment5.isEditable = false;
                    addAnimalFragment5.updateEnabledState(false);
                    break;
                }
            default:
                // Fallback for kinds above 6. It drives firstCheckBox from whether this field has
                // text.
                AddAnimalFragment addAnimalFragment6 = this.fragment;
                // Without an attached activity the block is skipped; ContextCompat.getColor below
                // needs that activity as its context.
                if (addAnimalFragment6.getActivity() != null) {
                    AnimalFormBinding animalFormBinding = addAnimalFragment6.binding;
                    if (animalFormBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // When secondCheckBox is checked, firstCheckBox is left exactly as it is.
                    if (!animalFormBinding.secondCheckBox.isChecked()) {
                        Intrinsics.checkNotNull(s);
                        if (s.length() <= 0) {
                            z = false;
                        }
                        if (z) {
                            // Text present and collectorRequired set: firstCheckBox is greyed,
                            // disabled and unchecked, the same as for empty text.
                            if (addAnimalFragment6.collectorRequired) {
                                AnimalFormBinding animalFormBinding2 = addAnimalFragment6.binding;
                                if (animalFormBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                animalFormBinding2.firstCheckBox.setTextColor(ContextCompat.getColor(addAnimalFragment6.getActivity(), R.color.gray));
                                AnimalFormBinding animalFormBinding3 = addAnimalFragment6.binding;
                                if (animalFormBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                animalFormBinding3.firstCheckBox.setEnabled(false);
                                AnimalFormBinding animalFormBinding4 = addAnimalFragment6.binding;
                                if (animalFormBinding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                animalFormBinding4.firstCheckBox.setChecked(false);
                                break;
                            } else {
                                // Text present and no collector required: firstCheckBox is
                                // coloured and enabled, but its checked state is left unchanged.
                                AnimalFormBinding animalFormBinding5 = addAnimalFragment6.binding;
                                if (animalFormBinding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                animalFormBinding5.firstCheckBox.setTextColor(ContextCompat.getColor(addAnimalFragment6.getActivity(), R.color.blue2));
                                AnimalFormBinding animalFormBinding6 = addAnimalFragment6.binding;
                                if (animalFormBinding6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                animalFormBinding6.firstCheckBox.setEnabled(true);
                                break;
                            }
                        } else {
                            // Empty text forces firstCheckBox grey, disabled and unchecked, so a
                            // cleared field cannot leave it ticked.
                            AnimalFormBinding animalFormBinding7 = addAnimalFragment6.binding;
                            if (animalFormBinding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            animalFormBinding7.firstCheckBox.setTextColor(ContextCompat.getColor(addAnimalFragment6.getActivity(), R.color.gray));
                            AnimalFormBinding animalFormBinding8 = addAnimalFragment6.binding;
                            if (animalFormBinding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            animalFormBinding8.firstCheckBox.setEnabled(false);
                            AnimalFormBinding animalFormBinding9 = addAnimalFragment6.binding;
                            if (animalFormBinding9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            animalFormBinding9.firstCheckBox.setChecked(false);
                            break;
                        }
                    }
                }
                break;
        }
    }
}
