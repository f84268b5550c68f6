/*
 * Holds the two text views and the container layout of a HeaderBinding row so an adapter can fill
 * them.
 */
package app.ui.clicks;

import app.binding.HeaderBinding;
import kotlin.jvm.internal.Intrinsics;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ListDescViewHolder extends RecyclerView.ViewHolder {
    public final TextView listDesc;
    public final TextView listTitle;

    public final LinearLayout itemLayout;

    public ListDescViewHolder(HeaderBinding binding) {
        super(binding.getRoot());
        // The names cross over: listTitle takes the binding's subtitle view, and listDesc takes
        // its title view.
        TextView textView = binding.subtitle;
        Intrinsics.checkNotNullExpressionValue(textView, "listTitle");
        listTitle = textView;
        TextView textView2 = binding.title;
        Intrinsics.checkNotNullExpressionValue(textView2, "listDesc");
        listDesc = textView2;
        LinearLayout linearLayout = binding.container;
        // Unlike the text views, a null container fails the check without a named label.
        Intrinsics.checkNotNull(linearLayout);
        itemLayout = linearLayout;
    }
}
