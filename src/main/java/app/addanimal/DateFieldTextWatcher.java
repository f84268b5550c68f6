/*
 * Keeps the add-animal fragment's isDobPrefilled flag in step with a date-of-birth text field. An
 * empty field clears the flag and animalId3. In edit mode, text that no longer matches the stored
 * date of birth clears the flag. The stored date comes from the dairy record when hasRecord is
 * set; otherwise it comes from the animal entity's timestamp, reformatted to US month/day/year.
 * Only onTextChanged does work.
 */
package app.addanimal;

import android.text.Editable;
import android.text.TextWatcher;

import app.common.RuntimeChecks;

import com.norlevio.enlightmobile.rooms.animals.AnimalEntity;
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity;
import com.norlevio.enlightmobile.validation.OrderingFormValidations;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFieldTextWatcher implements TextWatcher {
    public final AddAnimalFragment fragment;

    public DateFieldTextWatcher(AddAnimalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void afterTextChanged(Editable s) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        RuntimeChecks.checkNotNull(s);
        // Emptying the field clears the flag whether or not the form is in edit mode.
        if (s.length() <= 0) {
            fragment.isDobPrefilled = false;
            fragment.animalId3 = "";
            return;
        }
        // Outside edit mode, or once the flag is already off, there is nothing to compare against.
        if (!fragment.isEditing || !fragment.isDobPrefilled) return;

        // The prefilled flag is only cleared once the text differs from the stored date of birth.
        if (fragment.hasRecord) {
            OrderingFormValidations validations = OrderingFormValidations.Companion.getInstance();
            DairyAnimalEntity dairyAnimal = fragment.dairyAnimal;
            RuntimeChecks.checkNotNull(dairyAnimal);
            // The dairy record's dob is passed through getUsFormatDate so it matches the form's
            // display format before comparing.
            String dobFormatted = validations.getUsFormatDate(dairyAnimal.dob);
            if (RuntimeChecks.areEqual(s.toString(), dobFormatted)) return;
        } else {
            // Without convertDate the flag stays set whatever the text is.
            if (!fragment.convertDate) return;
            String dob = "";
            try {
                DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                DateFormat outputFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                AnimalEntity animal = fragment.animal;
                RuntimeChecks.checkNotNull(animal);
                // Example: "2021-03-05T00:00:00" parses and formats as "03/05/2021". If parsing
                // fails, dob stays empty and the exception is only printed.
                Date date = inputFormat.parse(animal.dateOfBirth);
                RuntimeChecks.checkNotNull(date);
                dob = outputFormat.format(date);
                RuntimeChecks.checkNotNullExpressionValue(dob, "format(...)");
            } catch (Exception e) {
                e.printStackTrace();
            }
            String dobFormatted = OrderingFormValidations.Companion.getInstance().getUsFormatDate(dob);
            if (RuntimeChecks.areEqual(s.toString(), dobFormatted)) return;
        }
        // Reached only when the typed text differs from the formatted stored date.
        fragment.isDobPrefilled = false;
    }
}
