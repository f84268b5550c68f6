/*
 * Validates a DairyAnimalFormFragment text field when it loses focus. The listener holds the
 * field's Editable, trims its current text through StringUtils.trim, and passes the result to
 * validateInput under the key "id17". Gaining focus does nothing, and both $r8$classId branches
 * run the same steps.
 */
package app.dairy.form;

import kotlinx.coroutines.scheduling.i_2;
import android.text.Editable;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.text.StringUtils;

import kotlinx.coroutines.scheduling.AppContainerProvider;

public final class TrimmingFocusListener implements View.OnFocusChangeListener {

    public final /* synthetic */ int $r8$classId;
    /**
     * Read at focus-loss time, so validation sees the text as it is then.
     */
    public final /* synthetic */ Editable text;
    public final /* synthetic */ DairyAnimalFormFragment owner;

    /**
     * The argument order differs from the fields: the Editable comes second and the id comes last.
     */
    public /* synthetic */ TrimmingFocusListener(DairyAnimalFormFragment dairyAnimalFormFragment, Editable editable, int i) {
        this.$r8$classId = i;
        this.owner = dairyAnimalFormFragment;
        this.text = editable;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.$r8$classId) {
            case 0:
                DairyAnimalFormFragment this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Editable s = this.text;
                Intrinsics.checkNotNullParameter(s, "$s");
                // Only focus loss (z false) triggers validation.
                if (!z) {
                    String trimmed = StringUtils.trim(s.toString()).toString();
                    i_2 appContainerProvider = DairyAnimalFormFragment.Companion;
                    this$0.validateInput("id17", trimmed);
                    return;
                }
                return;
            default:
                DairyAnimalFormFragment this$02 = this.owner;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Editable s2 = this.text;
                Intrinsics.checkNotNullParameter(s2, "$s");
                if (!z) {
                    // Trimming strips leading and trailing whitespace first, so a field holding
                    // only spaces is validated as if it were empty.
                    String trimmed2 = StringUtils.trim(s2.toString()).toString();
                    i_2 appContainerProvider2 = DairyAnimalFormFragment.Companion;
                    this$02.validateInput("id17", trimmed2);
                    return;
                }
                return;
        }
    }
}
