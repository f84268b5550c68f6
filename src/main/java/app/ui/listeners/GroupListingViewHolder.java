/*
 * Holds the six views of a CardGridBindingBase card — title, description, type icon, row
 * container, delete and mail buttons — that GroupListingAdapter fills with group data and wires to
 * click listeners when binding.
 */
package app.ui.listeners;

import app.binding.CardGridBindingBase;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class GroupListingViewHolder extends RecyclerView.ViewHolder {

    public final TextView title;
    public final TextView description;

    public final ImageView groupTypeIcon;
    public final RelativeLayout groupRow;
    public final RelativeLayout deleteButton;
    public final RelativeLayout mailButton;

    /**
     * Views are copied straight from the binding with no null checks.
     */
    public GroupListingViewHolder(CardGridBindingBase binding) {
        super(binding.getRoot());
        this.title = binding.tvTitle;
        this.description = binding.tvDesc;
        this.groupTypeIcon = binding.ivGroupType;
        this.groupRow = binding.rlGroup;
        this.deleteButton = binding.rlDelete;
        this.mailButton = binding.rlMail;
    }
}
