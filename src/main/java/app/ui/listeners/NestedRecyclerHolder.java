/*
 * Row holder that finds the RecyclerView inside its layout by a fixed view id, once per created
 * row, so TraitGroupsAdapter can give each row its own inner layout manager and adapter.
 */
package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.Intrinsics;

public final class NestedRecyclerHolder extends RecyclerView.ViewHolder {
    public final RecyclerView recyclerView;

    public NestedRecyclerHolder(View view) {
        super(view);
        View recyclerViewItem = view.findViewById(2131362769);
        Intrinsics.checkNotNullExpressionValue(recyclerViewItem, "findViewById(...)");
        this.recyclerView = (RecyclerView) recyclerViewItem;
    }
}
