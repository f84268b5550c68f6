/*
 * Casts the detail layout's views from a 13-slot array into the fields of DetailBaseBinding, with
 * no included layouts and no observed fields. The constructor maps the tree through sViewIds,
 * clears the root tag, tags the root and marks itself dirty. mDirtyFlags, guarded by
 * synchronized(this), is set to 0x1 by invalidateAll, reported by hasPendingBindings and cleared
 * by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class DetailContentBinding extends DetailBaseBinding  {

    public static final SparseIntArray sViewIds;
    static {
        // Maps view ids to slots 1 to 12; the root takes slot 0, hence 13 slots.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131362311, 1);
        sViewIds.put(2131362209, 2);
        sViewIds.put(2131362206, 3);
        sViewIds.put(2131362447, 4);
        sViewIds.put(2131362562, 5);
        sViewIds.put(2131362559, 6);
        sViewIds.put(2131361922, 7);
        sViewIds.put(2131361919, 8);
        sViewIds.put(2131362616, 9);
        sViewIds.put(2131362680, 10);
        sViewIds.put(2131361876, 11);
        sViewIds.put(2131362671, 12);
    }

    public DetailContentBinding(View root, DataBindingComponent bindingComponent) {
        // The null in place of an includes table means mapBindings treats no child as a nested
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewIds));
    }
    private DetailContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the DetailBaseBinding constructor, not slot order; slots 12 and
        // 10 are the two RecyclerViews.
        super(bindingComponent, root
            ,(TextView) bindings[11]
            ,(TextView) bindings[8]
            ,(TextView) bindings[7]
            ,(TextView) bindings[3]
            ,(TextView) bindings[2]
            ,(LinearLayout) bindings[4]
            ,(TextView) bindings[6]
            ,(TextView) bindings[5]
            ,(LinearLayout) bindings[9]
            ,(RecyclerView) bindings[12]
            ,(RecyclerView) bindings[10]
        );
        // views without a field in the base binding are only type-checked
        LinearLayout unboundLayout = (LinearLayout) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit: any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change notice is reported as unhandled.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flag, since no expressions are bound to these views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
