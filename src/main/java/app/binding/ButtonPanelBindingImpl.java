/*
 * Maps the inflated view tree into slots, passes them to ButtonPanelBinding, and keeps the
 * included online status binding inside its own rebind cycle. The constructor ends with
 * invalidateAll, which sets the full-rebind bit and schedules executeBindings; that pass clears
 * the flags and runs the included binding. Change notices from the included binding arrive through
 * onFieldChange and set bit 0. hasPendingBindings reports pending work on either side.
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

public final class ButtonPanelBindingImpl extends ButtonPanelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: slot 0 is the root, slot 1 is the included layout found inside it, and slots
        // 2 to 8 are the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
            , new String[] {"online_status"}
            , new int[] {1}
            , new int[] {2131558634});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362450, 2);
        sViewsWithIds.put(2131362587, 3);
        sViewsWithIds.put(2131362588, 4);
        sViewsWithIds.put(2131362589, 5);
        sViewsWithIds.put(2131361844, 6);
        sViewsWithIds.put(2131362435, 7);
        sViewsWithIds.put(2131362624, 8);
    }

    // bit 0: included status binding changed, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public ButtonPanelBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ButtonPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[6]
            , (OnlineStatusBinding) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Links the included binding to this one, so its rebind requests go through this binding.
        setContainedBinding(onlineStatus);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so executeBindingsOn below finds work for it.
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
                // Local field 0 is the single observed field reserved in the superclass
                // constructor, the included binding.
                return onChangeOnlineStatus((OnlineStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOnlineStatus(OnlineStatusBinding OnlineStatus, int fieldId) {
        // Only field id 0 sets bit 0 and returns true, which lets the library request a rebind;
        // any other id is ignored.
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
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(onlineStatus);
    }
}
