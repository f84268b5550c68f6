/*
 * Routes each click on the herd-results filter screen to one action on the HerdResultsFragment
 * given at construction; the integer passed in chooses the action. Most codes forward straight to
 * a fragment method: tab, sort direction, date picker, sex, or the tutorial. Code 0 closes the
 * filter dialog. Code 1 validates the dialog's choices and writes them into the fragment's fields
 * and shared preferences. It then stores a new filter row, clears the customer's earlier results
 * and swaps in a fresh fragment.
 */
package app.datalist.viewmodel;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.animals.batch.AppHelpers;
import app.database.AnimalsRepository;
import app.database.ReplaceResultsRunnable;
import app.database.helper.ServiceLocator;
import app.dialog2.AppHelper;
import app.templates.data.FilterRepository;
import resultfilter.FilterSelectionInsertTask;
import app.ui.listeners.ResultsGridAdapter;
import app.ui.listeners.SelectionState;

import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.postLogin.activity.TutorialActivity;
import com.norlevio.enlightmobile.rooms.results.filter.ResultFilterSelectionEntity;

import kotlinx.coroutines.scheduling.i_2;

import java.util.Date;
import java.util.HashMap;
import java.util.Set;

/**
 * One instance is made per clickable view. Several buttons share this class, so the action value
 * decides the behaviour, not the view passed to onClick.
 */
public final class FilterClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 closes the dialog, 1 applies the filter, 2 to 10 map to tab,
     * sort, date and sex buttons, and any other value opens the tutorial.
     */
    public final int action;
    public final HerdResultsFragment fragment;

    public FilterClickListener(HerdResultsFragment herdResultsFragment, int i) {
        this.action = i;
        this.fragment = herdResultsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                i_2 appContainerProvider = HerdResultsFragment.DEFAULT_PAGE;
                HerdResultsFragment this$0 = this.fragment;
                app.common.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Dismissed before the repository check, so the dialog closes whether or not the
                // screen is then left.
                Dialog dialog = this$0.filterDialog;
                app.common.Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                Context context = this$0.requireActivity();
                app.common.Intrinsics.checkNotNullExpressionValue(context, "requireActivity(...)");
                // The customer id comes from the settings preferences and falls back to "0" when
                // none is saved, so the lookup below still runs with some id.
                String string = context.getSharedPreferences("settings", 0).getString("customerId", "0");
                app.common.Intrinsics.checkNotNull(string);
                ServiceLocator instance0 = ServiceLocator.instance;
                // When the filter repository returns no entry for this customer, the activity's
                // back stack is popped, leaving this screen. When entries exist, the current
                // results stay as they are.
                if (i_2.h().zipArchiver.findByAttribute(string).isEmpty()) {
                    this$0.requireActivity().getSupportFragmentManager().popBackStack();
                    return;
                }
                return;
            case 1:
                i_2 appContainerProvider2 = HerdResultsFragment.DEFAULT_PAGE;
                HerdResultsFragment this$02 = this.fragment;
                app.common.Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Position 0 of the provider spinner is the prompt entry placed first in its list,
                // so applying is refused until a real entry is picked, whether or not includeAll
                // is set.
                if ((!this$02.includeAll && this$02.spinnerPosition == 0) || (this$02.includeAll && this$02.spinnerPosition == 0)) {
                    String string2 = this$02.requireActivity().getResources().getString(R.string.persist_discovery_selected_provider);
                    app.common.Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    this$02.showMessageDialog(string2);
                    return;
                }
                // The date checks run in order: neither date set, then a missing start, then a
                // missing end. Each shows its own message and stops, so the code after them can
                // assume both Date fields are set.
                if (this$02.fromDate == null && this$02.toDate == null) {
                    String string3 = this$02.requireActivity().getResources().getString(R.string.persist_discovery_selected_date_range);
                    app.common.Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    this$02.showMessageDialog(string3);
                    return;
                }
                if (this$02.fromDate == null) {
                    String string4 = this$02.requireActivity().getResources().getString(R.string.alert_single_date_selection);
                    app.common.Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    this$02.showMessageDialog(string4);
                    return;
                }
                if (this$02.toDate == null) {
                    String string5 = this$02.requireActivity().getResources().getString(R.string.cattle_list_filter_update);
                    app.common.Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                    this$02.showMessageDialog(string5);
                    return;
                }
                Date date = this$02.fromDate;
                Date date2 = this$02.toDate;
                // A reversed range is refused only when the two displayed date texts differ. If
                // both texts show the same day but the end Date is a few hours before the start,
                // the range passes.
                if (date2.before(date)) {
                    if (!app.common.Intrinsics.areEqual(this$02.fromText, this$02.toText)) {
                        String string6 = this$02.requireActivity().getResources().getString(R.string.calendar_same_date_last);
                        app.common.Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                        this$02.showMessageDialog(string6);
                        return;
                    }
                }
                FragmentActivity requireActivity = this$02.requireActivity();
                app.common.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                // Connectivity is checked after all local validation and before the dialog is
                // dismissed, so a failed check leaves the dialog open for another attempt.
                if (!AppHelpers.isNetworkAvailable(requireActivity)) {
                    String string9 = this$02.requireActivity().getResources().getString(R.string.intro_internet_message);
                    app.common.Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
                    this$02.showMessageDialog(string9);
                    return;
                }
                Dialog dialog2 = this$02.filterDialog;
                app.common.Intrinsics.checkNotNull(dialog2);
                dialog2.dismiss();
                String productType;
                // The include-all toggle decides first. Otherwise provider key "3" picks one
                // product type and every other key picks the other; e.g. toggle off with key "1"
                // gives the non-"3" product type.
                if (!this$02.includeAll) {
                    SelectionState selectionState = this$02.filterAdapter;
                    app.common.Intrinsics.checkNotNull(selectionState);
                    if (app.common.Intrinsics.areEqual(selectionState.getSelectedKey(), "3")) {
                        productType = "CLARIFIDE DataGene";
                    } else {
                        productType = "CLARIFIDE CDCB";
                    }
                } else {
                    productType = "Herdity";
                }
                FragmentActivity requireActivity2 = this$02.requireActivity();
                app.common.Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                // Saved before the getProductTypeForIndex reads further down, so the herdityFlag
                // decision sees this choice.
                AppHelpers.saveProductTypeForIndex(requireActivity2, productType);
                SelectionState selectionState2 = this$02.filterAdapter;
                app.common.Intrinsics.checkNotNull(selectionState2);
                this$02.selectedIndex = selectionState2.selectedPosition;
                SelectionState selectionState3 = this$02.filterAdapter;
                app.common.Intrinsics.checkNotNull(selectionState3);
                HashMap map = selectionState3.items;
                Set keys = map.keySet();
                app.common.Intrinsics.checkNotNullExpressionValue(keys, "<get-keys>(...)");
                // The breed name is looked up by position: the selected index picks a key from the
                // map's key-set iteration order, and that key's value is stored. For example,
                // selectedPosition 2 takes the third key the key set returns and reads its entry
                // from the map.
                Object obj = kotlin.collections.CollectionsKt.toMutableList(keys).get(selectionState3.selectedPosition);
                app.common.Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                Object obj2 = map.get((String) obj);
                app.common.Intrinsics.checkNotNull(obj2);
                this$02.breedName = (String) obj2;
                SelectionState selectionState4 = this$02.filterAdapter;
                app.common.Intrinsics.checkNotNull(selectionState4);
                this$02.selectedFilterId = selectionState4.getSelectedKey();
                FragmentActivity requireActivity3 = this$02.requireActivity();
                app.common.Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity(...)");
                // Persists breedName as the provider name, passing the preference names the helper
                // takes alongside the value.
                AppHelper.putStringPreference(this$02.breedName, "providerName", requireActivity3, "selectedProviderName", 0, "getSharedPreferences(...)", "edit(...)", "providerName", this$02.breedName);
                int herdityFlag;
                // Provider "1" is the only one that can carry the include-all product type. There,
                // the detail grid's selection is read only when the saved type is not the
                // include-all one, and the flag is 1 exactly when it is. Every other provider
                // always reads the grid's selection and sends flag 0.
                if (app.common.Intrinsics.areEqual(this$02.selectedFilterId, "1")) {
                    FragmentActivity requireActivity4 = this$02.requireActivity();
                    app.common.Intrinsics.checkNotNullExpressionValue(requireActivity4, "requireActivity(...)");
                    if (!app.common.Intrinsics.areEqual(AppHelpers.getProductTypeForIndex(requireActivity4), "Herdity")) {
                        ResultsGridAdapter resultsGridAdapter2 = this$02.detailAdapter;
                        app.common.Intrinsics.checkNotNull(resultsGridAdapter2);
                        this$02.selectedPosition = resultsGridAdapter2.selectedPosition;
                        ResultsGridAdapter resultsGridAdapter3 = this$02.detailAdapter;
                        app.common.Intrinsics.checkNotNull(resultsGridAdapter3);
                        resultsGridAdapter3.getSelectedValue();
                        ResultsGridAdapter resultsGridAdapter4 = this$02.detailAdapter;
                        app.common.Intrinsics.checkNotNull(resultsGridAdapter4);
                        this$02.productFilter = resultsGridAdapter4.getSelectedKey();
                    }
                    FragmentActivity requireActivity5 = this$02.requireActivity();
                    app.common.Intrinsics.checkNotNullExpressionValue(requireActivity5, "requireActivity(...)");
                    herdityFlag = app.common.Intrinsics.areEqual(AppHelpers.getProductTypeForIndex(requireActivity5), "Herdity") ? 1 : 0;
                } else {
                    ResultsGridAdapter resultsGridAdapter5 = this$02.detailAdapter;
                    app.common.Intrinsics.checkNotNull(resultsGridAdapter5);
                    this$02.selectedPosition = resultsGridAdapter5.selectedPosition;
                    ResultsGridAdapter resultsGridAdapter6 = this$02.detailAdapter;
                    app.common.Intrinsics.checkNotNull(resultsGridAdapter6);
                    resultsGridAdapter6.getSelectedValue();
                    ResultsGridAdapter resultsGridAdapter7 = this$02.detailAdapter;
                    app.common.Intrinsics.checkNotNull(resultsGridAdapter7);
                    this$02.productFilter = resultsGridAdapter7.getSelectedKey();
                    herdityFlag = 0;
                }
                Context context2 = this$02.requireActivity();
                app.common.Intrinsics.checkNotNullExpressionValue(context2, "requireActivity(...)");
                // Read again from the settings preferences, with the same "0" fallback when no
                // customer id is saved.
                String string7 = context2.getSharedPreferences("settings", 0).getString("customerId", "0");
                app.common.Intrinsics.checkNotNull(string7);
                String str = this$02.selectedFilterId;
                String str2 = this$02.productFilter;
                Context requireActivity6 = this$02.requireActivity();
                app.common.Intrinsics.checkNotNullExpressionValue(requireActivity6, "requireActivity(...)");
                // Breed ids stored under the breedFilters preferences go into the filter as one
                // string, or an empty string when none were stored.
                String string8 = requireActivity6.getSharedPreferences("breedFilters", 0).getString("selectedBeedIds", "");
                app.common.Intrinsics.checkNotNull(string8);
                String str3 = this$02.fromDateString;
                app.common.Intrinsics.checkNotNull(str3);
                String str4 = this$02.toDateString;
                app.common.Intrinsics.checkNotNull(str4);
                // Builds the saved filter from the customer, provider key, product filter, breed
                // ids, flag, provider name, date strings, sex, tab and sort order. The literal
                // empty string, 0 and 50 are passed exactly as written.
                ResultFilterSelectionEntity resultFilterSelectionEntity = new ResultFilterSelectionEntity(string7, str, str2, string8, herdityFlag, "", this$02.providerName, str3, str4, this$02.sexCode, 0, 50, this$02.tabSelection, this$02.sortOrder);
                ServiceLocator instance = ServiceLocator.instance;
                FilterRepository filterRepository = i_2.h().zipArchiver;
                // Stored, and the earlier rows removed, before the new screen below reads the filter
                // and fetches its rows.
                new FilterSelectionInsertTask(filterRepository, resultFilterSelectionEntity).run();
                AnimalsRepository animalsRepository = i_2.h().sessionStore;
                // Called through run() directly, like the insert above, so both run on this
                // click's thread before the fragment swap below.
                new ReplaceResultsRunnable(animalsRepository, string7, 0).run();
                // The new filter's result replaces the earlier one: the customer's herd rows go first.
                animalsRepository.deleteHerdAnimals(string7);
                // Uses a new HerdResultsFragment instead of refreshing this one, so the screen
                // restarts under the parent fragment manager inside fragment_container.
                FragmentManager parentFragmentManager = this$02.getParentFragmentManager();
                app.common.Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
                FragmentTransaction beginTransaction = parentFragmentManager.beginTransaction();
                app.common.Intrinsics.checkNotNullExpressionValue(beginTransaction, "beginTransaction(...)");
                beginTransaction.replace(R.id.fragment_container, new HerdResultsFragment());
                beginTransaction.commit();
                return;
            case 2:
                i_2 appContainerProvider3 = HerdResultsFragment.DEFAULT_PAGE;
                HerdResultsFragment this$03 = this.fragment;
                app.common.Intrinsics.checkNotNullParameter(this$03, "this$0");
                // Codes 2 and 3 select tab 1 and tab 2.
                this$03.selectTab(1);
                return;
            case 3:
                i_2 appContainerProvider4 = HerdResultsFragment.DEFAULT_PAGE;
                HerdResultsFragment this$04 = this.fragment;
                app.common.Intrinsics.checkNotNullParameter(this$04, "this$0");
                this$04.selectTab(2);
                return;
            case 4:
                i_2 appContainerProvider5 = HerdResultsFragment.DEFAULT_PAGE;
                HerdResultsFragment this$05 = this.fragment;
                app.common.Intrinsics.checkNotNullParameter(this$05, "this$0");
                // Codes 4 and 5 pass sort direction 1 and -1.
                this$05.selectSort(1);
                return;
            case 5:
                i_2 appContainerProvider6 = HerdResultsFragment.DEFAULT_PAGE;
                HerdResultsFragment this$06 = this.fragment;
                app.common.Intrinsics.checkNotNullParameter(this$06, "this$0");
                this$06.selectSort(-1);
                return;
            case 6:
                i_2 appContainerProvider7 = HerdResultsFragment.DEFAULT_PAGE;
                HerdResultsFragment this$07 = this.fragment;
                app.common.Intrinsics.checkNotNullParameter(this$07, "this$0");
                // The string tells the fragment which end of the date range the picker sets.
                this$07.showDatePicker("from");
                return;
            case 7:
                i_2 appContainerProvider8 = HerdResultsFragment.DEFAULT_PAGE;
                HerdResultsFragment this$08 = this.fragment;
                app.common.Intrinsics.checkNotNullParameter(this$08, "this$0");
                this$08.showDatePicker("to");
                return;
            case 8:
                i_2 appContainerProvider9 = HerdResultsFragment.DEFAULT_PAGE;
                HerdResultsFragment this$09 = this.fragment;
                app.common.Intrinsics.checkNotNullParameter(this$09, "this$0");
                // Codes 8, 9 and 10 pass the sex filter values shown.
                this$09.selectSex("Male");
                return;
            case 9:
                i_2 appContainerProvider10 = HerdResultsFragment.DEFAULT_PAGE;
                HerdResultsFragment this$010 = this.fragment;
                app.common.Intrinsics.checkNotNullParameter(this$010, "this$0");
                this$010.selectSex("Female");
                return;
            case 10:
                i_2 appContainerProvider11 = HerdResultsFragment.DEFAULT_PAGE;
                HerdResultsFragment this$011 = this.fragment;
                app.common.Intrinsics.checkNotNullParameter(this$011, "this$0");
                this$011.selectSex("All");
                return;
            default:
                HerdResultsFragment this$012 = this.fragment;
                i_2 appContainerProvider12 = HerdResultsFragment.DEFAULT_PAGE;
                app.common.Intrinsics.checkNotNullParameter(this$012, "this$0");
                // Every unlisted action code lands here and opens TutorialActivity from the
                // fragment's activity.
                this$012.startActivity(new Intent((Context) this$012.requireActivity(), (Class<?>) TutorialActivity.class));
                return;
        }
    }
}
