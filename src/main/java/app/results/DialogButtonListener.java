/*
 * Reacts to a dialog button for ResultsByAnimalFragment; the action code fixed at construction
 * decides the response, so a single class serves several buttons.
 */
package app.results;

import android.content.DialogInterface;
import android.content.Intent;

import com.norlevio.enlightmobile.postLogin.activity.OcrUpdated;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int action;
    public final ResultsByAnimalFragment fragment;

    public DialogButtonListener(ResultsByAnimalFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int selected = this.action;
        ResultsByAnimalFragment eResultsByAnimal = this.fragment;
        // Code 0 dismisses and opens the OcrUpdated screen. Code 1 dismisses and redraws the
        // fragment's adapter. Any other code calls onDialogCancelled first and then cancels the
        // dialog rather than dismissing it.
        switch (selected) {
            case 0:
                dialogInterface.dismiss();
                eResultsByAnimal.startActivity(new Intent(eResultsByAnimal.requireContext(), OcrUpdated.class));
                return;
            case 1:
                dialogInterface.dismiss();
                eResultsByAnimal.adapter.notifyDataSetChanged();
                return;
            default:
                eResultsByAnimal.onDialogCancelled();
                dialogInterface.cancel();
                return;
        }
    }
}
