/*
 * Validates a text value when its field loses focus, trimming it and passing it to validateField
 * under the key "id17". Both modes run the same code, so the mode chosen at construction has no
 * visible effect.
 */
package app.addanimal;

import android.text.Editable;
import android.view.View;

import app.common.RuntimeHelpers;
import app.text.StringUtils;

public final class FocusListener implements View.OnFocusChangeListener {
    public final int mode;
    public final AddAnimalFragment fragment;
    /**
     * Captured at construction; its contents are turned into a string only when focus leaves, so
     * edits made in between are seen.
     */
    public final Editable text;

    public FocusListener(AddAnimalFragment fragment, Editable editable, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.text = editable;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        int i = this.mode;
        Editable editable = this.text;
        AddAnimalFragment addAnimalFragment = this.fragment;
        switch (i) {
            case 0:
                RuntimeHelpers.requireParameter(addAnimalFragment, "this$0");
                RuntimeHelpers.requireParameter(editable, "$s");
                // Validate the trimmed text once the field loses focus
                if (!z) {
                    String strC1 = StringUtils.trim(editable.toString()).toString();
                    addAnimalFragment.validateField("id17", strC1);
                }
                break;
            default:
                RuntimeHelpers.requireParameter(addAnimalFragment, "this$0");
                RuntimeHelpers.requireParameter(editable, "$s");
                // z is true when the view gains focus, which this branch ignores, as does mode 0.
                if (!z) {
                    String strC12 = StringUtils.trim(editable.toString()).toString();
                    addAnimalFragment.validateField("id17", strC12);
                }
                break;
        }
    }
}
