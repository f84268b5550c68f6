/*
 * Dialog button listener that, for every kind, ends by dismissing the dialog it was clicked in.
 * Each branch first reads a static member of a fragment class chosen by kind into a local, and the
 * dismissal that follows is the same in all of them. Apart from that read, behaviour does not
 * depend on kind, so any int, in range or not, leaves the dialog dismissed and touches no other
 * state shown here.
 */
package app.seltero;

import android.content.DialogInterface;

import app.addanimal.AddAnimalFragment;
import app.animallist.AnimalListFragment;
import app.animallist.ListsFragment;
import app.customers.sync.DashboardFragment;
import app.dairy.form.DairyAnimalFormFragment;
import kotlinx.coroutines.scheduling.i_2;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    /**
     * Selects the branch: values 0 to 28 each have their own case, and anything else, negatives
     * included, falls to default.
     */
    public final int kind;

    /**
     * No validation happens here, and an unknown kind is accepted and later handled by the default
     * branch.
     */
    public DismissClickListener(int kind) {
        this.kind = kind;
    }

    /**
     * The which argument, which names the pressed button, does not change the result, so every
     * button dismisses the dialog.
     */
    public final void onClick(DialogInterface dialog, int which) {
        // Kinds are grouped by the class whose static is read. 0-1 read SettingsFragment, 2
        // TrackSamplesFragment, 3-7 DashboardFragment, 8-10 AnimalListFragment, 11-14
        // ListsFragment, 15-18 DairyAnimalFormFragment, 19 animallist.AnimalListFragment and 20 onward
        // AddAnimalFragment.
        switch (this.kind) {
            // Kinds 0 and 1 have identical bodies, and both read SettingsFragment.defaultValue.
            case 0: {
                int defaultValue = SettingsFragment.defaultValue;
                // dismiss closes the dialog and is the only effect visible in this listener.
                dialog.dismiss();
                return;
            }
            case 1: {
                int defaultValue = SettingsFragment.defaultValue;
                dialog.dismiss();
                return;
            }
            // The only kind tied to TrackSamplesFragment, read through its UNSET member.
            case 2: {
                int unset = TrackSamplesFragment.UNSET;
                dialog.dismiss();
                return;
            }
            // Kinds 3 to 7 all read DashboardFragment.DEFAULT_CODE and behave identically.
            case 3: {
                int defaultCode = DashboardFragment.DEFAULT_CODE;
                dialog.dismiss();
                return;
            }
            case 4: {
                int defaultCode = DashboardFragment.DEFAULT_CODE;
                dialog.dismiss();
                return;
            }
            case 5: {
                int defaultCode = DashboardFragment.DEFAULT_CODE;
                dialog.dismiss();
                return;
            }
            case 6: {
                int defaultCode = DashboardFragment.DEFAULT_CODE;
                dialog.dismiss();
                return;
            }
            case 7: {
                int defaultCode = DashboardFragment.DEFAULT_CODE;
                dialog.dismiss();
                return;
            }
            // Kinds 8 to 10 use the imported app.animallist.AnimalListFragment.
            case 8: {
                int defaultValue = AnimalListFragment.DEFAULT_VALUE;
                dialog.dismiss();
                return;
            }
            case 9: {
                int defaultValue = AnimalListFragment.DEFAULT_VALUE;
                dialog.dismiss();
                return;
            }
            case 10: {
                int defaultValue = AnimalListFragment.DEFAULT_VALUE;
                dialog.dismiss();
                return;
            }
            // Kinds 11 to 14 share the read of ListsFragment.ZERO_VALUE.
            case 11: {
                int zeroValue = ListsFragment.ZERO_VALUE;
                dialog.dismiss();
                return;
            }
            case 12: {
                int zeroValue = ListsFragment.ZERO_VALUE;
                dialog.dismiss();
                return;
            }
            case 13: {
                int zeroValue = ListsFragment.ZERO_VALUE;
                dialog.dismiss();
                return;
            }
            case 14: {
                int zeroValue = ListsFragment.ZERO_VALUE;
                dialog.dismiss();
                return;
            }
            // Kinds 15 to 18 read the DairyAnimalFormFragment Companion object instead of an int.
            case 15: {
                i_2 companion = DairyAnimalFormFragment.Companion;
                dialog.dismiss();
                return;
            }
            case 16: {
                i_2 companion = DairyAnimalFormFragment.Companion;
                dialog.dismiss();
                return;
            }
            case 17: {
                i_2 companion = DairyAnimalFormFragment.Companion;
                dialog.dismiss();
                return;
            }
            case 18: {
                i_2 companion = DairyAnimalFormFragment.Companion;
                dialog.dismiss();
                return;
            }
            // Here the class is named through the qualified animallist.AnimalListFragment, not the
            // imported app.animallist type used by kinds 8 to 10.
            case 19: {
                int initialState = animallist.AnimalListFragment.INITIAL_STATE;
                dialog.dismiss();
                return;
            }
            // From kind 20 on, every case reads the AddAnimalFragment Companion object.
            case 20: {
                i_2 companion = AddAnimalFragment.Companion;
                dialog.dismiss();
                return;
            }
            case 21: {
                i_2 companion = AddAnimalFragment.Companion;
                dialog.dismiss();
                return;
            }
            case 22: {
                i_2 companion = AddAnimalFragment.Companion;
                dialog.dismiss();
                return;
            }
            case 23: {
                i_2 companion = AddAnimalFragment.Companion;
                dialog.dismiss();
                return;
            }
            case 24: {
                i_2 companion = AddAnimalFragment.Companion;
                dialog.dismiss();
                return;
            }
            case 25: {
                i_2 companion = AddAnimalFragment.Companion;
                dialog.dismiss();
                return;
            }
            case 26: {
                i_2 companion = AddAnimalFragment.Companion;
                dialog.dismiss();
                return;
            }
            case 27: {
                i_2 companion = AddAnimalFragment.Companion;
                dialog.dismiss();
                return;
            }
            case 28: {
                i_2 companion = AddAnimalFragment.Companion;
                dialog.dismiss();
                return;
            }
            // Reached for kinds 29 and above and for negative kinds; unlike the numbered cases it
            // has no return and simply ends the switch.
            default: {
                i_2 companion = AddAnimalFragment.Companion;
                dialog.dismiss();
            }
        }
    }
}
