/*
 * Handles the confirm click on a customer picker. It reads the spinner's selected position and
 * uses it as an index into the list that backs the spinner. It then either warns that the
 * placeholder entry was picked or tries to switch the dashboard to that customer. A switch needs
 * two lookups through the ServiceLocator: the customer's market rows for the stored user id, then
 * the filters for the first market. Only when both are non-empty does it record the customer for
 * the user, tell the fragment, close its spinner dialog and refresh the help icon; an empty lookup
 * opens one of the fragment's prompts instead.
 */
package app.customers.sync;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.database.helper.ServiceLocator;
import app.animals.batch.AppHelpers;

import com.norlevio.enlightmobile.rooms.usersData.dalveTro.CustomerMarketEntity;
import com.norlevio.enlightmobile.rooms.usersData.customers.CustomersEntity;
import com.norlevio.enlightmobile.validation.CommonHelpers;
import com.norlevio.enlightmobile.widgets.EventHandlingSpinner;

import java.util.ArrayList;
import java.util.List;

public final class CustomerSelectListener implements View.OnClickListener {
    public final EventHandlingSpinner spinner;

    /**
     * True when spinner position 0 is a placeholder, so that selecting it is refused rather than
     * treated as a customer.
     */
    public final boolean hasDefault;

    public final DashboardFragment fragment;

    /**
     * The indexes of this raw list must match the spinner's positions, because each element read
     * is cast to CustomersEntity at the selected position.
     */
    public final ArrayList list;

    public CustomerSelectListener(EventHandlingSpinner spinner, boolean hasDefault, DashboardFragment fragment, ArrayList list) {
        this.spinner = spinner;
        this.hasDefault = hasDefault;
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public final void onClick(View view) {
        EventHandlingSpinner spinner = this.spinner;
        app.common.Intrinsics.checkNotNullParameter(spinner, "$spinnerCustomer");
        DashboardFragment dashboardFragment = fragment;
        app.common.Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
        ArrayList list = this.list;
        app.common.Intrinsics.checkNotNullParameter(list, "$list");
        // Position -1 means nothing is selected, and the click is ignored without any feedback.
        if (spinner.getSelectedItemPosition() != -1) {
            // With hasDefault set, position 0 only shows a toast. With it clear, position 0 is
            // read from the list like any other, so selecting position 2 reads list.get(2) in both
            // cases.
            if (hasDefault && spinner.getSelectedItemPosition() == 0) {
                FragmentActivity fragmentActivity1 = dashboardFragment.requireActivity();
                app.common.Intrinsics.checkNotNullExpressionValue(fragmentActivity1, "requireActivity(...)");
                String message = dashboardFragment.requireActivity().getResources().getString(2131886916);
                app.common.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                AppHelpers.showToast(fragmentActivity1, message);
            } else {
                int i = ((CustomersEntity) list.get(spinner.getSelectedItemPosition())).customerId;
                ServiceLocator serviceLocator1 = kotlinx.coroutines.scheduling.i_2.h();
                String userId = CommonHelpers.getDashboardStringPreference(dashboardFragment, "requireActivity(...)", "userId", 0,
                        "getSharedPreferences(...)", "userId", "");
                List list1 = serviceLocator1.customerMarketDao.getDalveTro(i, userId);
                // When the customer's isHausaAuthorized is false the handler stops here, with no
                // prompt and no switch.
                if (((CustomersEntity) list.get(spinner.getSelectedItemPosition())).isHausaAuthorized) {
                    app.common.Intrinsics.checkNotNull(list1);
                    if (!list1.isEmpty()) {
                        // Only the first market row is used, and any later rows are ignored.
                        String str = ((CustomerMarketEntity) list1.get(0)).marketId;
                        List marketItems = kotlinx.coroutines.scheduling.i_2.h().marketTypes.loadFiltersByCustomer(str);
                        app.common.Intrinsics.checkNotNull(marketItems);
                        if (!marketItems.isEmpty()) {
                            ServiceLocator serviceLocator4 = kotlinx.coroutines.scheduling.i_2.h();
                            Context context = dashboardFragment.requireActivity();
                            app.common.Intrinsics.checkNotNullExpressionValue(context, "requireActivity(...)");
                            SharedPreferences sharedPreferences1 = context.getSharedPreferences("userId", 0);
                            app.common.Intrinsics.checkNotNullExpressionValue(sharedPreferences1, "getSharedPreferences(...)");
                            // The user id is stored as text and must parse as an int. An empty or
                            // non-numeric value makes parseInt throw NumberFormatException before
                            // any row is updated.
                            String storedUserId = sharedPreferences1.getString("userId", "");
                            app.common.Intrinsics.checkNotNull(storedUserId);
                            int parsedUserId = Integer.parseInt(storedUserId);
                            // The row update runs before selectCustomer, the dismiss and the help
                            // refresh, so those steps happen only if it returns without throwing.
                            serviceLocator4.login.updateUserRow(i, parsedUserId);
                            dashboardFragment.selectCustomer(i);
                            Dialog dialog = dashboardFragment.spinnerDialog;
                            // spinnerDialog must be non-null at this point, or the check fails and
                            // the help icon is not refreshed.
                            app.common.Intrinsics.checkNotNull(dialog);
                            dialog.dismiss();
                            dashboardFragment.setupHelpIcon();
                        } else {
                            // A market exists but has no filters, so the user is asked for data
                            // instead of switching.
                            dashboardFragment.showDataPrompt(false);
                        }
                    } else {
                        // There are no market rows for this customer and user id, so a refresh is
                        // offered and the current customer stays selected.
                        dashboardFragment.showRefreshPrompt(false);
                    }
                }
            }
        }
    }
}
