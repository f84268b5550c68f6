/*
 * Holds the one text view of a LinearTextBaseBinding row, read from its labelText field.
 */
package app.ui.clicks;

import app.binding.LinearTextBaseBinding;
import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class NominatorViewHolder extends RecyclerView.ViewHolder {

    public final TextView nominatorText;

    public NominatorViewHolder(LinearTextBaseBinding binding) {
        super(binding.getRoot());
        TextView textView = binding.labelText;
        // Construction stops at once, labelled nominatorText, if labelText is null.
        Intrinsics.checkNotNullExpressionValue(textView, "nominatorText");
        nominatorText = textView;
    }
}
