/*
 * Handles button clicks for two OrderDetailFragment dialogs: kind 0 opens the confirmation step,
 * and any other kind reloads the order's animals. Both dismiss the dialog first.
 */
package app.order;

import app.common.Intrinsics;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

public final class DialogClickHandler implements DialogInterface.OnClickListener {

    // Selects which of the fragment's dialog buttons this listener serves.
    public final int kind;
    public final OrderDetailFragment owner;

    public DialogClickHandler(OrderDetailFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        OrderDetailFragment this$0 = this.owner;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                dialogInterface.dismiss();
                this$0.openConfirmation();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                dialogInterface.dismiss();
                Context context = this$0.requireActivity();
                Intrinsics.checkNotNullExpressionValue(context, "requireActivity(...)");
                SharedPreferences orderPref = context.getSharedPreferences("order", 0);
                Intrinsics.checkNotNullExpressionValue(orderPref, "getSharedPreferences(...)");
                // OrderId is stored as a string in the private "order" preferences and reads "0"
                // when absent. A non-numeric value makes parseInt throw NumberFormatException.
                String orderIdStr = orderPref.getString("OrderId", "0");
                Intrinsics.checkNotNull(orderIdStr);
                int orderId = Integer.parseInt(orderIdStr);
                Intrinsics.runAction(this$0, new AnimalLoadAction(this$0, orderId, 10));
                return;
            }
        }
    }
}
