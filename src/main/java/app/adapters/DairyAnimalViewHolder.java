package app.adapters;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import animals.query.AnimalDao;

/**
 * Holds one dairy animal row's views, taken from the binding built in
 * DairyAnimalAdapter.onCreateViewHolder.
 */
public final class DairyAnimalViewHolder extends RecyclerView.ViewHolder {
    public final TextView farmId;
    public final TextView officialId;
    public final TextView barcodeId;
    public final TextView farmText;
    public final RecyclerView recyclerViewAddonproduct;
    public final LinearLayout llOfficialId;
    public final TextView productItem;
    public final TextView addOnText;

    /**
     * The binding is AnimalDao in its view-binding role, whose fields hold the row's views as
     * Objects. The binding fields are cast to their widget types here, so a binding whose root or children
     * are of another type throws ClassCastException at construction.
     */
    public DairyAnimalViewHolder(@NonNull AnimalDao binding) {
        // The root must be a LinearLayout; it becomes the holder's itemView.
        super((LinearLayout) binding.rootOrDatabase);
        this.farmId = (TextView) binding.deleteHolsteinStatement;
        this.officialId = (TextView) binding.deleteByUserStatement;
        this.barcodeId = (TextView) binding.updateOrderedStatement;
        this.farmText = (TextView) binding.updateDetailsStatement;
        this.llOfficialId = (LinearLayout) binding.updateBreedStatement;
        this.productItem = (TextView) binding.updateSelectionStatement;
        this.recyclerViewAddonproduct = (RecyclerView) binding.updateSelectionBarcodeStatement;
        this.addOnText = (TextView) binding.insertionAdapter;
    }

}
