/*
 * Binds a layout whose root RelativeLayout sits in slot 0 of a 7-slot array filled by mapBindings;
 * two TextViews and two RelativeLayouts go to the base fields and the ImageViews in slots 2 and 6
 * get no field. With no variables or observed fields, mDirtyFlags only goes from -1 to 1 in
 * invalidateAll and to 0 in executeBindings, and hasPendingBindings reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ListItemDetailBinding extends DetailPanelBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Values are slots 1 to 6, each filled by mapBindings with the view its key matches; slot
        // 0 is the root.
        sViewsWithIds.put(2131362717, 1);
        sViewsWithIds.put(2131362362, 2);
        sViewsWithIds.put(2131362993, 3);
        sViewsWithIds.put(2131362746, 4);
        sViewsWithIds.put(2131362343, 5);
        sViewsWithIds.put(2131362371, 6);
    }

    public ListItemDetailBinding(View root, DataBindingComponent bindingComponent) {
        // A null include table, because no other layout is included.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ListItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order: slot 5 comes first and slot 3 last.
        super(bindingComponent, root
             , (TextView) bindings[5]
             , (RelativeLayout) bindings[1]
             , (RelativeLayout) bindings[4]
             , (TextView) bindings[3]
             );
        // Views without fields; cast only to check their types.
        ImageView dividerImage = (ImageView) bindings[2];
        ImageView iconImage = (ImageView) bindings[6];
        ((RelativeLayout) bindings[0]).setTag(null);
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
