/*
 * Binds SampleDetailEntity rows to product cards showing the product name, its status and, when
 * present, a required action. A null or empty name or status falls back to the null_data string
 * resource. The action section is collapsed when there is no action text. ZenbeNorAdapter creates
 * one of these for each order row's nested product list.
 */
package app.ui.clicks;

import app.binding.LinearCardsBinding;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.rooms.orderTracking.orderSampleDetails.SampleDetailEntity;

import java.util.List;

public final class SampleDetailAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List details;

    /**
     * The context is kept to load the null_data placeholder during binding.
     */
    public SampleDetailAdapter(List details, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.details = details;
        this.context = context;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Counts every detail passed in; this adapter does no filtering.
        return this.details.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ProductViewHolder holder = (ProductViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // TextUtils.isEmpty is true for both null and "", so either case shows the placeholder.
        if (TextUtils.isEmpty(((SampleDetailEntity) this.details.get(i)).productName)) {
            String string = this.context.getResources().getString(R.string.null_data);
            TextView textView = holder.productName;
            // The null checks only skip setting this text; the rest of the row is still bound.
            if (textView != null) {
                textView.setText(string);
            }
        } else {
            TextView textView2 = holder.productName;
            if (textView2 != null) {
                textView2.setText(((SampleDetailEntity) this.details.get(i)).productName);
            }
        }
        // Status follows the same rule as the name: null or empty shows null_data.
        if (TextUtils.isEmpty(((SampleDetailEntity) this.details.get(i)).status)) {
            String string2 = this.context.getResources().getString(R.string.null_data);
            TextView textView3 = holder.productStatus;
            if (textView3 != null) {
                textView3.setText(string2);
            }
        } else {
            TextView textView4 = holder.productStatus;
            if (textView4 != null) {
                textView4.setText(((SampleDetailEntity) this.details.get(i)).status);
            }
        }
        if (TextUtils.isEmpty(((SampleDetailEntity) this.details.get(i)).actionRequired)) {
            // 8 is View.GONE. Returning here skips setting the action text, so a hidden section
            // may still hold text from a recycled row.
            holder.productActionLayout.setVisibility(8);
            return;
        }
        // 0 is View.VISIBLE; this is needed because a recycled card may arrive with the section
        // hidden.
        holder.productActionLayout.setVisibility(0);
        TextView textView5 = holder.productAction;
        if (textView5 != null) {
            textView5.setText(((SampleDetailEntity) this.details.get(i)).actionRequired);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        LinearCardsBinding itemTwoTextBinding = LinearCardsBinding.inflate(from, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemTwoTextBinding, "inflate(...)");
        return new ProductViewHolder(itemTwoTextBinding);
    }
}
