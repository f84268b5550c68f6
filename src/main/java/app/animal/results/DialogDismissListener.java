/*
 * Dismisses the clicked dialog and then calls back into ScanResultsFragment, either reloading
 * results or opening the camera according to kind. The button index passed to onClick is not read,
 * so every button that shares one listener does the same thing.
 */
package app.animal.results;

import kotlinx.coroutines.scheduling.i_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.scheduling.AppContainerProvider;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    // 0: reload the results, otherwise: open the camera.
    public final int kind;
    public final ScanResultsFragment fragment;

    public DialogDismissListener(ScanResultsFragment scanResultsFragment, int i) {
        this.kind = i;
        this.fragment = scanResultsFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                i_2 appContainerProvider = ScanResultsFragment.companion;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // In both branches the dialog is dismissed before the fragment call runs.
                dialogInterface.dismiss();
                this.fragment.loadResults();
                return;
            default:
                i_2 appContainerProvider2 = ScanResultsFragment.companion;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                dialogInterface.dismiss();
                this.fragment.openCamera();
                return;
        }
    }
}
