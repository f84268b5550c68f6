/*
 * Handles taps for several adapters in one View.OnClickListener, choosing its behaviour by kind
 * and casting adapter and payload to the types that kind expects. Kind 0 comes from ListPresenter
 * with a NominatorViewHolder payload; it starts a SyncAction for the tapped nominator and saves
 * the row's shown text. Kind 1 comes from a ResultsGridAdapter with its key list and updates
 * single or multiple breed selection. Every other kind treats the adapter as a SelectionState and
 * opens HerdResultsFragment's filter dialog for the tapped key. A cast throws ClassCastException
 * when the kind and the passed objects disagree.
 */
package app.ui.clicks;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.seltero.SettingsFragment;
import app.animals.batch.AppHelpers;
import app.common.Intrinsics;
import app.datalist.viewmodel.HerdResultsFragment;
import app.sync.SyncAction;
import app.ui.listeners.ResultsGridAdapter;
import app.ui.listeners.SelectionState;
import app.collections.CollectionUtils;
import com.norlevio.enlightmobile.rooms.masterData.nominator.NominatorEntity;

import java.util.List;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; any value other than 0 or 1 takes the default branch.
     */
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final Object payload;
    public final int position;

    /**
     * Fixes kind at 1, so the payload must be the key list indexed by position.
     */
    public ClickHandler(ResultsGridAdapter adapter, List list, int i) {
        this.kind = 1;
        this.adapter = adapter;
        this.payload = list;
        this.position = i;
    }

    public ClickHandler(RecyclerView.Adapter adapter, int i, Object obj, int i2) {
        this.kind = i2;
        this.adapter = adapter;
        this.position = i;
        this.payload = obj;
    }

    @Override
    public final void onClick(View v) {
        final int i2 = this.position;
        final RecyclerView.Adapter adapter = this.adapter;
        final Object obj = this.payload;
        switch (this.kind) {
            case 0:
                final ListPresenter listPresenter = (ListPresenter) adapter;
                final NominatorViewHolder nominatorViewHolder = (NominatorViewHolder) obj;
                Intrinsics.checkNotNullParameter(listPresenter, "this$0");
                Intrinsics.checkNotNullParameter(nominatorViewHolder, "$holder");
                // ListPresenter fills listener during onBindViewHolder; while it is still null the
                // tap does nothing.
                if (listPresenter.listener != null) {
                    final NominatorEntity nominatorEntity = (NominatorEntity) listPresenter.nominators.get(i2);
                    final SettingsFragment settingsFragment = (SettingsFragment) listPresenter.listener;
                    Intrinsics.checkNotNullParameter(nominatorEntity, "nominatorEntity");
                    final Context requireContext = settingsFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    final SharedPreferences sharedPreferences = requireContext.getSharedPreferences("order", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                    // The order id falls back to "0" when none is stored in the "order"
                    // preferences.
                    final String string = sharedPreferences.getString("OrderId", "0");
                    Intrinsics.checkNotNull(string);
                    Intrinsics.runSyncAction(settingsFragment, new SyncAction(string, settingsFragment, 5, nominatorEntity));
                    // Stores the text as displayed, so a Holstein nominator is saved as "Holstein
                    // USA", not as its entity name.
                    final String string2 = nominatorViewHolder.nominatorText.getText().toString();
                    final Context context = listPresenter.context;
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(string2, "nominator");
                    final SharedPreferences sharedPreferences2 = context.getSharedPreferences("NominatorValue", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
                    final SharedPreferences.Editor edit = sharedPreferences2.edit();
                    Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
                    edit.putString("NominatorValue", string2);
                    edit.apply();
                    edit.commit();
                }
                return;
            case 1:
                final ResultsGridAdapter resultsGridAdapter = (ResultsGridAdapter) adapter;
                final List list = (List) obj;
                Intrinsics.checkNotNullParameter(resultsGridAdapter, "this$0");
                Intrinsics.checkNotNullParameter(list, "$keys");
                if (resultsGridAdapter.multiSelect) {
                    resultsGridAdapter.loaded = true;
                    // Toggles the tapped key, but the size check keeps at least one key selected.
                    // With {7}, tapping 7 leaves {7}; with {7, 9}, tapping 7 leaves {9}; tapping 4
                    // adds it.
                    if (resultsGridAdapter.selectedBreedIds.contains(list.get(i2))) {
                        if (resultsGridAdapter.selectedBreedIds.size() > 1) {
                            resultsGridAdapter.selectedBreedIds.remove(list.get(i2));
                        }
                    } else {
                        resultsGridAdapter.selectedBreedIds.add(list.get(i2));
                    }
                    final Context context2 = resultsGridAdapter.context;
                    // The stored ids are cleared, then rewritten from the whole current set joined
                    // with the separator ",".
                    AppHelpers.clearSelectedBeedIds(context2);
                    AppHelpers.saveSelectedBeedIds(context2, CollectionUtils.joinToString(resultsGridAdapter.selectedBreedIds, ",", null, null, null, 62));
                } else {
                    // Single-select mode only moves the highlight; the breed id set is left
                    // untouched.
                    resultsGridAdapter.selectedPosition = i2;
                }
                // Redraws every row so the previous highlight and selection states are rebound.
                resultsGridAdapter.notifyDataSetChanged();
                return;
            default:
                final SelectionState selectionState = (SelectionState) adapter;
                final List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(selectionState, "this$0");
                Intrinsics.checkNotNullParameter(list2, "$keys");
                selectionState.selectedPosition = i2;
                selectionState.notifyDataSetChanged();
                final Object item = list2.get(i2);
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                final String searchQuery = (String) item;
                final HerdResultsFragment herdResultsFragment = (HerdResultsFragment) selectionState.cellClickListener;
                // getClass() throws NullPointerException here, before the try block, if no cell
                // click listener is set.
                herdResultsFragment.getClass();
                try {
                    herdResultsFragment.searchQuery = searchQuery;
                    final Dialog filterDialog = herdResultsFragment.filterDialog;
                    // Any filter dialog already showing is dismissed before showFilterDialog opens
                    // one for the new query.
                    if (filterDialog != null && filterDialog.isShowing()) {
                        final Dialog filterDialog2 = herdResultsFragment.filterDialog;
                        Intrinsics.checkNotNull(filterDialog2);
                        filterDialog2.dismiss();
                    }
                    herdResultsFragment.showFilterDialog();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
        }
    }
}
