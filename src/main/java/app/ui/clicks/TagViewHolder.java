/*
 * Holds the image view of an ImageBinding row. IconGridAdapter sets a drawable resource on it for
 * each position.
 */
package app.ui.clicks;

import app.binding.ImageBinding;
import kotlin.jvm.internal.Intrinsics;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class TagViewHolder extends RecyclerView.ViewHolder {
    public final ImageView tagIcon;
    public TagViewHolder(ImageBinding binding) {
        super(binding.getRoot());
        ImageView imageView = binding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivTag");
        tagIcon = imageView;
    }
}
