/*
 * Shows a list of dairy animal entities as RecyclerView rows. onCreateViewHolder inflates a
 * ContentBinding and wraps it in an AnimalViewHolder. onBindViewHolder reads the "providerid"
 * setting on every bind, and that value decides which entity fields fill which views. It then
 * attaches two click listeners that carry the adapter and the row position. The held context
 * supplies both the preferences and the string resources.
 */
package app.dairy.dialog;

import app.binding.ContentBinding;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity;

import app.animallist.AnimalListFragment;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public final class AnimalListAdapter extends RecyclerView.Adapter<AnimalViewHolder> {

    /**
     * Kept by reference, not copied, so the row count and bound data follow whatever the caller's
     * ArrayList holds when the adapter is asked.
     */
    public final @NotNull List<DairyAnimalEntity> items;
    public final @NotNull Context context;
    public final @NotNull AnimalListFragment fragment;

    public AnimalListAdapter(@NotNull ArrayList<DairyAnimalEntity> items, @NotNull FragmentActivity context, @NotNull AnimalListFragment animalListingFragment) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(animalListingFragment, "animalListingFragment");
        this.items = items;
        this.context = context;
        this.fragment = animalListingFragment;
    }

    @Override
    public final int getItemCount() {
        // The row count is the live list size; an empty list shows no rows.
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NotNull AnimalViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // Read on every bind rather than cached, so a changed provider setting shows on rows bound
        // after the change; mode 0 is the private preferences mode.
        SharedPreferences preferences = context.getSharedPreferences("settings", 0);
        Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");
        // A missing key yields "0", which is not "4", so such rows take the second branch below.
        String providerId = preferences.getString("providerid", "0");
        Intrinsics.checkNotNull(providerId);
        // Provider "4" shows the not-available text in the secondary view and hides the details
        // layout. It also uses the ear tag as the primary text.
        if (Intrinsics.areEqual(providerId, "4")) {
            String animalName = context
                    .getResources()
                    .getString(R.string.dialog_na);
            holder.secondaryText.setText(animalName);
            holder.detailsLayout.setVisibility(View.GONE);
            holder.primaryText.setText(this.items.get(position).earTag);
            // A null or empty label shows no text.
            holder.labelText.setText("");
            // Null is checked first so that length() is only called on a non-null bar code.
            if (this.items.get(position).barCodeId != null) {
                if (this.items.get(position).barCodeId.length() > 0) {
                    holder.labelText.setText(this.items.get(position).barCodeId);
                }
            }
        } else {
            // Each field sits in its own try, so a failure on one view or field is only printed
            // and the remaining fields still bind.
            try {
                if (holder.primaryText != null) {
                    // Cleared before the null check so a recycled row does not keep the previous
                    // animal's farm id when this entity's farmId is null.
                    holder.primaryText.setText("");
                    if (this.items.get(position).farmId != null) {
                        holder.primaryText.setText(this.items.get(position).farmId);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (holder.tertiaryText != null) {
                    // Cleared the same way, so a null officialId leaves the view empty instead of
                    // showing stale text.
                    holder.tertiaryText.setText("");
                    if (this.items.get(position).officialId != null) {
                        holder.tertiaryText.setText(this.items.get(position).officialId);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (holder.labelText != null) {
                    // Empty unless barCodeId is non-null and non-empty, e.g. "" leaves the label
                    // blank.
                    holder.labelText.setText("");
                    if (this.items.get(position).barCodeId != null) {
                        if (this.items.get(position).barCodeId.length() > 0) {
                            holder.labelText.setText(this.items.get(position).barCodeId);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The position is captured at bind time; the last argument tells the listener apart, 0 for
        // the icon and 1 for the action layout.
        View.OnClickListener locClickAdapter = new DairyAnimalClickListener(this, position, 0);
        holder.imageView.setOnClickListener(locClickAdapter);
        View.OnClickListener adapterClickListener = new DairyAnimalClickListener(this, position, 1);
        holder.actionLayout.setOnClickListener(adapterClickListener);
    }

    @NotNull
    public AnimalViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The inflater comes from the parent's context, not from the adapter's stored context.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ContentBinding bindingView = ContentBinding.inflate(layoutInflater, parent);
        Intrinsics.checkNotNullExpressionValue(bindingView, "inflate(...)");
        return new AnimalViewHolder(bindingView);
    }
}
