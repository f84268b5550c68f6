/*
 * Handles the server's reply to an email-and-submit request for a dairy order. An accepted
 * response queues an OrderRemovalTask of kind 0 for the order in the background. A transport
 * failure or a rejected response clears the fragment's syncing and loading flags and hides its
 * contentLayout. For rejected responses, 401 opens the error dialog, while any other status
 * re-observes results and clears the stored order-in-progress flag.
 */
package app.customers.sync;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.dialog2.AppHelper;
import com.norlevio.enlightmobile.networking.models.orders.responses.EmailAndSubmitResponseModel;

import com.norlevio.enlightmobile.rooms.transactionMaster.orderMaster.dairyOrder.DairyOrderEntity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ViewEvent implements Callback<EmailAndSubmitResponseModel> {
    public final DashboardFragment fragment;

    /**
     * The order handed to OrderRemovalTask once the server accepts the request.
     */
    public final DairyOrderEntity order;

    public ViewEvent(DashboardFragment param1DashboardFragment, DairyOrderEntity param1DairyOrderEntity) {
        fragment = param1DashboardFragment;
        order = param1DairyOrderEntity;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        app.common.Intrinsics.checkNotNullParameter(call, "call");
        app.common.Intrinsics.checkNotNullParameter(throwable, "t");
        DashboardFragment fragment = this.fragment;
        // On a transport failure the flags are cleared and contentLayout is hidden if it exists.
        // No message is shown and nothing is retried.
        fragment.isSyncing = Boolean.FALSE;
        fragment.isLoading = false;
        View contentLayout = fragment.contentLayout;
        if (contentLayout != null) {
            contentLayout.setVisibility(8);
        }
    }

    @Override
    public final void onResponse(Call paramCall, Response paramResponse) {
        // Retrofit calls onResponse for every HTTP status, so acceptance is decided by
        // AppHelper.isSuccessful, not by which callback ran.
        boolean successful = AppHelper.isSuccessful(paramCall, "call", paramResponse, "response");
        DashboardFragment fragment = this.fragment;
        if (successful) {
            app.common.Intrinsics.doAsync(fragment, new OrderRemovalTask(order, fragment, 0));
        } else {
            fragment.isSyncing = Boolean.FALSE;
            fragment.isLoading = false;
            // A null contentLayout is skipped on both failure paths, so this callback never throws
            // for a missing view.
            View contentLayout = fragment.contentLayout;
            if (contentLayout != null) {
                contentLayout.setVisibility(8);
            }
            // A 401 goes to the error dialog without touching the stored preferences.
            if (paramResponse.code() == 401) {
                FragmentActivity activity = fragment.requireActivity();
                app.common.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                fragment.showErrorDialog(activity);
            } else {
                fragment.observeResults();
                // For example, a 500 lands here. The "orderProgress" flag in the "order"
                // preferences is set to false, and any write error is only logged.
                try {
                    Context context = fragment.requireActivity();
                    app.common.Intrinsics.checkNotNullExpressionValue(context, "requireActivity(...)");
                    SharedPreferences sharedPreferences = context.getSharedPreferences("order", 0);
                    app.common.Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    app.common.Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
                    editor.putBoolean("orderProgress", false);
                    editor.apply();
                    editor.commit();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }
    }
}
