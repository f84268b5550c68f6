/*
 * Row holder for one product panel; it exposes the binding's title text and the nested result
 * RecyclerView for the product adapter to fill.
 */
package app.dairy.adapters;

import app.binding.RecyclerPanelBinding;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ProductSelectionListener extends RecyclerView.ViewHolder {
    public final TextView productName;
    public final RecyclerView recyclerView;

    public ProductSelectionListener(RecyclerPanelBinding dataBinding) {
         super(dataBinding.getRoot());
         productName = dataBinding.title;
         recyclerView = dataBinding.resultList;
    }
}
