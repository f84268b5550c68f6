/*
 * Binds a details list layout that has no variables. The public constructor maps the root and
 * thirteen id'd views into fourteen slots, and nine text views go to the base class in the order
 * it declares them. Slots 5, 8, 11 and 13 are mapped but not passed on. One dirty bit is set on
 * invalidation and cleared on rebind, which changes no views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DetailsListBinding extends ScrollableDetailsBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each entry fixes the array index a view lands in; the constructor below reads views by
        // those indexes, so renumbering an entry means changing the matching cast as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363053, 1);
        sViewsWithIds.put(2131363077, 2);
        sViewsWithIds.put(2131363054, 3);
        sViewsWithIds.put(2131363078, 4);
        sViewsWithIds.put(2131362398, 5);
        sViewsWithIds.put(2131363055, 6);
        sViewsWithIds.put(2131363079, 7);
        sViewsWithIds.put(2131362399, 8);
        sViewsWithIds.put(2131363056, 9);
        sViewsWithIds.put(2131363080, 10);
        sViewsWithIds.put(2131362684, 11);
        sViewsWithIds.put(2131361876, 12);
        sViewsWithIds.put(2131362671, 13);
    }

    public DetailsListBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private DetailsListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the base class's parameter order, not slot order: slot 12 first, then slots
        // 1, 3, 6, 9, 2, 4, 7 and 10.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , 0
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first rebind; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no views to update, clearing the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
