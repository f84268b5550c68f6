package app.ui.listeners;

import app.binding.ItemCardBaseBinding;

import I2.l_2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the views of an item card binding so binds need no lookups. The binding's root becomes
 * itemView.
 */
public final class AnimalViewHolder2 extends RecyclerView.ViewHolder {
    public final TextView breedText;

    public final ImageView groupIcon;

    public final LinearLayout mainLayout;

    public final ImageView notesIcon;

    public final TextView primaryIdText;

    public final RelativeLayout groupRow;

    public final TextView dobText;

    public AnimalViewHolder2(ItemCardBaseBinding binding) {
        // Each field is set once here from the binding and never reassigned.
        super(binding.getRoot());
        ImageView icon = binding.primaryIcon;
        l_2.m(icon, "ivGroup");
        this.groupIcon = icon;
        icon = binding.secondaryIcon;
        l_2.m(icon, "ivNotes");
        this.notesIcon = icon;
        TextView text = binding.titleText;
        l_2.m(text, "tvBreed");
        this.breedText = text;
        text = binding.valueText;
        l_2.m(text, "tvDob");
        this.dobText = text;
        text = binding.detailText;
        l_2.m(text, "tvPrimaryId");
        this.primaryIdText = text;
        RelativeLayout rowLayout = binding.rowLayout;
        l_2.m(rowLayout, "rlGroup");
        this.groupRow = rowLayout;
        LinearLayout containerLayout = binding.containerLayout;
        l_2.m(containerLayout, "llMain");
        this.mainLayout = containerLayout;
    }
}
