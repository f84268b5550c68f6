/*
 * Handles clicks in the dashboard's selection dialogs, with behaviour chosen by kind. One path
 * runs its work in the background through doAsync. The other works synchronously with the
 * adapter's selected ids: it closes the fragment's dialog when at least one id is selected, and
 * leaves the dialog open with a toast when none are.
 */
package app.customers.sync;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.animals.batch.AppHelpers;
import app.beef.ProductListAdapter;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Kind 0 passes a BeefSelectionSaver to app.common.Intrinsics.B. Any other value checks the ids held in
 * settingsHelper; settingsHelper must be non-null on that path.
 */
public final class SelectionClickListener implements View.OnClickListener {
    public final int kind;

    public final DashboardFragment fragment;

    public final FragmentActivity activity;

    public SelectionClickListener(DashboardFragment paramDashboardFragment, FragmentActivity paramFragmentActivity, int paramInt) {
        kind = paramInt;
        fragment = paramDashboardFragment;
        activity = paramFragmentActivity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        FragmentActivity fragmentActivity1 = activity;
        DashboardFragment dashboardFragment1 = fragment;
        switch (kind) {
            case 0: {
                app.common.Intrinsics.checkNotNullParameter(dashboardFragment1, "this$0");
                app.common.Intrinsics.checkNotNullParameter(fragmentActivity1, "$activity");
                app.common.Intrinsics.doAsync(dashboardFragment1, new BeefSelectionSaver(dashboardFragment1, fragmentActivity1));
                return;
            }
            default: {
                app.common.Intrinsics.checkNotNullParameter(dashboardFragment1, "this$0");
                app.common.Intrinsics.checkNotNullParameter(fragmentActivity1, "$activity");
                ProductListAdapter helper1 = dashboardFragment1.settingsHelper;
                app.common.Intrinsics.checkNotNull(helper1);
                // Logs the raw selection, in the adapter's order, before any sorting.
                Log.e("selectPOR", helper1.selectedIds.toString() + " -getList-");
                ProductListAdapter helper2 = dashboardFragment1.settingsHelper;
                app.common.Intrinsics.checkNotNull(helper2);
                if (!helper2.selectedIds.isEmpty()) {
                    ProductListAdapter helper3 = dashboardFragment1.settingsHelper;
                    app.common.Intrinsics.checkNotNull(helper3);
                    ArrayList selectedIds = helper3.selectedIds;
                    // toCollection copies the ids into this new list, so sorting it leaves the
                    // adapter's own selectedIds in their original order.
                    ArrayList sortedIds = new ArrayList<>();
                    kotlin.collections.CollectionsKt.toCollection(selectedIds, sortedIds);
                    // For example, ids [7, 3, 5] become [3, 5, 7]. A single id needs no sort.
                    if (sortedIds.size() > 1) {
                        Collections.sort(sortedIds);
                    }
                    R2.n_2.R0(sortedIds, ",", null, null, null, 62);
                    Dialog dialog = dashboardFragment1.dialog;
                    // dialog must be non-null here. With an empty selection it is never dismissed
                    // and stays open behind the toast.
                    app.common.Intrinsics.checkNotNull(dialog);
                    dialog.dismiss();
                } else {
                    String message = fragmentActivity1.getResources().getString(2131886932);
                    app.common.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    AppHelpers.showToast(fragmentActivity1, message);
                }
                return;
            }
        }
    }
}
