/*
 * Backs a list of OrdersEntity rows. Each row is shown in a four-text OrderViewHolder with the
 * order id, a reformatted order date, the status and the sample count. The constructor's list
 * stays in items, while counting and binding read only filteredItems, which updateItems replaces
 * and which a ListFilter built with the constant 3 works on. Every bind reads the date format from
 * shared preferences and gives the row an ItemClickListener for its position. Date parse errors
 * leave onBindViewHolder through sneakyThrow.
 */
package app.ui.clicks;

import app.binding.FourTextBinding;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.seltero.TrackSamplesFragment;

import com.norlevio.enlightmobile.rooms.orderTracking.orders.OrdersEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class OrderAdapter extends RecyclerView.Adapter implements Filterable {

    public final TrackSamplesFragment trackSamplesFragment;
    /**
     * Must be non-null at construction. It is copied into lastBtnListener on every bind.
     */
    public final OrderAdapterListener btnListener;

    public final Context context;

    public OrderAdapterListener lastBtnListener;

    /**
     * Starts as the same list as items. updateItems replaces it, and every count and bind reads
     * from it.
     */
    public List filteredItems;
    public final List items;

    public OrderAdapter(List<OrdersEntity> items, FragmentActivity context, String sortId, TrackSamplesFragment trackSamplesFragment, OrderAdapterListener btnlistener) {
        Intrinsics.checkNotNullParameter(sortId, "sortId");
        Intrinsics.checkNotNullParameter(trackSamplesFragment, "trackSamplesFragment");
        Intrinsics.checkNotNullParameter(btnlistener, "btnlistener");
        this.items = items;
        this.context = (Context) context;
        this.trackSamplesFragment = trackSamplesFragment;
        this.btnListener = btnlistener;
        filteredItems = items;
    }

    /**
     * Replaces the list on screen and makes the RecyclerView rebind every row. items keeps the
     * original list.
     */
    public final void updateItems(List updated) {
        filteredItems = updated;
        this.notifyDataSetChanged();
    }

    @Override
    public final Filter getFilter() {
        // Each call makes a new ListFilter bound to this adapter with the constant 3.
        return new ListFilter(this, 3);
    }

    @Override
    public final int getItemCount() {
        return filteredItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        try {
            OrderViewHolder holder = (OrderViewHolder) viewHolder;
            Intrinsics.checkNotNullParameter(holder, "holder");
            lastBtnListener = btnListener;
            // The order id is passed as a format argument to a string resource, so the resource
            // text decides where the id appears.
            final String orderIdString = context.getResources().getString(2131886765, ((OrdersEntity) filteredItems.get(position)).orderId);
            holder.orderIdText.setText(orderIdString);

            Date date;
            String formattedDate;

            String orderedDate = ((OrdersEntity) filteredItems.get(position)).orderedDate;

            SharedPreferences prefs = context.getSharedPreferences("time_format", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
            // A missing preference counts as 2, which gives month-first dates. A stored 1 gives
            // day-first dates. Any other stored number makes this call set no date text.
            int prefTimeFormatId = prefs.getInt("time_format", 2);
            if (prefTimeFormatId == 1) {

                // Parsing and formatting both use the default time zone, so the day shown is the
                // same as the day in the stored string. Text that does not match the pattern
                // throws ParseException.
                SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                date = inFormat.parse(orderedDate);
                Intrinsics.checkNotNull(date);
                SimpleDateFormat outFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                String goal = outFormat.format(date);
                Intrinsics.checkNotNullExpressionValue(goal, "format(...)");
                formattedDate = goal;

                holder.orderDateText.setText(formattedDate);
            } else if (prefTimeFormatId == 2) {

                SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                date = inFormat.parse(orderedDate);
                Intrinsics.checkNotNull(date);
                // The same pattern and time zone as in the day-first branch, with the day and
                // month fields swapped on output.
                SimpleDateFormat outFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                String goal = outFormat.format(date);
                Intrinsics.checkNotNullExpressionValue(goal, "format(...)");
                formattedDate = goal;
                holder.orderDateText.setText(formattedDate);
            }

            // A null or empty status falls back to the shared string resource used for missing
            // values.
            String status = !TextUtils.isEmpty(((OrdersEntity) filteredItems.get(position)).status) ? ((OrdersEntity) filteredItems.get(position)).status :
                    context.getResources().getString(2131886696);
            String packageText = String.valueOf(status);
            holder.packageText.setText(packageText);

            String qty = String.valueOf(((OrdersEntity) filteredItems.get(position)).sampleCount);
            holder.sampleCountText.setText(qty);

            ((OrderViewHolder) holder).itemView.setOnClickListener(new ItemClickListener(this, position, 7));
        } catch (Throwable throwable) {
            // Writing "throw" on the result tells the compiler this branch ends. The caught
            // exception itself, checked or not, still leaves the bind unchanged.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with the parent's context and not attached, because RecyclerView adds the row
        // itself.
        FourTextBinding binding = FourTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new OrderViewHolder(binding);
    }

    // Rethrows checked exceptions such as ParseException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic type is erased at run time, so the cast does nothing and the original
        // throwable object is thrown.
        throw (T) thrown;
    }

}
