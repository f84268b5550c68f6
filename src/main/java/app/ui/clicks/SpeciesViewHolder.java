/*
 * Holds the title text view of a SimpleTextBindingBase row. ItemHelper sets its text, background,
 * alpha, enabled state and click listener.
 */
package app.ui.clicks;

import app.binding.SimpleTextBindingBase;
import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SpeciesViewHolder extends RecyclerView.ViewHolder {

    public final TextView speciesItem;

    public SpeciesViewHolder(SimpleTextBindingBase binding) {
        super(binding.getRoot());
        TextView textView = binding.title;
        Intrinsics.checkNotNullExpressionValue(textView, "speciesItem");
        speciesItem = textView;
    }
}
