/*
 * Handles a dialog button that updates one animal's master record with a given action: it launches
 * a coroutine in a scope built on the main dispatcher, then dismisses the dialog. The mode fixed
 * at construction picks the continuation: MasterUpdateAltContinuation for 0 and
 * MasterUpdateContinuation for any other value. Both receive the same fragment, animal and action.
 */
package app.addanimal;

import android.content.DialogInterface;

import app.common.RuntimeHelpers;
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class AnimalActionClickListener implements DialogInterface.OnClickListener {
    /**
     * Only 0 is matched explicitly; every other value, negative ones included, falls to the
     * default branch.
     */
    public final int mode;
    public final AddAnimalFragment fragment;
    public final DairyAnimalEntity animal;
    public final String action;

    /**
     * Takes mode as the last argument even though it is stored first.
     */
    public AnimalActionClickListener(AddAnimalFragment fragment, DairyAnimalEntity dairyAnimalEntity, String action, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.animal = dairyAnimalEntity;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.mode;
        String str = this.action;
        DairyAnimalEntity dairyAnimalEntity = this.animal;
        AddAnimalFragment addAnimalFragment = this.fragment;
        // Both modes launch the update on the main dispatcher; they differ only in the coroutine used
        switch (i2) {
            case 0:
                RuntimeHelpers.requireParameter(addAnimalFragment, "this$0");
                RuntimeHelpers.requireParameter(dairyAnimalEntity, "$animalEntity");
                RuntimeHelpers.requireParameter(str, "$action");
                RuntimeHelpers.launchCoroutine(RuntimeHelpers.createScope(MainDispatcherLoader.dispatcher), null, new MasterUpdateAltContinuation(addAnimalFragment, dairyAnimalEntity, str, null), 3);
                // The dialog is closed from this listener in both branches, whatever the launched
                // update later does.
                dialogInterface.dismiss();
                break;
            default:
                RuntimeHelpers.requireParameter(addAnimalFragment, "this$0");
                RuntimeHelpers.requireParameter(dairyAnimalEntity, "$animalEntity");
                RuntimeHelpers.requireParameter(str, "$action");
                RuntimeHelpers.launchCoroutine(RuntimeHelpers.createScope(MainDispatcherLoader.dispatcher), null, new MasterUpdateContinuation(addAnimalFragment, dairyAnimalEntity, str, null), 3);
                dialogInterface.dismiss();
                break;
        }
    }
}
