/*
 * Outer list for one animal's trait groups, where each row holds its own inner list. Each row is a
 * NestedRecyclerHolder whose inner RecyclerView gets a one-column grid and an AnimalGroupAdapter.
 * That adapter receives one list from traitItems, plus the context, the animal id and the results
 * fragment. The row count is the map's size, and each row position is used directly as the map key
 * for its list.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;

import app.common.Intrinsics;
import app.ui.AnimalResultsFragment;

public final class TraitGroupsAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Read with the boxed row position as key, so each position from 0 to size minus 1 must map to
     * a list.
     */
    public final HashMap traitItems;
    public final String animalId;
    public final AnimalResultsFragment animalResultFragment;

    public TraitGroupsAdapter(FragmentActivity activity, HashMap traitItemsMap, String animalId,
                              AnimalResultsFragment animalResultFragment) {
        super();
        Intrinsics.checkNotNullParameter(traitItemsMap, "traitItemsMap");
        Intrinsics.checkNotNullParameter(animalId, "animalId");
        Intrinsics.checkNotNullParameter(animalResultFragment, "animalResultFragment");
        this.context = activity;
        this.traitItems = traitItemsMap;
        this.animalId = animalId;
        this.animalResultFragment = animalResultFragment;
    }

    @Override
    public final int getItemCount() {
        return this.traitItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        NestedRecyclerHolder nestedHolder =
                (NestedRecyclerHolder) viewHolder;
        Intrinsics.checkNotNullParameter(nestedHolder, "holder");
        // A new one-column layout manager and a new inner adapter are set on every bind, so a
        // recycled row always shows only its current list.
        nestedHolder.recyclerView.setLayoutManager(new GridLayoutManager(this.context, 1));
        Object traitList = this.traitItems.get(i);
        // A missing entry for this position is not tolerated; the value must be present before the
        // cast to List.
        Intrinsics.checkNotNull(traitList);
        nestedHolder.recyclerView.setAdapter(
                new AnimalGroupAdapter((List) traitList, this.context, this.animalId,
                        this.animalResultFragment));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated with the adapter's context and attachToRoot false, since RecyclerView adds the
        // row itself.
        View view = LayoutInflater.from(this.context).inflate(2131558640, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new NestedRecyclerHolder(view);
    }

}
