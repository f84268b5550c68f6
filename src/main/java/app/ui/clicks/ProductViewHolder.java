/*
 * Holds a product row from a LinearCardsBinding: three texts and the layout around them, each read
 * once and null-checked in the constructor.
 */
package app.ui.clicks;

import app.binding.LinearCardsBinding;
import kotlin.jvm.internal.Intrinsics;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ProductViewHolder extends RecyclerView.ViewHolder {

    public final LinearLayout productActionLayout;

    public final TextView productAction;
    public final TextView productName;
    public final TextView productStatus;

    public ProductViewHolder(LinearCardsBinding binding) {
        super(binding.getRoot());
        // secondText is the product name, firstText the action and thirdText the status.
        TextView textView = binding.secondText;
        Intrinsics.checkNotNullExpressionValue(textView, "tvProductName");
        productName = textView;
        TextView textView2 = binding.firstText;
        Intrinsics.checkNotNullExpressionValue(textView2, "tvProductAction");
        productAction = textView2;
        TextView textView3 = binding.thirdText;
        Intrinsics.checkNotNullExpressionValue(textView3, "tvProductStatus");
        productStatus = textView3;
        // The root layout becomes productActionLayout, the holder's handle on the whole row.
        LinearLayout linearLayout = binding.rootLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "llProductAction");
        productActionLayout = linearLayout;
    }
}
