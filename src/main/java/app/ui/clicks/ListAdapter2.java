/*
 * Lists providers as buttons, each labelled with its providerName. A row is highlighted when its
 * providerId equals the "providerid" saved in the "settings" preferences. A row is enabled or
 * dimmed depending on whether that provider's filter list contains the marketId of the first
 * customer-market entry returned for the saved customer and user. The fragment passed to the
 * constructor is cast to OnItemSelectedHandler and copied into selectedListener on each bind.
 * Clicks go to an ItemClickListener of type 2.
 */
package app.ui.clicks;

import app.binding.TitleBinding;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.seltero.SettingsFragment;
import kotlin.jvm.internal.Intrinsics;
import app.database.helper.ServiceLocator;
import app.dialog2.AppHelper;

import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.rooms.masterData.provider.ProviderEntity;
import com.norlevio.enlightmobile.rooms.usersData.dalveTro.CustomerMarketEntity;

import kotlinx.coroutines.scheduling.AppContainerProvider;

import java.util.List;

public final class ListAdapter2 extends RecyclerView.Adapter {
    public final Context context;
    public final List items;
    public final OnItemSelectedHandler listener;
    public OnItemSelectedHandler selectedListener;

    public ListAdapter2(List items, FragmentActivity activity, SettingsFragment OnItemSelectedHandler1) {
        this.items = items;
        this.context = (Context) activity;
        // The fragment must also be an OnItemSelectedHandler, or this cast throws
        // ClassCastException.
        this.listener = (OnItemSelectedHandler) OnItemSelectedHandler1;
    }




    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {

        final ProviderViewHolder viewHolder = (ProviderViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        this.selectedListener = this.listener;

        TextView providerItem = viewHolder.providerItem;
        if (providerItem != null) {
            providerItem.setText((CharSequence) ((ProviderEntity) items.get(i)).providerName);
        }
        String providerId = ((ProviderEntity) items.get(i)).providerId;
        SharedPreferences pref = this.context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        // Missing key gives "0"; areEqual does not throw on null, and a null providerId never
        // matches the non-null stored value.
        String providerid = pref.getString("providerid", "0");
        Intrinsics.checkNotNull(providerid);

        boolean isSelected = Intrinsics.areEqual(providerId, providerid);
        int background=R.drawable.rounded_btn;
        if(isSelected){
            background=R.drawable.rounded_btn_selected;
        }

        providerItem.setBackgroundResource(background);




        ServiceLocator serviceLocator = AppContainerProvider.getServiceLocator();
        // The user id is looked up through AppHelper with the "userId" key and an empty default.
        String userId = AppHelper.getStringPrefFromContext(this.context, "userId", 0, "getSharedPreferences(...)", "userId", "");

        SharedPreferences pref1 = this.context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        // Defaults to "0"; a stored value that is not a number makes parseInt below throw
        // NumberFormatException.
        String customerId = pref1.getString("customerId", "0");
        Intrinsics.checkNotNull(customerId);

        // Both queries run again on every bind, once per visible row.
        List CustomerMarketEntityList = serviceLocator.configProvider.getDalveTro(Integer.parseInt(customerId), userId);

        ServiceLocator providerServiceLocator = AppContainerProvider.getServiceLocator();
        List CustomerProviderMarketsEntityList = providerServiceLocator.dbHelper.loadFiltersByCustomerAsync(((ProviderEntity) items.get(i)).providerId);
        Intrinsics.checkNotNull(CustomerMarketEntityList);

        // With no market entries for the customer, the row's alpha and enabled state are left as
        // they were before.
        if (!CustomerMarketEntityList.isEmpty()) {
            // Only the first market is checked, and contains compares with equals, so marketId
            // must be the same type as the filter list's elements to match.
            if (CustomerProviderMarketsEntityList.contains(((CustomerMarketEntity) CustomerMarketEntityList.get(0)).marketId)) {
                providerItem.setAlpha(1.0F);
                providerItem.setEnabled(true);
            } else {
                providerItem.setAlpha(0.4F);
                providerItem.setEnabled(false);
            }
        }

        // Type 2 of ItemClickListener, bound to this row's position.
        providerItem.setOnClickListener(new ItemClickListener(this, i, 2));

    }



    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        TitleBinding binding = TitleBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return (RecyclerView.ViewHolder) (new ProviderViewHolder(binding));
    }

    public int getItemCount() {
        return this.items.size();
    }
}
