/*
 * Lists ResultsAnimalsEntity scan results in AnimalViewHolder rows. When a row is bound,
 * displayField picks which id goes in the primary text, and the date of birth is reformatted
 * according to a stored time_format preference. displayMode and iconStyle pick the icon and
 * background, the rank text comes from animalMap keyed by animalId, and a HerdActionClickListener
 * is attached to the row. As in GroupListingAdapter, the item count and binding read
 * filteredItems, which starts as the same list as originalItems, and getFilter hands this adapter
 * to a ListFilter.
 */
package app.ui.listeners;

import app.animal.results.ScanResultsFragment;
import app.binding.DetailRowBinding;
import app.ui.clicks.ListFilter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.rooms.results.animals.ResultsAnimalsEntity;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public final class ListFilterAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * Used only when displayMode is 1: 0 gives the pen icon and 1 the pencil icon, both on a white
     * background.
     */
    public final int iconStyle;
    /**
     * 1 gives normal rows; any other value gives the skipped icon on a gray background.
     */
    public final int displayMode;
    /**
     * 1 shows onFarmId and 2 shows officialId in the primary text; other values leave that text
     * unchanged.
     */
    public final int displayField;
    public final String index;
    public final List originalItems;
    public List filteredItems;
    public final ScanResultsFragment groupDetailsFragment;
    public final Context context;
    /**
     * Maps animalId to the rank text shown in each row; rows whose id is absent get an empty rank.
     */
    public HashMap animalMap;

    public ListFilterAdapter(FragmentActivity context, ArrayList originalItems, ScanResultsFragment groupDetailsFragment, int iconStyle, int displayMode, String index, HashMap animalMap, int displayField) {

        super();

        Intrinsics.checkNotNullParameter(groupDetailsFragment, "groupDetailsFragment");
        Intrinsics.checkNotNullParameter(index, "index");
        this.originalItems = originalItems;

        this.groupDetailsFragment = groupDetailsFragment;
        this.iconStyle = iconStyle;
        this.displayMode = displayMode;
        this.index = index;
        this.animalMap = animalMap;
        this.displayField = displayField;

        this.filteredItems = this.originalItems;
        this.context = (Context) context;
    }

    @Override
    public Filter getFilter() {
        return (Filter) (new ListFilter(this, 6));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        DetailRowBinding row = DetailRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(row, "inflate(...)");
        return new AnimalViewHolder(row);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The whole bind is wrapped because SimpleDateFormat.parse throws the checked
        // ParseException, which onBindViewHolder cannot declare; any throwable is passed on
        // through rethrowUnchecked.
        try {
            Intrinsics.checkNotNullParameter(holder, "holder");
            ResultsAnimalsEntity item = (ResultsAnimalsEntity) this.filteredItems.get(position);
            HashMap animalMap = this.animalMap;
            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(item, "result");
            ScanResultsFragment fragment = this.groupDetailsFragment;
            Intrinsics.checkNotNullParameter(fragment, "groupDetailsFragment");
            Intrinsics.checkNotNullParameter(this.index, "index");
            Intrinsics.checkNotNullParameter(animalMap, "animalMap");
            String displayString;
            // With a value other than 1 or 2 the primary text is not set, so a recycled holder
            // keeps the text of its previous row.
            switch (this.displayField) {
                case 1:
                    displayString = item.onFarmId;
                    ((AnimalViewHolder) holder).primaryIdText.setText((CharSequence) displayString);
                    break;
                case 2:
                    displayString = item.officialId;
                    ((AnimalViewHolder) holder).primaryIdText.setText((CharSequence) displayString);
                default:
            }

            ((AnimalViewHolder) holder).rankText.setText((CharSequence) "");
            displayString = item.dob;
            Date date;
            SimpleDateFormat outputFormat;

            // Only an empty date is shown blank; any other text is parsed as MM/dd/yyyy, and
            // unparsable text raises ParseException.
            if (!Intrinsics.areEqual(displayString, "")) {
                SharedPreferences prefs = this.context.getSharedPreferences("time_format", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
                // Defaults to 2 when the preference has never been stored.
                Integer timeFormat = prefs.getInt("time_format", 2);
                // Value 1 swaps day and month for display, e.g. stored "03/14/2021" is shown as
                // "14/03/2021".
                if (timeFormat != null && timeFormat == 1) {
                    date = (new SimpleDateFormat("MM/dd/yyyy", Locale.US)).parse(item.dob);
                    Intrinsics.checkNotNull(date);
                    outputFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                } else if ((timeFormat == null || timeFormat != 2) && (timeFormat != null || true)) {
                    date = (new SimpleDateFormat("MM/dd/yyyy", Locale.US)).parse(item.dob);
                    Intrinsics.checkNotNull(date);
                    outputFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                } else {
                    date = (new SimpleDateFormat("MM/dd/yyyy", Locale.US)).parse(item.dob);
                    Intrinsics.checkNotNull(date);
                    outputFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                }

                ((AnimalViewHolder) holder).dobText.setText((CharSequence) outputFormat.format(date));
            } else {
                ((AnimalViewHolder) holder).dobText.setText((CharSequence) "");
            }

            // Each branch sets both the icon and the background so a recycled row carries neither
            // over, except when displayMode is 1 and iconStyle is neither 0 nor 1.
            if (this.displayMode == 1) {
                switch (this.iconStyle) {
                    case 0:
                        ((AnimalViewHolder) holder).groupIcon.setImageResource(R.drawable.ic_pen);
                        ((AnimalViewHolder) holder).groupRow.setBackgroundResource(R.color.white);
                        break;
                    case 1:
                        ((AnimalViewHolder) holder).groupIcon.setImageResource(R.drawable.ic_pencil);
                        ((AnimalViewHolder) holder).groupRow.setBackgroundResource(R.color.white);
                }
            } else {
                ((AnimalViewHolder) holder).groupIcon.setImageResource(R.drawable.ic_skipped);
                ((AnimalViewHolder) holder).groupRow.setBackgroundResource(R.color.view_info_gray);
            }

            // Rank is cleared when there is no entry so a recycled row never shows another
            // animal's rank.
            if (!animalMap.isEmpty() && animalMap.containsKey(item.animalId)) {
                ((AnimalViewHolder) holder).rankText.setText((CharSequence) ((String) animalMap.get(item.animalId)));
            } else {
                ((AnimalViewHolder) holder).rankText.setText((CharSequence) "");
            }

            ((AnimalViewHolder) holder).itemView.setOnClickListener(new HerdActionClickListener(fragment, item, 0));
        } catch (Throwable thrown) {
            // Lets the original throwable propagate unchanged; the throw keyword only satisfies
            // the compiler, since the call never returns.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public int getItemCount() {
        return this.filteredItems.size();
    }

    // Rethrows any throwable (such as a date ParseException) without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no checked exception has to be
        // declared, and the generic cast is not checked at runtime, so the original exception
        // object is thrown as it is.
        throw (T) thrown;
    }
}
