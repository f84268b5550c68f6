/*
 * Maps a 10-slot array from mapBindings into the nine fields of RadioOptionBaseBinding, with the
 * RadioGroup in slot 6 left without a field. Slots 1 to 9 come from sViewsWithIds and slot 0 is
 * the root. No variables or observed fields exist, so mDirtyFlags goes from -1 to 1 in the
 * constructor's invalidateAll and to 0 in executeBindings, and hasPendingBindings only reports
 * whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of result_page_layout. Here slot 0, the root, is itself llMain.
 */
public final class RadioFilterBinding extends RadioOptionBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Each value is the slot that mapBindings fills with the view matched by its key; the
        // three radio buttons land in slots 7 to 9.
        sViewsWithIds.put(2131362442, 1);
        sViewsWithIds.put(2131363020, 2);
        sViewsWithIds.put(2131363030, 3);
        sViewsWithIds.put(2131363006, 4);
        sViewsWithIds.put(2131362426, 5);
        sViewsWithIds.put(2131362707, 6);
        sViewsWithIds.put(2131362651, 7);
        sViewsWithIds.put(2131362654, 8);
        sViewsWithIds.put(2131362661, 9);
    }

    public RadioFilterBinding(View root, DataBindingComponent bindingComponent) {
        // A null include table, because no other layout is included.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private RadioFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed as llMain, so that field and the root are the same
        // view.
        super(bindingComponent, root
             , (LinearLayout) bindings[5]
             , (LinearLayout) bindings[0]
             , (LinearLayout) bindings[1]
             , (RadioButton) bindings[7]
             , (RadioButton) bindings[8]
             , (RadioButton) bindings[9]
             , (TextView) bindings[4]
             , (TextView) bindings[2]
             , (TextView) bindings[3]
             );
        // View without a field; cast only to check its type.
        RadioGroup radioGroup = (RadioGroup) bindings[6];
        // Because llMain is the root, clearing its plain tag clears the root's, which is done once
        // mapping no longer needs it.
        this.llMain.setTag(null);
        // Records this binding on the root view so the library can find it from the view.
        setRootTag(root);
        // Moves mDirtyFlags from -1 to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so a rebind only clears the flags.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every field change is reported as no change.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // There are no variables: any id is accepted, the value is ignored and true is returned.
        return true;
    }
}
