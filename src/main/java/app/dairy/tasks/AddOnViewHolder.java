/*
 * Holds the title text and info icon of one add-on row inflated from AddOnItemBinding. Both views
 * are null-checked once, when the holder is built, so binds can use them directly.
 */
package app.dairy.tasks;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AddOnItemBinding;
import kotlin.jvm.internal.Intrinsics;
public final class AddOnViewHolder extends RecyclerView.ViewHolder {
   @NonNull
   public final ImageView infoIcon;
   @NonNull
   public final TextView itemText;

   public AddOnViewHolder(@NonNull AddOnItemBinding binding) {
      super(binding.getRoot());
      TextView titleText = binding.titleText;
      Intrinsics.checkNotNullExpressionValue(titleText, "addOnItem");
      this.itemText = titleText;
      ImageView iconImage = binding.iconImage;
      Intrinsics.checkNotNullExpressionValue(iconImage, "ivInfo");
      this.infoIcon = iconImage;
   }
}
