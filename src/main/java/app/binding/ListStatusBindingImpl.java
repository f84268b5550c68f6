/*
 * Maps a view tree into nine slots, fills in the included online status binding when mapping left
 * it empty, and stores the result in ListStatusBinding. It keeps that included binding inside its
 * own rebind cycle: invalidation, pending checks, the lifecycle owner and execution are each
 * applied here and then forwarded. Changes reported by the included binding set bit 0 through
 * onFieldChange. No view values of its own are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public final class ListStatusBindingImpl extends ListStatusBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, the included layout at 1 inside the root, and slots 2 to 8
        // for the seven ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
            , new String[] {"online_status"}
            , new int[] {1}
            , new int[] {2131558634});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362450, 2);
        sViewsWithIds.put(2131362491, 3);
        sViewsWithIds.put(2131362966, 4);
        sViewsWithIds.put(2131362763, 5);
        sViewsWithIds.put(2131362542, 6);
        sViewsWithIds.put(2131362733, 7);
        sViewsWithIds.put(2131362048, 8);
    }

    // bit 0: included status binding changed, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public ListStatusBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Mapping runs first, then withOnlineStatus patches slot 1, and only then does the private
        // constructor cast the slots.
        this(bindingComponent, root, withOnlineStatus(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds)));
    }

    /** Slot 1, the included online status, is bound straight from its view when no mapper bound it. */
    private static Object[] withOnlineStatus(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only an empty slot is replaced; a binding the mapper already built is kept.
        if (bindings[1] == null) {
            // findViewWithTag searches root and its descendants for a view whose tag equals this
            // string.
            bindings[1] = new OnlineStatusBindingImpl(root.findViewWithTag("layout/online_status_0"), bindingComponent);
        }
        return bindings;
    }
    private ListStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (OnlineStatusBinding) bindings[1]
            , (RelativeLayout) bindings[7]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[4]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Makes this the containing binding, so rebind requests from the included binding go
        // through this one.
        setContainedBinding(onlineStatus);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        // Forwarded so the included binding also has work when executeBindingsOn runs.
        onlineStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (onlineStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        onlineStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the one observed slot reserved in the superclass constructor.
                return onChangeOnlineStatus((OnlineStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOnlineStatus(OnlineStatusBinding OnlineStatus, int fieldId) {
        // Only field id 0 is handled; other ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the included binding runs, so a change it reports
            // meanwhile sets bit 0 again.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(onlineStatus);
    }
}
