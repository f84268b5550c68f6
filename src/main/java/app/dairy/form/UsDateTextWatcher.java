/*
 * Watches a date-of-birth field and clears the fragment's dobUnchanged flag once the text differs
 * from the stored birth date of the animal being edited. Emptying the field also clears the flag
 * and resets countryText. Non-empty text matters only while editing with the flag still set.
 */
package app.dairy.form;

import android.text.Editable;
import android.text.TextWatcher;

import com.norlevio.enlightmobile.rooms.animals.AnimalEntity;
import com.norlevio.enlightmobile.validation.OrderingFormValidations;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class UsDateTextWatcher implements TextWatcher {

    public final DairyAnimalFormFragment fragment;

    public UsDateTextWatcher(DairyAnimalFormFragment fragment) {
        this.fragment = fragment;
    }

    public final void afterTextChanged(Editable editable) {
    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        String dob;
        app.common.Intrinsics.checkNotNull(s);
        DairyAnimalFormFragment dairyAnimalFormFragment = this.fragment;
        if (s.length() > 0) {
            // Non-empty text does nothing unless the form is editing and dobUnchanged is still
            // true. Nothing here sets the flag back to true.
            if (dairyAnimalFormFragment.isEditing && dairyAnimalFormFragment.dobUnchanged) {
                if (dairyAnimalFormFragment.editingDairyAnimal) {
                    // For a dairy animal, the stored dob is US-formatted and compared with the
                    // whole current text. Equal text returns and keeps the flag.
                    dob = OrderingFormValidations.Companion.getInstance().getUsFormatDate(dairyAnimalFormFragment.dairyAnimal.dob);
                    if (app.common.Intrinsics.areEqual(s.toString(), dob)) {
                        return;
                    }
                } else if (!dairyAnimalFormFragment.editingAnimal) {
                    return;
                } else {
                    try {
                        // dateOfBirth is parsed with the ISO-style pattern and reformatted as
                        // MM/dd/yyyy. Any failure here, including a null animalActivity, is caught
                        // and yields an empty string.
                        SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                        SimpleDateFormat usFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                        AnimalEntity animalEntity = dairyAnimalFormFragment.animalActivity;
                        app.common.Intrinsics.checkNotNull(animalEntity);
                        Date date = isoFormat.parse(animalEntity.dateOfBirth);
                        app.common.Intrinsics.checkNotNull(date);
                        dob = usFormat.format(date);
                        app.common.Intrinsics.checkNotNullExpressionValue(dob, "format(...)");
                    } catch (Exception e) {
                        e.printStackTrace();
                        dob = "";
                    }
                    OrderingFormValidations instance = OrderingFormValidations.Companion.getInstance();
                    // The reformatted text goes through getUsFormatDate again before the
                    // comparison.
                    dob = instance.getUsFormatDate(dob);
                    if (app.common.Intrinsics.areEqual(s.toString(), dob)) {
                        return;
                    }
                }
                dairyAnimalFormFragment.dobUnchanged = false;
                return;
            }
            return;
        }
        // Empty text counts as a change: the flag is cleared and countryText is reset.
        dairyAnimalFormFragment.dobUnchanged = false;
        dairyAnimalFormFragment.countryText = "";
    }
}
