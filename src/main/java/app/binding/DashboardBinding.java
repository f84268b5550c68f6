/*
 * Wires the dashboard layout's views into the fields of DashboardBaseBinding and relays rebinds to
 * one included online_status binding. The public constructor maps the inflated tree into a 21-slot
 * array using sIncludes and sViewIds, and the private constructor casts each slot to its field.
 * mDirtyFlags, guarded by synchronized(this), records pending work: invalidateAll and
 * onChangeOnlineStatus set bits, hasPendingBindings reads them together with the included
 * binding's state, and executeBindings clears them before running the included binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norlevio.enlightmobile.widgets.EmptySearchView;

public final class DashboardBinding extends DashboardBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIds;
    static {
        // Sized to the same 21 slots as the bindings array; the one include hangs under the root
        // (slot 0) and its binding object lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"online_status"},
            new int[] {1},
            new int[] {2131558634});
        // Maps each view id to its slot in the bindings array; the slots run 2 to 20 without
        // repeats, after root 0 and include 1.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131362816, 2);
        sViewIds.put(2131362797, 3);
        sViewIds.put(2131362391, 4);
        sViewIds.put(2131362328, 5);
        sViewIds.put(2131362425, 6);
        sViewIds.put(2131362803, 7);
        sViewIds.put(2131362804, 8);
        sViewIds.put(2131362811, 9);
        sViewIds.put(2131362722, 10);
        sViewIds.put(2131362382, 11);
        sViewIds.put(2131362440, 12);
        sViewIds.put(2131363063, 13);
        sViewIds.put(2131363051, 14);
        sViewIds.put(2131362768, 15);
        sViewIds.put(2131362542, 16);
        sViewIds.put(2131361860, 17);
        sViewIds.put(2131362982, 18);
        sViewIds.put(2131362436, 19);
        sViewIds.put(2131362203, 20);
    }

    public DashboardBinding(View root, DataBindingComponent bindingComponent) {
        // The count 21 must be one past the highest slot used (20), or mapBindings has nowhere to
        // put that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewIds));
    }
    private DashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the DashboardBaseBinding constructor, not slot order; for
        // example, the first view argument is slot 20, cast to FloatingActionButton.
        super(bindingComponent, root
            ,(FloatingActionButton) bindings[20]
            ,(HorizontalScrollView) bindings[5]
            ,(ImageView) bindings[4]
            ,(LinearLayout) bindings[12]
            ,(TextView) bindings[16]
            ,(OnlineStatusBinding) bindings[1]
            ,(RelativeLayout) bindings[10]
            ,(RecyclerView) bindings[15]
            ,(EmptySearchView) bindings[3]
            ,(TextView) bindings[7]
            ,(TextView) bindings[8]
            ,(TextView) bindings[9]
            ,(TextView) bindings[2]
            ,(TextView) bindings[18]
            ,(TextView) bindings[14]
            ,(TextView) bindings[13]
        );
        // views without a field in the base binding are only type-checked
        LinearLayout unboundLayout = (LinearLayout) bindings[17];
        ImageView unboundImage = (ImageView) bindings[11];
        LinearLayout unboundRowLayout = (LinearLayout) bindings[6];
        LinearLayout unboundBottomLayout = (LinearLayout) bindings[19];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Makes this binding the container of onlineStatus, so rebind requests from the included
        // binding go through this one.
        setContainedBinding(this.onlineStatus);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-rebind bit, so the first
        // pass binds.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone still makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so a full rebind covers both layouts.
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
        // Even with this binding's flags at 0, outstanding work in the included binding counts as
        // pending here.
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
        // Forwarded because the included binding keeps its own lifecycle owner and would not get
        // one otherwise.
        this.onlineStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included status binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeOnlineStatus((OnlineStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOnlineStatus(OnlineStatusBinding OnlineStatus, int fieldId) {
        // Only field id 0 marks work: flags 0x0 become 0x1 and true is returned; other ids leave
        // the flags alone and return false.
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
            // Cleared under the lock before the child runs, so a change raised during the child's
            // rebind sets a fresh bit rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(onlineStatus);
    }
    // dirty flag: bit 0 marks a change in the included status binding, bit 1 a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
