/*
 * Row holder for the dairy animal list that keeps direct references to the row's views, so binding
 * does not search the layout.
 */
package ui.dairyanimals;

import app.binding.ContentBinding;
import kotlin.jvm.internal.Intrinsics;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class DairyAnimalViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView subtitleView;
    public final LinearLayout detailContainer;
    public final TextView valueView;
    public final TextView noteView;
    public final ImageView infoIcon;
    public final LinearLayout rowContainer;

    public DairyAnimalViewHolder(ContentBinding binding) {
        super(binding.getRoot());
        // The holder's names differ from the binding's: title comes from valueView, subtitle from
        // labelView, detail area from footerLayout, value from badgeView, note from nameView and
        // click row from headerLayout. Each checkNotNull throws at creation if the layout lacks
        // that view.
        TextView textView = binding.valueView;
        Intrinsics.checkNotNull(textView);
        this.titleView = textView;
        TextView textView2 = binding.labelView;
        Intrinsics.checkNotNull(textView2);
        this.subtitleView = textView2;
        LinearLayout linearLayout = binding.footerLayout;
        Intrinsics.checkNotNull(linearLayout);
        this.detailContainer = linearLayout;
        TextView textView3 = binding.badgeView;
        Intrinsics.checkNotNull(textView3);
        this.valueView = textView3;
        TextView textView4 = binding.nameView;
        Intrinsics.checkNotNull(textView4);
        this.noteView = textView4;
        ImageView imageView = binding.iconView;
        Intrinsics.checkNotNull(imageView);
        this.infoIcon = imageView;
        LinearLayout linearLayout2 = binding.headerLayout;
        Intrinsics.checkNotNull(linearLayout2);
        this.rowContainer = linearLayout2;
    }
}
