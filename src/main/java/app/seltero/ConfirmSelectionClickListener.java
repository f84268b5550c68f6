/*
 * Handles a confirm button whose behavior depends on an action code fixed at construction. Action
 * 0 launches SaveBeefSelectionsLambda on the fragment's lifecycle scope, passing the fragment and
 * activity. Any other code reads the selected ids from the fragment's data source, sorts a copy,
 * and joins it into a comma-separated string. It then launches ProviderSelectAction with that
 * string and dismisses the fragment's dialog. If nothing is selected, it shows a toast and leaves
 * the dialog open.
 */
package app.seltero;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.animals.batch.AppHelpers;
import app.beef.SettingsDataSourceAdapter;
import app.common.Intrinsics;
import app.collections.CollectionUtils;

import com.norlevio.enlightmobile.R;

import java.util.ArrayList;
import java.util.Collections;

public final class ConfirmSelectionClickListener implements View.OnClickListener {
    /**
     * Code 0 selects the save path; any other value selects the selection-confirm path.
     */
    public final int action;
    public final FragmentActivity activity;
    public final SettingsFragment fragment;

    public ConfirmSelectionClickListener(SettingsFragment settingsFragment, FragmentActivity fragmentActivity, int i) {
        this.action = i;
        this.fragment = settingsFragment;
        this.activity = fragmentActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                FragmentActivity activity = this.activity;
                int i = SettingsFragment.defaultValue;
                SettingsFragment settingsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.runOnLifecycleScope(settingsFragment, new SaveBeefSelectionsLambda(settingsFragment, activity));
                return;
            default:
                FragmentActivity activity2 = this.activity;
                int i2 = SettingsFragment.defaultValue;
                SettingsFragment settingsFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(settingsFragment2, "this$0");
                Intrinsics.checkNotNullParameter(activity2, "$activity");
                SettingsDataSourceAdapter settingsDataSource = settingsFragment2.dataSource;
                // The fragment's dataSource must already be set; checkNotNull throws if it is
                // null.
                Intrinsics.checkNotNull(settingsDataSource);
                if (!settingsDataSource.selectedIds.isEmpty()) {
                    SettingsDataSourceAdapter settingsDataSource2 = settingsFragment2.dataSource;
                    Intrinsics.checkNotNull(settingsDataSource2);
                    ArrayList arrayList = settingsDataSource2.selectedIds;
                    // The ids are copied into a new list, so sorting does not reorder the
                    // adapter's own selectedIds.
                    ArrayList arrayList2 = new ArrayList();
                    CollectionUtils.toCollection(arrayList, arrayList2);
                    // The copy is sorted only when it holds two or more ids. For example, selected
                    // ids 5, 2, 9 become 2, 5, 9.
                    if (arrayList2.size() > 1) {
                        Collections.sort(arrayList2);
                    }
                    // The ids are joined with a comma, so 2, 5, 9 becomes "2,5,9", the string
                    // handed to ProviderSelectAction.
                    String joined = CollectionUtils.joinToString(arrayList2, ",", null, null, null, 62);
                    Intrinsics.runOnLifecycleScope(settingsFragment2, new ProviderSelectAction(settingsFragment2, joined, 2));
                    // The dialog is dismissed only after the work is scheduled, and it must be
                    // non-null here.
                    Dialog dialog = settingsFragment2.dialog;
                    Intrinsics.checkNotNull(dialog);
                    dialog.dismiss();
                    return;
                }
                // An empty selection ends here with a toast, launches nothing and leaves the
                // dialog open.
                String string = activity2.getResources().getString(R.string.select_processor);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                AppHelpers.showToast(activity2, string);
                return;
        }
    }
}
