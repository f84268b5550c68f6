/*
 * Holds a row from a RecyclerListBindingBase that shows five identifier texts above a nested
 * RecyclerView of products. Each view is read once in the constructor and null-checked with a
 * label, so binding code can use the fields directly.
 */
package app.ui.clicks;

import app.binding.RecyclerListBindingBase;
import kotlin.jvm.internal.Intrinsics;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class OfficialIdViewHolder extends RecyclerView.ViewHolder {

    public final TextView barcodeText;
    public final TextView eartagText;

    public final TextView farmIdText;

    public final TextView officialIdText;
    public final TextView orderIdText;

    public final RecyclerView productsList;

    public final LinearLayout itemLayout;

    public OfficialIdViewHolder(RecyclerListBindingBase binding) {
        super(binding.getRoot());
        // The binding's generic fields map to new roles: statusText is the official id, countText
        // the farm id, headerText the barcode, emptyText the ear tag and footerText the order id.
        TextView textView = binding.statusText;
        Intrinsics.checkNotNullExpressionValue(textView, "tvOfficialId");
        officialIdText = textView;
        TextView textView2 = binding.countText;
        Intrinsics.checkNotNullExpressionValue(textView2, "tvFarmId");
        farmIdText = textView2;
        TextView textView3 = binding.headerText;
        Intrinsics.checkNotNullExpressionValue(textView3, "tvBarcode");
        barcodeText = textView3;
        TextView textView4 = binding.emptyText;
        Intrinsics.checkNotNullExpressionValue(textView4, "tvEartag");
        eartagText = textView4;
        TextView textView5 = binding.footerText;
        Intrinsics.checkNotNullExpressionValue(textView5, "tvOrderId");
        orderIdText = textView5;
        LinearLayout linearLayout = binding.rootLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "llItem");
        itemLayout = linearLayout;
        // A RecyclerView nested inside this row. Whoever binds the row must give it its own
        // adapter and layout manager.
        RecyclerView recyclerView = binding.itemList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvProducts");
        productsList = recyclerView;
    }
}
