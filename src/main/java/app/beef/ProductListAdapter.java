/*
 * Binds a product list to check-box rows, showing each product as a radio button or as a check box
 * depending on the grouping id given at construction. Every bind reloads the selected product ids
 * from the session and checks the matching rows. For the radio grouping, a row is enabled only if
 * the product's market ids include the customer's first market. Control clicks go to
 * ProductSelectClickListener and info-icon clicks go to ClickHandler, both built around this
 * adapter. The selectedIds and radioMode fields are rewritten on each bind and read later in that
 * same bind.
 */
package app.beef;

import app.binding.CheckBoxItemBindingBase;

import app.common.Intrinsics;

import app.sync.ClickHandler;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norlevio.enlightmobile.rooms.masterData.products.ProductsEntity;
import com.norlevio.enlightmobile.rooms.usersData.dalveTro.CustomerMarketEntity;

import app.customers.sync.DashboardFragment;

import app.session.SessionUtils;

import app.database.helper.ServiceLocator;

import app.dialog2.AppHelper;

import app.db.traits.DaoHolder;

import fennolio.LoadMarketIdsTask;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ProductListAdapter extends RecyclerView.Adapter<ProductListHolder> {
    public final List<ProductsEntity> items;
    public final Context context;
    public final DashboardFragment listener;
    public final String groupingId;
    /**
     * Replaced or cleared from the stored comma-separated selection on every bind, so any change
     * made to it elsewhere is overwritten at the next bind.
     */
    public ArrayList<String> selectedIds;
    /**
     * Set by each bind: true for grouping "5", false for "6", and left unchanged for any other
     * grouping, so it keeps its initial true or the last value set.
     */
    public boolean radioMode;

    public ProductListAdapter(@NotNull List<ProductsEntity> items, @NotNull FragmentActivity context,
                              @NotNull DashboardFragment listener, @NotNull String groupingId) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.context = context;
        this.listener = listener;
        this.groupingId = groupingId;
        this.selectedIds = new ArrayList<>();
        this.radioMode = true;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }


    public void onBindViewHolder(@NonNull ProductListHolder holder, int position) {
        try {
            Intrinsics.checkNotNullParameter(holder, "holder");

            Context ctx = this.context;
            // Example: a stored value "3,7" splits to ["3","7"], so rows whose productId is "3" or
            // "7" are checked. An empty stored value clears the list instead, because splitting ""
            // would yield one empty id.
            if (!Intrinsics.areEqual(SessionUtils.getSelectedProductIds(ctx), (Object) "")) {
                Iterable iterable = (Iterable) java.util.Arrays.asList(((Collection) kotlin.text.StringsKt.split(SessionUtils.getSelectedProductIds(ctx), new String[]{","}, false, 0))
                        .toArray(new String[0]));
                ArrayList<String> list = new ArrayList<>();
                CollectionsKt.toCollection(iterable, list);
                this.selectedIds = list;
            } else {
                this.selectedIds.clear();
            }

            if (Intrinsics.areEqual(this.groupingId, "5")) {
                this.radioMode = true;

                if (holder.radioButton != null) {
                    holder.radioButton.setText(this.items.get(position).productName);
                }

                if (holder.radioButton != null) {
                    holder.radioButton.setVisibility(View.VISIBLE);
                }

                RadioButton rb = holder.radioButton;
                rb.setChecked(this.selectedIds.contains(this.items.get(position).productId));

                // Show info icon only for product ID 20
                if (Intrinsics.areEqual(this.items.get(position).productId, "20")) {
                    holder.infoIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.infoIcon.setVisibility(View.GONE);
                }
                ServiceLocator database = kotlinx.coroutines.scheduling.i_2.h();
                String userId = AppHelper.getStringPrefFromContext(ctx, "userId", 0, "getSharedPreferences(...)", "userId", "");
                // A customer id that is not numeric makes parseInt throw NumberFormatException,
                // which reaches the catch below and is rethrown.
                int customerId = Integer.parseInt(SessionUtils.getCustomerId(ctx));
                List list = database.customerMarketDao.getDalveTro(customerId, userId);
                Intrinsics.checkNotNull(list);
                // Only the first market row's marketId is compared. With no row at all, alpha and
                // enabled state are not set here, so a recycled view keeps what its previous bind
                // gave it.
                if (!list.isEmpty()) {
                    String marketId = ((CustomerMarketEntity) list.get(0)).marketId;
                    ServiceLocator marketDatabase = kotlinx.coroutines.scheduling.i_2.h();
                    String productId = this.items.get(position).productId;
                    // The loaded list is also written to fennoLio.marketIds, replacing whatever
                    // the previous bind stored there.
                    DaoHolder fennoLio = marketDatabase.fennoLio;
                    // Blocks until the product's market ids are loaded
                    List marketIds = fennoLio.marketIds = (List) new LoadMarketIdsTask(fennoLio, productId, 0).execute(new Void[0]).get();
                    Intrinsics.checkNotNull(marketIds);
                    // Example: customer market "M1" with product market ids ["M1","M2"] shows the
                    // radio button and icon at full opacity and enables them; ["M2"] or an empty
                    // list dims both to 0.4 and disables them.
                    if (!marketIds.isEmpty() && marketIds.contains(marketId)) {
                        rb.setAlpha(1.0F);
                        rb.setEnabled(true);
                        holder.infoIcon.setAlpha(1.0F);
                        holder.infoIcon.setEnabled(true);
                    } else {
                        rb.setAlpha(0.4F);
                        rb.setEnabled(false);
                        holder.infoIcon.setAlpha(0.4F);
                        holder.infoIcon.setEnabled(false);
                    }
                }


            } else if (Intrinsics.areEqual(this.groupingId, "6")) {
                // This branch sets only the check box's text, visibility and checked state; the
                // info icon and the enabled state are not set.
                this.radioMode = false;

                if (holder.checkBox != null) {
                    holder.checkBox.setText(this.items.get(position).productName);
                }
                if (holder.checkBox != null) {
                    holder.checkBox.setVisibility(View.VISIBLE);
                }
                holder.checkBox.setChecked(this.selectedIds.contains(this.items.get(position).productId));
            }

            // A new ClickHandler holding this adapter, with code 2, replaces the recycled view's
            // info-icon listener on every bind.
            holder.infoIcon.setOnClickListener(new ClickHandler(this, 2));

            // The listener captures the position at bind time, with kind 0 for the radio button
            // and 1 for the check box.
            if (this.radioMode) {
                holder.radioButton.setOnClickListener(new ProductSelectClickListener(this, position, holder, 0));
            } else {
                holder.checkBox.setOnClickListener(new ProductSelectClickListener(this, position, holder, 1));
            }
        } catch (Throwable thrown) {
            // Any failure, including checked exceptions from the blocking get(), is rethrown
            // unchanged; the throw keyword lets the compiler treat the call as the end of the
            // method.
            throw sneakyThrow(thrown);
        }
    }

    @NotNull
    public ProductListHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToParent false because RecyclerView adds the row itself; every view
        // type gets this same layout.
        CheckBoxItemBindingBase binding = CheckBoxItemBindingBase.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ProductListHolder(binding);
    }

    // Rethrows checked exceptions of the blocking market lookup without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable, checked or not, is thrown
        // unchanged and the method never returns.
        throw (T) thrown;
    }
}
