/*
 * Shows the entries of a breed-name map as selectable text cells, in either multi-select or
 * single-select mode. Positions map to keys by copying the map's key set into a list on each call,
 * so binds and the two getters agree only while the map is unchanged. In multi-select mode,
 * membership in selectedBreedIds decides a cell's look, and that list is stored through AppHelpers
 * while loaded is false. In single mode only selectedPosition decides. Each cell gets a
 * ClickHandler with the adapter, key list and position.
 */
package app.ui.listeners;

import app.animals.batch.AppHelpers;
import app.binding.SingleTextBinding;
import app.ui.clicks.ClickHandler;

import app.common.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public final class ResultsGridAdapter extends RecyclerView.Adapter {
    /**
     * Breed key to display name; its size is the item count.
     */
    public final HashMap breedNames;
    public final Context context;
    public final boolean multiSelect;
    /**
     * Keys chosen in multi-select mode; may be replaced by the parsed breedIds during binds while
     * loaded is false.
     */
    public ArrayList selectedBreedIds;
    /**
     * Comma-separated keys given at construction, e.g. "12,40" becomes a list of "12" and "40".
     */
    public final String breedIds;
    /**
     * Index into the map's key order, used for single-select highlighting and by both getters.
     */
    public int selectedPosition;
    /**
     * Not set in this class; while false, each multi-select bind clears and re-saves the stored
     * selection.
     */
    public boolean loaded;

    public ResultsGridAdapter(HashMap breedNames, FragmentActivity activity, boolean multiSelect,
                              ArrayList selectedBreedIdsList, String breedIds, int selectedPosition) {
        super();
        Intrinsics.checkNotNullParameter(selectedBreedIdsList, "selectedBreedIdsList");
        Intrinsics.checkNotNullParameter(breedIds, "breedIds");
        this.breedNames = breedNames;
        this.context = activity;
        this.multiSelect = multiSelect;
        this.selectedBreedIds = selectedBreedIdsList;
        this.breedIds = breedIds;
        this.selectedPosition = selectedPosition;
    }

    public final String getSelectedKey() {
        Set keysSet = this.breedNames.keySet();
        Intrinsics.checkNotNullExpressionValue(keysSet, "<get-keys>(...)");
        List keysList = (List) kotlin.collections.CollectionsKt.toMutableList(keysSet);
        // selectedPosition must lie in 0 to size minus 1, or List.get throws
        // IndexOutOfBoundsException.
        String selectedKey = (String) keysList.get(this.selectedPosition);
        Intrinsics.checkNotNullExpressionValue(selectedKey, "get(...)");
        return selectedKey;
    }

    public final String getSelectedValue() {
        HashMap names = this.breedNames;
        Set keysSet = names.keySet();
        Intrinsics.checkNotNullExpressionValue(keysSet, "<get-keys>(...)");
        List keysList = (List) kotlin.collections.CollectionsKt.toMutableList(keysSet);
        Object selectedKey = keysList.get(this.selectedPosition);
        Intrinsics.checkNotNullExpressionValue(selectedKey, "get(...)");
        // The name mapped to the selected key; it must be present.
        Object selectedValue = names.get((String) selectedKey);
        Intrinsics.checkNotNull(selectedValue);
        return (String) selectedValue;
    }

    @Override
    public final int getItemCount() {
        return this.breedNames.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SimpleTextViewHolder textHolder;
        textHolder = (SimpleTextViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(textHolder, "holder");
        HashMap innerBreedNames = this.breedNames;
        Set adaptedKeys = innerBreedNames.keySet();
        Intrinsics.checkNotNullExpressionValue(adaptedKeys, "<get-keys>(...)");
        // A fresh key list on each bind; position i maps to the i-th key in the map's iteration
        // order.
        List keyList1 = kotlin.collections.CollectionsKt.toMutableList(adaptedKeys);
        Object itemKey = keyList1.get(i);
        Intrinsics.checkNotNullExpressionValue(itemKey, "get(...)");

        String itemName = (String) itemKey;
        TextView itemText = textHolder.itemText;
        int iconRes;
        if (itemText != null) {
            itemText.setText((CharSequence) innerBreedNames.get(itemName));
        }

        if (this.multiSelect) {
            String breedIdsText = this.breedIds;
            // For a non-empty breedIds, stored ids are cleared, breedIds is split on commas into a
            // new selection list, and that list is passed with "," to R2.n_2.R0 and saved.
            if (!this.loaded && !Intrinsics.areEqual(breedIdsText, "")) {
                AppHelpers.clearSelectedBeedIds(this.context);
                Iterable itemList = (Iterable) java.util.Arrays.asList(((Collection) kotlin.text.StringsKt.split(breedIdsText,
                        new String[]{","}, false, 0)).toArray(new String[0]));
                ArrayList selectedDataList = new ArrayList();
                kotlin.collections.CollectionsKt.toCollection(itemList, selectedDataList);
                this.selectedBreedIds = selectedDataList;
                AppHelpers.saveSelectedBeedIds(this.context, R2.n_2.R0(selectedDataList, ",", null, null, null, 62));
            }

            // For an empty breedIds, the stored ids are cleared and the current selectedBreedIds
            // is saved in their place.
            if (!this.loaded && Intrinsics.areEqual(breedIdsText, "")) {
                AppHelpers.clearSelectedBeedIds(context);

                String selectedIdsString = R2.n_2.R0(selectedBreedIds, ",", null, null, null, 62);
                AppHelpers.saveSelectedBeedIds(context, selectedIdsString);
            }

            // Cells whose key is in selectedBreedIds get the selected colour and background; all
            // others get the default pair.
            if (!selectedBreedIds.contains(keyList1.get(i))) {
                itemText.setTextColor(ContextCompat.getColor(context, 2131099678));
                iconRes = 2131230889;
            } else {
                itemText.setTextColor(ContextCompat.getColor(context, 2131099955));
                iconRes = 2131231208;
            }
        } else if (i == this.selectedPosition) {
            itemText.setTextColor(ContextCompat.getColor(context, 2131099955));
            iconRes = 2131231208;
        } else {
            itemText.setTextColor(ContextCompat.getColor(context, 2131099678));
            iconRes = 2131230889;
        }

        itemText.setBackgroundResource(iconRes);
        // The handler gets this bind's key list and position, so a click refers to the key shown
        // in this cell.
        itemText.setOnClickListener(new ClickHandler(this, keyList1, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());

        SingleTextBinding binding = SingleTextBinding.inflate(from, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

        return new SimpleTextViewHolder(binding);
    }
}
