/*
 * Holds references to the text, icon and layout views of one DetailRowBinding row so an adapter
 * can fill them without looking them up again. Each view is checked for null once, in the
 * constructor.
 */
package app.ui.listeners;

import app.binding.DetailRowBinding;

import kotlin.jvm.internal.Intrinsics;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class AnimalDetailViewHolder extends RecyclerView.ViewHolder {

    /**
     * Constant 0, assigned in the static block below.
     */
    public static final int defaultViewType;
    public final TextView primaryIdText;
    public final TextView idText;
    public final TextView dobText;
    public final TextView rankText;
    public final TextView officialIdText;
    public final ImageView groupIcon;
    public final RelativeLayout groupRow;

    /**
     * Each binding field goes through checkNotNullExpressionValue, which throws
     * NullPointerException with the given label if the view is null, so a bad binding fails at
     * construction rather than when the row is filled.
     */
    public AnimalDetailViewHolder(DetailRowBinding binding) {
        super(binding.getRoot());
        TextView textView = binding.timeText;
        // The label string is only the message text of that failure; it is not used to find the
        // view.
        Intrinsics.checkNotNullExpressionValue(textView, "tvPrimaryId");
        this.primaryIdText = textView;
        textView = binding.subtitleText;
        Intrinsics.checkNotNullExpressionValue(textView, "tvId");
        this.idText = textView;
        textView = binding.titleText;
        Intrinsics.checkNotNullExpressionValue(textView, "tvDob");
        this.dobText = textView;
        textView = binding.statusText;
        Intrinsics.checkNotNullExpressionValue(textView, "tvRank");
        this.rankText = textView;
        textView = binding.detailText;
        Intrinsics.checkNotNullExpressionValue(textView, "tvOfficialId");
        this.officialIdText = textView;
        ImageView imageView = binding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivGroup");
        this.groupIcon = imageView;
        RelativeLayout layout = binding.rowLayout;
        Intrinsics.checkNotNullExpressionValue(layout, "rlGroup");
        this.groupRow = layout;
    }

    static {
        defaultViewType = 0;
    }
}
