/*
 * Single-choice list adapter over a map of keys to labels, where selectedPosition marks the
 * highlighted cell. Each bind copies the map's keys into a list, labels the cell with the mapped
 * value and styles it as selected or not. It then attaches a ClickHandler built with the adapter,
 * the position, the key list and 2. getSelectedKey reads the same key order, so the map must not
 * change between a bind and a lookup. The CellClickListener passed in is kept in a public field
 * and not used by this class's own methods.
 */
package app.ui.listeners;

import app.binding.SingleTextBinding;
import app.common.CellClickListener;
import app.ui.clicks.ClickHandler;

import app.common.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public final class SelectionState extends RecyclerView.Adapter {
    public final CellClickListener cellClickListener;
    public final HashMap items;
    public final Context context;
    /**
     * Compared with each bound position; a change shows up only when the affected rows are bound
     * again.
     */
    public int selectedPosition;

    public SelectionState(CellClickListener cellClickListener, HashMap items,
                          FragmentActivity activity, int selectedPosition) {
        super();
        Intrinsics.checkNotNullParameter(cellClickListener, "cellClickListener");
        this.cellClickListener = cellClickListener;
        this.items = items;
        this.context = activity;
        this.selectedPosition = selectedPosition;
    }

    public final String getSelectedKey() {
        Set keysSet = this.items.keySet();
        Intrinsics.checkNotNullExpressionValue(keysSet, "<get-keys>(...)");
        List keysList = (List) kotlin.collections.CollectionsKt.toMutableList(keysSet);
        // Throws IndexOutOfBoundsException when selectedPosition is outside the map, e.g. -1 on
        // any map or 3 on a three-entry map.
        String selectedKey = (String) keysList.get(this.selectedPosition);
        Intrinsics.checkNotNullExpressionValue(selectedKey, "get(...)");
        return selectedKey;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TextItemViewHolder textItemViewHolder = (TextItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(textItemViewHolder, "holder");
        HashMap itemsMap = this.items;
        Set typedSet = itemsMap.keySet();
        Intrinsics.checkNotNullExpressionValue(typedSet, "<get-keys>(...)");
        List typedList = (List) kotlin.collections.CollectionsKt.toMutableList(typedSet);
        Object typedIndex = typedList.get(i);
        Intrinsics.checkNotNullExpressionValue(typedIndex, "get(...)");
        String typedKey = (String) typedIndex;
        TextView itemText = textItemViewHolder.itemText;
        if (itemText != null) {
            itemText.setText((CharSequence) itemsMap.get(typedKey));
        }

        int colorResId;
        int bgResId;
        // Only the cell whose position equals selectedPosition gets the selected text colour.
        if (i == this.selectedPosition) {
            itemText.setTextColor(ContextCompat.getColor(this.context, 2131099955));
            colorResId = 2131231208;
        } else {
            itemText.setTextColor(ContextCompat.getColor(this.context, 2131099678));
            colorResId = 2131230889;
        }
        // Text colour and background are picked together, as either the selected pair or the
        // default pair.
        bgResId = colorResId;
        itemText.setBackgroundResource(bgResId);
        itemText.setOnClickListener(new ClickHandler(this,
                i, typedList, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());

        SingleTextBinding binding = SingleTextBinding.inflate(from, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

        return new TextItemViewHolder(binding);
    }
}
