/*
 * RecyclerView holder that keeps the text view and icon image from an IconTextBinding, so an
 * adapter can fill each product row without looking the views up again.
 */
package ui.products;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.IconTextBinding;

public final class ProductViewHolder extends RecyclerView.ViewHolder {

    public final TextView productItemView;
    public final ImageView infoIcon;

    public ProductViewHolder(IconTextBinding binding) {
        super(binding.getRoot());
        productItemView = binding.textView;
        infoIcon = binding.imageView;
    }

}
