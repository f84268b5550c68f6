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
     * Takes the product name from tvlabel and the info icon from ivicon. Throws at creation if the
     * layout lacks either one.
     */
    public ProductViewHolder(IconLabelBinding binding) {
        super(binding.getRoot());
        TextView tvLabel = binding.tvlabel;
        Intrinsics.checkNotNullExpressionValue(tvLabel, "productName");
        this.productName = tvLabel;
        ImageView ivIcon = binding.ivicon;
        Intrinsics.checkNotNullExpressionValue(ivIcon, "ivInfo");
        this.ivInfo = ivIcon;
    }
}
