/*
 * Binds a filterable list of animal results into detail rows for the herd results screen. Counting
 * and binding read filteredItems, which starts as the same list as items; the filter from
 * getFilter is built around this adapter. Each bind shows the id selected by valueMode and a date
 * of birth reformatted per the "time_format" preference. It also sets a group icon and row
 * background from the animal's provider markets compared with the customer's type 1 and type 0
 * groups, shows a rank from animalMap, and gives the row a HerdActionClickListener with mode 1.
 */
package app.ui.listeners;

import app.binding.DetailRowBinding;
import app.dialog2.AppHelper;
import app.database.helper.ServiceLocator;
import app.datalist.viewmodel.HerdResultsFragment;
import app.market.data2.ProviderMarketRepository;
import app.ui.clicks.ListFilter;

import app.common.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norlevio.enlightmobile.rooms.groups.listing.GroupsEntity;
import com.norlevio.enlightmobile.rooms.results.animals.ResultsAnimalsEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.scheduling.i_2;

public final class AnimalResultsAdapter extends RecyclerView.Adapter implements Filterable {
    public final Context context;
    /**
     * Full list as given; filteredItems initially refers to this same list object.
     */
    public final List items;
    public final HerdResultsFragment herdResultsFragment;
    public final String index;
    /**
     * Animal id to rank text; ids absent from it get an empty rank.
     */
    public HashMap animalMap;
    /**
     * 1 shows onFarmId, 2 shows officialId; any other value leaves the primary id text untouched.
     */
    public final int valueMode;
    /**
     * Positions passed to getItemCount and onBindViewHolder index into this list, not into items.
     */
    public List filteredItems;

    public AnimalResultsAdapter(FragmentActivity activity, ArrayList items,
                                HerdResultsFragment herdResultsFragment, String index,
                                HashMap animalMap, int valueMode) {
        super();
        Intrinsics.checkNotNullParameter(herdResultsFragment, "herdResultsFragment");
        Intrinsics.checkNotNullParameter(index, "index");
        this.context = activity;
        this.items = items;
        this.herdResultsFragment = herdResultsFragment;
        this.index = index;
        this.animalMap = animalMap;
        this.valueMode = valueMode;
        this.filteredItems = items;
    }

    @Override
    public final Filter getFilter() {
        // A new filter object is created on each call, tied to this adapter with the value 8.
        return new ListFilter(this, 8);
    }

    @Override
    public final int getItemCount() {
        return this.filteredItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        try {
            AnimalDetailViewHolder detailHolder = (AnimalDetailViewHolder) viewHolder;
            Intrinsics.checkNotNullParameter(detailHolder, "holder");
            ResultsAnimalsEntity item = (ResultsAnimalsEntity) this.filteredItems.get(i);
            HashMap animalMap = this.animalMap;
            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(item, "result");
            HerdResultsFragment herdResultsFragment = this.herdResultsFragment;
            Intrinsics.checkNotNullParameter(herdResultsFragment, "herdResultsFragment");
            String index = this.index;
            Intrinsics.checkNotNullParameter(index, "index");
            Intrinsics.checkNotNullParameter(animalMap, "animalMap");

            if (valueMode == 1) {
                String onFarmId = item.onFarmId;
                TextView primaryIdText = detailHolder.primaryIdText;
                primaryIdText.setText(onFarmId);
            } else if (valueMode == 2) {
                String officialId = item.officialId;
                TextView primaryIdText = detailHolder.primaryIdText;
                primaryIdText.setText(officialId);
            }

            TextView rankText = detailHolder.rankText;
            // Rank is cleared here and set again from animalMap near the end of the bind.
            rankText.setText("");

            String dobString = item.dob;

            boolean isEmptyDob;
            TextView dobText;
            // Only an exact empty string skips parsing and blanks the date; every other value goes
            // through SimpleDateFormat.
            if (Intrinsics.areEqual(dobString, "")) {
                isEmptyDob = true;
            } else {
                isEmptyDob = false;
            }
            dobText = detailHolder.dobText;
            if (!isEmptyDob) {
                // Preference file and key are both "time_format"; an unset value reads as 2.
                SharedPreferences prefs = context.getSharedPreferences("time_format", 0);
                Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
                Integer dateFormatSetting = prefs.getInt("time_format", 2);
                String formattedDate;
                // Stored dates are always read as month-first. Setting 1 outputs day-first, so
                // "03/15/2020" becomes "15/03/2020". Setting 2 and any other value keep
                // month-first, so only 1 changes the text.
                if (dateFormatSetting != null && dateFormatSetting == 1) {
                    String dobDate = "MM/dd/yyyy";
                    String outputFormat = "dd/MM/yyyy";
                    // Text that does not match the pattern makes parse throw the checked
                    // ParseException, which the surrounding catch passes on unchanged.
                    Date parsedDate = new SimpleDateFormat(dobDate, Locale.US).parse(dobString);
                    Intrinsics.checkNotNull(parsedDate);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(outputFormat, Locale.US);
                    formattedDate = simpleDateFormat.format(parsedDate);
                } else if (dateFormatSetting != null && dateFormatSetting == 2) {
                    String dobDate = "MM/dd/yyyy";
                    String outputFormat = "MM/dd/yyyy";
                    Date parsedDate = new SimpleDateFormat(dobDate, Locale.US).parse(dobString);
                    Intrinsics.checkNotNull(parsedDate);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(outputFormat, Locale.US);
                    formattedDate = simpleDateFormat.format(parsedDate);
                } else {
                    String dobDate = "MM/dd/yyyy";
                    String outputFormat = "MM/dd/yyyy";
                    Date parsedDate = new SimpleDateFormat(dobDate, Locale.US).parse(dobString);
                    Intrinsics.checkNotNull(parsedDate);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(outputFormat, Locale.US);
                    formattedDate = simpleDateFormat.format(parsedDate);
                }
                Intrinsics.checkNotNullExpressionValue(formattedDate, "format(...)");
                dobText.setText(formattedDate);
            } else {
                dobText.setText("");
            }

            String prefKey = "customerId";
            String prefName = "settings";
            String SELECTED_CALL_LIST = "";
            // Customer id comes from the "settings" preferences under "customerId", defaulting to
            // "0"; it scopes both group lookups and the market lookup.
            String customerId = AppHelper.getStringPrefFromContext(
                    context,
                    prefName,
                    0,  // mode
                    "getSharedPreferences(...)",
                    prefKey,
                    "0"
            );

            String serverGroupId;
            ServiceLocator serviceLocator = ServiceLocator.instance;
            // The first type 1 group's serverGroupId is used; with no such group the value falls
            // back to SELECTED_CALL_LIST.
            List groupList = i_2.h().groupsDao.getGroupsByType(1, customerId);
            Intrinsics.checkNotNull(groupList);
            if (!groupList.isEmpty()) {
                serverGroupId = ((GroupsEntity) groupList.get(0)).serverGroupId;
            } else {
                serverGroupId = SELECTED_CALL_LIST;
            }

            // Same lookup for type 0 groups, with the same fallback.
            List noMarketList = i_2.h().groupsDao.getGroupsByType(0, customerId);
            Intrinsics.checkNotNull(noMarketList);
            String noMarketsServerGroupId;

            if (!noMarketList.isEmpty()) {
                noMarketsServerGroupId = ((GroupsEntity) noMarketList.get(0)).serverGroupId;
            } else {
                noMarketsServerGroupId = SELECTED_CALL_LIST;
            }

            ProviderMarketRepository instMarkets2 = i_2.h().providerMarketRepository;
            String id = item.animalId;
            // Provider markets for this customer and animal, matched below against the two server
            // group ids.
            List typedList1 = instMarkets2.getProviderMarkets(customerId, id);

            Intrinsics.checkNotNull(typedList1);
            boolean hasMarkets = true;

            int iconRes_0;
            int iconRes_1;
            int rowBackground;
            if (typedList1.isEmpty()) {
                hasMarkets = false;
            }

            ImageView groupIcon = detailHolder.groupIcon;

            // Three outcomes: a list containing the type 1 group id gets the first icon and
            // background. A list without the type 0 id gets the second icon and background. A list
            // with the type 0 id but not the type 1 id gets a third icon with the first
            // background. An empty list is styled like a list lacking both ids.
            if (hasMarkets) {
                if (typedList1.contains(serverGroupId)) {
                    iconRes_0 = 2131230999;
                    groupIcon.setImageResource(iconRes_0);
                    rowBackground = 2131099680;
                } else if (!typedList1.contains(noMarketsServerGroupId)) {
                    iconRes_1 = 2131231040;
                    groupIcon.setImageResource(iconRes_1);
                    rowBackground = 2131099717;
                } else {
                    iconRes_1 = 2131231009;
                    groupIcon.setImageResource(iconRes_1);
                    rowBackground = 2131099680;
                }
            } else {
                iconRes_1 = 2131231040;
                groupIcon.setImageResource(iconRes_1);
                rowBackground = 2131099717;
            }

            // The background chosen above applies to the whole group row, not just the icon.
            detailHolder.groupRow.setBackgroundResource(rowBackground);

            // Rank text shows only for ids present in animalMap; otherwise it stays empty.
            if (!animalMap.isEmpty() && animalMap.containsKey(id)) {
                rankText.setText((String) animalMap.get(id));
            } else {
                rankText.setText("");
            }

            // A fresh listener is attached on every bind so a recycled row acts on the item it
            // currently shows.
            detailHolder.itemView.setOnClickListener(new HerdActionClickListener(
                    herdResultsFragment,
                    item,
                    1
            ));
        } catch (Throwable thrown) {
            // Passes on the original throwable, including a ParseException from date parsing,
            // without wrapping it.
            throw rethrow(thrown);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because RecyclerView adds the row to the list itself.
        DetailRowBinding binding = DetailRowBinding.inflate(from, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new AnimalDetailViewHolder(binding);
    }

    // Rethrows any throwable without declaring it, so checked parse errors pass through unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
