/*
 * Binds the list-screen layout. The public constructor has mapBindings fill a 7-slot array of
 * views, makes sure slot 1 holds the included online status binding, and hands the slots to the
 * base fields. mDirtyFlags, guarded by synchronized(this), records pending work: invalidateAll
 * sets it to 2, onFieldChange ORs in 1, and executeBindings resets it to 0 and then runs the
 * included binding. hasPendingBindings and setLifecycleOwner also pass through to the online
 * status binding, so the outer and included bindings are refreshed and observed together.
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

public final class FooterActionBinding extends ButtonListBaseBinding {
    /**
     * Include table for the view in slot 0: the layout named online_status is included there and
     * its binding goes in slot 1, while the last array gives that include's layout; its size of 7
     * matches the 7 slots passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0
            , new String[] {"online_status"}
            , new int[] {1}
            , new int[] {2131558634});
        // Each value is the bindings slot that mapBindings fills with the view matched by its key,
        // which covers slots 2 to 6; slot 0 is the root and slot 1 is the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362450, 2);
        sViewsWithIds.put(2131362966, 3);
        sViewsWithIds.put(2131362763, 4);
        sViewsWithIds.put(2131362733, 5);
        sViewsWithIds.put(2131362048, 6);
    }

    public FooterActionBinding(View root, DataBindingComponent bindingComponent) {
        // withOnlineStatus runs between mapping and the private constructor, so the base
        // constructor never receives an empty slot 1 from a missed include.
        this(bindingComponent, root, withOnlineStatus(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds)));
    }

    /** Slot 1, the included online status, is bound straight from its view when no mapper bound it. */
    private static Object[] withOnlineStatus(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        if (bindings[1] == null) {
            bindings[1] = new OnlineStatusBindingImpl(root.findViewWithTag("layout/online_status_0"), bindingComponent);
        }
        return bindings;
    }

    private FooterActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
             , (Button) bindings[6]
             , (OnlineStatusBinding) bindings[1]
             , (RecyclerView) bindings[4]
             , (TextView) bindings[3]
             );
        // Views without fields; cast only to check their types.
        LinearLayout rowLayout = (LinearLayout) bindings[2];
        RelativeLayout listLayout = (RelativeLayout) bindings[5];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Marks the included binding as contained in this one, so a rebind it requests goes
        // through this binding.
        setContainedBinding(this.onlineStatus);
        setRootTag(root);
        // Replaces the -1 start value of mDirtyFlags with 2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The flags are cleared before the included binding runs, so a change raised while it runs
        // sets them again instead of being lost.
        ViewDataBinding.executeBindingsOn(onlineStatus);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Only reached with this binding's own flags at 0, so the answer rests on the included
        // binding alone.
        if (onlineStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Worked example: after this the flags are 2; a field change ORs in 1, giving 3;
            // executeBindings then resets them to 0.
            mDirtyFlags = 2L;
        }
        onlineStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0 is tracked; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        OnlineStatusBinding statusBinding = (OnlineStatusBinding) object;
        // Only field id 0 of that object sets the 1 value; other field ids leave the flags alone
        // and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included binding gets the same owner, so both observe under one lifecycle.
        onlineStatus.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // There are no variables: any id is accepted, the value is ignored and true is returned.
        return true;
    }
}
