/*
 * Answers a dialog button for an OrderFragment. The action is fixed by the constructor's argument
 * order, not by the clicked button, whose index is ignored. The apply-to-all flag of kind 0 is the
 * boolean orderApplyFilterToAll in the "order" preferences. Its cart clearing runs through
 * Intrinsics.doAsync, as does the SyncAction of kind 1, which receives the dialog itself.
 */
package app.dairy.callbacks;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import app.common.Intrinsics;
import app.sync.SyncAction;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    // Selects which of the two dialog actions this listener performs.
    public final int kind;
    public final FragmentActivity activity;
    public final OrderFragment fragment;

    /**
     * Activity first gives kind 0, which saves the apply-to-all flag, starts a CartClearAction
     * and opens the next page.
     */
    public DialogClickListener(FragmentActivity fragmentActivity, OrderFragment dairyAnimalFragment) {
        this.kind = 0;
        this.activity = fragmentActivity;
        this.fragment = dairyAnimalFragment;
    }

    /**
     * Passing the fragment before the activity gives kind 1, which only queues the SyncAction.
     */
    public DialogClickListener(OrderFragment dairyAnimalFragment, FragmentActivity fragmentActivity) {
        this.kind = 1;
        this.fragment = dairyAnimalFragment;
        this.activity = fragmentActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        OrderFragment dairyAnimalFragment = this.fragment;
        FragmentActivity fragmentActivity = this.activity;
        switch (i2) {
            case 0:
                int i3 = OrderFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragmentActivity, "$activity");
                Intrinsics.checkNotNullParameter(dairyAnimalFragment, "this$0");
                // Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app.
                SharedPreferences sharedPreferences = fragmentActivity.getSharedPreferences("order", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                SharedPreferences.Editor edit = sharedPreferences.edit();
                Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
                edit.putBoolean("orderApplyFilterToAll", true);
                edit.apply();
                // commit writes synchronously after apply has queued the same change, so the flag
                // is stored before the cart clearing is queued.
                edit.commit();
                Intrinsics.doAsync(dairyAnimalFragment, new CartClearAction(fragmentActivity, dairyAnimalFragment));
                dialogInterface.dismiss();
                // The next page opens right after queuing, without waiting for CartClearAction to
                // finish.
                dairyAnimalFragment.openNextPage();
                return;
            default:
                int i4 = OrderFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dairyAnimalFragment, "this$0");
                Intrinsics.checkNotNullParameter(fragmentActivity, "$activity");
                // This branch does not dismiss the dialog here; the dialog is handed to SyncAction
                // together with the fragment, the activity and the value 16.
                Intrinsics.doAsync(dairyAnimalFragment, new SyncAction(dairyAnimalFragment, fragmentActivity, 16, dialogInterface));
                return;
        }
    }
}
