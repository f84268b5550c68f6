/*
 * Routes a click on one of two dialogs to a fragment method chosen by kind. The first constructor
 * stores a ScanResultsFragment, two strings and whatever kind the caller passes. The second fixes
 * kind to 3 and stores two RadioGroups. onClick casts owner and both arguments to the types its
 * case expects. It then either dismisses the dialog and opens a result screen, or copies the
 * checked radio ids into the fragment and dismisses.
 */
package app.animal.results;

import kotlinx.coroutines.scheduling.i_2;
import app.seltero.SelteRoFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.scheduling.AppContainerProvider;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

/**
 * One listener type for two screens, so firstArg, secondArg and owner change meaning with kind.
 * For kinds 0-2 they hold animalId, breedID and a ScanResultsFragment. For kind 3 they hold two
 * RadioGroups and an SelteRoFragment.
 */
public final class ActionClickListener implements View.OnClickListener {
    // 0-2: open a result source for an animal, 3: apply the filter dialog.
    public final int kind;
    public final Dialog dialog;
    public final Fragment owner;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Callers must pass 0, 1 or 2. Any other value reaches the default branch of onClick, whose
     * cast of owner to SelteRoFragment would fail for a ScanResultsFragment.
     */
    public ActionClickListener(Dialog dialog, ScanResultsFragment scanResultsFragment, String str, String str2, int i) {
        this.kind = i;
        this.dialog = dialog;
        this.owner = scanResultsFragment;
        this.firstArg = str;
        this.secondArg = str2;
    }

    /**
     * The value 3 is only a label here, since onClick treats every kind outside 0-2 the same way.
     */
    public ActionClickListener(SelteRoFragment selteRoFragment, RadioGroup radioGroup, RadioGroup radioGroup2, Dialog dialog) {
        this.kind = 3;
        this.owner = selteRoFragment;
        this.firstArg = radioGroup;
        this.secondArg = radioGroup2;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.firstArg;
        Dialog dialog = this.dialog;
        Fragment obj2 = this.owner;
        Object obj3 = this.secondArg;
        // Cases 0-2 differ only in the source string passed to openResultFragment. Every cast
        // depends on the constructor that built this listener matching kind.
        switch (i) {
            case 0:
                ScanResultsFragment scanResultsFragment = (ScanResultsFragment) obj2;
                i_2 appContainerProvider = ScanResultsFragment.companion;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(scanResultsFragment, "this$0");
                Intrinsics.checkNotNullParameter((String) obj, "$animalId");
                Intrinsics.checkNotNullParameter((String) obj3, "$breedID");
                // Dismissal comes first. openResultFragment then receives animalId, the source
                // name and breedID in that order.
                dialog.dismiss();
                scanResultsFragment.openResultFragment((String) obj, "CLARIFIDE CDCB", (String) obj3);
                return;
            case 1:
                ScanResultsFragment scanResultsFragment2 = (ScanResultsFragment) obj2;
                i_2 appContainerProvider2 = ScanResultsFragment.companion;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(scanResultsFragment2, "this$0");
                Intrinsics.checkNotNullParameter((String) obj, "$animalId");
                Intrinsics.checkNotNullParameter((String) obj3, "$breedID");
                dialog.dismiss();
                scanResultsFragment2.openResultFragment((String) obj, "CLARIFIDE DataGene", (String) obj3);
                return;
            case 2:
                ScanResultsFragment scanResultsFragment3 = (ScanResultsFragment) obj2;
                i_2 appContainerProvider3 = ScanResultsFragment.companion;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(scanResultsFragment3, "this$0");
                Intrinsics.checkNotNullParameter((String) obj, "$animalId");
                Intrinsics.checkNotNullParameter((String) obj3, "$breedID");
                dialog.dismiss();
                scanResultsFragment3.openResultFragment((String) obj, "Herdity", (String) obj3);
                return;
            default:
                // Both checked ids are read before dismissing. getCheckedRadioButtonId returns -1
                // when nothing in a group is checked, and that -1 is passed on unchanged.
                SelteRoFragment selteRoFragment = (SelteRoFragment) obj2;
                int i2 = SelteRoFragment.initialState;
                Intrinsics.checkNotNullParameter(selteRoFragment, "this$0");
                Intrinsics.checkNotNullParameter((RadioGroup) obj, "$rgFilter1");
                Intrinsics.checkNotNullParameter((RadioGroup) obj3, "$rgFilter2");
                Intrinsics.checkNotNullParameter(dialog, "$filterDialog");
                selteRoFragment.setFilterSelection(((RadioGroup) obj).getCheckedRadioButtonId());
                selteRoFragment.setStatusSelection(((RadioGroup) obj3).getCheckedRadioButtonId());
                dialog.dismiss();
                return;
        }
    }
}
