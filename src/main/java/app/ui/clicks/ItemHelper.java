/*
 * Lists SpeciesEntity rows as text items and highlights the one whose id matches the speciesId
 * saved in the "settings" shared preferences. The saved id is read again on every bind, so
 * rebinding is enough to move the highlight after it changes. The SettingsFragment given to the
 * constructor is kept as clickListener and copied into boundListener on each bind. Each row's
 * click goes to an ItemClickListener built from this adapter, the row position and the constant 6.
 */
package app.ui.clicks;

import app.binding.SimpleTextBindingBase;
import kotlin.jvm.internal.Intrinsics;
import app.seltero.SettingsFragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norlevio.enlightmobile.rooms.masterData.species.SpeciesEntity;

import java.util.List;

public final class ItemHelper extends RecyclerView.Adapter {

    public final List items;
    public final Context context;
    public OnCheckedChangeHandler boundListener;
    /**
     * Holds the SettingsFragment, which must implement OnCheckedChangeHandler for this assignment
     * to compile.
     */
    public final OnCheckedChangeHandler clickListener;

    public ItemHelper(List<SpeciesEntity> items, FragmentActivity context, SettingsFragment settingsFragment) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.context = (Context) context;
        this.clickListener = settingsFragment;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SpeciesViewHolder holder = (SpeciesViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Refreshed on every bind from the listener fixed at construction, so it is set once any
        // row has been bound.
        boundListener = clickListener;
        holder.speciesItem.setText(((SpeciesEntity) items.get(position)).speciesName);
        String speciesId = ((SpeciesEntity) items.get(position)).speciesId;
        Intrinsics.checkNotNullParameter(context, "context");
        // The preference is read on each bind, not cached, so each row reflects the latest saved
        // choice.
        String selectedId = context.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("speciesId", "");
        Intrinsics.checkNotNull(selectedId);

        // Both branches set a background, so a recycled row never keeps the highlight of the
        // species it showed before.
        holder.speciesItem.setBackgroundResource(Intrinsics.areEqual(speciesId, selectedId) ? 2131230888 : 2131230889);
        // This species is shown greyed out and can't be picked.
        if (Intrinsics.areEqual(((SpeciesEntity) items.get(position)).speciesId, "8c5e0fcd-1bd4-461b-bacf-67a14a266a67")) {
            ((SpeciesViewHolder) holder).speciesItem.setAlpha(0.4f);
            ((SpeciesViewHolder) holder).speciesItem.setEnabled(false);
        } else {
            ((SpeciesViewHolder) holder).speciesItem.setAlpha(1.0f);
            ((SpeciesViewHolder) holder).speciesItem.setEnabled(true);
        }
        ((SpeciesViewHolder) holder).speciesItem.setOnClickListener(new ItemClickListener(this, position, 6));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        SimpleTextBindingBase binding = SimpleTextBindingBase.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        // The holder type must match the cast in onBindViewHolder.
        return new SpeciesViewHolder(binding);
    }
}
