/*
 * Holds the two texts, two icons and root layout of a HeaderItemBaseBinding row so an adapter can
 * reach them directly. Each view is read once and null-checked in the constructor.
 */
package app.ui.clicks;

import app.binding.HeaderItemBaseBinding;
import kotlin.jvm.internal.Intrinsics;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ListItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageView deleteIcon;
    public final ImageView emailIcon;
    public final TextView listDesc;
    public final TextView listTitle;

    public final LinearLayout itemLayout;

    public ListItemViewHolder(HeaderItemBaseBinding binding) {
        super(binding.getRoot());
        // listTitle is the binding's subtitle text, and listDesc is its title text.
        TextView textView = binding.subtitleText;
        Intrinsics.checkNotNullExpressionValue(textView, "listTitle");
        listTitle = textView;
        TextView textView2 = binding.titleText;
        Intrinsics.checkNotNullExpressionValue(textView2, "listDesc");
        listDesc = textView2;
        // emailIcon is the right-hand icon and deleteIcon the left-hand one. Each lookup fails at
        // once, with its label, if the binding field is null.
        ImageView imageView = binding.rightIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivEmailList");
        emailIcon = imageView;
        ImageView imageView2 = binding.leftIcon;
        Intrinsics.checkNotNullExpressionValue(imageView2, "ivDeleteList");
        deleteIcon = imageView2;
        LinearLayout linearLayout = binding.rootLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "item");
        itemLayout = linearLayout;
    }
}
