/*
 * Binds a row layout whose root holds one text view and has no variables to bind. The constructor
 * maps the views into two slots, hands them to TextRowBinding and marks the binding dirty.
 * executeBindings then only clears the flag, so each rebind cycle does no work beyond ending the
 * pending state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlevio.enlightmobile.R;

/**
 * Binding for born_type_item: the row layout is the root and holds one text view; it has no
 * variables.
 */
public final class EvreVioItemBinding extends TextRowBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, slot 1 the text view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.born_type_name, 1);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x1. Only executeBindings brings it to 0.
     */
    public long mDirtyFlags = -1;

    public EvreVioItemBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private EvreVioItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (LinearLayout) bindings[0], (TextView) bindings[1], bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's tag was cleared just before, so the binding tag set here is the only one it
        // carries.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
