/*
 * Shows order-tracking sample rows, colouring each by its sampleNumber and listing the sample's
 * product details in a nested RecyclerView. items holds the full list and filteredItems the rows
 * actually shown. getItemCount and every bind read filteredItems, and getFilter hands this adapter
 * to a ListFilter with kind 2. For each bind, the sample details are fetched synchronously by
 * running a SampleDetailsQueryTask and waiting for its result, which is also stored on the shared
 * OrdersDao before a SampleDetailAdapter is attached. Any failure during binding is rethrown
 * unchanged.
 */
package app.ui.clicks;

import app.binding.RecyclerListBindingBase;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.seltero.HostFragment;
import kotlin.jvm.internal.Intrinsics;
import app.database.helper.ServiceLocator;
import app.dialog2.AppHelper;

import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.rooms.orderTracking.zenbeNor.ZenbeNorEntity;

import data.datalog.SampleDetailsQueryTask;

import java.util.List;

import orders.OrdersDao;

import kotlinx.coroutines.scheduling.AppContainerProvider;

public final class ZenbeNorAdapter extends RecyclerView.Adapter implements Filterable {
    public final Context context;
    public final HostFragment detailFragment;
    /**
     * Starts as the same list object as items; positions in onBindViewHolder index into this list.
     */
    public List filteredItems;
    public final List items;

    public ZenbeNorAdapter(List items, FragmentActivity zenbeNorContext, String sortId, HostFragment sampleDetailFragment) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(sortId, "sortId");
        Intrinsics.checkNotNullParameter(sampleDetailFragment, "sampleDetailFragment");
        this.items = items;
        this.context = zenbeNorContext;
        this.detailFragment = sampleDetailFragment;
        this.filteredItems = items;
    }

    @Override // android.widget.Filterable
    public final Filter getFilter() {
        return new ListFilter(this, 2);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.filteredItems.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        try {
            OfficialIdViewHolder holder = (OfficialIdViewHolder) viewHolder;
            Intrinsics.checkNotNullParameter(holder, "holder");
            // Picks the colour scheme: 0 is green with the plain layout background, 1 yellow, 2
            // blue and 3 red. Any other number leaves both backgrounds as the recycled view had
            // them.
            int i2 = ((ZenbeNorEntity) this.filteredItems.get(i)).sampleNumber;
            if (i2 != 0) {
                if (i2 != 1) {
                    if (i2 != 2) {
                        if (i2 == 3) {
                            holder.orderIdText.setBackgroundResource(R.drawable.order_types_red_bg);
                            holder.itemLayout.setBackgroundResource(R.drawable.layout_bg_red);
                        }
                    } else {
                        holder.orderIdText.setBackgroundResource(R.drawable.order_types_blue_bg);
                        holder.itemLayout.setBackgroundResource(R.drawable.layout_bg_blue);
                    }
                } else {
                    holder.orderIdText.setBackgroundResource(R.drawable.order_types_yellow_bg);
                    holder.itemLayout.setBackgroundResource(R.drawable.layout_bg_yellow);
                }
            } else {
                holder.orderIdText.setBackgroundResource(R.drawable.order_types_green_bg);
                holder.itemLayout.setBackgroundResource(R.drawable.layout_bg);
            }
            // Each of the four id and barcode fields shows the null_data string when null or
            // empty, and its own value otherwise. For example, an empty earTag shows the
            // placeholder while an onFarmId of 42 shows 42.
            if (TextUtils.isEmpty(((ZenbeNorEntity) this.filteredItems.get(i)).officialId)) {
                String string = this.context.getResources().getString(R.string.null_data);
                TextView textView = holder.officialIdText;
                String officialId = string;
                textView.setText(officialId);
            } else {
                TextView textView2 = holder.officialIdText;
                String officialId2 = ((ZenbeNorEntity) this.filteredItems.get(i)).officialId;
                textView2.setText(officialId2);
            }
            if (TextUtils.isEmpty(((ZenbeNorEntity) this.filteredItems.get(i)).onFarmId)) {
                String string2 = this.context.getResources().getString(R.string.null_data);
                TextView textView3 = holder.farmIdText;
                String onFarmId = string2;
                textView3.setText(onFarmId);
            } else {
                TextView textView4 = holder.farmIdText;
                String onFarmId2 = ((ZenbeNorEntity) this.filteredItems.get(i)).onFarmId;
                textView4.setText(onFarmId2);
            }
            if (TextUtils.isEmpty(((ZenbeNorEntity) this.filteredItems.get(i)).earTag)) {
                String string3 = this.context.getResources().getString(R.string.null_data);
                TextView textView5 = holder.eartagText;
                String earTag = string3;
                textView5.setText(earTag);
            } else {
                TextView textView6 = holder.eartagText;
                String earTag2 = ((ZenbeNorEntity) this.filteredItems.get(i)).earTag;
                textView6.setText(earTag2);
            }
            if (TextUtils.isEmpty(((ZenbeNorEntity) this.filteredItems.get(i)).sampleBarCode)) {
                String string4 = this.context.getResources().getString(R.string.null_data);
                TextView textView7 = holder.barcodeText;
                String sampleBarCode = string4;
                textView7.setText(sampleBarCode);
            } else {
                TextView textView8 = holder.barcodeText;
                String sampleBarCode2 = ((ZenbeNorEntity) this.filteredItems.get(i)).sampleBarCode;
                textView8.setText(sampleBarCode2);
            }
            TextView textView9 = holder.orderIdText;
            Context context = this.context;
            // full_order_id is a format resource, and orderId is passed as its argument.
            textView9.setText(context.getString(R.string.full_order_id, ((ZenbeNorEntity) this.filteredItems.get(i)).orderId));
            ServiceLocator serviceLocator = ServiceLocator.instance;
            final ServiceLocator serviceLocator2 = AppContainerProvider.getServiceLocator();
            final String str = ((ZenbeNorEntity) this.filteredItems.get(i)).sampleId;
            // The user id is read through AppHelper with key "userId" and default "", and is
            // passed with the sample id to the details query.
            final String userId = AppHelper.getStringPrefFromContext(context, "userId", 0, "getSharedPreferences(...)", "userId", "");
            final OrdersDao ordersDao = serviceLocator2.diskExecutor;
            ordersDao.getClass();
            // get() waits for the task to finish, so this bind does not return until the details
            // are loaded. The result is assigned to ordersDao.sampleDetails and reused here, so
            // the DAO ends up holding the details of the row bound last.
            final List list = (List) (ordersDao.sampleDetails = (List) new SampleDetailsQueryTask(ordersDao, str, userId, 1).execute(new Void[0]).get());
            // An empty result hides the nested list, so a recycled row shows no products from its
            // previous sample.
            if (list.isEmpty()) {
                holder.productsList.setVisibility(8);
            } else {
                holder.productsList.setVisibility(0);
                RecyclerView dataList = holder.productsList;
                // A one-column GridLayoutManager lays the products out as a single vertical
                // column; a new manager and SampleDetailAdapter are created on every bind.
                dataList.setLayoutManager(new GridLayoutManager(context, 1));
                dataList.setAdapter(new SampleDetailAdapter(list, context));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        RecyclerListBindingBase itemRecyclerlistBinding = RecyclerListBindingBase.inflate(from, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemRecyclerlistBinding, "inflate(...)");
        return new OfficialIdViewHolder(itemRecyclerlistBinding);
    }

    // Rethrows any exception, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler accepts a checked
        // exception here. The cast is erased at runtime, so the original object is thrown. The
        // declared return type only lets callers write throw.
        throw (T) thrown;
    }
}
