/*
 * Dispatches a click from the results-choice dialog. Option 0 opens the per-animal results screen,
 * and every other value opens the herd results screen. Both paths dismiss the dialog first, then
 * pass a new fragment and its title string to the dashboard's navigateToFragment.
 */
package app.customers.sync;

import android.app.Dialog;
import android.view.View;

import app.datalist.viewmodel.HerdResultsFragment;
import app.results.ResultsByAnimalFragment;

public final class DialogOptionClickListener implements View.OnClickListener {
    /**
     * Chooses the destination: 0 for per-animal results, any other value for herd results.
     */
    public final int option;

    public final Dialog dialog;

    public final DashboardFragment fragment;

    public DialogOptionClickListener(Dialog paramDialog, DashboardFragment paramDashboardFragment, int paramInt) {
        option = paramInt;
        dialog = paramDialog;
        fragment = paramDashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        int option = this.option;
        DashboardFragment dashboardFragment = fragment;
        Dialog dialog = this.dialog;
        switch (option) {
            case 0: {
                app.common.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                app.common.Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                // Dismissed before the fragment is built and the title read, so the dialog is
                // already closed even if a later step throws.
                dialog.dismiss();
                // A new fragment instance is created on every click, so nothing is carried over
                // from a results screen opened earlier.
                ResultsByAnimalFragment resultsByAnimalFragment1 = new ResultsByAnimalFragment();
                String str = dashboardFragment.requireActivity().getResources().getString(2131886896);
                app.common.Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                dashboardFragment.navigateToFragment(resultsByAnimalFragment1, str);
                return;
            }
            default: {
                app.common.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                app.common.Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                dialog.dismiss();
                HerdResultsFragment herdResultsFragment = new HerdResultsFragment();
                String str = dashboardFragment.requireActivity().getResources().getString(2131886884);
                app.common.Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                dashboardFragment.navigateToFragment(herdResultsFragment, str);
                return;
            }
        }
    }
}
