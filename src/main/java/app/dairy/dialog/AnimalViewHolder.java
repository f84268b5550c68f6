/*
 * Caches the views of one ContentBinding row under role names that the list adapter fills. The
 * roles do not match the binding names: valueView becomes primaryText, labelView becomes
 * secondaryText, badgeView becomes tertiaryText, nameView becomes labelText, footerLayout becomes
 * detailsLayout and headerLayout becomes actionLayout.
 */
package app.dairy.dialog;

import app.binding.ContentBinding;

import kotlin.jvm.internal.Intrinsics;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public final class AnimalViewHolder extends RecyclerView.ViewHolder {
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;
    public final ImageView imageView;
    public final LinearLayout detailsLayout;
    public final LinearLayout actionLayout;
    public final TextView labelText;

    public AnimalViewHolder(@NotNull ContentBinding bindingView) {
        // The binding's root is the row view that the RecyclerView recycles.
        super(bindingView.getRoot());
        TextView valueView = bindingView.valueView;
        // Each binding view is null-checked, so a layout lacking one of them fails here with a
        // NullPointerException instead of during binding.
        Intrinsics.checkNotNull(valueView);
        this.primaryText = valueView;
        TextView labelView = bindingView.labelView;
        Intrinsics.checkNotNull(labelView);
        this.secondaryText = labelView;
        LinearLayout footerLayout = bindingView.footerLayout;
        Intrinsics.checkNotNull(footerLayout);
        this.detailsLayout = footerLayout;
        TextView badgeView = bindingView.badgeView;
        Intrinsics.checkNotNull(badgeView);
        this.tertiaryText = badgeView;
        TextView nameView = bindingView.nameView;
        Intrinsics.checkNotNull(nameView);
        this.labelText = nameView;
        ImageView iconView = bindingView.iconView;
        Intrinsics.checkNotNull(iconView);
        this.imageView = iconView;
        LinearLayout headerLayout = bindingView.headerLayout;
        Intrinsics.checkNotNull(headerLayout);
        this.actionLayout = headerLayout;
    }
}
