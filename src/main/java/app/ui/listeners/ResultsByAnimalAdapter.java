/*
 * Binds a list of animal results to RecyclerView cards and offers filtering through ListFilter.
 * getItemCount and binding both read filteredItems, which starts as the same list object as items.
 * For each card, onBindViewHolder sets several things: the chosen id field, a reformatted date of
 * birth, and a group icon and row colour. It picks the icon by checking the animal's group ids
 * against the first group of two group lists for the current customer. It also sets a breed loaded
 * through doAsync and a selection colour, then wires click handlers to the fragment. Checked
 * exceptions from date parsing are rethrown unchecked through sneakyThrow.
 */
package app.ui.listeners;

import app.binding.ItemCardBaseBinding;

import app.common.Intrinsics;

import app.dialog2.AppHelper;

import app.results.ResultsByAnimalFragment;

import app.sync.DairyActionLambda;

import app.ui.clicks.ListFilter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public final class ResultsByAnimalAdapter extends RecyclerView.Adapter implements Filterable {

    @Nullable
    public List<ResultsAnimalsEntity> filteredItems;
    public final String indexName;
    public final Context context;
    public final ResultsByAnimalFragment fragment;

    @Nullable
    public HashMap<String, String> animalMap;
    /**
     * Compared with "EAR_TAG" and "OFFICIAL_ID" when binding; any other value leaves the primary
     * id text untouched, so a recycled card keeps whatever text it had.
     */
    public final String selectedField;
    @Nullable
    public final List<ResultsAnimalsEntity> items;


    public ResultsByAnimalAdapter(FragmentActivity context, ArrayList<ResultsAnimalsEntity> listAnimals, ResultsByAnimalFragment fragment, String index, HashMap<String, String> animalIdMap, String selectedField) {

        this.context = context;
        this.items = listAnimals;
        this.fragment = fragment;
        this.indexName = index;
        this.animalMap = animalIdMap;
        this.selectedField = selectedField;
        this.filteredItems = listAnimals;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflate the custom layout view display a single item of the Animals list
        final AnimalViewHolder2 root = new AnimalViewHolder2(ItemCardBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        return root;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AnimalViewHolder2 innerHolder;
        try {
            // The cast holds because onCreateViewHolder only creates AnimalViewHolder2.
            innerHolder = (AnimalViewHolder2) holder;
            int isSelected;
            final ResultsAnimalsEntity result;
            int colorId;
            boolean isAvail = false;
            String earTag;
            int fillId = 2131099955;
            String offId;
            Date calcDate;
            String dateOfBirth;
            String stringCustomerId;
            List<GroupsEntity> groupsList1;
            List<GroupsEntity> groupsList2;
            String groupId1;
            String groupId2;
            String breedVal;
            List<String> groupIdList;
            Integer colorVal;

            result = filteredItems.get(position);

            // The notes icon is shown when either the notes or the photos flag equals 1, and
            // removed from layout otherwise.
            isAvail = result.isNotesAvail == 1;
            if (isAvail || result.isPhotosAvail == 1) {
                innerHolder.notesIcon.setVisibility(View.VISIBLE);
            } else {
                innerHolder.notesIcon.setVisibility(View.GONE);
            }
            if (Intrinsics.areEqual(selectedField, "EAR_TAG")) {
                earTag = result.onFarmId;
                innerHolder.primaryIdText.setText(earTag);
            } else if (Intrinsics.areEqual(selectedField, "OFFICIAL_ID")) {
                offId = result.officialId;
                innerHolder.primaryIdText.setText(offId);
            }

            /** Set dob field */
            dateOfBirth = result.dob;
            // An empty dob clears the text; a non-empty one must parse as MM/dd/yyyy, or parse
            // throws ParseException, which the catch below rethrows.
            if (!Intrinsics.areEqual(dateOfBirth, "")) {
                SharedPreferences pref = context.getSharedPreferences("time_format", 0); // 0 - for private mode
                Intrinsics.checkNotNullExpressionValue(pref, "getSharedPreferences(...)");

                // A preference of 1 shows the day first, so a stored 03/15/2020 is shown as
                // 15/03/2020; 2, the default when unset, and any other value keep MM/dd/yyyy.
                Integer timeFormat = pref.getInt("time_format", 2);
                if (timeFormat != null && timeFormat == 1) {
                    calcDate = (new SimpleDateFormat("MM/dd/yyyy", Locale.US)).parse(dateOfBirth);
                    Intrinsics.checkNotNull(calcDate);
                    SimpleDateFormat newFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                    innerHolder.dobText.setText(newFormat.format(calcDate));
                } else if (timeFormat != null && timeFormat == 2) {
                    calcDate = (new SimpleDateFormat("MM/dd/yyyy", Locale.US)).parse(dateOfBirth);
                    Intrinsics.checkNotNull(calcDate);
                    SimpleDateFormat newFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                    innerHolder.dobText.setText(newFormat.format(calcDate));
                } else {
                    calcDate = (new SimpleDateFormat("MM/dd/yyyy", Locale.US)).parse(dateOfBirth);
                    Intrinsics.checkNotNull(calcDate);
                    SimpleDateFormat newFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                    innerHolder.dobText.setText(newFormat.format(calcDate));
                }

            } else {
                innerHolder.dobText.setText("");
            }

            //get groupId1 and groupId2
            stringCustomerId = AppHelper.getStringPrefFromContext(context, "settings", 0, "getSharedPreferences(...)", "customerId", "0");
            // Only the first entry of each list counts: its serverGroupId, or an empty string when
            // the list is empty.
            groupsList1 = kotlinx.coroutines.scheduling.i_2.h().notifier.fetchAndGet(1, stringCustomerId);
            Intrinsics.checkNotNull(groupsList1);
            if (!groupsList1.isEmpty()) {
                groupId1 =groupsList1.get(0).serverGroupId;
            } else {
                groupId1 = "";
            }
            groupsList2 = kotlinx.coroutines.scheduling.i_2.h().notifier.fetchAndGet(0, stringCustomerId);
            Intrinsics.checkNotNull(groupsList2);
            if (!groupsList2.isEmpty()) {
                groupId2 = groupsList2.get(0).serverGroupId;
            } else {
                groupId2 = "";
            }
            // The ids of the groups this animal belongs to for the customer; the icon and row
            // colour depend on which of the two first-group ids, if either, it contains.
            groupIdList = kotlinx.coroutines.scheduling.i_2.h().locationTracker.getProviderMarkets(stringCustomerId, result.animalId);
            Intrinsics.checkNotNull(groupIdList);
            isAvail = !groupIdList.isEmpty();

            if (isAvail) {
                // groupId1 is tested first, so an animal in both groups gets the first icon; an
                // empty list's id is "", which matches only if the animal has an empty group id.
                if (groupIdList.contains(groupId1)) {
                    innerHolder.groupIcon.setImageResource(2131230999);
                    colorVal = 2131099680;
                } else if (groupIdList.contains(groupId2)) {
                    innerHolder.groupIcon.setImageResource(2131231009);
                    colorVal = 2131099680;
                } else {
                    innerHolder.groupIcon.setImageResource(2131231040);
                    colorVal = 2131099717;
                }
            } else {
                /** Display default icon */
                innerHolder.groupIcon.setImageResource(2131231040);
                colorVal = 2131099717;
            }

            // colorVal holds a resource id, so it goes through setBackgroundResource rather than
            // setBackgroundColor.
            innerHolder.groupRow.setBackgroundResource(colorVal);

            /** Set Breed */
            breedVal = result.breedId;
            // breedId must be non-null here. A non-empty id hands the breed lookup to
            // DairyActionLambda mode 4 through doAsync. An empty one clears the text at once, so a
            // recycled card shows no earlier breed.
            if (breedVal.length() > 0) {
                Intrinsics.doAsync(innerHolder, new DairyActionLambda(result, innerHolder, 4));
            } else {
                innerHolder.breedText.setText("");
            }

            isSelected = result.isSelection;
            // isSelection equal to 1 switches the fill to a second colour resource; any other
            // value keeps the default one.
            if (isSelected == 1) {
                fillId = 2131099808;
            }

            // getColor resolves the resource id to an ARGB int, as setBackgroundColor needs.
            colorId = context.getColor(fillId);
            innerHolder.mainLayout.setBackgroundColor(colorId);

            // New listeners are attached on every bind so they capture the current result.
            // AnimalClickListener mode 0 is attached to the card and mode 1 to the notes icon.
            innerHolder.itemView.setOnLongClickListener(new AnimalLongClickListener(innerHolder, result, this.fragment));

            innerHolder.itemView.setOnClickListener(new AnimalClickListener(this.fragment, result, 0));

            innerHolder.notesIcon.setOnClickListener(new AnimalClickListener(this.fragment, result, 1));

        } catch (Throwable thrown) {
            // Rethrows the original Throwable unchanged, including a checked ParseException,
            // without wrapping it.
            throw sneakyThrow(thrown);
        }

    }

    @Override
    public int getItemCount() {

        return filteredItems.size();
    }

    public Filter getFilter() {
        // Each call builds a new ListFilter bound to this adapter.
        return new ListFilter(this, 9);
    }

    // Rethrows checked exceptions (such as ParseException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no runtime cast happens and the original Throwable
        // propagates; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }


}
