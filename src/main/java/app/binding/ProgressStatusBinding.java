/*
 * Binds a layout with a button, two text views and an included online status, passing them to the
 * button-status base class. The constructor maps nine slots, makes this binding the status child's
 * container and schedules a rebind. From then on the child is invalidated, checked, rebound and
 * given the lifecycle owner together with this binding. Slot 1 here comes only from the include
 * mapping, with no tag-based lookup.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ProgressStatusBinding extends ButtonStatusBindingBase {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root, the include in slot 1 and seven id'd views in slots 2 to 8.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"online_status"},
            new int[] {1},
            new int[] {2131558634});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362450, 2);
        sViewsWithIds.put(2131362587, 3);
        sViewsWithIds.put(2131362588, 4);
        sViewsWithIds.put(2131362589, 5);
        sViewsWithIds.put(2131362041, 6);
        sViewsWithIds.put(2131362435, 7);
        sViewsWithIds.put(2131362624, 8);
    }

    public ProgressStatusBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProgressStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 becomes the button, 4 the subtitle and 5 the title; slots 2, 3, 7 and 8 are
        // mapped but not kept.
        super(bindingComponent, root
            , (android.widget.Button) bindings[6]
            , (OnlineStatusBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Makes this binding the child's container, so the child's rebind requests are routed
        // here.
        setContainedBinding(this.status);
        setRootTag(root);
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's own bit; 0x1 is reserved for a change in the status child.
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
        // The child's pending work keeps this binding pending too.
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
        // Only field id 0, a whole-child change, sets bit 0x1; other ids are ignored. Example: 0x2
        // becomes 0x3.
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
        // Rebinds the child after this binding's flags are cleared.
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
        // Keeps the child on the same lifecycle owner as this binding.
        status.setLifecycleOwner(lifecycleOwner);
    }
}
