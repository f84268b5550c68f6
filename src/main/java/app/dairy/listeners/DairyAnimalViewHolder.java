/*
 * Caches the views of one animal row from its ContentBinding so the adapter can set them on each
 * bind without looking them up again. Each view is checked for null once here, so a layout missing
 * one fails when the holder is created, with a NullPointerException, instead of later during
 * binding.
 */
package app.dairy.listeners;

import app.binding.ContentBinding;

import kotlin.jvm.internal.Intrinsics;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class DairyAnimalViewHolder extends RecyclerView.ViewHolder {

    public final ImageView arrowIcon;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView valueText;
    public final TextView detailText;
    public final LinearLayout collectorRow;
    public final LinearLayout statusRow;
    public final LinearLayout primaryRow;

    /**
     * The binding's names differ from the fields': valueView becomes primaryText, labelView
     * secondaryText, footerLayout primaryRow, badgeView valueText, nameView detailText, rowLayout
     * collectorRow, iconView arrowIcon and headerLayout statusRow.
     */
    public DairyAnimalViewHolder(ContentBinding view) {
        super(view.getRoot());

        TextView textView = view.valueView;
        Intrinsics.checkNotNull(textView);
        this.primaryText = textView;

        TextView textView2 = view.labelView;
        Intrinsics.checkNotNull(textView2);
        this.secondaryText = textView2;

        LinearLayout linearLayout = view.footerLayout;
        Intrinsics.checkNotNull(linearLayout);
        this.primaryRow = linearLayout;

        TextView textView3 = view.badgeView;
        Intrinsics.checkNotNull(textView3);
        this.valueText = textView3;

        TextView textView4 = view.nameView;
        Intrinsics.checkNotNull(textView4);
        this.detailText = textView4;

        LinearLayout linearLayout2 = view.rowLayout;
        Intrinsics.checkNotNull(linearLayout2);
        this.collectorRow = linearLayout2;

        ImageView imageView = view.iconView;
        Intrinsics.checkNotNull(imageView);
        this.arrowIcon = imageView;

        LinearLayout linearLayout3 = view.headerLayout;
        Intrinsics.checkNotNull(linearLayout3);
        this.statusRow = linearLayout3;
    }
}
