/*
 * Handles a dialog button press for one of three owners, chosen by mode. The dialog is dismissed
 * first; the owner's follow-up runs only when the listener was built with confirmed set to true.
 */
package app.sync;

import kotlinx.coroutines.scheduling.i_2;
import android.content.DialogInterface;

import app.addanimal.AddAnimalFragment;
import kotlin.jvm.internal.Intrinsics;
import app.dairy.form.DairyAnimalFormFragment;

import com.norlevio.enlightmobile.postLogin.activity.MainActivity;
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity;

import kotlinx.coroutines.scheduling.AppContainerProvider;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final boolean confirmed;
    public final Object target;

    /**
     * Argument order is mode, target, confirmed; the target must match the type that mode casts to
     * (0 MainActivity, 1 DairyAnimalFormFragment, any other AddAnimalFragment), or the cast in
     * onClick throws.
     */
    public DialogButtonListener(int i, Object obj, boolean z) {
        this.mode = i;
        this.confirmed = z;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object obj = this.target;
        boolean z = this.confirmed;
        switch (this.mode) {
            case 0: {
                MainActivity mainActivity = (MainActivity) obj;
                int baseValue = MainActivity.baseValue;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                dialogInterface.dismiss();
                // With confirmed false the press only closes the dialog.
                if (z) {
                    mainActivity.logoutRemote();
                    return;
                }
                return;
            }
            case 1: {
                DairyAnimalFormFragment fragment = (DairyAnimalFormFragment) obj;
                i_2 startValue = DairyAnimalFormFragment.startValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                dialogInterface.dismiss();
                if (z) {
                    DairyAnimalEntity dairyAnimal = fragment.dairyAnimal;
                    // The fragment's dairyAnimal must be set before the dialog is shown, or
                    // checkNotNull throws after the dialog has already closed.
                    Intrinsics.checkNotNull(dairyAnimal);
                    fragment.loadDairyAnimal(dairyAnimal);
                    return;
                }
                return;
            }
            default: {
                AddAnimalFragment fragment = (AddAnimalFragment) obj;
                i_2 firstValue = AddAnimalFragment.firstValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                dialogInterface.dismiss();
                if (z) {
                    // Same rule as the form fragment: a null dairyAnimal throws once the dialog is
                    // dismissed.
                    DairyAnimalEntity dairyAnimal = fragment.dairyAnimal;
                    Intrinsics.checkNotNull(dairyAnimal);
                    fragment.loadDairyAnimal(dairyAnimal);
                    return;
                }
                return;
            }
        }
    }
}
