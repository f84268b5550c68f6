/*
 * Binds the online status layout, which has nothing to bind. The public constructor fills the slot
 * array, and the private one casts four of the slots for OnlineStatusBinding and then marks the
 * binding dirty. Dirty state is one flag word guarded by the binding's lock: invalidateAll sets it
 * and asks for a rebind, and executeBindings only clears it. Other bindings build this on an
 * included view and forward their calls to it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding with no variables and no includes. Its seven slots are the root plus six views mapped by
 * id; slots 1 and 3 are looked up but not passed on.
 */
public final class OnlineStatusBindingImpl extends OnlineStatusBinding {

    /**
     * Maps each view resource id to its slot in the array that mapBindings fills.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362034, 1);
        sViewsWithIds.put(2131363049, 2);
        sViewsWithIds.put(2131362036, 3);
        sViewsWithIds.put(2131362902, 4);
        sViewsWithIds.put(2131362584, 5);
        sViewsWithIds.put(2131362341, 6);
    }

    public OnlineStatusBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Seven slots in total: slot 0 is the root and 1 to 6 come from sViewsWithIds. The count
        // must cover the largest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type OnlineStatusBinding expects, so a view of another type under
     * that id throws ClassCastException here.
     */
    private OnlineStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's tag so the binding tag set next is the only one on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The only flag is 0x1 ("null"); setting it forces one full rebind.
     */
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use to write it,
     * so a caller on another thread sees the latest value.
     */
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and always returns true, since the layout declares no variables.
     */
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change notification is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so executing only clears the dirty state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
