/*
 * Filterable adapter that shows one panel per product entry, each with a title and a nested list.
 * Row count follows filteredItems, which starts out as the same list object as items and can be
 * swapped by the ListFilter that getFilter returns. Binding is handed to a DairyActionTask that
 * runs for each row.
 */
package app.dairy.adapters;

import app.binding.RecyclerPanelBinding;

import common.KotlinHelpers;

import app.dairy.tasks.DairyActionTask;

import app.order.OrderDetailFragment;

import app.ui.clicks.ListFilter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norlevio.enlightmobile.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class ProductListHolder extends RecyclerView.Adapter<ProductSelectionListener> implements Filterable {
    public final ArrayList items;
    public final HashMap productItems;
    public final Context context;
    /**
     * Not final, so code holding the adapter can reassign it after construction.
     */
    public String sortId;
    public final OrderDetailFragment reviewDairyOrderFragment;
    /**
     * Starts out referring to the same list object as items, not a copy; a filter replaces this
     * reference rather than changing items.
     */
    public ArrayList filteredItems;

    public ProductListHolder(ArrayList items, HashMap productItems, FragmentActivity context, String sortId, OrderDetailFragment reviewDairyOrderFragment) {
        KotlinHelpers.checkNotNullParameter(items, "items");
        KotlinHelpers.checkNotNullParameter(productItems, "productItems");
        KotlinHelpers.checkNotNullParameter(sortId, "sortId");
        KotlinHelpers.checkNotNullParameter(reviewDairyOrderFragment, "reviewDairyOrderFragment");
        this.items = items;
        this.productItems = productItems;
        // FragmentActivity is a Context subclass, so only the activity is stored as the context.
        this.context = (Context) context;
        this.sortId = sortId;
        this.reviewDairyOrderFragment = reviewDairyOrderFragment;
        this.filteredItems = this.items;
    }

    @Override
    public final Filter getFilter() {
        // A new filter bound to this adapter is created on every call.
        return new ListFilter(this, 12);
    }

    @Override
    public final int getItemCount() {
        // Counting filteredItems instead of items makes the visible rows follow the last filter
        // result.
        return this.filteredItems.size();
    }

    @Override
    public final void onBindViewHolder(ProductSelectionListener holder, int position) {
        ProductSelectionListener productHolder = holder;
        KotlinHelpers.checkNotNullParameter(productHolder, "holder");
        // The adapter, position and holder are passed to the task, which carries out the bind for
        // this row.
        KotlinHelpers.execute(this, new DairyActionTask(this, position, productHolder, 2));
    }

    @Override
    public final ProductSelectionListener onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        KotlinHelpers.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int bindingFlags = RecyclerPanelBinding.BINDING_FLAGS;
        // The attach flag is false because RecyclerView adds the row view itself.
        RecyclerPanelBinding binding = RecyclerPanelBinding.inflate(inflater, viewGroup, false);
        KotlinHelpers.checkNotNullValue(binding, "inflate(...)");
        return new ProductSelectionListener(binding);
    }
}
