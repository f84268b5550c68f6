/*
 * Handles a picked date for DairyAnimalFormFragment ($r8$classId 0) or AddAnimalFragment (any
 * other value), with a style value chosen when the listener is built. The fragment's dateFormat
 * always fills the birth-date field and the title text. Style selects how the second field is
 * written: 1 gives a US MM/dd/yyyy string, 2 gives the dateFormat output, and any other style
 * leaves that field as it was. The date-chosen flag is set last, after the title.
 */
package app.dairy.form;

import kotlinx.coroutines.scheduling.i_2;
import app.binding.AnimalFormBinding;
import app.binding.FragmentDairyAnimalFormBinding;

import android.app.DatePickerDialog;
import android.content.res.Resources;
import android.widget.DatePicker;

import app.addanimal.AddAnimalFragment;
import app.bluetooth.fragment.BaseFragment;
import kotlin.jvm.internal.Intrinsics;
import com.norlevio.enlightmobile.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlinx.coroutines.scheduling.AppContainerProvider;

public final class DateStyleListener implements DatePickerDialog.OnDateSetListener {

    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ BaseFragment owner;
    /**
     * Style code read in onDateSet. Only 1 and 2 change the second field.
     */
    public final /* synthetic */ int style;

    /**
     * The argument order differs from the fields: the second argument is style and the third is
     * $r8$classId.
     */
    public /* synthetic */ DateStyleListener(BaseFragment baseFragment, int i, int i2) {
        this.$r8$classId = i2;
        this.owner = baseFragment;
        this.style = i;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        String format;
        switch (this.$r8$classId) {
            case 0:
                DairyAnimalFormFragment this$0 = (DairyAnimalFormFragment) this.owner;
                i_2 appContainerProvider = DairyAnimalFormFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                int i4 = this.style;
                Calendar calendar = Calendar.getInstance();
                // Calendar.set takes the picker's zero-based month, so month index 0 is printed as
                // 01 by the MM pattern below.
                calendar.set(i, i2, i3);
                DateFormat dateFormat = this$0.dateFormat;
                Intrinsics.checkNotNull(dateFormat != null ? dateFormat.format(calendar.getTime()) : null);
                this$0.dateOfBirth = dateFormat.format(calendar.getTime());
                if (i4 == 1) {
                    // Locale.US keeps the digits and separators fixed whatever the device locale
                    // is.
                    format = new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(calendar.getTime());
                    Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                    this$0.countryText = format;
                } else if (i4 == 2) {
                    DateFormat dateFormat3 = this$0.dateFormat;
                    Intrinsics.checkNotNull(dateFormat3 != null ? dateFormat3.format(calendar.getTime()) : null);
                    format = dateFormat3.format(calendar.getTime());
                    this$0.countryText = format;
                }
                // Runs for every style. A null binding throws here, before hasCalvingDate is set.
                FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding = this$0.binding;
                if (fragmentDairyAnimalFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Resources resources = this$0.requireActivity().getResources();
                Object[] objArr = new Object[1];
                DateFormat dateFormat4 = this$0.dateFormat;
                // dateFormat was already checked non-null above, so this null guard does not
                // change the result here.
                objArr[0] = dateFormat4 != null ? dateFormat4.format(calendar.getTime()) : null;
                fragmentDairyAnimalFormBinding.titleText.setText(resources.getString(R.string.caving_date_title, objArr));
                // The flag is set only after the title updates successfully.
                this$0.hasCalvingDate = true;
                return;
            default:
                AddAnimalFragment this$02 = (AddAnimalFragment) this.owner;
                i_2 appContainerProvider2 = AddAnimalFragment.companion;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // This mirrors the first branch with birthDate, animalId3 and dateSelected on
                // AddAnimalFragment.
                int i5 = this.style;
                Calendar calendar2 = Calendar.getInstance();
                calendar2.set(i, i2, i3);
                DateFormat dateFormat5 = this$02.dateFormat;
                Intrinsics.checkNotNull(dateFormat5 != null ? dateFormat5.format(calendar2.getTime()) : null);
                this$02.birthDate = dateFormat5.format(calendar2.getTime());
                // Style 1 writes the US-pattern string, style 2 writes the dateFormat string, and
                // other styles leave animalId3 unchanged.
                if (i5 == 1) {
                    format = new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(calendar2.getTime());
                    Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                    this$02.animalId3 = format;
                } else if (i5 == 2) {
                    DateFormat dateFormat7 = this$02.dateFormat;
                    Intrinsics.checkNotNull(dateFormat7 != null ? dateFormat7.format(calendar2.getTime()) : null);
                    format = dateFormat7.format(calendar2.getTime());
                    this$02.animalId3 = format;
                }
                AnimalFormBinding formBindingBase = this$02.binding;
                if (formBindingBase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Resources resources2 = this$02.requireActivity().getResources();
                Object[] objArr2 = new Object[1];
                DateFormat dateFormat8 = this$02.dateFormat;
                objArr2[0] = dateFormat8 != null ? dateFormat8.format(calendar2.getTime()) : null;
                formBindingBase.titleText.setText(resources2.getString(R.string.caving_date_title, objArr2));
                this$02.dateSelected = true;
                return;
        }
    }
}
