/*
 * RecyclerView adapter that shows a list of dairy animals, one bound row per entity, and forwards
 * row taps through an ItemClickListener. The identifiers a row shows depend on the provider id
 * saved in the settings preferences. Provider "4" shows the ear tag with a fixed label and hides
 * the detail area; any other provider shows the farm id and the official id.
 */
package ui.dairyanimals;

import app.animallist.SpeciesListFragment;
import app.binding.ContentBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ui.clicks.ItemClickListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity;

import java.util.ArrayList;
import java.util.List;

public final class DairyAnimalAdapter extends RecyclerView.Adapter {
    public final List items;
    public final Context context;
    public final SpeciesListFragment clickListener;

    public DairyAnimalAdapter(ArrayList items, FragmentActivity context, SpeciesListFragment clickListener) {
        this.items = items;
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override public int getItemCount() {
        return items.size();
    }

    /**
     * The provider id is read from preferences on every bind, so a changed setting shows up as
     * rows are rebound. A missing value counts as "0".
     */
    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DairyAnimalViewHolder viewHolder = (DairyAnimalViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");

        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
        String providerId = prefs.getString("providerid", "0");
        Intrinsics.checkNotNull(providerId);

        boolean isProvider4 = Intrinsics.areEqual(providerId, "4");
        List animals = this.items;
        TextView titleTv = viewHolder.titleView;

        if (isProvider4) {
            viewHolder.subtitleView.setText(context.getResources().getString(2131886375));
            // 8 is View.GONE, so the detail area takes no space.
            viewHolder.detailContainer.setVisibility(8);
            titleTv.setText(((DairyAnimalEntity) animals.get(position)).earTag);
        } else {
            titleTv.setText(((DairyAnimalEntity) animals.get(position)).farmId);
            viewHolder.valueView.setText(((DairyAnimalEntity) animals.get(position)).officialId);
        }

        // For every provider, the list barcode goes into the note view and the info icon is
        // hidden.
        viewHolder.noteView.setText(((DairyAnimalEntity) animals.get(position)).listBarcode);
        viewHolder.infoIcon.setVisibility(8);

        // The listener captures this adapter, the position at bind time and the code 12.
        viewHolder.rowContainer.setOnClickListener(new ItemClickListener(this, position, 12));
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Builds each row from a ContentBinding; the holder takes its views out of that binding.
        ContentBinding itemBinding = ContentBinding.inflate(inflater, parent);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(...)");
        return new DairyAnimalViewHolder(itemBinding);
    }
}
