/*
 * Maps a linear layout's root and six id-tagged views into seven slots and passes a layout and
 * three text views from them to LinearCardsBinding. Construction ends by marking the binding
 * dirty; executeBindings only clears the flag, since nothing is bound from data.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LinearCardsBindingImpl extends LinearCardsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 take these ids; slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362432, 1);
        sViewsWithIds.put(2131363066, 2);
        sViewsWithIds.put(2131362431, 3);
        sViewsWithIds.put(2131363065, 4);
        sViewsWithIds.put(2131362433, 5);
        sViewsWithIds.put(2131363067, 6);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public LinearCardsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Seven slots, the root plus six ids; there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private LinearCardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores the binding on the root, so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending for hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
