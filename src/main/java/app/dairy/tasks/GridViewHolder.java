/*
 * Wraps a product chip's inflated binding as a RecyclerView holder. It caches the chip's title
 * text and info icon so an adapter binds them without looking the views up again.
 */
package app.dairy.tasks;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageTextBinding;
import kotlin.jvm.internal.Intrinsics;
/**
 * Holds the title and info icon of one product chip. Both fields are final, so a reused holder
 * keeps the same two views.
 */
public final class GridViewHolder extends RecyclerView.ViewHolder {
   @NonNull
   public final ImageView infoIcon;
   @NonNull
   public final TextView productLabel;

   public GridViewHolder(@NonNull ImageTextBinding binding) {
      super(binding.getRoot());
      TextView titleView = binding.titleView;
      // If the binding holds a null view, these checks throw here rather than at a later bind,
      // which keeps both fields non-null.
      Intrinsics.checkNotNullExpressionValue(titleView, "productItem");
      this.productLabel = titleView;
      ImageView imageView = binding.imageView;
      Intrinsics.checkNotNullExpressionValue(imageView, "ivInfo");
      this.infoIcon = imageView;
   }
}
