/*
 * Handles a picked date for DairyAnimalFormFragment ($r8$classId 0) or AddAnimalFragment (any
 * other value). A SimpleDateFormat is supplied at construction. The fragment's own dateFormat
 * fills the birth-date field and the title. The supplied formatter fills the second field, so the
 * two fields can differ in pattern and locale. The branch then marks that a date was chosen and
 * updates the title.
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
import java.text.SimpleDateFormat;
import java.util.Calendar;

import kotlinx.coroutines.scheduling.AppContainerProvider;

public final class FormattedDateListener implements DatePickerDialog.OnDateSetListener {

    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ BaseFragment owner;
    /**
     * Used only for countryText or animalId3. A null formatter makes onDateSet throw before any
     * field changes.
     */
    public final /* synthetic */ SimpleDateFormat formatter;

    public /* synthetic */ FormattedDateListener(BaseFragment baseFragment, SimpleDateFormat simpleDateFormat, int i) {
        this.$r8$classId = i;
        this.owner = baseFragment;
        this.formatter = simpleDateFormat;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        switch (this.$r8$classId) {
            case 0:
                DairyAnimalFormFragment this$0 = (DairyAnimalFormFragment) this.owner;
                i_2 appContainerProvider = DairyAnimalFormFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                SimpleDateFormat formatterUS = this.formatter;
                Intrinsics.checkNotNullParameter(formatterUS, "$formatterUS");
                Calendar calendar = Calendar.getInstance();
                // Calendar.set keeps the current time of day and takes the picker's zero-based
                // month.
                calendar.set(i, i2, i3);
                DateFormat dateFormat = this$0.dateFormat;
                Intrinsics.checkNotNull(dateFormat != null ? dateFormat.format(calendar.getTime()) : null);
                this$0.dateOfBirth = dateFormat.format(calendar.getTime());
                // This string comes from the constructor's formatter, not from the fragment's
                // dateFormat, so its pattern depends on how the listener was built.
                String format = formatterUS.format(calendar.getTime());
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                this$0.countryText = format;
                // The flag is set before the binding check, so it stays true even if the title
                // update throws.
                this$0.hasCalvingDate = true;
                FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding = this$0.binding;
                if (fragmentDairyAnimalFormBinding != null) {
                    // The title shows dateOfBirth, the dateFormat version, not the formatter
                    // output.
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
                SimpleDateFormat formatterUS2 = this.formatter;
                Intrinsics.checkNotNullParameter(formatterUS2, "$formatterUS");
                Calendar calendar2 = Calendar.getInstance();
                // This mirrors the first branch with birthDate, animalId3 and dateSelected on
                // AddAnimalFragment.
                calendar2.set(i, i2, i3);
                DateFormat dateFormat2 = this$02.dateFormat;
                Intrinsics.checkNotNull(dateFormat2 != null ? dateFormat2.format(calendar2.getTime()) : null);
                this$02.birthDate = dateFormat2.format(calendar2.getTime());
                String format2 = formatterUS2.format(calendar2.getTime());
                Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
                this$02.animalId3 = format2;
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
