/*
 * Holds the four text views of an order row, taken from a FourTextBinding, so OrderAdapter can set
 * the id, date, status and count without looking views up.
 */
package app.ui.clicks;

import app.binding.FourTextBinding;
import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class OrderViewHolder extends RecyclerView.ViewHolder {
    public final TextView orderDateText;
    public final TextView orderIdText;

    public final TextView packageText;
    public final TextView sampleCountText;

    public OrderViewHolder(FourTextBinding binding) {
        super(binding.getRoot());
        // secondView is the order id and firstView the order date, so the binding's order does not
        // match the field order.
        TextView textView = binding.secondView;
        Intrinsics.checkNotNullExpressionValue(textView, "tvOrderId");
        orderIdText = textView;
        TextView textView2 = binding.firstView;
        Intrinsics.checkNotNullExpressionValue(textView2, "tvOrderDate");
        orderDateText = textView2;
        TextView textView3 = binding.thirdView;
        Intrinsics.checkNotNullExpressionValue(textView3, "tvPackage");
        packageText = textView3;
        TextView textView4 = binding.fourthView;
        Intrinsics.checkNotNullExpressionValue(textView4, "tvSampleCount");
        sampleCountText = textView4;
    }
}
