/*
 * Wires the stats screen's views into the fields of SearchBaseBinding from an 8-slot array, with
 * the online_status layout included as statusBinding. mDirtyFlags, guarded by synchronized(this),
 * uses 0x1 for a change reported through local field 0 and 0x2 for a full rebind. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to statusBinding as
 * well.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.norlevio.enlightmobile.widgets.EmptySearchView;

public final class StatsScreenBinding extends SearchBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIds;
    static {
        // Sized to the 8 slots of the bindings array; the include under root slot 0 fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"online_status"},
            new int[] {1},
            new int[] {2131558634});
        // Slots 2 to 7 without repeats, after root 0 and include 1.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131362450, 2);
        sViewIds.put(2131362797, 3);
        sViewIds.put(2131362764, 4);
        sViewIds.put(2131362542, 5);
        sViewIds.put(2131362733, 6);
        sViewIds.put(2131362048, 7);
    }

    public StatsScreenBinding(View root, DataBindingComponent bindingComponent) {
        // 8 is one past the highest slot used, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewIds));
    }
    private StatsScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matches the SearchBaseBinding constructor: button, title, status, root
        // layout, list, then empty view, taken from slots 7, 5, 1, 6, 4 and 3.
        super(bindingComponent, root
            ,(Button) bindings[7]
            ,(TextView) bindings[5]
            ,(OnlineStatusBinding) bindings[1]
            ,(RelativeLayout) bindings[6]
            ,(RecyclerView) bindings[4]
            ,(EmptySearchView) bindings[3]
        );
        // views without a field in the base binding are only type-checked
        LinearLayout unboundLayout = (LinearLayout) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Makes this binding the container of statusBinding, so the included binding's rebind
        // requests go through this one.
        setContainedBinding(this.statusBinding);
        setRootTag(root);
        // Overwrites the all-ones start value with 0x2 so the first pass binds.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone keeps the
                // binding pending.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so a full rebind covers both layouts.
        statusBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work left in statusBinding counts as pending here even when this binding's own flags are
        // 0.
        if (statusBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded because the included binding holds its own lifecycle owner.
        this.statusBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the one local field SearchBaseBinding reserved; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStatusBinding((OnlineStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusBinding(OnlineStatusBinding StatusBinding, int fieldId) {
        // Field id 0 turns flags 0x0 into 0x1 and returns true; other ids leave the flags and
        // return false.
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
            // Cleared before statusBinding runs, so a change raised during its rebind is kept as a
            // new bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(statusBinding);
    }
    // dirty flag: bit 0 marks a change in the included status binding, bit 1 a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
