/*
 * RecyclerView adapter for a product list. Each row shows the product's name, and its info icon
 * forwards taps through an ItemClickListener that carries this adapter and the row position.
 */
package ui.products2;

import app.binding.IconLabelBinding;
import kotlin.jvm.internal.Intrinsics;
import app.order.OrderDetailFragment;
import app.ui.clicks.ItemClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norlevio.enlightmobile.rooms.masterData.products.ProductsEntity;

import java.util.List;

public final class ProductsAdapter extends RecyclerView.Adapter {
    public final List items;
    public final OrderDetailFragment listener;

    public ProductsAdapter(List list, FragmentActivity activity,
            OrderDetailFragment orderDetailFragment) {
        this.items = list;
        this.listener = orderDetailFragment;
    }

    @Override public int getItemCount() {
        return items.size();
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ProductViewHolder viewHolder = (ProductViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");

        TextView productName = viewHolder.productName;
        // The null checks skip a missing part of the row instead of throwing during binding.
        if (productName != null) {
            productName.setText(
                    ((ProductsEntity) items.get(i)).productName);
        }

        View view = viewHolder.ivInfo;
        if (view != null) {
            // The listener holds this adapter, the position at bind time and the code 13.
            view.setOnClickListener(new ItemClickListener(this, i, 13));
        }
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int index = IconLabelBinding.NONE;
        // Inflates the row layout with data binding without attaching it to the parent, because
        // RecyclerView attaches rows itself.
        IconLabelBinding binding = (IconLabelBinding) DataBindingUtil.inflate(
                inflater, 2131558639, viewGroup, false, DataBindingUtil.getDefaultComponent());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ProductViewHolder(binding);
    }
}
