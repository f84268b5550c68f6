/*
 * Button listener for a dialog about the animals of a data list. Both modes dismiss the dialog
 * first. If ignoredAnimals is non-empty, mode 0 passes it to the fragment's chooseDataList and any
 * other mode passes it to saveOrderLog, each together with the captured position and list entity.
 * An empty list instead shows the "none of the animals is orderable" message.
 */
package app.addanimal;

import kotlinx.coroutines.scheduling.i_2;
import android.content.DialogInterface;

import app.common.RuntimeChecks;

import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity;

import java.util.ArrayList;

import kotlinx.coroutines.scheduling.AppContainerProvider;

public final class IgnoredAnimalsDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final ArrayList ignoredAnimals;
    public final AddAnimalFragment fragment;
    public final DataListEntity listEntity;
    public final int position;

    /**
     * The argument order (position, mode, fragment, listEntity, ignoredAnimals) differs from the
     * field order. Both int arguments come first, so swapping them still compiles but changes the
     * behavior.
     */
    public IgnoredAnimalsDialogListener(int position, int mode, AddAnimalFragment fragment,
                                        DataListEntity listEntity, ArrayList ignoredAnimals) {
        this.mode = mode;
        this.ignoredAnimals = ignoredAnimals;
        this.fragment = fragment;
        this.listEntity = listEntity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The position is read once before the switch and passed to whichever fragment method
        // runs.
        int idx = position;

        switch (mode) {
            case 0:
                i_2 company0 = AddAnimalFragment.companion;
                RuntimeChecks.checkNotNullParameter(ignoredAnimals, "$ignoredAnimals");
                RuntimeChecks.checkNotNullParameter(fragment, "this$0");
                RuntimeChecks.checkNotNullParameter(listEntity, "$listEntity");
                dialog.dismiss();
                // Either fragment method is reached only with at least one animal; an empty list
                // ends in a message.
                if (!ignoredAnimals.isEmpty()) {
                    fragment.chooseDataList(idx, listEntity, ignoredAnimals);
                } else {
                    String message = fragment.requireActivity().getResources().getString(R.string.none_of_the_animal_is_orderable);
                    RuntimeChecks.checkNotNullExpressionValue(message, "getString(...)");
                    fragment.showMessage(message);
                }
                break;

            // Every mode other than 0 lands here, so mode 1 and any unexpected value both save the
            // order log.
            default:
                i_2 company1 = AddAnimalFragment.companion;
                RuntimeChecks.checkNotNullParameter(ignoredAnimals, "$ignoredAnimals");
                RuntimeChecks.checkNotNullParameter(fragment, "this$0");
                RuntimeChecks.checkNotNullParameter(listEntity, "$listEntity");
                dialog.dismiss();
                if (!ignoredAnimals.isEmpty()) {
                    fragment.saveOrderLog(idx, listEntity, ignoredAnimals);
                } else {
                    String message = fragment.requireActivity().getResources().getString(R.string.none_of_the_animal_is_orderable);
                    RuntimeChecks.checkNotNullExpressionValue(message, "getString(...)");
                    fragment.showMessage(message);
                }
                break;
        }
    }
}
