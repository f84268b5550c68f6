/*
 * Backs a RecyclerView list of ConflictsEntity rows and fills the eight text views of each row
 * from one entity. The constructor points both items and filteredItems at the given list. After
 * that, getItemCount and onBindViewHolder read only filteredItems, which updateItems replaces and
 * which getFilter's ListFilter gets this adapter to work on. onCreateViewHolder inflates one
 * layout into a ConflictViewHolder, and onBindViewHolder casts the holder back to that type, so
 * the two methods must stay matched.
 */
package app.ui.clicks;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.seltero.SelteRoFragment;

import com.norlevio.enlightmobile.rooms.conflicts.ConflictsEntity;

import java.util.List;

public final class ActionsAdapter extends RecyclerView.Adapter implements Filterable {

    public final SelteRoFragment selteRoFragment;

    public final Context context;

    /**
     * The list now on screen. It starts as the same object as items, and updateItems replaces it
     * rather than editing it.
     */
    public List<ConflictsEntity> filteredItems;
    /**
     * Keeps the list passed to the constructor. Nothing in this class reassigns it.
     */
    public final List<ConflictsEntity> items;

    public ActionsAdapter(List<ConflictsEntity> items, FragmentActivity context, String sortId, SelteRoFragment selteRoFragment) {
        Intrinsics.checkNotNullParameter(sortId, "sortId");
        Intrinsics.checkNotNullParameter(selteRoFragment, "selteRoFragment");
        this.items = items;
        // The activity is kept only as a Context, which is used to look up string resources and to
        // inflate row layouts.
        this.context = (Context) context;
        this.selteRoFragment = selteRoFragment;
        // Both fields start as one list, so the full list is shown until updateItems is called.
        filteredItems = items;
    }
    /**
     * Swaps in the new list and makes the RecyclerView rebind every row. items keeps the original
     * list.
     */
    public final void updateItems(List updated) {
        filteredItems = updated;
        this.notifyDataSetChanged();
    }

    @Override
    public final Filter getFilter() {
        // Each call builds a new ListFilter that is bound to this adapter and given the constant
        // 0.
        return new ListFilter(this, 0);
    }

    @Override
    public final int getItemCount() {
        // Counts only the rows on screen, so an empty filteredItems gives an empty list.
        return filteredItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a ConflictViewHolder.
        ConflictViewHolder holder = (ConflictViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Each text falls back to the same string resource when the entity's field is null or
        // empty, because TextUtils.isEmpty treats both cases alike. For example, an empty earTag
        // shows that fallback text instead of a blank cell.
        String officialTagText = !TextUtils.isEmpty(((ConflictsEntity) filteredItems.get(position)).officialTag) ? ((ConflictsEntity) filteredItems.get(position)).officialTag :
                context.getResources().getString(2131886696);
        holder.conflictTitle.setText(officialTagText);

        // onFarmId fills the subtitle. The next six fields fill detail views one to six in this
        // order: earTag, sampleBarCode, orderId, product, sampleStatus, action.
        String existingValueText = !TextUtils.isEmpty(((ConflictsEntity) filteredItems.get(position)).onFarmId) ? ((ConflictsEntity) filteredItems.get(position)).onFarmId :
                context.getResources().getString(2131886696);
        holder.conflictSubtitle.setText(existingValueText);

        String earTagText = !TextUtils.isEmpty(((ConflictsEntity) filteredItems.get(position)).earTag) ? ((ConflictsEntity) filteredItems.get(position)).earTag :
                context.getResources().getString(2131886696);
        holder.conflictDetailOne.setText(earTagText);

        String barcodeText = !TextUtils.isEmpty(((ConflictsEntity) filteredItems.get(position)).sampleBarCode) ? ((ConflictsEntity) filteredItems.get(position)).sampleBarCode :
                context.getResources().getString(2131886696);
        holder.conflictDetailTwo.setText(barcodeText);


        String actionConflictText = !TextUtils.isEmpty(((ConflictsEntity) filteredItems.get(position)).orderId) ? ((ConflictsEntity) filteredItems.get(position)).orderId :
                context.getResources().getString(2131886696);
        holder.conflictDetailThree.setText(actionConflictText);

        String productText = !TextUtils.isEmpty(((ConflictsEntity) filteredItems.get(position)).product) ? ((ConflictsEntity) filteredItems.get(position)).product :
                context.getResources().getString(2131886696);
        holder.conflictDetailFour.setText(productText);

        String sampleStatusText = !TextUtils.isEmpty(((ConflictsEntity) filteredItems.get(position)).sampleStatus) ? ((ConflictsEntity) filteredItems.get(position)).sampleStatus :
                context.getResources().getString(2131886696);
        holder.conflictDetailFive.setText(sampleStatusText);

        String actionText = !TextUtils.isEmpty(((ConflictsEntity) filteredItems.get(position)).action) ? ((ConflictsEntity) filteredItems.get(position)).action :
                context.getResources().getString(2131886696);
        holder.conflictDetailSix.setText(actionText);

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself. Passing parent
        // still lets the layout's size parameters resolve.
        View view = LayoutInflater.from(context).inflate(2131558559, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new ConflictViewHolder(view);
    }

}
