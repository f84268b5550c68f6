/*
 * Handles a click on a dialog button for an AnimalListFragment. The dialog is dismissed first, and
 * then an OrderSelectHandler runs on the fragment's UI thread with a code picked by the kind given
 * at construction.
 */
package app.animals;

import app.common.RuntimeSupport;

import android.content.DialogInterface;

public final class DialogConfirmClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final AnimalListFragment owner;

    public DialogConfirmClickListener(AnimalListFragment animalListFragment, int kind) {
        this.kind = kind;
        this.owner = animalListFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        AnimalListFragment animalListFragment = this.owner;
        // Kind 0 passes 18 to OrderSelectHandler and any other kind passes 20. The button index in
        // which is never read, so one listener reacts the same way to every button it is set on.
        switch (kind) {
            case 0: {
                int defaultCount = AnimalListFragment.DEFAULT_COUNT;
                RuntimeSupport.checkNotNullParameter(animalListFragment, "this$0");
                dialogInterface.dismiss();
                RuntimeSupport.runOnUi(animalListFragment, new OrderSelectHandler(animalListFragment, 18));
                return;
            }
            default: {
                int defaultCount = AnimalListFragment.DEFAULT_COUNT;
                RuntimeSupport.checkNotNullParameter(animalListFragment, "this$0");
                dialogInterface.dismiss();
                RuntimeSupport.runOnUi(animalListFragment, new OrderSelectHandler(animalListFragment, 20));
                return;
            }
        }
    }
}
