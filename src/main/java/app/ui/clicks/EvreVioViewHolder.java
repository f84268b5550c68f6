/*
 * Holds the single text view of a TextRowBinding row, read from the binding's textView field, for
 * lists of EvreVio entries.
 */
package app.ui.clicks;

import app.binding.TextRowBinding;
import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes the titleText view of a TextRowBinding row as evreVioItem.
 */
public final class EvreVioViewHolder extends RecyclerView.ViewHolder {
    public final TextView evreVioItem;
    public EvreVioViewHolder(TextRowBinding binding) {
        super(binding.getRoot());
        // Construction fails at once, labelled evreVioItem, if the binding has no textView.
        TextView textView = binding.textView;
        Intrinsics.checkNotNullExpressionValue(textView, "evreVioItem");
        evreVioItem = textView;
    }
}
