/*
 * Binds a layout whose root LinearLayout sits in slot 0 of a 9-slot array filled by mapBindings;
 * seven views go to the base fields and the RelativeLayout in slot 5 gets no field. It has no
 * variables and no observed fields, so mDirtyFlags is -1 only until the constructor's
 * invalidateAll sets it to 1, and executeBindings returns it to 0. hasPendingBindings reports
 * whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemRowBinding extends ItemCardBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Values are slots 1 to 8, each filled by mapBindings with the view its key matches; slot
        // 0 is the root.
        sViewsWithIds.put(2131362446, 1);
        sViewsWithIds.put(2131363063, 2);
        sViewsWithIds.put(2131363038, 3);
        sViewsWithIds.put(2131363042, 4);
        sViewsWithIds.put(2131362748, 5);
        sViewsWithIds.put(2131362389, 6);
        sViewsWithIds.put(2131362745, 7);
        sViewsWithIds.put(2131362383, 8);
    }

    public ItemRowBinding(View root, DataBindingComponent bindingComponent) {
        // A null include table, because no other layout is included.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ItemRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not the slots; for example slot 8 becomes
        // primaryIcon and slot 1 becomes containerLayout.
        super(bindingComponent, root
             , (ImageView) bindings[8]
             , (ImageView) bindings[6]
             , (LinearLayout) bindings[1]
             , (RelativeLayout) bindings[7]
             , (TextView) bindings[3]
             , (TextView) bindings[4]
             , (TextView) bindings[2]
             );
        // View without a field; cast only to check its type.
        RelativeLayout extraRowLayout = (RelativeLayout) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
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
