/*
 * Runs one of two deferred actions on a form fragment, chosen by a mode fixed at construction.
 * Mode 0 opens the fragment's child screen, and any other mode resets its selected index to zero.
 */
package app.dairy.form;

import app.common.Intrinsics;

import kotlinx.coroutines.scheduling.i_2;

public final class FragmentTaskRunnable implements Runnable {
    public final int mode;
    public final DairyAnimalFormFragment fragment;

    public FragmentTaskRunnable(DairyAnimalFormFragment dairyAnimalFormFragment, int mode) {
        this.mode = mode;
        this.fragment = dairyAnimalFormFragment;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        DairyAnimalFormFragment fragment = this.fragment;
        // Only mode 0 opens the child fragment. Every other value, negative ones included, falls
        // to the branch that sets selectedIndex back to 0.
        switch (mode) {
            case 0:
                i_2 appContainerProvider = DairyAnimalFormFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.openChildFragment();
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.selectedIndex = 0;
                return;
        }
    }
}
