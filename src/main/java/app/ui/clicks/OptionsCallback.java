/*
 * Lists ProviderEntity rows for the settings screen, highlighting the provider whose id equals the
 * saved productGroupingId. Each bind also looks up the current customer's markets and the markets
 * linked to this provider, and enables the row only when the first customer market is among them.
 * A click listener built with the adapter, the position and kind 3 is attached to every row, and
 * callback is copied into listener on each bind. All lookups run inside onBindViewHolder, so they
 * repeat for every row shown or rebound.
 */
package app.ui.clicks;

import app.binding.TitleBinding;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.seltero.SettingsFragment;
import kotlin.jvm.internal.Intrinsics;
import app.database.helper.ServiceLocator;
import app.dialog2.AppHelper;

import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.rooms.masterData.provider.ProviderEntity;
import com.norlevio.enlightmobile.rooms.usersData.dalveTro.CustomerMarketEntity;

import java.util.List;

import kotlinx.coroutines.scheduling.AppContainerProvider;

public final class OptionsCallback extends RecyclerView.Adapter {
    public final Context context;
    public final OnRefreshHandler callback;
    /**
     * Null until the first bind copies callback into it.
     */
    public OnRefreshHandler listener;
    public final List providers;

    public OptionsCallback(List providers, FragmentActivity optionsSettingContext, SettingsFragment callback) {
        this.providers = providers;
        this.context = optionsSettingContext;
        this.callback = callback;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.providers.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ProviderSimpleViewHolder holder = (ProviderSimpleViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        this.listener = this.callback;
        TextView textView = holder.providerItem;
        if (textView != null) {
            textView.setText(((ProviderEntity) this.providers.get(i)).providerName);
        }
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("settings", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        // Defaults to "0", so with nothing saved only a provider whose id is "0" is highlighted.
        String string = sharedPreferences.getString("productGroupingId", "0");
        Intrinsics.checkNotNull(string);
        holder.providerItem.setBackgroundResource(Intrinsics.areEqual(((ProviderEntity) this.providers.get(i)).providerId, string) ? R.drawable.input_bg_selected : R.drawable.input_bg);
        ServiceLocator serviceLocator = ServiceLocator.instance;
        final ServiceLocator serviceLocator2 = AppContainerProvider.getServiceLocator();
        Context context2 = this.context;
        String string2 = AppHelper.getStringPrefFromContext(context2, "userId", 0, "getSharedPreferences(...)", "userId", "");
        SharedPreferences sharedPreferences2 = context2.getSharedPreferences("settings", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
        // parseInt below throws NumberFormatException if the stored customerId is not a whole
        // number.
        final String string3 = sharedPreferences2.getString("customerId", "0");
        Intrinsics.checkNotNull(string3);
        // The list is keyed by the numeric customer id and the user id; only its first entry's
        // marketId is used below.
        final List dalveTro = serviceLocator2.configProvider.getDalveTro(Integer.parseInt(string3), string2);
        final ServiceLocator serviceLocator3 = AppContainerProvider.getServiceLocator();
        final String str = ((ProviderEntity) this.providers.get(i)).providerId;
        final List marketIdsByProvider = serviceLocator3.dbHelper.loadFiltersByCustomerAsync(str);
        Intrinsics.checkNotNull(dalveTro);
        // With an empty customer market list, the row's alpha and enabled state are not touched
        // and stay as this view last had them.
        if (!dalveTro.isEmpty()) {
            // Example: if the first customer market is 12 and this provider's markets are [12,
            // 15], the row is fully opaque and tappable. With [15], it drops to 0.4 alpha and is
            // disabled.
            if (marketIdsByProvider.contains(((CustomerMarketEntity) dalveTro.get(0)).marketId)) {
                holder.providerItem.setAlpha(1.0f);
                holder.providerItem.setEnabled(true);
            } else {
                holder.providerItem.setAlpha(0.4f);
                holder.providerItem.setEnabled(false);
            }
        }
        holder.providerItem.setOnClickListener(new ItemClickListener(this, i, 3));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        TitleBinding itemTitlebinding = TitleBinding.inflate(from, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemTitlebinding, "inflate(...)");
        return new ProviderSimpleViewHolder(itemTitlebinding);
    }
}
