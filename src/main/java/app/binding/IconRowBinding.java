/*
 * Casts the three non-root views and the root RelativeLayout of an icon row into the fields of
 * RowBaseBinding2. A single dirty bit in mDirtyFlags, guarded by synchronized(this), is set by
 * invalidateAll and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class IconRowBinding extends RowBaseBinding2  {

    public static final SparseIntArray sViewIds;
    static {
        // Slots 1 to 3 plus root slot 0 give the array size of 4.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131362529, 1);
        sViewIds.put(2131363021, 2);
        sViewIds.put(2131363088, 3);
    }

    public IconRowBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewIds));
    }
    private IconRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 becomes containerLayout; the text views at slots 2 and 3 become
        // labelText and valueText in that order.
        super(bindingComponent, root
            ,(RelativeLayout) bindings[0]
            ,(TextView) bindings[2]
            ,(TextView) bindings[3]
        );
        // views without a field in the base binding are only type-checked
        ImageView unboundImage = (ImageView) bindings[1];
        // Clears the tag mapBindings read, through the field that now holds the root.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the one pending bit; hasPendingBindings sees any nonzero value as work.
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
        // No observed fields, so no change is ever handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no bindings run on these views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
