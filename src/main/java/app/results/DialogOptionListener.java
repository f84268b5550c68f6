/*
 * Handles one of three options in a dialog shown by ResultsByAnimalFragment. Each option closes
 * the dialog and opens a result screen for the same animal and breed ids, and the only difference
 * between them is the label string passed.
 */
package app.results;

import android.app.Dialog;
import android.view.View;

public final class DialogOptionListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;
    public final ResultsByAnimalFragment eResultsAnimal;
    public final String animalId;
    public final String breedID;

    public DialogOptionListener(Dialog dialog, ResultsByAnimalFragment eResultsAnimal, String animalId, String breedID, int action) {
        this.action = action;
        this.dialog = dialog;
        this.eResultsAnimal = eResultsAnimal;
        this.animalId = animalId;
        this.breedID = breedID;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        // Code 0 passes the CDCB label and 1 the DataGene label; every other value falls to
        // Herdity. In each branch the dialog is dismissed before openResultFragment is called.
        switch (i) {
            case 0:
                dialog.dismiss();
                eResultsAnimal.openResultFragment(animalId, "CLARIFIDE CDCB", breedID);
                return;
            case 1:
                dialog.dismiss();
                eResultsAnimal.openResultFragment(animalId, "CLARIFIDE DataGene", breedID);
                return;
            default:
                dialog.dismiss();
                eResultsAnimal.openResultFragment(animalId, "Herdity", breedID);
                return;
        }
    }
}
