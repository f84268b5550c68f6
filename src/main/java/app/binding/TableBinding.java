/*
 * Casts eight text views of a table layout from a 13-slot array into the fields of
 * StatsBaseBinding. The constructor maps the tree, clears the root tag, tags the root and marks
 * itself dirty. mDirtyFlags, guarded by synchronized(this), carries one pending bit that
 * invalidateAll sets and executeBindings clears; there are no includes and no observed fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class TableBinding extends StatsBaseBinding  {

    public static final SparseIntArray sViewIds;
    static {
        // Slots 1 to 12 without repeats; the root takes slot 0, so 13 slots are mapped.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131362360, 1);
        sViewIds.put(2131363053, 2);
        sViewIds.put(2131363077, 3);
        sViewIds.put(2131363054, 4);
        sViewIds.put(2131363078, 5);
        sViewIds.put(2131363089, 6);
        sViewIds.put(2131363055, 7);
        sViewIds.put(2131363079, 8);
        sViewIds.put(2131363090, 9);
        sViewIds.put(2131363056, 10);
        sViewIds.put(2131363080, 11);
        sViewIds.put(2131362379, 12);
    }

    public TableBinding(View root, DataBindingComponent bindingComponent) {
        // The null includes table means no child layout is treated as a nested binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewIds));
    }
    private TableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Text views go to StatsBaseBinding in the order of slots 2, 4, 7, 10, then 3, 5, 8, 11;
        // reordering them would swap which field gets which view.
        super(root, (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[11], bindingComponent);
        // views without a field in the base binding are only type-checked
        LinearLayout unboundHeaderLayout = (LinearLayout) bindings[1];
        ImageView unboundImage = (ImageView) bindings[12];
        LinearLayout unboundRowLayout = (LinearLayout) bindings[6];
        LinearLayout unboundLastRowLayout = (LinearLayout) bindings[9];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit: any nonzero value means a rebind is pending.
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
        // No observed fields, so change notices are never handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no expressions are bound to these views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
