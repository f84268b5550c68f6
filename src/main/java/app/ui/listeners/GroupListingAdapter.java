/*
 * Shows a list of GroupsEntity entries as cards in a RecyclerView. onCreateViewHolder inflates a
 * CardGridBindingBase card into a GroupListingViewHolder. onBindViewHolder then writes the group's
 * name and description, chooses the icon and background from groupType and isActive, and attaches
 * GroupActionClickListener instances that each carry the fragment, the group and an action code.
 * The item count and binding both read filteredGroups, so whichever list is assigned there, for
 * example through the ListFilter returned by getFilter, is what the list displays.
 */
package app.ui.listeners;

import app.animal.results.GroupListingFragment;
import app.binding.CardGridBindingBase;
import app.ui.clicks.ListFilter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.rooms.groups.listing.GroupsEntity;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GroupListingAdapter extends RecyclerView.Adapter implements Filterable {
    public final List groups;
    /**
     * Not final so the shown list can be swapped; it starts as the same reference as groups, not a
     * copy.
     */
    public List filteredGroups;
    public final GroupListingFragment groupListingFragment;
    public final Context context;

    public GroupListingAdapter(FragmentActivity context, List groups, GroupListingFragment groupListingFragment) {
        super();

        Intrinsics.checkNotNullParameter(groupListingFragment, "groupListingFragment");
        this.groups = groups;
        this.groupListingFragment = groupListingFragment;
        this.filteredGroups = this.groups;
        this.context = (Context) context;
    }

    @Override
    public Filter getFilter() {
        // A new filter object is made on each call and given this adapter as its target.
        return (Filter) (new ListFilter(this, 7));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        CardGridBindingBase binding = CardGridBindingBase.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return (RecyclerView.ViewHolder) (new GroupListingViewHolder(binding));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The position indexes filteredGroups, so positions refer to the currently shown list, not
        // to groups.
        GroupsEntity group = (GroupsEntity) this.filteredGroups.get(position);
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(group, "group");
        GroupListingFragment fragment = this.groupListingFragment;
        Intrinsics.checkNotNullParameter(fragment, "groupListingFragment");
        ((GroupListingViewHolder) holder).title.setText((CharSequence) group.groupName);
        ((GroupListingViewHolder) holder).description.setText((CharSequence) group.groupDesc);
        View rowView;

        // groupType 0 uses pen icons and 1 uses pencil icons; isActive 0 adds the lock icon and
        // disabled background, and 1 gives the normal icon and selector background; any other
        // value leaves the holder untouched, so a recycled card keeps its previous icon and
        // background.
        if (group.groupType == 0) {
            if (group.isActive == 0) {
                ((GroupListingViewHolder) holder).groupTypeIcon.setImageResource(R.drawable.ic_pen_solid_lock);
                ((GroupListingViewHolder) holder).groupRow.setBackgroundResource(R.drawable.selector_disabled);
            } else if (group.isActive == 1) {
                ((GroupListingViewHolder) holder).groupTypeIcon.setImageResource(R.drawable.ic_pen);
                rowView = (View) ((GroupListingViewHolder) holder).groupRow;
                rowView.setBackgroundResource(R.drawable.selector);
            }
        } else if (group.groupType == 1) {
            if (group.isActive == 0) {
                ((GroupListingViewHolder) holder).groupTypeIcon.setImageResource(R.drawable.ic_pencil_solid_lock);
                ((GroupListingViewHolder) holder).groupRow.setBackgroundResource(R.drawable.selector_disabled);
            } else if (group.isActive == 1) {
                ((GroupListingViewHolder) holder).groupTypeIcon.setImageResource(R.drawable.ic_pencil);
                rowView = (View) ((GroupListingViewHolder) holder).groupRow;
                rowView.setBackgroundResource(R.drawable.selector);
            }
        }

        ((RelativeLayout) ((GroupListingViewHolder) holder).groupRow).setOnClickListener(new GroupActionClickListener(fragment, group, 0));
        // With the row listener set just above, four listeners share the same fragment and group
        // and differ only in action code: 0 for the row, 1 for delete, 2 for mail and 3 for the
        // whole item view; GroupActionClickListener decides what each code does.
        RelativeLayout button = ((GroupListingViewHolder) holder).deleteButton;
        View.OnClickListener listener = (View.OnClickListener) (new GroupActionClickListener(fragment, group, 1));
        button.setOnClickListener(listener);
        button = ((GroupListingViewHolder) holder).mailButton;
        listener = (View.OnClickListener) (new GroupActionClickListener(fragment, group, 2));
        button.setOnClickListener(listener);
        ((GroupListingViewHolder) holder).itemView.setOnClickListener(new GroupActionClickListener(fragment, group, 3));
    }

    @Override
    public int getItemCount() {
        // Counts filteredGroups so the count always matches the list onBindViewHolder indexes.
        return this.filteredGroups.size();
    }
}
