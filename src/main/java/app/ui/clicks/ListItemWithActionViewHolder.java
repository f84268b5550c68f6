/*
 * Holds the same views of a HeaderItemBaseBinding row as ListItemViewHolder: two texts, two icons
 * and the root layout, each read and null-checked once in the constructor.
 */
package app.ui.clicks;

import app.binding.HeaderItemBaseBinding;
import kotlin.jvm.internal.Intrinsics;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ListItemWithActionViewHolder extends RecyclerView.ViewHolder {
    public final ImageView deleteIcon;
    public final ImageView emailIcon;
    public final TextView listDesc;
    public final TextView listTitle;

    public final LinearLayout itemLayout;

    public ListItemWithActionViewHolder(HeaderItemBaseBinding binding) {
        super(binding.getRoot());
        // listTitle takes the subtitle text and listDesc the title text, the same crossing as in
        // the other list holders.
        TextView textView = binding.subtitleText;
        Intrinsics.checkNotNullExpressionValue(textView, "listTitle");
        listTitle = textView;
        TextView textView2 = binding.titleText;
        Intrinsics.checkNotNullExpressionValue(textView2, "listDesc");
        listDesc = textView2;
        // emailIcon maps to the right-hand icon and deleteIcon to the left-hand one.
        ImageView imageView = binding.rightIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivEmailList");
        emailIcon = imageView;
        ImageView imageView2 = binding.leftIcon;
        Intrinsics.checkNotNullExpressionValue(imageView2, "ivDeleteList");
        deleteIcon = imageView2;
        LinearLayout linearLayout = binding.rootLayout;
        // The root layout is checked without a label, unlike the other four views.
        Intrinsics.checkNotNull(linearLayout);
        itemLayout = linearLayout;
    }
}
