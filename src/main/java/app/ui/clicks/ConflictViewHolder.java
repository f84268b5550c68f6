/*
 * Looks up the eight TextViews of one conflict row by id, once, when the holder is created, so
 * binding code can set text without repeated lookups.
 */
package app.ui.clicks;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlevio.enlightmobile.R;

public final class ConflictViewHolder extends RecyclerView.ViewHolder {
    public final TextView conflictTitle;
    public final TextView conflictSubtitle;
    public final TextView conflictDetailOne;
    public final TextView conflictDetailTwo;
    public final TextView conflictDetailThree;
    public final TextView conflictDetailFour;
    public final TextView conflictDetailFive;
    public final TextView conflictDetailSix;
    public ConflictViewHolder(View itemView) {
        super(itemView);
        // findViewById returns null when an id is not in the inflated layout, and these fields are
        // not checked. The layout that ActionsAdapter inflates therefore has to contain all eight
        // ids.
        conflictTitle = (TextView) itemView.findViewById(R.id.tvConflictTitle);
        conflictSubtitle = (TextView) itemView.findViewById(R.id.tvConflictSubtitle);
        conflictDetailOne = (TextView) itemView.findViewById(R.id.tvConflictDetailOne);
        conflictDetailTwo = (TextView) itemView.findViewById(R.id.tvConflictDetailTwo);
        conflictDetailThree = (TextView) itemView.findViewById(R.id.tvConflictDetailThree);
        conflictDetailFour = (TextView) itemView.findViewById(R.id.tvConflictDetailFour);
        conflictDetailFive = (TextView) itemView.findViewById(R.id.tvConflictDetailFive);
        conflictDetailSix = (TextView) itemView.findViewById(R.id.tvConflictDetailSix);
    }
}
