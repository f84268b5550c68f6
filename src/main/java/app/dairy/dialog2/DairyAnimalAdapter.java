/*
 * Shows a list of dairy animal entities as RecyclerView rows built from the detail-grid layout.
 * onCreateViewHolder inflates an AbstractDetailGridBinding and wraps it in a
 * DairyAnimalViewHolder. onBindViewHolder then fills that holder from the entity at the given
 * position. It picks which fields to show from the providerid stored in the "settings" shared
 * preferences, and it installs the row's two click listeners.
 */
package app.dairy.dialog2;

import app.binding.AbstractDetailGridBinding;

import app.common.NullChecks;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.order.OrderDetailFragment;

import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists DairyAnimalEntity rows. Each row gets two AnimalActionListener instances that share
 * the row position and differ only in the last argument: 0 for the delete button and 1 for the row
 * body.
 */
public final class DairyAnimalAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final OrderDetailFragment reviewFragment;
    /**
     * Kept by reference, not copied, so later changes to the caller's list appear on the next
     * getItemCount or bind; the caller must still notify the adapter of them.
     */
    public final List items;

    public DairyAnimalAdapter(ArrayList items, FragmentActivity activity, OrderDetailFragment orderDetailFragment) {
        NullChecks.checkParameter(items, "items");
        NullChecks.checkParameter(orderDetailFragment, "reviewDairyOrderFragment");
        this.items = items;
        // The activity serves as context; onBindViewHolder reads shared preferences and string
        // resources through it.
        this.context = activity;
        this.reviewFragment = orderDetailFragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        final DairyAnimalViewHolder dairyAnimalViewHolder = (DairyAnimalViewHolder) viewHolder;
        NullChecks.checkParameter(dairyAnimalViewHolder, "holder");
        final Context context = this.context;
        NullChecks.checkParameter(context, "context");
        // Preferences are read on every bind, so a changed providerid shows on rows as they are
        // rebound; a missing key falls back to "0", which takes the non-provider-4 branch.
        SharedPreferences sharedPreferences = context.getSharedPreferences("settings", 0);
        NullChecks.checkExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        String string = sharedPreferences.getString("providerid", "0");
        NullChecks.checkNotNull(string);
        // Only a stored providerid of "4" selects the ear-tag layout; "0" or any other id shows
        // farm and official ids.
        final boolean isProvider4 = NullChecks.areEqual(string, "4");
        final List list = this.items;
        TextView textView = dairyAnimalViewHolder.value;
        // For provider 4 the official-ID row is hidden (8 is View.GONE), the title becomes a
        // string resource and value shows earTag; otherwise value shows farmId and officialId is
        // filled.
        if (isProvider4) {
            dairyAnimalViewHolder.officialIdLayout.setVisibility(8);
            dairyAnimalViewHolder.title.setText(context.getResources().getString(2131886375));
            textView.setText(((DairyAnimalEntity) list.get(i)).earTag);
        } else {
            textView.setText(((DairyAnimalEntity) list.get(i)).farmId);
            dairyAnimalViewHolder.officialId.setText(((DairyAnimalEntity) list.get(i)).officialId);
        }
        // The barcode is shown in both branches.
        dairyAnimalViewHolder.barcode.setText(((DairyAnimalEntity) list.get(i)).barCodeId);
        // Listeners are created anew on each bind, so each one carries the position of the latest
        // bind of this holder.
        dairyAnimalViewHolder.deleteButton.setOnClickListener(new AnimalActionListener(this, i, 0));
        dairyAnimalViewHolder.itemLayout.setOnClickListener(new AnimalActionListener(this, i, 1));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        NullChecks.checkParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // RecyclerView attaches the row view itself, so inflation passes false and uses the parent
        // only for layout parameters.
        AbstractDetailGridBinding binding = AbstractDetailGridBinding.inflate(inflater, viewGroup, false);
        NullChecks.checkExpressionValue(binding, "inflate(...)");
        return new DairyAnimalViewHolder(binding);
    }
}
