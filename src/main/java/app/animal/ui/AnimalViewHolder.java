/*
 * Holds the views of one animal row, read from a ContentBinding: three text views, the clickable
 * row layout and the delete icon. setData fills the three texts from one list entry.
 */
package app.animal.ui;

import app.binding.ContentBinding;
import app.common.RuntimeChecks;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity;

import java.util.List;

public final class AnimalViewHolder extends RecyclerView.ViewHolder {
    public final TextView barcodeIdCount;
    public final TextView farmIdCount;
    public final TextView officialIdCount;
    public final LinearLayout itemLayout;
    public final ImageView deleteButton;

    /**
     * Each field takes a view from the binding after a not-null check. The field names differ from
     * the binding names: farmIdCount is the binding's valueView, officialIdCount its badgeView and
     * barcodeIdCount its nameView, so trace layout changes by binding name.
     */
    public AnimalViewHolder(ContentBinding binding) {
        super(binding.getRoot());
        TextView valueView = binding.valueView;
        RuntimeChecks.checkNotNullExpressionValue(valueView, "farmIdCount");
        farmIdCount = valueView;

        TextView badgeView = binding.badgeView;
        RuntimeChecks.checkNotNullExpressionValue(badgeView, "officialIdCount");
        officialIdCount = badgeView;

        TextView nameView = binding.nameView;
        RuntimeChecks.checkNotNullExpressionValue(nameView, "barcodeIdCount");
        barcodeIdCount = nameView;

        LinearLayout headerLayout = binding.headerLayout;
        RuntimeChecks.checkNotNullExpressionValue(headerLayout, "item");
        itemLayout = headerLayout;

        ImageView iconView = binding.iconView;
        RuntimeChecks.checkNotNullExpressionValue(iconView, "ivDeleteAnimal");
        deleteButton = iconView;

    }


    /**
     * position must be a valid index into items, or items.get throws IndexOutOfBoundsException.
     * The entry's farmId, officialId and barCodeId go to the views whose field names match.
     */
    public final void setData(List<DairyAnimalEntity> items, int position) {


        // Check if farmIdCount is not null before accessing it
        if (farmIdCount != null) {
            farmIdCount.setText(items.get(position).farmId);
        }

        // Check if officialIdCount is not null before accessing it
        if (officialIdCount != null) {
            officialIdCount.setText(items.get(position).officialId);
        }

        // Check if barcodeIdCount is not null before accessing it
        if (barcodeIdCount != null) {
            barcodeIdCount.setText(items.get(position).barCodeId);
        }

    }
}
