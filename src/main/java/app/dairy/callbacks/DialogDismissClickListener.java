/*
 * Closes one of two dialogs held by an OrderFragment when a view is clicked, and the
 * selection-dialog path also reloads the order items.
 */
package app.dairy.callbacks;

import android.app.Dialog;
import android.view.View;

import app.common.Intrinsics;

public final class DialogDismissClickListener implements View.OnClickListener {
    // 0 dismisses the product dialog, anything else the selection dialog.
    public final int kind;
    public final OrderFragment fragment;

    public DialogDismissClickListener(OrderFragment dairyAnimalFragment, int i) {
        this.kind = i;
        this.fragment = dairyAnimalFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        OrderFragment dairyAnimalFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = OrderFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dairyAnimalFragment, "this$0");
                Dialog dialog = dairyAnimalFragment.productDialog;
                // The dialog field is checked for null before use, so this listener only makes
                // sense once productDialog has been created.
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                return;
            default:
                int i3 = OrderFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dairyAnimalFragment, "this$0");
                Dialog dialog2 = dairyAnimalFragment.selectionDialog;
                Intrinsics.checkNotNull(dialog2);
                dialog2.dismiss();
                // The reload runs after the dismissal; the product-dialog path never reloads.
                dairyAnimalFragment.reloadOrderItems();
                return;
        }
    }
}
