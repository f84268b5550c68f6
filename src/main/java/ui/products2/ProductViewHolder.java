package ui.products2;

import app.binding.IconLabelBinding;
import kotlin.jvm.internal.Intrinsics;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public final TextView productName;
    public final ImageView ivInfo;

    /**
     * Takes the product name from the label text and the info icon from the image. Throws at creation if the
     * layout lacks either one.
     */
    public ProductViewHolder(IconLabelBinding binding) {
        super(binding.getRoot());
        TextView tvLabel = binding.textView;
        Intrinsics.checkNotNullExpressionValue(tvLabel, "productName");
        this.productName = tvLabel;
        ImageView ivIcon = binding.imageView;
        Intrinsics.checkNotNullExpressionValue(ivIcon, "ivInfo");
        this.ivInfo = ivIcon;
    }
}
