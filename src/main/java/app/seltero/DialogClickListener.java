/*
 * Handles a dialog button: it dismisses the dialog, then launches OrderActionLambda on the
 * fragment's lifecycle scope with code 6 for action 0 and code 8 for any other action.
 */
package app.seltero;

import android.content.DialogInterface;

import app.common.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final SampleListFragment fragment;

    public DialogClickListener(SampleListFragment sampleListFragment, int i) {
        this.action = i;
        this.fragment = sampleListFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.action;
        SampleListFragment sampleListFragment = this.fragment;
        switch (i2) {
            case 0:
                int i3 = SampleListFragment.ZERO;
                Intrinsics.checkNotNullParameter(sampleListFragment, "this$0");
                // The dialog closes before the coroutine is scheduled, so it is gone whatever the
                // action then does.
                dialogInterface.dismiss();
                Intrinsics.runOnLifecycleScope(sampleListFragment, new OrderActionLambda(sampleListFragment, 6));
                return;
            default:
                int i4 = SampleListFragment.ZERO;
                Intrinsics.checkNotNullParameter(sampleListFragment, "this$0");
                dialogInterface.dismiss();
                Intrinsics.runOnLifecycleScope(sampleListFragment, new OrderActionLambda(sampleListFragment, 8));
                return;
        }
    }
}
