/*
 * Wraps a SingleTextBinding for a RecyclerView row and keeps its titleText as itemText, failing at
 * construction with the label "tvItem" if that view is null.
 */
package app.ui.listeners;

import app.binding.SingleTextBinding;

import kotlin.jvm.internal.Intrinsics;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextItemViewHolder extends RecyclerView.ViewHolder {

    public final TextView itemText;

    public TextItemViewHolder(SingleTextBinding binding) {
        super(binding.getRoot());

        TextView textView = binding.titleText;
        Intrinsics.checkNotNullExpressionValue(textView, "tvItem");
        this.itemText = textView;
    }

}
