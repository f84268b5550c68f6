/*
 * Holds the item views taken from a data binding, so binding a row reads fields instead of looking
 * the views up. Each view is checked non-null once, at construction.
 */
package app.ui.dairy;

import app.binding.DetailBaseBinding;

import kotlin.jvm.internal.Intrinsics;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class AnimalViewHolder extends RecyclerView.ViewHolder {

    public final LinearLayout addonLayout;
    public final TextView farmIdView;
    public final TextView officialIdView;
    public final TextView barcodeIdView;
    public final TextView farmTextView;
    public final LinearLayout officialIdLayout;

    public AnimalViewHolder(DetailBaseBinding binding) {
        // The binding's root view becomes the item view that RecyclerView lays out and recycles.
        super(binding.getRoot());
        // productAddonLayout is kept as addonLayout, which the adapter hides on every bind.
        LinearLayout addonLayout = binding.productAddonLayout;
        Intrinsics.checkNotNullExpressionValue(addonLayout, "productAddonLayout");
        this.addonLayout = addonLayout;

        TextView farmIdView = binding.farmId;
        Intrinsics.checkNotNullExpressionValue(farmIdView, "farmId");
        this.farmIdView = farmIdView;

        TextView officialIdView = binding.officialId;
        Intrinsics.checkNotNullExpressionValue(officialIdView, "officialId");
        this.officialIdView = officialIdView;

        TextView barcodeIdView = binding.barcodeId;
        Intrinsics.checkNotNullExpressionValue(barcodeIdView, "barcodeId");
        this.barcodeIdView = barcodeIdView;

        // farmTextView is the label that provider 4 replaces with its own string.
        TextView farmTextView = binding.farmText;
        Intrinsics.checkNotNullExpressionValue(farmTextView, "farmText");
        this.farmTextView = farmTextView;

        // officialIdLayout is the row that provider 4 hides.
        LinearLayout officialIdLayout = binding.officialIdLayout;
        Intrinsics.checkNotNullExpressionValue(officialIdLayout, "llOfficialId");
        this.officialIdLayout = officialIdLayout;
    }
}
