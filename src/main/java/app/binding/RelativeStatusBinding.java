/*
 * Binds a layout whose only kept view is an included online status. The public constructor maps
 * three slots and fills slot 1 from the tagged include view when the mapper left it empty. It then
 * hands the status to the base class and makes this binding its container. Invalidation, pending
 * checks, rebinds and the lifecycle owner are forwarded to the child, and a whole-child change
 * sets dirty bit 0x1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class RelativeStatusBinding extends SingleStatusBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the included status and 2 one id'd view that is not passed
        // on.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"online_status"},
            new int[] {1},
            new int[] {2131558634});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362450, 2);
    }

    public RelativeStatusBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The bindings array goes through withOnlineStatus before the private constructor reads
        // slot 1.
        this(bindingComponent, root, withOnlineStatus(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)));
    }

    /** Slot 1, the included online status, is bound straight from its view when no mapper bound it. */
    private static Object[] withOnlineStatus(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Only an empty slot is filled, so a binding that mapBindings already made is kept.
        if (bindings[1] == null) {
            bindings[1] = new OnlineStatusBindingImpl(root.findViewWithTag("layout/online_status_0"), bindingComponent);
        }
        return bindings;
    }
    private RelativeStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (OnlineStatusBinding) bindings[1]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Makes this binding the child's container, so rebind requests from the child come here.
        setContainedBinding(this.status);
        setRootTag(root);
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 flags this binding itself; the child is invalidated separately.
                mDirtyFlags = 0x2L;
        }
        status.invalidateAll();
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child makes this binding pending as well.
        if (status.hasPendingBindings()) {
            return true;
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
            case 0 :
                // Local field 0 is the status child.
                return onChangeStatus((OnlineStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatus(OnlineStatusBinding Status, int fieldId) {
        // Field id 0 marks the whole child as changed and sets bit 0x1; any other id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child's bindings run inside this binding's pass.
        executeBindingsOn(status);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child shares this binding's lifecycle owner.
        status.setLifecycleOwner(lifecycleOwner);
    }
}
