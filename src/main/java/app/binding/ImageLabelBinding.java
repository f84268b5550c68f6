/*
 * Casts an image and a text view from a 3-slot array into the fields of ImageTextBinding.
 * mDirtyFlags, guarded by synchronized(this), holds a single pending bit that invalidateAll sets
 * and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class ImageLabelBinding extends ImageTextBinding  {

    public static final SparseIntArray sViewIds;
    static {
        // Slots 1 and 2 plus root slot 0 give 3 slots.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131362618, 1);
        sViewIds.put(2131362385, 2);
    }

    public ImageLabelBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIds));
    }
    private ImageLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ImageTextBinding takes root first and the component last; slot 2 becomes imageView and
        // slot 1 titleView.
        super(root, (ImageView) bindings[2], (TextView) bindings[1], bindingComponent);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit: nonzero means a rebind is pending.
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
            // Only resets the flag; nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
