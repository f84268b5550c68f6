/*
 * Builds a binding from a view tree that holds a button and an included online status layout, and
 * ties the included binding into this binding's rebind cycle. The mapped slots pass through
 * withOnlineStatus before the fields are set; it fills in the included binding when mapBindings
 * left that slot empty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each act on this binding first and then on the included one. No views of its own get values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class ButtonStatusBindingImpl extends ButtonStatusBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the included layout at 1 inside it, and the two id-mapped
        // views at 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"online_status"}
            , new int[] {1}
            , new int[] {2131558634});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362450, 2);
        sViewsWithIds.put(2131361844, 3);
    }

    // bit 0: included status binding changed, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public ButtonStatusBindingImpl(View root, DataBindingComponent bindingComponent) {
        // withOnlineStatus runs between mapping and the private constructor, so slot 1 is filled
        // before it is cast and stored.
        this(bindingComponent, root, withOnlineStatus(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)));
    }

    /** Slot 1, the included online status, is bound straight from its view when no mapper bound it. */
    private static Object[] withOnlineStatus(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // findViewWithTag searches root and all its descendants for a view whose tag equals the
        // string below.
        if (bindings[1] == null) {
            bindings[1] = new OnlineStatusBindingImpl(root.findViewWithTag("layout/online_status_0"), bindingComponent);
        }
        return bindings;
    }
    private ButtonStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[3]
            , (OnlineStatusBinding) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registers the included binding as contained here, so its rebind requests are routed
        // through this binding.
        setContainedBinding(onlineStatus);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is set before requestRebind, so the scheduled pass sees pending work.
                mDirtyFlags = 0x2L;
        }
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
        // Own flags are clear here, so any pending work can only come from the included binding.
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
        // The included binding observes under the same owner as this one.
        onlineStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOnlineStatus((OnlineStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOnlineStatus(OnlineStatusBinding OnlineStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 records a change in the included binding; returning true lets the
                    // library schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, so a change reported while the included binding executes
            // leaves this binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(onlineStatus);
    }
}
