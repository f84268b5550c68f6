/*
 * Holds the title text view of a TitleBinding row as providerItem, the same way
 * ProviderSimpleViewHolder does. Construction stops at once if that view is null.
 */
package app.ui.clicks;

import app.binding.TitleBinding;
import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ProviderViewHolder extends RecyclerView.ViewHolder {
    public final TextView providerItem;
    public ProviderViewHolder(TitleBinding binding) {
        super(binding.getRoot());
        TextView textView = binding.titleTextView;
        Intrinsics.checkNotNullExpressionValue(textView, "providerItem");
        providerItem = textView;
    }
}
