/*
 * Holds the labelText view from a TwoLabelBindingBase binding; the non-null check fails
 * construction if that view is absent.
 */
package app.ui.clicks;

import app.binding.TwoLabelBindingBase;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
public final class TextViewHolder {
    public final TextView text;

    public TextViewHolder(TwoLabelBindingBase itemSimpletextBinding) {
        TextView text1 = itemSimpletextBinding.labelText;
        Intrinsics.checkNotNullExpressionValue(text1, "text1");
        this.text = text1;
    }
}
