/*
 * Holds the views of one card row, taken from an ItemCardBaseBinding once when the holder is made,
 * so binds can reach them without lookups. Binding fields are stored under different names.
 * primaryIcon becomes groupIcon, secondaryIcon becomes notesIcon, titleText becomes breedText and
 * valueText becomes dobText. detailText becomes primaryIdText, rowLayout becomes groupRow and
 * containerLayout becomes mainLayout.
 */
package app.ui.listeners;

import app.binding.ItemCardBaseBinding;

import app.common.Intrinsics;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class AnimalViewHolder2 extends RecyclerView.ViewHolder {
    public final TextView breedText;

    public final ImageView groupIcon;

    public final LinearLayout mainLayout;

    public final ImageView notesIcon;

    public final TextView primaryIdText;

    public final RelativeLayout groupRow;

    public final TextView dobText;

    public AnimalViewHolder2(ItemCardBaseBinding binding) {
        // The binding's root view becomes this holder's itemView.
        super(binding.getRoot());
        ImageView icon = binding.primaryIcon;
        Intrinsics.checkNotNullExpressionValue(icon, "ivGroup");
        this.groupIcon = icon;
        icon = binding.secondaryIcon;
        Intrinsics.checkNotNullExpressionValue(icon, "ivNotes");
        this.notesIcon = icon;
        TextView text = binding.titleText;
        Intrinsics.checkNotNullExpressionValue(text, "tvBreed");
        this.breedText = text;
        text = binding.valueText;
        Intrinsics.checkNotNullExpressionValue(text, "tvDob");
        this.dobText = text;
        text = binding.detailText;
        Intrinsics.checkNotNullExpressionValue(text, "tvPrimaryId");
        this.primaryIdText = text;
        RelativeLayout rowLayout = binding.rowLayout;
        Intrinsics.checkNotNullExpressionValue(rowLayout, "rlGroup");
        this.groupRow = rowLayout;
        LinearLayout containerLayout = binding.containerLayout;
        Intrinsics.checkNotNullExpressionValue(containerLayout, "llMain");
        this.mainLayout = containerLayout;
    }
}
