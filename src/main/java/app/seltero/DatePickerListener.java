/*
 * Handles the date picked in a date-picker dialog for one of four screens and writes it back into
 * that screen's fields and labels. kind decides which fragment type the stored reference is cast
 * to and what shape of extra it expects. type decides whether the pick fills the start or the end
 * of a range. Each branch builds a Calendar from the picked year, month and day, formats it with
 * the fragment's own dateFormat, and stores both the text and the Date on the fragment. It then
 * sets one TextView from a formatted string resource, so the fragment's dateFormat, and for kinds
 * 0 and 1 its binding, must be ready before the dialog reports a date.
 */
package app.seltero;

import app.animals.AnimalListFragment;
import app.binding.SelteRoBinding;
import app.binding.SpinnerSearchBindingBase;
import app.common.Checks;
import app.datalist.viewmodel.HerdResultsFragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    /** Selects the screen this listener serves. */
    public final int kind;
    /** "from" or the end date. */
    public final String type;
    /**
     * Cast per kind: 0 to SelteRoFragment, 1 to TrackSamplesFragment, 2 to
     * AnimalListFragment, anything else to HerdResultsFragment.
     */
    public final Fragment fragment;
    /** A Calendar for kinds 0 and 1, a SimpleDateFormat otherwise. */
    public final Object extra;

    /**
     * Parameters arrive as type, fragment, extra, kind, which is not the field order. Nothing is
     * checked here: a kind 0 listener given a SimpleDateFormat as extra fails only on the cast
     * inside onDateSet.
     */
    public DatePickerListener(String str, Fragment fragment, Object obj, int i) {
        this.kind = i;
        this.type = str;
        this.fragment = fragment;
        this.extra = obj;
    }

    /**
     * i is the year, i2 the zero-based month and i3 the day of month, as DatePickerDialog reports
     * them. Calendar.set uses the same zero-based month, so the values pass through unchanged. Any
     * type other than "from" is handled as the end date.
     */
    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        String str = this.type;
        Object obj = this.extra;
        Fragment target = this.fragment;
        switch (this.kind) {
            case 0: {
                SelteRoFragment selteRoFragment = (SelteRoFragment) target;
                Calendar calendar = (Calendar) obj;
                int i4 = SelteRoFragment.initialState;
                Checks.checkParameterNotNull(str, "$type");
                Checks.checkParameterNotNull(selteRoFragment, "this$0");
                // getInstance starts at the current moment and set(y, m, d) changes only the date
                // fields, so fromDate and toDate keep the current time of day rather than
                // midnight.
                Calendar calendar2 = Calendar.getInstance();
                calendar2.set(i, i2, i3);
                String text;
                TextView textView;
                if (Checks.areEqual(str, "from")) {
                    DateFormat dateFormat = selteRoFragment.dateFormat;
                    // With no dateFormat on the fragment this yields null, which is then passed to
                    // Checks.checkNotNull, so the fragment must set dateFormat before the dialog
                    // is shown.
                    String format = dateFormat != null ? dateFormat.format(calendar2.getTime()) : null;
                    Checks.checkNotNull(format);
                    selteRoFragment.fromDateText = format;
                    selteRoFragment.fromDate = calendar2.getTime();
                    SelteRoBinding selteRoBinding = selteRoFragment.binding;
                    // A missing binding calls throwUninitialized and then throw null, so this path
                    // never reaches setText.
                    if (selteRoBinding == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    // The picked text is formatted into a string resource. Each branch only
                    // chooses the TextView, and the text is set once after the branches.
                    text = selteRoFragment.requireActivity().getResources().getString(2131886466, selteRoFragment.fromDateText);
                    textView = selteRoBinding.titleText;
                } else {
                    DateFormat dateFormat2 = selteRoFragment.dateFormat;
                    String format2 = dateFormat2 != null ? dateFormat2.format(calendar2.getTime()) : null;
                    Checks.checkNotNull(format2);
                    selteRoFragment.toDateText = format2;
                    Date time = calendar2.getTime();
                    selteRoFragment.toDate = time;
                    Checks.checkNotNull(time);
                    // The end date is copied into the Calendar passed in as extra, which is
                    // changed in place. Field 5 is Calendar.DATE, so add moves it one day forward
                    // and rolls over month and year ends; for example, the last day of a month
                    // gives the first day of the next.
                    calendar.setTime(time);
                    calendar.add(5, 1);
                    DateFormat dateFormat3 = selteRoFragment.dateFormat;
                    String format3 = dateFormat3 != null ? dateFormat3.format(calendar.getTime()) : null;
                    Checks.checkNotNull(format3);
                    // toDateEndText holds the day after the picked end date, while toDateText
                    // holds the picked day itself. Only toDateText reaches the footer.
                    selteRoFragment.toDateEndText = format3;
                    calendar.getTime();
                    SelteRoBinding selteRoBinding2 = selteRoFragment.binding;
                    if (selteRoBinding2 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    text = selteRoFragment.requireActivity().getResources().getString(2131886981, selteRoFragment.toDateText);
                    textView = selteRoBinding2.footerText;
                }
                textView.setText(text);
                return;
            }
            case 1: {
                // Same flow as kind 0 but on TrackSamplesFragment: the start date goes to
                // titleText, the end date to hintText, and the following day's text to
                // nextDayText.
                TrackSamplesFragment trackSamplesFragment = (TrackSamplesFragment) target;
                Calendar calendar4 = (Calendar) obj;
                int i5 = TrackSamplesFragment.UNSET;
                Checks.checkParameterNotNull(str, "$type");
                Checks.checkParameterNotNull(trackSamplesFragment, "this$0");
                Calendar calendar5 = Calendar.getInstance();
                calendar5.set(i, i2, i3);
                String text;
                TextView textView4;
                if (Checks.areEqual(str, "from")) {
                    DateFormat dateFormat4 = trackSamplesFragment.dateFormat;
                    String format4 = dateFormat4 != null ? dateFormat4.format(calendar5.getTime()) : null;
                    Checks.checkNotNull(format4);
                    trackSamplesFragment.fromDateText = format4;
                    trackSamplesFragment.fromDate = calendar5.getTime();
                    SpinnerSearchBindingBase spinnerSearchBindingBase = trackSamplesFragment.binding;
                    if (spinnerSearchBindingBase == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    text = trackSamplesFragment.requireActivity().getResources().getString(2131886466, trackSamplesFragment.fromDateText);
                    textView4 = spinnerSearchBindingBase.titleText;
                } else {
                    DateFormat dateFormat5 = trackSamplesFragment.dateFormat;
                    String format5 = dateFormat5 != null ? dateFormat5.format(calendar5.getTime()) : null;
                    Checks.checkNotNull(format5);
                    trackSamplesFragment.toDateText = format5;
                    Date time3 = calendar5.getTime();
                    trackSamplesFragment.toDate = time3;
                    Checks.checkNotNull(time3);
                    // The extra Calendar is overwritten with the end date and moved one day on, as
                    // in kind 0, so the caller's Calendar afterwards holds the day after the pick.
                    calendar4.setTime(time3);
                    calendar4.add(5, 1);
                    DateFormat dateFormat6 = trackSamplesFragment.dateFormat;
                    String format6 = dateFormat6 != null ? dateFormat6.format(calendar4.getTime()) : null;
                    Checks.checkNotNull(format6);
                    trackSamplesFragment.nextDayText = format6;
                    calendar4.getTime();
                    SpinnerSearchBindingBase spinnerSearchBindingBase2 = trackSamplesFragment.binding;
                    if (spinnerSearchBindingBase2 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    text = trackSamplesFragment.requireActivity().getResources().getString(2131886981, trackSamplesFragment.toDateText);
                    textView4 = spinnerSearchBindingBase2.hintText;
                }
                textView4.setText(text);
                return;
            }
            case 2: {
                // Kinds 2 and above take a SimpleDateFormat as extra instead of a Calendar and
                // never compute a following day.
                AnimalListFragment animalListFragment = (AnimalListFragment) target;
                DateFormat dateFormatterUS = (SimpleDateFormat) obj;
                int i6 = AnimalListFragment.DEFAULT_COUNT;
                Checks.checkParameterNotNull(str, "$type");
                Checks.checkParameterNotNull(animalListFragment, "this$0");
                Checks.checkParameterNotNull(dateFormatterUS, "$dateFormatterUS");
                Calendar calendar8 = Calendar.getInstance();
                calendar8.set(i, i2, i3);
                TextView textView7;
                String text;
                if (Checks.areEqual(str, "from")) {
                    DateFormat dateFormat7 = animalListFragment.dateFormat;
                    String format7 = dateFormat7 != null ? dateFormat7.format(calendar8.getTime()) : null;
                    Checks.checkNotNull(format7);
                    animalListFragment.fromDateText = format7;
                    // Each pick is stored twice: once in the fragment's display format, and once
                    // through the extra formatter into startDate or endDate.
                    animalListFragment.startDate = dateFormatterUS.format(calendar8.getTime());
                    animalListFragment.fromDate = calendar8.getTime();
                    textView7 = animalListFragment.fromDateView;
                    // fromDateView and toDateView are plain fragment fields, not binding views,
                    // and each is passed to Checks.checkNotNull before its text is set.
                    Checks.checkNotNull(textView7);
                    text = animalListFragment.requireActivity().getResources().getString(2131886958, animalListFragment.fromDateText);
                } else {
                    DateFormat dateFormat8 = animalListFragment.dateFormat;
                    String format8 = dateFormat8 != null ? dateFormat8.format(calendar8.getTime()) : null;
                    Checks.checkNotNull(format8);
                    animalListFragment.toDateText = format8;
                    animalListFragment.endDate = dateFormatterUS.format(calendar8.getTime());
                    animalListFragment.toDate = calendar8.getTime();
                    textView7 = animalListFragment.toDateView;
                    Checks.checkNotNull(textView7);
                    text = animalListFragment.requireActivity().getResources().getString(2131886392, animalListFragment.toDateText);
                }
                textView7.setText(text);
                return;
            }
            default: {
                // Any kind other than 0, 1 or 2 lands here, so a wrong kind paired with a fragment
                // of another type fails on this cast.
                HerdResultsFragment herdResultsFragment = (HerdResultsFragment) target;
                DateFormat dateFormatterUS = (SimpleDateFormat) obj;
                Object defaultPage = HerdResultsFragment.DEFAULT_PAGE;
                Checks.checkParameterNotNull(str, "$type");
                Checks.checkParameterNotNull(herdResultsFragment, "this$0");
                Checks.checkParameterNotNull(dateFormatterUS, "$dateFormatterUS");
                Calendar calendar10 = Calendar.getInstance();
                calendar10.set(i, i2, i3);
                TextView textView10;
                String text;
                if (Checks.areEqual(str, "from")) {
                    DateFormat dateFormat9 = herdResultsFragment.dateFormat;
                    String format9 = dateFormat9 != null ? dateFormat9.format(calendar10.getTime()) : null;
                    Checks.checkNotNull(format9);
                    herdResultsFragment.fromText = format9;
                    // fromDateString and toDateString receive the extra formatter's output,
                    // alongside fromText and toText in the display format. The label uses the same
                    // two resources as kind 2.
                    herdResultsFragment.fromDateString = dateFormatterUS.format(calendar10.getTime());
                    herdResultsFragment.fromDate = calendar10.getTime();
                    textView10 = herdResultsFragment.fromDateView;
                    Checks.checkNotNull(textView10);
                    text = herdResultsFragment.requireActivity().getResources().getString(2131886958, herdResultsFragment.fromText);
                } else {
                    DateFormat dateFormat10 = herdResultsFragment.dateFormat;
                    String format10 = dateFormat10 != null ? dateFormat10.format(calendar10.getTime()) : null;
                    Checks.checkNotNull(format10);
                    herdResultsFragment.toText = format10;
                    herdResultsFragment.toDateString = dateFormatterUS.format(calendar10.getTime());
                    herdResultsFragment.toDate = calendar10.getTime();
                    textView10 = herdResultsFragment.toDateView;
                    Checks.checkNotNull(textView10);
                    text = herdResultsFragment.requireActivity().getResources().getString(2131886392, herdResultsFragment.toText);
                }
                textView10.setText(text);
                return;
            }
        }
    }
}
