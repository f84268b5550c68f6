/*
 * Handles a picked date for either DairyAnimalFormFragment ($r8$classId 0) or AddAnimalFragment
 * (any other value). The branch builds a Calendar from the picker's year, month and day. It
 * formats that Calendar with the fragment's dateFormat into two fields and marks that a date was
 * chosen. It then shows the date in the title through the caving_date_title string. The fragment's
 * dateFormat and binding must be set before a date is picked.
 */
package app.dairy.form;

import kotlinx.coroutines.scheduling.i_2;
import app.binding.AnimalFormBinding;
import app.binding.FragmentDairyAnimalFormBinding;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.addanimal.AddAnimalFragment;
import app.bluetooth.fragment.BaseFragment;
import kotlin.jvm.internal.Intrinsics;
import com.norlevio.enlightmobile.R;

import java.text.DateFormat;
import java.util.Calendar;

import kotlinx.coroutines.scheduling.AppContainerProvider;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {

    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ BaseFragment owner;

    /**
     * The owner passed in must match the class the id selects, since each branch casts it.
     */
    public /* synthetic */ DateSetListener(BaseFragment baseFragment, int i) {
        this.$r8$classId = i;
        this.owner = baseFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        switch (this.$r8$classId) {
            case 0:
                DairyAnimalFormFragment this$0 = (DairyAnimalFormFragment) this.owner;
                i_2 appContainerProvider = DairyAnimalFormFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Calendar.set changes only the year, month and day, so the time of day stays at
                // the current time. The month is zero-based, as the picker supplies it.
                Calendar calendar = Calendar.getInstance();
                calendar.set(i, i2, i3);
                DateFormat dateFormat = this$0.dateFormat;
                // If dateFormat is null, the check throws before the date is formatted, so neither
                // field is written.
                Intrinsics.checkNotNull(dateFormat != null ? dateFormat.format(calendar.getTime()) : null);
                this$0.dateOfBirth = dateFormat.format(calendar.getTime());
                DateFormat dateFormat2 = this$0.dateFormat;
                Intrinsics.checkNotNull(dateFormat2 != null ? dateFormat2.format(calendar.getTime()) : null);
                // countryText receives the same formatted string as dateOfBirth.
                this$0.countryText = dateFormat2.format(calendar.getTime());
                // The flag is set before the binding check, so it stays true even if the title
                // update then throws.
                this$0.hasCalvingDate = true;
                FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding = this$0.binding;
                if (fragmentDairyAnimalFormBinding != null) {
                    fragmentDairyAnimalFormBinding.titleText.setText(this$0.requireActivity().getResources().getString(R.string.caving_date_title, this$0.dateOfBirth));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                AddAnimalFragment this$02 = (AddAnimalFragment) this.owner;
                i_2 appContainerProvider2 = AddAnimalFragment.companion;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Calendar calendar2 = Calendar.getInstance();
                // The same steps as the first branch, with birthDate, animalId3 and dateSelected
                // on AddAnimalFragment.
                calendar2.set(i, i2, i3);
                DateFormat dateFormat3 = this$02.dateFormat;
                Intrinsics.checkNotNull(dateFormat3 != null ? dateFormat3.format(calendar2.getTime()) : null);
                this$02.birthDate = dateFormat3.format(calendar2.getTime());
                DateFormat dateFormat4 = this$02.dateFormat;
                Intrinsics.checkNotNull(dateFormat4 != null ? dateFormat4.format(calendar2.getTime()) : null);
                this$02.animalId3 = dateFormat4.format(calendar2.getTime());
                this$02.dateSelected = true;
                AnimalFormBinding formBindingBase = this$02.binding;
                if (formBindingBase != null) {
                    formBindingBase.titleText.setText(this$02.requireActivity().getResources().getString(R.string.caving_date_title, this$02.birthDate));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
