/*
 * RecyclerView holder that keeps the title text view and icon image from an AddOnItemBinding, so
 * an adapter can fill each row without looking the views up again.
 */
package ui.products;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.AddOnItemBinding;

public final class AddOnViewHolder extends RecyclerView.ViewHolder {

    public final TextView addOnItemView;
    public final ImageView infoIcon;

    public AddOnViewHolder(AddOnItemBinding binding) {
        super(binding.getRoot());
        addOnItemView = binding.titleText;
        infoIcon = binding.iconImage;
    }

}
