/*
 * Resets every filter control of the results screen to its default and rebuilds the breed grid and
 * breed spinner from local data. onClick first writes default values into the fragment's fields
 * and views and pushes the reset indexes into the existing filter and detail adapters. It then
 * reads the filter rows for the selected filter key and the breed names for the chosen source
 * through the service locator. It ends by replacing the fragment's detailAdapter and the spinner's
 * adapter and listener, so fragment fields and widgets finish the call in step.
 */
package app.datalist.viewmodel;

import kotlinx.coroutines.scheduling.i_2;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dropdown.adapters.StringArrayAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.database.helper.ServiceLocator;
import app.ui.listeners.ResultsGridAdapter;
import app.ui.listeners.SelectionState;
import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.rooms.results.filters.IxtaBexEntity;
import com.norlevio.enlightmobile.widgets.EventHandlingSpinner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.scheduling.AppContainerProvider;

public final class FilterResetClickListener
        implements View.OnClickListener {

    public final HerdResultsFragment fragment;

    /**
     * Reset on every click and left visible only when filter key "1" is selected.
     */
    public final AppCompatCheckBox checkBox;

    public final EventHandlingSpinner spinner;

    /**
     * Customer id used for the local filter lookup.
     */
    public final String customerId;

    /**
     * Grid that receives the newly built detail adapter.
     */
    public final RecyclerView breedsView;

    public FilterResetClickListener(HerdResultsFragment fragment, AppCompatCheckBox checkBox, EventHandlingSpinner spinner, String customerId, RecyclerView breedsView) {
        this.fragment = fragment;
        this.checkBox = checkBox;
        this.spinner = spinner;
        this.customerId = customerId;
        this.breedsView = breedsView;
    }

    /**
     * Requires fragment.filterAdapter, fromDateView and toDateView to be non-null; otherwise
     * checkNotNull throws partway, after some fields have already been reset.
     */
    @Override
    public final void onClick(View it) {
        i_2 companion = HerdResultsFragment.Companion;

        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Intrinsics.checkNotNullParameter(this.checkBox, "$checkIsHerdity");
        Intrinsics.checkNotNullParameter(this.spinner, "$spinnerIndex");
        Intrinsics.checkNotNullParameter(this.customerId, "$customerId");
        Intrinsics.checkNotNullParameter(this.breedsView, "$rvBreeds");


        this.fragment.selectTab(1);
        this.fragment.selectedIndex = 0;
        this.fragment.selectedPosition = 0;
        this.fragment.providerName = "";
        this.fragment.spinnerPosition = 0;
        this.checkBox.setChecked(false);
        this.spinner.setSelection(0);
        this.fragment.selectSex("Female");
        this.fragment.selectSort(1);
        // Text and dates are cleared before updateDateField runs, so both labels are recomputed
        // from null dates rather than from the previous range.
        this.fragment.fromText = "";
        this.fragment.toText = "";
        this.fragment.fromDate = null;
        this.fragment.toDate = null;
        this.fragment.fromText = this.fragment.updateDateField("from");
        this.fragment.toText = this.fragment.updateDateField("to");
        TextView dateView = this.fragment.fromDateView;
        Intrinsics.checkNotNull(dateView);
        dateView.setText(this.fragment.requireActivity().getResources().getString(R.string.text_from_colon, new Object[]{this.fragment.fromText}));
        dateView = this.fragment.toDateView;
        Intrinsics.checkNotNull(dateView);
        dateView.setText(this.fragment.requireActivity().getResources().getString(R.string.text_to_colon, new Object[]{this.fragment.toText}));

        // Existing adapters receive the reset indexes (0) now, even though the detail adapter is
        // replaced further down.
        SelectionState filterAdapter = this.fragment.filterAdapter;
        if (filterAdapter != null) {
            filterAdapter.selectedPosition = this.fragment.selectedIndex;
            filterAdapter.notifyDataSetChanged();
        }

        ResultsGridAdapter detailAdapter = this.fragment.detailAdapter;
        if (detailAdapter != null) {
            detailAdapter.selectedPosition = this.fragment.selectedPosition;
            detailAdapter.notifyDataSetChanged();
        }

        filterAdapter = this.fragment.filterAdapter;
        Intrinsics.checkNotNull(filterAdapter);
        // Only key "1" keeps the checkbox visible; any other key forces includeAll to false. Both
        // paths give selectedKeys a fresh empty list, which the new grid adapter receives.
        if (Intrinsics.areEqual(filterAdapter.getSelectedKey(), "1")) {
            this.checkBox.setChecked(false);
            this.fragment.selectedKeys = new ArrayList();
            this.checkBox.setVisibility(android.view.View.VISIBLE);
        } else {
            this.checkBox.setVisibility(android.view.View.GONE);
            this.fragment.includeAll = false;
            this.fragment.selectedKeys = new ArrayList();
        }


        ServiceLocator locatorInstance = ServiceLocator.instance;
        ServiceLocator serviceLocator = AppContainerProvider.getServiceLocator();
        filterAdapter = this.fragment.filterAdapter;
        Intrinsics.checkNotNull(filterAdapter);
        String filterKey = filterAdapter.getSelectedKey();
        List filters = serviceLocator.localStore.getFiltersByProviderAndCustomer(filterKey, this.customerId);
        HashMap breeds = new HashMap();
        Intrinsics.checkNotNull(filters);
        if (!filters.isEmpty()) {
            // one entry per breed id, the first one found wins
            for (IxtaBexEntity fil : (List<IxtaBexEntity>) filters) {
                // Example: rows (b1,"A"), (b1,"B"), (b2,"C") give {b1: "A", b2: "C"}; the HashMap
                // carries no row order.
                if (!breeds.containsKey(fil.breedId)) {
                    breeds.put(fil.breedId, fil.breed);
                }
            }
        }


        FragmentActivity activity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // Built from the fields reset above, so the grid starts with no keys selected and at
        // position 0.
        this.fragment.detailAdapter = new ResultsGridAdapter(breeds, activity, this.fragment.includeAll, this.fragment.selectedKeys, this.fragment.productType, this.fragment.selectedPosition);

        FragmentActivity hostActivity = this.fragment.getActivity();
        // A new two-column layout manager is set on every reset.
        this.breedsView.setLayoutManager((RecyclerView.LayoutManager) (new GridLayoutManager(hostActivity, 2)));
        this.breedsView.setAdapter((RecyclerView.Adapter) this.fragment.detailAdapter);

        SelectionState currentFilter = this.fragment.filterAdapter;
        Intrinsics.checkNotNull(currentFilter);
        // Key "3" selects one catalog source string, and any other key selects the other.
        String breedSource = Intrinsics.areEqual(currentFilter.getSelectedKey(), "3") ? "CLARIFIDE DataGene" : "CLARIFIDE CDCB";
        locatorInstance = ServiceLocator.instance;
        List breedNames = AppContainerProvider.getServiceLocator().breedCatalog.loadByCustomer(breedSource);
        ArrayList spinnerItems = new ArrayList();
        Intrinsics.checkNotNull(breedNames);
        // Both branches put the localized "all" text at index 0, so breed names, when present,
        // start at index 1.
        if (!breedNames.isEmpty()) {
            spinnerItems.add(this.fragment.requireActivity().getResources().getString(R.string.text_all));
            spinnerItems.addAll(breedNames);
        } else {
            spinnerItems.add(this.fragment.requireActivity().getResources().getString(R.string.text_all));
        }

        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        this.spinner.setAdapter(new StringArrayAdapter(1, context, spinnerItems));
        // The selection is reset before the new listener is attached; that listener (mode 3)
        // stores the chosen entry in providerName and spinnerPosition.
        this.spinner.setSelection(0);
        this.spinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this.fragment, spinnerItems, 3));
    }
}
