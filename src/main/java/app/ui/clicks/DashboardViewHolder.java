/*
 * Wraps one dashboard card built from a ProgressCardBindingBase. It exposes the card's icon,
 * title, coming-soon and data-loading labels, the card itself, the progress layout, a circular
 * progress bar and the progress text to whichever adapter binds it. Each view is read from the
 * binding once in the constructor and null-checked there, so later code can use the fields without
 * further checks.
 */
package app.ui.clicks;

import app.binding.ProgressCardBindingBase;
import kotlin.jvm.internal.Intrinsics;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class DashboardViewHolder extends RecyclerView.ViewHolder {

    public final TextView comingSoonText;
    public final TextView dataLoadingText;

    public final ImageView dashboardIcon;
    public final CardView dashboardItem;
    public final TextView dashboardTitle;
    public final CircularProgressBar circularProgress;

    public final RelativeLayout progressLayout;

    public final TextView progressText;

    public DashboardViewHolder(ProgressCardBindingBase binding) {
        super(binding.getRoot());
        ImageView imageView = binding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivDashboard");
        dashboardIcon = imageView;
        // The binding's generic names do not follow the holder's names: textView2 is the title,
        // textView is the coming-soon label, textView4 is the progress text and textView3 is the
        // data-loading text.
        TextView textView = binding.textView2;
        Intrinsics.checkNotNullExpressionValue(textView, "tvDashboard");
        dashboardTitle = textView;
        TextView textView2 = binding.textView;
        Intrinsics.checkNotNullExpressionValue(textView2, "comingSoon");
        comingSoonText = textView2;
        CardView cardView = binding.secondaryCard;
        Intrinsics.checkNotNullExpressionValue(cardView, "item");
        dashboardItem = cardView;
        RelativeLayout relativeLayout = binding.relativeLayout;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "progressLayout1");
        progressLayout = relativeLayout;
        // CircularProgressBar comes from the third-party circularprogressbar library, not from the
        // Android framework.
        CircularProgressBar circularProgressBar = binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(circularProgressBar, "circularProgressBar");
        circularProgress = circularProgressBar;
        TextView textView3 = binding.textView4;
        Intrinsics.checkNotNullExpressionValue(textView3, "tvProgress");
        progressText = textView3;
        TextView textView4 = binding.textView3;
        Intrinsics.checkNotNullExpressionValue(textView4, "tvDataLoading");
        dataLoadingText = textView4;
    }
}
