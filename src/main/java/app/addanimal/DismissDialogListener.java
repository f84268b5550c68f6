/*
 * Closes a dialog when one of its buttons is pressed, with the behavior picked by the mode given
 * at construction. Modes 0 through 27 each read a static member of a fragment class into a local
 * and then dismiss the dialog. Any other value, including a negative one, cancels the dialog
 * instead. On Android, cancel also runs the dialog's cancel listener, if one is set, before
 * dismissing. The instance holds no other state.
 */
package app.addanimal;

import kotlinx.coroutines.scheduling.i_2;
import android.content.DialogInterface;

import app.animals.AnimalListFragment;

import app.animal.results.GroupListingFragment;

import app.animal.results.ResultsFragment;

import app.animal.results.ScanResultsFragment;

import app.datalist.viewmodel.HerdResultsFragment;

import app.dairy.callbacks.OrderFragment;

import app.order.OrderDetailFragment;

import app.results.ResultsByAnimalFragment;

import app.ui.AnimalResultsFragment;

import kotlinx.coroutines.scheduling.AppContainerProvider;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    /**
     * Set once in the constructor and read on every click. Values from 0 to 27 dismiss; anything
     * else falls to cancel.
     */
    public final int mode;

    public DismissDialogListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Cases group by the class whose static member they read: 0–1 AddAnimalFragment, 2–4
        // AnimalListFragment, 5–11 OrderFragment, 12 ResultsFragment, 13 ScanResultsFragment,
        // 14–16 GroupListingFragment, 17–19 AnimalResultsFragment, 20–21 HerdResultsFragment,
        // 22–23 ResultsByAnimalFragment, 24–27 OrderDetailFragment.
        switch (mode) {
            case 0: {
                i_2 companion = AddAnimalFragment.companion;
                // dismiss closes the dialog without running any OnCancelListener set on it. Every
                // numbered case ends this way.
                dialog.dismiss();
                return;
            }
            case 1: {
                i_2 companion = AddAnimalFragment.companion;
                dialog.dismiss();
                return;
            }
            case 2: {
                // The value read is kept only in this local; the visible effect of the case is the
                // dismiss that follows.
                int count = AnimalListFragment.DEFAULT_COUNT;
                dialog.dismiss();
                return;
            }
            case 3: {
                int count = AnimalListFragment.DEFAULT_COUNT;
                dialog.dismiss();
                return;
            }
            case 4: {
                int count = AnimalListFragment.DEFAULT_COUNT;
                dialog.dismiss();
                return;
            }
            case 5: {
                // Modes 5 to 11 share this same body, so they cannot be told apart by what happens
                // to the dialog.
                int value = OrderFragment.DEFAULT_VALUE;
                dialog.dismiss();
                return;
            }
            case 6: {
                int value = OrderFragment.DEFAULT_VALUE;
                dialog.dismiss();
                return;
            }
            case 7: {
                int value = OrderFragment.DEFAULT_VALUE;
                dialog.dismiss();
                return;
            }
            case 8: {
                int value = OrderFragment.DEFAULT_VALUE;
                dialog.dismiss();
                return;
            }
            case 9: {
                int value = OrderFragment.DEFAULT_VALUE;
                dialog.dismiss();
                return;
            }
            case 10: {
                int value = OrderFragment.DEFAULT_VALUE;
                dialog.dismiss();
                return;
            }
            case 11: {
                int value = OrderFragment.DEFAULT_VALUE;
                dialog.dismiss();
                return;
            }
            case 12: {
                int value = ResultsFragment.DEFAULT_VALUE;
                dialog.dismiss();
                return;
            }
            case 13: {
                // Mode 13 is the only case that reads a member of ScanResultsFragment.
                i_2 companion = ScanResultsFragment.companion;
                dialog.dismiss();
                return;
            }
            case 14: {
                int value = GroupListingFragment.DEFAULT_STATE;
                dialog.dismiss();
                return;
            }
            case 15: {
                int value = GroupListingFragment.DEFAULT_STATE;
                dialog.dismiss();
                return;
            }
            case 16: {
                int value = GroupListingFragment.DEFAULT_STATE;
                dialog.dismiss();
                return;
            }
            case 17: {
                int index = AnimalResultsFragment.DEFAULT_INDEX;
                dialog.dismiss();
                return;
            }
            case 18: {
                int index = AnimalResultsFragment.DEFAULT_INDEX;
                dialog.dismiss();
                return;
            }
            case 19: {
                int index = AnimalResultsFragment.DEFAULT_INDEX;
                dialog.dismiss();
                return;
            }
            case 20: {
                // The member read here is typed i_2 rather than int, unlike the other DEFAULT_
                // constants read in this switch.
                i_2 page = HerdResultsFragment.DEFAULT_PAGE;
                dialog.dismiss();
                return;
            }
            case 21: {
                i_2 page = HerdResultsFragment.DEFAULT_PAGE;
                dialog.dismiss();
                return;
            }
            case 22: {
                i_2 companion = ResultsByAnimalFragment.Companion;
                dialog.dismiss();
                return;
            }
            case 23: {
                i_2 companion = ResultsByAnimalFragment.Companion;
                dialog.dismiss();
                return;
            }
            case 24: {
                // Modes 24 to 27 read the same OrderDetailFragment constant before dismissing.
                int state = OrderDetailFragment.STATE_NONE;
                dialog.dismiss();
                return;
            }
            case 25: {
                int state = OrderDetailFragment.STATE_NONE;
                dialog.dismiss();
                return;
            }
            case 26: {
                int state = OrderDetailFragment.STATE_NONE;
                dialog.dismiss();
                return;
            }
            case 27: {
                int state = OrderDetailFragment.STATE_NONE;
                dialog.dismiss();
                return;
            }
            default:
                // cancel rather than dismiss: any OnCancelListener on the dialog runs and the
                // dialog is then dismissed. A mode outside 0–27 therefore behaves like backing out
                // of the dialog.
                dialog.cancel();
                return;
        }
    }
}
