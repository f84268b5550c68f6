/*
 * Rebuilds the provider spinner and the breed grid of the herd-results filter whenever the
 * include-all switch changes. The checked state is copied into the fragment's includeAll. Then one
 * of three branches runs: checked, unchecked with provider "3", or unchecked with any other
 * provider. Each branch records a product type, fills the spinner from the breed catalog behind a
 * prompt entry, restores the spinner to the first saved filter's trait, and installs a
 * SpinnerItemSelectedListener tagged 0, 1 or 2. The checked branch and the last unchecked branch
 * also build a new ResultsGridAdapter and put it on the breed RecyclerView in a two-column grid.
 */
package app.datalist.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dropdown.adapters.StringArrayAdapter;
import app.animals.batch.AppHelpers;
import app.database.helper.ServiceLocator;
import app.ui.listeners.ResultsGridAdapter;
import app.ui.listeners.SelectionState;

import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.rooms.results.filter.ResultFilterSelectionEntity;
import com.norlevio.enlightmobile.rooms.results.filters.IxtaBexEntity;
import com.norlevio.enlightmobile.widgets.EventHandlingSpinner;

import kotlinx.coroutines.scheduling.i_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the views and data handed over at construction, so every toggle of the switch works on the
 * same spinner, saved list, RecyclerView and map.
 */
public final class ProductTypeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final HerdResultsFragment fragment;
    public final EventHandlingSpinner spinner;
    /**
     * Saved filter rows. Only the first element's trait is used, to reselect the spinner entry.
     */
    public final List filterSelections;
    public final String customerId;
    public final RecyclerView breedRecyclerView;
    /**
     * Breed id to name map that serves as the grid's data in the unchecked, non-"3" branch; the
     * checked branch builds its own map instead.
     */
    public final HashMap breedIdMap;

    public ProductTypeCheckListener(HerdResultsFragment fragment, EventHandlingSpinner spinner, List filterSelections, String customerId, RecyclerView breedRecyclerView, HashMap breedIdMap) {
        this.fragment = fragment;
        this.spinner = spinner;
        this.filterSelections = filterSelections;
        this.customerId = customerId;
        this.breedRecyclerView = breedRecyclerView;
        this.breedIdMap = breedIdMap;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        RecyclerView.LayoutManager gridLayoutManager;
        i_2 filterRange = HerdResultsFragment.DEFAULT_PAGE;
        HerdResultsFragment this$0 = this.fragment;
        app.common.Intrinsics.checkNotNullParameter(this$0, "this$0");
        EventHandlingSpinner spinnerIndex = this.spinner;
        app.common.Intrinsics.checkNotNullParameter(spinnerIndex, "$spinnerIndex");
        String customerId = this.customerId;
        app.common.Intrinsics.checkNotNullParameter(customerId, "$customerId");
        RecyclerView rvBreeds = this.breedRecyclerView;
        app.common.Intrinsics.checkNotNullParameter(rvBreeds, "$rvBreeds");
        HashMap breedIdMap = this.breedIdMap;
        app.common.Intrinsics.checkNotNullParameter(breedIdMap, "$breedIdMap");
        // Stored before any branch runs, so the ResultsGridAdapter built below receives the new
        // state.
        this$0.includeAll = z;
        List filterSelections = this.filterSelections;
        if (z) {
            Context context = this$0.requireActivity();
            app.common.Intrinsics.checkNotNullExpressionValue(context, "requireActivity(...)");
            // The include-all product type is written under productTypeForIndex in the
            // productTypeSelectionForIndex preferences, rather than through
            // saveProductTypeForIndex.
            SharedPreferences sharedPreferences = context.getSharedPreferences("productTypeSelectionForIndex", 0);
            app.common.Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            SharedPreferences.Editor edit = sharedPreferences.edit();
            app.common.Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
            edit.putString("productTypeForIndex", "Herdity");
            edit.apply();
            edit.commit();
            ArrayList arrayList = new ArrayList();
            ServiceLocator companion = ServiceLocator.instance;
            // Both catalogs are loaded by product-type name, one for each product whose breeds are
            // compared below.
            List items = i_2.h().breedCatalog.loadByCustomer("CLARIFIDE CDCB");
            List herdityBreeds = i_2.h().breedCatalog.loadByCustomer("Herdity");
            app.common.Intrinsics.checkNotNull(items);
            Collection cltSecond = (Collection) items;
            app.common.Intrinsics.checkNotNull(herdityBreeds);
            // Only the breeds present in both catalogs are offered
            Collection involved = kotlin.collections.CollectionsKt.intersect((Iterable) herdityBreeds, cltSecond);
            ArrayList arrayList2 = new ArrayList();
            int i = 0;
            // The prompt string is always at index 0, with the shared breeds after it. For
            // example, lists [A, B, C] and [B, C, D] intersect to [B, C] in the first list's
            // order, so the spinner gets [prompt, B, C]. An empty intersection leaves only the
            // prompt.
            if (!involved.isEmpty()) {
                arrayList2.add(this$0.requireActivity().getResources().getString(R.string.select_breed));
                arrayList2.addAll(involved);
            } else {
                arrayList2.add(this$0.requireActivity().getResources().getString(R.string.select_breed));
            }
            Context requireContext2 = this$0.requireContext();
            app.common.Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
            spinnerIndex.setAdapter(new StringArrayAdapter(1, requireContext2, arrayList2));
            app.common.Intrinsics.checkNotNull(filterSelections);
            // When a saved filter exists, the spinner moves to the entry equal to its trait. The
            // loop does not stop at a match, so with duplicate entries the last one wins. With no
            // match, the selection and providerName are left as they were. Example: list [prompt,
            // B, C] with trait "C" selects index 2 and sets providerName to "C".
            if (!((Collection) filterSelections).isEmpty()) {
                Iterator it = arrayList2.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    int i3 = i + 1;
                    if (i < 0) {
                        app.common.Intrinsics.throwNullPointer();
                        throw null;
                    } else if (app.common.Intrinsics.areEqual(arrayList2.get(i), ((ResultFilterSelectionEntity) filterSelections.get(0)).trait)) {
                        spinnerIndex.setSelection(i);
                        this$0.providerName = (String) arrayList2.get(i);
                        this$0.spinnerPosition = spinnerIndex.getSelectedItemPosition();
                        i = i3;
                    } else {
                        i = i3;
                    }
                }
            }
            // The listener gets this branch's list and tag 0; the unchecked branches use tags 1
            // and 2.
            spinnerIndex.setOnItemSelectedListener(new SpinnerItemSelectedListener(this$0, arrayList2, 0));
            HashMap breedIdMap2 = new HashMap();
            ServiceLocator instance2 = ServiceLocator.instance;
            ServiceLocator serviceLocator2 = i_2.h();
            SelectionState selectionState = this$0.filterAdapter;
            app.common.Intrinsics.checkNotNull(selectionState);
            // Filter rows for the selected provider key and this customer are folded into an
            // id-to-name map. The first row for each breed id wins. Each new id is also appended
            // to selectedKeys, which this branch does not clear. Example: rows (7,X), (7,Y), (9,Z)
            // give {7=X, 9=Z} and append 7 and 9.
            List ixtaBex = serviceLocator2.localStore.getFiltersByProviderAndCustomer(selectionState.getSelectedKey(), customerId);
            app.common.Intrinsics.checkNotNull(ixtaBex);
            if (!((Collection) ixtaBex).isEmpty()) {
                for (IxtaBexEntity result : (List<IxtaBexEntity>) ixtaBex) {
                    if (!breedIdMap2.containsKey(result.breedId)) {
                        String breed = result.breed;
                        String breedId = result.breedId;
                        breedIdMap2.put(breedId, breed);
                        this$0.selectedKeys.add(breedId);
                    }
                }
            }

            FragmentActivity requireActivity = this$0.requireActivity();
            app.common.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            boolean z2 = this$0.includeAll;
            ArrayList arrayList4 = this$0.selectedKeys;
            String str4 = this$0.productType;

            // The grid gets the map built just above rather than the constructor's breedIdMap,
            // plus includeAll, the selected keys, the product type and the previous
            // selectedPosition.
            this$0.detailAdapter = new ResultsGridAdapter(breedIdMap2, requireActivity, z2, arrayList4, str4, this$0.selectedPosition);

            gridLayoutManager = new GridLayoutManager(this$0.getActivity(), 2);
        } else {
            // Unchecking starts from an empty selected-key list, dropping any ids collected while
            // the switch was checked.
            this$0.selectedKeys = new ArrayList();
            SelectionState selectionState2 = this$0.filterAdapter;
            app.common.Intrinsics.checkNotNull(selectionState2);

            // Provider key "3" saves a different product type and uses listener tag 1. It returns
            // at the end without rebuilding detailAdapter or touching the RecyclerView, so the
            // grid keeps whatever adapter it already had.
            if (app.common.Intrinsics.areEqual(selectionState2.getSelectedKey(), "3")) {
                FragmentActivity requireActivity2 = this$0.requireActivity();
                app.common.Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                AppHelpers.saveProductTypeForIndex(requireActivity2, "CLARIFIDE DataGene");

                ServiceLocator instance7 = ServiceLocator.instance;
                ServiceLocator serviceLocator7 = i_2.h();
                FragmentActivity requireActivity3 = this$0.requireActivity();
                app.common.Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity(...)");
                // The type is read back through the helper right after being saved, and the
                // catalog is loaded by that stored value.
                String str = AppHelpers.getProductTypeForIndex(requireActivity3);
                List items2 = serviceLocator7.breedCatalog.loadByCustomer(str);
                ArrayList arrayList5 = new ArrayList();
                app.common.Intrinsics.checkNotNull(items2);
                if (!((Collection) items2).isEmpty()) {
                    arrayList5.add(this$0.requireActivity().getResources().getString(R.string.select_breed));
                    arrayList5.addAll((Collection) items2);
                } else {
                    arrayList5.add(this$0.requireActivity().getResources().getString(R.string.select_breed));
                }
                Context requireContext3 = this$0.requireContext();
                app.common.Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
                spinnerIndex.setAdapter(new StringArrayAdapter(1, requireContext3, arrayList5));
                app.common.Intrinsics.checkNotNull(filterSelections);
                // The same restore-by-trait loop as the checked branch, run over this branch's
                // list.
                if (!((Collection) filterSelections).isEmpty()) {
                    int i6 = 0;
                    Iterator it2 = arrayList5.iterator();
                    while (it2.hasNext()) {
                        Object next2 = it2.next();
                        int i7 = i6 + 1;
                        if (i6 < 0) {
                            app.common.Intrinsics.throwNullPointer();
                            throw null;
                        } else if (app.common.Intrinsics.areEqual(arrayList5.get(i6), ((ResultFilterSelectionEntity) filterSelections.get(0)).trait)) {
                            spinnerIndex.setSelection(i6);
                            this$0.providerName = (String) arrayList5.get(i6);
                            this$0.spinnerPosition = spinnerIndex.getSelectedItemPosition();
                            i6 = i7;
                        } else {
                            i6 = i7;
                        }
                    }
                }
                spinnerIndex.setOnItemSelectedListener(new SpinnerItemSelectedListener(this$0, arrayList5, 1));
                return;
            } else {
                FragmentActivity requireActivity4 = this$0.requireActivity();
                app.common.Intrinsics.checkNotNullExpressionValue(requireActivity4, "requireActivity(...)");
                // Every provider key other than "3" saves this product type and ends with listener
                // tag 2.
                AppHelpers.saveProductTypeForIndex(requireActivity4, "CLARIFIDE CDCB");

                ServiceLocator instance8 = ServiceLocator.instance;
                ServiceLocator serviceLocator8 = i_2.h();
                FragmentActivity requireActivity5 = this$0.requireActivity();
                app.common.Intrinsics.checkNotNullExpressionValue(requireActivity5, "requireActivity(...)");
                String str6 = AppHelpers.getProductTypeForIndex(requireActivity5);
                List requireContext4 = serviceLocator8.breedCatalog.loadByCustomer(str6);
                ArrayList arrayList62 = new ArrayList();
                app.common.Intrinsics.checkNotNull(requireContext4);
                if (!((Collection) requireContext4).isEmpty()) {
                    arrayList62.add(this$0.requireActivity().getResources().getString(R.string.select_breed));
                    arrayList62.addAll((Collection) requireContext4);
                } else {
                    arrayList62.add(this$0.requireActivity().getResources().getString(R.string.select_breed));
                }
                Context requireContext5 = this$0.requireContext();
                app.common.Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext(...)");
                spinnerIndex.setAdapter(new StringArrayAdapter(1, requireContext5, arrayList62));
                app.common.Intrinsics.checkNotNull(filterSelections);
                if (!((Collection) filterSelections).isEmpty()) {
                    int i9 = 0;
                    Iterator it3 = arrayList62.iterator();
                    while (it3.hasNext()) {
                        Object next3 = it3.next();
                        int i10 = i9 + 1;
                        if (i9 < 0) {
                            app.common.Intrinsics.throwNullPointer();
                            throw null;
                        } else if (app.common.Intrinsics.areEqual(arrayList62.get(i9), ((ResultFilterSelectionEntity) filterSelections.get(0)).trait)) {
                            spinnerIndex.setSelection(i9);
                            this$0.providerName = (String) arrayList62.get(i9);
                            this$0.spinnerPosition = spinnerIndex.getSelectedItemPosition();
                            i9 = i10;
                        } else {
                            i9 = i10;
                        }
                    }
                }
                spinnerIndex.setOnItemSelectedListener(new SpinnerItemSelectedListener(this$0, arrayList62, 2));
                // A non-empty searchQuery that differs from selectedFilterId resets the grid's
                // starting position to 0 before the adapter is built; an empty query keeps the
                // previous position. Example: query "2" with selectedFilterId "1" gives position
                // 0.
                if (this$0.searchQuery.length() > 0 && !app.common.Intrinsics.areEqual(this$0.selectedFilterId, this$0.searchQuery)) {
                    this$0.selectedPosition = 0;
                }
                FragmentActivity requireActivity6 = this$0.requireActivity();
                app.common.Intrinsics.checkNotNullExpressionValue(requireActivity6, "requireActivity(...)");
                boolean z3 = this$0.includeAll;
                ArrayList arrayList7 = this$0.selectedKeys;
                String str7 = this$0.productType;
                // Unlike the checked branch, this uses the breedIdMap given at construction and
                // the selectedKeys list that was just emptied.
                this$0.detailAdapter = new ResultsGridAdapter(breedIdMap, requireActivity6, z3, arrayList7, str7, this$0.selectedPosition);

                gridLayoutManager = new GridLayoutManager(this$0.getActivity(), 2);
            }
        }
        // Reached only from the checked branch and the non-"3" unchecked branch, each of which has
        // just set a new detailAdapter.
        rvBreeds.setLayoutManager(gridLayoutManager);
        rvBreeds.setAdapter(this$0.detailAdapter);
    }
}
