/*
 * Keeps the five DetailRowBinding views that ListFilterAdapter fills for each result row.
 */
package app.ui.listeners;

import app.binding.DetailRowBinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class AnimalViewHolder extends RecyclerView.ViewHolder {

    public final TextView primaryIdText;
    public final TextView rankText;
    public final TextView dobText;

    public final ImageView groupIcon;
    public final RelativeLayout groupRow;

    /**
     * Fields are copied without null checks, so a null view shows up only when the adapter later
     * calls a method on it.
     */
    public AnimalViewHolder(DetailRowBinding binding) {
        super(binding.getRoot());
        this.primaryIdText = binding.timeText;
        this.rankText = binding.statusText;
        this.dobText = binding.titleText;

        groupIcon = binding.imageView;
        groupRow = binding.rowLayout;
    }
}
