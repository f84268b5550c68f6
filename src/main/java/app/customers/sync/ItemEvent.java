/*
 * Handles the server's reply to an email-and-submit request for a dairy order, on behalf of the
 * dashboard. An accepted response queues an OrderRemovalTask of kind 1 for the order in the
 * background. A transport failure or a rejected response clears the fragment's syncing and loading
 * flags and hides the binding's root layout. Among rejected responses, 401 opens the fragment's
 * error dialog, while any other status re-observes results and clears the stored order-in-progress
 * flag.
 */
package app.customers.sync;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import app.binding.OrderFragmentBinding;
import app.dialog2.AppHelper;

import com.norlevio.enlightmobile.networking.models.orders.responses.EmailAndSubmitResponseModel;
import com.norlevio.enlightmobile.rooms.transactionMaster.orderMaster.dairyOrder.DairyOrderEntity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ItemEvent implements Callback<EmailAndSubmitResponseModel> {
    public final DashboardFragment fragment;

    /**
     * The order handed to OrderRemovalTask once the server accepts the request.
     */
    public final DairyOrderEntity order;

    public ItemEvent(DashboardFragment param1DashboardFragment, DairyOrderEntity param1DairyOrderEntity) {
        fragment = param1DashboardFragment;
        order = param1DairyOrderEntity;
    }

    @Override
    public final void onFailure(Call paramCall, Throwable paramThrowable) {
        app.common.Intrinsics.checkNotNullParameter(paramCall, "call");
        app.common.Intrinsics.checkNotNullParameter(paramThrowable, "t");
        // On a transport failure the flags are cleared and the root layout is hidden only if
        // binding is non-null. Nothing is retried or shown to the user.
        fragment.isSyncing = Boolean.FALSE;
        fragment.isLoading = false;
        OrderFragmentBinding binding = fragment.binding;
        if (binding != null) {
            binding.rootLayout.setVisibility(8);
        }
    }

    @Override
    public final void onResponse(Call paramCall, Response paramResponse) {
        // Retrofit calls onResponse for every HTTP status, so AppHelper.isSuccessful decides
        // acceptance here, not the choice of callback.
        boolean successful = AppHelper.isSuccessful(paramCall, "call", paramResponse, "response");
        DashboardFragment fragment = this.fragment;
        if (successful) {
            app.common.Intrinsics.doAsync(fragment, new OrderRemovalTask(order, fragment, 1));
        } else {
            fragment.isSyncing = Boolean.FALSE;
            fragment.isLoading = false;
            OrderFragmentBinding binding = fragment.binding;
            // Unlike onFailure, a null binding here throws instead of being skipped.
            if (binding == null) {
                app.common.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.rootLayout.setVisibility(8);
            // A 401 shows the error dialog and leaves "orderProgress" as it was. Any other status,
            // such as 500, re-observes results and sets the flag to false.
            if (paramResponse.code() == 401) {
                FragmentActivity activity = fragment.requireActivity();
                app.common.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                fragment.showErrorDialog(activity);
            } else {
                fragment.observeResults();
                try {
                    Context context = fragment.requireActivity();
                    app.common.Intrinsics.checkNotNullExpressionValue(context, "requireActivity(...)");
                    // Errors while writing the flag are logged and swallowed, so this branch does
                    // not throw from the preference write.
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
