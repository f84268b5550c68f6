/*
 * Wires the search screen's views into the fields of EmptySearchListBinding and relays rebinds to
 * one included online_status binding. The public constructor maps the tree into an 11-slot array
 * using sIncludes and sViewIds, and the private constructor casts each slot. mDirtyFlags, guarded
 * by synchronized(this), uses bit 0x1 for a change reported by onlineStatus and bit 0x2 for a full
 * rebind; executeBindings clears both, then runs the included binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.norlevio.enlightmobile.widgets.EmptySearchView;

public final class SearchScreenBinding2 extends EmptySearchListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIds;
    static {
        // Sized to the 11 slots of the bindings array; the include hangs under root slot 0 and
        // fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"online_status"},
            new int[] {1},
            new int[] {2131558634});
        // Slots 2 to 10 without repeats, after root 0 and include 1.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131362797, 2);
        sViewIds.put(2131362391, 3);
        sViewIds.put(2131362440, 4);
        sViewIds.put(2131363064, 5);
        sViewIds.put(2131363052, 6);
        sViewIds.put(2131362768, 7);
        sViewIds.put(2131362542, 8);
        sViewIds.put(2131361860, 9);
        sViewIds.put(2131362982, 10);
    }

    public SearchScreenBinding2(View root, DataBindingComponent bindingComponent) {
        // 11 is one past the highest slot used, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewIds));
    }
    private SearchScreenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the EmptySearchListBinding constructor, not slot order; slot 1 is cast to
        // OnlineStatusBinding because that slot holds the include's binding, not a View.
        super(bindingComponent, root
            ,(ImageView) bindings[3]
            ,(LinearLayout) bindings[4]
            ,(TextView) bindings[8]
            ,(OnlineStatusBinding) bindings[1]
            ,(RecyclerView) bindings[7]
            ,(EmptySearchView) bindings[2]
            ,(TextView) bindings[10]
            ,(TextView) bindings[6]
            ,(TextView) bindings[5]
        );
        // views without a field in the base binding are only type-checked
        LinearLayout unboundLayout = (LinearLayout) bindings[9];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Makes this binding the container of onlineStatus, so the included binding's rebind
        // requests go through this one.
        setContainedBinding(this.onlineStatus);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2, so the first pass binds.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a pending 0x1 is dropped, but 0x2 still counts as
                // pending.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so a full rebind covers it.
        onlineStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Outstanding work in the included binding counts as pending here even when this binding's
        // own flags are 0.
        if (onlineStatus.hasPendingBindings()) {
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
        // Forwarded because the included binding needs the same owner.
        this.onlineStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included status binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOnlineStatus((OnlineStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOnlineStatus(OnlineStatusBinding OnlineStatus, int fieldId) {
        // Field id 0 turns flags 0x0 into 0x1 and returns true; any other id changes nothing.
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
            // Cleared before the child runs, so a change raised during its rebind sets a fresh bit
            // instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(onlineStatus);
    }
    // dirty flag: bit 0 marks a change in the included status binding, bit 1 a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
