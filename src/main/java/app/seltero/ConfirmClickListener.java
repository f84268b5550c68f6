/*
 * Handles a click on a SettingsFragment confirmation dialog, with kind choosing between two
 * actions. For kind 0 the dialog is dismissed and the stored OrderId decides what happens next.
 * With no order, it sets owner.country to the given id, clears the product, add-on and Bvdv
 * selections, sets orderApplyFilterToAll and calls saveAndRefresh. With an order, it hands the
 * work to OrderRefreshAction through doAsync. Any other kind passes the id and the dialog to
 * ClearDataLambda through doAsync.
 */
package app.seltero;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import app.common.Intrinsics;
import app.animals.batch.AppHelpers;

import java.util.HashMap;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {

    public final SettingsFragment owner;
    public final String providerId;
    /**
     * 0 picks the order path, and every other value, negatives included, picks the ClearDataLambda
     * path.
     */
    public final int kind;

    public ConfirmClickListener(SettingsFragment owner, String providerId, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.providerId = providerId;
    }

    public final void onClick(final DialogInterface dialog, int which) {
        int kind = this.kind;
        String providerId = this.providerId;
        SettingsFragment owner = this.owner;
        switch (kind) {
            case 0:
                int defaultValue = SettingsFragment.defaultValue;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(providerId, "$providerID");
                dialog.dismiss();
                final Context context = owner.requireActivity();
                Intrinsics.checkNotNullExpressionValue(context, "requireActivity(...)");
                SharedPreferences orderPrefs = context.getSharedPreferences("order", 0);
                Intrinsics.checkNotNullExpressionValue(orderPrefs, "getSharedPreferences(...)");
                // A missing OrderId defaults to "0", so having no key at all is treated the same
                // as having no order.
                String orderId = orderPrefs.getString("OrderId", "0");
                Intrinsics.checkNotNull(orderId);
                if (Intrinsics.areEqual(orderId, "0")) {
                    owner.country = providerId;
                    FragmentActivity activity = owner.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    // Empty strings reset the saved product choices before the refresh below.
                    AppHelpers.saveSelectedProductId(activity, "");
                    activity = owner.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    AppHelpers.saveSelectedAddOnProductIds(activity, "");
                    activity = owner.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    AppHelpers.clearBvdvForDairy(activity);

                    Context orderContext = owner.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(orderContext, "requireActivity(...)");
                    SharedPreferences filterPrefs = orderContext.getSharedPreferences("order", 0);
                    Intrinsics.checkNotNullExpressionValue(filterPrefs, "getSharedPreferences(...)");
                    SharedPreferences.Editor editor = filterPrefs.edit();
                    Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
                    editor.putBoolean("orderApplyFilterToAll", true);
                    editor.apply();
                    editor.commit();
                    // Called last so the refresh runs after the selections are cleared and the
                    // filter flag is written just above.
                    owner.saveAndRefresh();
                } else {
                    HashMap map = new HashMap();
                    // The map starts empty, and the dialog has already been dismissed before this
                    // branch runs.
                    Intrinsics.doAsync(this.owner, new OrderRefreshAction(owner, providerId, map));
                    return;
                }

                return;
            default:
                int settingsDefault = SettingsFragment.defaultValue;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(providerId, "$productId");
                // This path does not dismiss the dialog itself; it passes the dialog and the
                // constant 1 to ClearDataLambda.
                Intrinsics.doAsync(owner, new ClearDataLambda(owner, providerId, dialog, 1));
        }
    }
}
