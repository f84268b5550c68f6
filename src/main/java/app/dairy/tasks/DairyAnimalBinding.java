/*
 * Holds the views of one animal row in the product list: the farm, official and barcode id texts,
 * the farm caption, the official-id layout, and two nested lists for the animal's products and
 * add-ons. The constructor copies each view out of DetailBaseBinding after a null check. A layout
 * that lacks one of these views therefore fails with a NullPointerException when the holder is
 * created, not later during a bind.
 */
package app.dairy.tasks;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DetailBaseBinding;
import kotlin.jvm.internal.Intrinsics;
public final class DairyAnimalBinding extends RecyclerView.ViewHolder{
    @NonNull
    public final RecyclerView valreTixList;
    @NonNull
    public final TextView addOnLabel;
    @NonNull
    public final TextView barcodeText;
    @NonNull
    public final RecyclerView animalProductsList;
    @NonNull
    public final TextView farmIdText;
    /**
     * Caption beside the farm id. ProductListAdapter changes it to the ear-tag string for provider
     * "4".
     */
    @NonNull
    public final TextView farmLabel;
    @NonNull
    public final TextView officialIdText;
    /**
     * Wraps the official id row so that it can be hidden as a whole, as ProductListAdapter does
     * for provider "4".
     */
    @NonNull
    public final LinearLayout officialIdLayout;

    public DairyAnimalBinding(@NonNull DetailBaseBinding binding) {
        super(binding.getRoot());
        TextView farmId = binding.farmId;
        Intrinsics.checkNotNullExpressionValue(farmId, "farmId");
        this.farmIdText = farmId;
        TextView officialId = binding.officialId;
        Intrinsics.checkNotNullExpressionValue(officialId, "officialId");
        this.officialIdText = officialId;
        TextView barcodeId = binding.barcodeId;
        Intrinsics.checkNotNullExpressionValue(barcodeId, "barcodeId");
        this.barcodeText = barcodeId;
        RecyclerView productsRecycler = binding.productsRecycler;
        // The strings passed to these checks only name the value in the exception message, and
        // several differ from the field names.
        Intrinsics.checkNotNullExpressionValue(productsRecycler, "recyclerViewLayoutProductAddAnimal");
        this.animalProductsList = productsRecycler;
        RecyclerView addOnRecycler = binding.addOnRecycler;
        Intrinsics.checkNotNullExpressionValue(addOnRecycler, "recyclerViewAddonproduct");
        this.valreTixList = addOnRecycler;
        TextView farmText = binding.farmText;
        Intrinsics.checkNotNullExpressionValue(farmText, "farmText");
        this.farmLabel = farmText;
        LinearLayout officialIdLayout = binding.officialIdLayout;
        Intrinsics.checkNotNullExpressionValue(officialIdLayout, "llOfficialId");
        this.officialIdLayout = officialIdLayout;
        TextView addOnText = binding.addOnText;
        Intrinsics.checkNotNullExpressionValue(addOnText, "addOnText");
        this.addOnLabel = addOnText;
    }
}
