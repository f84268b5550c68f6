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
     * The binding fields are cast to their widget types here, so a binding whose root or children
     * are of another type throws ClassCastException at construction.
     */
    public DairyAnimalViewHolder(@NonNull AnimalDao binding) {
        // The root must be a LinearLayout; it becomes the holder's itemView.
        super((LinearLayout) binding.root);
        this.farmId = (TextView) binding.farmId;
        this.officialId = (TextView) binding.officialId;
        this.barcodeId = (TextView) binding.barcodeId;
        this.farmText = (TextView) binding.farmText;
        this.llOfficialId = (LinearLayout) binding.llOfficialId;
        this.productItem = (TextView) binding.productItem;
        this.recyclerViewAddonproduct = (RecyclerView) binding.recyclerViewAddonproduct;
        this.addOnText = (TextView) binding.addOnText;
    }

}
