/*
 * Shows a list of dairy animals in a RecyclerView, with one DairyAnimalViewHolder per row. Each
 * bind reads the "settings" shared preferences to choose which identifiers to show and whether the
 * sample collector row appears. It then attaches click listeners that pass the adapter and the
 * row's position to AnimalClickListener. Items are read by index on every bind, so the list's size
 * and order must match what the RecyclerView was last told.
 */
package app.dairy.listeners;

import app.seltero.SampleListFragment;

import app.binding.ContentBinding;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity;

import java.util.ArrayList;
import java.util.List;

public final class EntityListAdapter extends RecyclerView.Adapter<DairyAnimalViewHolder> {
    public final SampleListFragment fragment;
    public final List<DairyAnimalEntity> items;
    public final Context context;

    public EntityListAdapter(ArrayList<DairyAnimalEntity> items, FragmentActivity fragmentActivity, SampleListFragment animalCountFragment) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(animalCountFragment, "animalCountFragment");
        this.items = items;
        this.context = fragmentActivity;
        this.fragment = animalCountFragment;
    }

    public int getItemCount() {
        return this.items.size();
    }

    public void onBindViewHolder(@NonNull DairyAnimalViewHolder dairyAnimalViewHolder, final int position) {
        Intrinsics.checkNotNullParameter(dairyAnimalViewHolder, "holder");

        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("settings", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        // An unset providerid defaults to "0", so only an explicitly stored "4" takes the first
        // branch.
        String sharedPreference = sharedPreferences.getString("providerid", "0");
        Intrinsics.checkNotNull(sharedPreference);
        // Provider "4" shows the ear tag in primaryText, a fixed string resource as its label, and
        // hides primaryRow; every other provider shows the farm ID and official ID instead.
        if (Intrinsics.areEqual(sharedPreference, "4")) {
            String text = this.context.getResources().getString(2131886375);
            dairyAnimalViewHolder.secondaryText.setText(text);
            dairyAnimalViewHolder.primaryRow.setVisibility(View.GONE);
            dairyAnimalViewHolder.primaryText.setText(this.items.get(position).earTag);
        } else {
            dairyAnimalViewHolder.primaryText.setText(this.items.get(position).farmId);
            dairyAnimalViewHolder.valueText.setText(this.items.get(position).officialId);
        }
        String barCode = this.items.get(position).barCodeId;
        dairyAnimalViewHolder.detailText.setText(barCode);
        SharedPreferences sharedPreferences2 = context.getSharedPreferences("settings", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
        // An absent key counts as true, so the collector row shows by default.
        boolean hasSampleCollectors = sharedPreferences2.getBoolean("hasSaampleCollectors", true);
        LinearLayout collectorLayout = dairyAnimalViewHolder.collectorRow;
        LinearLayout backgroundLayout = dairyAnimalViewHolder.statusRow;

        if (hasSampleCollectors) {
            collectorLayout.setVisibility(View.VISIBLE);
            // An empty barcode gets one background and any other value gets the other: "" takes
            // the first resource and "A12" the second; a null barcode is not equal to "", so it
            // also takes the second.
            if (Intrinsics.areEqual(this.items.get(position).barCodeId, "")) {

                if (backgroundLayout != null) {
                    backgroundLayout.setBackgroundResource(2131230886);
                }
            }
            if (!Intrinsics.areEqual(this.items.get(position).barCodeId, "") && backgroundLayout != null) {
                backgroundLayout.setBackgroundResource(2131230887);
            }
        } else {
            collectorLayout.setVisibility(View.GONE);
        }
        // New listeners are built on every bind with the current position, so a recycled holder
        // never keeps the previous item's position; the third argument tells the two listeners
        // apart.
        AnimalClickListener clickListener1 = new AnimalClickListener(this, position, 0);
        dairyAnimalViewHolder.arrowIcon.setOnClickListener(clickListener1);

        AnimalClickListener clickListener = new AnimalClickListener(this, position, 1);
        backgroundLayout.setOnClickListener(clickListener);
    }

    @NonNull
    public DairyAnimalViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        // Runs only when RecyclerView has no recycled holder to reuse; each holder owns one
        // freshly inflated row binding.
        Context context = viewGroup.getContext();
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(context);
        ContentBinding animalCountItemRowBinding = ContentBinding.inflate(layoutInflaterFrom, viewGroup);
        Intrinsics.checkNotNullExpressionValue(animalCountItemRowBinding, "inflate(...)");
        DairyAnimalViewHolder dairyAnimalViewHolder = new DairyAnimalViewHolder(animalCountItemRowBinding);
        return dairyAnimalViewHolder;

    }
}
