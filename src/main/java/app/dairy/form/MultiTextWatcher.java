/*
 * Keeps the animal form's selection state in line with what the user types, with an int fixed at
 * construction choosing which rules apply. onTextChanged starts name or tag searches on the
 * fragment, toggles add mode, or updates the enabled state and colour of the k control.
 * afterTextChanged forgets a stored selection (idValue, ownerText, damValue and their flags) once
 * the text no longer matches it, and beforeTextChanged only checks its argument. All state lives
 * in the shared fragment and its binding, which must be set before any branch that touches a view
 * runs.
 */
package app.dairy.form;

import app.binding.FragmentDairyAnimalFormBinding;
import com.norlevio.enlightmobile.R;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import app.text.StringUtils;

/**
 * One instance serves one kind of field, and every callback switches on type. afterTextChanged has
 * cases 0 to 5; onTextChanged has 0 to 6 plus a catch-all. A type with no case in a callback does
 * nothing there.
 */
public final class MultiTextWatcher implements TextWatcher {
    // Selects which form field this watcher serves.
    public final int type;
    /**
     * The fragment whose fields and binding every branch reads and writes. The watcher holds no
     * state of its own, so watchers of kinds 0 and 2 on the same fragment see each other's changes
     * to idValue and hasPrimaryValue.
     */
    public final DairyAnimalFormFragment fragment;

    /**
     * Takes the fragment first and the kind second; because type is final, an instance's kind
     * cannot change later.
     */
    public MultiTextWatcher(DairyAnimalFormFragment addAnimalFragment2, int i) {
        this.type = i;
        this.fragment = addAnimalFragment2;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Runs after the edit is applied, so editable holds the field's full new text. Each case
        // ends by returning, so only one case's rules run per edit.
        switch (this.type) {
            // Kind 0 guards the id selection tied to field s. Emptying the field always forgets
            // it. Any text other than the stored idValue forgets it and then validates the new
            // text, unless s still has focus.
            case 0:
                Intrinsics.checkNotNullParameter(editable, "s");
                DairyAnimalFormFragment addAnimalFragment2 = this.fragment;
                // Empty text clears the selection at once, with no validation and no change to the
                // focus listener.
                if (!(editable.length() > 0)) {
                    addAnimalFragment2.idValue = "";
                    addAnimalFragment2.hasPrimaryValue = false;
                    return;
                }
                // A selection is held, so the text is compared with idValue. Both branches below
                // end the same way, except that an exact match returns early and keeps the
                // selection. Example: idValue "AB123" and text "AB124" have the same length and
                // the same prefix "AB" but are not equal, so the selection is cleared. Text
                // "AB1234" differs in length and is cleared too.
                if (addAnimalFragment2.hasPrimaryValue) {
                    if (!(editable.toString().length() == addAnimalFragment2.idValue.length() && StringUtils.equals(editable.toString().substring(0, 2), addAnimalFragment2.idValue.substring(0, 2)))) {
                        addAnimalFragment2.idValue = "";
                        addAnimalFragment2.hasPrimaryValue = false;
                        FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding = addAnimalFragment2.binding;
                        // If binding is unset, this call throws
                        // UninitializedPropertyAccessException, so the throw statement after it is
                        // never reached. Every binding read in this file follows the same pattern.
                        if (fragmentDairyAnimalFormBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // While s has focus, validation is skipped for this edit; only a change
                        // made while s is unfocused reaches the validation below.
                        if (fragmentDairyAnimalFormBinding.s.hasFocus()) {
                            return;
                        }
                    } else {
                        if (StringUtils.equals(editable.toString(), addAnimalFragment2.idValue)) {
                            return;
                        }
                        addAnimalFragment2.idValue = "";
                        addAnimalFragment2.hasPrimaryValue = false;
                        FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding = addAnimalFragment2.binding;
                        if (fragmentDairyAnimalFormBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (fragmentDairyAnimalFormBinding.s.hasFocus()) {
                            return;
                        }
                    }
                    // Runs after idValue has been reset to empty and hasPrimaryValue to false. It
                    // passes the trimmed text with the key "id17".
                    addAnimalFragment2.validateInput("id17", StringUtils.trim(editable.toString()).toString());
                    return;
                }
                // With no selection held, only edit mode reacts. It installs a
                // TrimmingFocusListener on s that captures this editable and kind 0. A view keeps
                // a single focus listener, so each edit replaces the one set by the previous edit.
                if (addAnimalFragment2.isEditing) {
                    FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding2 = addAnimalFragment2.binding;
                    if (fragmentDairyAnimalFormBinding2 != null) {
                        fragmentDairyAnimalFormBinding2.s.setOnFocusChangeListener(new TrimmingFocusListener(addAnimalFragment2, editable, 0));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(editable, "s");
                editable.length();
                return;
            // Kind 2 applies the kind 0 rules to field p. It shares the same idValue and
            // hasPrimaryValue, validates with the same "id17" key, and builds its focus listener
            // with kind 1.
            case 2:
                Intrinsics.checkNotNullParameter(editable, "s");
                DairyAnimalFormFragment addAnimalFragment22 = this.fragment;
                if (!(editable.length() > 0)) {
                    addAnimalFragment22.idValue = "";
                    addAnimalFragment22.hasPrimaryValue = false;
                    return;
                }
                if (addAnimalFragment22.hasPrimaryValue) {
                    if (!(editable.toString().length() == addAnimalFragment22.idValue.length() && StringUtils.equals(editable.toString().substring(0, 2), addAnimalFragment22.idValue.substring(0, 2)))) {
                        addAnimalFragment22.idValue = "";
                        addAnimalFragment22.hasPrimaryValue = false;
                        FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding3 = addAnimalFragment22.binding;
                        if (fragmentDairyAnimalFormBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (fragmentDairyAnimalFormBinding3.p.hasFocus()) {
                            return;
                        }
                    } else {
                        if (StringUtils.equals(editable.toString(), addAnimalFragment22.idValue)) {
                            return;
                        }
                        addAnimalFragment22.idValue = "";
                        addAnimalFragment22.hasPrimaryValue = false;
                        FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding3 = addAnimalFragment22.binding;
                        if (fragmentDairyAnimalFormBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (fragmentDairyAnimalFormBinding3.p.hasFocus()) {
                            return;
                        }
                    }
                    addAnimalFragment22.validateInput("id17", StringUtils.trim(editable.toString()).toString());
                    return;
                }
                if (addAnimalFragment22.isEditing) {
                    FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding4 = addAnimalFragment22.binding;
                    if (fragmentDairyAnimalFormBinding4 != null) {
                        fragmentDairyAnimalFormBinding4.p.setOnFocusChangeListener(new TrimmingFocusListener(addAnimalFragment22, editable, 1));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(editable, "s");
                editable.length();
                return;
            // Kind 4 forgets ownerText and clears allowDuplicateTag when the field is emptied. It
            // also does so when the flag is set and the text no longer equals ownerText. With the
            // flag unset, non-empty text leaves both alone. Example: with the flag true and
            // ownerText "T1", text "T12" clears both, while text "T1" keeps them.
            case 4:
                Intrinsics.checkNotNullParameter(editable, "s");
                DairyAnimalFormFragment addAnimalFragment23 = this.fragment;
                if (editable.length() > 0) {
                    if (!addAnimalFragment23.allowDuplicateTag || StringUtils.equals(editable.toString(), addAnimalFragment23.ownerText)) {
                        return;
                    }
                }
                addAnimalFragment23.ownerText = "";
                addAnimalFragment23.allowDuplicateTag = false;
                return;
            // Kind 5 applies the kind 4 rule to damValue and allowDuplicateSecondaryTag.
            case 5:
                Intrinsics.checkNotNullParameter(editable, "s");
                DairyAnimalFormFragment addAnimalFragment24 = this.fragment;
                if (editable.length() > 0) {
                    if (!addAnimalFragment24.allowDuplicateSecondaryTag || StringUtils.equals(editable.toString(), addAnimalFragment24.damValue)) {
                        return;
                    }
                }
                addAnimalFragment24.damValue = "";
                addAnimalFragment24.allowDuplicateSecondaryTag = false;
                return;
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Only checks the argument for null; no kind acts before a change.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 4:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 5:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Called during each change with the new text. Kinds 0 to 3 search on every keystroke
        // while the text is non-empty, so clearing a field starts no search.
        switch (this.type) {
            // Kinds 0 and 2 search animals by name, and kinds 1 and 3 search by tag. Both go
            // through static helpers that take the fragment.
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                if (charSequence.toString().length() > 0) {
                    DairyAnimalFormFragment.searchAnimalsByName(this.fragment, charSequence.toString());
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                if (charSequence.toString().length() > 0) {
                    DairyAnimalFormFragment.searchAnimalsByTag(this.fragment, charSequence.toString());
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                if (charSequence.length() > 0) {
                    DairyAnimalFormFragment.searchAnimalsByName(this.fragment, charSequence.toString());
                    return;
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                if (charSequence.toString().length() > 0) {
                    DairyAnimalFormFragment.searchAnimalsByTag(this.fragment, charSequence.toString());
                    return;
                }
                return;
            case 4:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 5:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            // Kind 6 keeps isAddMode equal to whether the field has text and passes the same value
            // to applyEnabledState. Deleting the last character therefore turns add mode off
            // again.
            case 6:
                Intrinsics.checkNotNull(charSequence);
                DairyAnimalFormFragment addAnimalFragment2 = this.fragment;
                if (charSequence.length() > 0) {
                    addAnimalFragment2.isAddMode = true;
                    addAnimalFragment2.applyEnabledState(true);
                    return;
                } else {
                    addAnimalFragment2.isAddMode = false;
                    addAnimalFragment2.applyEnabledState(false);
                    return;
                }
            // Any other kind drives the k control, but leaves it untouched while l is checked.
            default:
                DairyAnimalFormFragment addAnimalFragment22 = this.fragment;
                FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding = addAnimalFragment22.binding;
                if (fragmentDairyAnimalFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (fragmentDairyAnimalFormBinding.l.isChecked()) {
                    return;
                }
                Intrinsics.checkNotNull(charSequence);
                // Non-empty text enables k and colours it green_1, but only for a new animal
                // (editingExisting false). When editing an existing animal, or when the field is
                // empty, k gets grey_1 and is disabled and unchecked. Example: for a new animal,
                // text "5" makes k green and enabled; erasing it makes k grey, disabled and
                // unchecked.
                if (charSequence.length() > 0) {
                    if (!addAnimalFragment22.editingExisting) {
                        FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding2 = addAnimalFragment22.binding;
                        if (fragmentDairyAnimalFormBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // requireActivity supplies the Context for the colour lookup. It throws
                        // IllegalStateException if the fragment is not attached to an activity.
                        fragmentDairyAnimalFormBinding2.k.setTextColor(ContextCompat.getColor(addAnimalFragment22.requireActivity(), R.color.green_1));
                        FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding3 = addAnimalFragment22.binding;
                        if (fragmentDairyAnimalFormBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        fragmentDairyAnimalFormBinding3.k.setEnabled(true);
                        return;
                    }
                    FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding5 = addAnimalFragment22.binding;
                    if (fragmentDairyAnimalFormBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentDairyAnimalFormBinding5.k.setTextColor(ContextCompat.getColor(addAnimalFragment22.requireActivity(), R.color.grey_1));
                    FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding6 = addAnimalFragment22.binding;
                    if (fragmentDairyAnimalFormBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentDairyAnimalFormBinding6.k.setEnabled(false);
                    FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding7 = addAnimalFragment22.binding;
                    if (fragmentDairyAnimalFormBinding7 != null) {
                        fragmentDairyAnimalFormBinding7.k.setChecked(false);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding8 = addAnimalFragment22.binding;
                if (fragmentDairyAnimalFormBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentDairyAnimalFormBinding8.k.setTextColor(ContextCompat.getColor(addAnimalFragment22.requireActivity(), R.color.grey_1));
                FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding9 = addAnimalFragment22.binding;
                if (fragmentDairyAnimalFormBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentDairyAnimalFormBinding9.k.setEnabled(false);
                FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding10 = addAnimalFragment22.binding;
                if (fragmentDairyAnimalFormBinding10 != null) {
                    fragmentDairyAnimalFormBinding10.k.setChecked(false);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
